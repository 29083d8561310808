// Stands in for jp.co.cyberagent.android.gpuimage.filter.GPUImageTransformFilter under R8's name bl.w0_2 (gpuimage ships it unrenamed):
// q the 3D transform, n its uniform; h is runOnDraw, as AdjustFilter reaches them.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageTransformFilter;

public class w0_2 extends GPUImageTransformFilter {
    public float[] q;
    public int n;

    @Override
    public void onInit() {
        super.onInit();
        n = GLES20.glGetUniformLocation(getProgram(), "transformMatrix");
    }

    public void h(Runnable task) {
        runOnDraw(task);
    }
}
