// Stands in for androidx.viewpager.widget.a_2, an R8 merge of small lambdas; kind 1 is coil's Target
// that resumes the waiting continuation with the loaded drawable, or with null when the load fails.
package androidx.viewpager.widget;

import android.graphics.drawable.Drawable;

import coil.target.Target;
import kotlin.coroutines.Continuation;

public final class a_2 implements Target {
    private final int kind;
    private final Continuation<Object> onSuccess;
    private final Continuation<Object> onError;

    @SuppressWarnings("unchecked")
    public a_2(int kind, Object onSuccess, Object onError) {
        this.kind = kind;
        this.onSuccess = (Continuation<Object>) onSuccess;
        this.onError = (Continuation<Object>) onError;
    }

    @Override
    public void onStart(Drawable placeholder) {
    }

    @Override
    public void onError(Drawable error) {
        onError.resumeWith(null);
    }

    @Override
    public void onSuccess(Drawable result) {
        onSuccess.resumeWith(result);
    }
}
