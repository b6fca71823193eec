// Stands in for Play services' DynamiteModule.VersionPolicy.
package app.service;

import android.content.Context;

import selection.CompareResult;

public interface SelectionPolicy {
    CompareResult select(Context context, String name, VersionSource versions);
}
