// Stands in for Firebase's ComponentFactory: builds an instance from the container.
package components;

public interface InstanceFactory {
    Object create(ComponentContainer container);
}
