// Stand-in for Minecraft 1.21.1's BlockMirror: NONE, LEFT_RIGHT (flips z), FRONT_BACK (flips x).
package net.minecraft;

public enum class_2415 {
	field_11302(null), field_11300(class_2350.class_2351.field_11051), field_11301(class_2350.class_2351.field_11048);

	private final class_2350.class_2351 flipped;

	class_2415(class_2350.class_2351 flipped) {
		this.flipped = flipped;
	}

	public class_2470 method_10345(class_2350 direction) {
		return direction.method_10166() == this.flipped ? class_2470.field_11464 : class_2470.field_11467;
	}
}
