package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableDataStore;
import cern.fesa.model.instance.mutable.MutableDeviceFieldInstance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An implementation of {@link MutableDataStore} class. Provides an
 * implementation of data store methods.
 * 
 * 
 */
public abstract class MutableDataStoreImpl implements MutableDataStore {
	/** @see DataStore */
	protected List<MutableDeviceFieldInstance> fields;

	/**
	 * Constructor of a data store.
	 */
	protected MutableDataStoreImpl() {
		fields = new ArrayList<MutableDeviceFieldInstance>();
	}

	@Override
	public List<MutableDeviceFieldInstance> getFields() {
		// Read-only view backed by the live list, so later additions show through it.
		return Collections.unmodifiableList(fields);
	}

	@Override
	public void addField(MutableDeviceFieldInstance field) {
		// Fields already present by equals are skipped, so each appears once.
		if (!fields.contains(field)) {
			fields.add(field);
		}
	}

	@Override
	public void removeField(MutableDeviceFieldInstance field) {
		// Removes the first equal entry; an absent field is ignored.
		fields.remove(field);
	}
}
