/*
 * Turns the category list into one EffectCategoryItemModel per category. setCategories stores the
 * list and the selected category, then asks Epoxy for a rebuild. buildModels marks the category
 * equal to the selected one and gives each model a ClickDispatcher built with 4, this controller
 * and that category. onCategoryClick hands a category to onCategorySelected.
 */
package ixvelio.app.remove.screen.anime.effects;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;

import app.click.ClickDispatcher;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The effect categories of the effect selection screen as tabs; a tap shows that category's effects. */
public final class CategoryEpoxyController extends EpoxyController {
    /**
     * Empty until setCategories runs, so the first build shows no tabs.
     */
    private List<EffectCategory> categories = Collections.emptyList();
    /**
     * Null while nothing is selected; equals(null) is false for every category, so no tab is
     * highlighted.
     */
    private EffectCategory selectedCategory;

    /** Told which category was tapped. */
    public Function1<EffectCategory, Unit> onCategorySelected;

    public void setCategories(List<EffectCategory> categories, EffectCategory selected) {
        this.categories = categories;
        this.selectedCategory = selected;
        // Both fields are assigned before the rebuild is requested, so one build sees the new list
        // and the new selection together.
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        for (EffectCategory category : categories) {
            EffectCategoryItemModel model = new EffectCategoryItemModel();
            // The name is the model id, so category names must be unique for Epoxy to tell the
            // models apart.
            model.id(category.getName());
            model.categoryName_String = category.getName();
            model.assignedFlags.set(0);
            // EffectCategory is a data class, so this compares name and effects, not identity.
            model.itemSelected_Boolean = category.equals(selectedCategory);
            model.itemEnabled_Boolean = true;
            model.clickListener4_OnClickListener = new ClickDispatcher(4, this, category);
            model.addTo(this);
        }
    }

    public static void onCategoryClick(CategoryEpoxyController controller, EffectCategory category, View view) {
        Function1<EffectCategory, Unit> listener = controller.onCategorySelected;
        // With no listener set, a tap is dropped.
        if (listener != null) {
            listener.invoke(category);
        }
    }
}
