/*
 * Holds one of many unrelated roles in a single object. The `kind` number records which role was
 * built, and three untyped slots (`first`, `second`, `third`) hold that role's objects. Each
 * constructor fills the slots for its role, and each method casts the slots to the types its role
 * expects, so a method called on a holder built for another role fails with a ClassCastException
 * or NullPointerException. The roles include: merging paging load states through a state flow and
 * a listener list; picking a media extractor by sniffing; writing timestamp-shifted samples to a
 * track; handing gRPC deframing work to a task runner; choosing image decode options; image
 * transcoding and buffer-backed image sources; an HTTPS GET request; and builders that check their
 * required fields before creating value objects.
 */
package app.core;

import text.TextFormat;

import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.s_2;
import androidx.appcompat.app.v0_2;

import common.BuildIdInfo;
import common.ToStringHelpers;

import media.UnrecognizedFormatException;

import coil.target.GenericViewTarget;

import com.airbnb.lottie.f0_2;
import com.bumptech.glide.load.ImageHeaderParser;

import androidx.compose.runtime.State;

import extractor.FetchCampaignsTask;
import extractor.TrackIds;

import parsing.BufferedInput;
import parsing.ChannelProvider;
import parsing.ImagePickerListener;
import parsing.ProviderFactory;
import parsing.RatingDialog;
import parsing.TierSelectListener;

import coil.ImageLoader;
import app.ui.actions.ProviderHolder;

import request.ErrorResult;
import request.ImageOptions;
import request.MenuItemBuilder;
import request.MissingDataException;
import request.ParametersBuilder;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;

import org.koin.core.Koin;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.StateFlows;

import campaign.CampaignFetchInput;

import content.ContentInfo;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;

import format.FormatBuilder;

import androidx.media3.common.util.ParsableByteArray;
import mediautil.MediaUtil;
import mediautil.TimestampShifter;

import bitmap.BitmapConfigs;

import com.google.gson.internal.ObjectConstructor;

import tools.EditorTool;
import tools.QueryAdapter;
import tools.StatementAdapter;

import androidx.media3.common.DataReader;

import io.grpc.Attributes;
import io.grpc.Decompressor;
import io.grpc.internal.ReadableBuffer;
import kotlin.jvm.internal.Intrinsics;

import stream.BufferCloser;
import stream.DeframeOperation;
import stream.DeframeTask;
import stream.Deframer;
import stream.DeframerAction;
import stream.ListenerWrapper;
import stream.MessageDeframer;
import stream.TaskRunner;
import stream.ThreadListener;

import listeners.ClickListenerWrapper;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import imaging.ImageSource;

import res.ResourceIds;

import frames.FrameInfo;

import imageutil.BitmapSupport;
import imageutil.HardwareService;
import imageutil.HardwareSupport;
import imageutil.LimitedHardwareService;
import imageutil.NetworkState;
import imageutil.RequestDrawables;

import hardware.FixedHardwareService;

import coil.target.Target;

import coil.size.Dimension;
import coil.size.Size;

import kotlin.collections.ArraysKt;

import buffers.ByteBuffers;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import tasks.DeframerRunnable;

import com.google.android.datatransport.Priority;

import backend.BackendRequest;

import auth.TokenResult;
import com.google.firebase.installations.remote.TokenResult.ResponseCode;

import describe.ToStringBuilder;

import kotlin.jvm.functions.Function1;

import androidx.room.RoomDatabase;

public class DataHolder implements ObjectConstructor, FetchCampaignsTask, ImageSource, ResourceTranscoder, ContentInfo, Deframer {

    public static DataHolder instance;
    /**
     * Role selector. It is set by every constructor, and the int constructor and toString switch
     * on it.
     */
    public int kind;
    /**
     * Role-specific slot. Its type depends on which constructor ran, and the methods cast it
     * without checking.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Delegates to the two-int constructor rather than the switch constructor, so kind 18 gets no
     * state flow and all three slots stay null.
     */
    public DataHolder() {
        this(18, 0);
    }

    /**
     * Kind 11 gets a fresh FrameInfo. Kinds 14, 16 and 19 leave every slot null. Every other kind
     * gets the listener list, a mutable flow starting at null, and a read-only view of that flow,
     * which updateState and its observers rely on.
     */
    public DataHolder(int kind) {
        switch (this.kind = kind){
            case 11:
            {
                first = new FrameInfo();
                third = null;
                return;
            }
            case 14:
            {
                return;
            }
            case 16:
            {
                return;
            }
            case 19:
            {
                return;
            }
            default:
            {
                // first holds the listeners that updateState notifies, second holds the writable
                // flow it swaps by compareAndSet, and third exposes the same flow read-only.
                first = new CopyOnWriteArrayList<>();
                MutableStateFlow flow = StateFlows.create(null);
                second = flow;
                third = new ReadOnlyStateFlow(flow);
                return;
            }
        }
    }

    /**
     * The second argument is ignored, and no slot is set.
     */
    public DataHolder(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Kind 5. first holds the provider factory. readSample later stores the chosen ChannelProvider
     * in second and the latest BufferedInput in third.
     */
    public DataHolder(ProviderFactory source) {
        first = source;
        kind = 5;
    }

    /**
     * Kind 11 with a caller-supplied object in third, which getResult and updateParams return.
     */
    public DataHolder(f0_2 dialog) {
        kind = 11;
        first = new FrameInfo();
        third = dialog;
    }

    /**
     * Kind 15. The resource lookup runs before the asset probe, so a matching resource wins: first
     * becomes "Unity" and second holds the resource string. Otherwise first is "Flutter" when the
     * asset exists, or both slots are null.
     */
    public DataHolder(EditorTool tool) {
        kind = 15;
        third = tool;
        // Detect the development platform from its resources or bundled assets.
        int resId = ResourceIds.find((Context) tool.payload, "com.google.firebase.crashlytics.unity_version", "string");
        // A resource id of 0 means no resource was found.
        if (resId != 0) {
            first = "Unity";
            second = ((Context) tool.payload).getResources().getString(resId);
        } else {
            if (((Context) tool.payload).getAssets() != null) {
                try {
                    // Opening the asset only proves that it exists and nothing is read. A missing
                    // asset throws IOException, which leads to the null assignments below.
                    InputStream open = ((Context) tool.payload).getAssets().open("flutter_assets/NOTICES.Z");
                    if (open != null) {
                        open.close();
                    }
                    first = "Flutter";
                    second = null;
                    return;
                } catch (IOException e) {
                    // no Flutter assets
                }
            }
            first = null;
            second = null;
        }
    }

    /**
     * The int is ignored, and this builds the same holder as the single-argument constructor.
     */
    public DataHolder(EditorTool tool, int unused) {
        this(tool);
    }

    /**
     * Kind 21. first holds the state and third holds the holder, while second stays null, so
     * putHeader skips the parameters builder.
     */
    public DataHolder(s_2 state, ProviderHolder holder) {
        this(state, null, holder, 21);
    }

    /**
     * Kind 25. The map in third is created empty and is concurrent.
     */
    public DataHolder(ClickListenerWrapper wrapper, CampaignFetchInput input) {
        kind = 25;
        first = wrapper;
        second = input;
        third = new ConcurrentHashMap<>();
    }

    /**
     * Kind 0. Both adapters receive this holder and the database stored in first.
     */
    public DataHolder(RoomDatabase source) {
        kind = 0;
        first = source;
        second = new QueryAdapter(this, source, 7);
        third = new StatementAdapter(this, source, 1);
    }

    /**
     * Kind 23. The source listener is wrapped, paired with the other listener in a ThreadListener,
     * and installed as the deframer's listener before the deframer is stored in third. request,
     * close, closeWhenComplete and deframe later cast first to TaskRunner.
     */
    public DataHolder(io.grpc.internal.MessageDeframer.Listener source, io.grpc.internal.MessageDeframer.Listener other, MessageDeframer holder) {
        kind = 23;
        first = new ListenerWrapper(source);
        second = new ThreadListener((ListenerWrapper) first, other);
        holder.listener = (ThreadListener) second;
        third = holder;
    }

    /**
     * Kind 2. third snapshots the state's value at construction, and isComplete compares the live
     * value against this snapshot.
     */
    public DataHolder(State listener, DataHolder other) {
        first = listener;
        second = other;
        kind = 2;
        third = listener.getValue();
    }

    public DataHolder(Koin koin) {
        kind = 26;
        // Throws on a null Koin before any slot is set.
        Intrinsics.checkNotNullParameter(koin, "_koin");
        first = koin;
        second = new ConcurrentHashMap<>();
        third = new HashMap<>();
    }

    /**
     * Kind 1. getLastLocation queries the manager stored in second.
     */
    public DataHolder(Context context, LocationManager manager) {
        this.kind = 1;
        this.third = new v0_2();
        this.first = context;
        this.second = manager;
    }

    /**
     * Stores all four values as given, with no checks. Many other constructors delegate here.
     */
    public DataHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 9. The hardware service in third depends on the SDK level. Below 26, or on a blocked
     * device, hardware is disabled. On 26 or 27 the limited service is used. From 28 up hardware
     * is enabled. For example, SDK 27 on an unblocked device gets LimitedHardwareService.
     * createOptions consults it.
     */
    public DataHolder(ImageLoader client, NetworkState options) {
        first = client;
        second = options;
        kind = 9;
        int i;
        if ((i = Build.VERSION.SDK_INT) >= 26 && !HardwareSupport.deviceBlocked) {
            if (i != 26 && i != 27) {
                third = new FixedHardwareService(true);
            } else {
                third = new LimitedHardwareService();
            }
        } else {
            third = new FixedHardwareService(false);
        }
    }

    /**
     * Kind 6. The string becomes the sample MIME type of the format in first, which init sends to
     * the track and consume may rebuild.
     */
    public DataHolder(String baseUrl) {
        kind = 6;
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = baseUrl;
        first = new androidx.media3.common.b_2(builder);
    }

    /**
     * Kind 17, used by fetchResponse. first is the base URL, second the query parameters, and
     * third the request headers, which start empty.
     */
    public DataHolder(String name, HashMap addresses) {
        kind = 17;
        first = name;
        second = addresses;
        third = new HashMap<>();
    }

    /**
     * Kind 22. toString prints these three values for this kind.
     */
    public DataHolder(List list, Attributes attrs, Object[][] options) {
        kind = 22;
        com.bumptech.glide.f_2.A(list, "addresses are not set");
        first = list;
        com.bumptech.glide.f_2.A(attrs, "attrs");
        second = attrs;
        com.bumptech.glide.f_2.A(options, "customOptions");
        third = options;
    }

    public DataHolder(List list, Attributes attrs, Object[][] options, int unused) {
        this(list, attrs, options);
    }

    /**
     * Merges each of refresh, prepend and append with computeHelperState. A missing previous value
     * defaults to NotLoading(false), and the holder argument is not read. Refresh passes the
     * source refresh as both the refresh and the source state. For example, a previous append of
     * Loading, a source refresh of NotLoading and a mediator append of NotLoading yield the
     * mediator's append.
     */
    public static final CombinedLoadStates combineStates(DataHolder holder, CombinedLoadStates previous, LoadStates sourceStates, LoadStates mediatorStates) {
        LoadState incomplete = new LoadState.NotLoading(false);
        LoadState previousRefresh;
        if (previous == null || (previousRefresh = previous.getRefresh()) == null) {
            previousRefresh = incomplete;
        }
        LoadState sourceRefresh = sourceStates.getRefresh();
        LoadState refresh = computeHelperState(previousRefresh, sourceRefresh, sourceRefresh, mediatorStates != null ? mediatorStates.getRefresh() : null);
        LoadState previousPrepend;
        if (previous == null || (previousPrepend = previous.getPrepend()) == null) {
            previousPrepend = incomplete;
        }
        LoadState prepend = computeHelperState(previousPrepend, sourceStates.getRefresh(), sourceStates.getPrepend(), mediatorStates != null ? mediatorStates.getPrepend() : null);
        LoadState previousAppend = incomplete;
        if (previous != null) {
            LoadState append = previous.getAppend();
            if (append != null) {
                previousAppend = append;
            }
        }
        LoadState append = computeHelperState(previousAppend, sourceStates.getRefresh(), sourceStates.getAppend(), mediatorStates != null ? mediatorStates.getAppend() : null);
        return new CombinedLoadStates(refresh, prepend, append, sourceStates, mediatorStates);
    }

    /**
     * With no remote state, the source state wins. Otherwise the remote state is used when the
     * previous state was not loading, or when both the source refresh and the remote are
     * NotLoading states. A previous loading state is kept in every other case.
     */
    public static LoadState computeHelperState(LoadState previousState, LoadState sourceRefresh, LoadState sourceState, LoadState remoteState) {
        if (remoteState == null) {
            return sourceState;
        }
        // For example, a previous Loading state with a source refresh of Loading and a remote
        // NotLoading keeps the previous Loading state.
        if (!(previousState instanceof LoadState.Loading) || (sourceRefresh instanceof LoadState.NotLoading && remoteState instanceof LoadState.NotLoading)) {
            return remoteState;
        }
        return previousState;
    }

    /**
     * Keys are appended raw, and values are URL-encoded as UTF-8, with a null value giving "key=".
     * The first entry is taken before hasNext is checked, so an empty map throws
     * NoSuchElementException. Example: url "a?x=1" with {q: "b c"} gives "a?x=1&q=b+c". A url
     * ending in "&" is joined directly, and one without "?" gets "?".
     */
    public static String appendQuery(String url, Map params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        Iterator iterator = params.entrySet().iterator();
        Map.Entry entry = (Map.Entry) iterator.next();
        query.append((String) entry.getKey());
        query.append("=");
        query.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            query.append("&");
            query.append((String) entry.getKey());
            query.append("=");
            query.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        }
        String joined = query.toString();
        if (joined.isEmpty()) {
            return url;
        }
        if (url.contains("?")) {
            if (url.endsWith("&")) {
                return url + joined;
            }
            return url + "&" + joined;
        }
        return url + "?" + joined;
    }

    /**
     * A MissingDataException prefers the fallback drawable (request drawable, then resource id,
     * then default) and falls back to the error drawable only when that resolves to null. Every
     * other throwable uses the error drawable.
     */
    public static ErrorResult errorResult(MenuItemBuilder builder, Throwable throwable) {
        Drawable drawable;
        if (throwable instanceof MissingDataException) {
            Drawable fallback = builder.defaults.fallback;
            drawable = RequestDrawables.resolve(builder, builder.fallbackDrawable, builder.fallbackResId, fallback);
            if (drawable == null) {
                Drawable error = builder.defaults.error;
                drawable = RequestDrawables.resolve(builder, builder.errorDrawable, builder.errorResId, error);
            }
        } else {
            Drawable error = builder.defaults.error;
            drawable = RequestDrawables.resolve(builder, builder.errorDrawable, builder.errorResId, error);
        }
        return new ErrorResult(drawable, builder, throwable);
    }

    /**
     * Collects every missing field before throwing, so one message names them all. For example,
     * null first and third give "Missing required properties: arch buildId".
     */
    public final BuildIdInfo createBuildInfo() {
        String str = "";
        if (((String) this.first) == null) {
            str = " arch";
        }
        if (((String) this.second) == null) {
            str += " libraryName";
        }
        if (((String) this.third) == null) {
            str += " buildId";
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + str);
        }
        return new BuildIdInfo((String) this.first, (String) this.second, (String) this.third);
    }

    /**
     * Only the expiration timestamp in second is required, so first and third may be null.
     */
    public final TokenResult createTokenInfo() {
        String str2 = "";
        if (((Long) this.second) == null) {
            str2 += " tokenExpirationTimestamp";
        }
        if (!str2.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + str2);
        }
        return new TokenResult((String) this.first, (Long) this.second, (ResponseCode) this.third);
    }

    /**
     * The byte payload in second is optional, while the name and priority are required.
     */
    public final BackendRequest createBackendInfo() {
        String str = "";
        if (first == null) {
            str = " backendName";
        }
        if (third == null) {
            str += " priority";
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + str);
        }
        return new BackendRequest((String) this.first, (byte[]) this.second, (Priority) this.third);
    }

    /**
     * Rejects null at once, so createBackendInfo's check fails only when this setter was never
     * called.
     */
    public final void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        first = backendName;
    }

    public final void setPriority(Priority priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        third = priority;
    }

    /**
     * A disabled provider gives null, and any exception from the manager is swallowed to null.
     * LocationManager throws for an unknown provider or missing location permission.
     */
    public final Location getLastLocation(String provider) {
        try {
            if (((LocationManager) this.second).isProviderEnabled(provider)) {
                return ((LocationManager) this.second).getLastKnownLocation(provider);
            }
        } catch (Exception ignored) {}
        return null;
    }

    /**
     * Ignores the frame and returns the object stored in third.
     */
    public Object getResult(FrameInfo frameInfo) {
        return third;
    }

    /**
     * Overwrites the single FrameInfo held in first instead of creating one. A caller that keeps
     * the frame will see it change on the next call. The arguments map in order onto startFrame,
     * endFrame, startValue, endValue and the three progress fields.
     */
    public final Object updateParams(float width, float height, Object mime, Object data, float size, float filesize, float end) {
        FrameInfo frameInfo = (FrameInfo) this.first;
        frameInfo.startFrame = width;
        frameInfo.endFrame = height;
        frameInfo.startValue = mime;
        frameInfo.endValue = data;
        frameInfo.linearProgress = size;
        frameInfo.interpolatedProgress = filesize;
        frameInfo.overallProgress = end;
        return getResult(frameInfo);
    }

    /**
     * Each call replaces third with a new BufferedInput starting at position. Once a provider is
     * stored in second, later calls return early without calling init again.
     */
    public final void readSample(DataReader input, Uri uri, Map responseHeaders, long position, long length, ImagePickerListener listener) throws IOException {
        BufferedInput bufferedInput = new BufferedInput(input, position, length);
        third = bufferedInput;
        if (this.second != null) {
            return;
        }
        ChannelProvider[] providers = ((ProviderFactory) this.first).create(uri, responseHeaders);
        // A single provider is used without sniffing.
        if (providers.length == 1) {
            this.second = providers[0];
        } else {
            // Use the first provider that recognises the input.
            int count = providers.length;
            for (int i = 0; i < count; i++) {
                ChannelProvider provider = providers[i];
                try {
                    if (provider.sniff(bufferedInput)) {
                        this.second = provider;
                        // Resets the peek offset so the chosen provider reads from the start of
                        // the input.
                        bufferedInput.peekOffset = 0;
                        break;
                    }
                } catch (EOFException e) {
                    // handled like a provider that does not recognise the input
                } catch (Throwable e) {
                    // On an unexpected failure the peek offset is still reset before rethrowing.
                    com.facebook.appevents.k_2.f(this.second != null || bufferedInput.position == position);
                    bufferedInput.peekOffset = 0;
                    throw e;
                }
                com.facebook.appevents.k_2.f(this.second != null || bufferedInput.position == position);
                // Resets after every attempt so the next provider sniffs from the start rather
                // than from where the previous one stopped.
                bufferedInput.peekOffset = 0;
            }
            if (this.second == null) {
                // Lists every provider by simple class name, such as "None of the available
                // extractors (A, B) could read the stream."
                StringBuilder message = new StringBuilder("None of the available extractors (");
                int sdkLevel = MediaUtil.sdkInt;
                StringBuilder sb = new StringBuilder();
                for (int i3 = 0; i3 < providers.length; i3++) {
                    sb.append(providers[i3].getClass().getSimpleName());
                    if (i3 < providers.length - 1) {
                        sb.append(", ");
                    }
                }
                String text = message.append(sb.toString()).append(") could read the stream.").toString();
                // Throws NullPointerException for a null uri before the format exception is built.
                uri.getClass();
                throw new UnrecognizedFormatException(text, null, false, 1);
            }
        }
        ((ChannelProvider) this.second).init(listener);
    }

    /**
     * While the state still holds, by identity, the value captured at construction, the answer
     * comes from the chained holder in second, and no chain gives false. Any change gives true.
     * For example, with A chained to B, A unchanged and B changed, the result is true.
     */
    public final boolean isComplete() {
        if (((State) this.first).getValue() == this.third) {
            return ((DataHolder) this.second) != null && ((DataHolder) this.second).isComplete();
        }
        return true;
    }

    public final void putHeader(String name, String value, Object action) {
        ((ProviderHolder) this.third).values.put(name, value);
        // second is null for holders made by the two-argument constructor, so the action is then
        // not recorded.
        if (((ParametersBuilder) this.second) != null) {
            ((ParametersBuilder) this.second).entries.put(name, action);
        }
        ((s_2) this.first).r();
    }

    public final ImageOptions createOptions(MenuItemBuilder builder, Size size) {
        Bitmap.Config config = builder.bitmapConfig;
        // && binds tighter than ||. ARGB_8888 replaces the requested config when there are
        // transformations and the config is not in the allowed list, or when the config is
        // hardware and either the request or view forbids it or the hardware service rejects this
        // size.
        if (!builder.transformations.isEmpty() && !ArraysKt.contains(BitmapSupport.allowedConfigs, builder.bitmapConfig) || (BitmapConfigs.isHardware(builder.bitmapConfig) && (!isConfigValidForHardware(builder, builder.bitmapConfig) || !((HardwareService) this.third).allowHardware(size)))) {
            config = Bitmap.Config.ARGB_8888;
        }
        // When offline, the request's network policy is replaced by a fixed value.
        int networkPolicy = ((NetworkState) this.second).online ? builder.networkCachePolicy : 4;
        // If either dimension is Undefined, a fixed scale replaces the request's scale.
        int scale = (!Intrinsics.areEqual(size.getWidth(), Dimension.Undefined.INSTANCE) && !Intrinsics.areEqual(size.getHeight(), Dimension.Undefined.INSTANCE)) ? builder.scale : 2;
        // RGB565 is allowed only with no transformations and a config other than ALPHA_8.
        return new ImageOptions(builder.context, config, builder.colorSpace, size, scale, RequestDrawables.allowInexactSize(builder), builder.allowRgb565 && builder.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8, builder.premultipliedAlpha, builder.diskCacheKey, builder.headers, builder.tags, builder.parameters, builder.memoryCachePolicy, builder.diskCachePolicy, networkPolicy);
    }

    /**
     * Non-hardware configs always pass. A hardware config needs the request to allow hardware and,
     * for a view target, a view that is either not attached or hardware-accelerated. For example,
     * an attached view drawn in software returns false.
     */
    public static boolean isConfigValidForHardware(MenuItemBuilder builder, Bitmap.Config config) {
        if (!BitmapConfigs.isHardware(config)) {
            return true;
        }
        if (!builder.allowHardware) {
            return false;
        }
        Target target = builder.target;
        if (target instanceof GenericViewTarget) {
            View view = ((GenericViewTarget) target).getView();
            if (view.isAttachedToWindow() && !view.isHardwareAccelerated()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Passes the work to the TaskRunner in first instead of acting on the deframer directly.
     */
    @Override
    public final void request(final int zoomLevel) {
        ((TaskRunner) first).run(new DeframerRunnable(this, new androidx.viewpager2.widget.o_2(this, zoomLevel, 3), 0));
    }

    /**
     * Generates the track id and checks initialization before reading trackId, then sends the
     * current format to the new track. consume depends on the shifter stored in second and the
     * track stored in third here.
     */
    @Override
    public final void init(final TimestampShifter mediaSource, final ImagePickerListener callback, TrackIds manifest) {
        this.second = mediaSource;
        manifest.generateNewId();
        manifest.checkInitialized();
        TierSelectListener track = callback.track(manifest.trackId, 5);
        this.third = track;
        track.format((androidx.media3.common.b_2) this.first);
    }

    /**
     * Writes directly to the deframer instead of going through the runner, unlike request and
     * close.
     */
    @Override
    public final void setMaxMessageSize(final int position) {
        ((MessageDeframer) this.third).maxMessageSize = position;
    }

    /**
     * The stop flag is set on the calling thread before the close is scheduled, whereas
     * closeWhenComplete only schedules its action.
     */
    @Override
    public final void close() {
        ((MessageDeframer) this.third).deliveryStopped = true;
        ((TaskRunner) this.first).run(new DeframerRunnable(this, new DeframerAction(this, 1), 0));
    }

    /**
     * If fail returns, throw null raises NullPointerException, so this method never returns
     * normally.
     */
    @Override
    public final Object construct() {
        TextFormat.fail(first);
        throw null;
    }

    /**
     * The presentation time is the last unadjusted time plus the offset, or firstSampleTimeUs when
     * no sample has been seen. For example, last 1000 with offset 500 gives 1500. Both reads take
     * the shifter's lock, and the sample is dropped while either value is unset.
     */
    @Override
    public final void consume(ParsableByteArray data) {
        com.facebook.appevents.k_2.g((TimestampShifter) this.second);
        int sdkLevel = MediaUtil.sdkInt;
        TimestampShifter shifter = (TimestampShifter) this.second;
        long presentationUs;
        // -9223372036854775807L marks an unset time
        synchronized (shifter) {
            long lastUs = shifter.lastUnadjustedUs;
            presentationUs = lastUs != -9223372036854775807L ? lastUs + shifter.offsetUs : shifter.firstSampleTimeUs();
        }
        TimestampShifter current = (TimestampShifter) this.second;
        long offsetUs;
        synchronized (current) {
            offsetUs = current.offsetUs;
        }
        if (presentationUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            androidx.media3.common.b_2 format = (androidx.media3.common.b_2) this.first;
            // A new offset rebuilds the format and resends it before the sample, so the track sees
            // the updated format first.
            if (offsetUs != format.p) {
                FormatBuilder formatBuilder = format.a();
                formatBuilder.subsampleOffsetUs = offsetUs;
                androidx.media3.common.b_2 updated = new androidx.media3.common.b_2(formatBuilder);
                this.first = updated;
                ((TierSelectListener) third).format(updated);
            }
            // The whole remaining byte count is written as one sample, and the same size is passed
            // to the metadata.
            int sampleSize = data.bytesLeft();
            ((TierSelectListener) third).sampleData(sampleSize, data);
            ((TierSelectListener) third).sampleMetadata(presentationUs, 1, sampleSize, 0, null);
        }
    }

    @Override
    public final Object getInfo() {
        return null;
    }

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options decodeOptions) {
        ByteBuffer source = (ByteBuffer) this.first;
        AtomicReference bufferRef = ByteBuffers.bufferRef;
        // Rewinds to 0 on every call so repeated decodes read the buffer from the start.
        ByteBuffer buffer = (ByteBuffer) ((Buffer) source).position(0);
        return BitmapFactory.decodeStream(ByteBufferUtil.toStream(buffer), null, decodeOptions);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final ClipDescription getDescription() {
        return (ClipDescription) this.second;
    }

    @Override
    public final void deframe(final ReadableBuffer buffer) {
        ((TaskRunner) first).run(new DeframeOperation(this, new DeframeTask(1, this, buffer), new BufferCloser(buffer)));
    }

    @Override
    public final Uri getContentUri() {
        return (Uri) this.first;
    }

    @Override
    public final int getOrientation() throws IOException {
        List parsers = (List) this.second;
        ByteBuffer source = (ByteBuffer) this.first;
        AtomicReference bufferRef = ByteBuffers.bufferRef;
        // Rewinds before parsing, so the result does not depend on earlier reads. The parsers come
        // from second and the array pool from third.
        ByteBuffer buffer = (ByteBuffer) ((Buffer) source).position(0);
        ArrayPool pool = (ArrayPool) this.third;
        return buffer == null ? -1 : com.bumptech.glide.e_2.D0(parsers, new EditorTool(13, buffer, pool));
    }

    @Override
    public final void release() {
    }

    @Override
    public final Uri getLinkUri() {
        return (Uri) this.third;
    }

    @Override
    public final void closeWhenComplete() {
        ((TaskRunner) first).run(new DeframerRunnable(this, new DeframerAction(this, 0), 0));
    }

    /**
     * A BitmapDrawable is wrapped as a bitmap resource from the pool in first and sent to the
     * transcoder in second. A GifDrawable goes unchanged to the transcoder in third. Any other
     * drawable gives null.
     */
    @Override
    public final Resource transcode(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) this.second).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.first), options);
        } else if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) this.third).transcode(resource, options);
        } else {
            return null;
        }
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        List parsers = (List) this.second;
        ByteBuffer source = (ByteBuffer) this.first;
        AtomicReference bufferRef = ByteBuffers.bufferRef;
        // Rewinds the buffer before the parsers read it.
        return com.bumptech.glide.e_2.F0(parsers, (ByteBuffer) ((Buffer) source).position(0));
    }

    @Override
    public final void setDecompressor(Decompressor decompressor) {
        ((MessageDeframer) this.third).setDecompressor(decompressor);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 22:
            {
                ToStringBuilder helper = ToStringHelpers.toStringHelper(this);
                helper.add((List) first, "addrs");
                helper.add((Attributes) second, "attrs");
                // deepToString prints the contents of nested arrays instead of their identities.
                helper.add(Arrays.deepToString((Object[][]) third), "customOptions");
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * A compare-and-set loop. It reads the value, computes the next one, and stops without
     * notifying when they are equal. A failed swap retries with the fresh value, so the consumer
     * may run several times and should not have side effects. It needs a holder whose flow and
     * list came from the int constructor's default branch.
     */
    public final void updateState(Function1 consumer) {
        MutableStateFlow stateFlow = (MutableStateFlow) this.second;
        while (true) {
            Object current = stateFlow.getValue();
            CombinedLoadStates currentState = (CombinedLoadStates) current;
            CombinedLoadStates nextState = (CombinedLoadStates) consumer.invoke(currentState);
            if (Intrinsics.areEqual(currentState, nextState)) {
                return;
            }
            if (stateFlow.compareAndSet(current, nextState)) {
                // Listeners are notified only for a non-null new state, after a successful swap.
                if (nextState != null) {
                    CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) this.first;
                    Iterator it = listeners.iterator();
                    while (it.hasNext()) {
                        ((Function1) it.next()).invoke(nextState);
                    }
                    return;
                }
                return;
            }
        }
    }

    public final com.android.billingclient.api.i_2 fetchResponse() throws IOException {
        StringBuilder response = null;
        InputStream inputStream = null;
        int responseCode = -1;
        HttpsURLConnection connection = null;
        try {
            // Builds the URL with appendQuery, so the parameter map must not be empty. Timeouts
            // are 10 s.
            connection = (HttpsURLConnection) new URL(appendQuery((String) this.first, (Map) this.second)).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : ((Map<String, String>) this.third).entrySet()) {
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            connection.connect();
            responseCode = connection.getResponseCode();
            // HttpsURLConnection throws IOException here for error status codes, so those
            // responses leave through the catch instead of returning a result.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // Reads the whole body as UTF-8 in 8192-char chunks.
                char[] buffer = new char[8192];
                StringBuilder str = new StringBuilder();
                while (true) {
                    int bytesRead = bufferedReader.read(buffer);
                    if (bytesRead == -1) {
                        break;
                    }
                    str.append(buffer, 0, bytesRead);
                }
                response = str;
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw th;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        connection.disconnect();
        // The body is null when no stream was returned.
        return new com.android.billingclient.api.i_2(responseCode, response != null ? response.toString() : null);
    }

    public final long getPosition2() {
        // Returns -1 when no rating object is stored in third.
        return (RatingDialog) this.third != null ? ((RatingDialog) this.third).getPosition() : -1L;
    }
}
