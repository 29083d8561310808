package ixvelio.app.remove.screen.anime.effects;

import android.view.View;

import databinding.EffectSelectionBinding;

/**
 * Clicks on the effect spotlight tutorial (AnimeEffectInflateListener, mode 0). Kind 1 is the
 * dimmed root: it only takes the tap, so the screen below is not touched while the spotlight shows.
 * Kind 2 is the action button: it closes the spotlight.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final EffectSelectionActivity activity;

    public ActivityClickListener(EffectSelectionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.kind == 1) {
            return;
        }
        EffectSelectionBinding binding = this.activity.binding;
        if (binding != null) {
            binding.getRoot().setVisibility(View.GONE);
        }
    }
}
