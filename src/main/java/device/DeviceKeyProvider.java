package device;

import android.os.Build;

/** The device's name, which the server keys the device's token by (sent as device_name). */
public final class DeviceKeyProvider {

    public static String getDeviceKey() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
