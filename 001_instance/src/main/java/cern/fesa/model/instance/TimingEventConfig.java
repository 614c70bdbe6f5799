package cern.fesa.model.instance;

/**
 * Event config of a timing event, holding elements of type T.
 */
public interface TimingEventConfig<T> {
}
