// Stands in for Firebase's ComponentFactory: builds an instance from the container.
package components;

public interface InstanceFactory {
    Object create(app.di.a4_2 container);
}
