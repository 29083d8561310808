package ixvelio.app.remove.screen.skywizard;

/**
 * What the sky editor shows: the index of the effect category tab picked (0, the first, at the
 * start). The other slots of copy are those its other callers fill; they come with the screen.
 */
public final class SkyWizardState {
    public final int selectedCategoryIndex;

    public SkyWizardState(int selectedCategoryIndex) {
        this.selectedCategoryIndex = selectedCategoryIndex;
    }

    // Bit 8 of mask keeps the source's category index.
    public static SkyWizardState copy(SkyWizardState source, Object p0, Object p1, Object p2, int selectedCategoryIndex,
            Object p4, float p5, float p6, Object p7, Object p8, boolean p9, Object p10, Object p11, int mask) {
        return new SkyWizardState((mask & 8) != 0 ? source.selectedCategoryIndex : selectedCategoryIndex);
    }
}
