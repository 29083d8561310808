// Stand-in for the billing logger's protobuf messages (zzhy, zzic, zzii, zzis and their builders):
// a message is the map of the fields its builder set.
package com.google.android.gms.internal.play_billing;

import java.util.HashMap;

public class Payload {
    public final HashMap<String, Object> fields = new HashMap<>();
}
