// Stands in for the engine.io socket that TaskRunner's drain task holds (its transport is package-private there).
package support;

public class EngineSocket {
    public Object transport;
}
