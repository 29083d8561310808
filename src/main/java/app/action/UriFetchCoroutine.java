/*
 * Runs a resumable coroutine state machine that reports an image save through the view model's
 * event flow. It emits a loading state, writes the given URI to a temporary JPEG file, then emits
 * success, or emits failure if the write or the success emit throws. The state field records the
 * suspension point the next resume continues from, so every emit sets it before it may suspend.
 */
package app.action;

import android.net.Uri;

import app.bitmap.BitmapUtils;
import app.state.FailureState;
import app.state.LoadingState;
import app.state.SuccessState;

import com.bykv.vk.openvk.preload.a.b.BnW.lwGTvAneH;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UriFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 means not started, 1 means after the loading emit, 2 after the success emit and 3 after
     * the failure emit; any other value throws on resume.
     */
    public int state;
    public final PremiumViewModel owner;
    public final Uri uri;

    public UriFetchCoroutine(
            PremiumViewModel premiumViewModel, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.owner = premiumViewModel;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only owner and uri, so state starts at 0 in every new instance and each
        // invocation restarts at the loading emit.
        return new UriFetchCoroutine(this.owner, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UriFetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        PremiumViewModel premiumViewModel = this.owner;
        // Only the save step and a failed resume after the success state end in the failure state.
        boolean failed = false;
        if (i == 0) {
            sh.m_2.v0(obj);
            MutableStateFlow eventFlow = premiumViewModel.getEventFlow();
            this.state = 1;
            // If emit suspends, control returns here, and the later resume with state 1 falls
            // through to the save step below.
            if (eventFlow.emit(LoadingState.INSTANCE, this) == coroutineState) {
                return coroutineState;
            }
        } else if (i == 1) {
            sh.m_2.v0(obj);
        } else if (i == 2) {
            try {
                sh.m_2.v0(obj);
                return Unit.INSTANCE;
            } catch (Exception unused) {
                failed = true;
            }
        } else {
            if (i != 3) {
                throw new IllegalStateException(lwGTvAneH.rmKZ);
            }
            sh.m_2.v0(obj);
            return Unit.INSTANCE;
        }
        if (!failed) {
            try {
                BitmapUtils bitmapUtils = premiumViewModel.getBitmapHandler();
                Uri uri = this.uri;
                premiumViewModel.getBitmapHandler().getClass();
                // An exception from the file write or from the success emit goes to the empty
                // catch below, which leads to the failure emission.
                bitmapUtils.writeUriAsJpeg(uri, 5500, BitmapUtils.INSTANCE.getTempImageFile());
                MutableStateFlow eventFlow2 = premiumViewModel.getEventFlow();
                this.state = 2;
                if (eventFlow2.emit(SuccessState.INSTANCE, this) == coroutineState) {
                    return coroutineState;
                }
                return Unit.INSTANCE;
            } catch (Exception unused) {
            }
        }
        // Reached after an exception in the save step, or when the resume at state 2 throws.
        MutableStateFlow eventFlow3 = premiumViewModel.getEventFlow();
        this.state = 3;
        if (eventFlow3.emit(FailureState.INSTANCE, this) == coroutineState) {
            return coroutineState;
        }
        return Unit.INSTANCE;
    }
}
