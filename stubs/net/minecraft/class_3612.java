// Stand-in for Minecraft 1.21.1's Fluids: EMPTY and WATER.
package net.minecraft;

public class class_3612 {
	public static final class_3611 field_15906 = new class_3611();
	public static final class_3611 field_15910 = new class_3611();
}
