// Stands in for media3's ExtractorOutput under R8's names: the track output for an id and track type.
package parsing;

public interface ImagePickerListener {
    TierSelectListener track(int id, int type);
}
