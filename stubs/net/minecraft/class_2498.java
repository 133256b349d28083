// Stand-in for Minecraft 1.21.1's BlockSoundGroup: its place sound.
package net.minecraft;

public record class_2498(class_3414 placeSound) {
	public class_3414 method_10598() {
		return this.placeSound;
	}
}
