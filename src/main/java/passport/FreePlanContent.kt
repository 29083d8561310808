package passport

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ixvelio.app.remove.R
import ixvelio.app.remove.norvitra.data.PassportTemplate

/** The free passport plan's card body: its title in the card's colour when selected, and the photo's size. */
@Composable
fun FreePlanContent(color: Color, isSelected: Boolean, template: PassportTemplate?) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            stringResource(R.string.passport_plan_free),
            color = if (isSelected) color else Color.Black,
            fontWeight = FontWeight.SemiBold
        )
        template?.let { Text(it.documentType + " " + it.sizeText) }
    }
}
