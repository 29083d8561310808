// Stand-in for com.android.billingclient.api.b_2, an R8 class that the app's build moved into
// billing's package and that no served artifact holds: Firebase Remote Config's boolean flags as the
// app reads them, L() the config and c(key) its getBoolean (the defaults ship in
// res/xml/remote_config_defaults.xml; a key missing there reads false).
package com.android.billingclient.api;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 L() {
        return INSTANCE;
    }

    public boolean c(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }
}
