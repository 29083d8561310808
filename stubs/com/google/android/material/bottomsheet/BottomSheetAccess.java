// Stands in for material's private BottomSheetBehavior.startSettling as the app's R8 build reaches it
// (BottomSheetBehavior.F); it calls the real method by reflection.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BottomSheetAccess {
    private BottomSheetAccess() {
    }

    public static void F(BottomSheetBehavior<?> behavior, View child, int state, boolean isReleasingView) {
        try {
            Method startSettling = BottomSheetBehavior.class.getDeclaredMethod("startSettling", View.class, int.class, boolean.class);
            startSettling.setAccessible(true);
            startSettling.invoke(behavior, child, state, isReleasingView);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
