// Stands in for y7.a_2, coil's Coil singleton under R8's names (not served under that name): a(context)
// is the app's image loader, Coil.imageLoader(context).
package y7;

import android.content.Context;

import coil.Coil;

public final class a_2 {
    private a_2() {
    }

    public static r_2 a(Context context) {
        return new r_2(Coil.imageLoader(context));
    }
}
