/*
 * Holds the views of a snack message layout: a FrameLayout root and a CardView, an icon, a message
 * text and one image-button action, all handed in through the constructor and never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** View binding of res/layout/snack_message_view.xml. */
public final class SnackMessageViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView tsbIcon;
    @NonNull
    public final TextView tsbMessage;
    @NonNull
    public final AppCompatImageButton tsbPrimaryAction;
    /**
     * This is a separate field from rootView, because getRoot answers the FrameLayout and not this
     * CardView.
     */
    @NonNull
    public final CardView tsbRoot;

    /**
     * The caller looks up all five views and passes them in, and they are stored as given.
     */
    public SnackMessageViewBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView tsbIcon,
            @NonNull TextView tsbMessage, @NonNull AppCompatImageButton tsbPrimaryAction, @NonNull CardView tsbRoot) {
        this.rootView = rootView;
        this.tsbIcon = tsbIcon;
        this.tsbMessage = tsbMessage;
        this.tsbPrimaryAction = tsbPrimaryAction;
        this.tsbRoot = tsbRoot;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
