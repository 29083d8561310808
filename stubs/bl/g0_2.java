// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter under R8's name bl.g0_2 (gpuimage ships it unrenamed):
// n the opacity uniform, o the opacity, as AdjustFilter reaches them; j(value, location) is setFloat.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;

public class g0_2 extends GPUImageOpacityFilter {
    public float o;
    public int n;

    @Override
    public void onInit() {
        super.onInit();
        n = GLES20.glGetUniformLocation(getProgram(), "opacity");
    }

    public void j(float value, int location) {
        setFloat(location, value);
    }
}
