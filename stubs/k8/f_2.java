// Stands in for k8.f_2, coil's Size under R8's name (Size is final, so this holds one).
package k8;

import coil.size.Size;

public final class f_2 {
    public final Size size;

    public f_2(Size size) {
        this.size = size;
    }
}
