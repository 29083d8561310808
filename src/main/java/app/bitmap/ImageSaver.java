/*
 * Moves the file at filePath into shared storage and returns where it ended up, running as a
 * coroutine body that create builds and invoke starts. invokeSuspend never suspends: it derives a
 * file name and extension from the path, passes mp4 files to the MediaFileSaver, and otherwise
 * copies the file into the pictures collection. On API 29 and above it writes through a MediaStore
 * row that stays pending until the copy finishes; below that it copies into a folder named after
 * the app and registers the copy by its absolute path. In both branches the source is deleted only
 * after the copy succeeds, and other failures propagate to the caller.
 */
package app.bitmap;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.karumi.dexter.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.media.MediaFileSaver;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import vm.uW.puXzV;

public final class ImageSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the MediaFileSaver whose context and video handling are used; every instance made
     * by create shares it.
     */
    public final SaveContext host;
    public final String filePath;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public ImageSaver(SaveContext host, String filePath, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.filePath = filePath;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance with the same host and filePath, so the continuation
        // passed here is the one resumed; the scope argument is not kept.
        return new ImageSaver(this.host, this.filePath, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            sh.m_2.v0(obj);

            MediaFileSaver mediaFileSaver = this.host.mediaFileSaver;
            mediaFileSaver.getClass();
            String filePath = this.filePath;
            uj.q1_2.s(filePath, "filePath");

            String fileName = (String) el.t_2.P0(fo.l_2.S0(filePath, new String[]{"/"}, 0, 6));
            String extension = (String) el.t_2.Q0(fo.l_2.S0(fileName, new String[]{"."}, 0, 6));
            // Videos are handled by the media saver; everything else is stored as an image.
            if (to.c1_2.E0(extension != null ? Boolean.valueOf(fo.l_2.u0(extension, "mp4", true)) : null)) {
                return mediaFileSaver.saveVideo(filePath, fileName);
            }

            Context context = mediaFileSaver.context;
            // appName names both the Pictures subfolder on API 29+ and the folder under external
            // storage on older versions.
            String appName = context.getString(R.string.app_name);
            uj.q1_2.r(appName, "getString(...)");
            // API 29 is where MediaStore accepts relative_path and is_pending, so only there is
            // the file written through a content uri instead of a direct path.
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("mime_type", "image/jpg");
                // date_added is in seconds and datetaken in milliseconds from the same clock, e.g.
                // 5,400 ms gives 5 and 5400.
                contentValues.put("date_added", new Long(System.currentTimeMillis() / 1000));
                contentValues.put("relative_path", "Pictures/" + appName);
                contentValues.put("datetaken", new Long(System.currentTimeMillis()));
                contentValues.put(puXzV.gjFRK, fileName);
                contentValues.put("_display_name", fileName);
                // is_pending true keeps the row hidden from other apps until it is cleared after
                // the copy.
                contentValues.put("is_pending", true);
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // When the insert returns null, nothing is copied, the source file is kept and an
                // error is thrown.
                if (uri == null) {
                    throw new IOException("MediaStore insert failed for " + fileName);
                }
                if (uri != null) {
                    OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
                    File sourceFile = new File(filePath);
                    // The stream is closed even when copyFile throws; in that case the exception
                    // skips the update and the delete below, so the row stays pending and the
                    // source file is kept.
                    try {
                        if (outputStream != null) {
                            MediaFileSaver.copyFile(outputStream, sourceFile);
                        }
                    } finally {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    }
                    // Clearing is_pending only after the stream is closed publishes a complete
                    // file.
                    contentValues.put("is_pending", false);
                    context.getContentResolver().update(uri, contentValues, null, null);
                    // Deleting the source is best effort: a throwable here goes to sh.m_2.E and
                    // the saved location is still returned.
                    try {
                        new File(filePath).delete();
                    } catch (Throwable e) {
                        sh.m_2.E(e);
                    }
                }
                // The returned value is formed from appName and fileName, not from the inserted
                // uri.
                return t2.a_2.i("/storage/emulated/0/Pictures/", appName, "/", fileName);
            } else {
                // mkdirs is needed on first use, when the app folder does not yet exist.
                File directory = new File(Environment.getExternalStorageDirectory() + "/" + appName);
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                File sourceFile = new File(filePath);
                // A file with the same name already in the folder is overwritten by the
                // FileOutputStream.
                File targetFile = new File(directory, fileName);
                FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
                try {
                    MediaFileSaver.copyFile(fileOutputStream, sourceFile);
                } finally {
                    fileOutputStream.close();
                }
                ContentValues contentValues = new ContentValues();
                contentValues.put("mime_type", "image/jpg");
                contentValues.put("date_added", new Long(System.currentTimeMillis() / 1000));
                contentValues.put("datetaken", new Long(System.currentTimeMillis()));
                // Before API 29 MediaStore locates the copy through the _data column holding its
                // absolute path.
                contentValues.put("_data", targetFile.getAbsolutePath());
                // The uri returned by this insert is not checked; the copy on disk is already
                // complete at this point.
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                try {
                    sourceFile.delete();
                } catch (Throwable e) {
                    sh.m_2.E(e);
                }
                String absolutePath = targetFile.getAbsolutePath();
                uj.q1_2.r(absolutePath, "getAbsolutePath(...)");
                return absolutePath;
            }
        } catch (Throwable thrown) {
            // Throwables, including the IOException for a failed insert, reach the caller
            // unchanged; rethrow always throws, so nothing is returned here.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through without being
        // wrapped.
        throw (T) thrown;
    }
}
