// Stands in for a sliding-percentile sample: its index and value (SortComparator kinds 21, 22).
package measure;

public class MeasuredItem {
    public int index;
    public float measure;
}
