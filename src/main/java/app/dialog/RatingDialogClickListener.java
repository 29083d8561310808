/*
 * Routes clicks from the rating dialog by clickType, one listener per view. Close buttons close
 * the dialog, star buttons store a rating of 1 to 5 on it, and the submit button reads that stored
 * rating. A rating of 5 sends the user to the store listing and 1 to 4 opens a support email; both
 * then record submitted_rating in preferences, fire onRatingSubmitted and dismiss. With no rating
 * chosen, only a toast is shown and the dialog stays open.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import tg.AppContext;

import app.imageutil.AppPrefs;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;

import app.util.AppUtils;

public final class RatingDialogClickListener implements View.OnClickListener {
    // 0 and 1 close, 2 submits the rating, 3 to 7 and the default pick one to five stars
    public final int clickType;
    public final RatingDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                RatingDialog ratingDialog = this.dialog;
                int i = RatingDialog.classFlag;
                oe.a_2.a().logEvent("POPUP_RATE_APP_CLICK_CLOSE", new Bundle());
                ratingDialog.dismiss();
                return;
            case 1:
                RatingDialog ratingDialog2 = this.dialog;
                int i2 = RatingDialog.classFlag;
                oe.a_2.a().logEvent("POPUP_RATE_APP_CLICK_CLOSE", new Bundle());
                // Logs the same close event as case 0 but does not dismiss here. Closing is left
                // to the onClose callback, and when that is null the tap only logs.
                kotlin.jvm.functions.Function0 function02 = ratingDialog2.onClose;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
            case 2:
                RatingDialog ratingDialog3 = this.dialog;
                int i3 = RatingDialog.classFlag;
                // rating holds whatever the star buttons last set. A value of 0 or less means none
                // was picked yet, which falls through to the toast branch.
                if (ratingDialog3.rating == 5) {
                    oe.a_2.a().logEvent("POPUP_RATE_APP_CLICK_LIKE", new Bundle());
                    try {
                        // Tries the store app first through the market scheme. If no activity
                        // handles it, ActivityNotFoundException leads to the store's web page
                        // instead.
                        ratingDialog3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=ixvelio.app.remove")));
                    } catch (ActivityNotFoundException unused) {
                        ratingDialog3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=ixvelio.app.remove")));
                    }
                    IxveLioApplication application = IxveLioApplication.instance;
                    // Persists submitted_rating as true in the preferences returned by
                    // AppContext.getPrefs; the dislike branch below writes the same flag.
                    AppPrefs.setBooleanPref(AppContext.getPrefs(), "submitted_rating", true);
                    kotlin.jvm.functions.Function0 function03 = ratingDialog3.onRatingSubmitted;
                    if (function03 != null) {
                        function03.invoke();
                    }
                    ratingDialog3.dismiss();
                    return;
                } else if (ratingDialog3.rating > 0) {
                    oe.a_2.a().logEvent("POPUP_RATE_APP_CLICK_DISLIKE", new Bundle());
                    kotlin.jvm.functions.Function0 function04 = ratingDialog3.onRatingSubmitted;
                    if (function04 != null) {
                        function04.invoke();
                    }
                    IxveLioApplication application = IxveLioApplication.instance;
                    AppPrefs.setBooleanPref(AppContext.getPrefs(), "submitted_rating", true);
                    Context requireContext = ratingDialog3.requireContext();
                    // Opens a support email whose subject is the rating_email_subject string
                    // formatted with the app version text.
                    AppUtils.sendSupportEmail(requireContext, ratingDialog3.getString(R.string.rating_email_subject, "6.9.0"));
                    ratingDialog3.dismiss();
                    return;
                } else {
                    // Duration 1 is Toast.LENGTH_LONG. The dialog is not dismissed, so a star can
                    // still be picked.
                    Toast.makeText(ratingDialog3.requireActivity(), R.string.popup_rating_toast_no_rating, 1).show();
                    return;
                }
            case 3:
                int i4 = RatingDialog.classFlag;
                // Cases 3 to 7 map to stars as clickType minus 2, so clickType 5 sets 3 stars. Any
                // clickType outside 0 to 7 also sets 5.
                this.dialog.setRating(1);
                return;
            case 4:
                int i5 = RatingDialog.classFlag;
                this.dialog.setRating(2);
                return;
            case 5:
                int i6 = RatingDialog.classFlag;
                this.dialog.setRating(3);
                return;
            case 6:
                int i7 = RatingDialog.classFlag;
                this.dialog.setRating(4);
                return;
            case 7:
                int i8 = RatingDialog.classFlag;
                this.dialog.setRating(5);
                return;
            default:
                int i9 = RatingDialog.classFlag;
                this.dialog.setRating(5);
                return;
        }
    }

    public RatingDialogClickListener(RatingDialog ratingDialog, int i) {
        this.clickType = i;
        this.dialog = ratingDialog;
    }
}
