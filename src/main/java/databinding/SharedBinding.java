package databinding;

/**
 * The view binding shared by the Good Deal screens and the search bar; each fills the fields it
 * uses. GoodDealActivity: emptyView, e list, loadingView its progress bar.
 * GoodDealVerifyNumberActivity: f form, loadingView its loading layout, h phone input. Search bar:
 * e query, f and h the layouts under it.
 */
public final class SharedBinding {
    public Object emptyView;
    public Object e;
    public Object f;
    public Object loadingView;
    public Object h;

    public SharedBinding(Object emptyView, Object e, Object f, Object loadingView, Object h) {
        this.emptyView = emptyView;
        this.e = e;
        this.f = f;
        this.loadingView = loadingView;
        this.h = h;
    }
}
