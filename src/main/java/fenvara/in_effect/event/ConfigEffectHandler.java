package fenvara.in_effect.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.ResourceLocationException;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import fenvara.in_effect.ModConfig;

@Mod.EventBusSubscriber(modid = "in_effect", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ConfigEffectHandler {

    @SubscribeEvent
    public static void onPlayerTick(LivingEvent.LivingTickEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;

        // Solo en el servidor
        if (player.m_9236_().f_46443_) return;

        // Ejecutamos cada 20 ticks (1 segundo)
        if (player.f_19797_ % 20 != 0) return;

        // 1. Recolectar lista de efectos objetivo del TOML
        Map<MobEffect, Integer> targetEffects = new HashMap<>();
        // The list is reparsed on every pass, so a changed config value applies within a second.
        for (String entry : ModConfig.PERMANENT_EFFECTS.get()) {
            String[] parts = entry.split(";");
            String effectId = parts[0].trim();

            int levelToUse = 1;
            // Anything after a second semicolon is ignored.
            if (parts.length > 1) {
                try {
                    levelToUse = Integer.parseInt(parts[1].trim());
                } catch (NumberFormatException e) {
                    levelToUse = 1;
                }
            }

            ResourceLocation loc;
            try {
                loc = new ResourceLocation(effectId);
            } catch (ResourceLocationException e) {
                // Identificador inválido en el TOML, se ignora
                continue;
            }
            MobEffect effect = BuiltInRegistries.f_256974_.m_7745_(loc);
            if (effect != null) {
                // Levels are one-based in the file and amplifiers zero-based.
                // "minecraft:slowness;3" gives 2, a missing or unparsable level gives 0, and 0 or
                // below also clamps to 0. A later duplicate id overwrites an earlier one.
                targetEffects.put(effect, Math.max(0, levelToUse - 1));
            }
        }

        // 2. Limpiar efectos SOLO si no tienen tiempo restante y no están en la lista del TOML
        for (MobEffectInstance activeInstance : new ArrayList<>(player.m_21220_())) {
            // The loop walks a copy, so effects can be removed inside it without disturbing the
            // iteration.
            MobEffect activeEffect = activeInstance.m_19544_();

            // Si el efecto es infinito o ya expiró y no es uno que queremos configurar, lo borramos
            if (activeInstance.m_19557_() <= 0 && !targetEffects.containsKey(activeEffect)) {
                player.m_21195_(activeEffect);
            }
        }

        // 3. Aplicar o Actualizar los efectos configurados
        boolean cfgAmbient = ModConfig.AMBIENT.get();
        boolean cfgParticles = ModConfig.SHOW_PARTICLES.get();
        boolean cfgIcon = ModConfig.SHOW_ICON.get();

        for (Map.Entry<MobEffect, Integer> entry : targetEffects.entrySet()) {
            MobEffect effect = entry.getKey();
            int targetAmplifier = entry.getValue();
            MobEffectInstance activeInstance = player.m_21124_(effect);

            // Duration -1 makes the instance infinite, matching the value the update branch below
            // writes.
            if (activeInstance == null) {
                // No lo tiene, se lo otorgamos desde cero
                MobEffectInstance newInstance = new MobEffectInstance(
                        effect, -1, targetAmplifier, cfgAmbient, cfgParticles, cfgIcon
                );
                player.m_7292_(newInstance);
            } else {
                // Ya lo tiene. Verificamos si ha cambiado de nivel, ambient, partículas, icono o si no es infinito
                if (activeInstance.m_19564_() != targetAmplifier ||
                        activeInstance.m_19571_() != cfgAmbient ||
                        activeInstance.m_19572_() != cfgParticles ||
                        activeInstance.m_19575_() != cfgIcon ||
                        activeInstance.m_19557_() > 0) {

                    // Quitamos la instancia desactualizada sin disparar eventos y la colocamos nueva
                    player.m_6234_(effect);
                    MobEffectInstance updatedInstance = new MobEffectInstance(
                            effect, -1, targetAmplifier, cfgAmbient, cfgParticles, cfgIcon
                    );
                    player.m_7292_(updatedInstance);
                }
            }
        }
    }

    // 4. Prevenir que los efectos configurados sean removidos (por ejemplo con /effect clear)
    @SubscribeEvent
    public static void onEffectRemove(MobEffectEvent.Remove event) {
        // Non-player entities keep normal removal behaviour.
        if (!(event.getEntity() instanceof Player)) return;

        if (event.getEffect() == null) return;

        ResourceLocation effectRL = BuiltInRegistries.f_256974_.m_7981_(event.getEffect());
        // Effects whose lookup yields null are never protected.
        if (effectRL == null) return;

        String effectStr = effectRL.toString();
        boolean isConfigured = false;
        for (String entry : ModConfig.PERMANENT_EFFECTS.get()) {
            // Only the id before the semicolon is compared, so removal is blocked for every
            // amplifier of a listed effect, not just the configured level. The id must match the
            // registry's string form exactly.
            if (entry.split(";")[0].trim().equals(effectStr)) {
                isConfigured = true;
                break;
            }
        }

        if (isConfigured) {
            // Queremos que sea permanente desde el TOML, cancelamos la remoción.
            event.setCanceled(true);
        }
    }
}
