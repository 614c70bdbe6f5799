package cern.fesa.model.instance;

/**
 * Read-only view of a device instance.
 */
public interface DeviceInstance {
	String getName();
}
