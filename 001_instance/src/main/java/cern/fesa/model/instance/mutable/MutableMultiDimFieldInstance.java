package cern.fesa.model.instance.mutable;

import cern.fesa.model.instance.MultiDimFieldInstance;
import cern.fesa.model.instance.util.MultiDimensionalFieldType;

import java.util.List;
import java.util.Optional;

/**
 * A device field with dimensions; an empty Optional keeps a position.
 */
public interface MutableMultiDimFieldInstance extends MutableDeviceFieldInstance, MultiDimFieldInstance {
	List<Optional<MutableDimension>> getDimensions();

	void addDimension(Optional<MutableDimension> dimension);

	void removeDimension(int index);

	void setFieldType(MultiDimensionalFieldType fieldType);
}
