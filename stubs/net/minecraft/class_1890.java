// Stand-in for Minecraft 1.21.1's EnchantmentHelper: reads an enchantment tag's file from the class path.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class class_1890 {
	public static boolean method_60138(class_1799 stack, class_6862<class_1887> tag) {
		String file = "data/" + tag.id().namespace() + "/tags/" + tag.registry().value().path() + "/" + tag.id().path() + ".json";
		try (InputStream in = class_1890.class.getClassLoader().getResourceAsStream(file)) {
			if (in == null) {
				return false;
			}
			Matcher values = Pattern.compile("\"values\"\\s*:\\s*\\[([^\\]]*)]").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			String listed = values.find() ? values.group(1) : "";
			// Entries that name another tag are not expanded here, whereas Minecraft's tags take
			// in the members of the tags they list.
			return stack.enchantments.keySet().stream().anyMatch(enchantment -> listed.contains("\"" + enchantment.id() + "\""));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
