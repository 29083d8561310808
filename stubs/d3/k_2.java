// Stands in for d3.k_2, androidx.core's ContextCompat under an R8 name that no served artifact
// holds; getColor hands on to ContextCompat.getColor.
package d3;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class k_2 {
    private k_2() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
