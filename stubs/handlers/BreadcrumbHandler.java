// Stands in for Crashlytics' BreadcrumbHandler.
package handlers;

public interface BreadcrumbHandler {
}
