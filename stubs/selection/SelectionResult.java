// Stands in for Play services' DynamiteModule.VersionPolicy.SelectionResult.
package selection;

public class SelectionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;

    public SelectionResult(int kind) {
    }
}
