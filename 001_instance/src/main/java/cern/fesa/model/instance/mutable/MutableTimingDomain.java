package cern.fesa.model.instance.mutable;

import cern.fesa.model.instance.TimingDomain;

/**
 * A mutable specialization of {@link TimingDomain} that allows setter methods.
 * 
 * 
 */
public interface MutableTimingDomain extends TimingDomain {
	/**
	 * @see TimingDomain
	 * 
	 * @param value
	 */
	void setValue(String value);
}
