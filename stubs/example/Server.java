// Ejemplo, no va en el mod: un servidor con un jugador y comandos de consola.
package example;

import java.util.Scanner;

import fenvara.in_effect.InEffect;
import fenvara.in_effect.event.ConfigEffectHandler;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;

public class Server {
    public static void main(String[] args) {
        new InEffect();
        Player player = new Player();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) System.out.println(run(player, in.nextLine()) + "\n");
    }

    // Hace un comando y da los efectos activos, uno por línea
    public static String run(Player player, String command) {
        Scanner in = new Scanner(command);
        switch (in.hasNext() ? in.next() : "") {
            // Unlike a Minecraft server tick, which also counts effect durations down and expires
            // them, this only raises the tick counter and fires the tick event, so durations stay
            // as given.
            case "tick" -> {
                for (int n = in.nextInt(); n > 0; n--) {
                    player.f_19797_++;
                    ConfigEffectHandler.onPlayerTick(new LivingEvent.LivingTickEvent(player));
                }
            }
            case "give" -> player.m_7292_(new MobEffectInstance(BuiltInRegistries.f_256974_.m_7745_(
                    new ResourceLocation(in.next())), in.nextInt(), in.nextInt(), false, true, true));
            case "clear" -> player.m_21220_().removeIf(i -> {
                MobEffectEvent.Remove event = new MobEffectEvent.Remove(player, i.m_19544_());
                ConfigEffectHandler.onEffectRemove(event);
                return !event.isCanceled();
            });
            default -> { return "Comandos: tick N | give EFECTO TICKS AMPLIFICADOR | clear"; }
        }
        return String.join("\n", player.m_21220_().stream().map(i -> BuiltInRegistries.f_256974_.m_7981_(i.m_19544_())
                + " " + (i.m_19564_() + 1) + " " + i.m_19557_() + " " + i.m_19571_() + " " + i.m_19572_() + " " + i.m_19575_())
                .sorted().toList());
    }
}
