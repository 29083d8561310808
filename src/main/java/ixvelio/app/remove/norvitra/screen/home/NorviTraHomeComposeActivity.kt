/*
 * Hosts the passport home flow in Compose. A nav host switches between template selection and a
 * template list, and choosing a template leads to picking an image and then to the
 * background-removal screen. An image URI can arrive early through a shared stream or a "uri"
 * query parameter; it is held in pendingUri and used up by the next template choice. Without one,
 * the system image chooser opens instead. launchRemoveBackground does nothing until
 * selectedTemplate is set, and a successful result from the removal screen finishes this activity.
 */
package ixvelio.app.remove.norvitra.screen.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.core.net.toUri
import tg.AppContext
import app.action.BaseActivity
import app.action.PremiumViewModel as BaseViewModel
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartForResultContract
import dispatchers.AppDispatchers
import androidx.activity.enableEdgeToEdge
import home.TemplateListScreen
import sharing.getStreamUri
import kotlinx.coroutines.launch
import navigation.AppNavController
import passporthome.HomeNavHost
import passporthome.HomeViewModel
import prefs.setAppPref
import ixvelio.app.remove.R
import ixvelio.app.remove.norvitra.data.PassportTemplate
import ixvelio.app.remove.norvitra.screen.removebg.NorviTraRemoveBackgroundActivity
import ixvelio.app.remove.norvitra.screen.editor.preview.getTypedViewModel
import ixvelio.app.remove.screen.picker.ImagePickerLauncher
import ui.TemplateSelectionScreen

class NorviTraHomeComposeActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set by readPendingUri and cleared by onTemplateSelected and by the selection screen's
     * callback.
     */
    var pendingUri: Uri? = null
    var selectedTemplate: PassportTemplate? = null

    private val homeViewModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getTypedViewModel()
    }

    override fun getActivityViewModel(): BaseViewModel = this.homeViewModel

    private val composeHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ComposeHelper(this)
    }

    val imagePicker = ImagePickerLauncher(this)

    /**
     * Result launchers are registered in field initializers because registration must happen
     * before the activity starts. A successful result from the removal screen finishes home; any
     * other result leaves it open.
     */
    val pickDocumentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartForResultContract()) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }

    /**
     * On success, the chosen content URI goes to launchRemoveBackground, or null when the result
     * carries no intent. A cancelled pick does nothing.
     */
    val pickSecondLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartForResultContract()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null) {
                    launchRemoveBackground(data.data)
                } else {
                    launchRemoveBackground(null)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            HomeNavHost(
                selectionContent = { navController -> HomeSelectionContent(navController) },
                listContent = { navController -> HomeListContent(navController) }
            )
        }
        enableEdgeToEdge()
        with(homeViewModel) {
            // Loading is switched off first, then home data loads on the background dispatcher.
            setLoading(false)
            com.facebook.appevents.k_2.x(this).launch(AppDispatchers.background) {
                loadHomeData()
            }
        }
        // A share or link that started this activity is captured before any template is chosen.
        readPendingUri(intent)
        com.bumptech.glide.e_2.z0(this).launch {
            homeViewModel.observeHomeEvents()
        }

    }

    override fun onDestroy() {
        // Written before the base teardown, so later launches read first_launch as false.
        AppContext.getInstance().setAppPref("first_launch", false)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new share arriving while the activity is alive replaces any earlier pending URI.
        readPendingUri(intent)
    }

    /**
     * A shared EXTRA_STREAM URI wins and its extra is removed from the intent. Otherwise the "uri"
     * query parameter of the given intent's data is used, and the result is null when that is absent.
     */
    fun readPendingUri(intent: Intent?) {
        // With a null intent, both branches yield null, so pendingUri is cleared.
        val streamUri = intent?.getStreamUri()
        pendingUri = if (intent != null && streamUri != null) {
            intent.removeExtra(Intent.EXTRA_STREAM)
            streamUri
        } else {
            intent?.data?.getQueryParameter("uri")?.toUri()
        }
    }

    fun launchRemoveBackground(uri: Uri?) {
        // Nothing launches without a chosen template. For example, an image picked from the
        // selection screen's chooser before any template was chosen is dropped.
        val template = selectedTemplate ?: return
        val intent = Intent(this, NorviTraRemoveBackgroundActivity::class.java)
            .putExtra("template", template)
            .apply { data = uri }
        // Started through pickDocumentLauncher, so a successful removal closes the home screen.
        pickDocumentLauncher.launch(intent)
    }

    @Composable
    private fun HomeSelectionContent(
        navController: AppNavController
    ) {
        enableEdgeToEdge()
        // The callbacks, in order, open the template list, select a template, close the activity,
        // drop the pending URI and open the image chooser.
        TemplateSelectionScreen(
            homeViewModel,
            { navController.navigateToTemplateList() },
            { onTemplateSelected(it) },
            { finish() },
            { pendingUri = null },
            { pickSecondLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*")) }
        )
    }

    @Composable
    private fun HomeListContent(
        navController: AppNavController
    ) {
        com.bumptech.glide.c_2.setStatusBarColor(this, R.color.white, true)
        TemplateListScreen(
            homeViewModel,
            navController,
            { onTemplateSelected(it) }
        )
    }

    private fun onTemplateSelected(template: PassportTemplate) {
        selectedTemplate = template
        // The URI is copied and cleared before the request, so a later template choice cannot
        // reuse it. The removal screen then opens with the copy from the picker's callback.
        val uriCopy = pendingUri
        if (uriCopy != null) {
            pendingUri = null
            val openRemoveBackground = { launchRemoveBackground(uriCopy) }
            imagePicker.request({ openRemoveBackground() }, false)
            return
        }
        // With no pending URI, the picker's callback opens the system chooser for any image type,
        // and its result returns through pickSecondLauncher.
        val pickImage = {
            pickSecondLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
        }
        imagePicker.request({ pickImage() }, false)
    }
}
