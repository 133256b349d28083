// Stand-in for DataFixerUpper's MapCodec: a plain type; nothing here encodes or decodes.
package com.mojang.serialization;

public class MapCodec<A> {
}
