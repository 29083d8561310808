/*
 * Gson-mapped onboarding plan flags: whether a toggle shows and whether it starts on.
 */
package ixvelio.app.remove.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class OnboardingPlanConfig(
    @b_2("show_toggle")
    val showToggle: Boolean?,
    @b_2("default_on")
    val switchOn: Boolean?
)
