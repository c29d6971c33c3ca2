/*
 * Drives the plugin end to end through the stub Server: each test gets a fresh temporary plugin
 * folder, types chat lines as players and compares everything printed to standard output with
 * expected text. System.out is swapped before the Server is built so that the enable banner is
 * captured. type clears the buffer first, so it returns only the replies to its own lines.
 */
package io.github.lanlato;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class MainTest {
    static final String NO = "alex: §cNo permission.\n", TITLE = "alex: [title] §cBlocked / §7No permission.\n";
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    final File root = Files.createTempDirectory("ubc").toFile(), config = new File(root, "plugins/UltraBlockCommand/config.yml");
    final Server server;

    public MainTest() throws Exception {
        System.setOut(new PrintStream(out));
        server = new Server(root);
    }

    /**
     * Each line reads as a name, "op" or "-", a permission or "-", then the slash command with its
     * arguments.
     */
    String type(String... lines) throws Exception {
        out.reset();
        for (String line : lines) {
            server.type(line);
        }
        return out.toString();
    }

    @Test
    public void enable() throws Exception {
        assertEquals("CONSOLE:  \nCONSOLE: §cUltraBlockCommand§a was successfully enabled on the version 1.0\nCONSOLE:  \n", out.toString());
        assertEquals(new Yaml().load(getClass().getResourceAsStream("/config.yml")), (Object) new Yaml().load(new FileReader(config)));
    }

    @Test
    public void ubcAndHelp() throws Exception {
        String list = "alex: §c§lUltraBlockCommands v1.0\nalex: §7- §b/ubc help §8| §eSee help page.\nalex: §7- §b/ubc reload §8| §eReload the config file.\n";
        assertEquals(list + list + list + "alex: §cToo many arguments.\n", type("alex - - /ubc", "alex - - /ubc help", "alex - - /ubc what", "alex - - /ubc help more"));
    }

    @Test
    public void blocking() throws Exception {
        // alex is blocked from /pl in either letter case, while op sam gets through but no pl
        // command exists, and /spawn is not blocked at all.
        assertEquals(NO + TITLE + NO + TITLE + "sam: Unknown command.\nalex: Unknown command.\n", type("alex - - /pl", "alex - - /PL", "sam op - /pl", "alex - - /spawn"));
    }

    @Test
    public void reload() throws Exception {
        Files.write(config.toPath(), "RELOAD_MESSAGE: New\nUSE_PERMISSION: true\nUSE_TITLE: false".getBytes());
        // The rewritten file is read only on a successful reload, so after alex's denied reload
        // titles still show.
        assertEquals(NO + NO + TITLE, type("alex - - /ubc reload", "alex - - /pl"));
        assertEquals("sam: New\nkim: New\nkim: Unknown command.\n" + NO, type("sam op - /ubc reload", "kim - ubc.bypass /ubc reload", "kim - ubc.bypass /pl", "alex - - /pl"));
    }
}
