// Stands in for the list item type the app's MultiStateHolder iterates over.
package items;

public interface ItemHolder {
}
