// Stand-in for DataFixerUpper com.mojang.serialization.Codec; only what the mod and its tests use.
package com.mojang.serialization;

import java.util.function.Function;

/** A value's stored form is a plain object (here a class_2520 tag). */
public interface Codec<A> {
    Object write(A value);
    A read(Object data);

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            public Object write(S value) { return self.write(from.apply(value)); }
            public S read(Object data) { return to.apply(self.read(data)); }
        };
    }
}
