package cern.fesa.model.instance.mutable;

import cern.fesa.model.instance.GlobalDeviceInstance;

/**
 * The global device of a class instance.
 */
public interface MutableGlobalDeviceInstance extends GlobalDeviceInstance, MutableDeviceInstance {
}
