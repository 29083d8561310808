/*
 * Drives a before/after comparison view from a SeekBar: each progress change goes either into an
 * image clip plus a slider marker, or into a video slider, depending on the integer given at
 * construction. In the image path the target first maps the raw progress. The mapped value sets a
 * left clip edge on the referenced ImageView, and the raw value then moves the slider view. The
 * touch start and stop callbacks only pass the SeekBar to Intrinsics.s.
 */
package app.listeners;

import android.graphics.Rect;
import android.widget.ImageView;
import android.widget.SeekBar;

import kotlinx.coroutines.CoroutineScope;

import java.lang.ref.Reference;

import runtime.Intrinsics;

import ixvelio.app.remove.customview.BeforeAfterImageSlider;
import ixvelio.app.remove.screen.video.enhance.view.BeforeAfterVideoSlider;

import widgets.AfterImageLoader;
import widgets.ImageSliderView;

/**
 * One listener serves two sliders, chosen by sliderType. 0 treats the target as an
 * AfterImageLoader, and any other value treats it as a BeforeAfterVideoSlider. A target of
 * the other kind fails with ClassCastException on the first progress change.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int sliderType;
    public final CoroutineScope sliderTarget;

    public SeekBarListener(CoroutineScope sliderTarget, int sliderType) {
        this.sliderType = sliderType;
        this.sliderTarget = sliderTarget;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int i = this.sliderType;
        CoroutineScope sliderTarget = this.sliderTarget;
        Rect imageViewRect;
        Rect newRect;
        switch (i) {
            case 0:
                Intrinsics.s(seekBar, "seekBar");
                AfterImageLoader controller = (AfterImageLoader) sliderTarget;
                int clipProgress = controller.mapProgress(progress);
                imageViewRect = new Rect();
                Reference viewRef = controller.imageViewRef;
                // The view is held through a Reference, so it may be gone; then the rect stays
                // empty and the computed left edge is 0.
                ImageView imageView = (ImageView) viewRef.get();
                if (imageView != null) {
                    imageView.getDrawingRect(imageViewRect);
                }
                // Clip the overlay image from the left in proportion to the slider position
                newRect = new Rect(imageViewRect);
                // clipProgress is on a 0 to 10000 scale: for an 800 px wide view and clipProgress
                // 2500, left = 800 * 7500 / 10000 = 600, so only the rightmost 200 px stay
                // visible.
                newRect.left = (imageViewRect.width() * (10000 - clipProgress)) / 10000;
                // The reference is read again here, so a view cleared between the two reads simply
                // skips the clip.
                ImageView sliderTargetView = (ImageView) viewRef.get();
                if (sliderTargetView != null) {
                    sliderTargetView.setClipBounds(newRect);
                }
                ImageSliderView utilityModule = controller.listener;
                // The slider view receives the raw progress, not the mapped value used for
                // clipping.
                if (utilityModule != null) {
                    ((BeforeAfterImageSlider) utilityModule).updateSliderPosition(progress);
                }
                return;
            default:
                Intrinsics.s(seekBar, "seekBar");
                BeforeAfterVideoSlider videoSlider = (BeforeAfterVideoSlider) sliderTarget;
                // The video slider gets the unmapped progress, first as its result and then as its
                // marker position.
                videoSlider.setResult(progress);
                videoSlider.setProgressPosition(progress);
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Both branches of this callback and of onStopTrackingTouch do the same thing, so neither
        // touch event changes any state.
        switch (this.sliderType) {
            case 0:
                Intrinsics.s(seekBar, "seekBar");
                return;
            default:
                Intrinsics.s(seekBar, "seekBar");
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.sliderType) {
            case 0:
                Intrinsics.s(seekBar, "seekBar");
                return;
            default:
                Intrinsics.s(seekBar, "seekBar");
                return;
        }
    }
}
