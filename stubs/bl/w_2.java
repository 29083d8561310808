// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter under R8's name bl.w_2 (gpuimage ships it unrenamed):
// p the radius, q its uniform, as AdjustFilter reaches them; j(value, location) is setFloat.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter;

public class w_2 extends GPUImageGlassSphereFilter {
    public float p;
    public int q;

    @Override
    public void onInit() {
        super.onInit();
        q = GLES20.glGetUniformLocation(getProgram(), "radius");
    }

    public void j(float value, int location) {
        setFloat(location, value);
    }
}
