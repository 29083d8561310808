// Stands in for androidx.compose.foundation.layout.c_2, foundation-layout's package-private BoxWithConstraintsScopeImpl under R8's name: made by reflection, it hands every member on to the real scope.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Density

class c_2 private constructor(scope: BoxWithConstraintsScope) : BoxWithConstraintsScope by scope {
    constructor(density: Density, constraints: Long) : this(create(density, constraints))

    private companion object {
        fun create(density: Density, constraints: Long): BoxWithConstraintsScope =
            Class.forName("androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl")
                .getDeclaredConstructor(Density::class.java, Long::class.javaPrimitiveType)
                .apply { isAccessible = true }
                .newInstance(density, constraints) as BoxWithConstraintsScope
    }
}
