// Stands in for the extractor configuration the app's MultiStateHolder builds.
package config;

public final class ExtractorConfig {
    public final int flags;
    public final DefaultOptions options;

    public ExtractorConfig(int flags, DefaultOptions options) {
        this.flags = flags;
        this.options = options;
    }
}
