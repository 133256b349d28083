// Stand-in for Minecraft 1.21.1's ParticleType.
package net.minecraft;

public abstract class class_2396<T extends class_2394> {
}
