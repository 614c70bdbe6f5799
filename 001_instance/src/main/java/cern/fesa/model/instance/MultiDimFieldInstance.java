package cern.fesa.model.instance;

import cern.fesa.model.instance.util.MultiDimensionalFieldType;

/**
 * Read-only view of a device field with dimensions.
 */
public interface MultiDimFieldInstance extends DeviceFieldInstance {
	MultiDimensionalFieldType getFieldType();
}
