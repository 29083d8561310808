package app.action;

import android.net.Uri;

import app.bitmap.BitmapUtils;
import app.state.FailureState;
import app.state.LoadingState;
import app.state.SuccessState;

import com.bykv.vk.openvk.preload.a.b.BnW.lwGTvAneH;

public final class UriFetchCoroutine extends jl.i_2 implements ql.n_2 {

    public int state;
    public final PremiumViewModel owner;
    public final Uri uri;

    public UriFetchCoroutine(
            PremiumViewModel premiumViewModel, Uri uri, hl.f_2 continuation) {
        super(2, continuation);
        this.owner = premiumViewModel;
        this.uri = uri;
    }

    @Override
    public final hl.f_2 create(Object obj, hl.f_2 continuation) {
        return new UriFetchCoroutine(this.owner, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UriFetchCoroutine) create((ho.e0_2) obj, (hl.f_2) obj2)).invokeSuspend(dl.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        il.a_2 coroutineState = il.a_2.COROUTINE_SUSPENDED;
        int i = this.state;
        PremiumViewModel premiumViewModel = this.owner;
        // Only the save step and a failed resume after the success state end in the failure state.
        boolean failed = false;
        if (i == 0) {
            sh.m_2.v0(obj);
            jo.w_2 eventFlow = premiumViewModel.eventFlow;
            this.state = 1;
            if (eventFlow.n(LoadingState.INSTANCE, this) == coroutineState) {
                return coroutineState;
            }
        } else if (i == 1) {
            sh.m_2.v0(obj);
        } else if (i == 2) {
            try {
                sh.m_2.v0(obj);
                return dl.a0_2.a;
            } catch (Exception unused) {
                failed = true;
            }
        } else {
            if (i != 3) {
                throw new IllegalStateException(lwGTvAneH.rmKZ);
            }
            sh.m_2.v0(obj);
            return dl.a0_2.a;
        }
        if (!failed) {
            try {
                BitmapUtils bitmapUtils = premiumViewModel.getBitmapHandler();
                Uri uri = this.uri;
                premiumViewModel.getBitmapHandler().getClass();
                BitmapUtils.writeUriAsJpeg(bitmapUtils, uri, 5500, BitmapUtils.getTempImageFile());
                jo.w_2 eventFlow2 = premiumViewModel.eventFlow;
                this.state = 2;
                if (eventFlow2.n(SuccessState.INSTANCE, this) == coroutineState) {
                    return coroutineState;
                }
                return dl.a0_2.a;
            } catch (Exception unused) {
            }
        }
        jo.w_2 eventFlow3 = premiumViewModel.eventFlow;
        this.state = 3;
        if (eventFlow3.n(FailureState.INSTANCE, this) == coroutineState) {
            return coroutineState;
        }
        return dl.a0_2.a;
    }
}
