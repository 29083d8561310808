// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter under R8's name bl.b_2 (gpuimage ships it unrenamed):
// m is setLineSize, as AdjustFilter reaches them.
package bl;

import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter;

public class b_2 extends GPUImage3x3TextureSamplingFilter {
public b_2(String fragmentShader) {
        super(fragmentShader);
    }

    public void m(float value) {
        setLineSize(value);
    }
}
