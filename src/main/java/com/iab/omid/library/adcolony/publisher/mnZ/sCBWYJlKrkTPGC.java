package com.iab.omid.library.adcolony.publisher.mnZ;

// Literal holder that callers read and the first commit lacks: each field holds its own name.
public class sCBWYJlKrkTPGC {
    public static String ODccZyAJzRFC = "ODccZyAJzRFC";
    public static String eyuXcXvvfpuRY = "eyuXcXvvfpuRY";
}
