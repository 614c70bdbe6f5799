package cern.fesa.model.instance.mutable;

import java.util.List;

/**
 * Holder of device fields, such as a device or timing domain data.
 */
public interface MutableDataStore {
	List<MutableDeviceFieldInstance> getFields();

	MutableFieldInstance getField(String fieldName);

	void addField(MutableDeviceFieldInstance field);

	void removeField(MutableDeviceFieldInstance field);
}
