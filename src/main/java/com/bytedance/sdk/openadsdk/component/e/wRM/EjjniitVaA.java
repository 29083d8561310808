package com.bytedance.sdk.openadsdk.component.e.wRM;

// Stand-in holder: the literals its readers expect are not in the tree. Each field holds its own
// name, never the hidden text, so a value written and read through it still matches.
public class EjjniitVaA {
    public static String OivrQiGPCRvKCCg = "OivrQiGPCRvKCCg";
    public static String aWxtKNvukHwxyKq = "aWxtKNvukHwxyKq";
    public static String ufcEgpDwRZgR = "ufcEgpDwRZgR";
}
