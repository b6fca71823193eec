// Stands in for kotlin.collections.AbstractList under the name EnumList extends.
package lists;

public abstract class ListBase extends kotlin.collections.AbstractList {
}
