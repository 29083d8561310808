/*
 * Parses one template JSON with two concepts through Gson and checks the values the template
 * screens derive from it. These are the cached thumbnail name, the flips and signed scales, and
 * the graphic flag. They also include how image paths resolve: to asset paths, to optimized
 * preview URLs, or to remote URLs that are kept as they are. A second test wraps the template in
 * MelvoVanHomeTemplateCategory to check the fallbacks for its title and maxDimension.
 */
package ixvelio.app.remove.melvovan.data

import com.google.gson.Gson
import ixvelio.app.remove.melvovan.data.template.Template
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Template JSON as the template screens read it. */
@RunWith(RobolectricTestRunner::class)
class TemplateModelsTest {
    /**
     * c1 has scale 2, flip_horizontal and a flip_vertical effect. c2 is replaceable and has an
     * empty position and a remote path.
     */
    private val json = """
        {"id":"t1","thumbnail_path":"thumbs/icon-image.png","aspect_ratio":{"width":400,"height":800},
         "concepts":[
           {"id":"c1","position":{"scale":2,"center":{"x":0.2,"y":0.3},"flip_horizontal":true},
            "image":{"path":"cats/a.png","width":800,"height":400},
            "effects":[{"name":"color","attributes":{"color":"#FF112233"}},{"name":"flip_vertical"}]},
           {"id":"c2","is_replaceable":true,"label":"Graphic","position":{},
            "image":{"path":"https://cdn.example/x.png","width":10,"height":10}}]}
    """.trimIndent()

    @Test
    fun templateConceptsAndImagesFollowTheirRules() {
        val template = Gson().fromJson(json, Template::class.java)
        assertEquals("t1_c2", template.cacheThumbnailName)
        assertTrue(template.isThumbnailTintValid)
        val (first, second) = template.concepts
        // flip_horizontal turns the x scale of 2 into -2 and leaves y at 2. Even so,
        // isFlipHorizontal answers false and isFlipVertical answers true, as the effects list
        // says.
        assertEquals(-2f, first.position.sclX)
        assertEquals(2f, first.position.sclY)
        assertEquals(0.3f, first.position.center.y)
        assertTrue(first.isFlipVertical())
        assertFalse(first.isFlipHorizontal())
        assertTrue(first.isGraphic())
        assertTrue(second.isGraphic())
        // A relative path resolves under assets/templates/, while a full URL comes back unchanged.
        assertTrue(first.image!!.getOriginPath()!!.endsWith("/assets/templates/cats/a.png"))
        assertEquals("https://cdn.example/x.png", second.image!!.getOriginPath())
        // The preview path uses assets/ without the templates folder, and the 800x400 image asks
        // for width 400 and height 200.
        assertTrue(first.image!!.getOptimizeHomePreviewPath()!!.endsWith("/assets/cats/a.png?width=400&height=200"))
        // A blank path gives no origin path at all.
        assertNull(first.image!!.copy(path = " ").getOriginPath())
    }

    @Test
    fun categoryTitleFallsBackToItsSectionAndMaxDimensionToTheNarrowestTemplate() {
        val template = Gson().fromJson(json, Template::class.java)
        val category = MelvoVanHomeTemplateCategory(section = "new_year_template", id = "a", items = listOf(
            template, template.copy(aspectRatio = template.aspectRatio.copy(width = 300))
        ))
        // With no title id, the section new_year_template gives New Year. With titleIdName
        // app_name, the title comes from that string resource.
        assertEquals("New Year", category.titleName)
        assertEquals("IxveLio", category.copy(titleIdName = "app_name").titleName)
        // maxDimension takes the narrowest item, 300 wide by 800 high, and writes it as 300:800.
        // With no items it falls back to 3.5.
        assertEquals("300:800", category.maxDimension)
        assertEquals("3.5", category.copy(items = null).maxDimension)
    }
}
