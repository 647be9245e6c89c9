// Sustituto de Minecraft 1.20.1.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;

public class BuiltInRegistries {
    public static final BuiltInRegistries f_256974_ = new BuiltInRegistries();

    public MobEffect m_7745_(ResourceLocation id) {
        for (MobEffect effect : MobEffect.values()) if (m_7981_(effect).equals(id)) return effect;
        return null;
    }

    /**
     * Derives the id from name() instead of a registered key.
     */
    public ResourceLocation m_7981_(MobEffect effect) { return new ResourceLocation(effect.name().toLowerCase()); }
}
