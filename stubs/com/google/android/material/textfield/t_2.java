// Stands in for material's PasswordToggleEndIconDelegate as R8 renamed it (t_2; package-private in the library): f is the edit text, q refreshes the toggle's checked state.
package com.google.android.material.textfield;

import android.widget.EditText;

public class t_2 {
    public final TextInputLayout layout;
    public EditText f;

    public t_2(TextInputLayout layout) {
        this.layout = layout;
        this.f = layout.getEditText();
    }

    public void q() {
        layout.refreshEndIconDrawableState();
    }
}
