package ixvelio.app.remove.screen.removebg.editor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.action.BaseActivity;
import app.ads.AdsManager;
import app.action.BaseEditorActivity;
import app.bitmap.EventObserver;
import app.editor.state.RemoveBackgroundResultAction;
import app.editor.state.RemoveBackgroundUiUpdater;
import outcome.OutcomeEvent;
import app.action.PremiumViewModel;
import app.action.PremiumViewModelFactory;
import app.listeners.CancelListener;
import app.binding.EditorBinding;
import app.bitmap.BitmapUtils;
import app.editor.state.EditorViewModel;
import app.editor.state.MainEditorUiModel;
import app.network.ApiCall;
import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData;
import ixvelio.app.remove.screen.removebg.RemoveBackgroundActivity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import org.koin.java.KoinJavaComponent;
import removebgcallbacks.EditorExportCallback;

/**
 * Refines a background removal: the picture is shown through its mask, and the brush erases or
 * restores it. Opened with the removal's files under "data" (RemovedImageData); the cut-out goes
 * back to the opening screen as the activity's result.
 */
public final class RemoveBackgroundMainEditorFragment extends Fragment {
   public static final int NO_FLAG = 0;
   public static final int DEFAULT_INDEX = 0;

   public EditorBinding binding;

   /** The app open ad shown before a free user's save (the save sheet's standard pick). */
   public final Lazy<AdsManager> lazyValue = KoinJavaComponent.inject(AdsManager.class);

   /** The premium screen opened from the save sheet's pro pick. */
   public final ActivityResultLauncher<Intent> activityResultLauncher =
           registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

   /** The editor's view model, built on first use on the billing repository every screen shares. */
   public final Lazy<EditorViewModel> editorViewModel = LazyKt.lazy(() -> {
      PremiumViewModel base = new ViewModelProvider(requireActivity(), PremiumViewModelFactory.INSTANCE).get(PremiumViewModel.class);
      ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
         @Override
         @SuppressWarnings("unchecked")
         public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new EditorViewModel(BitmapUtils.INSTANCE, base.getSubscriptionRepository(),
                    requireContext().getApplicationContext(), new ApiCall(), new EventObserver());
         }
      };
      return new ViewModelProvider(this, factory).get(EditorViewModel.class);
   });

   public final EditorViewModel getEditorViewModel() {
      return editorViewModel.getValue();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      binding = EditorBinding.inflate(inflater, container, false);
      return binding.getRoot();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      EditorViewModel viewModel = getEditorViewModel();
      Bundle arguments = getArguments();
      RemovedImageData data = arguments != null ? arguments.getParcelable("data") : null;
      // A recreated view finds the picture already loaded.
      if (data != null && viewModel.uiState.getValue().editingBitmap == null) {
         viewModel.loadImage(data.getOriginUri().getPath(), data.getMaskUri().getPath());
      }
      binding.bottomBar.setTitle(getString(R.string.rbg_title));
      // Done hands the edited cut-out on; cancel leaves as the back button does.
      binding.bottomBar.setCallbacks(new CancelListener() {
         @Override
         public void onCancelClick() {
            handleBackPress();
         }

         @Override
         public void onDoneClick() {
            binding.vSnapPad.requestExport(new EditorExportCallback(RemoveBackgroundMainEditorFragment.this, 4));
         }
      });
      binding.saveButton.setOnClickListener(v -> new RemoveBackgroundResultAction(this).perform());
      binding.btnUndo.setOnClickListener(v -> {
         binding.vSnapPad.undo();
         updateUndoRedoButtons();
      });
      binding.btnRedo.setOnClickListener(v -> {
         binding.vSnapPad.redo();
         updateUndoRedoButtons();
      });
      binding.vSnapPad.setOnMaskChanged(() -> {
         updateUndoRedoButtons();
         return Unit.INSTANCE;
      });
      FlowKt.launchIn(FlowKt.onEach(viewModel.uiState, (state, continuation) -> {
         render(state);
         return Unit.INSTANCE;
      }), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
      // The merged cut-out's file (MergeMaskCoroutine) becomes the result to hand on.
      FlowKt.launchIn(FlowKt.onEach(FlowKt.filterNotNull(viewModel.resultFlow), (path, continuation) -> {
         viewModel.publishCutout(path);
         return Unit.INSTANCE;
      }), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
      FlowKt.launchIn(FlowKt.onEach(viewModel.getActions(), (error, continuation) -> {
         new RemoveBackgroundUiUpdater(this).handleError(error);
         return Unit.INSTANCE;
      }), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
   }

   private void render(MainEditorUiModel state) {
      if (binding == null) {
         return;
      }
      new RemoveBackgroundUiUpdater(this).apply(state);
      // The updater clears the flag and hands the cut-out to an editor screen (BaseEditorActivity);
      // any other host gets it here.
      if (state.shouldShowSaveImagePopup && state.imageUri != null && !(getActivity() instanceof BaseEditorActivity)) {
         finishWithResult(state.imageUri);
      }
   }

   /** An error of the editor's view model (RemoveBackgroundUiUpdater.handleError): the host screen shows it. */
   public final void handleError(OutcomeEvent error) {
      if (getActivity() instanceof BaseActivity) {
         ((BaseActivity) getActivity()).handleEvent(error);
      }
   }

   private void finishWithResult(Uri uri) {
      FragmentActivity activity = getActivity();
      // In the remove-background tool the cut-out goes on to the crop step.
      if (activity instanceof RemoveBackgroundActivity) {
         ((RemoveBackgroundActivity) activity).showCrop(uri);
         return;
      }
      if (activity != null) {
         activity.setResult(Activity.RESULT_OK, new Intent().setData(uri));
         activity.finish();
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      binding = null;
   }

   /** The error dialog's retry (ActionLambda kind 4): the cut-out is exported again, as Done does. */
   public final void onDialogAction(Object action) {
      binding.vSnapPad.requestExport(new EditorExportCallback(this, 4));
   }

   /** The brush preview and the brush are one diameter, in pixels. */
   public final void resizeBrushPreview(int size) {
      ViewGroup.LayoutParams params = binding.brushSize.getLayoutParams();
      params.width = size;
      params.height = size;
      binding.brushSize.setLayoutParams(params);
      binding.vSnapPad.setBrushSize(size);
   }

   /** Undo and redo are enabled while the brush has a stroke to take back or to put back. */
   public final void updateUndoRedoButtons() {
      binding.btnUndo.setEnabled(binding.vSnapPad.canUndo());
      binding.btnRedo.setEnabled(binding.vSnapPad.canRedo());
   }

   /**
    * Leaves at once when no stroke was made; otherwise asks first, so strokes are not dropped
    * silently. The back click is logged either way.
    */
   public final void handleBackPress() {
      FragmentActivity activity = requireActivity();
      if (!binding.vSnapPad.canUndo() || !(activity instanceof BaseActivity)) {
         activity.finish();
      } else {
         ((BaseActivity) activity).showConfirmDialog(getString(R.string.common_ok), getString(R.string.common_cancel),
                 getString(R.string.popup_back_body), "", () -> Unit.INSTANCE, () -> {
                    activity.finish();
                    return Unit.INSTANCE;
                 });
      }
      FirebaseAnalytics.getInstance(activity).logEvent("REMOVEBG_RESULT_CLICK_BACK", new Bundle());
   }
}
