// Stand-in for Minecraft 1.21.1's Util: memoize only.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

public class class_156 {
	public static <T, U, R> BiFunction<T, U, R> method_34865(BiFunction<T, U, R> function) {
		Map<List<Object>, R> cache = new ConcurrentHashMap<>();
		// Null arguments throw here, while Minecraft's memoize accepts them.
		return (t, u) -> cache.computeIfAbsent(List.of(t, u), key -> function.apply(t, u));
	}
}
