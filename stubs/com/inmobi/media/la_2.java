// Stands in for InMobi's internal class com.inmobi.media.la_2 (R8-renamed, not served): an ad part
// that InMobiAdActivity's stand-in never creates.
package com.inmobi.media;

public final class la_2 {
}
