// Stand-in for DataFixerUpper com.mojang.datafixers.types.Type; only what the mod and its tests use.
package com.mojang.datafixers.types;

public abstract class Type<A> {}
