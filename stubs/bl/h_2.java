// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter under R8's name bl.h_2 (gpuimage ships it unrenamed):
// s the midtones, o their uniform; k is setFloatVec3, as AdjustFilter reaches them.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter;

public class h_2 extends GPUImageColorBalanceFilter {
    public float[] s;
    public int o;

    @Override
    public void onInit() {
        super.onInit();
        o = GLES20.glGetUniformLocation(getProgram(), "midtonesShift");
    }

    public void k(float[] value, int location) {
        setFloatVec3(location, value);
    }
}
