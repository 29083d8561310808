/*
 * Carries one deferred action as an integer code plus a target object and a data object, so that a
 * single Runnable type can stand for many different tasks. run() switches on the code, casts
 * target and data to the types that branch expects, and performs the action. The actions deliver
 * signals and parsed results to callbacks, build an ad view container and register its message
 * handlers, create and destroy web views, and push messages into a web view's JavaScript. Most of
 * the file-system branches call storage verify() before touching files, answer the requesting
 * message with a "success" flag and then release the handler's FileHelper. The default branch runs
 * the controller heartbeat check. A code paired with target or data objects of the wrong types
 * fails with a ClassCastException at run time.
 */
package dispatch;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.d4_2;

import bidding.SignalRequest;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.iab.omid.library.adcolony.adsession.FriendlyObstructionPurpose;

import dialogs.DialogHolder;

import files.FileHelper;

import json.JsonUtils;
import helpers.MessageBuilders;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

import logging.LogBuilder;

import mediation.SignalHandler;

import org.json.JSONArray;
import org.json.JSONException;

import registry.ItemRegistry;


import rewarded.RewardedAd;
import rewarded.RewardedAdManager;

import sdk.SdkContext;

import streams.RangeInputStream;

import strings.StringUtils;

import app.logging.LogHelpers;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(). Codes 0 through 27 have their own cases, and any other value
     * falls to the heartbeat check.
     */
    public final int type;
    /**
     * Object the action works on. Its runtime type must match what the branch for type casts it
     * to.
     */
    public final Object target;
    /**
     * Argument of the action, such as a message, a string, a context or a dialog builder, cast per
     * branch just like target.
     */
    public final Object data;

    public ActionRunnable(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    /**
     * Takes the same three values in a different parameter order. The object it builds is
     * identical to one built by the first constructor.
     */
    public ActionRunnable(Object data, Object target, int type) {
        this.type = type;
        this.data = data;
        this.target = target;
    }

    @Override
    public final void run() {
        // Shared by the error log calls in cases 12, 25 and 26.
        LogLevel errorLevel = LogLevel.ERROR;
        int type = this.type;
        Object data = this.data;
        Object target = this.target;
        switch (type) {
            case 0:
                fireEvent();
                return;
            case 1:
                deliverSignal();
                return;
            // The String in data goes through CampaignFetchInput.parseResult before reaching the
            // callback. Case 3 does the same for a different target type.
            case 2:
                ((ResultCallback) target).onResult(CampaignFetchInput.parseResult((String) data));
                return;
            case 3:
                ((com.facebook.appevents.h_2) target).C(CampaignFetchInput.parseResult((String) data));
                return;
            case 4:
                addCloseButton();
                return;
            case 5:
                createWebModule();
                return;
            case 6:
                destroyWebModule();
                return;
            case 7:
                dispatchMessages();
                return;
            case 8:
                clearAdSession();
                return;
            case 9: {
                SliderChangeListener sliderChangeListener = (SliderChangeListener) ((ConcurrentHashMap) ((ClickListener) target).adManager.c)
                        .get(((AdMessage) data).payload.optString("id"));
                return;
            }
            // Builds the view container for an ad session from the message payload, registers its
            // eight view handlers and stores it in adManager.b. The container is filled before the
            // listener check, so a failed check still leaves it stored.
            case 10: {
                d4_2 adManager = ((ClickListener) target).adManager;
                AdMessage message = (AdMessage) data;
                adManager.getClass();
                Context context = SdkContext.appContext;
                // With no application context the message gets no reply at all.
                if (context != null) {
                    JsonObjectWrapper payload = message.payload;
                    String adSessionId = payload.optString("ad_session_id");
                    Context applicationContext = context.getApplicationContext();
                    RateLimitHolder container = new RateLimitHolder(applicationContext);
                    container.viewabilityRatio = 0.0f;
                    container.audioVolume = 0.0d;
                    container.viewabilityWidth = 0;
                    container.viewabilityHeight = 0;
                    container.context = applicationContext;
                    container.adSessionId = adSessionId;
                    // -16777216 is opaque black in ARGB. The transparent flag below replaces it
                    // with 0, which is fully transparent.
                    container.setBackgroundColor(-16777216);
                    container.videoViews = new HashMap<>();
                    container.videoListeners = new HashMap<>();
                    container.webViews = new HashMap<>();
                    container.textViews = new HashMap<>();
                    container.editTexts = new HashMap<>();
                    container.imageViews = new HashMap<>();
                    container.views = new HashMap<>();
                    container.messageHandlers = new ArrayList<>();
                    container.messageTypes = new ArrayList<>();
                    JsonObjectWrapper settings = message.payload;
                    if (settings.optBoolean("transparent")) {
                        container.setBackgroundColor(0);
                    }
                    container.id = settings.optInt("id");
                    container.width = settings.optInt("width");
                    container.height = settings.optInt("height");
                    container.moduleId = settings.optInt("module_id");
                    container.viewabilityEnabled = settings.optBoolean("viewability_enabled");
                    container.fullScreen = container.id == 1;
                    AdSessionController controller = SdkContext.getController();
                    // Only when both sizes are 0 does the size come from the device bounds, and
                    // then no explicit layout params are set. For example, width 320 and height 50
                    // give 320 by 50 FrameLayout params. Width 0 with height 50 also takes the
                    // else branch, so it gets params of 0 by 50.
                    if (container.width == 0 && container.height == 0) {
                        Rect rect;
                        if (container.useFullScreenBounds) {
                            controller.getDeviceInfo().getClass();
                            rect = DeviceInfo.getFullScreenBounds();
                        } else {
                            controller.getDeviceInfo().getClass();
                            rect = DeviceInfo.getScreenBounds();
                        }
                        container.width = rect.width();
                        container.height = rect.height();
                    } else {
                        container.setLayoutParams(new FrameLayout.LayoutParams(container.width, container.height));
                    }
                    // Each ScreenMode index from 0 to 7 is tied to one message type. Every handler
                    // is registered globally and also kept in messageHandlers, and messageTypes
                    // lists the type names in the same order, so the two lists line up position by
                    // position.
                    ScreenMode videoViewCreate = new ScreenMode(container, 0);
                    SdkContext.addMessageHandler("VideoView.create", videoViewCreate);
                    container.messageHandlers.add(videoViewCreate);
                    ScreenMode videoViewDestroy = new ScreenMode(container, 1);
                    SdkContext.addMessageHandler("VideoView.destroy", videoViewDestroy);
                    container.messageHandlers.add(videoViewDestroy);
                    ScreenMode webViewCreate = new ScreenMode(container, 2);
                    SdkContext.addMessageHandler("WebView.create", webViewCreate);
                    container.messageHandlers.add(webViewCreate);
                    ScreenMode webViewDestroy = new ScreenMode(container, 3);
                    SdkContext.addMessageHandler("WebView.destroy", webViewDestroy);
                    container.messageHandlers.add(webViewDestroy);
                    ScreenMode textViewCreate = new ScreenMode(container, 4);
                    SdkContext.addMessageHandler("TextView.create", textViewCreate);
                    container.messageHandlers.add(textViewCreate);
                    ScreenMode textViewDestroy = new ScreenMode(container, 5);
                    SdkContext.addMessageHandler("TextView.destroy", textViewDestroy);
                    container.messageHandlers.add(textViewDestroy);
                    ScreenMode imageViewCreate = new ScreenMode(container, 6);
                    SdkContext.addMessageHandler("ImageView.create", imageViewCreate);
                    container.messageHandlers.add(imageViewCreate);
                    ScreenMode imageViewDestroy = new ScreenMode(container, 7);
                    SdkContext.addMessageHandler("ImageView.destroy", imageViewDestroy);
                    container.messageHandlers.add(imageViewDestroy);
                    container.messageTypes.add("VideoView.create");
                    container.messageTypes.add("VideoView.destroy");
                    container.messageTypes.add("WebView.create");
                    container.messageTypes.add("WebView.destroy");
                    container.messageTypes.add("TextView.create");
                    container.messageTypes.add("TextView.destroy");
                    container.messageTypes.add("ImageView.create");
                    container.messageTypes.add("ImageView.destroy");
                    // 8 is View.GONE, so the video view is added to the container but stays hidden
                    // until something shows it.
                    container.videoView = new VideoView(container.context);
                    container.videoView.setVisibility(8);
                    container.addView(container.videoView);
                    container.setClipToPadding(false);
                    if (container.viewabilityEnabled) {
                        boolean advancedViewability = message.payload.optBoolean("advanced_viewability");
                        // The first viewability check runs on the main thread 200 ms after setup
                        // and receives the payload's advanced_viewability flag.
                        MainThread.postDelayed(new ViewabilityCheck(container, advancedViewability, 0), 200L);
                    }
                    ((HashMap) adManager.b).put(adSessionId, container);
                    // A zero payload width needs a listener already stored in adManager.c for this
                    // session. Without one, d4_2.j gets the message type and session id and no
                    // success reply is sent. A nonzero width skips the lookup and forces
                    // fullScreen to false.
                    if (payload.optInt("width") == 0) {
                        SliderChangeListener listener = (SliderChangeListener) ((ConcurrentHashMap) adManager.c).get(adSessionId);
                        if (listener == null) {
                            d4_2.j(message.type, adSessionId);
                            return;
                        }
                        listener.container = container;
                    } else {
                        container.fullScreen = false;
                    }
                    // This success reply is reached only on the paths that do not return early.
                    JsonObjectWrapper reply = new JsonObjectWrapper();
                    JsonUtils.putBoolean(reply, "success", true);
                    message.bind(reply).execute();
                }
                return;
            }
            // Looks up the container stored by case 10 under the same session id. A missing
            // container goes to d4_2.j and a found one is passed to adManager.l.
            case 11: {
                d4_2 adManager = ((ClickListener) target).adManager;
                AdMessage message = (AdMessage) data;
                adManager.getClass();
                String adSessionId = message.payload.optString("ad_session_id");
                RateLimitHolder container = (RateLimitHolder) ((HashMap) adManager.b).get(adSessionId);
                if (container == null) {
                    d4_2.j(message.type, adSessionId);
                } else {
                    adManager.l(container);
                }
                return;
            }
            // Builds a Controller.create message and loads a ControllerWebView with it, using the
            // Context carried in data.
            case 12: {
                JsonObjectWrapper info = SdkContext.getController().getSessionInfo().info;
                JsonObjectWrapper request = new JsonObjectWrapper();
                JsonUtils.putString(info, "os_name", "android");
                JsonUtils.putString(request, "filepath",
                        (String) SdkContext.getController().getStorage().dataPath + "7bf3a1e7bbd31e612eda3310c2cdb8075c43c6b5");
                JsonUtils.putObject(request, "info", info);
                JsonUtils.putInt(0, request, "m_origin");
                // The post-increment consumes one id per call. For example, a counter at 5 gives
                // m_id 5 and leaves 6 behind for the next message.
                JsonUtils.putInt(((MessageDispatcher) target).nextMessageId++, request, "m_id");
                JsonUtils.putString(request, "m_type", "Controller.create");
                AdMessage message = new AdMessage(request);
                // A RuntimeException while creating or loading the web view is logged and followed
                // by CampaignFetchInput.disable(), so the exception does not leave run().
                try {
                    Context context = (Context) data;
                    new ControllerWebView(context, 1, message).load();
                } catch (RuntimeException e) {
                    LogBuilder logBuilder = new LogBuilder(29);
                    logBuilder.append(e.toString() + ": during WebView initialization.");
                    logBuilder.append(" Disabling AdColony.");
                    logBuilder.log(errorLevel);
                    CampaignFetchInput.disable();
                }
                return;
            }
            // Reports a reward result to the rewarded ad registered for zone_id. Nothing happens
            // when the ad or its callback is missing.
            case 13: {
                RewardListener rewardListener = ((AdSessionController) target).rewardListener;
                JsonObjectWrapper payload = ((AdMessage) data).payload;
                int rewardAmount = payload.optInt("reward_amount");
                String rewardName = payload.optString("reward_name");
                boolean success = payload.optBoolean("success");
                String zoneId = payload.optString("zone_id");
                ((RewardedAdManager) rewardListener).getClass();
                RewardedAd rewardedAd = RewardedAdManager.getAd(zoneId);
                if (rewardedAd != null) {
                    MediationRewardedAdCallback mediationRewardedAdCallback = rewardedAd.callback;
                    if (mediationRewardedAdCallback != null) {
                        // Video completion is reported whenever the callback exists. The earned
                        // reward follows only when success is true, so success false produces
                        // onVideoComplete alone.
                        mediationRewardedAdCallback.onVideoComplete();
                        if (success) {
                            com.android.billingclient.api.i_2 rewardItem = new com.android.billingclient.api.i_2(rewardName, rewardAmount, 1);
                            rewardedAd.callback.onUserEarnedReward(rewardItem);
                        }
                    }
                }
                return;
            }
            // Wraps an IAB event in a nested object holding session type, session id and the event
            // name from data. The object is serialized to a string under "message" and sent as
            // CustomMessage.controller_send with type iab_hook.
            case 14: {
                JsonObjectWrapper request = new JsonObjectWrapper();
                JsonObjectWrapper event = new JsonObjectWrapper();
                OmidSession session = (OmidSession) target;
                JsonUtils.putInt(session.sessionType, event, "session_type");
                JsonUtils.putString(event, "session_id", session.sessionId);
                JsonUtils.putString(event, "event", (String) data);
                JsonUtils.putString(request, "type", "iab_hook");
                JsonUtils.putString(request, "message", event.toString());
                new AdMessage(0, request, "CustomMessage.controller_send").execute();
                return;
            }
            // Binds the JSON in data as the reply to the observer's stored request and sends it.
            case 15:
                ((EventObserver) target).request.bind((JsonObjectWrapper) data).execute();
                return;
            // The shown flag is set before show() returns, and the holder keeps the dialog that
            // show() created.
            case 16: {
                DialogHolder dialogHolder = (DialogHolder) target;
                dialogHolder.shown = true;
                dialogHolder.dialog = ((AlertDialog.Builder) data).show();
                return;
            }
            case 17:
                ((List) ((ItemRegistry) target).items).add((RegistryItem) data);
                return;
            // The web view is released before the logger flush.
            case 18:
                ((ControllerWebView) data).release();
                ((AdSessionController) target).getLogger().flush();
                return;
            // Writes the payload data to filepath. The utf8 flag is true only when encoding is
            // exactly "utf8". The reply is success true after the write and false on an
            // IOException.
            case 19: {
                FileMessageHandler handler = (FileMessageHandler) target;
                FileHelper fileHelper = handler.fileHelper;
                AdMessage message = (AdMessage) data;
                fileHelper.getClass();
                JsonObjectWrapper payload = message.payload;
                String filePath = payload.optString("filepath");
                String content = payload.optString("data");
                boolean utf8 = payload.optString("encoding").equals("utf8");
                SdkContext.getController().getStorage().verify();
                JsonObjectWrapper reply = new JsonObjectWrapper();
                try {
                    FileHelper.write(filePath, content, utf8);
                    JsonUtils.putBoolean(reply, "success", true);
                    message.bind(reply).execute();
                } catch (IOException e) {
                    LogHelpers.putBooleanAndRun(reply, "success", false, message, reply);
                }
                // The release runs after the reply on both the success path and the IOException
                // path.
                FileHelper.release(handler.fileHelper);
                return;
            }
            // The success flag in the reply mirrors FileHelper.delete's boolean result.
            case 20: {
                AdMessage message = (AdMessage) data;
                File file = new File(message.payload.optString("filepath"));
                FileMessageHandler handler = (FileMessageHandler) target;
                handler.fileHelper.getClass();
                SdkContext.getController().getStorage().verify();
                JsonObjectWrapper reply = new JsonObjectWrapper();
                if (FileHelper.delete(file)) {
                    LogHelpers.putBooleanAndRun(reply, "success", true, message, reply);
                } else {
                    LogHelpers.putBooleanAndRun(reply, "success", false, message, reply);
                }
                FileHelper.release(handler.fileHelper);
                return;
            }
            // Lists a directory. File.list() returns null when the path is not a directory or
            // cannot be read, and that case gets success false. An empty directory gets success
            // true with an empty entries array.
            case 21: {
                FileMessageHandler handler = (FileMessageHandler) target;
                FileHelper fileHelper = handler.fileHelper;
                AdMessage message = (AdMessage) data;
                fileHelper.getClass();
                String filePath = message.payload.optString("filepath");
                SdkContext.getController().getStorage().verify();
                JsonObjectWrapper reply = new JsonObjectWrapper();
                String[] list = new File(filePath).list();
                if (list != null) {
                    MediationAdapterHolder entries = JsonUtils.newArray();
                    for (String fileName : list) {
                        JsonObjectWrapper entry = new JsonObjectWrapper();
                        JsonUtils.putString(entry, "filename", fileName);
                        // Each entry's is_folder flag comes from checking the joined parent and
                        // child path.
                        if (new File(LogHelpers.joinPath(filePath, fileName)).isDirectory()) {
                            JsonUtils.putBoolean(entry, "is_folder", true);
                        } else {
                            JsonUtils.putBoolean(entry, "is_folder", false);
                        }
                        entries.put(entry);
                    }
                    JsonUtils.putBoolean(reply, "success", true);
                    JsonUtils.putArray(reply, "entries", entries);
                    message.bind(reply).execute();
                } else {
                    LogHelpers.putBooleanAndRun(reply, "success", false, message, reply);
                }
                FileHelper.release(handler.fileHelper);
                return;
            }
            // Reads filepath into the reply's data field. Here encoding is null-checked before the
            // comparison, and only "utf8" turns the flag on.
            case 22: {
                FileMessageHandler handler = (FileMessageHandler) target;
                FileHelper fileHelper = handler.fileHelper;
                AdMessage message = (AdMessage) data;
                fileHelper.getClass();
                JsonObjectWrapper payload = message.payload;
                String filePath = payload.optString("filepath");
                String encoding = payload.optString("encoding");
                boolean utf8 = encoding != null && encoding.equals("utf8");
                SdkContext.getController().getStorage().verify();
                JsonObjectWrapper reply = new JsonObjectWrapper();
                try {
                    StringBuilder builder = FileHelper.read(filePath, utf8);
                    JsonUtils.putBoolean(reply, "success", true);
                    JsonUtils.putString(reply, "data", builder.toString());
                    message.bind(reply).execute();
                } catch (IOException e) {
                    LogHelpers.putBooleanAndRun(reply, "success", false, message, reply);
                }
                FileHelper.release(handler.fileHelper);
                return;
            }
            // The success flag mirrors renameTo's result. Any exception thrown during the rename
            // also yields success false.
            case 23: {
                FileMessageHandler handler = (FileMessageHandler) target;
                FileHelper fileHelper = handler.fileHelper;
                AdMessage message = (AdMessage) data;
                fileHelper.getClass();
                JsonObjectWrapper payload = message.payload;
                String filePath = payload.optString("filepath");
                String newFilePath = payload.optString("new_filepath");
                SdkContext.getController().getStorage().verify();
                JsonObjectWrapper reply = new JsonObjectWrapper();
                try {
                    if (new File(filePath).renameTo(new File(newFilePath))) {
                        JsonUtils.putBoolean(reply, "success", true);
                        message.bind(reply).execute();
                    } else {
                        JsonUtils.putBoolean(reply, "success", false);
                        message.bind(reply).execute();
                    }
                } catch (Exception e) {
                    LogHelpers.putBooleanAndRun(reply, "success", false, message, reply);
                }
                FileHelper.release(handler.fileHelper);
                return;
            }
            // The result field holds whether the path exists, and success stays true even when it
            // does not. Only an exception sets both fields to false.
            case 24: {
                FileMessageHandler handler = (FileMessageHandler) target;
                FileHelper fileHelper = handler.fileHelper;
                AdMessage message = (AdMessage) data;
                fileHelper.getClass();
                String filePath = message.payload.optString("filepath");
                SdkContext.getController().getStorage().verify();
                JsonObjectWrapper reply = new JsonObjectWrapper();
                try {
                    JsonUtils.putBoolean(reply, "result", new File(filePath).exists());
                    JsonUtils.putBoolean(reply, "success", true);
                    message.bind(reply).execute();
                } catch (Exception e) {
                    JsonUtils.putBoolean(reply, "result", false);
                    LogHelpers.putBooleanAndRun(reply, "success", false, message, reply);
                    e.printStackTrace();
                }
                FileHelper.release(handler.fileHelper);
                return;
            }
            // Reads a byte range of filepath, optionally gunzips it, and either returns the bytes
            // as a string or writes them to output_filepath. The reply's size is the number of
            // bytes produced in either mode.
            case 25: {
                FileMessageHandler handler = (FileMessageHandler) target;
                FileHelper fileHelper = handler.fileHelper;
                AdMessage message = (AdMessage) data;
                fileHelper.getClass();
                JsonObjectWrapper payload = message.payload;
                String filePath = payload.optString("filepath");
                SdkContext.getController().getStorage().verify();
                JsonObjectWrapper reply = new JsonObjectWrapper();
                InputStream stream = null;
                FileOutputStream output = null;
                try {
                    int offset = payload.optInt("offset");
                    int size = payload.optInt("size");
                    boolean gunzip = payload.optBoolean("gunzip");
                    String outputPath = payload.optString("output_filepath");
                    // The range is cut from the raw file first and gzip wraps it afterwards, so
                    // offset and size count compressed bytes when gunzip is set.
                    stream = new RangeInputStream(new FileInputStream(filePath), offset, size);
                    if (gunzip) {
                        stream = new GZIPInputStream(stream, 1024);
                    }
                    // An empty output_filepath means the content goes back inline in the reply's
                    // data field.
                    if (outputPath.equals("")) {
                        // available() only sets the builder's starting capacity. The loop below
                        // reads until end of stream whatever that estimate was.
                        StringBuilder builder = new StringBuilder(stream.available());
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = stream.read(buffer, 0, 1024);
                            if (read < 0) {
                                break;
                            }
                            // ISO-8859-1 maps each byte to exactly one char, so binary content
                            // survives and the builder's length equals the byte count. For
                            // example, reads of 1024, 1024 and 452 bytes give a size of 2500.
                            builder.append(new String(buffer, 0, read, "ISO-8859-1"));
                        }
                        JsonUtils.putInt(builder.length(), reply, "size");
                        JsonUtils.putString(reply, "data", builder.toString());
                    } else {
                        output = new FileOutputStream(outputPath);
                        byte[] buffer = new byte[1024];
                        int total = 0;
                        while (true) {
                            int read = stream.read(buffer, 0, 1024);
                            if (read < 0) {
                                break;
                            }
                            output.write(buffer, 0, read);
                            // Counts the bytes actually written. For example, reads of 1024 and
                            // 300 give a total of 1324.
                            total += read;
                        }
                        output.close();
                        JsonUtils.putInt(total, reply, "size");
                    }
                    stream.close();
                    JsonUtils.putBoolean(reply, "success", true);
                    message.bind(reply).execute();
                } catch (IOException e) {
                    LogHelpers.putBooleanAndRun(reply, "success", false, message, reply);
                } catch (OutOfMemoryError e) {
                    LogBuilder logBuilder = new LogBuilder(29);
                    logBuilder.append("Out of memory error - disabling AdColony.");
                    logBuilder.log(errorLevel);
                    SdkContext.getController().disable();
                    LogHelpers.putBooleanAndRun(reply, "success", false, message, reply);
                } finally {
                    closeQuietly(output);
                    closeQuietly(stream);
                }
                FileHelper.release(handler.fileHelper);
                return;
            }
            // Unpacks a bundle file into separate files named filepath plus the matching entry of
            // bundle_filenames. Each entry's size is collected in file_sizes, in bundle order.
            case 26: {
                FileMessageHandler handler = (FileMessageHandler) target;
                FileHelper fileHelper = handler.fileHelper;
                AdMessage message = (AdMessage) data;
                fileHelper.getClass();
                JsonObjectWrapper payload = message.payload;
                String filePath = payload.optString("filepath");
                String bundlePath = payload.optString("bundle_path");
                MediationAdapterHolder fileNames = JsonUtils.optArray(payload, "bundle_filenames");
                SdkContext.getController().getStorage().verify();
                JsonObjectWrapper reply = new JsonObjectWrapper();
                RandomAccessFile file = null;
                FileOutputStream output = null;
                try {
                    File bundleFile = new File(bundlePath);
                    file = new RandomAccessFile(bundleFile, "r");
                    byte[] entryHeader = new byte[32];
                    // The first header int is read and discarded. The second gives the number of
                    // entries.
                    file.readInt();
                    int fileCount = file.readInt();
                    MediationAdapterHolder fileSizes = new MediationAdapterHolder(0);
                    byte[] buffer = new byte[1024];
                    for (int index = 0; index < fileCount; index++) {
                        // Entries of 44 bytes follow an 8-byte header: 32 bytes, an int, the data offset and the size
                        long entryOffset = index * 44 + 8;
                        // For index 2, the seek lands at 2 * 44 + 8 = 96. The 32 bytes there are
                        // read into entryHeader and not used afterwards.
                        file.seek(entryOffset);
                        file.read(entryHeader);
                        // Skips the int that follows the 32 bytes, so the next two reads return
                        // the data offset and the size.
                        file.readInt();
                        int dataOffset = file.readInt();
                        int fileSize = file.readInt();
                        fileSizes.putInt(fileSize);
                        String outputPath;
                        try {
                            // Entries are matched to names by position. A name missing at index i
                            // raises JSONException and ends the unpacking.
                            outputPath = filePath + ((JSONArray) fileNames.array).get(index);
                        } catch (JSONException e) {
                            LogBuilder logBuilder = new LogBuilder(29);
                            logBuilder.append("Couldn't extract file name at index ");
                            logBuilder.appendInt(index);
                            logBuilder.append(" unpacking ad unit bundle at ");
                            logBuilder.append(bundlePath);
                            logBuilder.log(errorLevel);
                            JsonUtils.putBoolean(reply, "success", false);
                            message.bind(reply).execute();
                            // Released here because the return skips the release at the end of the
                            // case. The finally block still closes the bundle and any open output.
                            FileHelper.release(handler.fileHelper);
                            return;
                        }
                        file.seek(dataOffset);
                        output = new FileOutputStream(outputPath);
                        // The copy runs in whole 1 KB chunks and then the remainder. For example,
                        // a size of 2500 gives 2 chunks of 1024 and a final 452 bytes, and a size
                        // of 0 copies nothing but still creates an empty file.
                        int chunks = fileSize / 1024;
                        int remainder = fileSize % 1024;
                        for (int chunk = 0; chunk < chunks; chunk++) {
                            file.read(buffer, 0, 1024);
                            output.write(buffer, 0, 1024);
                        }
                        file.read(buffer, 0, remainder);
                        output.write(buffer, 0, remainder);
                        // Each entry's output is closed before the next one opens. The finally
                        // block closes only the last stream assigned.
                        output.close();
                    }
                    file.close();
                    // The bundle is deleted only after every entry has been extracted.
                    bundleFile.delete();
                    JsonUtils.putBoolean(reply, "success", true);
                    JsonUtils.putArray(reply, "file_sizes", fileSizes);
                    message.bind(reply).execute();
                } catch (IOException e) {
                    // An IOException is logged with the bundle path and answered with success
                    // false. The bundle file is left in place.
                    LogHelpers.log(((StringBuilder) MessageBuilders.build(29, "Failed to find or open ad unit bundle at path: ",
                            bundlePath).builder).toString(), 0, 0, true);
                    LogHelpers.putBooleanAndRun(reply, "success", false, message, reply);
                } catch (OutOfMemoryError e) {
                    LogBuilder logBuilder = new LogBuilder(29);
                    logBuilder.append("Out of memory error - disabling AdColony.");
                    logBuilder.log(errorLevel);
                    SdkContext.getController().disable();
                    LogHelpers.putBooleanAndRun(reply, "success", false, message, reply);
                } finally {
                    closeQuietly(output);
                    closeQuietly(file);
                }
                FileHelper.release(handler.fileHelper);
                return;
            }
            // File.mkdir() creates only the final path element. It returns false when the parent
            // is missing or the directory already exists, and both cases give success false here.
            case 27: {
                FileMessageHandler handler = (FileMessageHandler) target;
                FileHelper fileHelper = handler.fileHelper;
                AdMessage message = (AdMessage) data;
                fileHelper.getClass();
                String filePath = message.payload.optString("filepath");
                SdkContext.getController().getStorage().verify();
                JsonObjectWrapper reply = new JsonObjectWrapper();
                try {
                    if (new File(filePath).mkdir()) {
                        JsonUtils.putBoolean(reply, "success", true);
                        message.bind(reply).execute();
                    } else {
                        JsonUtils.putBoolean(reply, "success", false);
                        message.bind(reply).execute();
                    }
                } catch (Exception e) {
                    LogHelpers.putBooleanAndRun(reply, "success", false, message, reply);
                }
                FileHelper.release(handler.fileHelper);
                return;
            }
            // Heartbeat check for the monitor in target, with the object in data as its timer. The
            // check either times out, stops or schedules itself again.
            default: {
                HeartbeatMonitor monitor = (HeartbeatMonitor) target;
                // Cleared first, so the monitor holds no pending check while this one is running.
                monitor.pendingCheck = null;
                // When the SDK is not configured, nothing is rescheduled, so the checks stop here.
                if (SdkContext.isConfigured()) {
                    AdSessionController controller = SdkContext.getController();
                    androidx.emoji2.text.z_2 timer = (androidx.emoji2.text.z_2) data;
                    // A timeout is declared only when timer.a() returns 0 and heartbeats are
                    // enabled in the controller settings. The log line records timer.b, the
                    // interval and the last reply.
                    if (timer.a() == 0L && controller.heartbeatSettings.enabled) {
                        controller.onHeartbeatTimeout();
                        LogBuilder logBuilder = new LogBuilder(29);
                        logBuilder.append("Controller heartbeat timeout occurred. ");
                        logBuilder.append("Timeout set to: " + timer.b + " ms. ");
                        logBuilder.append("Interval set to: " + controller.heartbeatInterval + " ms. ");
                        logBuilder.append("Heartbeat last reply: ");
                        MediationAdapterHolder lastReply = (MediationAdapterHolder) monitor.lastReply;
                        // A missing last reply is logged as the literal text "null".
                        if (lastReply != null) {
                            ((StringBuilder) logBuilder.builder).append(lastReply.toString());
                        } else {
                            ((StringBuilder) logBuilder.builder).append("null");
                        }
                        String logMessage = ((StringBuilder) logBuilder.builder).toString();
                        SdkContext.getController().getLogger().log(logMessage, 0, 0, true);
                        monitor.stop();
                    } else if (controller.heartbeatPaused) {
                        monitor.stop();
                    } else {
                        // Otherwise monitor.checkTask is posted again after
                        // controller.heartbeatInterval milliseconds, which keeps the cycle going.
                        MainThread.postDelayed((Runnable) monitor.checkTask, controller.heartbeatInterval);
                    }
                }
                return;
            }
        }
    }

    /**
     * data must be a non-null String. A non-empty value goes to the callbacks' onSuccess, and an
     * empty one goes to onEmptySignal.
     */
    private void deliverSignal() {
        Object signal = this.data;
        boolean empty = ((String) signal).isEmpty();
        Object request = this.target;
        if (!empty) {
            SignalHandler handler = (SignalHandler) ((SignalRequest) request).handler;
            String str = (String) signal;
            ((SignalCallbacks) handler.callbacks).onSuccess(str);
        } else {
            ((SignalHandler) ((SignalRequest) request).handler).onEmptySignal();
        }
    }

    /**
     * Adds a square close button to the layout's container, with the Context taken from data.
     */
    private void addCloseButton() {
        AdLayout adLayout = (AdLayout) this.target;
        adLayout.closeButton = new CloseButton(adLayout, (Context) this.data);
        // The side is scale times 4, truncated to an int. For example, a scale of 2.5 gives a 10
        // by 10 button.
        int width = (int) (adLayout.scale * 4.0f);
        int height = (int) (adLayout.scale * 4.0f);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        // The top margin pushes the button down so that its bottom edge meets the container's
        // bottom. For example, a container height of 480 and a button height of 10 give a top
        // margin of 470.
        layoutParams.setMargins(0, (adLayout.container.height - height) - 0, 0, 0);
        layoutParams.gravity = 0;
        adLayout.container.addView(adLayout.closeButton, layoutParams);
    }

    /**
     * Handles WebView.create for the container. When is_module is set, an existing web view is
     * reused from controller.webViewModules by module_id. Otherwise a new one is created.
     */
    private void createWebModule() {
        RateLimitHolder container = ((ScreenMode) this.target).container;
        AdMessage adMessage = (AdMessage) this.data;
        container.getClass();
        JsonObjectWrapper payload = adMessage.payload;
        int id = payload.optInt("id");
        boolean isModule = payload.optBoolean("is_module");
        AdSessionController controller = SdkContext.getController();
        AdWebView webView = null;
        AdWebView createdWebView;
        if (isModule) {
            createdWebView = (AdWebView) controller.webViewModules.get(payload.optInt("module_id"));
            // An unknown module id is logged and ends the call without a reply to the message.
            if (createdWebView == null) {
                LogHelpers.log(((StringBuilder) LogHelpers.newLogBuilder(29, "Module WebView created with invalid id").builder)
                        .toString(), 0, 0, false);
                container.addFriendlyObstruction(webView, FriendlyObstructionPurpose.OTHER);
                return;
            }
            createdWebView.configure(adMessage, id, container);
            createdWebView.prepare();
        } else {
            try {
                createdWebView = AdWebView.create(container.context, adMessage, id, container);
            } catch (RuntimeException e) {
                LogBuilder logBuilder = new LogBuilder(29);
                logBuilder.append(e.toString() + ": during WebView initialization.");
                logBuilder.append(" Disabling AdColony.");
                String sb = ((StringBuilder) logBuilder.builder).toString();
                SdkContext.getController().getLogger().log(sb, 0, 0, false);
                CampaignFetchInput.disable();
                container.addFriendlyObstruction(webView, FriendlyObstructionPurpose.OTHER);
                return;
            }
        }
        webView = createdWebView;
        // The view is stored under the same id in both webViews and views. destroyWebModule looks
        // it up under that id in both maps.
        container.webViews.put(id, webView);
        container.views.put(id, webView);
        JsonObjectWrapper reply = new JsonObjectWrapper();
        JsonUtils.putInt(webView.getWebViewModuleId(), reply, "module_id");
        // The reply always carries module_id. Only MraidWebView instances add mraid_module_id.
        if (webView instanceof MraidWebView) {
            JsonUtils.putInt(((MraidWebView) webView).getAdcModuleId(), reply, "mraid_module_id");
        }
        adMessage.bind(reply).execute();
        container.addFriendlyObstruction(webView, FriendlyObstructionPurpose.OTHER);
    }

    /**
     * Handles WebView.destroy for the id in the payload. Both removals happen before the check, so
     * an entry present in only one map is removed anyway.
     */
    private void destroyWebModule() {
        RateLimitHolder container = ((ScreenMode) this.target).container;
        AdMessage adMessage = (AdMessage) this.data;
        container.getClass();
        int id = adMessage.payload.optInt("id");
        AdSessionController controller = SdkContext.getController();
        View view = (View) container.views.remove(Integer.valueOf(id));
        AdWebView webView = (AdWebView) container.webViews.remove(Integer.valueOf(id));
        // The view comes out of the container only when both maps held the id. A ModuleWebView is
        // also removed from the message dispatcher by its adc module id.
        if (webView != null && view != null) {
            if (webView instanceof ModuleWebView) {
                MessageDispatcher dispatcher = controller.getMessageDispatcher();
                ModuleWebView moduleWebView = (ModuleWebView) webView;
                dispatcher.getClass();
                dispatcher.removeModule(((MessagingWebView) moduleWebView).getAdcModuleId());
            }
            container.removeView(webView);
        } else {
            // When either map lacked the id, d4_2.j receives the message type and the id as text.
            d4_2 adManager = controller.getAdManager();
            String idText = StringUtils.join("", id);
            String messageType = adMessage.type;
            adManager.getClass();
            d4_2.j(messageType, idText);
        }
    }

    /**
     * Does nothing when messages are disabled on the web view. Otherwise it runs a script such as
     * NativeLayer.dispatch_messages(ADC3_update(X), 'D'), where X is data and D is dispatchId.
     */
    private final void dispatchMessages() {
        if (((MessagingWebView) this.target).getEnableMessages()) {
            StringBuilder sb = new StringBuilder("NativeLayer.dispatch_messages(ADC3_update(");
            // data is inserted into the script as written, with no quoting or escaping, so it must
            // already be a valid JavaScript expression.
            sb.append((String) this.data);
            sb.append("), '");
            sb.append(((MessagingWebView) this.target).dispatchId);
            sb.append("');");
            ((MessagingWebView) this.target).executeJavascript(sb.toString());
        }
    }

    /**
     * Looks up the listener stored under the payload's id in adManager.c and reads its callback.
     */
    private void clearAdSession() {
        SliderChangeListener sliderChangeListener = (SliderChangeListener) ((ConcurrentHashMap) ((ClickListener) this.target).adManager.c)
                .get(((AdMessage) this.data).payload.optString("id"));
        if (sliderChangeListener != null) {
            com.facebook.appevents.h_2 callback = sliderChangeListener.callback;
            if (callback != null) {
                callback.getClass();
            }
        }
    }

    /**
     * Skips null. It swallows IOException so that cleanup in a finally block cannot replace the
     * outcome already sent.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * data is the event name and target the second string passed to EventData. A name with no
     * registered listener does nothing, and any RuntimeException, including one thrown by the
     * listener, is swallowed.
     */
    private void fireEvent() {
        Object eventName = this.data;
        try {
            EventListener eventListener = (EventListener) SdkContext.getController().eventListeners.get((String) eventName);
            if (eventListener != null) {
                eventListener.onEvent(new EventData((String) eventName, (String) this.target));
            }
        } catch (RuntimeException unused) {
        }
    }
}
