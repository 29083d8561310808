package app.di

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import auth.AnalyticsTracker
import ixvelio.app.remove.R
import ixvelio.app.remove.repository.SubscriptionRepository
import ixvelio.app.remove.screen.picker.AppConstants
import ixvelio.app.remove.screen.picker.ImagePickerActivity
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The registry as the Application starts it: ModuleBlock's entries, and a screen's view model from them. */
@RunWith(RobolectricTestRunner::class)
class ModuleBlockTest {

    @Test
    fun pickerGetsItsViewModelFromModuleBlock() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val koin = GlobalContext.get()
        // The network module: the backend's Retrofit at base_endpoint, its service and the "noAuth" client.
        assertEquals(app.getString(R.string.base_endpoint), koin.get<Retrofit>().baseUrl().toString())
        assertNotNull(koin.get<AnalyticsTracker>())
        assertNotNull(koin.get<OkHttpClient>(named("noAuth")))
        // The picker asks Koin for its view model (by viewModel()): ViewModelDefinition.pickerViewModel
        // builds it on the data module's one billing repository.
        val intent = Intent(app, ImagePickerActivity::class.java).putExtra(AppConstants.KEY_PICKER_MODE, "remove_object")
        val activity = Robolectric.buildActivity(ImagePickerActivity::class.java, intent).setup().get()
        assertSame(koin.get<SubscriptionRepository>(), activity.viewModel.subscriptionRepository)
    }
}
