// Stand-in for Minecraft 1.21.1's PlayerEntity: a player with its abilities.
package net.minecraft;

public class class_1657 extends class_1309 {
	private final class_1656 abilities = new class_1656();

	public class_1656 method_31549() {
		return this.abilities;
	}
}
