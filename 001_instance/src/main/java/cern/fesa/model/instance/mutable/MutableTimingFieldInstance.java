/*
 * Timing field whose timing-domain data getter returns, and setter takes, the mutable type.
 */
package cern.fesa.model.instance.mutable;

import cern.fesa.model.instance.TimingFieldInstance;

public interface MutableTimingFieldInstance extends MutableFieldInstance, TimingFieldInstance {
	@Override
	MutableTimingDomainDataInstance getTimingDomainData();
	
	void setTimingDomainData(MutableTimingDomainDataInstance timingDomainData);
}
