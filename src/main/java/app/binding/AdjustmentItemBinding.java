/*
 * Holds the icon, root and title views of one adjustment item layout. inflate builds the layout,
 * adds it to the given parent and then looks up the two child views by id. It returns a binding
 * only when both children are found; otherwise it throws a NullPointerException whose message ends
 * with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.Gr.pKYjageDemA;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

import ixvelio.app.remove.R;

public final class AdjustmentItemBinding implements ViewBinding {
   @NonNull
   public final AppCompatImageView iconView;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final TextView titleView;

   public AdjustmentItemBinding(@NonNull AppCompatImageView iconView, @NonNull ConstraintLayout rootLayout, @NonNull TextView titleView) {
      this.iconView = iconView;
      this.rootLayout = rootLayout;
      this.titleView = titleView;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return rootLayout;
   }

   @NonNull
   public static AdjustmentItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      // attachToRoot is false, so inflate returns the item's own root view instead of the parent;
      // the next line then adds that root to the parent.
      View view = inflater.inflate(R.layout.editor_adjustment_item_view, parent, false);
      parent.addView(view);
      // id tracks which lookup failed; it starts as the icon id so that a missing icon is the one
      // reported.
      int id = R.id.icon;
      AppCompatImageView iconView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.icon, view);
      if (iconView != null) {
         // The inflated root itself is the ConstraintLayout, so the layout's root element must be
         // one, or this cast throws ClassCastException.
         ConstraintLayout rootLayout = (ConstraintLayout) view;
         TextView titleView = (TextView) ViewFinder.findChildViewById(R.id.title, view);
         if (titleView != null) {
            return new AdjustmentItemBinding(iconView, rootLayout, titleView);
         }

         // Reached only when the icon was found but the title was not, so the error names the
         // title id.
         id = R.id.title;
      }

      // getResourceName turns the numeric id into its readable resource name for the exception
      // message.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException(pKYjageDemA.jzq.concat(missingId));
   }
}
