package net.calmetra.calmetra;

import android.app.Application;

import im.crisp.client.Crisp;

/** The app's process: the support chat is configured before any screen opens it. */
public class CalmetraApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Crisp.configure(getString(R.string.crisp_website_id));
    }
}
