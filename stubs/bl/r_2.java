// Stands in for the R8-merged Runnables of jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter's uniform setters
// (bl.r_2); kind 3, the one called, is setUniformMatrix4f's: the matrix into its uniform at draw time.
package bl;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class r_2 implements Runnable {
    private final GPUImageFilter filter;
    private final int location;
    private final float[] matrix;

    public r_2(GPUImageFilter filter, int location, float[] matrix, int kind) {
        this.filter = filter;
        this.location = location;
        this.matrix = matrix;
    }

    @Override
    public void run() {
        filter.ifNeedInit();
        GLES20.glUniformMatrix4fv(location, 1, false, matrix, 0);
    }
}
