// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter under R8's name bl.u_2 (gpuimage ships it unrenamed):
// n the gamma uniform, o the gamma, as AdjustFilter reaches them; j(value, location) is setFloat.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;

public class u_2 extends GPUImageGammaFilter {
    public float o;
    public int n;

    @Override
    public void onInit() {
        super.onInit();
        n = GLES20.glGetUniformLocation(getProgram(), "gamma");
    }

    public void j(float value, int location) {
        setFloat(location, value);
    }
}
