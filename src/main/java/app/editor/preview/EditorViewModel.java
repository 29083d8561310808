/*
 * Drives the editor preview. It keeps the current EditorUiState and the top bar, save and
 * text/wire-removal states in MutableStateFlows, and keeps an undo stack and a redo stack in
 * history. The constructor reads the saved "uri", "result_uri" and "service" keys, fills the tool
 * lists from the remote service config, and passes the template, edited-image and LUT loading
 * coroutines to uj.k0.W. Input arrives through selectService, applyFilter, onImageLoaded,
 * pushHistory and saveImage. Every state write is a read, copy and compareAndSet loop, so a
 * concurrent writer forces a retry instead of being overwritten. Changes to history end with
 * updateSaveState.
 */
package app.editor.preview;

import auth.AnalyticsTracker;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import app.network.ApiCall;

import app.action.PremiumViewModel;
import app.action.UpdateSaveCounterJob;

import app.bitmap.BitmapUtils;
import app.bitmap.ConfigRepository;
import app.bitmap.ConfigStore;
import app.bitmap.ImageRepository;
import app.bitmap.RemoteConfig;

import removeobject.MaskDetector;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import app.listeners.CounterState;

import ixvelio.app.remove.data.OneDeviceConfig;
import ixvelio.app.remove.network.model.LUTItem;
import ixvelio.app.remove.network.model.LUTItemFactory;
import ixvelio.app.remove.repository.SubscriptionRepository;
import ixvelio.app.remove.melvovan.data.template.Template;

import storage.FileStorage;

import app.subscription.MediaType;
import app.subscription.SnapService;

import uj.q1_2;

import app.util.AppUtils;

public final class EditorViewModel extends PremiumViewModel {

    /**
     * Its undoStack and redoStack are pushed and cleared directly in this class. updateSaveState
     * reads whether they are empty to set the top bar flags.
     */
    public final ObservableDelegate history;
    public final SavedStateHandle savedStateHandle;
    public final FileStorage imageRepository;
    public final ImageRepository templateRepository;

    public final ConfigStore analytics;
    public final ConfigRepository settings;
    private final Context appContext;
    public final MutableStateFlow<EditorUiState> uiState;
    public final MutableStateFlow<TopAppBarUiState> topBarState;
    public final MutableStateFlow<SaveUiState> saveState;
    public final MutableStateFlow<RemoveTextWireUiState> removeTextWireState;
    public final MutableStateFlow<ScanResult> pendingResultFlow;
    public MaskDetector resultHolder;
    public Job job;
    public Job saveJob;
    public final MutableSharedFlow<Bitmap> eventFlow;
    /**
     * Null when text detection is off in the remote device config, so any reader must allow for
     * null.
     */
    public final Job initJob;
    public boolean hasLoaded;

    public EditorViewModel(
           SavedStateHandle savedStateHandle,
            BitmapUtils bitmapUtils,
            SubscriptionRepository subscriptionRepository,
           Context context,
           AnalyticsTracker analyticsTracker,
           ObservableDelegate history,
           FileStorage imageRepository,
           ImageRepository templateRepository,
           ConfigStore analytics,
           ConfigRepository settings
    ) {
        // uiState must be built before the service lookup and before onImageLoaded, which both
        // read and update it. getInitialUri throws IllegalArgumentException here when the "uri"
        // key is missing, so the view model cannot be built without that key.
        super(bitmapUtils, subscriptionRepository, context, analyticsTracker);
        this.appContext = context;
        this.savedStateHandle = savedStateHandle;
        this.history = history;
        this.imageRepository = imageRepository;
        this.templateRepository = templateRepository;
        this.analytics = analytics;
        this.settings = settings;
        uiState = StateFlowKt.MutableStateFlow(new EditorUiState(
            getInitialUri(), null, null, null, el.v_2.a, el.v_2.a, el.v_2.a,
            null, null, false, false, false, null, el.v_2.a
        ));
        // Undo and redo start unavailable and the save button starts as DISABLE. The first
        // updateSaveState call switches the button to ENABLE.
        topBarState = StateFlowKt.MutableStateFlow(new TopAppBarUiState(false, false, null, CounterState.DISABLE));
        saveState = StateFlowKt.MutableStateFlow(new SaveUiState(null, false));
        removeTextWireState = StateFlowKt.MutableStateFlow(new RemoveTextWireUiState());
        pendingResultFlow = StateFlowKt.MutableStateFlow(null);
        // Replay 0, one extra buffer slot and DROP_OLDEST. tryEmit never fails, a slow collector
        // sees only the newest pending bitmap, and a collector that starts late receives none of
        // the earlier ones.
        eventFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        OneDeviceConfig.TextDetection textDetection = RemoteConfig.getOneDeviceConfig().getTextDetection();
        // AppUtils.isTrue gets null when the config has no text-detection block. initJob gets the
        // Job for PreviewLoadCoroutine only on the enabled path.
        if (AppUtils.isTrue(textDetection != null ? textDetection.getEnable() : null)) {
            initJob = uj.k0.W(com.facebook.appevents.k_2.x(this), ho.o0_2.c, 0, new PreviewLoadCoroutine(this, null), 2);

        } else {
            initJob = null;
        }
        // Only PHOTO services become tools. The loop below filters this same list again to get the
        // portrait tools.
        ArrayList photoServices = new ArrayList<>();
        for (Object item : (Iterable) RemoteConfig.getServices()) {
            if (((SnapService) item).mediaType == MediaType.PHOTO) {
                photoServices.add(item);
            }
        }
        SavedStateHandle handle = this.savedStateHandle;
        // Both keys are optional. When result_uri is present it replaces the initial uri as
        // editingUri and is also passed to onImageLoaded below.
        Uri uri = (Uri) handle.get("result_uri");
        String service = (String) handle.get("service");
        Iterator iterator = photoServices.iterator();

        // Stays null if the list is empty or no photo service passes the q1_2.f check against the
        // saved service.
        SnapService initialService = null;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (q1_2.f(((SnapService) element).service, service)) {
                initialService = (SnapService) element;
                break;
            }
        }

        MutableStateFlow stateFlow;
        Object prevValue;
        EditorUiState currentState;
        EditorUiState newState;
        // Mask 14284 replaces editingUri, initialService, allTools, portraitTools and reachLimit
        // (set to false), and keeps the other nine fields. Example: with both result_uri and
        // service saved, initialService becomes null and the service is handled through
        // onImageLoaded instead.
        do {
            stateFlow = this.uiState;
            prevValue = stateFlow.getValue();
            currentState = (EditorUiState) prevValue;
            Uri editingUri = uri == null ? this.getInitialUri() : uri;
            ArrayList portraitServices = new ArrayList<>();
            for (Object item : photoServices) {
                if (((SnapService) item).isPortrait) {
                    portraitServices.add(item);
                }
            }
            newState = EditorUiState.copy(
                    currentState,
                    editingUri,
                    initialService != null && uri == null ? initialService : null,
                    null,
                    null,
                    photoServices,
                    portraitServices,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    null,
                    14284
            );
        } while (!stateFlow.compareAndSet(prevValue, newState));

        // Runs after uiState holds the tool lists. It records the result as the first undo entry
        // and enables the top bar buttons.
        if (uri != null) {
            this.onImageLoaded(uri, service);
        }

        // These three are handed over whatever the text-detection setting is, unlike initJob.
        uj.k0.W(com.facebook.appevents.k_2.x(this), null, 0, (scope, continuation) -> new FetchTemplateCategoriesCoroutine(this).invoke((Continuation) continuation), 3);
        uj.k0.W(com.facebook.appevents.k_2.x(this), null, 0, (scope, continuation) -> ObserveEditedImageCoroutineKt.observeEditedImageCoroutine(this, (Continuation) continuation), 3);
        uj.k0.W(com.facebook.appevents.k_2.x(this), null, 0, (scope, continuation) -> new LoadLutItemsCoroutine(this).invoke((Continuation) continuation), 3);
    }

    // Orders the items by category, adding a divider item after each category group.
    public static final void groupFilterItems(EditorViewModel viewModel, List items) {
        // Example: items with categories Warm, Cool, Warm give category entries Warm, Cool, Warm
        // before el.t_2.z0. For each entry it returns, every item of that category is added in
        // input order, followed by a divider built from the category name. Each entry costs a full
        // pass over the items.
        ArrayList orderedItems = new ArrayList<>();
        Iterable itemIterable = items;
        ArrayList categories = new ArrayList<>(el.q_2.j0(itemIterable, 10));
        for (LUTItem item : (Iterable<LUTItem>) itemIterable) {
            categories.add(item.getCategory());
        }

        for (String category : (List<String>) el.t_2.z0(categories)) {
            ArrayList categoryItems = new ArrayList<>();
            for (Object item : itemIterable) {
                if (q1_2.f(((LUTItem) item).getCategory(), category)) {
                    categoryItems.add(item);
                }
            }

            orderedItems.addAll(categoryItems);
            orderedItems.add(LUTItemFactory.INSTANCE.createDividerItem(category));
        }

        el.s_2.w0(orderedItems);

        MutableStateFlow stateFlow;
        Object prevValue;
        EditorUiState currentState;
        EditorUiState newState;
        // Mask 8191 keeps every field except filterTabs, which becomes orderedItems.
        do {
            stateFlow = viewModel.uiState;
            prevValue = stateFlow.getValue();
            currentState = (EditorUiState) prevValue;
            newState = EditorUiState.copy(currentState, null, null, null, null, null, null, null, null, null, false, false, false, null, orderedItems, 8191);
        } while (!stateFlow.compareAndSet(prevValue, newState));
    }

    public final void resetRemoveTextWireState() {
        MutableStateFlow stateFlow = this.removeTextWireState;

        Object prevValue;
        RemoveTextWireUiState currentState;
        RemoveTextWireUiState newState;
        // The current value is ignored. The loop only retries until the fresh default state is
        // stored, with both erase states set to UnInitializer.INSTANCE.
        do {
            prevValue = stateFlow.getValue();
            currentState = (RemoveTextWireUiState) prevValue;
            newState = new RemoveTextWireUiState();
        } while (!stateFlow.compareAndSet(prevValue, newState));

    }

    /** The context the view model was built with (PremiumViewModel keeps its own private). */
    public final Context getContext() {
        return appContext;
    }

    public final Uri getInitialUri() {
        // Reads the required "uri" key. A missing value throws IllegalArgumentException, and a
        // value of another type throws ClassCastException at the cast.
        Object value = this.savedStateHandle.get("uri");
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        } else {
            return (Uri) value;
        }
    }

    public final void selectService(String service) {
        q1_2.s(service, "service");
        // setSelectedService runs first, so selectedService already holds the new value in both
        // uiState and removeTextWireState when the branches below read state or hand off work.
        this.setSelectedService(service);

        MutableStateFlow stateFlow;
        Object prevValue;
        Bundle bundle;
        // A text or wire scan is handed off only while that tool's erase state is still
        // UnInitializer.INSTANCE, so selecting the same tool again reuses the earlier result.
        // Every other service goes to DispatchToolCoroutine.
        if (q1_2.f(service, "remove_text")) {
            bundle = new Bundle();
            oe.a_2.a().logEvent("REMOVE_OBJECT_AUTOAI_TEXT_LAUNCH", bundle);
            if (q1_2.f(((RemoveTextWireUiState) this.removeTextWireState.getValue()).textEraseState, UnInitializer.INSTANCE)) {
                uj.k0.W(com.facebook.appevents.k_2.x(this), null, 0, (scope, continuation) -> new ScanTextCoroutine(this).run((Continuation) continuation), 3);
            }
        } else if (q1_2.f(service, "remove_wire")) {
            bundle = new Bundle();
            oe.a_2.a().logEvent("REMOVE_OBJECT_AUTOAI_WIRE_LAUNCH", bundle);
            RemoveTextWireUiState newState;
            if (q1_2.f(((RemoveTextWireUiState) this.removeTextWireState.getValue()).wireEraseState, UnInitializer.INSTANCE)) {
                // With no network the wire scan is not handed off. Mask 31 keeps every field
                // except hasError, which becomes true, and wireEraseState stays
                // UnInitializer.INSTANCE so a later selection tries again.
                if (!AppUtils.isNetworkAvailable(this.getContext())) {
                    stateFlow = this.removeTextWireState;

                    RemoveTextWireUiState currentState;
                    do {
                        prevValue = stateFlow.getValue();
                        currentState = (RemoveTextWireUiState) prevValue;
                        newState = RemoveTextWireUiState.copy(currentState, null, null, null, null, null, true, 31);
                    } while (!stateFlow.compareAndSet(prevValue, newState));

                } else {
                    uj.k0.W(com.facebook.appevents.k_2.x(this), null, 0, (scope, continuation) -> new ScanWireCoroutine(this).run((Continuation) continuation), 3);
                }
            }
        } else {
            uj.k0.W(com.facebook.appevents.k_2.x(this), null, 0, new DispatchToolCoroutine(this, service, null), 3);
        }

    }

    public final void pushHistory(EditorAction action) {
        // The redo stack is cleared because its entries were undone from a state that this new
        // action now replaces.
        this.history.undoStack.push(action);
        this.history.redoStack.clear();
        MutableStateFlow stateFlow = this.uiState;

        Object prevValue;
        EditorUiState newState;
        // Mask 12146 takes editingUri, selectedService, removedImageData, currentAppliedTemplate
        // and filterState from the action and keeps the other nine fields. Any of those five that
        // are null in the action become null in the state.
        do {
            prevValue = stateFlow.getValue();
            EditorUiState currentState = (EditorUiState) prevValue;
            newState = EditorUiState.copy(currentState, action.uri, null, action.service, action.removedImageData, null, null, null, action.appliedTemplate, null, false, false, false, action.filterState, null, 12146);
        } while (!stateFlow.compareAndSet(prevValue, newState));

        // Must run after the stack changes, because it reads whether the stacks are empty.
        this.updateSaveState();
    }

    public final void saveImage() {
        uj.k0.W(com.facebook.appevents.k_2.x(this), null, 0, (scope, continuation) -> new SaveImageCoroutine(this).run((Continuation) continuation), 3);
    }

    public final void applyFilter(LUTItem lutItem, float filterIntensity) {
        EditorUiState uiState = (EditorUiState) this.uiState.getValue();
        // Example: while in "filters" with originImage A and editingUri B, the base is A, so the
        // next filter starts from A rather than from B. Outside "filters", or when there is no
        // origin image, the base is editingUri.
        Uri baseUri = q1_2.f(uiState.selectedService, "filters")
                && uiState.filterState != null
                && uiState.filterState.originImage != null
                ? uiState.filterState.originImage
                : uiState.editingUri;
        // A null lutItem removes the filter by recording baseUri under "filters" as a new history
        // entry, with the remaining arguments null.
        if (lutItem == null) {
            EditorAction action = new EditorAction(baseUri, "filters", null, null, null, 12);
            this.pushHistory(action);
        } else {
            // Kept in saveJob, which the filter list and the slider cancel before the next filter.
            this.saveJob = uj.k0.W(com.facebook.appevents.k_2.x(this), null, 0, (scope, continuation) -> new ApplyLutCoroutine(this, baseUri, lutItem, filterIntensity).run((Continuation) continuation), 3);
        }

    }

    public final void setSelectedService(String service) {
        MutableStateFlow stateFlow = this.uiState;


        Object prevValue;
        EditorUiState currentState;
        EditorUiState newState;
        do {
            prevValue = stateFlow.getValue();
            currentState = (EditorUiState) prevValue;
            // Mask 16379 is every bit except 4, so only selectedService changes.
            newState = EditorUiState.copy(currentState, null, null, service, null, null, null, null, null, null, false, false, false, null, null, 16379);
        } while (!stateFlow.compareAndSet(prevValue, newState));

        stateFlow = this.removeTextWireState;

        RemoveTextWireUiState newTextWireState;
        do {
            prevValue = stateFlow.getValue();
            RemoveTextWireUiState currentTextWireState = (RemoveTextWireUiState) prevValue;
            // Mask 62 replaces only selectedService in the text/wire state. The erase states,
            // session id, loading message and hasError all carry over.
            newTextWireState = RemoveTextWireUiState.copy(currentTextWireState, service, null, null, null, null, false, 62);
        } while (!stateFlow.compareAndSet(prevValue, newTextWireState));

    }

    public final void setSelectedTemplate(Template template) {
        MutableStateFlow stateFlow = this.uiState;

        Object prevValue;
        EditorUiState currentState;
        EditorUiState newState;
        do {
            prevValue = stateFlow.getValue();
            currentState = (EditorUiState) prevValue;
            // Mask 16127 is every bit except 256, and passing null clears the selection.
            // onImageLoaded later turns this selection into the applied template for
            // remove_background.
            newState = EditorUiState.copy(currentState, null, null, null, null, null, null, null, null, template, false, false, false, null, null, 16127);
        } while (!stateFlow.compareAndSet(prevValue, newState));

    }

    public final void onImageLoaded(Uri imageUri, String service) {
        // A tool hands its result on as a bare path (BitmapUtils.saveBitmapToFile); the preview
        // opens its picture through the content resolver, which takes the file URI of that path.
        if (imageUri.getScheme() == null) {
            imageUri = Uri.fromFile(new java.io.File(imageUri.getPath()));
        }
        MutableStateFlow stateFlow;
        Object prevValue;
        EditorUiState currentState;
        EditorUiState newState;
        EditorAction action;
        // A background removal with a template selected applies that template. Mask 11898 replaces
        // editingUri and selectedService, moves selectedTemplate into currentAppliedTemplate, sets
        // selectedTemplate and filterState to null, and keeps removedImageData.
        if (q1_2.f(service, "remove_background") && ((EditorUiState) this.uiState.getValue()).selectedTemplate != null) {
            stateFlow = this.uiState;

            do {
                prevValue = stateFlow.getValue();
                currentState = (EditorUiState) prevValue;
                newState = EditorUiState.copy(
                        currentState,
                        imageUri,
                        null,
                        service,
                        null,
                        null,
                        null,
                        null,
                        ((EditorUiState) this.uiState.getValue()).selectedTemplate,
                        null,
                        false,
                        false,
                        false,
                        null,
                        null,
                        11898
                );
            } while (!stateFlow.compareAndSet(prevValue, newState));

            // Built after the loop, so removedImageData and the template just applied are read
            // from the updated state.
            action = new EditorAction(imageUri, service, ((EditorUiState) this.uiState.getValue()).removedImageData, ((EditorUiState) this.uiState.getValue()).currentAppliedTemplate, null, 16);
            this.history.undoStack.push(action);
            this.history.redoStack.clear();
        } else {
            stateFlow = this.uiState;

            do {
                prevValue = stateFlow.getValue();
                currentState = (EditorUiState) prevValue;
                // Every other result uses mask 11890. It replaces editingUri and selectedService
                // and sets removedImageData, both templates and filterState to null, while keeping
                // the tool lists, loading flags and reachLimit.
                newState = EditorUiState.copy(currentState, imageUri, null, service, null, null, null, null, null, null, false, false, false, null, null, 11890);
            } while (!stateFlow.compareAndSet(prevValue, newState));

            // A null service is stored in the history entry as an empty string.
            action = new EditorAction(imageUri, service == null ? "" : service, null, null, null, 28);
            this.history.undoStack.push(action);
            this.history.redoStack.clear();
        }

        // Text and wire scan results survive only when the new image came from one of those two
        // tools. Any other service resets both erase states.
        if (!q1_2.f(service, "remove_text") && !q1_2.f(service, "remove_wire")) {
            this.resetRemoveTextWireState();
        }

        this.updateSaveState();
        // The "editor_preview" use is counted only for services listed in the daily-limit config.
        if (service != null) {
            Set<String> limitUsageServices = RemoteConfig.getDailyLimitUsageConfig().getLimitUsageServices();
            if (AppUtils.isTrue(limitUsageServices != null ? Boolean.valueOf(limitUsageServices.contains(service)) : null)) {
                uj.k0.W(com.facebook.appevents.k_2.x(this), null, 0, (scope, continuation) -> new UpdateSaveCounterJob(this, "editor_preview").run((Continuation) continuation), 3);
            }
        }

    }

    public final boolean isUsageLimited(String service) {
        q1_2.s(service, "service");
        // Example: with reachLimit false the answer is false for every service. With reachLimit
        // true, the service must both be listed in the daily-limit config and pass the final test
        // against remove_text and remove_wire.
        if (((EditorUiState) this.uiState.getValue()).reachLimit) {
            Set<String> limitUsageServices = RemoteConfig.getDailyLimitUsageConfig().getLimitUsageServices();
            return AppUtils.isTrue(limitUsageServices != null ? Boolean.valueOf(limitUsageServices.contains(service)) : null) && (q1_2.f(service, "remove_text") || q1_2.f(service, "remove_wire"));
        } else {
            return false;
        }
    }

    public final void updateSaveState() {
        MutableStateFlow stateFlow = this.topBarState;

        Object prevValue;
        TopAppBarUiState newState;
        do {
            // Only topBarState changes, not saveState. Undo and redo availability come from
            // whether the stacks are empty, saveCount resets to null, and the save button is
            // always ENABLE, whatever the previous value held.
            prevValue = stateFlow.getValue();
            TopAppBarUiState currentState = (TopAppBarUiState) prevValue;
            ObservableDelegate historyStacks = this.history;
            boolean isUndoAvailable = !historyStacks.undoStack.isEmpty();
            boolean isRedoAvailable = !historyStacks.redoStack.isEmpty();
            CounterState saveButtonState = CounterState.ENABLE;
            newState = new TopAppBarUiState(isUndoAvailable, isRedoAvailable, null, saveButtonState);
        } while (!stateFlow.compareAndSet(prevValue, newState));

    }

}
