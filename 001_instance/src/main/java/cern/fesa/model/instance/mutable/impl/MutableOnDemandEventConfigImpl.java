/*
 * An event configuration specialised to on-demand elements; the name and the owning event instance
 * go straight to the generic base configuration.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableEventInstance;
import cern.fesa.model.instance.mutable.MutableOnDemandEventConfig;
import cern.fesa.model.instance.mutable.MutableOnDemandEventElement;

public class MutableOnDemandEventConfigImpl extends MutableEventConfigImpl<MutableOnDemandEventElement>
		implements MutableOnDemandEventConfig {

	public MutableOnDemandEventConfigImpl(String name, MutableEventInstance eventInstance) {
		super(name, eventInstance);
	}

}
