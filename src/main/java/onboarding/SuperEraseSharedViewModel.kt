package onboarding

import android.os.Bundle
import androidx.navigation.NavArgs

/** The result page's arguments (ShowDemoAction): which demo picture, 0 to 5. */
data class SuperEraseSharedViewModel(val mode: Int) : NavArgs {
    companion object {
        /** Read by NavArgsLazy; a bundle without "mode" is a navigation fault. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuperEraseSharedViewModel {
            require(bundle.containsKey("mode")) { "Required argument \"mode\" is missing" }
            return SuperEraseSharedViewModel(bundle.getInt("mode"))
        }
    }
}
