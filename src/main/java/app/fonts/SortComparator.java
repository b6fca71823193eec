/*
 * Single Comparator whose kind field selects one of many orderings, each casting its arguments to
 * a different element type. Most kinds compare one field, some with reversed arguments for
 * descending order, others with tie-breakers. Kinds 11 and 12 compare whole lists by their best
 * elements; kind 11 builds new SortComparator instances of kinds 13 to 18 to pick and compare
 * those elements.
 */
package app.fonts;

import com.google.common.collect.Ordering;

import entries.SizedEntry;
import entries.TimestampEntry;

import measure.MeasuredItem;

import priority.PriorityItem;

import ranked.RankedItem;

import ranking.Candidate;
import ranking.ComparableCandidate;
import ranking.ComparisonChain;
import ranking.DefaultConstants;
import ranking.Rankable;

import records.RecordKey;

import scoring.ScoredEntry;

import tracking.TrackedValue;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object firstObject, Object secondObject) {
        int result = 0;
        // default is listed before case 2, but the numbered cases still match first; default
        // handles kind 1 and any kind outside 0 and 2 to 22, comparing chat messages.
        switch (kind) {
            case 0: {
                // Shorter arrays sort first. Equal-length arrays compare at the first differing
                // byte as signed values, e.g. {1, -1} against {1, 2} gives -1 - 2 = -3, so the
                // array holding -1 sorts first.
                byte[] first = (byte[]) firstObject;
                byte[] second = (byte[]) secondObject;
                if (first.length == second.length) {
                    for (int index = 0; index < first.length; index++) {
                        if (first[index] != second[index]) {
                            return first[index] - second[index];
                        }
                    }
                    return 0;
                }
                return first.length - second.length;
            }
            default:
                return im.crisp.client.internal.model.ChatMessageComparator.compare((im.crisp.client.internal.model.ChatMessage) firstObject,
                        (im.crisp.client.internal.model.ChatMessage) secondObject);
            case 2: {
                RankedItem first = (RankedItem) firstObject;
                RankedItem second = (RankedItem) secondObject;
                // Ascending by rank, with key breaking ties.
                int compare = Integer.compare(first.rank, second.rank);
                return compare == 0 ? first.key.compareTo(second.key) : compare;
            }
            case 3:
                return Integer.compare(((TrackedValue) firstObject).item.order, ((TrackedValue) secondObject).item.order);
            case 4:
                // Arguments are swapped, so higher priority sorts first.
                return Integer.compare(((PriorityItem) secondObject).priority, ((PriorityItem) firstObject).priority);
            case 5:
                return Integer.compare(((SizedEntry) firstObject).info.size, ((SizedEntry) secondObject).info.size);
            case 6:
                return Long.compare(((TimestampEntry) firstObject).timestamp, ((TimestampEntry) secondObject).timestamp);
            case 7:
                // Subtracting first from second orders by descending score, e.g. scores 10 and 4
                // give 4 - 10 = -6, putting 10 first.
                return ((ScoredEntry) secondObject).score - ((ScoredEntry) firstObject).score;
            case 8:
                // Only each list's first element is compared; an empty list throws
                // IndexOutOfBoundsException.
                return ((Rankable) ((List) firstObject).get(0)).compareWith((Rankable) ((List) secondObject).get(0));
            case 9: {
                Integer first = (Integer) firstObject;
                Integer second = (Integer) secondObject;
                Ordering ordering = DefaultConstants.ordering;
                // -1 sorts before every other value and equals itself: (-1, -1) gives 0, (-1, 5)
                // gives -1, (5, -1) gives 1, and any other pair subtracts, e.g. (3, 7) gives -4.
                if (first.intValue() == -1) {
                    if (second.intValue() != -1) {
                        result = -1;
                    }
                    return result;
                } else if (second.intValue() == -1) {
                    return 1;
                } else {
                    result = first.intValue() - second.intValue();
                }
                return result;
            }
            case 10: {
                Integer first = (Integer) firstObject;
                Integer second = (Integer) secondObject;
                Ordering ordering = DefaultConstants.ordering;
                return 0;
            }
            case 11: {
                List firstList = (List) firstObject;
                List secondList = (List) secondObject;
                // The best primary candidates are compared first, then the list sizes, then the
                // best secondary candidates, all passed to ComparisonChain in that order. An empty list
                // makes Collections.max throw NoSuchElementException.
                Candidate firstBest = (Candidate) Collections.max(firstList, new SortComparator(13));
                Candidate secondBest = (Candidate) Collections.max(secondList, new SortComparator(14));
                // Kinds 13 and 14 pick each list's best by the primary rule and kind 15 compares
                // those two; kinds 16 and 17 pick by the secondary rule and kind 18 compares the
                // result.
                return ComparisonChain.start(new SortComparator(15).compare(firstBest, secondBest)).compare(firstList.size(), secondList.size())
                        .compare((Candidate) Collections.max(firstList, new SortComparator(16)),
                                (Candidate) Collections.max(secondList, new SortComparator(17)),
                                new SortComparator(18)).result();
            }
            case 12:
                // Picks each list's maximum by the elements' natural ordering and compares the
                // two; an empty list throws NoSuchElementException.
                return ((ComparableCandidate) Collections.max((List) firstObject))
                        .compareWith((ComparableCandidate) Collections.max((List) secondObject));
            case 13:
                // Kinds 13, 14 and 15 run the same primary comparison, and 16, 17 and 18 the same
                // secondary one.
                return Candidate.comparePrimary((Candidate) firstObject, (Candidate) secondObject);
            case 14:
                return Candidate.comparePrimary((Candidate) firstObject, (Candidate) secondObject);
            case 15:
                return Candidate.comparePrimary((Candidate) firstObject, (Candidate) secondObject);
            case 16:
                return Candidate.compareSecondary((Candidate) firstObject, (Candidate) secondObject);
            case 17:
                return Candidate.compareSecondary((Candidate) firstObject, (Candidate) secondObject);
            case 18:
                return Candidate.compareSecondary((Candidate) firstObject, (Candidate) secondObject);
            case 19: {
                RecordKey first = (RecordKey) firstObject;
                RecordKey second = (RecordKey) secondObject;
                // Descending by weight, then ascending label and tag to break ties.
                int compare = Integer.compare(second.weight, first.weight);
                if (compare == 0) {
                    compare = first.label.compareTo(second.label);
                    if (compare == 0) {
                        compare = first.tag.compareTo(second.tag);
                    }
                }
                return compare;
            }
            case 20: {
                RecordKey first = (RecordKey) firstObject;
                RecordKey second = (RecordKey) secondObject;
                // Every key is reversed: higher score first, then label and tag in descending
                // order.
                int compare = Integer.compare(second.score, first.score);
                if (compare == 0) {
                    compare = second.label.compareTo(first.label);
                    if (compare == 0) {
                        compare = second.tag.compareTo(first.tag);
                    }
                }
                return compare;
            }
            case 21:
                // Ascending by index, computed by subtraction.
                return ((MeasuredItem) firstObject).index - ((MeasuredItem) secondObject).index;
            case 22:
                // Float.compare places NaN above every other value and -0.0 below 0.0, so the
                // ordering stays consistent where plain comparison operators would not.
                return Float.compare(((MeasuredItem) firstObject).measure, ((MeasuredItem) secondObject).measure);
        }
    }
}
