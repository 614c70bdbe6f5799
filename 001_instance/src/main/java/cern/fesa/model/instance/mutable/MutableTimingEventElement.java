/*
 * Timing event element tied to a mutable timing config, with a settable event name.
 */
package cern.fesa.model.instance.mutable;

import cern.fesa.model.instance.TimingEventElement;

public interface MutableTimingEventElement extends MutableEventConfigElement<MutableTimingEventConfig>,
		TimingEventElement {
	void setEventName(String eventName);
}
