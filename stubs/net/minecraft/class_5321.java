// Stand-in for Minecraft 1.21.1's RegistryKey: a value's id within its registry's id.
package net.minecraft;

public record class_5321<T>(class_2960 registry, class_2960 value) {
}
