// Stands in for com.bumptech.glide.e_2, an R8 class of outlined helpers that no served artifact
// holds; z0 is androidx.lifecycle's LifecycleOwner.lifecycleScope, which it hands on to.
package com.bumptech.glide;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class e_2 {
    private e_2() {
    }

    public static LifecycleCoroutineScopeImpl z0(LifecycleOwner owner) {
        return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
