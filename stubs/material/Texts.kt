// Stands in for material.Texts, material3's Text (a String's and an AnnotatedString's) as compiled, called with the
// decompiled code's arguments: colours and text units packed, the composer, its changed flags and the defaults mask.
// Compose's compiled names carry hyphens that no source can spell, so the call goes through reflection.
package material

import androidx.compose.runtime.Composer
import java.lang.reflect.Method

object Texts {
    private val facade: Class<*> by lazy { Class.forName("androidx.compose.material3.TextKt") }
    private val stringText: Method by lazy { facade.methods.first { it.name == "Text--4IGK_g" } }
    private val annotatedText: Method by lazy { facade.methods.first { it.name == "Text-IbK3jfQ" } }

    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        stringText.invoke(
            null, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
            defaults,
        )
    }

    @JvmStatic
    fun annotatedText(
        text: Any, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: Any?, composer: Composer,
        changed: Int, changed1: Int, defaults: Int,
    ) {
        annotatedText.invoke(
            null, text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer,
            changed, changed1, defaults,
        )
    }
}
