// Stands in for Play services' DynamiteModule.VersionPolicy.SelectionResult.
package selection;

public class CompareResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;

    public CompareResult(int kind) {
    }
}
