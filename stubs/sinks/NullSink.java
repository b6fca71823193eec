// Stands in for a library's sink that drops what it is given.
package sinks;

public class NullSink {
}
