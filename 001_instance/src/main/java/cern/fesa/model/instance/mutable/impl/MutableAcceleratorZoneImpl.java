package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableAcceleratorZone;

/**
 * An implementation of {@link MutableAcceleratorZone}.
 * 
 * 
 */
public class MutableAcceleratorZoneImpl implements MutableAcceleratorZone {
	/** @see AcceleratorZone */
	private String acceleratorZone;

	/**
	 * Constructor of an accelerator zone.
	 * 
	 * @param acceleratorZone
	 *            the accelerator zone
	 */
	public MutableAcceleratorZoneImpl(String acceleratorZone) {
		this.acceleratorZone = acceleratorZone;
	}

	@Override
	public String getValue() {
		return acceleratorZone;
	}

	/**
	 * Overwrites the zone without validation; a null value is kept and returned unchanged by
	 * getValue afterwards.
	 */
	@Override
	public void setValue(String acceleratorZone) {
		this.acceleratorZone = acceleratorZone;
	}
}
