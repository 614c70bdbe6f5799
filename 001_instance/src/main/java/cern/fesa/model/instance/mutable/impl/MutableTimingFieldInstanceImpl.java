/*
 * Mutable field instance that also links to a timing domain data instance, while
 * MutableFieldInstanceImpl holds the name and value.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableTimingDomainDataInstance;
import cern.fesa.model.instance.mutable.MutableTimingFieldInstance;

/**
 * Implementation of MutableTimingFieldInstance.
 * 
 * @see MutableTimingFieldInstance
 */
public class MutableTimingFieldInstanceImpl extends MutableFieldInstanceImpl implements MutableTimingFieldInstance {

	/**
	 * Null until setTimingDomainData is called; the setter stores the given reference as is, so
	 * callers share that object.
	 */
	private MutableTimingDomainDataInstance timingDomainData;

	public MutableTimingFieldInstanceImpl(String name, String value) {
		super(name, value);
	}

	@Override
	public MutableTimingDomainDataInstance getTimingDomainData() {
		return timingDomainData;
	}

	@Override
	public void setTimingDomainData(MutableTimingDomainDataInstance timingDomainData) {
		this.timingDomainData = timingDomainData;
	}
}
