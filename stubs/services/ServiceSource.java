// Stands in for a library's object factory (a Supplier): an event poster, an executor or a null sink.
package services;

public interface ServiceSource {
    Object create();
}
