// Stands in for com.bykv.vk.openvk.preload.geckox.text.constants.TextConstants, a holder of hidden literals under a borrowed package; the hidden text is not known, so the field holds its own name
package com.bykv.vk.openvk.preload.geckox.text.constants;

public final class TextConstants {
    public static final String TRUNCATION_MARKER = "TRUNCATION_MARKER";

    private TextConstants() {
    }
}
