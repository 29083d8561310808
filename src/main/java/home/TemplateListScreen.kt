package home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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

/** Every passport format, with back to the selection screen. */
@Composable
fun TemplateListScreen(
    viewModel: HomeViewModel,
    navController: AppNavController,
    onTemplateSelected: (PassportTemplate) -> Unit
) {
    val templates by viewModel.templates.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = { navController.popBackStack() }) { Text(stringResource(R.string.passport_home_back)) }
        Text(stringResource(R.string.passport_home_all_formats))
        LazyColumn {
            items(templates) { template -> TemplateRow(template) { onTemplateSelected(template) } }
        }
    }
}
