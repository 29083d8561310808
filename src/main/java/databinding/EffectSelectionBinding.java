/*
 * Holds the effect tutorial overlay's views in public fields, with the ConstraintLayout root kept
 * private and exposed through getRoot. It has no inflate or bind of its own. The caller finds
 * every view and passes them to the public constructor, and no argument is checked for null, so
 * each field holds whatever the caller supplied.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ixvelio.app.remove.screen.anime.effects.AnimeEffectItemView;

/** View binding of res/layout/layout_effect_selection_tutorial.xml (the effect spotlight over the effect selection screen). */
public final class EffectSelectionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView arrow;
    public final Button btnTutorialAction;
    public final View categories;
    public final View dummySecondSelectionItem;
    public final AnimeEffectItemView effectItem;
    public final View header;
    public final FrameLayout itemView;
    public final TextView message;

    /**
     * The same-typed View parameters (categories, dummySecondSelectionItem, header) are told apart
     * only by their position in this list.
     */
    public EffectSelectionBinding(ConstraintLayout rootView, ImageView arrow, Button btnTutorialAction, View categories,
            View dummySecondSelectionItem, AnimeEffectItemView effectItem, View header, FrameLayout itemView, TextView message) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.btnTutorialAction = btnTutorialAction;
        this.categories = categories;
        this.dummySecondSelectionItem = dummySecondSelectionItem;
        this.effectItem = effectItem;
        this.header = header;
        this.itemView = itemView;
        this.message = message;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
