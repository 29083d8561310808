package com.inmobi.commons.core.configs.strings;

// Literal holder that callers read and the first commit lacks: each field holds its own name.
public class fQbMHAezWcFF {
    public static String MegLzZYvgYUuaiX = "MegLzZYvgYUuaiX";
}
