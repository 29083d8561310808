// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter under R8's name bl.p0_2: the group of a
// grayscale pass and the Sobel 3x3 sampling pass (bl.b_2, whose line size AdjustFilter sets); n the filters.
package bl;

import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter;

public class p0_2 extends GPUImageFilterGroup {
    public final List n;

    public p0_2() {
        super(Arrays.<GPUImageFilter>asList(new GPUImageGrayscaleFilter(), new b_2(GPUImageSobelEdgeDetectionFilter.SOBEL_EDGE_DETECTION)));
        n = getFilters();
    }
}
