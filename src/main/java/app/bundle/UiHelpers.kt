package app.bundle

import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.Fragment
import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import ixvelio.app.remove.R
import walkthrough.NavItem

/**
 * Base of the editor's erase states (UnInitializer, EmptyState, ScannedMask, RemovedState): a
 * field of this type holds one of them, and each compares by its own equals.
 */
abstract class UiHelpers {
    companion object {
        /** The app's Java name for bundleOf: a Bundle holding the pairs. */
        @JvmStatic
        fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

        /** Binds the picture to the remove-background editor's canvas while [fragment]'s view exists. */
        @JvmStatic
        fun bindEditorImage(fragment: Fragment, view: RemoveBackgroundEditorView, bitmap: Bitmap) {
            if (fragment.view != null) view.setInitialImageBitmap(bitmap)
        }

        // The composables below are called with the caller's composer, as compiled Compose code
        // calls them (through the composable lambda, which takes every arity); the changed and
        // default masks of the callers are not this layout's, so each one compares its arguments
        // itself.

        /** A list row: the title with a radio mark, checked when it is the selected one. */
        @JvmStatic
        fun CheckableRow(modifier: Modifier, title: String, checked: Boolean, composer: Composer, changed: Int, default: Int) {
            (checkableRow as ComposableLambda).invoke(modifier, title, checked, composer, 0)
        }

        /**
         * A walkthrough slide: its picture and caption ([isFirst] adds the welcome above it) and
         * the button that moves on. [isCurrent] is whether the pager shows it now.
         */
        @JvmStatic
        fun WalkthroughContent(
            slide: NavItem, isCurrent: Boolean, buttonText: String, isFirst: Boolean, onNext: () -> Unit,
            modifier: Modifier?, composer: Composer, changed: Int, default: Int,
        ) {
            (walkthroughSlide as ComposableLambda).invoke(slide, buttonText, isFirst, onNext, modifier ?: Modifier, composer, 0)
        }

        /** The walkthrough's last page: its button ends the onboarding. */
        @JvmStatic
        fun OnboardingStartPage(changed: Int, default: Int, composer: Composer, modifier: Modifier?, onClick: () -> Unit) {
            (startPage as ComposableLambda).invoke(modifier ?: Modifier, onClick, composer, 0)
        }
    }
}

private val checkableRow: @Composable (Modifier, String, Boolean) -> Unit = { modifier, title, checked ->
    Row(modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, modifier = Modifier.weight(1f))
        RadioButton(selected = checked, onClick = null)
    }
}

private val walkthroughSlide: @Composable (NavItem, String, Boolean, () -> Unit, Modifier) -> Unit =
    { slide, buttonText, isFirst, onNext, modifier ->
        Column(
            modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (isFirst) {
                Text(stringResource(R.string.onboarding_survey_title_welcome), style = MaterialTheme.typography.titleMedium)
            }
            Image(painterResource(slide.image), contentDescription = null, modifier = Modifier.weight(1f))
            Text(stringResource(slide.title), style = MaterialTheme.typography.headlineSmall)
            Button(onClick = onNext, modifier = Modifier.fillMaxWidth()) { Text(buttonText) }
        }
    }

private val startPage: @Composable (Modifier, () -> Unit) -> Unit = { modifier, onClick ->
    Column(
        modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.walkthrough_start_title), style = MaterialTheme.typography.headlineSmall)
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.walkthrough_start_button)) }
    }
}
