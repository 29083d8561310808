// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter under R8's name bl.n_2 (gpuimage ships it unrenamed):
// n the exposure uniform, o the exposure, as AdjustFilter reaches them; j(value, location) is setFloat.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;

public class n_2 extends GPUImageExposureFilter {
    public float o;
    public int n;

    @Override
    public void onInit() {
        super.onInit();
        n = GLES20.glGetUniformLocation(getProgram(), "exposure");
    }

    public void j(float value, int location) {
        setFloat(location, value);
    }
}
