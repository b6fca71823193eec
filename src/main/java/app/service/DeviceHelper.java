package app.service;

import device.DeviceKeyProvider;

/** The key the server knows this device by. */
public final class DeviceHelper {
    public static String getAndroidId() {
        return DeviceKeyProvider.getDeviceKey();
    }
}
