/*
 * Creates a DataCollectionComponent from the DataCollectionDependency that the container supplies.
 */
package unnamed;

public final class DataCollectionComponentFactory implements DependencyFactory {
    @Override
    public final Object create(DependencyContainer componentContainer) {
        return new DataCollectionComponent((DataCollectionDependency)componentContainer.get(DataCollectionDependency.class));
    }
}
