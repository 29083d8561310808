// Stands in for Mintegral's com.mbridge.msdk.out.BannerSize (Mintegral is not served): a banner's type and size in dp.
package com.mbridge.msdk.out;

public class BannerSize {
    public static final int LARGE_TYPE = 1;
    public static final int MEDIUM_TYPE = 2;
    public static final int STANDARD_TYPE = 4;

    private final int type;
    private final int width;
    private final int height;

    public BannerSize(int type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
