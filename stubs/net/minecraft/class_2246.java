// Stand-in for Minecraft 1.21.1's Blocks: the few that the mod names.
package net.minecraft;

public class class_2246 {
	/**
	 * Every block after air is a plain block here, unlike Minecraft's own classes for each of
	 * them.
	 */
	public static final class_2248 field_10124 = register("air", class_4970.class_2251.method_9637());
	public static final class_2248 field_10382 = register("water", class_4970.class_2251.method_9637());
	public static final class_2248 field_37568 = register("sculk", class_4970.class_2251.method_9637());
	public static final class_2248 field_37569 = register("sculk_vein", class_4970.class_2251.method_9637());
	public static final class_2248 field_37570 = register("sculk_catalyst", class_4970.class_2251.method_9637()
			.method_9626(new class_2498(new class_3414(class_2960.method_60655("minecraft", "block.sculk_catalyst.place")))));

	private static class_2248 register(String id, class_4970.class_2251 settings) {
		return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", id), new class_2248(settings));
	}
}
