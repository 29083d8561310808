// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter under R8's name bl.m_2 (gpuimage ships it unrenamed):
// n is setIntensity, as AdjustFilter reaches them.
package bl;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;

public class m_2 extends GPUImageEmbossFilter {
    public void n(float value) {
        setIntensity(value);
    }
}
