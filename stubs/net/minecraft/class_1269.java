// Stand-in for Minecraft 1.21.1's ActionResult (a plain host for this mod; not the game's code).
package net.minecraft;

public enum class_1269 {
	field_5812, field_5811, field_5814
}
