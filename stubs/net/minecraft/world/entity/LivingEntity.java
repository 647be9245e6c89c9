// Sustituto de Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class LivingEntity {
    public int f_19797_;
    private final Level level = new Level();
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();

    public Level m_9236_() { return level; }

    public Collection<MobEffectInstance> m_21220_() { return effects.values(); }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    /**
     * Always replaces and returns true; Minecraft merges with an existing instance and fires
     * effect events.
     */
    public boolean m_7292_(MobEffectInstance instance) { effects.put(instance.m_19544_(), instance); return true; }

    public boolean m_21195_(MobEffect effect) { return m_6234_(effect) != null; }

    public MobEffectInstance m_6234_(MobEffect effect) { return effects.remove(effect); }
}
