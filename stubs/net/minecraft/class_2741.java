// Stand-in for Minecraft 1.21.1's Properties: the ones the mod's blocks use.
package net.minecraft;

import java.util.List;

public class class_2741 {
	public static final class_2754<class_2756> field_12533 = new class_2754<>("half", List.of(class_2756.values()));
	/**
	 * The game orders these north, east, south, west instead.
	 */
	public static final class_2754<class_2350> field_12481 = new class_2754<>("facing", List.of(class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034));
	public static final class_2758 field_42835 = new class_2758("flower_amount", 1, 4);
	public static final class_2758 field_37654 = new class_2758("age", 0, 4);
	public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
}
