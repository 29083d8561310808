package ixvelio.app.remove.screen.photoeditor.adjustment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.binding.AdjustmentItemBinding;

/**
 * An item of the photo editor's adjust menu: icon over title. The setters keep the state;
 * AdjustItemViewModel draws it into the binding after binding.
 */
public final class AdjustItemView extends FrameLayout {
  public final AdjustmentItemBinding binding;

  public int icon;

  public boolean itemSelected;

  public View.OnClickListener clickListener;

  private String title;

  public AdjustItemView(Context context) {
    super(context);
    binding = AdjustmentItemBinding.inflate(LayoutInflater.from(context), this);
  }

  public void setIcon(int icon) {
    this.icon = icon;
  }

  public void setItemSelected(boolean itemSelected) {
    this.itemSelected = itemSelected;
  }

  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
