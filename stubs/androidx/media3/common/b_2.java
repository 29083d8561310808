// Stands in for androidx.media3.common.b_2, R8's name for media3's Format (p is subsampleOffsetUs, a() is buildUpon()); the served Format is built only through its own builder.
package androidx.media3.common;

import format.FormatBuilder;

public final class b_2 {
    public final String sampleMimeType;
    public final long p;

    public b_2(FormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.p = builder.subsampleOffsetUs;
    }

    public FormatBuilder a() {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = sampleMimeType;
        builder.subsampleOffsetUs = p;
        return builder;
    }
}
