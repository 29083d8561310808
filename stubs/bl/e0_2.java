// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter under R8's name bl.e0_2 (gpuimage ships it unrenamed):
// n the intensity uniform, o the intensity, as AdjustFilter reaches them; j(value, location) is setFloat.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;

public class e0_2 extends GPUImageMonochromeFilter {
    public float o;
    public int n;

    @Override
    public void onInit() {
        super.onInit();
        n = GLES20.glGetUniformLocation(getProgram(), "intensity");
    }

    public void j(float value, int location) {
        setFloat(location, value);
    }
}
