/*
 * Coroutine body that renders a thumbnail for one filter item and returns a file Uri for it, or
 * null. It takes the FilterProcessor held lazily by the FilterViewModel's current FilterState and
 * installs the item's GPUImage filter on it. It then queues that filter on the renderer, requests
 * a render, and applies the filter to the processor's current bitmap. A bitmap that comes out of
 * this is saved as a JPEG temp file named after the item's localized title, and the Uri is built
 * from the returned path.
 */
package ixvelio.app.remove.screen.photoeditor.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.bitmap.BitmapUtils;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import kotlin.Lazy;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import imagefilter.FilterProcessor;

import imagefilter.FilterRenderer;

import tasks.IndexedRunnable;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class GenerateFilterThumbnail
extends SuspendLambda
implements Function2<Object, Object, Object> {
    /**
     * The item to render and the owning view model, captured when the coroutine is created.
     */
    public final FilterItem $item;
    public final FilterViewModel this$0;

    public GenerateFilterThumbnail(FilterViewModel filterViewModel, FilterItem filterItem, Continuation continuation) {
        super(2, continuation);
        this.this$0 = filterViewModel;
        this.$item = filterItem;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Creates a fresh instance with the same captures, so each invocation starts from the
        // beginning.
        return new GenerateFilterThumbnail(this.this$0, this.$item, (Continuation)((Object)continuation));
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((GenerateFilterThumbnail)this.create((CoroutineScope)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown before any rendering work starts.
        ResultKt.throwOnFailure(object);
        FilterViewModel viewModel = this.this$0;
        FilterState filterState = (FilterState)viewModel.filterState.getValue();
        FilterItem item = this.$item;
        GPUImageFilter filter = item.getImageFilter();
        Lazy processorLazy = filterState.processor;
        Uri uri = null;
        Bitmap bitmap = null;
        try {
            // The processor is shared through the state's lazy value, and its filter field is left
            // holding this item's filter after the method returns.
            FilterProcessor processor = (FilterProcessor)processorLazy.getValue();
            processor.filter = filter;
            FilterRenderer renderer = processor.renderer;
            // The filter is queued on the renderer before render is requested, so the render uses
            // this item's filter.
            renderer.enqueue(new IndexedRunnable(5, renderer, filter));
            processor.requestRender();
            FilterProcessor current = (FilterProcessor)processorLazy.getValue();
            bitmap = current.applyFilter(current.currentBitmap);
        } catch (Exception e) {
            // A failed render leaves the thumbnail empty.
        }
        if (bitmap != null) {
            BitmapUtils bitmapUtils = viewModel.bitmapUtils;
            Context context = viewModel.context;
            Intrinsics.checkNotNullParameter(context, "context");
            String string = context.getString(item.getTitleId());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The file name depends only on the item's title, so two items with the same title get
            // the same name.
            String path = bitmapUtils.saveTempBitmap(bitmap, "temp_editor_filter_thumb_".concat(string), Bitmap.CompressFormat.JPEG);
            // A null path, meaning the save produced no file, leaves the result null.
            if (path != null) {
                uri = Uri.fromFile(new File(path));
            }
        }
        return uri;
    }
}
