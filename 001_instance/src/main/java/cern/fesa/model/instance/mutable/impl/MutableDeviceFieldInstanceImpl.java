package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableDeviceFieldInstance;
import cern.fesa.model.instance.mutable.MutableDeviceInstance;
import cern.fesa.model.instance.util.DeviceFieldCategory;

/**
 * An implementation of {@link MutableDeviceFieldInstance}.
 * 
 * 
 */
public class MutableDeviceFieldInstanceImpl extends MutableFieldInstanceImpl implements MutableDeviceFieldInstance {
	/** @see DeviceFieldInstance */
	private MutableDeviceInstance deviceInstance;
	/** @see DeviceFieldInstance */
	private DeviceFieldCategory category;

	/**
	 * Constructs a new mutable device field instance.
	 * 
	 * @param fieldRef
	 *            the field ref
	 * @param value
	 *            the value
	 * @param category
	 *            the category
	 * @param deviceInstance
	 *            the device instance
	 */
	public MutableDeviceFieldInstanceImpl(String fieldRef, String value, DeviceFieldCategory category,
			MutableDeviceInstance deviceInstance) {
		// The category must be non-null, because the device's category-filtered lists call equals
		// on it.
		super(fieldRef, value);
		setCategory(category);
		// The device is only referenced here; this does not add the field to the device's field
		// list.
		setDeviceInstance(deviceInstance);
	}

	@Override
	public MutableDeviceInstance getDeviceInstance() {
		return deviceInstance;
	}

	@Override
	public DeviceFieldCategory getCategory() {
		return category;
	}

	@Override
	public void setDeviceInstance(MutableDeviceInstance device) {
		this.deviceInstance = device;
	}

	@Override
	public void setCategory(DeviceFieldCategory category) {
		this.category = category;
	}
}
