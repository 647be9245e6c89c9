// Sustituto de Forge 47.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectEvent extends LivingEvent {
    private final MobEffect effect;

    MobEffectEvent(LivingEntity entity, MobEffect effect) { super(entity); this.effect = effect; }

    public MobEffect getEffect() { return effect; }

    /**
     * Carries no effect instance, unlike Forge's Remove.
     */
    public static class Remove extends MobEffectEvent {
        public Remove(LivingEntity entity, MobEffect effect) { super(entity, effect); }
    }
}
