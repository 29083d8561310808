/*
 * Epoxy model that carries one photo background item's data into a PhotoItemView built in code.
 * Chained setters store the photo URL, thumbnail URL, photo type, selection flag and click
 * listener, and addTo rejects the model unless the first three were set. bind pushes every field
 * onto the view, or only the fields that differ when given the previously bound model.
 * handlePostBind then loads the thumbnail and applies selection and click state read from the
 * view. equals and hashCode cover the same fields, so Epoxy's diffing can tell when a rebind is
 * needed.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.l1_2;
import com.bykv.vk.openvk.preload.geckox.buffer.Wac.lDmKKF;
import com.google.android.material.imageview.ShapeableImageView;

import databinding.PhotoItemBinding;

import java.util.BitSet;

import uj.q1_2;

public final class PhotoItemViewModel extends EpoxyModel<PhotoItemView> implements GeneratedModel<PhotoItemView> {
  /**
   * Bits 0, 1 and 2 record that photoUrl, imageUrl and photoType were called; selected and
   * onItemClick set no bit, so they stay optional with defaults false and null.
   */
  public final BitSet assignedAttributes;
  public String photoUrl;
  public String thumbnailUrl;
  public BackgroundType.Photo photoType;
  public boolean itemSelected;
  public l1_2 clickListener;

  public PhotoItemViewModel() {
    super();
    this.assignedAttributes = new BitSet(5);
    this.itemSelected = false;
    this.clickListener = null;
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setPhotoUrl");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setThumbnailUrl");
    }
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setPhotoType");
    }
  }

  @Override
  public final View buildView(final ViewGroup parent) {
    // The view is created directly with wrap-content size, which is why getDefaultLayout has no
    // layout resource to return.
    PhotoItemView photoItemView = new PhotoItemView(parent.getContext(), null);
    photoItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return photoItemView;
  }

  @Override
  public final void bind(final PhotoItemView object) {
    object.setPhotoUrl(photoUrl);
    object.setThumbnailUrl(thumbnailUrl);
    object.setClickListener(clickListener);
    object.setItemSelected(itemSelected);
    object.setPhotoType(photoType);
  }

  @Override
  public final void handlePreBind(final EpoxyViewHolder holder, final PhotoItemView object,
      final int position) {
    // Each setter calls onMutation, so this check fails the bind if a setter ran after the model
    // was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void bind(final PhotoItemView view, final EpoxyModel<?> previousModel) {
    // Only a previous model of the same class can be diffed; anything else gets a full bind. The
    // listener is compared by presence alone, matching equals, so one non-null listener replacing
    // another is not pushed to the view here.
    if (!(previousModel instanceof PhotoItemViewModel)) {
      bind(view);
      return;
    }
    PhotoItemViewModel that = (PhotoItemViewModel) previousModel;
    if ((photoUrl != null ? !photoUrl.equals(that.photoUrl) : that.photoUrl != null)) {
      view.setPhotoUrl(photoUrl);
    }
    if ((thumbnailUrl != null ? !thumbnailUrl.equals(that.thumbnailUrl) : that.thumbnailUrl != null)) {
      view.setThumbnailUrl(thumbnailUrl);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setClickListener(clickListener);
    }
    if (itemSelected != that.itemSelected) {
      view.setItemSelected(itemSelected);
    }
    if ((photoType != null ? !photoType.equals(that.photoType) : that.photoType != null)) {
      view.setPhotoType(photoType);
    }
  }

  @Override
  public final void handlePostBind(final PhotoItemView object, final int position) {
    validateStateHasNotChangedSinceAdded(lDmKKF.IyEzKEyjFP, position);
    // This step reads itemSelected, clickListener and the thumbnail URL back from the view, so it
    // relies on bind having pushed them first; the thumbnail URL is used with imageView for the
    // request built below.
    PhotoItemBinding binding = object.binding;
    ShapeableImageView imageView = binding.imageView;
    q1_2.r(imageView, "imageView");
    String url = object.getThumbnailUrl();
    y7.r_2 imageLoader = y7.a_2.a(imageView.getContext());
    j8.g_2 builder = new j8.g_2(imageView.getContext());
    builder.c = url;
    builder.g(imageView);
    imageLoader.b(builder.a());
    View selectedBg1 = binding.selectedBg1;
    q1_2.r(selectedBg1, "selectedBg1");
    // Both selection backgrounds follow itemSelected: they are visible when the item is selected
    // and GONE otherwise.
    selectedBg1.setVisibility(object.itemSelected ? View.VISIBLE : View.GONE);
    View selectedBg2 = binding.selectedBg2;
    q1_2.r(selectedBg2, "selectedBg2");
    selectedBg2.setVisibility(object.itemSelected ? View.VISIBLE : View.GONE);
    object.setOnClickListener(object.clickListener);
  }

  @Override
  public final void unbind(final PhotoItemView view) {
    // Clearing the listener keeps a recycled view from firing the click of the item it showed
    // before.
    view.setClickListener(null);
  }

  // The builder setters BackgroundSelectionController calls; each marks its attribute assigned.
  @Override
  public final PhotoItemViewModel id(final CharSequence id) {
    super.id(id);
    return this;
  }

  public final PhotoItemViewModel selected(final boolean selected) {
    onMutation();
    this.itemSelected = selected;
    return this;
  }

  public final PhotoItemViewModel photoUrl(final String photoUrl) {
    assignedAttributes.set(0);
    onMutation();
    this.photoUrl = photoUrl;
    return this;
  }

  public final String photoUrl() {
    return photoUrl;
  }

  /**
   * Despite its name this fills thumbnailUrl and sets bit 1, the one addTo reports under
   * setThumbnailUrl.
   */
  public final PhotoItemViewModel imageUrl(final String thumbnailUrl) {
    assignedAttributes.set(1);
    onMutation();
    this.thumbnailUrl = thumbnailUrl;
    return this;
  }

  public final PhotoItemViewModel photoType(final BackgroundType.Photo photoType) {
    assignedAttributes.set(2);
    onMutation();
    this.photoType = photoType;
    return this;
  }

  public final BackgroundType.Photo photoType() {
    return photoType;
  }

  public final PhotoItemViewModel onItemClick(final OnModelClickListener<PhotoItemViewModel, PhotoItemView> listener) {
    onMutation();
    // A null listener clears clickListener, and a non-null one is wrapped in a new l1_2 on each
    // call.
    this.clickListener = listener == null ? null : new l1_2(listener);
    return this;
  }

  @Override
  public final PhotoItemViewModel id(final long l) {
    super.id(l);
    return this;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PhotoItemViewModel)) {
      return false;
    }
    // super.equals brings in the base model's state before the fields below are compared.
    if (!super.equals(o)) {
      return false;
    }
    PhotoItemViewModel that = (PhotoItemViewModel) o;
    if ((photoUrl != null ? !photoUrl.equals(that.photoUrl) : that.photoUrl != null)) {
      return false;
    }
    if ((thumbnailUrl != null ? !thumbnailUrl.equals(that.thumbnailUrl) : that.thumbnailUrl != null)) {
      return false;
    }
    if ((photoType != null ? !photoType.equals(that.photoType) : that.photoType != null)) {
      return false;
    }
    if (itemSelected != that.itemSelected) {
      return false;
    }
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  public final int hashCode() {
    // Folds in exactly the fields equals compares, with the listener counted as 1 or 0, so models
    // that are equal always hash equally.
    int result = super.hashCode();
    result = 28629151*result;
    result = result + (photoUrl != null ? photoUrl.hashCode() : 0);
    result = 31*result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
    result = 31*result + (photoType != null ? photoType.hashCode() : 0);
    result = 31*result + (itemSelected ? 1 : 0);
    result = 31*result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "PhotoItemViewModel_{"
        + "photoUrl_String=" + photoUrl
        + ", thumbnailUrl_String=" + thumbnailUrl
        + ", photoType_Photo=" + photoType
        + ", itemSelected_Boolean=" + itemSelected
        + ", clickListener_OnClickListener=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public final int getSpanSize(int i, int i2, int i3) {
    // Returns the first argument, which Epoxy passes as the total span count, so each item fills a
    // whole grid row.
    return i;
  }

  @Override
  public final int getViewType() {
    return 0;
  }

  @Override
  public final int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }
}
