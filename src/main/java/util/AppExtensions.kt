package util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ixvelio.app.remove.screen.photoeditor.navigation.EditorTool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object AppExtensions {
    /** The photo editor's tools that need premium; every tool of this editor is free. */
    private val premiumTools = emptySet<EditorTool>()

    @JvmStatic
    fun isPremiumTool(tool: EditorTool): Boolean = tool in premiumTools

    /** Runs [block] each time the owner is resumed, cancelled when it pauses. */
    @JvmStatic
    fun launchOnResume(owner: LifecycleOwner, block: suspend (CoroutineScope) -> Unit): Job =
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.RESUMED) { block(this) } }
}
