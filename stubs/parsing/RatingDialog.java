// Stands in for media3's ExtractorInput under R8's name: the position reached in the input.
package parsing;

public interface RatingDialog {
    long getPosition();
}
