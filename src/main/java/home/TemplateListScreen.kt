/*
 * Shows all passport templates from the view model in a three-column grid under a back button and
 * a heading. The grid follows the view model's template list, and a tap on a card hands that
 * template to the caller.
 */
package home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ixvelio.app.remove.R
import ixvelio.app.remove.norvitra.data.PassportTemplate
import navigation.AppNavController
import passporthome.HomeViewModel
import ui.TemplateRow

/** Every passport format as cards, three a row, with back to the selection screen. */
@Composable
fun TemplateListScreen(
    viewModel: HomeViewModel,
    navController: AppNavController,
    onTemplateSelected: (PassportTemplate) -> Unit
) {
    // collectAsState recomposes the screen whenever the view model emits a new template list.
    val templates by viewModel.templates.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // Back pops the navigation stack instead of calling a callback, returning to whatever
        // screen opened this list.
        TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.passport_home_back)) }
        Text(stringResource(R.string.passport_home_all_formats))
        // Fixed(3) splits the width into three equal columns on any screen; ten templates fill
        // four rows, the last holding one card.
        LazyVerticalGrid(GridCells.Fixed(3)) {
            // Each card is padded 4dp, and its click passes the template that card was built for.
            items(templates) { template -> Box(Modifier.padding(4.dp)) { TemplateRow(template) { onTemplateSelected(template) } } }
        }
    }
}
