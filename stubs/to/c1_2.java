// Stands in for to.c1_2, an R8 class of small kotlin helpers that no served artifact holds under
// that name: E0 is Boolean?.orFalse(), a null Boolean reading as false.
package to;

public final class c1_2 {
    private c1_2() {
    }

    public static boolean E0(Boolean value) {
        return value != null && value;
    }

    /**
     * F is the app's own row of document formats, which R8 put in this class: ui.TemplateCards(templates, modifier,
     * totalCount, onTemplateClick, onSeeAll) called with its composer (defaults bit 1 leaves the modifier at its own).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(java.util.List templates, androidx.compose.ui.Modifier modifier, int totalCount,
            kotlin.jvm.functions.Function1 onTemplateClick, kotlin.jvm.functions.Function0 onSeeAll,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ui.TemplateSelectionScreenKt.TemplateCards(templates, modifier, totalCount, onTemplateClick, onSeeAll, composer, changed, defaults);
    }
}
