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

    /**
     * The InMobi adapter's request extras (R8 merged them here): each mediation extra as text, the
     * tag protocol under "tp", and the "keywords" extra as the keywords.
     */
    public static app.typed.RequestParams m(android.content.Context context, String protocol,
            android.os.Bundle mediationExtras) {
        java.util.HashMap<String, String> extras = new java.util.HashMap<>();
        String keywords = null;
        if (mediationExtras != null) {
            for (String key : mediationExtras.keySet()) {
                extras.put(key, String.valueOf(mediationExtras.get(key)));
            }
            keywords = mediationExtras.getString("keywords");
        }
        extras.put("tp", protocol);
        return new app.typed.RequestParams(extras, keywords);
    }

    // H is kotlin-reflect's ModuleDescriptor.findNonGenericClassAcrossDependencies(classId, notFoundClasses).
    public static kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor H(
            kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor module,
            kotlin.reflect.jvm.internal.impl.name.ClassId classId,
            kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses notFoundClasses) {
        return kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt.findNonGenericClassAcrossDependencies(
                module, classId, notFoundClasses);
    }
}
