/*
 * Runs one of two jobs on a shared store, picked by mode. Mode 0 takes every stored heartbeat out
 * of storage and returns them as one gzipped, Base64-encoded JSON string. Any other mode records a
 * single heartbeat for the current time and the current user agent and returns null. Both jobs
 * lock the store object, so no heartbeat can be recorded between loading and clearing.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.platforminfo.UserAgentPublisher;

public final class HeartBeatTask implements Callable {
    /**
     * 0 means collect and encode; every other value means record one heartbeat.
     */
    public final int mode;
    public final CampaignFetchInput store;

    public HeartBeatTask(final CampaignFetchInput store, final int mode) {
        this.mode = mode;
        this.store = store;
    }

    @Override
    public Object call() throws IOException, JSONException {
        switch (mode) {
            default: {
                synchronized (this.store) {
                    final HeartBeatStorage storage = (HeartBeatStorage)this.store.storageProvider.get();
                    // The timestamp comes from the wall clock in milliseconds at the moment the
                    // task runs, not when it was created.
                    storage.storeHeartBeat(System.currentTimeMillis(), ((UserAgentPublisher)this.store.userAgentProvider.get()).getUserAgent());
                    return null;
                }
            }
            case 0: {
                synchronized (this.store) {
                    final HeartBeatStorage storage = (HeartBeatStorage)this.store.storageProvider.get();
                    final ArrayList heartBeats = storage.loadHeartBeats();
                    // Clearing right after loading, while still holding the lock, means each
                    // stored heartbeat is handed out by at most one collect call.
                    storage.clearHeartBeats();
                    final JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < heartBeats.size(); ++i) {
                        final HeartBeatResult heartBeatResult = (HeartBeatResult)heartBeats.get(i);
                        final JSONObject jsonObject = new JSONObject();
                        // Each entry becomes an object like {"agent": ..., "dates": [...]}. An
                        // empty storage still yields a valid payload with an empty heartbeats
                        // array.
                        jsonObject.put("agent", (Object)heartBeatResult.userAgent);
                        jsonObject.put("dates", (Object)new JSONArray(heartBeatResult.usedDates));
                        jsonArray.put((Object)jsonObject);
                    }
                    final JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("heartbeats", (Object)jsonArray);
                    // The version is the string "2", not a number.
                    jsonObject2.put("version", (Object)"2");
                    final ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // Gzip the JSON, then Base64-encode it (flags 11: URL-safe, no padding, no wrap)
                    try (final Base64OutputStream base64Stream = new Base64OutputStream((OutputStream)out, 11)) {
                        try (final GZIPOutputStream gzipOutputStream = new GZIPOutputStream((OutputStream)base64Stream)) {
                            gzipOutputStream.write(jsonObject2.toString().getBytes("UTF-8"));
                        }
                    }
                    // Reading out only after both try blocks have closed matters. Closing the gzip
                    // stream writes its trailer, and closing the Base64 stream flushes the last
                    // encoded characters.
                    return out.toString("UTF-8");
                }
            }
        }
    }
}
