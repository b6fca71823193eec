package databinding;

/**
 * The view binding shared by the Good Deal screens and the search bar; each fills the fields it
 * uses. GoodDealActivity: d empty state, e list, g progress bar. GoodDealVerifyNumberActivity: f
 * form, g loading layout, h phone input. Search bar: e query, f and h the layouts under it.
 */
public final class SharedBinding {
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    public SharedBinding(Object d, Object e, Object f, Object g, Object h) {
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
