/*
 * An event configuration specialised to on-subscription elements; the name and the owning event
 * instance pass straight to the generic base configuration.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableEventInstance;
import cern.fesa.model.instance.mutable.MutableOnSubscriptionEventConfig;
import cern.fesa.model.instance.mutable.MutableOnSubscriptionEventElement;

public class MutableOnSubscriptionEventConfigImpl
		extends MutableEventConfigImpl<MutableOnSubscriptionEventElement> implements MutableOnSubscriptionEventConfig {

	public MutableOnSubscriptionEventConfigImpl(String name, MutableEventInstance eventInstance) {
		super(name, eventInstance);
	}

}
