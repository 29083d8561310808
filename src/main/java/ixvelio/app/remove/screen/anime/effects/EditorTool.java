/*
 * A category label view. The constructor inflates EffectCategoryItemBinding with this frame as its
 * parent. The name, selected and enabled flags and the click listener are only stored, so no
 * inflated view changes until something reads them.
 */
package ixvelio.app.remove.screen.anime.effects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.binding.EffectCategoryItemBinding;

/**
 * A category of the effect selection screen. The setters keep the state; EffectCategoryItemModel
 * draws it into the label after binding.
 */
public final class EditorTool extends FrameLayout {
    /**
     * Created once in the constructor and never replaced.
     */
    public final EffectCategoryItemBinding binding;

    public boolean itemSelected;

    public boolean itemEnabled;

    public View.OnClickListener clickListener;

    /**
     * Unlike the flags, kept behind a getter; null until setCategoryName is called.
     */
    private String categoryName;

    public EditorTool(Context context) {
        super(context);
        binding = EffectCategoryItemBinding.inflate(LayoutInflater.from(context), this);
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Only stores the flag; it triggers no redraw.
     */
    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }

    public void setItemEnabled(boolean itemEnabled) {
        this.itemEnabled = itemEnabled;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
