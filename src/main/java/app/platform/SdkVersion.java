/*
 * Singleton reporting whether the device runs below API 30 (Android 11), computed once at class
 * load.
 */
package app.platform;

import android.os.Build;

public final class SdkVersion {
    public static final SdkVersion INSTANCE = new SdkVersion();

    private static final boolean preApi30;

    static {
        preApi30 = Build.VERSION.SDK_INT < Build.VERSION_CODES.R;
    }

    private SdkVersion() {
    }

    public final boolean isPreApi30() {
        return preApi30;
    }
}
