// Stands in for a library's playback transition modes under R8's name (its library is not on the class path).
package playback

enum class TransitionMode {
    AUTO
}
