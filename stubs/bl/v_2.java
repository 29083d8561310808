// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter under R8's name bl.v_2 (gpuimage ships it unrenamed):
// r is setBlurSize, as AdjustFilter reaches them.
package bl;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;

public class v_2 extends GPUImageGaussianBlurFilter {
    public void r(float value) {
        setBlurSize(value);
    }
}
