/*
 * Wraps a single editable string naming a timing domain, which the constructor sets and getValue
 * and setValue read and replace.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableTimingDomain;

public class MutableTimingDomainImpl implements MutableTimingDomain {

	private String timingDomain;

	public MutableTimingDomainImpl(String timingDomain) {
		this.timingDomain = timingDomain;
	}

	@Override
	public String getValue() {
		return this.timingDomain;
	}

	@Override
	public void setValue(String timingDomain) {
		this.timingDomain = timingDomain;
	}

}
