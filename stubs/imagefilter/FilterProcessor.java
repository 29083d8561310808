// Stands in for imagefilter.FilterProcessor, gpuimage's GPUImage under R8's names with its fields left open; it hands on to a GPUImage.
package imagefilter;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class FilterProcessor {
    private final GPUImage image;
    public GPUImageFilter filter = new GPUImageFilter();
    public final FilterRenderer renderer;
    public Bitmap currentBitmap;

    public FilterProcessor(Context context) {
        this.image = new GPUImage(context);
        this.renderer = new FilterRenderer(this.image.getRenderer());
    }

    public void setImage(Bitmap bitmap) {
        this.currentBitmap = bitmap;
        this.image.setImage(bitmap);
    }

    public void requestRender() {
        this.image.requestRender();
    }

    /** GPUImage.getBitmapWithFilterApplied with the filter the caller last set on this processor. */
    public Bitmap applyFilter(Bitmap bitmap) {
        this.image.setFilter(this.filter);
        return this.image.getBitmapWithFilterApplied(bitmap);
    }
}
