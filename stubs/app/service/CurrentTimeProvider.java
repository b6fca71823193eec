// Stands in for Crashlytics' CurrentTimeProvider.
package app.service;

public interface CurrentTimeProvider {
}
