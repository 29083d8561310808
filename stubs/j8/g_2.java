// Stands in for j8.g_2, coil's ImageRequest.Builder under R8's names (not served under that name):
// c is the data to load, g(view) the target, e(res) the placeholder, d(res) the error picture and
// a() builds the request; each hands on to coil.
package j8;

import android.content.Context;
import android.widget.ImageView;

import coil.request.ImageRequest;

public final class g_2 {
    private final ImageRequest.Builder builder;
    public Object c;

    public g_2(Context context) {
        builder = new ImageRequest.Builder(context);
    }

    public g_2 g(ImageView imageView) {
        builder.target(imageView);
        return this;
    }

    public g_2 e(int drawableRes) {
        builder.placeholder(drawableRes);
        return this;
    }

    public g_2 d(int drawableRes) {
        builder.error(drawableRes);
        return this;
    }

    public i_2 a() {
        if (e != null) builder.listener(e);
        return new i_2(builder.data(c).build());
    }

    public java.util.List<? extends coil.transform.Transformation> l;

    public coil.size.SizeResolver G;

    public coil.target.Target d;

    // R8's resetResolvedValues, called after each inlined setter: hands the fields set so far to
    // the real builder.
    public void f() {
        if (l != null) builder.transformations((java.util.List<coil.transform.Transformation>) l);
        if (G != null) builder.size(G);
        if (d != null) builder.target(d);
    }

    // The request's listener (coil's listener(...)), set as a field by the app's code.
    public coil.request.ImageRequest.Listener e;
}
