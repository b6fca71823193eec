package databinding;

/**
 * The bundle search screen's binding: primaryView is the search bar (a SharedBinding),
 * secondaryView the binding of the period bar, whose primaryView is its layout.
 */
public final class SearchLayoutBinding {
    public final Object primaryView;
    public final Object secondaryView;

    public SearchLayoutBinding(Object primaryView, Object secondaryView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
