package setting;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import logging.AppLogs;

/** Told when the privacy-options form that the settings' privacy row opens is dismissed; an error is logged. */
public final class OnActivityResultListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public void onConsentFormDismissed(FormError error) {
        if (error != null) {
            AppLogs.logger.log(error.getMessage());
        }
    }
}
