// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter under R8's name bl.r0_2 (gpuimage ships it unrenamed):
// n the threshold uniform, o the threshold, as AdjustFilter reaches them; j(value, location) is setFloat.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter;

public class r0_2 extends GPUImageSolarizeFilter {
    public float o;
    public int n;

    @Override
    public void onInit() {
        super.onInit();
        n = GLES20.glGetUniformLocation(getProgram(), "threshold");
    }

    public void j(float value, int location) {
        setFloat(location, value);
    }
}
