// Stands in for a track selector's format-value ordering: -1 (no value) first (SortComparator kind 9).
package ranking;

import app.fonts.SortComparator;

import com.google.common.collect.b3_2;

public final class DefaultConstants {
    public static final b3_2 ordering = new b3_2(new SortComparator(9));
}
