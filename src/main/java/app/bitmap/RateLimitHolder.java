package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Merges a mask into a picture (MergeMaskCoroutine's background step): the picture is kept where
 * the mask is opaque and made transparent where it is clear, the mask stretched over the picture.
 * Answers the merged bitmap, or null when it cannot be made.
 */
public final class RateLimitHolder extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Bitmap image;
   public final Bitmap mask;

   public RateLimitHolder(Bitmap image, Bitmap mask, Continuation completion) {
      super(2, completion);
      this.image = image;
      this.mask = mask;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new RateLimitHolder(this.image, this.mask, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RateLimitHolder)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      try {
         Bitmap merged = Bitmap.createBitmap(this.image.getWidth(), this.image.getHeight(), Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(merged);
         canvas.drawBitmap(this.image, 0f, 0f, null);
         Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
         paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
         canvas.drawBitmap(this.mask, null, new Rect(0, 0, this.image.getWidth(), this.image.getHeight()), paint);
         return merged;
      } catch (RuntimeException | OutOfMemoryError e) {
         // A recycled input or no memory for the result: the merge fails.
         return null;
      }
   }
}
