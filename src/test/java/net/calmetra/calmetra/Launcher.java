/*
 * Finds the activity that the manifest marks as the launcher entry and builds it through its full
 * Robolectric lifecycle. Tests therefore start from whatever screen the manifest names, not from a
 * fixed class.
 */
package net.calmetra.calmetra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app the way Android does: the launcher intent of the manifest. */
public final class Launcher {

    private Launcher() {
    }

    @SuppressWarnings("unchecked")
    public static Activity start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The unchecked cast holds only while the manifest's launcher component is an Activity
        // subclass.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
