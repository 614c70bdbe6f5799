/*
 * A device field tied to its owning device and to one category, which the device's category lists
 * go by; getDeviceInstance narrows the read-only return to the mutable device.
 */
package cern.fesa.model.instance.mutable;

import cern.fesa.model.instance.DeviceFieldInstance;
import cern.fesa.model.instance.util.DeviceFieldCategory;

/**
 * A field of a device, of one category.
 */
public interface MutableDeviceFieldInstance extends MutableFieldInstance, DeviceFieldInstance {
	@Override
	MutableDeviceInstance getDeviceInstance();

	DeviceFieldCategory getCategory();

	void setDeviceInstance(MutableDeviceInstance device);

	void setCategory(DeviceFieldCategory category);
}
