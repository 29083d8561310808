package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.subscription2.PassportCardLambda
import ixvelio.app.remove.R
import ixvelio.app.remove.norvitra.data.PassportTemplate
import passporthome.HomeViewModel

/**
 * The passport home's first screen: the formats to pick from, the full list, a photo picked first,
 * and close. Choosing a photo here drops one that was shared in ([onClearPhoto]).
 */
@Composable
fun TemplateSelectionScreen(
    viewModel: HomeViewModel,
    onSeeAll: () -> Unit,
    onTemplateSelected: (PassportTemplate) -> Unit,
    onClose: () -> Unit,
    onClearPhoto: () -> Unit,
    onPickPhoto: () -> Unit
) {
    val templates by viewModel.templates.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row {
            TextButton(onClick = onClose) { Text(stringResource(R.string.passport_home_close)) }
            Text(stringResource(R.string.passport_home_title), Modifier.padding(12.dp))
        }
        Row {
            templates.take(3).forEach { template ->
                Box(Modifier.weight(1f).padding(4.dp)) { TemplateRow(template) { onTemplateSelected(template) } }
            }
        }
        TextButton(onClick = onSeeAll) { Text(stringResource(R.string.passport_home_see_all)) }
        Button(onClick = { onClearPhoto(); onPickPhoto() }) { Text(stringResource(R.string.passport_home_pick_photo)) }
    }
}

/**
 * One format as the first commit's template card (PassportCardLambda, kind 1): its picture, flag and badge, its
 * document and printed size; a tap runs [onClick].
 */
@Composable
fun TemplateRow(template: PassportTemplate, onClick: () -> Unit) {
    val loading = remember { mutableStateOf<Any?>(false) }
    val selected = remember { mutableStateOf<Any?>(false) }
    val onSelect: (PassportTemplate) -> Unit = { onClick() }
    PassportCardLambda(template, onSelect, loading, template.nationFlag.isNotEmpty(), selected, 1).invoke(null, currentComposer, 0)
}

/**
 * A card's row of formats (to.c1_2.F): each of [templates] as its template card, a tap handing it to
 * [onTemplateClick]; when [totalCount] says more formats exist than are shown, "see all" runs [onSeeAll].
 */
@Composable
fun TemplateCards(
    templates: List<PassportTemplate>,
    modifier: Modifier = Modifier,
    totalCount: Int,
    onTemplateClick: (PassportTemplate) -> Unit,
    onSeeAll: () -> Unit,
) {
    Row(modifier) {
        templates.forEach { template ->
            Box(Modifier.weight(1f).padding(4.dp)) { TemplateRow(template) { onTemplateClick(template) } }
        }
        if (totalCount > templates.size) {
            TextButton(onClick = onSeeAll) { Text(stringResource(R.string.passport_home_see_all)) }
        }
    }
}
