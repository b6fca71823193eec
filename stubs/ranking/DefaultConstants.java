// Stands in for a track selector's format-value ordering: -1 (no value) first (SortComparator kind 9).
package ranking;

import app.fonts.SortComparator;

import com.google.common.collect.Ordering;

public final class DefaultConstants {
    public static final Ordering ordering = Ordering.from(new SortComparator(9));
}
