package com.mbridge.msdk.playercommon.exoplayer2.extractor.flv.RdD;

// Pool of shared string constants; a field no holder in the tree had carries its own name.
public class flwemHGmJ {
    public static String NdqYWkQBg = "NdqYWkQBg";
    public static String RVekAma = "RVekAma";
}
