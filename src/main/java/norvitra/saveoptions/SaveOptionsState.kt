package norvitra.saveoptions

import ixvelio.app.remove.norvitra.data.PassportTemplate
import passport.PlanOption

/** One thing Continue saves, as the sheet's button describes it. */
data class PhotoTakingStep(val shareText: String)

/** The passport save options sheet's state: the format being saved and the picked option. */
data class SaveOptionsState(
    val template: PassportTemplate? = null,
    val option: PlanOption = PlanOption.FREE,
) {
    /** What Continue saves: the photo at the format's size, FREE_DPI, as JPEG (the free card's terms). */
    val photoTakingSteps: List<PhotoTakingStep>
        get() = listOf(PhotoTakingStep(listOfNotNull(template?.sizeText, "${PassportTemplate.FREE_DPI} DPI", "JPEG").joinToString(" · ")))
}
