/*
 * Lays out a plan card's body as one column: the PRO tier title, tinted with the given colour only
 * while selected, then the plan's formatted price, then the template's document type and size when
 * a template is given.
 */
package app.ui.premium

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.subscription.BillingPlan
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.data.template.Image
import ixvelio.app.remove.norvitra.data.PassportTemplate

/** The PRO passport plan's card body: its title (the card's colour when selected), the plan's price and the photo's size. */
@Composable
fun PremiumPlanContent(color: Color, isSelected: Boolean, billingPlan: BillingPlan, template: PassportTemplate?, demo: List<Image>) {
    // Every side gets 16 dp of padding.
    Column(modifier = Modifier.padding(16.dp)) {
        // An unselected card shows its title in black.
        Text(
            stringResource(R.string.popup_select_tier_pro),
            color = if (isSelected) color else Color.Black,
            fontWeight = FontWeight.SemiBold
        )
        // A null price shows as empty text, so the line is kept rather than dropped.
        Text(billingPlan.formattedPrice ?: "")
        // With no template this line is left out; otherwise the document type and the size text
        // are joined by one space.
        template?.let { Text(it.documentType + " " + it.sizeText) }
    }
}
