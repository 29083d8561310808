// Stands in for InMobi's InMobiAdActivity as the app reaches it under R8's field names (the
// served inmobi-ads holds other names): an activity whose ad never shows; its ad parts stay empty.
package com.inmobi.ads.rendering;

import android.app.Activity;
import android.util.SparseArray;

import com.inmobi.media.la_2;
import com.inmobi.media.w4_2;
import com.inmobi.media.x4_2;

public class InMobiAdActivity extends Activity {
    public static SparseArray i = new SparseArray();
    public x4_2 a;
    public w4_2 b;
    public la_2 c;
}
