// Stand-in for the builder of the billing logger's message zzii (see Payload).
package com.google.android.gms.internal.play_billing;

public final class zzie {
    private final zzii message = new zzii();

    public zzie zzj(String debugMessage) { message.fields.put("debugMessage", debugMessage); return this; }

    public zzie zzk(int responseCode) { message.fields.put("responseCode", responseCode); return this; }

    public zzie zzl(int reason) { message.fields.put("reason", reason); return this; }

    public Object zzc() { return message; }
}
