// Stands in for k8.a_2, coil's Dimension.Pixels under R8's name (d is its px).
package k8;

import app.bundle.d_2;
import coil.size.Dimension;

public final class a_2 extends d_2 {
    public final int d;

    public a_2(int d) {
        super(new Dimension.Pixels(d));
        this.d = d;
    }
}
