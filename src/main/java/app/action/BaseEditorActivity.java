package app.action;

import android.net.Uri;
import android.os.Bundle;

import kotlin.LazyThreadSafetyMode;
import app.passport.ui.StringExtensions;
import uj.Intrinsics;
import ixvelio.app.remove.customview.EditorBottomBar;
import ixvelio.app.remove.screen.picker.ScreenIntentFactory;

/**
 * Shared skeleton for editors that use [EditorBottomBar].
 * Subclasses fill in the abstract hooks; common wiring (observers, bottom bar setup) lives here.
 */
public abstract class BaseEditorActivity extends BaseActivity {

    public BaseEditorActivity() {
        // NONE mode means the lazy value is not synchronised, so it must be read from a single
        // thread.
        com.bumptech.glide.f_2.o0(LazyThreadSafetyMode.NONE, new ActivityLazyProvider(this, 1));
    }

    public abstract EditorBottomBar getBottomBar();

    public abstract PremiumViewModel getEditorDelegate();

    /** Wires [EditorBottomBar] title + callbacks. Subclass provides the title string res. */
    public final void setupBottomBar(EditorBottomBar bar, int titleResId) {
        String title = getString(titleResId);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // Newlines in the title string become spaces, so a multi-line resource shows on one line.
        bar.setTitle(StringExtensions.replace(title, "\n", " "));
        bar.setCallbacks(new androidx.appcompat.app.s_2(this, 0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts only after super.onCreate, with the job scoped to this activity.
        launchScope(createLifecycleScope(this), null, 0, new CollectEditorStateJob(this, null), 3);
    }

    public abstract void setupViews();

    /**
     * Finishes the editor. When the editor was opened with an "uri" extra, the preview screen is
     * opened with the original and the result; otherwise the result is returned to the caller.
     */
    public final void finishWithResult(Uri resultUri, String requestedFormat) {
        Intrinsics.checkNotNullParameter(resultUri, "resultUri");
        // The "uri" extra decides the path. It is present when the editor was opened with a source
        // image and absent when it was started for a result.
        Uri originalUri = (Uri) getIntent().getParcelableExtra("uri");
        if (originalUri != null) {
            ScreenIntentFactory.openEditorPreview(this, originalUri, requestedFormat, isSampleImage, resultUri);
        } else {
            // -1 is RESULT_OK. finish() runs on both paths, so the preview path does not return a
            // result.
            setResult(-1, ScreenIntentFactory.buildUriServiceIntent(resultUri, requestedFormat));
        }
        finish();
    }
}
