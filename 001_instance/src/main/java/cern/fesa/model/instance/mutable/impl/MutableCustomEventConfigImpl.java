package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableCustomEventConfig;
import cern.fesa.model.instance.mutable.MutableCustomEventElement;
import cern.fesa.model.instance.mutable.MutableEventInstance;

/**
 * An implementation of {@link MutableCustomEventConfig}.
 * 
 * 
 */
public class MutableCustomEventConfigImpl extends MutableEventConfigImpl<MutableCustomEventElement> implements MutableCustomEventConfig{

	/**
	 * Constructs a new custom event config.
	 * 
	 * @param name the name
	 * @param eventInstance the originating event instance
	 */
	public MutableCustomEventConfigImpl(String name, MutableEventInstance eventInstance) {
		// Name and event instance handling live in the base class; this type only fixes the
		// element type to custom elements.
		super(name, eventInstance);
	}
}
