/*
 * Acts as one zero-argument factory class whose result depends on kind. Kind 0 builds an
 * AddTextAllStyleController, kind 1 builds an AddTextController, and any other value returns a
 * list of 16 preset TextItem styles. The companion holds one shared instance per kind. Because the
 * return type is Any, callers must cast the result to the type they expect.
 */
package ixvelio.app.remove.melvovan.screen.editor.addtext

import android.graphics.Color
import app.constants3.BUpt
import kotlin.jvm.internal.Lambda
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem

/**
 * Extending Lambda with arity 0 and implementing () -> Any lets an instance be passed wherever a
 * no-argument function is expected.
 */
class AddTextProvider(val kind: Int) : Lambda<Any>(0), () -> Any {

    /**
     * No caching: every call builds a new controller or a new list, and any kind besides 0 and 1,
     * negatives included, falls to the preset list.
     */
    override fun invoke(): Any = when (kind) {
        0 -> AddTextAllStyleController()
        1 -> AddTextController()
        else -> listOf(
            TextItem(
                id = "base",
                label = "Base",
                textSize = 20f,
                textColor = Color.BLACK,
                fontRes = R.font.inter_medium,
                bgColor = Color.WHITE
            ),
            TextItem(
                id = "headline",
                label = "Headline",
                textSize = 20f,
                textColor = Color.parseColor("#4014EF"),
                fontRes = R.font.oswald_medium,
                alignRes = 1,
                bgColor = Color.WHITE
            ),
            TextItem(
                id = "all_caps",
                label = "ALL CAPS",
                textSize = 14f,
                textColor = Color.BLACK,
                fontRes = R.font.plusjakartasans_semi_bold,
                alignRes = 1,
                bgColor = Color.parseColor("#EEEEEE"),
                isAllCaps = true
            ),
            TextItem(
                id = "sleek",
                label = "Sleek",
                textSize = 22f,
                textColor = Color.WHITE,
                fontRes = R.font.plusjakartasans_semi_bold,
                alignRes = 1,
                bgColor = Color.parseColor("#6DAE43")
            ),
            TextItem(
                id = "line",
                label = "Line",
                textSize = 20f,
                textColor = Color.parseColor("#8204FF"),
                fontRes = R.font.bungeeoutline_regular,
                alignRes = 0,
                bgColor = Color.parseColor("#FEE4FF")
            ),
            TextItem(
                id = "bungee_shade",
                label = "3D",
                textSize = 24f,
                textColor = Color.parseColor("#46FFD3"),
                fontRes = R.font.bungeeshade_regular,
                alignRes = 0,
                bgColor = Color.BLACK
            ),
            TextItem(
                id = "cherry_bomb",
                label = "Bubbies",
                textSize = 18f,
                textColor = Color.WHITE,
                fontRes = R.font.cherrybombone_regular,
                alignRes = 0,
                bgColor = Color.parseColor("#FF59BD")
            ),
            TextItem(
                id = "iceiel_albra",
                label = "Fashion",
                textSize = 18f,
                textColor = Color.WHITE,
                fontRes = R.font.icielalbra_lightitalic,
                alignRes = 0,
                bgColor = Color.parseColor("#96533E")
            ),
            TextItem(
                id = "foldit_variablefont",
                label = BUpt.bfnKzJWFQa,
                textSize = 28f,
                textColor = Color.parseColor("#0047FF"),
                fontRes = R.font.foldit_variablefont_wght,
                alignRes = 0,
                bgColor = Color.parseColor("#E1EDFF")
            ),
            TextItem(
                id = "copwriter",
                label = "copywriter",
                textSize = 10f,
                textColor = Color.BLACK,
                fontRes = R.font.robotomono_regular,
                alignRes = 1,
                bgColor = Color.WHITE
            ),
            TextItem(
                id = "greate_vibe",
                label = "Gentles",
                textSize = 22f,
                textColor = Color.parseColor("#FD5674"),
                fontRes = R.font.greatvibes_regular,
                alignRes = 0,
                bgColor = Color.parseColor("#FFF1ED")
            ),
            TextItem(
                id = "electrolize",
                label = "Futuristic",
                textSize = 16f,
                textColor = Color.BLACK,
                fontRes = R.font.electrolize_regular,
                alignRes = 0,
                bgColor = Color.parseColor("#FFF736")
            ),
            TextItem(
                id = "neon",
                label = "Neon",
                textSize = 22f,
                textColor = Color.parseColor("#9CFF6D"),
                fontRes = R.font.neonderthaw_regular,
                alignRes = 0,
                bgColor = Color.parseColor("#052C0E")
            ),
            TextItem(
                id = "mansalva",
                label = "Hand\nwriting",
                textSize = 16f,
                textColor = Color.BLACK,
                fontRes = R.font.mansalva_regular,
                alignRes = 0,
                bgColor = Color.parseColor("#FEFBE8")
            ),
            TextItem(
                id = "graviti",
                label = "Graffiti",
                textSize = 20f,
                textColor = Color.parseColor("#FF4003"),
                fontRes = R.font.sedgwickave_regular,
                alignRes = 0,
                bgColor = Color.WHITE
            ),
            TextItem(
                id = "robot",
                label = "Robot",
                textSize = 22f,
                textColor = Color.WHITE,
                fontRes = R.font.vt323_regular,
                alignRes = 0,
                bgColor = Color.parseColor("#8370FA")
            )
        )
    }

    companion object {
        /**
         * JvmField exposes each factory as a static field to Java callers; the instance is shared,
         * but each invoke still returns a new object.
         */
        @JvmField
        val ALL_STYLE_CONTROLLER_FACTORY = AddTextProvider(0)

        @JvmField
        val TEXT_CONTROLLER_FACTORY = AddTextProvider(1)

        /**
         * Returns the preset style list, since kind 2 matches neither controller branch.
         */
        @JvmField
        val DEFAULT_TEXT_ITEMS_FACTORY = AddTextProvider(2)
    }
}
