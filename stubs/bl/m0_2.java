// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter under R8's name bl.m0_2 (gpuimage ships it unrenamed):
// n the sharpness uniform, o the sharpness, as AdjustFilter reaches them; j(value, location) is setFloat.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

public class m0_2 extends GPUImageSharpenFilter {
    public float o;
    public int n;

    @Override
    public void onInit() {
        super.onInit();
        n = GLES20.glGetUniformLocation(getProgram(), "sharpness");
    }

    public void j(float value, int location) {
        setFloat(location, value);
    }
}
