// Stand-in for Minecraft 1.21.1's WorldView.
package net.minecraft;

public interface class_4538 extends class_1922 {
	default boolean method_22351(class_2338 pos) {
		return this.method_8320(pos).method_26227().method_39360(class_3612.field_15910);
	}
}
