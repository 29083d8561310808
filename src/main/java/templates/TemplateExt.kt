package templates

import app.premium.PremiumUiUtils
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.Template

/** Width over height of the template's canvas. */
val Template.aspectRatioValue: Float
    get() = PremiumUiUtils.getAspectRatioValue(this)

/** The white custom template (its id or subtype is the marker), which the size lists leave out. */
val Template.isWhiteCustomTemplate: Boolean
    get() = id == "template_white_custom" || subtype == "template_white_custom"

fun aspectRatio(template: Template): Float = template.aspectRatioValue

/** The canvas ratio as ConstraintLayout's dimensionRatio ("W:H"). */
fun ratioText(template: Template): String? = PremiumUiUtils.getAspectRatioLabel(template)

/** The white templates' category (its section is "template_white"), listed in a staggered grid. */
val MelvoVanHomeTemplateCategory.isWhiteTemplateCategory: Boolean
    get() = section == "template_white"
