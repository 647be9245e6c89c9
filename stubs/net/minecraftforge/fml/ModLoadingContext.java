// Sustituto de Forge 47: lee los configs en <configDir>/<modid>-<tipo>.toml.
package net.minecraftforge.fml;

import java.nio.file.Path;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    public static Path configDir = Path.of("config");

    public static ModLoadingContext get() { return new ModLoadingContext(); }

    // modid: el @Mod de quien registra
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        Class<?> mod = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass();
        // Loads immediately, with the caller's @Mod id; Forge loads later.
        spec.load(configDir.resolve(mod.getAnnotation(Mod.class).value() + "-" + type.name().toLowerCase() + ".toml"));
    }
}
