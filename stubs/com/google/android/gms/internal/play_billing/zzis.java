// Stand-in for the billing logger's protobuf message zzis (see Payload).
package com.google.android.gms.internal.play_billing;

public final class zzis extends Payload {
    public static zzir zzv() { return new zzir(); }
}
