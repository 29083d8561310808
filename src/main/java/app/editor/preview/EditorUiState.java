/*
 * Holds one immutable snapshot of the editor preview: the URI being edited, the starting and
 * selected services, the tool lists, the template lists and flags, the daily-limit flag, the
 * filter state and the filter tabs. EditorViewModel never changes a snapshot. Each change builds a
 * new one through copy inside a read, copy and compareAndSet loop on a MutableStateFlow. equals
 * and hashCode cover all fourteen fields, so the flow can tell an unchanged snapshot from a
 * changed one.
 */
package app.editor.preview;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import ixvelio.app.remove.customview.slider.constants.StringConstants;
import ixvelio.app.remove.melvovan.data.template.Template;
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData;

import app.subscription.SnapService;

import uj.q1_2;

public final class EditorUiState {
    public final Uri editingUri;
    public final SnapService initialService;
    public final String selectedService;
    public final RemovedImageData removedImageData;
    /**
     * EditorViewModel fills this with the PHOTO services from the remote service config, and fills
     * portraitTools with the subset whose isPortrait is set.
     */
    public final List allTools;
    public final List portraitTools;
    public final List templates;
    /**
     * selectedTemplate is the pending choice from setSelectedTemplate. When a remove_background
     * result arrives, onImageLoaded moves that choice here and clears selectedTemplate;
     * pushHistory sets this field from the action.
     */
    public final Template currentAppliedTemplate;
    public final Template selectedTemplate;
    public final boolean isTemplateLoading;
    public final boolean isTemplateLoadFailed;
    /**
     * Read by isUsageLimited. EditorViewModel's constructor writes false here through the copy
     * mask.
     */
    public final boolean reachLimit;
    public final FilterState filterState;
    /**
     * groupFilterItems fills this with LUT items ordered by category, with a divider item after
     * each category group.
     */
    public final List filterTabs;

    /**
     * Only the four list arguments go through q1_2.s, before any field is set. The other ten
     * values are stored as given.
     */
    public EditorUiState(Uri editingUri, SnapService initialService, String selectedService, RemovedImageData removedImageData, List allTools, List portraitTools, List templates, Template currentAppliedTemplate, Template selectedTemplate, boolean isTemplateLoading, boolean isTemplateLoadFailed, boolean reachLimit, FilterState filterState, List filterTabs) {
        q1_2.s(allTools, "allTools");
        q1_2.s(portraitTools, "portraitTools");
        q1_2.s(templates, "templates");
        q1_2.s(filterTabs, StringConstants.filterTabsKey);
        this.editingUri = editingUri;
        this.initialService = initialService;
        this.selectedService = selectedService;
        this.removedImageData = removedImageData;
        this.allTools = allTools;
        this.portraitTools = portraitTools;
        this.templates = templates;
        this.currentAppliedTemplate = currentAppliedTemplate;
        this.selectedTemplate = selectedTemplate;
        this.isTemplateLoading = isTemplateLoading;
        this.isTemplateLoadFailed = isTemplateLoadFailed;
        this.reachLimit = reachLimit;
        this.filterState = filterState;
        this.filterTabs = filterTabs;
    }

    // Each set bit of mask keeps the matching field of the source state.
    public static EditorUiState copy(EditorUiState source, Uri editingUri, SnapService initialService, String selectedService, RemovedImageData removedImageData, ArrayList allTools, ArrayList portraitTools, List templates, Template currentAppliedTemplate, Template selectedTemplate, boolean isTemplateLoading, boolean isTemplateLoadFailed, boolean reachLimit, FilterState filterState, ArrayList filterTabs, int mask) {
        // Bit values follow field order: 1 editingUri, 2 initialService, 4 selectedService, 8
        // removedImageData, 16 allTools, 32 portraitTools, 64 templates, 128
        // currentAppliedTemplate, 256 selectedTemplate, 512 isTemplateLoading, 1024
        // isTemplateLoadFailed, 2048 reachLimit, 4096 filterState, 8192 filterTabs. A mask of
        // 16383 keeps everything. Example: 16379 is 16383 minus 4, so only selectedService takes
        // its argument and every other argument is ignored.
        Uri newEditingUri = (mask & 1) != 0 ? source.editingUri : editingUri;
        SnapService newInitialService = (mask & 2) != 0 ? source.initialService : initialService;
        String newSelectedService = (mask & 4) != 0 ? source.selectedService : selectedService;
        RemovedImageData newRemovedImageData = (mask & 8) != 0 ? source.removedImageData : removedImageData;
        List newAllTools = (mask & 16) != 0 ? source.allTools : allTools;
        List newPortraitTools = (mask & 32) != 0 ? source.portraitTools : portraitTools;
        List newTemplates = (mask & 64) != 0 ? source.templates : templates;
        Template newCurrentAppliedTemplate = (mask & 128) != 0 ? source.currentAppliedTemplate : currentAppliedTemplate;
        Template newSelectedTemplate = (mask & 256) != 0 ? source.selectedTemplate : selectedTemplate;
        boolean newIsTemplateLoading = (mask & 512) != 0 ? source.isTemplateLoading : isTemplateLoading;
        boolean newIsTemplateLoadFailed = (mask & 1024) != 0 ? source.isTemplateLoadFailed : isTemplateLoadFailed;
        boolean newReachLimit = (mask & 2048) != 0 ? source.reachLimit : reachLimit;
        FilterState newFilterState = (mask & 4096) != 0 ? source.filterState : filterState;
        List newFilterTabs = (mask & 8192) != 0 ? source.filterTabs : filterTabs;
        // These checks run on the merged values, not on the raw arguments. An argument whose bit
        // is set never reaches them, which is why callers pass null for the lists they keep.
        q1_2.s(newEditingUri, "editingUri");
        q1_2.s(newAllTools, "allTools");
        q1_2.s(newPortraitTools, "portraitTools");
        q1_2.s(newTemplates, "templates");
        q1_2.s(newFilterTabs, "filterTabs");
        return new EditorUiState(newEditingUri, newInitialService, newSelectedService, newRemovedImageData, newAllTools, newPortraitTools, newTemplates, newCurrentAppliedTemplate, newSelectedTemplate, newIsTemplateLoading, newIsTemplateLoadFailed, newReachLimit, newFilterState, newFilterTabs);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Object fields go through q1_2.f and the three flags through ==. All fourteen fields take
        // part, matching hashCode.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorUiState)) {
            return false;
        }
        EditorUiState editorUiState = (EditorUiState) obj;
        return q1_2.f(this.editingUri, editorUiState.editingUri) && q1_2.f(this.initialService, editorUiState.initialService) && q1_2.f(this.selectedService, editorUiState.selectedService) && q1_2.f(this.removedImageData, editorUiState.removedImageData) && q1_2.f(this.allTools, editorUiState.allTools) && q1_2.f(this.portraitTools, editorUiState.portraitTools) && q1_2.f(this.templates, editorUiState.templates) && q1_2.f(this.currentAppliedTemplate, editorUiState.currentAppliedTemplate) && q1_2.f(this.selectedTemplate, editorUiState.selectedTemplate) && this.isTemplateLoading == editorUiState.isTemplateLoading && this.isTemplateLoadFailed == editorUiState.isTemplateLoadFailed && this.reachLimit == editorUiState.reachLimit && q1_2.f(this.filterState, editorUiState.filterState) && q1_2.f(this.filterTabs, editorUiState.filterTabs);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses a 31-multiplier chain in field order. editingUri is dereferenced directly, so
        // hashing needs it non-null, while the other nullable references add 0 when null. The
        // three lists and three flags are folded in through k9.c_2.d and p1.a_2.g, which take the
        // running hash and 31.
        int hashCode = this.editingUri.hashCode() * 31;
        SnapService snapService = this.initialService;
        int hashCode2 = (hashCode + (snapService == null ? 0 : snapService.hashCode())) * 31;
        String service = this.selectedService;
        int hashCode3 = (hashCode2 + (service == null ? 0 : service.hashCode())) * 31;
        RemovedImageData removedImageData = this.removedImageData;
        int hashCode4 = (hashCode3 + (removedImageData == null ? 0 : removedImageData.hashCode())) * 31;
        int hashCode5 = k9.c_2.d(this.allTools, hashCode4, 31);
        int hashCode6 = k9.c_2.d(this.portraitTools, hashCode5, 31);
        int hashCode7 = k9.c_2.d(this.templates, hashCode6, 31);
        Template template = this.currentAppliedTemplate;
        int hashCode8 = (hashCode7 + (template == null ? 0 : template.hashCode())) * 31;
        Template template2 = this.selectedTemplate;
        int hashCode9 = (hashCode8 + (template2 != null ? template2.hashCode() : 0)) * 31;
        int hashCode10 = p1.a_2.g(this.isTemplateLoading, hashCode9, 31);
        int hashCode11 = p1.a_2.g(this.isTemplateLoadFailed, hashCode10, 31);
        int hashCode12 = p1.a_2.g(this.reachLimit, hashCode11, 31);
        FilterState filterState = this.filterState;
        // filterTabs is added last with no further multiply, which closes the chain.
        return this.filterTabs.hashCode() + ((hashCode12 + (filterState != null ? filterState.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "EditorUiState(editingUri=" + this.editingUri + ", initialService=" + this.initialService
                + ", selectedService=" + this.selectedService + ", removedImageData=" + this.removedImageData
                + ", allTools=" + this.allTools + ", portraitTools=" + this.portraitTools + ", templates="
                + this.templates + ", currentAppliedTemplate=" + this.currentAppliedTemplate + ", selectedTemplate="
                + this.selectedTemplate + ", isTemplateLoading=" + this.isTemplateLoading + ", isTemplateLoadFailed="
                + this.isTemplateLoadFailed + ", reachLimit=" + this.reachLimit + ", filterState=" + this.filterState
                + ", filterTabs=" + this.filterTabs + ")";
    }
}
