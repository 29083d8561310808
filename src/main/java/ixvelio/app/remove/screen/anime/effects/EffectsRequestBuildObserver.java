/*
 * A Kotlin ObservableProperty, starting from an empty list, that asks its Epoxy controller to
 * rebuild models after each change of the property. kind selects a branch, but both branches do
 * the same thing: check property against null, then call requestModelBuild.
 */
package ixvelio.app.remove.screen.anime.effects;

import com.airbnb.epoxy.EpoxyController;
import com.google.android.gms.auth.api.proxy.nOU.HPCItHzb;

import kotlin.collections.EmptyList;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

import checks.Intrinsics;

public final class EffectsRequestBuildObserver extends ObservableProperty {
    public final EffectsEpoxyController controller;
    public final int kind;

    public EffectsRequestBuildObserver(EmptyList initialValue, EffectsEpoxyController controller, int kind) {
        super(initialValue);
        this.kind = kind;
        this.controller = controller;
    }

    /**
     * Runs after each assignment; oldValue and newValue are never inspected, so even assigning an
     * equal value triggers a rebuild.
     */
    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        int kind = this.kind;
        EpoxyController controller = this.controller;

        String text = HPCItHzb.KBmjFRoEFG;

        switch (kind) {
            case 0: {
                Intrinsics.checkParameterNotNull(property, text);
                controller.requestModelBuild();
                return;
            }
            default: {
                Intrinsics.checkParameterNotNull(property, text);
                controller.requestModelBuild();
            }
        }
    }
}
