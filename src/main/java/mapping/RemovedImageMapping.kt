package mapping

import crop.ImageCropper
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData

/** The categories with each template's layers placed for [removedImage] (Template.calculatedLayerMatrixes). */
fun applyRemovedImage(
    categories: List<MelvoVanHomeTemplateCategory>,
    removedImage: RemovedImageData,
): List<MelvoVanHomeTemplateCategory> = categories.map { category ->
    category.copy(items = category.items?.map { it.copy(calculatedLayerMatrixes = ImageCropper.calculate(removedImage, it)) })
}
