/*
 * Checks that AdjustFilter.applyIntensity turns an intensity into whole-number settings on the
 * filter it wraps: one posterize case and one transform case.
 */
package ixvelio.app.remove.norvitra

import android.opengl.Matrix
import bl.i0_2
import bl.w0_2
import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustFilter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AdjustFilter's integer mappings: posterize levels, the transform's whole-degree rotation. */
@RunWith(RobolectricTestRunner::class)
class AdjustFilterTest {

    @Test
    fun intensityMapsInWholeSteps() {
        val posterize = i0_2()
        AdjustFilter(posterize).applyIntensity(50)
        // 1 + 49 * 50 / 100 in int arithmetic.
        assertEquals(25f, posterize.o)

        val transform = w0_2()
        // An intensity of 33 is expected to become a 118-degree rotation about the z axis.
        AdjustFilter(transform).applyIntensity(33)
        val expected = FloatArray(16).also { Matrix.setRotateM(it, 0, 118f, 0f, 0f, 1f) }
        // The tolerance is zero, so the matrix must match setRotateM's output exactly.
        assertArrayEquals(expected, transform.q, 0f)
    }
}
