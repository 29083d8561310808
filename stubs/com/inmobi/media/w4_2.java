// Stands in for InMobi's internal class com.inmobi.media.w4_2 (R8-renamed, not served): an ad part
// that InMobiAdActivity's stand-in never creates.
package com.inmobi.media;

public final class w4_2 {
}
