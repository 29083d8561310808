package passport

import kotlin.jvm.internal.Lambda

/** A template card's click: hands the card's template to the callback that picks it. */
class TemplateClick(val callback: Function1<*, *>, val template: Any?, val kind: Int) : Lambda<Unit>(0), Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as Function1<Any?, Any?>).invoke(template)
    }
}
