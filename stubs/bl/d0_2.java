// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter under R8's name bl.d0_2 (gpuimage ships it unrenamed):
// m is setThreshold, as AdjustFilter reaches them.
package bl;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter;

public class d0_2 extends GPUImageLuminanceThresholdFilter {
    public void m(float value) {
        setThreshold(value);
    }
}
