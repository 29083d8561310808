/*
 * Binds the canvas layout's three image views. The layout's top element is a merge, so it has no
 * root of its own. inflate adds its children straight into parent, and bind then treats parent as
 * the binding's root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.preview.customview.PreviewImageView;

/** View binding of res/layout/editor_canvas_view.xml (a merge layout, inflated into its parent). */
public final class EditorCanvasViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final PreviewImageView editorCanvas;
    @NonNull
    public final ImageView mask;
    @NonNull
    public final ImageView imOrigin;

    private EditorCanvasViewBinding(@NonNull View rootView, @NonNull PreviewImageView editorCanvas,
            @NonNull ImageView mask, @NonNull ImageView imOrigin) {
        this.rootView = rootView;
        this.editorCanvas = editorCanvas;
        this.mask = mask;
        this.imOrigin = imOrigin;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditorCanvasViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate attaches to parent and returns parent, which is why bind is
        // given parent rather than this call's result. A merge layout cannot be inflated without a
        // parent to attach to.
        inflater.inflate(R.layout.editor_canvas_view, parent);
        return bind(parent);
    }

    /**
     * Any ViewGroup that holds these ids works as rootView. No cast is done, so getRoot returns
     * whatever was passed in.
     */
    @NonNull
    public static EditorCanvasViewBinding bind(@NonNull View rootView) {
        PreviewImageView editorCanvas = ViewBindings.findChildViewById(rootView, R.id.editorCanvas);
        ImageView mask = ViewBindings.findChildViewById(rootView, R.id.mask);
        ImageView imOrigin = ViewBindings.findChildViewById(rootView, R.id.imOrigin);
        // The message names only the layout, not which of the three ids is missing.
        if (editorCanvas == null || mask == null || imOrigin == null) {
            throw new NullPointerException("Missing required view in editor_canvas_view");
        }
        return new EditorCanvasViewBinding(rootView, editorCanvas, mask, imOrigin);
    }
}
