package config;

import android.content.Context;

/** What the app tells the server about the device it runs on. */
public final class AppInfo {

    private static AppInfo instance;
    private final Context context;

    private AppInfo(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppInfo getInstance(Context context) {
        if (instance == null) {
            instance = new AppInfo(context);
        }
        return instance;
    }

    /** The language the device runs in: every caller sends it as device_lang. */
    public String getDeviceLanguage() {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
