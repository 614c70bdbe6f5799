package cern.fesa.model.instance.mutable;

/**
 * Identifier of a device; only stored and handed back.
 */
public interface MutableDeviceId {
}
