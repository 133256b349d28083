// Stand-in for Minecraft 1.21.1's BlockHitResult: the clicked block and face.
package net.minecraft;

public record class_3965(class_2350 side, class_2338 pos) {
	public class_2338 method_17777() {
		return this.pos;
	}
}
