/*
 * Each instance is filled for only one of two layouts, so callers must know which entry point
 * built it. Which bind runs depends on the argument's static type: a reference typed FrameLayout
 * reaches the layer-preview bind, and any other View reaches the tutorial bind. Only the tutorial
 * bind checks its IDs before constructing. The public constructor also fills actionButton,
 * optionLayout and optionView, which the bind paths leave null.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.screen.editor.main.preview.BounderView;
import ixvelio.app.remove.melvovan.screen.editor.main.preview.layer.LayerLayout;

/**
 * The first commit binds two layouts under this one name: the layer editor's preview
 * (res/layout/editor_preview_view.xml, merged into EditorPreviewView: {@link #bind(FrameLayout)}) and
 * the remove-object tutorial (res/layout/editor_tutorial_view.xml, auto AI then brush:
 * {@link #bind(View)}). The fields of the layout that is not bound stay null.
 */
public final class EditorPreviewViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public final Button btnGotIt;
    public final Group groupAutoAI;
    public final Group groupBrush;
    public final TextView tvAiDes;
    public final LottieAnimationView viewTutorial;
    public final LayerLayout layerContainer;
    public final View menuContainer;
    public final View viewBounder;
    public final BounderView bounder;
    public final View touchView;
    public final View menuDelete;
    public final View menuEdit;
    public final View menuMore;
    public final View horizontalStartGuide;
    public final View horizontalGuide;
    public final View horizontalEndGuide;
    public final View verticalTopGuide;
    public final View verticalGuide;
    public final View verticalBottomGuide;
    public final View rotationGuide;
    /** The tutorial's action button, its auto-AI option and its brush option (AnimeEffectInflateListener). */
    public final Button actionButton;
    public final View optionLayout;
    public final View optionView;

    /**
     * With layerPreview true, this fills the fifteen layer-preview fields; with false, it fills
     * the five tutorial fields. The last three fields stay null on both paths.
     */
    private EditorPreviewViewBinding(@NonNull View rootView, boolean layerPreview) {
        this.rootView = rootView;
        this.btnGotIt = layerPreview ? null : rootView.findViewById(R.id.btnGotIt);
        this.groupAutoAI = layerPreview ? null : rootView.findViewById(R.id.groupAutoAI);
        this.groupBrush = layerPreview ? null : rootView.findViewById(R.id.groupBrush);
        this.tvAiDes = layerPreview ? null : rootView.findViewById(R.id.tvAiDes);
        this.viewTutorial = layerPreview ? null : rootView.findViewById(R.id.viewTutorial);
        // These lookups are unchecked, and bind(FrameLayout) checks no IDs first, so an ID missing
        // from the view leaves its field null.
        this.layerContainer = layerPreview ? rootView.findViewById(R.id.layer_container) : null;
        this.menuContainer = layerPreview ? rootView.findViewById(R.id.menu_container) : null;
        this.viewBounder = layerPreview ? rootView.findViewById(R.id.view_bounder) : null;
        this.bounder = layerPreview ? rootView.findViewById(R.id.bounder) : null;
        this.touchView = layerPreview ? rootView.findViewById(R.id.touch_view) : null;
        this.menuDelete = layerPreview ? rootView.findViewById(R.id.menu_delete) : null;
        this.menuEdit = layerPreview ? rootView.findViewById(R.id.menu_edit) : null;
        this.menuMore = layerPreview ? rootView.findViewById(R.id.menu_more) : null;
        this.horizontalStartGuide = layerPreview ? rootView.findViewById(R.id.horizontal_start_guide) : null;
        this.horizontalGuide = layerPreview ? rootView.findViewById(R.id.horizontal_guide) : null;
        this.horizontalEndGuide = layerPreview ? rootView.findViewById(R.id.horizontal_end_guide) : null;
        this.verticalTopGuide = layerPreview ? rootView.findViewById(R.id.vertical_top_guide) : null;
        this.verticalGuide = layerPreview ? rootView.findViewById(R.id.vertical_guide) : null;
        this.verticalBottomGuide = layerPreview ? rootView.findViewById(R.id.vertical_bottom_guide) : null;
        this.rotationGuide = layerPreview ? rootView.findViewById(R.id.rotation_guide) : null;
        this.actionButton = null;
        this.optionLayout = null;
        this.optionView = null;
    }

    /** The remove-object tutorial as AnimeEffectInflateListener binds it (every view already found). */
    public EditorPreviewViewBinding(@NonNull View rootView, Button btnTutorialAction, View centerGuideline,
            Group groupTutorialAutoAI, Group groupTutorialBrush, View imgTutorialAIDetect, View imgTutorialBrush,
            View ivTutorialHighlightAutoAI, View ivTutorialHighlightBrush, View layoutTutorialButton,
            LottieAnimationView tutorialAnimation, View tutorialAutoAILine, View tutorialBrush, View tutorialBrushLine,
            View tutorialDetectAI, TextView tvGuideline, TextView tvTutorialAutoAI) {
        // btnTutorialAction fills both btnGotIt and actionButton, so both names refer to the same
        // Button; tvAiDes takes tvGuideline.
        this.rootView = rootView;
        this.btnGotIt = btnTutorialAction;
        this.groupAutoAI = groupTutorialAutoAI;
        this.groupBrush = groupTutorialBrush;
        this.tvAiDes = tvGuideline;
        this.viewTutorial = tutorialAnimation;
        this.layerContainer = null;
        this.menuContainer = null;
        this.viewBounder = null;
        this.bounder = null;
        this.touchView = null;
        this.menuDelete = null;
        this.menuEdit = null;
        this.menuMore = null;
        this.horizontalStartGuide = null;
        this.horizontalGuide = null;
        this.horizontalEndGuide = null;
        this.verticalTopGuide = null;
        this.verticalGuide = null;
        this.verticalBottomGuide = null;
        this.rotationGuide = null;
        // optionLayout takes tutorialDetectAI, and optionView takes tutorialBrush.
        this.actionButton = btnTutorialAction;
        this.optionLayout = tutorialDetectAI;
        this.optionView = tutorialBrush;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The remove-object tutorial. */
    @NonNull
    public static EditorPreviewViewBinding bind(@NonNull View rootView) {
        // This checks that the five tutorial IDs exist and throws naming the first one missing,
        // but keeps none of the views; the constructor, given false, then finds the same five
        // again.
        int[] ids = {R.id.btnGotIt, R.id.groupAutoAI, R.id.groupBrush, R.id.tvAiDes, R.id.viewTutorial};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new EditorPreviewViewBinding(rootView, false);
    }

    /** The layer editor's preview, merged into the given view. */
    @NonNull
    public static EditorPreviewViewBinding bind(@NonNull FrameLayout rootView) {
        // Chosen only when the argument's static type is FrameLayout; a FrameLayout held in a View
        // variable goes to bind(View) and is treated as the tutorial.
        return new EditorPreviewViewBinding(rootView, true);
    }
}
