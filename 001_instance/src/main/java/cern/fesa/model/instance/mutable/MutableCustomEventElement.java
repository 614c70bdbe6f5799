package cern.fesa.model.instance.mutable;

/**
 * Element of a custom event config, named by its source and event.
 */
public interface MutableCustomEventElement extends MutableEventConfigElement<MutableCustomEventConfig> {
	String getCustomEventSourceName();

	String getCustomEventName();

	void setCustomEventSourceName(String customEventSourceName);

	void setCustomEventName(String customEventName);
}
