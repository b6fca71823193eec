/*
 * An ArrayList whose search and removal by object accept only the element type picked by kind: 0
 * AutoNumber, 1 GoodDealNumber, 2 GoodDealOption, 3 Promotion, 4 AirtimeRequest, and any other
 * value String. Each of contains, indexOf, lastIndexOf and remove(Object) returns false or -1 at
 * once for another type or for null, since instanceof is false for null; otherwise it defers to
 * ArrayList. size gives the plain element count for every kind, and add and get are inherited
 * unchanged.
 */
package app.payments;

import java.util.ArrayList;

import net.calmetra.calmetra.models.AutoNumber;
import net.calmetra.calmetra.models.GoodDealNumber;
import net.calmetra.calmetra.models.GoodDealOption;
import net.calmetra.calmetra.models.Promotion;
import net.calmetra.calmetra.models.entities.AirtimeRequest;

public final class TypedList extends ArrayList {

    /**
     * Fixed at construction; every override switches on it.
     */
    public final int kind;

    /**
     * Every kind branch gives the same result, the number of stored elements, through rawSize.
     */
    public final int size() {
        switch (kind) {
            case 0:
                return rawSize();
            case 1:
                return rawSize();
            case 2:
                return rawSize();
            case 3:
                return rawSize();
            case 4:
                return rawSize();
            default:
                return rawSize();
        }
    }

    /**
     * Returns ArrayList's own count for each kind; size routes through here.
     */
    public final int rawSize() {
        switch (kind) {
            case 0:
                return super.size();
            case 1:
                return super.size();
            case 2:
                return super.size();
            case 3:
                return super.size();
            case 4:
                return super.size();
            default:
                return super.size();
        }
    }

    /**
     * A null or wrong-typed argument returns false without searching the list. An argument of the
     * matching type falls through to ArrayList.contains, which compares with equals.
     */
    public final boolean contains(Object obj) {
        boolean returnVal = false;
        switch (kind) {
            case 0:
                returnVal = (obj instanceof AutoNumber) ? super.contains((AutoNumber) obj) : false;
                break;
            case 1:
                returnVal = (obj instanceof GoodDealNumber) ? super.contains((GoodDealNumber) obj) : false;
                break;
            case 2:
                returnVal = (obj instanceof GoodDealOption) ? super.contains((GoodDealOption) obj) : false;
                break;
            case 3:
                returnVal = (obj instanceof Promotion) ? super.contains((Promotion) obj) : false;
                break;
            case 4:
                returnVal = (obj instanceof AirtimeRequest) ? super.contains((AirtimeRequest) obj) : false;
                break;
            default:
                returnVal = (obj instanceof String) ? super.contains((String) obj) : false;
                break;
        }

        return returnVal;
    }

    /**
     * Uses the same type filter as contains and returns -1 for a rejected argument; a matching
     * argument gives the first equal index.
     */
    public final int indexOf(Object obj) {
        int returnVal = -1;
        switch (kind) {
            case 0:
                returnVal = (obj instanceof AutoNumber) ? super.indexOf((AutoNumber) obj) : returnVal;
                break;
            case 1:
                returnVal = (obj instanceof GoodDealNumber) ? super.indexOf((GoodDealNumber) obj) : returnVal;
                break;
            case 2:
                returnVal = (obj instanceof GoodDealOption) ? super.indexOf((GoodDealOption) obj) : returnVal;
                break;
            case 3:
                returnVal = (obj instanceof Promotion) ? super.indexOf((Promotion) obj) : returnVal;
                break;
            case 4:
                returnVal = (obj instanceof AirtimeRequest) ? super.indexOf((AirtimeRequest) obj) : returnVal;
                break;
            default:
                returnVal = (obj instanceof String) ? super.indexOf((String) obj) : returnVal;
                break;
        }

        return returnVal;
    }

    /**
     * Works like indexOf but returns the last equal index.
     */
    public final int lastIndexOf(Object obj) {
        int returnVal = -1;
        switch (this.kind) {
            case 0:
                returnVal = (obj instanceof AutoNumber) ? super.lastIndexOf((AutoNumber) obj) : returnVal;
                break;
            case 1:
                returnVal = (obj instanceof GoodDealNumber) ? super.lastIndexOf((GoodDealNumber) obj) : returnVal;
                break;
            case 2:
                returnVal = (obj instanceof GoodDealOption) ? super.lastIndexOf((GoodDealOption) obj) : returnVal;
                break;
            case 3:
                returnVal = (obj instanceof Promotion) ? super.lastIndexOf((Promotion) obj) : returnVal;
                break;
            case 4:
                returnVal = (obj instanceof AirtimeRequest) ? super.lastIndexOf((AirtimeRequest) obj) : returnVal;
                break;
            default:
                returnVal = (obj instanceof String) ? super.lastIndexOf((String) obj) : returnVal;
                break;
        }

        return returnVal;
    }

    /**
     * Only removal by object is filtered; remove(int) is inherited and removes by index whatever
     * the kind. A rejected argument leaves the list unchanged and returns false.
     */
    public final boolean remove(Object obj) {
        boolean returnVal = false;
        switch (kind) {
            case 0:
                returnVal = (obj instanceof AutoNumber) ? super.remove((AutoNumber) obj) : false;
                break;
            case 1:
                returnVal = (obj instanceof GoodDealNumber) ? super.remove((GoodDealNumber) obj) : false;
                break;
            case 2:
                returnVal = (obj instanceof GoodDealOption) ? super.remove((GoodDealOption) obj) : false;
                break;
            case 3:
                returnVal = (obj instanceof Promotion) ? super.remove((Promotion) obj) : false;
                break;
            case 4:
                returnVal = (obj instanceof AirtimeRequest) ? super.remove((AirtimeRequest) obj) : false;
                break;
            default:
                returnVal = (obj instanceof String) ? super.remove((String) obj) : false;
                break;
        }

        return returnVal;
    }

    /**
     * Starts empty with ArrayList's default capacity.
     */
    public TypedList(int kind) {
        super();
        this.kind = kind;
    }
}
