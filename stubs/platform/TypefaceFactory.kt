// Stands in for platform.TypefaceFactory, compose-ui-text's file-private PlatformTypefacesApi (variant 0: a typeface by style) and PlatformTypefacesApi28 (variant 1: by weight), whose private makers it reaches by reflection; typefaceFactory is the platform adapter's private resolver.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package platform

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.PlatformFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.PlatformTypefaces

object TypefaceFactory {
    private fun make(className: String, methodName: String, family: String?, weight: FontWeight, style: FontStyle): Typeface {
        val type = Class.forName(className)
        val constructor = type.getDeclaredConstructor().also { it.isAccessible = true }
        val method = type.getDeclaredMethod(
            methodName, String::class.java, FontWeight::class.java, Int::class.javaPrimitiveType
        ).also { it.isAccessible = true }
        return method.invoke(constructor.newInstance(), family, weight, style.value) as Typeface
    }

    @JvmStatic
    fun create(family: String?, weight: FontWeight, style: FontStyle): Typeface = make(
        "androidx.compose.ui.text.font.PlatformTypefacesApi",
        "createAndroidTypefaceUsingTypefaceStyle-RetOiIg", family, weight, style
    )

    @JvmStatic
    fun createForWeight(family: String?, weight: FontWeight, style: FontStyle): Typeface = make(
        "androidx.compose.ui.text.font.PlatformTypefacesApi28",
        "createAndroidTypefaceApi28-RetOiIg", family, weight, style
    )
}

val PlatformFontFamilyTypefaceAdapter.typefaceFactory: PlatformTypefaces
    get() = PlatformFontFamilyTypefaceAdapter::class.java.getDeclaredField("platformTypefaceResolver")
        .also { it.isAccessible = true }.get(this) as PlatformTypefaces

val PlatformTypefaces.variant: Int
    get() = if (javaClass.name == "androidx.compose.ui.text.font.PlatformTypefacesApi") 0 else 1
