package crop

import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import com.google.gson.Gson
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The layer matrices a template gets before the preview opens it in the layer editor. */
@RunWith(RobolectricTestRunner::class)
class ImageCropperTest {
    private val template = Gson().fromJson(
        """{"id":"t","aspect_ratio":{"width":400,"height":800},"concepts":[
            {"id":"cut","is_replaceable":true,"position":{"center":{"x":0.5,"y":0.5}},"image":{"path":"a.png","width":100,"height":100}},
            {"id":"deco","position":{"scale":2,"center":{"x":0.25,"y":0.5},"flip_horizontal":true},"image":{"path":"b.png","width":80,"height":40}}]}""",
        Template::class.java
    )
    private val cutout = Uri.parse("file:///cut.png")
    private val removed = RemovedImageData(cutout, cutout, cutout, null, null, "dog", Rect(0, 0, 1000, 1000), Rect(10, 10, 210, 110))

    private fun map(values: FloatArray, x: Float, y: Float): List<Float> {
        val point = floatArrayOf(x, y)
        Matrix().apply { setValues(values) }.mapPoints(point)
        return point.toList()
    }

    @Test
    fun cutOutIsFittedIntoItsFrameAndOtherLayersKeepTheirImageSize() {
        val (cut, deco) = ImageCropper.calculate(removed, template)
        // The 200x100 object is halved to fit the 100x100 frame, centred on the canvas.
        assertEquals(listOf(200f, 400f), map(cut, 100f, 50f))
        assertEquals(listOf(150f, 375f), map(cut, 0f, 0f))
        // The 80x40 layer is doubled and mirrored about its centre, at a quarter of the width.
        assertEquals(listOf(180f, 360f), map(deco, 0f, 0f))

        val adjusted = template.copy(calculatedLayerMatrixes = listOf(cut, deco))
        val parcel = Parcel.obtain()
        parcel.writeParcelable(adjusted, 0)
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<Template>(Template::class.java.classLoader)!!
        assertArrayEquals(deco, back.calculatedLayerMatrixes!![1], 0f)
    }
}
