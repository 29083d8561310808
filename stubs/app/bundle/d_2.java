// Stands in for app.bundle.d_2, coil's Dimension under R8's name (Dimension is sealed, so this holds one).
package app.bundle;

import coil.size.Dimension;

public abstract class d_2 {
    public final Dimension dimension;

    protected d_2(Dimension dimension) {
        this.dimension = dimension;
    }
}
