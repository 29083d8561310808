// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter under R8's name bl.k0 (gpuimage ships it unrenamed):
// n the saturation uniform, o the saturation, as AdjustFilter reaches them; j(value, location) is setFloat.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

public class k0 extends GPUImageSaturationFilter {
    public float o;
    public int n;

    @Override
    public void onInit() {
        super.onInit();
        n = GLES20.glGetUniformLocation(getProgram(), "saturation");
    }

    public void j(float value, int location) {
        setFloat(location, value);
    }
}
