/*
 * Forge mod entry point; its constructor registers the mod's COMMON config specification and does
 * nothing else.
 */
package fenvara.in_effect;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;

@Mod("in_effect")
public class InEffect {
    public InEffect() {
        // Registra config/in_effect-common.toml
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.COMMON, ModConfig.SPEC);
    }
}
