// Stand-in for Play Billing's BillingClientImpl as the app's R8 build renamed it (c_2), holding the
// fields the app reads. Billing is an outside service and is not rebuilt: in place of the Play Store this client is
// bound from the start to the stand-in store (BillingStore, held in g), which sells and is never paid.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import com.google.android.gms.internal.play_billing.zzhy;
import com.google.android.gms.internal.play_billing.zzic;

public class c_2 {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public final String b = "7.1.1";
    public final Handler c = new Handler(Looper.getMainLooper());
    public Broadcasts d;
    public final Context e;
    public final Logger f = new Logger();
    public Object g;
    public c0_2 h;
    public boolean i, k, l, n, o, p, q, t;
    public ExecutorService u;

    public c_2(Context context, t_2 listener) {
        this.e = context.getApplicationContext();
        this.d = new Broadcasts(new f0_2(listener));
        // Bound to the store, which reports subscriptions, extra params, pending purchases, offer tokens, package
        // names, multi-item purchases and ProductDetails as supported (not alternative billing).
        this.g = BillingStore.get();
        this.a = 2;
        i = k = l = n = o = p = q = true;
    }

    /** Ready only with a bound billing service (the stand-in store until the connection is ended). */
    public final boolean p0() { return a == 2 && g != null; }

    /** Reports a failed request to the purchases listener, as the library does. */
    public final void r0(j_2 result) {
        t_2 listener = d == null ? null : ((f0_2) d.c).a;
        if (listener != null) c.post(() -> listener.p(result, null));
    }

    /** Runs a billing-service call on the client's executor; with no service there is none to run. */
    public final Future<?> u0(Callable<?> call, long timeoutMs, Runnable onTimeout, Handler handler) {
        if (g == null) return null;
        if (u == null) u = java.util.concurrent.Executors.newSingleThreadExecutor();
        return u.submit(call);
    }

    /** The library's purchases broadcast holder (c: the listener holder). */
    public static final class Broadcasts {
        public final Object c;

        Broadcasts(Object c) { this.c = c; }

        public void E() {}
    }

    /** The library's billing logger; the stand-in keeps no log. */
    public static final class Logger {
        public void t(zzhy payload) {}

        public void u(zzic payload) {}
    }
}
