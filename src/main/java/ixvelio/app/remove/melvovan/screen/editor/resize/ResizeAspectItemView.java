/*
 * Lays out one resize-list item without XML. A container spans the item's width from its top, and
 * a preview frame fills that container with the thumbnail and the placeholder image stacked inside
 * it. A title is constrained under the container. The model assigns the public fields; the
 * constructor only builds the views and their binding.
 */
package ixvelio.app.remove.melvovan.screen.editor.resize;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.data.template.Template;

/**
 * One canvas size of the resize list, built in code: a frame of the size's proportions holding its
 * thumbnail (or the original's icon), and its title under it. Its model sets the fields below.
 */
public class ResizeAspectItemView extends ConstraintLayout {
    /** The parts of the item the model binds. */
    public static final class Binding {
        public final ConstraintLayout container;
        public final FrameLayout previewContainer;
        public final ImageView viewThumbnail;
        public final ImageView viewOriginal;
        public final TextView title;

        Binding(ConstraintLayout container, FrameLayout previewContainer, ImageView viewThumbnail, ImageView viewOriginal, TextView title) {
            this.container = container;
            this.previewContainer = previewContainer;
            this.viewThumbnail = viewThumbnail;
            this.viewOriginal = viewOriginal;
            this.title = title;
        }
    }

    public final Binding binding;
    public Template item;
    public String gridCol;
    public String maxDimension;
    public boolean isItemSelected;
    public View.OnClickListener clickListener;

    public ResizeAspectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ConstraintLayout container = new ConstraintLayout(context);
        // The title's topToBottom refers to this id, so the container needs one before the title
        // is constrained.
        container.setId(View.generateViewId());
        // A size of 0 means match constraints, so the container's width runs from the parent's
        // start to its end.
        LayoutParams containerParams = new LayoutParams(0, 0);
        containerParams.startToStart = LayoutParams.PARENT_ID;
        containerParams.endToEnd = LayoutParams.PARENT_ID;
        containerParams.topToTop = LayoutParams.PARENT_ID;
        addView(container, containerParams);

        FrameLayout preview = new FrameLayout(context);
        LayoutParams previewParams = new LayoutParams(0, 0);
        previewParams.startToStart = LayoutParams.PARENT_ID;
        previewParams.endToEnd = LayoutParams.PARENT_ID;
        previewParams.topToTop = LayoutParams.PARENT_ID;
        // Constrained on all four sides with a size of 0, the preview fills the container.
        previewParams.bottomToBottom = LayoutParams.PARENT_ID;
        container.addView(preview, previewParams);
        ImageView thumbnail = new ImageView(context);
        ImageView original = new ImageView(context);
        original.setImageResource(R.drawable.ic_image_place_holder);
        preview.addView(thumbnail, new FrameLayout.LayoutParams(-1, -1));
        // -1 is MATCH_PARENT; original is added after thumbnail, so it draws on top of it.
        preview.addView(original, new FrameLayout.LayoutParams(-1, -1));

        TextView title = new TextView(context);
        title.setTextColor(context.getColor(R.color.ink100));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.startToStart = LayoutParams.PARENT_ID;
        titleParams.endToEnd = LayoutParams.PARENT_ID;
        // Puts the title directly under the container, centred between the parent's edges.
        titleParams.topToBottom = container.getId();
        addView(title, titleParams);
        binding = new Binding(container, preview, thumbnail, original, title);
    }
}
