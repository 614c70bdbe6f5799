/*
 * A device field whose content is a set of named attributes with string values instead of a single
 * value. Attribute names keep their insertion order in a list, while the values sit in a map keyed
 * by name.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableDeviceInstance;
import cern.fesa.model.instance.mutable.MutableStructuredDeviceField;
import cern.fesa.model.instance.util.DeviceFieldCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MutableStructuredDeviceFieldImpl extends MutableDeviceFieldInstanceImpl
		implements MutableStructuredDeviceField {

	private List<String> attributes = new ArrayList<>();
	private Map<String, String> values = new HashMap<>();

	public MutableStructuredDeviceFieldImpl(String name, DeviceFieldCategory category,
			MutableDeviceInstance deviceInstance) {
		// Passes null as the base value, because values live per attribute and setValue ignores
		// its argument.
		super(name, null, category, deviceInstance);
	}

	@Override
	public List<String> getAttributes() {
		return Collections.unmodifiableList(this.attributes);
	}

	@Override
	public String getValue(String attribute) {
		return values.get(attribute);
	}

	@Override
	public String toString() {
		// Shows the attribute-to-value map, whose order follows HashMap rather than the attribute
		// list.
		return this.name + " " + this.values;
	}

	@Override
	public String getValueAsString() {
		// Lists only attribute names in insertion order, not their values.
		return this.name + ": " + this.attributes.toString();
	}

	@Override
	public void setValue(String value) {
		// Ignored, values are set per attribute
	}

	@Override
	public void setAttribute(String attribute, String value) {
		// A null value removes the attribute, so the map never stores null and getValue returns
		// null only for unknown attributes. Setting an existing attribute again replaces its value
		// but keeps its position in the list.
		if (value == null) {
			this.removeAttribute(attribute);
		} else {
			if (!this.attributes.contains(attribute)) {
				this.attributes.add(attribute);
			}
			this.values.put(attribute, value);
		}
	}

	@Override
	public void removeAttribute(String attribute) {
		this.attributes.remove(attribute);
		this.values.remove(attribute);
	}

}
