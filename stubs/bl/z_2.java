// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter under R8's name bl.z_2 (gpuimage ships it unrenamed):
// n/o the shadows uniform and value, p/q the highlights uniform and value, as AdjustFilter reaches them; j(value, location) is setFloat.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;

public class z_2 extends GPUImageHighlightShadowFilter {
    public float o;
    public float q;
    public int n;
    public int p;

    @Override
    public void onInit() {
        super.onInit();
        n = GLES20.glGetUniformLocation(getProgram(), "shadows");
        p = GLES20.glGetUniformLocation(getProgram(), "highlights");
    }

    public void j(float value, int location) {
        setFloat(location, value);
    }
}
