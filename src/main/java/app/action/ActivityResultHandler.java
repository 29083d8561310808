/*
 * Routes the result of an activity launched for a result back into the owning BaseActivity, using
 * the int type fixed at construction to pick one of nine branches. Every branch acts on a result
 * only when its code is -1 (Activity.RESULT_OK). Branches 0–7 take the picked Uri from the result
 * Intent and pass it to a different PremiumViewModel action, or set the view model idle when the
 * result is not OK. Branches 2–7 first copy the ARG_IS_SAMPLE_IMAGE extra into
 * activity.isSampleImage. Any other type opens VideoEnhancerEditorActivity on the Uri and does not
 * touch the view model.
 */
package app.action;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import ho.CoroutineDispatchers;
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerEditorActivity;
import uj.CoroutineLaunchers;
import uj.Intrinsics;

/**
 * type is final, so a given instance always takes the same branch for every result it receives.
 */
public final class ActivityResultHandler implements androidx.activity.result.a_2 {
    public final int type;
    public final BaseActivity activity;

    public ActivityResultHandler(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Callback entry point for the result. p must be an ActivityResult, otherwise the cast throws
     * ClassCastException before any branch runs.
     */
    @Override
    public final void b(Object p) {
        int type = this.type;
        BaseActivity activity = this.activity;
        switch (type) {
            case 0: {
                ActivityResult result = (ActivityResult) p;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // A code other than -1, including cancel (0), resets the view model to idle. An OK
                // result with no Intent or no Uri does nothing, so the view model keeps whatever
                // state it had.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            activity.getActivityViewModel().uploadImage(uri);
                        }
                    }
                } else {
                    activity.getActivityViewModel().setIdle();
                }
                return;
            }
            case 1: {
                ActivityResult result = (ActivityResult) p;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            PremiumViewModel viewModel = activity.getActivityViewModel();
                            // Unlike the other branches, the Uri goes to ImportUriJob, which is
                            // launched on CoroutineDispatchers.background. The handler therefore
                            // returns before the import finishes.
                            CoroutineLaunchers.launch(com.facebook.appevents.k_2.x(viewModel), CoroutineDispatchers.background, 0, new ImportUriJob(viewModel, uri, null), 2);
                        }
                    }
                } else {
                    activity.getActivityViewModel().setIdle();
                }
                return;
            }
            case 2: {
                ActivityResult result = (ActivityResult) p;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        // This is read before the Uri check, so isSampleImage is updated even when
                        // the Intent carries no Uri, and it becomes false when the extra is
                        // absent. Example: an OK result with ARG_IS_SAMPLE_IMAGE=true and a Uri
                        // sets isSampleImage to true, then passes the Uri to submitImage.
                        activity.isSampleImage = data.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false);
                    }
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            activity.getActivityViewModel().submitImage(uri);
                        }
                    }
                } else {
                    activity.getActivityViewModel().setIdle();
                }
                return;
            }
            case 3: {
                ActivityResult result = (ActivityResult) p;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Same flow as type 2, but the Uri goes to readImage. The sample flag is still set
                // from the Intent before the Uri is read.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        activity.isSampleImage = data.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false);
                    }
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            activity.getActivityViewModel().readImage(uri);
                        }
                    }
                } else {
                    activity.getActivityViewModel().setIdle();
                }
                return;
            }
            case 4: {
                ActivityResult result = (ActivityResult) p;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Same flow as type 2, with decodeImage as the target action. A non-OK result
                // still sets the view model idle.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        activity.isSampleImage = data.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false);
                    }
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            activity.getActivityViewModel().decodeImage(uri);
                        }
                    }
                } else {
                    activity.getActivityViewModel().setIdle();
                }
                return;
            }
            case 5: {
                ActivityResult result = (ActivityResult) p;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Same flow as type 2, with prepareImage as the target action.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        activity.isSampleImage = data.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false);
                    }
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            activity.getActivityViewModel().prepareImage(uri);
                        }
                    }
                } else {
                    activity.getActivityViewModel().setIdle();
                }
                return;
            }
            case 6: {
                ActivityResult result = (ActivityResult) p;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Same flow as type 2, with openImage as the target action.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        activity.isSampleImage = data.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false);
                    }
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            activity.getActivityViewModel().openImage(uri);
                        }
                    }
                } else {
                    activity.getActivityViewModel().setIdle();
                }
                return;
            }
            case 7: {
                ActivityResult result = (ActivityResult) p;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Same flow as type 2, with loadImage as the target action. This is the last
                // view-model branch; higher values fall through to default.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        activity.isSampleImage = data.getBooleanExtra("ARG_IS_SAMPLE_IMAGE", false);
                    }
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            activity.getActivityViewModel().loadImage(uri);
                        }
                    }
                } else {
                    activity.getActivityViewModel().setIdle();
                }
                return;
            }
            // Reached by any type outside 0–7, including negative values. A non-OK result is
            // ignored here, with no setIdle call. The editor is started with the Uri as its Intent
            // data, not for a result.
            default: {
                Uri uri = null;
                ActivityResult result = (ActivityResult) p;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        uri = data.getData();
                    }
                    if (uri != null) {
                        Intent intent = new Intent(activity, VideoEnhancerEditorActivity.class);
                        intent.setData(uri);
                        activity.startActivity(intent);
                    }
                }
                return;
            }
        }
    }
}
