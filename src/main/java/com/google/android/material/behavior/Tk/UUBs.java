package com.google.android.material.behavior.Tk;

// Stand-in holder: the literals its readers expect are not in the tree. Each field holds its own
// name, never the hidden text, so a value written and read through it still matches.
public class UUBs {
    public static String MPtwnkbnhNGy = "MPtwnkbnhNGy";
    public static String TXr = "TXr";
    public static String YOsVl = "YOsVl";
    public static String epxyeGzb = "epxyeGzb";
    public static String qAJWTT = "qAJWTT";
    public static String zUFLKBhUtlCEbey = "zUFLKBhUtlCEbey";
}
