package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableEventConfig;
import cern.fesa.model.instance.mutable.MutableEventConfigElement;

/**
 * An implementation of {@link MutableEventConfigElement}.
 * 
 * 
 */
public abstract class MutableEventConfigElementImpl<T extends MutableEventConfig<?>> implements MutableEventConfigElement<T> {
	/** @see EventConfigElement */
	private T eventConfig;

	/**
	 * Constructs a new event config element.
	 * 
	 * @param eventConfig the event config
	 */
	MutableEventConfigElementImpl(T eventConfig) {
		// Package-private, so only subclasses in this package create elements; the config is
		// referenced, not registered in it.
		this.eventConfig = eventConfig;
	}

	@Override
	public T getEventConfig() {
		return eventConfig;
	}

	@Override
	public void setEventConfig(T eventConfig) {
		this.eventConfig  = eventConfig;
	}
}
