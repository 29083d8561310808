// Stand-in for Play Billing's service connection to the Play Store billing service (renamed c0_2).
// Billing is an outside service: nothing here ever connects, so no result arrives through it.
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import core.BillingConnectionListener;

public final class c0_2 implements ServiceConnection {
    public final Object a = new Object();
    public boolean b;
    public BillingConnectionListener c;
    final c_2 client;

    public c0_2(c_2 client, BillingConnectionListener listener) { this.client = client; this.c = listener; }

    @Override public void onServiceConnected(ComponentName name, IBinder service) {}

    @Override public void onServiceDisconnected(ComponentName name) {}
}
