// Stands in for the default extractor options the app's MultiStateHolder (kind 7) holds.
package config;

public final class DefaultOptions {
    public static final DefaultOptions DEFAULT = new DefaultOptions();
}
