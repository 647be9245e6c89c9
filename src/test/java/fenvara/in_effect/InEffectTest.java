/*
 * JUnit tests that drive the mod through example.Server commands: start points the config folder
 * at a fresh temporary directory, optionally writes a TOML file, and constructs the mod so its
 * config loads before any command runs.
 */
package fenvara.in_effect;

import static example.Server.run;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.ModLoadingContext;

public class InEffectTest {
    private final Player player = new Player();

    // Arranca el mod; sin config si effects es null
    private static Path start(String effects) throws Exception {
        // A new directory per call keeps one test's file away from the next; the field must be set
        // before new InEffect() because registering the config reads it.
        Path file = (ModLoadingContext.configDir = Files.createTempDirectory(Path.of("target"), "config")).resolve("in_effect-common.toml");
        if (effects != null)
            Files.writeString(file, "[\"Permanent Effects config:\"]\nshow_particles = true\npermanent_effects = [" + effects + "]");
        new InEffect();
        return file;
    }

    @Test
    public void missingConfigIsWrittenWithDefaults() throws Exception {
        assertTrue(Files.readString(start(null)).contains("permanent_effects = []"));
    }

    @Test
    public void givesConfiguredEffectsEverySecond() throws Exception {
        // Besides two valid entries, the list holds a non-numeric level, a malformed id and an
        // unknown effect, yet the expected output shows only slowness and speed.
        start("\"minecraft:slowness;3\", \"speed;x\", \"bad id\", \"minecraft:nope\"");
        run(player, "give speed 100 0");
        run(player, "give haste -1 0");
        assertTrue(run(player, "tick 19").contains("speed 1 100"));
        // On the 20th tick only the configured effects remain, each with duration -1: the 100-tick
        // speed is replaced and the haste given with -1 is gone.
        assertEquals("minecraft:slowness 3 -1 false true true\nminecraft:speed 1 -1 false true true", run(player, "tick 1"));
        // Sets the level flag the test treats as client side, where haste must survive twenty more
        // ticks.
        player.m_9236_().f_46443_ = true;
        run(player, "give haste -1 0");
        assertTrue(run(player, "tick 20").contains("haste")); // en el cliente no
    }

    @Test
    public void clearLeavesConfiguredEffects() throws Exception {
        start("\"minecraft:slowness\"");
        run(player, "give slowness 100 0");
        run(player, "give speed 100 0");
        assertEquals("minecraft:slowness 1 100 false true true", run(player, "clear"));
    }
}
