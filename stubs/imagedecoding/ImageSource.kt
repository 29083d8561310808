// Stands in for imagedecoding.ImageSource, coil's ImageSource under R8's name.
package imagedecoding

typealias ImageSource = coil.decode.ImageSource
