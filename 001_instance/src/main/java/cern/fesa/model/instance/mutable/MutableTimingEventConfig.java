/*
 * Combines the timing and mutable event config contracts over mutable timing event elements.
 */
package cern.fesa.model.instance.mutable;

import cern.fesa.model.instance.TimingEventConfig;

public interface MutableTimingEventConfig extends TimingEventConfig<MutableTimingEventElement>,
MutableEventConfig<MutableTimingEventElement> {

}
