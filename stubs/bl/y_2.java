// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter under R8's name bl.y_2 (gpuimage ships it unrenamed):
// n/o the distance and its uniform, p/q the slope and its uniform, as AdjustFilter reaches them; j(value, location) is setFloat.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;

public class y_2 extends GPUImageHazeFilter {
    public float n;
    public float p;
    public int o;
    public int q;

    @Override
    public void onInit() {
        super.onInit();
        o = GLES20.glGetUniformLocation(getProgram(), "distance");
        q = GLES20.glGetUniformLocation(getProgram(), "slope");
    }

    public void j(float value, int location) {
        setFloat(location, value);
    }
}
