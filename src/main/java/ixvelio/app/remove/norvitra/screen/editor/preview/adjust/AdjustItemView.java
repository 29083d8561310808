package ixvelio.app.remove.norvitra.screen.editor.preview.adjust;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import binding.AdjustItemBinding;

/**
 * An item of the passport preview's adjust menu: icon over title. The setters keep the state;
 * AdjustItemViewModel pushes icon, selection and click listener into the binding after binding.
 */
public final class AdjustItemView extends FrameLayout {
  public final AdjustItemBinding binding;

  public int icon;

  public boolean itemSelected;

  public View.OnClickListener clickListener;

  public AdjustItemView(Context context) {
    super(context);
    binding = AdjustItemBinding.inflate(LayoutInflater.from(context), this);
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

  public void setTitle(String title) {
    binding.titleView.setText(title);
  }
}
