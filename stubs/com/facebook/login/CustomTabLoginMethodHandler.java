// Stands in for facebook-login's CustomTabLoginMethodHandler (facebook-login 17.0.0's resources need
// facebook-common, which is not served, so it can't be a pom root): a saved login handler, read as the SDK writes it, its logging
// extras (a string map, -1 for none) and then the expected challenge.
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public final class CustomTabLoginMethodHandler implements Parcelable {
    public static final Parcelable.Creator<CustomTabLoginMethodHandler> CREATOR = new Parcelable.Creator<CustomTabLoginMethodHandler>() {
        @Override
        public CustomTabLoginMethodHandler createFromParcel(Parcel source) {
            return new CustomTabLoginMethodHandler(source);
        }

        @Override
        public CustomTabLoginMethodHandler[] newArray(int size) {
            return new CustomTabLoginMethodHandler[size];
        }
    };

    private final Map<String, String> methodLoggingExtras;
    private final String expectedChallenge;

    private CustomTabLoginMethodHandler(Parcel source) {
        int size = source.readInt();
        if (size < 0) {
            methodLoggingExtras = null;
        } else {
            methodLoggingExtras = new HashMap<>();
            for (int i = 0; i < size; i++) {
                methodLoggingExtras.put(source.readString(), source.readString());
            }
        }
        expectedChallenge = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (methodLoggingExtras == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(methodLoggingExtras.size());
            for (Map.Entry<String, String> entry : methodLoggingExtras.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
        dest.writeString(expectedChallenge);
    }
}
