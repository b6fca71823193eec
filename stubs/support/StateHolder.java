// Stands in for the engine.io socket that TaskRunner's drain task holds: its transport state.
package support;

public class StateHolder {
    public Object state;
}
