// Stands in for kotlin's ReflectSdkVersion: the Android SDK level the app runs on.
package platform;

public final class PlatformVersion {
    public static final Integer sdkVersion = android.os.Build.VERSION.SDK_INT;
}
