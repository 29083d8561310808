// Stands in for AdColony's controller (dispatch.AdSessionController under its R8 name; AdColony is not served): session info, storage, logger, heartbeat and module state; nothing ever loads an ad.
package dispatch;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import android.content.Context;

public class AdSessionController {
    public static final class SessionInfo {
        public final JsonObjectWrapper info = new JsonObjectWrapper();
    }

    public static final class Storage {
        public Object dataPath;

        /** Makes sure the data folder exists; false where it cannot be made. */
        public boolean verify() {
            if (dataPath == null) {
                Context context = sdk.SdkContext.appContext;
                if (context == null) {
                    return false;
                }
                dataPath = new File(context.getFilesDir(), "adc3").getAbsolutePath() + "/";
            }
            File folder = new File((String) dataPath);
            return folder.isDirectory() || folder.mkdirs();
        }
    }

    public static final class Logger {
        public final StringBuilder pending = new StringBuilder();

        /**
         * Every message goes to the Android log at ERROR priority under the AdColony tag. Level
         * and type are not read. Only send decides whether the text is also queued in pending.
         */
        public void log(String message, int level, int type, boolean send) {
            android.util.Log.println(android.util.Log.ERROR, "AdColony", message);
            if (send) {
                pending.append(message).append('\n');
            }
        }

        /**
         * Flushing clears the queued text without sending it anywhere.
         */
        public void flush() {
            pending.setLength(0);
        }
    }

    public static final class HeartbeatSettings {
        public boolean enabled;
    }

    public RewardListener rewardListener;
    public final HeartbeatSettings heartbeatSettings = new HeartbeatSettings();
    public long heartbeatInterval = 5000L;
    public boolean heartbeatPaused;
    public boolean disabled;
    public final HashMap webViewModules = new HashMap();
    public final ConcurrentHashMap eventListeners = new ConcurrentHashMap();
    private final SessionInfo sessionInfo = new SessionInfo();
    private final Storage storage = new Storage();
    private final Logger logger = new Logger();
    private final MessageDispatcher messageDispatcher = new MessageDispatcher();
    private final androidx.appcompat.widget.d4_2 adManager = new androidx.appcompat.widget.d4_2();

    public DeviceInfo getDeviceInfo() {
        return new DeviceInfo();
    }

    public SessionInfo getSessionInfo() {
        return sessionInfo;
    }

    public Storage getStorage() {
        return storage;
    }

    public Logger getLogger() {
        return logger;
    }

    public MessageDispatcher getMessageDispatcher() {
        return messageDispatcher;
    }

    public androidx.appcompat.widget.d4_2 getAdManager() {
        return adManager;
    }

    public void disable() {
        disabled = true;
    }

    /** The controller stopped answering: the heartbeat pauses until it is restarted. */
    public void onHeartbeatTimeout() {
        heartbeatPaused = true;
    }
}
