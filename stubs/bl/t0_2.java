// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter under R8's name bl.t0_2 (gpuimage ships it unrenamed):
// n the angle, o its uniform, as AdjustFilter reaches them; j(value, location) is setFloat.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;

public class t0_2 extends GPUImageSwirlFilter {
    public float n;
    public int o;

    @Override
    public void onInit() {
        super.onInit();
        o = GLES20.glGetUniformLocation(getProgram(), "angle");
    }

    public void j(float value, int location) {
        setFloat(location, value);
    }
}
