// Stands in for media3's Format.Builder under R8's names (the served builder keeps these fields private); Long.MAX_VALUE is Format.OFFSET_SAMPLE_RELATIVE.
package format;

public final class FormatBuilder {
    public String sampleMimeType;
    public long subsampleOffsetUs = Long.MAX_VALUE;
}
