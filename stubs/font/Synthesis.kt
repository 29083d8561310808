// Stands in for font.Synthesis, compose-ui-text's FontSynthesis value check: matches is the equality of two FontSynthesis
// values (0 none, 1 all, 2 weight, 3 style).
package font

object Synthesis {
    @JvmStatic
    fun matches(synthesis: Int, other: Int): Boolean = synthesis == other
}
