/*
 * Wraps a single editable string criterion, which the constructor sets and getValue and setValue
 * read and replace.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableMuxCriterion;

public class MutableMuxCriterionImpl implements MutableMuxCriterion {

	private String muxCriterion;

	public MutableMuxCriterionImpl(String muxCriterion) {
		this.muxCriterion = muxCriterion;
	}

	@Override
	public String getValue() {
		return this.muxCriterion;
	}

	@Override
	public void setValue(String muxCriterion) {
		this.muxCriterion = muxCriterion;
	}
}
