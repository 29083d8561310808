// Stands in for InMobi's internal class com.inmobi.media.p4_2 (R8-renamed, not in the served inmobi-ads): a part of an ad's view whose click (a) reports the tap; with no ad ever loaded there is nothing to report.
package com.inmobi.media;

import android.view.View;

public final class p4_2 {
    public static void a(p4_2 part, View view) {
    }
}
