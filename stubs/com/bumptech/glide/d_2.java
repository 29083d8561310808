// Stands in for com.bumptech.glide.d_2, an R8 class of outlined helpers that no served artifact
// holds: L0(planId) and y0(responseCode, planId) build the purchase-click and purchase-failed
// tracking events that a() sends. The tracker is outside code: as an analytics stand-in it keeps
// the sent events in memory.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
    public static final List<String> sent = new ArrayList<>();

    private d_2() {
    }

    public static Event L0(String planId) {
        return new Event("purchase_click:" + planId);
    }

    public static Event y0(int responseCode, String planId) {
        return new Event("purchase_failed:" + responseCode + ":" + planId);
    }

    public static final class Event {
        private final String name;

        Event(String name) {
            this.name = name;
        }

        public void a() {
            sent.add(name);
        }
    }

    // Chain.applyChainConstraints of ConstraintLayout core under R8's name (ChainRun's chain pass).
    public static void U(androidx.constraintlayout.core.widgets.ConstraintWidgetContainer container,
            androidx.constraintlayout.core.LinearSystem system,
            java.util.ArrayList<androidx.constraintlayout.core.widgets.ConstraintWidget> widgets, int orientation) {
        androidx.constraintlayout.core.widgets.Chain.applyChainConstraints(container, system, widgets, orientation);
    }

    // c_2.kt's calls: u0 is Compose's mutableStateOf(value, policy); C0 is material's MaterialAttributes.resolve.

    public static androidx.compose.runtime.MutableState<Object> u0(Object value,
            androidx.compose.runtime.SnapshotMutationPolicy<Object> policy) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
    }

    @android.annotation.SuppressLint("RestrictedApi")
    public static android.util.TypedValue C0(int attributeResId, android.content.Context context) {
        return com.google.android.material.resources.MaterialAttributes.resolve(context, attributeResId);
    }

    /** K is foundation's LazyColumn with its defaults mask (c_2.kt's video-task list). */
    public static void K(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, boolean reverseLayout,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1<? super androidx.compose.foundation.lazy.LazyListScope, kotlin.Unit> content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /** compose ui-text's TextRange(start, end), packed (start in the high 32 bits, end in the low). */
    public static long Q(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }

    // AnchoredOffsetState's calls: g0 is Compose's derivedStateOf(calculation), f0 derivedStateOf(policy, calculation).
    public static <T> androidx.compose.runtime.State<T> g0(kotlin.jvm.functions.Function0<? extends T> calculation) {
        return androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation);
    }

    public static <T> androidx.compose.runtime.State<T> f0(androidx.compose.runtime.SnapshotMutationPolicy<T> policy,
            kotlin.jvm.functions.Function0<? extends T> calculation) {
        return androidx.compose.runtime.SnapshotStateKt.derivedStateOf(policy, calculation);
    }
}
