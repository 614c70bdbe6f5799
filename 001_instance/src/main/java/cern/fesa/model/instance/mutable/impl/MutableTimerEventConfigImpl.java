/*
 * An event configuration specialised to timer elements; the name and the owning event instance
 * pass straight to the generic base configuration.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableEventInstance;
import cern.fesa.model.instance.mutable.MutableTimerEventConfig;
import cern.fesa.model.instance.mutable.MutableTimerEventElement;

public class MutableTimerEventConfigImpl extends MutableEventConfigImpl<MutableTimerEventElement>
		implements MutableTimerEventConfig {

	public MutableTimerEventConfigImpl(String name, MutableEventInstance eventInstance) {
		super(name, eventInstance);
	}

}
