// Stands in for Facebook's com.facebook.appevents.ml.MTensor under R8's name (facebook-core 17 keeps its data field private).
package model;

public final class Tensor {
    public final int[] shape;
    public final float[] data;

    public Tensor(int[] shape) {
        this.shape = shape;
        int size = 1;
        for (int dimension : shape) {
            size *= dimension;
        }
        this.data = new float[size];
    }
}
