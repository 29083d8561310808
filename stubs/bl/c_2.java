// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter under R8's name bl.c_2 (gpuimage ships it unrenamed):
// n the distance factor, o its uniform, as AdjustFilter reaches them; j(value, location) is setFloat.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter;

public class c_2 extends GPUImageBilateralBlurFilter {
    public float n;
    public int o;

    @Override
    public void onInit() {
        super.onInit();
        o = GLES20.glGetUniformLocation(getProgram(), "distanceNormalizationFactor");
    }

    public void j(float value, int location) {
        setFloat(location, value);
    }
}
