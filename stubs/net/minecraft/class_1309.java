// Stand-in for Minecraft 1.21.1's LivingEntity: the stack in its main hand.
package net.minecraft;

public class class_1309 extends class_1297 {
	public class_1799 mainHandStack = class_1799.field_8037;

	public class_1799 method_6047() {
		return this.mainHandStack;
	}
}
