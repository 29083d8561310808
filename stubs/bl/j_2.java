// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter under R8's name bl.j_2 (gpuimage ships it unrenamed):
// m is setCrossHatchSpacing, p/q the line width and its uniform, as AdjustFilter reaches them; j(value, location) is setFloat.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;

public class j_2 extends GPUImageCrosshatchFilter {
    public float p;
    public int q;

    @Override
    public void onInit() {
        super.onInit();
        q = GLES20.glGetUniformLocation(getProgram(), "lineWidth");
    }

    public void m(float value) {
        setCrossHatchSpacing(value);
    }
    public void j(float value, int location) {
        setFloat(location, value);
    }
}
