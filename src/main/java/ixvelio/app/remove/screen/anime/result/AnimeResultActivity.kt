/*
 * onCreate inflates AnimeResultBinding and gives each button and tab an AnimeResultClickListener
 * with its own number. It then collects uiState for the activity's lifetime. Each state goes to a
 * UiModelReference, and the state's loading value toggles the loading overlay. showError,
 * clearError and showImageResult change views only when called; onCreate calls none of them.
 */
package ixvelio.app.remove.screen.anime.result

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.action.BaseActivity
import app.anime.result.AnimeImageResultFragment
import app.anime.result.AnimeResultBinding
import app.anime.result.AnimeResultClickListener
import app.anime.result.AnimeResultViewModel
import app.anime.result.UiModelReference
import ixvelio.app.remove.R
import kotlinx.coroutines.launch

/**
 * The anime result screen, opened by the effect selection screen once a picture is generated: the
 * picture and video tabs, save, share, retry and the daily limit (AnimeResultClickListener), drawn
 * from the view model's state by UiModelReference.
 */
class AnimeResultActivity : BaseActivity() {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must come from one thread.
     * The provider scopes the view model to this activity, so it survives rotation.
     */
    val viewModel: AnimeResultViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[AnimeResultViewModel::class.java]
    }

    /**
     * Assigned first thing in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultBinding: AnimeResultBinding

    /** Whether this screen has counted a save into the saved-image count. */
    var hasSaved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resultBinding = AnimeResultBinding.inflate(layoutInflater)
        setContentView(resultBinding.root)
        with(resultBinding) {
            // Retry and the anchor both get 0, so they do the same thing.
            btnRetry.setOnClickListener(AnimeResultClickListener(this@AnimeResultActivity, 0))
            anchor.setOnClickListener(AnimeResultClickListener(this@AnimeResultActivity, 0))
            btnSave.setOnClickListener(AnimeResultClickListener(this@AnimeResultActivity, 1))
            btnShareAll.setOnClickListener(AnimeResultClickListener(this@AnimeResultActivity, 2))
            btnShareDefault.setOnClickListener(AnimeResultClickListener(this@AnimeResultActivity, 3))
            btnShareInsta.setOnClickListener(AnimeResultClickListener(this@AnimeResultActivity, 4))
            btnShareTiktok.setOnClickListener(AnimeResultClickListener(this@AnimeResultActivity, 5))
            btnBack.setOnClickListener(AnimeResultClickListener(this@AnimeResultActivity, 6))
            tabImage.setOnClickListener(AnimeResultClickListener(this@AnimeResultActivity, 8))
            tabVideo.setOnClickListener(AnimeResultClickListener(this@AnimeResultActivity, 9))
        }
        // Created once per onCreate and reused for every state.
        val render = UiModelReference(this, 1)
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                render.applyUiModel(state)
                // A non-null loading value shows the overlay; null hides it.
                resultBinding.loadingView.isVisible = state.loading != null
                state.loading?.let { resultBinding.loadingText.setText(it) }
            }
        }
    }

    fun showError(message: String) {
        resultBinding.errorText.text = message
    }

    fun clearError() {
        // An empty string clears the message.
        resultBinding.errorText.text = ""
    }

    /** Puts the picture tab into the media container, once. */
    fun showImageResult() {
        // The tag lookup makes repeated calls, and calls after recreation (where the fragment is
        // restored), do nothing.
        if (supportFragmentManager.findFragmentByTag("AnimeImageResultFragment") == null) {
            // commitAllowingStateLoss does not throw after state is saved, but the change can be
            // lost if the activity is restored.
            supportFragmentManager.beginTransaction()
                .replace(R.id.media_container, AnimeImageResultFragment(), "AnimeImageResultFragment")
                .commitAllowingStateLoss()
        }
    }
}
