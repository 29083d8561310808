// Stands in for material.TypeLocals, material3's LocalTypography under a renamed name.
package material

object TypeLocals {
    @JvmField
    val typeScale = TypeScaleLocal.current
}
