// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>(), defaults;

    public FileConfiguration(File file, InputStream defaults) {
        this.defaults = new Yaml().load(defaults);
        try {
            if (file.exists()) {
                values.putAll(new Yaml().load(new String(Files.readAllBytes(file.toPath()))));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private Object get(String key) { return values.getOrDefault(key, defaults.get(key)); }

    public String getString(String key) { return (String) get(key); }

    /**
     * A missing or non-boolean value throws here, unlike Bukkit, which returns false.
     */
    public boolean getBoolean(String key) { return (Boolean) get(key); }

    /**
     * A missing key gives null, unlike Bukkit, which returns an empty list.
     */
    public List<String> getStringList(String key) { return (List<String>) get(key); }

    public FileConfiguration options() { return this; }

    public void copyDefaults(boolean copy) {
        if (copy) {
            defaults.forEach(values::putIfAbsent);
        }
    }

    public void save(File file) {
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new Yaml().dump(values).getBytes());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
