// Stands in for Mintegral's com.mbridge.msdk.out.MBSplashShowListener (Mintegral is not served): a splash ad that never loads is never shown, so it hears nothing.
package com.mbridge.msdk.out;

public interface MBSplashShowListener {
}
