package state;

import net.calmetra.calmetra.app.collections.NetworkCarrier;

/** The bundle search's filters: the carrier tab (null for all) and the typed query. */
public final class SearchState {
    public static NetworkCarrier carrier;
    public static String query = "";
}
