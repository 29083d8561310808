// Stands in for InMobi's internal class com.inmobi.media.x4_2 (R8-renamed, not served): an ad part
// that InMobiAdActivity's stand-in never creates.
package com.inmobi.media;

public final class x4_2 {
}
