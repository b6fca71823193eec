// Stands in for Play services' GoogleApi: a client's context and options.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApi {
    private final Context context;
    private final Object options;

    public GoogleApi(Context context, Object options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public Context getApplicationContext() {
        return context;
    }

    public Object getApiOptions() {
        return options;
    }
}
