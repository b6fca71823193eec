// Stands in for the list item type the first commit's MultiStateHolder iterates over.
package items;

public interface ItemHolder {
}
