// Stands in for j8.i_2, coil's ImageRequest under R8's name (not served under that name): it
// carries the real request.
package j8;

import coil.request.ImageRequest;

public final class i_2 {
    public final ImageRequest request;

    public i_2(ImageRequest request) {
        this.request = request;
    }
}
