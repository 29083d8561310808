package norvitra.saveoptions

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.typed.PlanSelector
import kotlinx.coroutines.flow.update

/**
 * The sheet's options: PlanSelector over its state, a pick going back into the state. No billing
 * plan is passed, so only the free card shows (the pro card needs one). The selector fills its
 * height, so it is held to its content's, leaving room for the sheet's button.
 */
@Composable
fun PassportSaveOptionsSheet.SaveOptionsContent() {
    val state by viewModel.state.collectAsState()
    PlanSelector(
        template = state.template,
        selectedOption = state.option,
        billingPlan = null,
        onSelectedOptionChanged = { option -> viewModel.state.update { it.copy(option = option) } },
        modifier = Modifier.height(IntrinsicSize.Min),
        demo = emptyList(),
    )
}
