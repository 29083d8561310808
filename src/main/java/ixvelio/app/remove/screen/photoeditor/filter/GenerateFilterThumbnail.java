package ixvelio.app.remove.screen.photoeditor.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.bitmap.BitmapUtils;

import filters.ImageFilter;

import kotlin.Lazy;

import kotlin.Unit;

import scopes.CoroutineScope;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import functions.Function2;

import results.ResultUtils;

import imagefilter.FilterProcessor;

import imagefilter.FilterRenderer;

import tasks.IndexedRunnable;

import java.io.File;

import jvm.Intrinsics;

/**
 * Coroutine body that renders an item's filter on the processor's current bitmap and saves it. It
 * returns a file Uri, or null on any failure.
 */
public final class GenerateFilterThumbnail
extends SuspendLambda
implements Function2 {
    public final FilterItem $item;
    public final FilterViewModel this$0;

    public GenerateFilterThumbnail(FilterViewModel filterViewModel, FilterItem filterItem, Continuation continuation) {
        super(2, continuation);
        this.this$0 = filterViewModel;
        this.$item = filterItem;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return new GenerateFilterThumbnail(this.this$0, this.$item, (Continuation)((Object)continuation));
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((GenerateFilterThumbnail)this.create((CoroutineScope)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered as the resume value before doing any work.
        ResultUtils.throwOnFailure(object);
        FilterViewModel viewModel = this.this$0;
        FilterState filterState = (FilterState)viewModel.filterState.getValue();
        FilterItem item = this.$item;
        ImageFilter filter = item.filter;
        Lazy processorLazy = filterState.processor;
        Uri uri = null;
        Bitmap bitmap = null;
        try {
            FilterProcessor processor = (FilterProcessor)processorLazy.getValue();
            // Switches the processor from the current state to this item's filter before
            // rendering.
            processor.filter = filter;
            FilterRenderer renderer = processor.renderer;
            renderer.enqueue(new IndexedRunnable(5, renderer, filter));
            processor.requestRender();
            FilterProcessor current = (FilterProcessor)processorLazy.getValue();
            bitmap = current.applyFilter(current.currentBitmap);
        } catch (Exception e) {
            // A failed render leaves the thumbnail empty.
        }
        // Bitmap stays null if rendering threw, and the result is then null.
        if (bitmap != null) {
            BitmapUtils bitmapUtils = viewModel.bitmapUtils;
            Context context = viewModel.context;
            Intrinsics.checkNotNullParameter(context, "context");
            String string = context.getString(item.nameRes);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The file name is built from the item's display string, for example
            // "temp_editor_filter_thumb_" followed by the filter title.
            String path = BitmapUtils.saveBitmapWithFormat$default(bitmapUtils, bitmap, "temp_editor_filter_thumb_".concat(string), null, 4);
            if (path != null) {
                uri = Uri.fromFile(new File(path));
            }
        }
        // Null when rendering or saving failed, which keeps the item's progress spinner visible.
        return uri;
    }
}
