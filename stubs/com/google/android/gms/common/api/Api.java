// Stands in for Play services' Api: the API a client is for, typed by its options.
package com.google.android.gms.common.api;

public final class Api<O> {
}
