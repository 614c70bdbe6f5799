package cern.fesa.model.instance;

/**
 * Read-only view of a field of a device.
 */
public interface DeviceFieldInstance {
	DeviceInstance getDeviceInstance();
}
