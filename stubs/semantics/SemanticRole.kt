// Stands in for semantics.SemanticRole, compose-ui's Role made from its value (0 Button, 1 Checkbox, 2 Switch,
// 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList), whose constructor Compose keeps private.
package semantics

import androidx.compose.ui.semantics.Role

fun SemanticRole(value: Int): Role =
    listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]
