// Sustituto de Forge 47: NightConfig lee el TOML; lo que falta o no vale toma su valor por defecto.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileConfig;

public class ForgeConfigSpec extends ConfigSpec {
    private FileConfig config;

    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        config = FileConfig.builder(file).sync().build();
        config.load();
        if (correct(config) > 0) config.save();
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String path = "";

        public Builder push(String name) { path += name + "."; return this; }

        public Builder pop() { path = path.replaceAll("[^.]*\\.$", ""); return this; }

        /**
         * Ignores the lines, so no comments reach the file, unlike Forge.
         */
        public Builder comment(String... lines) { return this; }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(List<String> name,
                Supplier<List<? extends T>> defaultValue, Predicate<Object> elementValidator) {
            ConfigValue<List<? extends T>> value = spec.new ConfigValue<>();
            spec.defineList(value.path = path + String.join(".", name), defaultValue::get, elementValidator);
            return value;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            BooleanValue value = spec.new BooleanValue();
            spec.define(value.path = path + name, defaultValue);
            return value;
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public class ConfigValue<T> {
        String path;

        /**
         * Reads the file config on every call, without the cache Forge keeps.
         */
        public T get() { return config.get(path); }
    }

    public class BooleanValue extends ConfigValue<Boolean> {}
}
