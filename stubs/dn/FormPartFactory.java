// Stands in for dn.FormPartFactory, okhttp's MultipartBody.Part.createFormData(name, value) under a renamed class and member
package dn;

import okhttp3.MultipartBody;

public final class FormPartFactory {
    private FormPartFactory() {
    }

    public static MultipartBody.Part createPart(String name, String value) {
        return MultipartBody.Part.createFormData(name, value);
    }
}
