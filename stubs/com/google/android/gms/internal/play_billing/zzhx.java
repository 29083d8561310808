// Stand-in for the builder of the billing logger's message zzhy (see Payload).
package com.google.android.gms.internal.play_billing;

public final class zzhx {
    private final zzhy message = new zzhy();

    public zzhx zzi(Object result) { message.fields.put("result", result instanceof zzie ? ((zzie) result).zzc() : result); return this; }

    public zzhx zzj(Object details) { message.fields.put("details", details); return this; }

    public zzhx zzk(int type) { message.fields.put("type", type); return this; }

    public Object zzc() { return message; }
}
