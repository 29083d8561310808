// Stands in for o0.i_2, material3's RadioButtonTokens under R8's name (a is IconSize, 20 dp, as a dp value).
package o0

object i_2 {
    @JvmField
    val a: Float = 20f
}
