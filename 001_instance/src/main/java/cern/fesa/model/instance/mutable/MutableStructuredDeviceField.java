package cern.fesa.model.instance.mutable;

import cern.fesa.model.instance.StructuredDeviceField;

/**
 * A device field made of named attributes.
 */
public interface MutableStructuredDeviceField extends MutableDeviceFieldInstance, StructuredDeviceField {
	void setAttribute(String attribute, String value);

	void removeAttribute(String attribute);
}
