// Stands in for imagefilter.FilterRenderer, gpuimage's GPUImageRenderer under R8's names (enqueue is its runOnDraw); it hands on to the renderer of a GPUImage.
package imagefilter;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class FilterRenderer {
    private final GPUImageRenderer renderer;

    public FilterRenderer(GPUImageRenderer renderer) {
        this.renderer = renderer;
    }

    /**
     * The real runOnDraw is protected; the runnables handed here only call this renderer's setFilter,
     * which itself queues the switch for the GL thread, so they run at once.
     */
    public void enqueue(Runnable runnable) {
        runnable.run();
    }

    public void setFilter(GPUImageFilter filter) {
        this.renderer.setFilter(filter);
    }
}
