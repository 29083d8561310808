// Stands in for com.bumptech.glide.f_2, an R8 class of outlined helpers that no served artifact
// holds; o0 is kotlin.LazyKt.lazy(mode, initializer) and p0 kotlin's synchronized lazy { }, which
// they hand on to. A is Guava's Preconditions.checkNotNull(reference, name). o is paging's
// Flow<PagingData>.cachedIn(scope).
package com.bumptech.glide;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import lazy.Lazy2;

public final class f_2 {
    private f_2() {
    }

    public static <T> Lazy<T> o0(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <T> Lazy2<T> p0(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new Lazy2<T>() {
            @Override public T getValue() { return lazy.getValue(); }

            @Override public boolean isInitialized() { return lazy.isInitialized(); }
        };
    }

    public static <T> T A(T reference, Object name) {
        if (reference == null) throw new NullPointerException(String.valueOf(name));
        return reference;
    }

    public static <T> kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<T>> o(
            kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<T>> flow, kotlinx.coroutines.CoroutineScope scope) {
        return androidx.paging.CachedPagingDataKt.cachedIn(flow, scope);
    }

    // R is kotlin.jvm.JvmClassMappingKt.getAnnotationClass (an annotation's KClass), U its getJavaClass.
    public static kotlin.reflect.KClass<? extends java.lang.annotation.Annotation> R(java.lang.annotation.Annotation annotation) {
        return kotlin.jvm.JvmClassMappingKt.getAnnotationClass(annotation);
    }

    public static <T> Class<T> U(kotlin.reflect.KClass<T> type) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(type);
    }

    // q0 is Compose's mutableFloatStateOf(value) (AnchoredOffsetState's offset and velocity).
    public static androidx.compose.runtime.MutableFloatState q0(float value) {
        return androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    // f is compose-ui's Rect(offset, size) on packed values (RoundedCornerShape's outline), as the renamed Rect.
    public static geometry.CornerRadius f(long offset, long size) {
        float left = geometry.Offsets.x(offset);
        float top = geometry.Offsets.y(offset);
        return new geometry.CornerRadius(left, top, left + geometry.Offsets.x(size), top + geometry.Offsets.y(size));
    }

    // i is compose-ui's KeyEvent.isKeyCode on the platform event: whether its key code is keyCode.
    public static boolean i(int keyCode, android.view.KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }

    // J is datastore's Context.dataStoreFile(fileName).
    public static java.io.File J(android.content.Context context, String fileName) {
        return androidx.datastore.DataStoreFile.dataStoreFile(context, fileName);
    }
}
