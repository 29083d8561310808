// Stands in for coil's ErrorResult under R8's name: the drawable to show, the request and what failed.
package request;

import android.graphics.drawable.Drawable;

public final class ErrorResult {
    public final Drawable drawable;
    public final MenuItemBuilder request;
    public final Throwable throwable;

    public ErrorResult(Drawable drawable, MenuItemBuilder request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }
}
