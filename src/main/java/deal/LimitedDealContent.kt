package deal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ixvelio.app.remove.R

/** The limited-deal offer: its title (a missing one reads as empty), subscribe, and close. */
@Composable
fun LimitedDealContent(
    limitedDealData: LimitedDealData?,
    onDismissRequest: () -> Unit,
    onSubscribeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.background(Color.White, RoundedCornerShape(20.dp)).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.bottom_limited_deal_title, limitedDealData?.title ?: ""), color = Color.Black)
        Button(onClick = onSubscribeClick, modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.limited_deal_subscribe))
        }
        TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.limited_deal_close)) }
    }
}
