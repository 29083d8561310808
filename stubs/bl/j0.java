// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter under R8's name bl.j0 (gpuimage ships it unrenamed):
// n the red uniform, o the red, as AdjustFilter reaches them; j(value, location) is setFloat.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;

public class j0 extends GPUImageRGBFilter {
    public float o;
    public int n;

    @Override
    public void onInit() {
        super.onInit();
        n = GLES20.glGetUniformLocation(getProgram(), "red");
    }

    public void j(float value, int location) {
        setFloat(location, value);
    }
}
