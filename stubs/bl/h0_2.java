// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter under R8's name bl.h0_2 (gpuimage ships it unrenamed):
// p the pixel size, q its uniform, as AdjustFilter reaches them; j(value, location) is setFloat.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;

public class h0_2 extends GPUImagePixelationFilter {
    public float p;
    public int q;

    @Override
    public void onInit() {
        super.onInit();
        q = GLES20.glGetUniformLocation(getProgram(), "pixel");
    }

    public void j(float value, int location) {
        setFloat(location, value);
    }
}
