package cern.fesa.model.instance;

/**
 * Read-only view of the global device of a class instance.
 */
public interface GlobalDeviceInstance extends DeviceInstance {
}
