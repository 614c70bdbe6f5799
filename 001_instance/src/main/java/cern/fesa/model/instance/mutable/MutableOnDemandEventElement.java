package cern.fesa.model.instance.mutable;

/**
 * Element of an on-demand event config, naming an event.
 */
public interface MutableOnDemandEventElement extends MutableEventConfigElement<MutableOnDemandEventConfig> {
	String getEventRef();

	void setEventRef(String eventRef);
}
