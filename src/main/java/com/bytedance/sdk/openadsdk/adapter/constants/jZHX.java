package com.bytedance.sdk.openadsdk.adapter.constants;

// Literal holder that callers read and the first commit lacks: each field holds its own name.
public class jZHX {
    public static String lAiBqsU = "lAiBqsU";
    public static String uXQcaxWIIR = "uXQcaxWIIR";
}
