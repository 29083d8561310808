package com.bytedance.sdk.openadsdk.activity;

/**
 * Runtime helper read by app.action.StringDecoder (its sentinel seed) and by
 * np.dcc.protect.EntryPoint (the library-load call of its static block).
 */
public class ____________________________ {
    // XORed with 0xfffffdc5 in StringDecoder.getSentinelValue(); any value from 0 up keeps it negative
    public static int __________________________________2 = 0;

    // Hands the name on to System.loadLibrary, as the native stub's static block needs
    public static void __________________________________41(String libName) {
        System.loadLibrary(libName);
    }
}
