package cern.fesa.model.instance;

import java.util.List;

/**
 * Read-only view of a class instance.
 */
public interface FesaClassInstance {
	GlobalDeviceInstance getGlobalDeviceInstance();
	List<? extends DeviceInstance> getDeviceInstances();
}
