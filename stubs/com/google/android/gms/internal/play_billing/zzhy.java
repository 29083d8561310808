// Stand-in for the billing logger's protobuf message zzhy (see Payload).
package com.google.android.gms.internal.play_billing;

public final class zzhy extends Payload {
    public static zzhx zzv() { return new zzhx(); }
}
