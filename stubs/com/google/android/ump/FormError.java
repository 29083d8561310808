// Stand-in for com.google.android.ump.FormError (user-messaging-platform is not served).
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
