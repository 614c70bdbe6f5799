/*
 * Timing-event configuration for an event instance whose elements are MutableTimingEventElement;
 * the name and owning event instance go straight to the generic MutableEventConfigImpl, which
 * holds all state.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableEventInstance;
import cern.fesa.model.instance.mutable.MutableTimingEventConfig;
import cern.fesa.model.instance.mutable.MutableTimingEventElement;

/**
 * Implementation of MutableTimingEventConfig.
 * @see MutableTimingEventConfig
 */
public class MutableTimingEventConfigImpl extends MutableEventConfigImpl<MutableTimingEventElement> implements MutableTimingEventConfig {

	public MutableTimingEventConfigImpl(String name, MutableEventInstance eventInstance) {
		super(name, eventInstance);
	}

}
