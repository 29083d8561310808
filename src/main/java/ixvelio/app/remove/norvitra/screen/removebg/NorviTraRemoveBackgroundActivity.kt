package ixvelio.app.remove.norvitra.screen.removebg

import androidx.activity.ComponentActivity

/**
 * The passport maker's background removal, started by the passport home with the chosen format
 * ("template") and the photo as data; the home closes when it answers RESULT_OK.
 */
class NorviTraRemoveBackgroundActivity : ComponentActivity()
