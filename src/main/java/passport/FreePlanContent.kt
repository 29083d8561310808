package passport

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.passport.ui.PassportContentLambda
import ixvelio.app.remove.norvitra.data.PassportTemplate

/**
 * The free passport plan's card body: the first commit's card (PassportContentLambda kind 3: "free
 * save", the watermark, the format's size, DPI and file, and the check mark when selected). The card
 * picks its own colours from [isSelected]; [color] is the border's.
 */
@Composable
fun FreePlanContent(color: Color, isSelected: Boolean, template: PassportTemplate?) {
    val content = remember(template, isSelected) { PassportContentLambda(template, isSelected, 3) }
    content(currentComposer, 0)
}
