// Stands in for material's ClearTextEndIconDelegate as R8 renamed it (c_2; package-private in the library): i is the edit text, q refreshes the clear icon (shown while there is text).
package com.google.android.material.textfield;

import android.widget.EditText;

public class c_2 {
    public final TextInputLayout layout;
    public EditText i;

    public c_2(TextInputLayout layout) {
        this.layout = layout;
        this.i = layout.getEditText();
    }

    public void q() {
        layout.setEndIconVisible(i != null && i.getText() != null && i.getText().length() > 0);
    }
}
