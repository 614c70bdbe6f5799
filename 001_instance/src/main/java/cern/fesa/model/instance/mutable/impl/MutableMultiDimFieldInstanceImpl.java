/*
 * A device field that also carries a multi-dimensional field type and an ordered list of
 * dimensions. Each dimension slot is an Optional, so a position can be present but empty.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableDeviceInstance;
import cern.fesa.model.instance.mutable.MutableDimension;
import cern.fesa.model.instance.mutable.MutableMultiDimFieldInstance;
import cern.fesa.model.instance.util.DeviceFieldCategory;
import cern.fesa.model.instance.util.MultiDimensionalFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public class MutableMultiDimFieldInstanceImpl extends MutableDeviceFieldInstanceImpl implements MutableMultiDimFieldInstance {

	/**
	 * A dimension's list position is its index; an empty Optional still takes up a slot, so the
	 * dimensions after it keep their positions.
	 */
	private List<Optional<MutableDimension>> dimensions = new ArrayList<>();
	private MultiDimensionalFieldType fieldType;

	public MutableMultiDimFieldInstanceImpl(String name, String value, DeviceFieldCategory category, MutableDeviceInstance deviceInstance, MultiDimensionalFieldType fieldType) {
		super(name, value, category, deviceInstance);
		this.setFieldType(fieldType);
	}

	@Override
	public List<Optional<MutableDimension>> getDimensions() {
		return Collections.unmodifiableList(dimensions);
	}

	@Override
	public MultiDimensionalFieldType getFieldType() {
		return this.fieldType;
	}

	@Override
	public void addDimension(Optional<MutableDimension> dimension) {
		// Unlike most adders in this package, this one does no duplicate check, so the same
		// Optional can be appended more than once.
		this.dimensions.add(dimension);
	}

	@Override
	public void removeDimension(int index) {
		// Removes by position through List.remove(int), which throws IndexOutOfBoundsException
		// outside 0..size-1 and shifts later dimensions down by one.
		this.dimensions.remove(index);
	}

	@Override
	public void setFieldType(MultiDimensionalFieldType fieldType) {
		this.fieldType = fieldType;
	}

}
