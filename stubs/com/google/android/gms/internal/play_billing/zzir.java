// Stand-in for the builder of the billing logger's message zzis (see Payload).
package com.google.android.gms.internal.play_billing;

public final class zzir {
    private final zzis message = new zzis();

    public zzir zzi(int kind) { message.fields.put("kind", kind); return this; }

    public Object zzc() { return message; }
}
