// Sustituto de Minecraft 1.20.1: "namespace:path", "minecraft" si no hay namespace.
package net.minecraft.resources;

import net.minecraft.ResourceLocationException;

public record ResourceLocation(String namespace, String path) {
    public ResourceLocation(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
        // Empty paths and leading colons throw here, unlike Minecraft.
        if (!toString().matches("[a-z0-9_.-]+:[a-z0-9/._-]+")) throw new ResourceLocationException();
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
