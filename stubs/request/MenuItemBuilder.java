// Stands in for coil's ImageRequest under R8's names (the served class keeps the drawables private and gives the rest as getters; cache policies are the enums' ordinals).
package request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.Drawable;

import coil.request.Parameters;
import coil.request.Tags;
import coil.size.Precision;
import coil.size.SizeResolver;
import coil.target.Target;

import java.util.List;

import okhttp3.Headers;

public final class MenuItemBuilder {
    public Context context;
    public Target target;
    public Bitmap.Config bitmapConfig;
    public ColorSpace colorSpace;
    public List transformations;
    public boolean allowHardware;
    public boolean allowRgb565;
    public boolean premultipliedAlpha;
    public Precision precision;
    public SizeResolver sizeResolver;
    /** The size resolver the request itself set, or null. */
    public SizeResolver definedSizeResolver;
    public int scale;
    public String diskCacheKey;
    public Headers headers;
    public Tags tags;
    public Parameters parameters;
    public int memoryCachePolicy;
    public int diskCachePolicy;
    public int networkCachePolicy;
    public Drawable errorDrawable;
    public Integer errorResId;
    public Drawable fallbackDrawable;
    public Integer fallbackResId;
    public Defaults defaults;

    /** coil's DefaultRequestOptions: the loader's error and fallback drawables. */
    public static final class Defaults {
        public Drawable error;
        public Drawable fallback;
    }
}
