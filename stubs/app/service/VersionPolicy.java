// Stands in for Play services' DynamiteModule.VersionPolicy.
package app.service;

import android.content.Context;

import selection.SelectionResult;

public interface VersionPolicy {
    SelectionResult select(Context context, String name, VersionSource versions);
}
