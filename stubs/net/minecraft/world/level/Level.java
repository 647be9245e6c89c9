// Sustituto de Minecraft 1.20.1.
package net.minecraft.world.level;

public class Level {
    public boolean f_46443_;
}
