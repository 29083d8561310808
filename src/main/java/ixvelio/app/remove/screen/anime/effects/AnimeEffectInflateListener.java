/*
 * Binds a freshly inflated tutorial overlay to one of two screens, chosen by mode. ViewStub calls
 * onInflate after inflating its layout. The method then looks up each required child in a fixed
 * order. It either builds a view binding, wires click listeners and stores the binding on the host
 * activity, or throws a NullPointerException naming the first child it could not find. The mode-0
 * path attaches the overlay to the effect selection screen for one Effect. The other path attaches
 * it to the remove-object editor, hands a callback to every tutorial listener and starts at most
 * one tutorial, depending on saved preferences.
 */
package ixvelio.app.remove.screen.anime.effects;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.EditorPreviewViewBinding;
import databinding.EffectSelectionBinding;

import app.action.BaseActivity;
import app.click.ClickDispatcher;

import views.ViewFinder;

import tutorial.TutorialClickListener;

import analytics.Analytics;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.data.Effect;
import ixvelio.app.remove.screen.editor.RemoveObjectActivity;

import tg.AppContext;
import app.imageutil.AppPrefs;

import kotlin.jvm.functions.Function0;

/**
 * Holds everything onInflate needs, fixed at construction, so one listener type can serve either
 * screen.
 */
public final class AnimeEffectInflateListener implements ViewStub.OnInflateListener {
    /**
     * Selects the branch in onInflate: 0 for the effect selection overlay, any other value for the
     * remove-object overlay.
     */
    public final int mode;
    /**
     * Cast to EffectSelectionActivity when mode is 0 and to RemoveObjectActivity otherwise, so a
     * host of the other type makes onInflate throw ClassCastException.
     */
    public final BaseActivity host;
    /**
     * Read as an Effect when mode is 0 and as a Function0 callback otherwise, so its type must
     * match mode in the same way host does.
     */
    public final Object payload;

    public AnimeEffectInflateListener(BaseActivity host, Object payload, int mode) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
    }

    /**
     * Called once the stub has been replaced by the inflated layout; both branches cast inflated
     * to ConstraintLayout and use it as the overlay root.
     */
    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        // Mode 0 binds the effect selection tutorial, any other mode the remove-object tutorial
        switch (this.mode) {
            case 0: {
                EffectSelectionActivity activity = (EffectSelectionActivity) this.host;
                Effect effect = (Effect) this.payload;
                int noValue = EffectSelectionActivity.NO_VALUE;
                // missingId always holds the ID of the lookup about to run, so when a lookup
                // returns null it already names that view. It starts at the button's ID because
                // the arrow lookup is the only one that sets its own ID, in the else branch.
                int missingId = R.id.btnTutorialAction;
                EffectSelectionBinding binding;

                // Each lookup below runs only if the previous one succeeded, in the order arrow,
                // button, categories, dummy item, effect item, header, item view, message; the
                // first null ends the chain.
                ImageView arrow = (ImageView) ViewFinder.findChildViewById(R.id.arrow, inflated);

                if (arrow != null) {
                    Button btnTutorialAction = (Button) ViewFinder.findChildViewById(R.id.btnTutorialAction, inflated);

                    if (btnTutorialAction != null) {
                        missingId = R.id.categories;

                        View categories = ViewFinder.findChildViewById(R.id.categories, inflated);

                        if (categories != null) {
                            missingId = R.id.dummy_second_selection_item;

                            View dummyItem = ViewFinder.findChildViewById(R.id.dummy_second_selection_item, inflated);

                            if (dummyItem != null) {
                                missingId = R.id.effect_item;

                                AnimeEffectItemView effectItem = (AnimeEffectItemView) ViewFinder.findChildViewById(R.id.effect_item, inflated);

                                if (effectItem != null) {
                                    missingId = R.id.header;

                                    View header = ViewFinder.findChildViewById(R.id.header, inflated);

                                    if (header != null) {
                                        missingId = R.id.item_view;

                                        FrameLayout itemView = (FrameLayout) ViewFinder.findChildViewById(R.id.item_view, inflated);

                                        if (itemView != null) {
                                            missingId = R.id.message;

                                            TextView message = (TextView) ViewFinder.findChildViewById(R.id.message, inflated);

                                            if (message != null) {
                                                // Reached only when all eight children were found;
                                                // the binding takes the root plus those children in
                                                // lookup order.
                                                binding = new EffectSelectionBinding((ConstraintLayout) inflated, arrow, btnTutorialAction, categories, dummyItem, effectItem, header, itemView, message);
                                                // The root and the action button each get an
                                                // ActivityClickListener on the same activity, told
                                                // apart by the numbers 1 and 2.
                                                binding.getRoot().setOnClickListener(new ActivityClickListener(activity, 1));
                                                btnTutorialAction.setOnClickListener(new ActivityClickListener(activity, 2));
                                                // The ClickDispatcher gets code 5 together with the
                                                // activity and the same effect that is shown in the
                                                // item, so the item and its click handler refer to
                                                // one Effect.
                                                effectItem.setClickListener(new ClickDispatcher(5, activity, effect));
                                                effectItem.setEffect(effect);
                                                effectItem.updateUi();
                                                // Stored only after every listener is attached, so
                                                // activity.binding stays unchanged whenever a lookup
                                                // fails and the method throws instead.
                                                activity.binding = binding;
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Only the arrow lookup needs this else branch; every later failure keeps the
                    // missingId set just before its own lookup.
                    missingId = R.id.arrow;
                }

                // Shared failure exit for every null lookup in this branch. Example: if arrow,
                // button and categories exist but the dummy item does not, missingId is
                // dummy_second_selection_item and its resource name ends the exception message.
                String resourceName = inflated.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Same lookup-and-throw pattern as mode 0, over sixteen children ending with
                // tvTutorialAutoAI; here missingId starts at btnTutorialAction because that is the
                // first ID looked up.
                RemoveObjectActivity activity = (RemoveObjectActivity) this.host;
                // Passed unchanged to each TutorialClickListener below, so all four tutorial
                // listeners share one callback.
                Function0 callback = (Function0) this.payload;
                int noValue = RemoveObjectActivity.NO_VALUE;
                int missingId = R.id.btnTutorialAction;

                Button btnTutorialAction = (Button) ViewFinder.findChildViewById(R.id.btnTutorialAction, inflated);

                if (btnTutorialAction != null) {
                    missingId = R.id.center_guideline;

                    Guideline centerGuideline = (Guideline) ViewFinder.findChildViewById(R.id.center_guideline, inflated);

                    if (centerGuideline != null) {
                        missingId = R.id.groupTutorialAutoAI;

                        Group tutorialAutoAI = (Group) ViewFinder.findChildViewById(R.id.groupTutorialAutoAI, inflated);

                        if (tutorialAutoAI != null) {
                            missingId = R.id.groupTutorialBrush;

                            Group tutorialBrush = (Group) ViewFinder.findChildViewById(R.id.groupTutorialBrush, inflated);

                            if (tutorialBrush != null) {
                                missingId = R.id.imgTutorialAIDetect;

                                AppCompatImageView tutorialDetect = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgTutorialAIDetect, inflated);

                                if (tutorialDetect != null) {
                                    missingId = R.id.imgTutorialBrush;

                                    ImageView imgTutorialBrush = (ImageView) ViewFinder.findChildViewById(R.id.imgTutorialBrush, inflated);

                                    if (imgTutorialBrush != null) {
                                        missingId = R.id.ivTutorialHighlightAutoAI;

                                        ImageView ivTutorialHighlightAutoAI = (ImageView) ViewFinder.findChildViewById(R.id.ivTutorialHighlightAutoAI, inflated);

                                        if (ivTutorialHighlightAutoAI != null) {
                                            missingId = R.id.ivTutorialHighlightBrush;

                                            ImageView ivTutorialHighlightBrush = (ImageView) ViewFinder.findChildViewById(R.id.ivTutorialHighlightBrush, inflated);

                                            if (ivTutorialHighlightBrush != null) {
                                                missingId = R.id.layoutTutorialButton;

                                                ConstraintLayout layoutTutorialButton = (ConstraintLayout) ViewFinder.findChildViewById(R.id.layoutTutorialButton, inflated);

                                                if (layoutTutorialButton != null) {
                                                    missingId = R.id.tutorialAnimation;

                                                    LottieAnimationView tutorialAnimation = (LottieAnimationView) ViewFinder.findChildViewById(R.id.tutorialAnimation, inflated);

                                                    if (tutorialAnimation != null) {
                                                        missingId = R.id.tutorialAutoAILine;

                                                        ImageView tutorialAutoAILine = (ImageView) ViewFinder.findChildViewById(R.id.tutorialAutoAILine, inflated);

                                                        if (tutorialAutoAILine != null) {
                                                            missingId = R.id.tutorialBrush;

                                                            // A different ID from groupTutorialBrush above: this
                                                            // is the LinearLayout tutorialBrush, which is why it
                                                            // needs a separate variable.
                                                            LinearLayout tutorialBrush2 = (LinearLayout) ViewFinder.findChildViewById(R.id.tutorialBrush, inflated);

                                                            if (tutorialBrush2 != null) {
                                                                missingId = R.id.tutorialBrushLine;

                                                                ImageView tutorialBrushLine = (ImageView) ViewFinder.findChildViewById(R.id.tutorialBrushLine, inflated);

                                                                if (tutorialBrushLine != null) {
                                                                    missingId = R.id.tutorialDetectAI;

                                                                    LinearLayout tutorialDetectAI = (LinearLayout) ViewFinder.findChildViewById(R.id.tutorialDetectAI, inflated);

                                                                    if (tutorialDetectAI != null) {
                                                                        missingId = R.id.tvGuideline;

                                                                        TextView tvGuideline = (TextView) ViewFinder.findChildViewById(R.id.tvGuideline, inflated);

                                                                        if (tvGuideline != null) {
                                                                            missingId = R.id.tvTutorialAutoAI;

                                                                            TextView tvTutorialAutoAI = (TextView) ViewFinder.findChildViewById(R.id.tvTutorialAutoAI, inflated);

                                                                            if (tvTutorialAutoAI != null) {
                                                                                // Reached only when all sixteen children were found;
                                                                                // the binding takes the root followed by them in
                                                                                // lookup order.
                                                                                ConstraintLayout root = (ConstraintLayout) inflated;
                                                                                // The binding is assigned before any listener is
                                                                                // set, because the following steps read their views
                                                                                // back from activity.tutorialBinding.
                                                                                activity.tutorialBinding = new EditorPreviewViewBinding(root, btnTutorialAction, centerGuideline, tutorialAutoAI, tutorialBrush, tutorialDetect, imgTutorialBrush, ivTutorialHighlightAutoAI, ivTutorialHighlightBrush, layoutTutorialButton, tutorialAnimation, tutorialAutoAILine, tutorialBrush2, tutorialBrushLine, tutorialDetectAI, tvGuideline, tvTutorialAutoAI);

                                                                                if (root != null) {
                                                                                    // The root gets listener index 0; the three
                                                                                    // listeners below use 1, 2 and 3 on the binding's
                                                                                    // actionButton, optionLayout and optionView.
                                                                                    root.setOnClickListener(new TutorialClickListener(activity, callback, 0));
                                                                                }

                                                                                // activity.tutorialBinding is re-read before each listener
                                                                                // is set, and a null binding or view only skips that
                                                                                // listener.
                                                                                EditorPreviewViewBinding tutorialBinding = activity.tutorialBinding;

                                                                                if (tutorialBinding != null) {
                                                                                    View nextButton = (Button) tutorialBinding.actionButton;

                                                                                    if (nextButton != null) {
                                                                                        nextButton.setOnClickListener(new TutorialClickListener(activity, callback, 1));
                                                                                    }
                                                                                }

                                                                                tutorialBinding = activity.tutorialBinding;

                                                                                if (tutorialBinding != null) {
                                                                                    View detectAI = (LinearLayout) tutorialBinding.optionLayout;

                                                                                    if (detectAI != null) {
                                                                                        detectAI.setOnClickListener(new TutorialClickListener(activity, callback, 2));
                                                                                    }
                                                                                }

                                                                                tutorialBinding = activity.tutorialBinding;

                                                                                if (tutorialBinding != null) {
                                                                                    View optionView = tutorialBinding.optionView;

                                                                                    if (optionView != null) {
                                                                                        optionView.setOnClickListener(new TutorialClickListener(activity, callback, 3));
                                                                                    }
                                                                                }

                                                                                IxveLioApplication application = IxveLioApplication.instance;
                                                                                // This method only reads the two flags and sets
                                                                                // neither; a missing key counts as false. With both
                                                                                // unset the auto-AI tutorial starts. With
                                                                                // SHOWN_AI_TUTORIAL true and show_brush false the
                                                                                // brush tutorial starts. With both true neither
                                                                                // starts, but the listeners above and the status bar
                                                                                // call below still apply.
                                                                                boolean shown = AppPrefs.getBoolean(AppContext.getPreferences(), "SHOWN_AI_TUTORIAL", false);

                                                                                if (!shown) {
                                                                                    activity.showAutoAiTutorial();

                                                                                    Bundle params = new Bundle();
                                                                                    // The launch event is sent only on the auto-AI path,
                                                                                    // with an empty Bundle as its parameters; the brush
                                                                                    // path sends no event here.
                                                                                    Analytics.getInstance().client.zzy("TUTORIAL_VIEW_AUTO_AI_LAUNCH", params);
                                                                                } else {
                                                                                    shown = AppPrefs.getBoolean(AppContext.getPreferences(), "show_brush", false);

                                                                                    if (!shown) {
                                                                                        activity.showBrushTutorial();
                                                                                    }
                                                                                }

                                                                                // Runs on every successful pass through this branch,
                                                                                // whether or not a tutorial was started, with the
                                                                                // tutorial_dimmed_background color and false.
                                                                                com.bumptech.glide.c_2.setStatusBarColor(activity, R.color.tutorial_dimmed_background, false);
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Failure exit for this branch. For example, if the button and guideline exist but
                // groupTutorialAutoAI does not, the message names groupTutorialAutoAI and
                // activity.tutorialBinding is left unchanged.
                String resourceName = inflated.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
