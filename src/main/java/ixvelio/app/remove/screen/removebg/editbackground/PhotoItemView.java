/*
 * Holds the data of one background photo tile. The constructor inflates its layout, and each
 * setter only stores a value without redrawing, so any code that reads these fields must run after
 * they are set.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.airbnb.epoxy.l1_2;

import databinding.PhotoItemBinding;

/**
 * One background photo of the edit-background list (the view of PhotoItemViewModel): the model
 * loads its thumbnail and shows the selection frames.
 */
public final class PhotoItemView extends FrameLayout {
    public final PhotoItemBinding binding;
    public String photoUrl;
    public String thumbnailUrl;
    public BackgroundType.Photo photoType;
    public boolean itemSelected;
    public l1_2 clickListener;

    public PhotoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this view as the parent, so the binding's views sit inside this frame.
        binding = PhotoItemBinding.inflate(LayoutInflater.from(context), this);
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public final void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public final void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public final void setPhotoType(BackgroundType.Photo photoType) {
        this.photoType = photoType;
    }

    /**
     * Only stored here; the selection frames do not change until this flag is read elsewhere.
     */
    public final void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }

    public final void setClickListener(l1_2 clickListener) {
        this.clickListener = clickListener;
    }
}
