// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter under R8's name bl.i_2 (gpuimage ships it unrenamed):
// n the contrast uniform, o the contrast, as AdjustFilter reaches them; j(value, location) is setFloat.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;

public class i_2 extends GPUImageContrastFilter {
    public float o;
    public int n;

    @Override
    public void onInit() {
        super.onInit();
        n = GLES20.glGetUniformLocation(getProgram(), "contrast");
    }

    public void j(float value, int location) {
        setFloat(location, value);
    }
}
