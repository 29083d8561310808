// Stands in for ya.f_2, an R8 class of the app's composables that no file holds; t(title, message) shows the title over the message.
package ya

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object f_2 {
    private val content: @Composable (String, String) -> Unit = { title, message ->
        Column {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(message, style = MaterialTheme.typography.bodyMedium)
        }
    }

    @JvmStatic
    fun t(title: String, message: String, composer: Composer) {
        (content as ComposableLambda).invoke(title, message, composer, 0)
    }
}
