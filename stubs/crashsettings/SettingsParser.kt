// Stands in for Crashlytics' SettingsJsonTransform under R8's name (package-private in the library and not on the class path): builds settings from the settings JSON.
package crashsettings

import androidx.work.SdkHelpers
import org.json.JSONObject

interface SettingsParser {
    fun parseSettings(timeSource: SdkHelpers, jSONObject: JSONObject): ReportSettings
}
