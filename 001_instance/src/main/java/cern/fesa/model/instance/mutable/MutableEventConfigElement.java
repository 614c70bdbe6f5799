package cern.fesa.model.instance.mutable;

/**
 * An element of an event config of type T.
 */
public interface MutableEventConfigElement<T extends MutableEventConfig<?>> {
	T getEventConfig();

	void setEventConfig(T eventConfig);
}
