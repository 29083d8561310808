// Stands in for y7.ImageLoaders, coil's Coil singleton under the app's R8 name (not served under
// that name): imageLoader(context) hands on to Coil.imageLoader(context).
package y7;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

public final class ImageLoaders {
    private ImageLoaders() {
    }

    public static ImageLoader imageLoader(Context context) {
        return Coil.imageLoader(context);
    }
}
