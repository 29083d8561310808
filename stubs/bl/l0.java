// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter under R8's name bl.l0 (gpuimage ships it unrenamed):
// n the intensity, q its uniform, as AdjustFilter reaches them; j(value, location) is setFloat.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

public class l0 extends GPUImageSepiaToneFilter {
    public float n;
    public int q;

    @Override
    public void onInit() {
        super.onInit();
        q = GLES20.glGetUniformLocation(getProgram(), "intensity");
    }

    public void j(float value, int location) {
        setFloat(location, value);
    }
}
