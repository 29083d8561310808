/*
 * Shows the effects of one category. The effects property is kept in an
 * EffectsRequestBuildObserver. setSelectedEffect stores the selection and requests a rebuild.
 * buildModels makes one AnimeEffectItemModel per effect, with its selected flag and a
 * ClickDispatcher built with 6. onEffectClick hands a tapped effect to onEffectSelected.
 */
package ixvelio.app.remove.screen.anime.effects;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;

import app.click.ClickDispatcher;

import java.util.List;

import ixvelio.app.remove.data.Effect;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/** The effects of the category shown on the effect selection screen; a tap picks one. */
public final class EffectsEpoxyController extends EpoxyController {
    /**
     * Holds the property reference for "effects"; the getter and setter pass element 0 to the
     * delegate.
     */
    static final KProperty[] $$delegatedProperties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(EffectsEpoxyController.class, "effects", "getEffects()Ljava/util/List;", 0))
    };

    /** Setting the effects rebuilds the models (EffectsRequestBuildObserver). */
    private final EffectsRequestBuildObserver effects$delegate = new EffectsRequestBuildObserver(EmptyList.INSTANCE, this, 0);

    /**
     * Null means no effect is picked, and no tile is highlighted.
     */
    private Effect selectedEffect;

    /** Told which effect was tapped. */
    public Function1<Effect, Unit> onEffectSelected;

    @SuppressWarnings("unchecked")
    public List<Effect> getEffects() {
        // Unchecked cast of whatever value the delegate holds.
        return (List<Effect>) effects$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public void setEffects(List<Effect> effects) {
        effects$delegate.setValue(this, $$delegatedProperties[0], effects);
    }

    /**
     * The selection may belong to another category. Say an effect from category A is picked and
     * category B is shown: equals fails for every tile, and none is highlighted.
     */
    public void setSelectedEffect(Effect effect) {
        selectedEffect = effect;
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        for (Effect effect : getEffects()) {
            // The style id is the model id, so two effects with the same styleId in one category
            // would share an id.
            new AnimeEffectItemModel(effect, effect.equals(selectedEffect), new ClickDispatcher(6, this, effect))
                    .id(effect.getStyleId())
                    .addTo(this);
        }
    }

    public static void onEffectClick(EffectsEpoxyController controller, Effect effect, View view) {
        Function1<Effect, Unit> listener = controller.onEffectSelected;
        // With no listener set, a tap is dropped.
        if (listener != null) {
            listener.invoke(effect);
        }
    }
}
