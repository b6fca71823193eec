/*
 * Presents an array of enum constants as a read-only list and answers membership and position by
 * the constant's ordinal instead of scanning the array. It keeps the array reference it is given.
 * Lookups assume that constants[i] holds the constant whose ordinal is i.
 */
package lists;

import app.service.AppHelper;
import kotlin.collections.AbstractList;
import util.Checks;

import java.io.Serializable;

public final class EnumList extends AbstractList implements Serializable {
    public final Enum[] constants;

    public EnumList(Enum[] constants) {
        this.constants = constants;
    }

    @Override
    public final int getSize() {
        return constants.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        } else {
            Enum constant = (Enum) element;
            Checks.checkNotNullParameter(constant, "element");
            int ordinal = constant.ordinal();
            Enum[] constants = this.constants;
            Checks.checkNotNullParameter(constants, "<this>");
            // A constant matches only if the slot at its ordinal holds that very instance, so a
            // constant of another enum type with an in-range ordinal still gives false. For
            // example, ordinal 5 with a 3-element array reads null and fails.
            return (ordinal >= 0 && ordinal <= constants.length - 1 ? constants[ordinal] : null) == constant;
        }
    }

    @Override
    public final Object get(int index) {
        Enum[] constants = this.constants;
        AppHelper.checkElementIndex(index, constants.length);
        return constants[index];
    }

    @Override
    public final int indexOf(Object element) {
        int ordinal;
        if (!(element instanceof Enum)) {
            return -1;
        } else {
            Enum constant = (Enum) element;
            Checks.checkNotNullParameter(constant, "element");
            ordinal = constant.ordinal();
            Enum[] constants = this.constants;
            Checks.checkNotNullParameter(constants, "<this>");
            // The ordinal itself is the position, e.g. a constant with ordinal 2 stored at
            // constants[2] gives 2.
            return (ordinal >= 0 && ordinal <= constants.length - 1 ? constants[ordinal] : null) == constant ? ordinal : -1;
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        } else {
            Enum constant = (Enum) element;
            Checks.checkNotNullParameter(constant, "element");
            // indexOf only checks the single slot at the ordinal, so there is no later match to
            // find, and its result is returned as is.
            return indexOf(constant);
        }
    }
}
