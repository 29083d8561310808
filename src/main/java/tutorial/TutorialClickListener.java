package tutorial;

import android.view.View;

import app.binding.EditorPreviewViewBinding;
import app.imageutil.AppPrefs;

import ixvelio.app.remove.screen.editor.RemoveObjectActivity;

import kotlin.jvm.functions.Function0;

import tg.AppContext;

/**
 * Clicks on the remove-object tutorial as AnimeEffectInflateListener binds it. Kind 0 is the dimmed
 * root (it only takes the tap), 1 the action button (next step, or close), 2 the auto-AI option and
 * 3 the brush option (each closes its own step). The callback runs once the tutorial is closed.
 */
public final class TutorialClickListener implements View.OnClickListener {
    public final RemoveObjectActivity activity;
    public final Function0 onClosed;
    public final int kind;

    public TutorialClickListener(RemoveObjectActivity activity, Function0 onClosed, int kind) {
        this.activity = activity;
        this.onClosed = onClosed;
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RemoveObjectActivity activity = this.activity;
        EditorPreviewViewBinding binding = activity.tutorialBinding;
        boolean brushStep = binding != null && binding.groupBrush != null && binding.groupBrush.getVisibility() == View.VISIBLE;
        boolean aiShown = AppPrefs.getBoolean(AppContext.getPreferences(), "SHOWN_AI_TUTORIAL", false);
        boolean brushShown = AppPrefs.getBoolean(AppContext.getPreferences(), "show_brush", false);
        switch (this.kind) {
            case 0:
                return;
            case 1:
                // As the screen's own "got it": the brush step closes the tutorial (recording the
                // AI step too if it never was), an unseen brush step comes next, else the AI step closes.
                if (brushStep) {
                    if (aiShown) {
                        activity.dismissBrushTutorial();
                    } else {
                        activity.dismissAutoAiAndBrushTutorial();
                    }
                } else if (!brushShown) {
                    activity.showBrushTutorial();
                    return;
                } else {
                    activity.dismissAutoAiTutorial();
                }
                break;
            case 2:
                if (brushStep) {
                    return;
                }
                activity.dismissAutoAiTutorial();
                break;
            default:
                if (!brushStep) {
                    return;
                }
                if (aiShown) {
                    activity.dismissBrushTutorial();
                } else {
                    activity.dismissAutoAiAndBrushTutorial();
                }
                break;
        }
        this.onClosed.invoke();
    }
}
