/*
 * Static helpers build Intents for the video enhancer, layer editor, image picker and premium
 * screens, plus a bare uri/service Intent, while openEditorPreview starts its activity directly.
 * An instance holds an integer type that drives the boolean flags of bt.i_2, with type 5 inverting
 * each type-dependent one. It also supplies two grid offset calculations, c and h, for bt.o_2.
 */
package ixvelio.app.remove.screen.picker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.premium2.PlanTier;

import ixvelio.app.remove.network.model.EnhanceVideoTask;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.preview.EditorPreviewActivity;
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity;
import ixvelio.app.remove.melvovan.data.template.Template;
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity;

public final class ScreenIntentFactory implements bt.i_2, bt.o_2{
    public int type;

    public ScreenIntentFactory(int type) {
        this.type = type;
    }

    public ScreenIntentFactory(int type, int marker) {
        // Keeps 1–4 and 8–20 and maps any other value, such as 5 or 7, to 0.
        this((type == 1 || type == 2 || type == 3 || type == 4) || (type >= 8 && type <= 20) ? type : 0);
    }

    public static Intent buildUriServiceIntent(Uri uri, String service) {
        // This Intent names no target component; it only carries the "uri" and "service" extras.
        Intent intent = new Intent();
        intent.putExtra("uri", uri);
        intent.putExtra("service", service);
        return intent;
    }

    public static Intent buildEnhanceVideoIntent(Context context, EnhanceVideoTask task) {
        Intent putExtra = new Intent(context, VideoEnhancerActivity.class).putExtra("KEY_TASK", task);
        return putExtra;
    }

    public static final Intent buildLayerEditorIntent(Context context, Template data, boolean openTabStock, boolean openStockMore) {
        Intent putExtra = new Intent(context, LayerEditorActivity.class).putExtra("data", data).putExtra("ARG_BACKGROUND_SELECTED", openTabStock).putExtra("ARG_BACKGROUND_STOCK_OPEN", openStockMore);
        return putExtra;
    }

    public static Intent buildImagePickerIntent(Context context, String str) {
        int defaultFlags = ImagePickerActivity.DEFAULT_FLAG;
        Intent intent = new Intent(context, ImagePickerActivity.class);
        intent.putExtra(AppConstants.KEY_PICKER_MODE, str);
        intent.putExtra("SHOULD_SEND_RESULT", false);
        return intent;
    }

    public static Intent buildPremiumIntent(Context context, String source, PlanTier screenMode, int mask) {
        int modeNone = PremiumPlanActivity.MODE_NONE;
        // Bit 4 of mask forces the NORMAL tier: mask 5 (binary 101) overrides the given tier,
        // while mask 3 (011) keeps it. screenMode must be non-null unless that bit is set.
        if ((mask & 4) != 0) {
            screenMode = PlanTier.NORMAL;
        }
        Intent intent = new Intent(context, PremiumPlanActivity.class);
        intent.putExtra("source", source);
        // The tier is sent as its enum ordinal, so reordering PlanTier constants changes which
        // tier the screen reads.
        intent.putExtra("screen_mode", screenMode.ordinal());
        intent.putExtra("should_open_home_screen_after_close", false);
        return intent;
    }

    public static void openEditorPreview(Context context, Uri uri, String service, boolean imageSample, Uri patchUri) {
        Intent intent = new Intent(context, EditorPreviewActivity.class);
        intent.putExtra("uri", uri);
        intent.putExtra("service", service);
        intent.putExtra("ARG_IS_SAMPLE_IMAGE", imageSample);
        intent.putExtra("result_uri", patchUri);
        context.startActivity(intent);
    }

    @Override
    public final boolean d() {
        // d and e are true for every type but 5, g and b only for 5, and a and f are always false.
        switch (type) {
            case 5:
                return false;
        }
        return true;
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final boolean e() {
        switch (type) {
            case 5:
                return false;
        }
        return true;
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final boolean g() {
        switch (type) {
            case 5:
                return true;
        }
        return false;
    }

    @Override
    public final boolean b() {
        switch (type) {
            case 5:
                return true;
        }
        return false;
    }

    @Override
    public final int c(int spanCount, int spanIndex, int totalSpanSize, int position) {
        int largeSpanSize;
        // With one span the row is 0, so the result is just totalSpanSize; otherwise position /
        // spanCount gives the row. For example, spanCount 3, position 7, spanIndex 10 and
        // totalSpanSize 4 give row 2, so 2*10+4 = 24. A spanCount of 0 throws ArithmeticException.
        if (spanCount == 1) {
            largeSpanSize = 0;
        } else {
            largeSpanSize = position / spanCount;
        }
        return (largeSpanSize * spanIndex) + totalSpanSize;
    }

    @Override
    public final int h(int spanCount, int spanIndex, int totalSpanSize, int itemCount, int position) {
        // Scales the column instead, which is position % spanCount, or position itself when
        // spanCount is 1. With the same numbers, 7 % 3 = 1 gives 1*10+4 = 14; with spanCount 1,
        // position 7 gives 74.
        return (spanCount == 1 ? position : position % spanCount) * spanIndex + totalSpanSize;
    }
}
