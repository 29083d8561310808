// Stands in for k9.c_2, a class of R8-outlined helpers that no served artifact holds: the hash
// step of Kotlin data classes, (hash + value's hash) * multiplier; G is the cropper's
// CropImageView.RequestSizeOptions.valueOf.
package k9;

import com.canhub.cropper.CropImageView;

public final class c_2 {
    private c_2() {
    }

    public static int d(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static CropImageView.RequestSizeOptions G(String name) {
        return CropImageView.RequestSizeOptions.valueOf(name);
    }
}
