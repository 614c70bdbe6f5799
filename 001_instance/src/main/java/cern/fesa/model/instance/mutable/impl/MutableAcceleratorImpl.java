package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableAccelerator;

/**
 * An implementation of {@link MutableAccelerator}.
 * 
 * 
 */
public class MutableAcceleratorImpl implements MutableAccelerator {
	/** @see Accelerator */
	private String accelerator;

	/**
	 * Constructor of an accelerator.
	 * 
	 * @param accelerator
	 *            the accelerator
	 */
	public MutableAcceleratorImpl(String accelerator) {
		this.accelerator = accelerator;
	}

	@Override
	public String getValue() {
		return accelerator;
	}

	/**
	 * Plain replacement with no validation; a null value is stored as given and returned by
	 * getValue.
	 */
	@Override
	public void setValue(String accelerator) {
		this.accelerator = accelerator;
	}
}
