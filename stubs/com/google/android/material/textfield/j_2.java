// Stands in for material's DropdownMenuEndIconDelegate as R8 renamed it (j_2; package-private in the library): u shows the drop-down list, or hides it when it shows.
package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

public class j_2 {
    public final AutoCompleteTextView autoCompleteTextView;

    public j_2(AutoCompleteTextView autoCompleteTextView) {
        this.autoCompleteTextView = autoCompleteTextView;
    }

    public void u() {
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        }
    }
}
