// Stands in for Crashlytics' BreadcrumbSource.
package breadcrumbs;

import handlers.BreadcrumbHandler;

public interface BreadcrumbSource {
    void registerHandler(BreadcrumbHandler handler);
}
