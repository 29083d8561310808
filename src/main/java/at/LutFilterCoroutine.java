/*
 * A coroutine body that finds the filter RecyclerView inside the given LutFilterMenuView and
 * smooth-scrolls it to position. It then completes with Unit without ever suspending.
 */
package at;

import androidx.recyclerview.widget.RecyclerView;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.preview.lut.LutFilterMenuView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body of a LUT category tab: smooth-scrolls the filter list to the given row. */
public final class LutFilterCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LutFilterMenuView view;
    public final int position;

    public LutFilterCoroutine(LutFilterMenuView view, int position, Continuation<?> completion) {
        this.view = view;
        this.position = position;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // The lookup runs on each invoke, so the menu view must contain R.id.rvFilter or the next
        // line hits a null.
        RecyclerView list = view.findViewById(R.id.rvFilter);
        list.smoothScrollToPosition(position);
        return Unit.INSTANCE;
    }
}
