// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter under R8's name bl.i0_2 (gpuimage ships it unrenamed):
// n the colour levels uniform, o the levels; j sets the int uniform, as AdjustFilter reaches them.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;

public class i0_2 extends GPUImagePosterizeFilter {
    public float o;
    public int n;

    @Override
    public void onInit() {
        super.onInit();
        n = GLES20.glGetUniformLocation(getProgram(), "colorLevels");
    }

    public void j(float value, int location) {
        setInteger(location, (int) value);
    }
}
