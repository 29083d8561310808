// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter under R8's name bl.e_2 (gpuimage ships it unrenamed):
// n the brightness uniform, o the brightness, as AdjustFilter reaches them; j(value, location) is setFloat.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;

public class e_2 extends GPUImageBrightnessFilter {
    public float o;
    public int n;

    @Override
    public void onInit() {
        super.onInit();
        n = GLES20.glGetUniformLocation(getProgram(), "brightness");
    }

    public void j(float value, int location) {
        setFloat(location, value);
    }
}
