// Stands in for Play services' DynamiteModule.VersionPolicy.IVersions.
package app.service;

import android.content.Context;

public interface VersionSource {
    int getLocalVersion(Context context, String name);

    int getRemoteVersion(Context context, String name, boolean load);
}
