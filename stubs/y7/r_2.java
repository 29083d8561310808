// Stands in for y7.r_2, coil's ImageLoader under R8's names (not served under that name): b(request)
// enqueues the request on the real loader.
package y7;

import coil.ImageLoader;
import coil.request.Disposable;

public final class r_2 {
    private final ImageLoader loader;

    public r_2(ImageLoader loader) {
        this.loader = loader;
    }

    public Disposable b(j8.i_2 request) {
        return loader.enqueue(request.request);
    }
}
