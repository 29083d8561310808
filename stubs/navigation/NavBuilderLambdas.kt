// Stands in for navigation.NavBuilderLambdas, the R8 singleton lambdas handed to a navigate call's anim and popUpTo blocks; what they set is in no file, so they leave the builders' defaults.
package navigation

import androidx.navigation.AnimBuilder
import androidx.navigation.PopUpToBuilder

object NavBuilderLambdas {
    @JvmField
    val applyAnimations: (AnimBuilder) -> Unit = {}

    @JvmField
    val applyPopUpTo: (PopUpToBuilder) -> Unit = {}
}
