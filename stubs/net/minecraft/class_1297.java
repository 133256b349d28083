// Stand-in for Minecraft 1.21.1's Entity: the yaw and sneaking that a placement reads.
package net.minecraft;

public class class_1297 {
	public float yaw;
	public boolean sneaking;

	// Yaw 0 faces south, 90 west, 180 north, 270 east.
	public class_2350 method_5735() {
		return class_2350.method_10139(Math.round(this.yaw / 90.0F));
	}
}
