// Stands in for androidx.appcompat.app.u0_2, okio's package-private okio.internal.EocdRecord under
// R8's names: a zip's entry count (a), central directory offset (b) and comment length (c).
package androidx.appcompat.app;

public final class u0_2 {
    public final long a;
    public final long b;
    public final int c;

    public u0_2(long entryCount, long centralDirectoryOffset, int commentByteCount) {
        a = entryCount;
        b = centralDirectoryOffset;
        c = commentByteCount;
    }
}
