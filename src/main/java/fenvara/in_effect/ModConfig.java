/*
 * Defines a Forge config spec with one section holding a list of permanent effect entries and
 * three flags for how those effects appear. The static block defines every value on the shared
 * builder between push and pop, then builds SPEC, so each value must exist before the build.
 */
package fenvara.in_effect;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> PERMANENT_EFFECTS;
    public static final ForgeConfigSpec.BooleanValue SHOW_ICON;
    public static final ForgeConfigSpec.BooleanValue SHOW_PARTICLES;
    public static final ForgeConfigSpec.BooleanValue AMBIENT;

    static {
        BUILDER.push("Permanent Effects config:");

        // Entries like "minecraft:slowness;3" are plain strings, and the validator checks only the
        // type, so bad ids or levels pass here and must be handled wherever the list is read.
        PERMANENT_EFFECTS = BUILDER
                .comment(
                        " Lista de efectos permanentes con su nivel opcional separado por un punto y coma (;).",
                        " Formato: \"modid:nombre_efecto;nivel\"",
                        " Si no se pone el nivel, por defecto sera 1.",
                        " Ejemplo: [\"minecraft:slowness;3\", \"minecraft:weakness;1\", \"minecraft:mining_fatigue\"]")
                .defineListAllowEmpty(
                        Arrays.asList("permanent_effects"),
                        () -> Arrays.asList(), // Por defecto lista vacía
                        obj -> obj instanceof String);

        SHOW_ICON = BUILDER
                .comment(" ¿Se debe mostrar el icono del efecto en el inventario? (true = visible, false = oculto)")
                .define("show_icon", true);

        SHOW_PARTICLES = BUILDER
                .comment(" ¿El jugador debe emitir las particulas de los efectos permanentes?")
                .define("show_particles", false);

        AMBIENT = BUILDER
                .comment(" ¿El efecto debe considerarse ambiental?")
                .define("ambient", false);

        // Pop closes the section opened by push; build then freezes the spec with the values
        // defined so far.
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
