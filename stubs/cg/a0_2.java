// Stands in for firebase-inappmessaging's InAppMessageStreamManager (not served): e is its
// ApiClient, whose a provides the GrpcClient, b is the FirebaseApp (a() checks it is alive, c its
// options: b the application id, e the GCM sender id), c the context and e the ProviderInstaller
// holder (a: the context it installs into). The app values hand on to the served FirebaseApp.
package cg;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.inject.Provider;

public final class a0_2 {
    public final ApiClient e;

    public a0_2(ApiClient apiClient) {
        e = apiClient;
    }

    public static final class ApiClient {
        public final Provider<p_2> a;
        public final App b;
        public final Context c;
        public final Installer e;

        public ApiClient(Provider<p_2> grpcClient, FirebaseApp app, Context context) {
            a = grpcClient;
            b = new App(app);
            c = context;
            e = new Installer(context);
        }
    }

    public static final class App {
        private final FirebaseApp app;
        public final Options c;

        App(FirebaseApp app) {
            this.app = app;
            c = new Options(app.getOptions());
        }

        /** checkNotDeleted: getOptions() throws once the app is deleted. */
        public void a() {
            app.getOptions();
        }
    }

    public static final class Options {
        public final String b;
        public final String e;

        Options(FirebaseOptions options) {
            b = options.getApplicationId();
            e = options.getGcmSenderId();
        }
    }

    public static final class Installer {
        public final Context a;

        Installer(Context context) {
            a = context;
        }
    }
}
