// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter under R8's name bl.f_2 (gpuimage ships it unrenamed):
// n/o the scale and its uniform, p/q the radius and its uniform, as AdjustFilter reaches them; j(value, location) is setFloat.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;

public class f_2 extends GPUImageBulgeDistortionFilter {
    public float n;
    public float p;
    public int o;
    public int q;

    @Override
    public void onInit() {
        super.onInit();
        o = GLES20.glGetUniformLocation(getProgram(), "scale");
        q = GLES20.glGetUniformLocation(getProgram(), "radius");
    }

    public void j(float value, int location) {
        setFloat(location, value);
    }
}
