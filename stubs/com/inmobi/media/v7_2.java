// Stands in for InMobi's internal class com.inmobi.media.v7_2 (R8-renamed, not served): an ad view
// whose click (a) reports the tapped j7_2 part; with no ad ever loaded there is nothing to report.
package com.inmobi.media;

import android.view.View;

public final class v7_2 {
    public static void a(v7_2 adView, j7_2 part, View view) {
    }
}
