// Stand-in for Minecraft 1.21.1's ServerWorld: the world as the server holds it.
package net.minecraft;

public class class_3218 extends class_1937 {
	public class_3218() {
		super(false);
	}
}
