// Stands in for j8.ImageRequestBuilder, coil's ImageRequest.Builder with its data as a field,
// under the app's R8 name (not served under that name); it hands on to coil.
package j8;

import android.content.Context;
import android.widget.ImageView;

import coil.request.ImageRequest;

public final class ImageRequestBuilder {
    private final ImageRequest.Builder builder;
    public Object data;

    public ImageRequestBuilder(Context context) {
        builder = new ImageRequest.Builder(context);
    }

    public ImageRequestBuilder target(ImageView imageView) {
        builder.target(imageView);
        return this;
    }

    public ImageRequestBuilder placeholder(int drawableRes) {
        builder.placeholder(drawableRes);
        return this;
    }

    public ImageRequest build() {
        return builder.data(data).build();
    }
}
