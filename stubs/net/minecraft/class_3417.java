// Stand-in for Minecraft 1.21.1's SoundEvents: the one the mod plays.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_17617 = new class_3414(class_2960.method_60655("minecraft", "block.sweet_berry_bush.pick_berries"));
}
