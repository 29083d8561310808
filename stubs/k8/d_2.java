// Stands in for k8.d_2, coil's RealSizeResolver under R8's name: it answers the size it was given.
package k8;

import coil.size.Size;
import coil.size.SizeResolver;
import kotlin.coroutines.Continuation;

public final class d_2 implements SizeResolver {
    private final Size size;

    public d_2(f_2 size) {
        this.size = size.size;
    }

    @Override
    public Object size(Continuation<? super Size> continuation) {
        return size;
    }
}
