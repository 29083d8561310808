// Stands in for androidx.appcompat.app.v0_2, R8's name for appcompat's TwilightManager.TwilightState (package-private in the served appcompat): the sunrise/sunset state that app.core.DataHolder kind 1 (TwilightManager) starts empty.
package androidx.appcompat.app;

public final class v0_2 {
}
