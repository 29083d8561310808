// Stands in for tasks.IndexedRunnable, R8's merge of gpuimage's small runnables; kind 5 is GPUImageRenderer.setFilter's switch to a new filter.
package tasks;

import imagefilter.FilterRenderer;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public final class IndexedRunnable implements Runnable {
    private final int kind;
    private final Object target;
    private final Object value;

    public IndexedRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        if (this.kind == 5) {
            ((FilterRenderer) this.target).setFilter((GPUImageFilter) this.value);
            return;
        }
        throw new IllegalArgumentException("IndexedRunnable kind " + this.kind);
    }
}
