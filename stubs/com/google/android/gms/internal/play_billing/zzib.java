// Stand-in for the builder of the billing logger's message zzic (see Payload).
package com.google.android.gms.internal.play_billing;

public final class zzib {
    private final zzic message = new zzic();

    public zzib zzi(Object details) { message.fields.put("details", details); return this; }

    public zzib zzj(int type) { message.fields.put("type", type); return this; }

    public Object zzc() { return message; }
}
