// Stands in for m8.a_2, coil's CircleCropTransformation under R8's name (not served under that name);
// it hands on to the real one.
package m8;

import android.graphics.Bitmap;

import coil.size.Size;
import coil.transform.CircleCropTransformation;
import kotlin.coroutines.Continuation;

public final class a_2 implements b_2 {
    private final CircleCropTransformation real = new CircleCropTransformation();

    @Override
    public String getCacheKey() {
        return real.getCacheKey();
    }

    @Override
    public Object transform(Bitmap input, Size size, Continuation<? super Bitmap> continuation) {
        return real.transform(input, size, continuation);
    }
}
