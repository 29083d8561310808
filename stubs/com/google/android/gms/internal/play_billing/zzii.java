// Stand-in for the billing logger's protobuf message zzii (see Payload).
package com.google.android.gms.internal.play_billing;

public final class zzii extends Payload {
    public static zzie zzv() { return new zzie(); }
}
