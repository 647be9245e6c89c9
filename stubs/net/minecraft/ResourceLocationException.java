// Sustituto de Minecraft 1.20.1.
package net.minecraft;

/**
 * Message-less, unlike Minecraft's.
 */
public class ResourceLocationException extends RuntimeException {
}
