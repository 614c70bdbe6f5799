package cern.fesa.model.instance;

import java.util.List;

/**
 * Read-only view of a device field made of named attributes.
 */
public interface StructuredDeviceField extends DeviceFieldInstance {
	List<String> getAttributes();
	String getValue(String attribute);
}
