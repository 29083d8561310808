package ya

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * R8's name for a file class of the app's Compose pages: t is a page's heading, its [title] over its [message], called
 * with its composer. What [page] itself draws is in no file of the first commit; it is taken and not drawn.
 */
object f_2 {
    private val heading: @Composable (String, String) -> Unit = { title, message ->
        Column {
            Text(title, style = MaterialTheme.typography.headlineSmall)
            Text(message, style = MaterialTheme.typography.bodyMedium)
        }
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun t(title: String, message: String, composer: Composer, page: Any? = null) {
        (heading as Any as (String, String, Composer, Int) -> Unit).invoke(title, message, composer, 0)
    }
}
