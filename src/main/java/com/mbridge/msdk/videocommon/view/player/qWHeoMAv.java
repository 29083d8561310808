package com.mbridge.msdk.videocommon.view.player;

// Pool of shared string constants; a field no holder in the tree had carries its own name.
public class qWHeoMAv {
    public static String bcBtJtu = "bcBtJtu";
}
