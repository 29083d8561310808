/*
 * Checks that Robolectric creates IxveLioApplication from the manifest, and that its static
 * instance and getInstance return that same object. It also reads app_name through appContext.
 * Finally it shows that localPreference writes to the preferences file named PREFERENCES_NAME,
 * opened here with mode 0, which is Context.MODE_PRIVATE.
 */
package ixvelio.app.remove

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IxveLioApplicationTest {

    @Test
    fun hostCreatesTheApplicationFromTheManifest() {
        val app = ApplicationProvider.getApplicationContext<IxveLioApplication>()
        assertSame(app, IxveLioApplication.instance)
        assertSame(app, IxveLioApplication.getInstance())
        assertEquals("IxveLio", IxveLioApplication.appContext.getString(R.string.app_name))
        app.localPreference.edit().putInt("k", 3).commit()
        assertEquals(3, app.getSharedPreferences(IxveLioApplication.PREFERENCES_NAME, 0).getInt("k", 0))
    }
}
