/*
 * Binds one selectable style tile in an Epoxy list. bindHolder loads the styleThumbnail image into
 * the holder's thumbnail and shows the label. It switches the overlay, the tick and the label
 * colours according to selected, then attaches clickListener to the card container. The public
 * fields are meant to be set before the model is added to a controller. equals and hashCode cover
 * those fields so Epoxy can tell when a tile changed, and the pre-bind and post-bind hooks check
 * that the fields were not altered after adding. Both bind overloads call bindHolder.
 */
package app.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.google.android.material.imageview.ShapeableImageView;

import compat.ColorCompat;

import drawable.ViewFinder;

import imagerequest.ImageRequestBuilder;
import imagerequest.ImageRequestDefaults;

import ixvelio.app.remove.R;

import runtime.Intrinsics;

import imageloader.ImageLoader;
import imageloader.ImageLoaderBuilder;
import imageloader.ImageLoaders;

public final class RestyleItemModel extends EpoxyModelWithHolder implements GeneratedModel {

   public String styleThumbnail;

   /**
    * This must be set before binding. bindHolder raises an uninitialized-property error when it is
    * null.
    */
   public CharSequence label;

   public boolean selected;

   /**
    * It is attached to the card container, not the thumbnail. Its identity does not affect equals
    * or hashCode, only whether it is set.
    */
   public View.OnClickListener clickListener;

   @Override
   public void bind(EpoxyHolder holder) {
      bindHolder((ThumbnailHolder) holder);
   }

   @Override
   public void addTo(EpoxyController controller) {
      super.addTo(controller);
      // super.addTo runs first, then the debug-validation path records the model's state so later
      // changes can be detected.
      addWithDebugValidation(controller);
   }

   @Override
   public EpoxyHolder createNewHolder(ViewParent parent) {
      return new ThumbnailHolder();
   }

   @Override
   public void bind(Object holder) {
      bindHolder((ThumbnailHolder) holder);
   }

   @Override
   public int getDefaultLayout() {
      return R.layout.view_epx_restyle_item;
   }

   public void bindHolder(final ThumbnailHolder holder) {
      Intrinsics.checkNotNullParameter(holder, "holder");

      // ThumbnailHolder's views come from its delegated properties: container, thumbnail,
      // selectedBackground and tickIcon.
      ShapeableImageView thumbnail = holder.getThumbnail();
      String currentThumbnail = styleThumbnail;
      CardView container = holder.getContainer();
      Context context = container.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

      // Each bind builds a new ImageLoader from the shared one for this context and adds the
      // placeholder to its request defaults. The drawable is mutate()d so that changes to it do
      // not alter other copies loaded from the same resource.
      ImageLoader loaders = ImageLoaders.get(context);
      ImageLoaderBuilder loadBuilder = new ImageLoaderBuilder(loaders);
      Drawable placeHolderDrawable = ViewFinder.getDrawable(R.drawable.anime, loadBuilder.context);

      loadBuilder.requestDefaults = ImageRequestDefaults.merge(loadBuilder.requestDefaults, null, placeHolderDrawable.mutate(), 0, 32255);
      loadBuilder.applyDefaults();

      ImageLoader loader = loadBuilder.build();
      ImageRequestBuilder request = new ImageRequestBuilder(thumbnail.getContext());
      request.setData(currentThumbnail);
      request.into(thumbnail);

      // The image load starts before the label check below, so a model with a null label still
      // queues its thumbnail before throwing.
      loader.load(request.build());

      TextView labelView = holder.getLabel();
      CharSequence currentLabel = this.label;
      if (currentLabel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("label");
         throw null;
      }
      labelView.setText(currentLabel);

      // The overlay and the tick always follow selected together: both are VISIBLE when the tile
      // is selected and GONE otherwise.
      holder.getSelectedBackground().setVisibility(selected ? View.VISIBLE : View.GONE);
      holder.getTickIcon().setVisibility(selected ? View.VISIBLE : View.GONE);

      // Both branches set the text colour and the background colour, because a recycled view would
      // otherwise keep the colours of a tile bound earlier with the other selection state.
      if ( selected) {
         holder.getLabel().setTextColor(Color.WHITE);
         holder.getLabel().setBackgroundColor(ColorCompat.getColor(container.getContext(), R.color.blue_500));
      } else {
         holder.getLabel().setTextColor(ColorCompat.getColor(holder.getLabel().getContext(), R.color.gray));
         holder.getLabel().setBackgroundColor(Color.TRANSPARENT);
      }

      container.setOnClickListener(clickListener);
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof RestyleItemModel)) {
         return false;
      }
      if (!super.equals(o)) {
         return false;
      }
      RestyleItemModel that = (RestyleItemModel) o;
      // styleThumbnail and label are compared null-safely: two nulls are equal, and a null against
      // a value is not.
      if (styleThumbnail != null ? !styleThumbnail.equals(that.styleThumbnail) : that.styleThumbnail != null) {
         return false;
      }
      if (label != null ? !label.equals(that.label) : that.label != null) {
         return false;
      }
      if (selected != that.selected) {
         return false;
      }
      // Listeners are compared only by presence.
      return (clickListener == null) == (that.clickListener == null);
   }

   @Override
   public void handlePostBind(Object holder, int position) {
      // Epoxy compares the model's hashCode with the one recorded when the model was added. If a
      // field changed after adding, the check fails with this message and the position.
      validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
   }

   @Override
   public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
            position);
   }

   @Override
   public int hashCode() {
      // selected and the listener's presence are added last. With everything else equal, a
      // selected tile hashes 31 higher than an unselected one, and a tile with a listener hashes 1
      // higher than one without. This matches the fields equals compares.
      int result = super.hashCode() * 28629151;
      result = (result + (styleThumbnail != null ? styleThumbnail.hashCode() : 0)) * 31;
      return ((result + (label != null ? label.hashCode() : 0)) * 31 + (selected ? 1 : 0)) * 31 + (clickListener != null ? 1 : 0);
   }

   @Override
   public EpoxyModel id(long id) {
      // It returns this so calls can be chained, and the return type stays the base EpoxyModel.
      super.id(id);
      return this;
   }

   @Override
   public String toString() {
      // The field values are printed first, followed by the base model's own string.
      return "RestyleView_{styleThumbnail=" + styleThumbnail + ", label=" + label + ", selected=" + selected + ", clickListener=" + clickListener + "}"
            + super.toString();
   }

   @Override
   public void unbind(Object holder) {
      // Nothing to release.
   }
}
