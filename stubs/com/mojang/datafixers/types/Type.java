// Stand-in for DataFixerUpper's Type: a plain type.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
