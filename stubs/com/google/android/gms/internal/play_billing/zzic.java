// Stand-in for the billing logger's protobuf message zzic (see Payload).
package com.google.android.gms.internal.play_billing;

public final class zzic extends Payload {
    public static zzib zzv() { return new zzib(); }
}
