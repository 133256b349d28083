// Stand-in for Minecraft 1.21.1's Enchantment: known by its id.
package net.minecraft;

public record class_1887(class_2960 id) {
}
