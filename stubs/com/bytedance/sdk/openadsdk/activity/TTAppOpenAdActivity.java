// Stands in for Pangle's TTAppOpenAdActivity (the Pangle SDK is not served): an activity whose
// open ad never shows; a(Intent), a(Bundle) and b() do nothing.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TTAppOpenAdActivity extends Activity {
    public void a(Intent intent) {
    }

    public void a(Bundle bundle) {
    }

    public void b() {
    }
}
