// Stands in for the R8 form of Remote Config's FirebaseRemoteConfigServerException with its error
// code passed as the code's value(); hands on to the served class.
package dh;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;

public class f_2 extends FirebaseRemoteConfigServerException {
    public f_2(int httpStatusCode, String message, int code) {
        super(httpStatusCode, message, codeOf(code));
    }

    private static FirebaseRemoteConfigException.Code codeOf(int value) {
        for (FirebaseRemoteConfigException.Code code : FirebaseRemoteConfigException.Code.values()) {
            if (code.value() == value) return code;
        }
        return FirebaseRemoteConfigException.Code.UNKNOWN;
    }
}
