// Stands in for ot.l_2, kotlinx.coroutines' CancellableContinuationImpl under R8's name.
package ot;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class l_2<T> extends CancellableContinuationImpl<T> {
    public l_2(Continuation<? super T> delegate, int resumeMode) {
        super((Continuation<T>) delegate, resumeMode);
    }
}
