// Stands in for com.bumptech.glide.f_2, an R8 class of outlined helpers that no served artifact
// holds; o0 is kotlin.LazyKt.lazy(mode, initializer), which it hands on to.
package com.bumptech.glide;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class f_2 {
    private f_2() {
    }

    public static <T> Lazy<T> o0(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
