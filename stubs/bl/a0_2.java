// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter under R8's name bl.a0_2 (gpuimage ships it unrenamed):
// m is setHue, as AdjustFilter reaches them.
package bl;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;

public class a0_2 extends GPUImageHueFilter {
    public void m(float value) {
        setHue(value);
    }
}
