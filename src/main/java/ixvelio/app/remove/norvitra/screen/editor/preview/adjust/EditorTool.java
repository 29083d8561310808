package ixvelio.app.remove.norvitra.screen.editor.preview.adjust;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Base of AdjustFilter: one GPUImage filter and the mapping of a 0..100 intensity onto a
 * parameter's range.
 */
public abstract class EditorTool {
  public final GPUImageFilter filter;

  protected EditorTool(GPUImageFilter filter) {
    this.filter = filter;
  }

  public abstract void applyIntensity(int intensity);

  /** For example 50 over -1..1 gives 0. */
  protected final float mapProgress(int progress, float start, float end) {
    return (end - start) * progress / 100.0f + start;
  }
}
