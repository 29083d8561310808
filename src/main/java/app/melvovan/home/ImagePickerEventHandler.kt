package app.melvovan.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts the screen the given intent names and answers with the picture it returns under "uri"
 * (or as its data); Uri.EMPTY when it returns none.
 */
class ImagePickerEventHandler : ActivityResultContract<Intent?, Uri>() {
    override fun createIntent(context: Context, input: Intent?): Intent = requireNotNull(input)

    @Suppress("DEPRECATION")
    override fun parseResult(resultCode: Int, intent: Intent?): Uri {
        if (resultCode != Activity.RESULT_OK) return Uri.EMPTY
        return intent?.getParcelableExtra<Uri>("uri") ?: intent?.data ?: Uri.EMPTY
    }
}
