/*
 * A data store for one timing domain, tied to a class instance, that adds a list of timing fields
 * to the fields inherited from the base store. Lookup by name searches both collections together
 * and treats a name that appears more than once across them as an error.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableFesaClassInstance;
import cern.fesa.model.instance.mutable.MutableFieldInstance;
import cern.fesa.model.instance.mutable.MutableTimingDomainDataInstance;
import cern.fesa.model.instance.mutable.MutableTimingFieldInstance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class MutableTimingDomainDataInstanceImpl extends MutableDataStoreImpl
		implements MutableTimingDomainDataInstance {

	private String name;
	private MutableFesaClassInstance classInstance;
	/**
	 * Kept free of duplicates by addTimingField; the getter returns a read-only live view.
	 */
	private List<MutableTimingFieldInstance> timingFields = new ArrayList<>();

	public MutableTimingDomainDataInstanceImpl(String name, MutableFesaClassInstance classInstance) {
		this.setName(name);
		this.setClassInstance(classInstance);
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public List<MutableTimingFieldInstance> getTimingFields() {
		return Collections.unmodifiableList(this.timingFields);
	}

	@Override
	public MutableFieldInstance getField(String fieldName) {
		// The identity maps widen both element types to MutableFieldInstance so the two streams
		// can be joined; every field in either source is compared by exact name.
		List<MutableFieldInstance> xs = Stream.concat(this.fields.stream().map(x -> x), this.timingFields.stream().map(x -> x))
				.filter(x -> x.getName().equals(fieldName)).collect(Collectors.toList());
		// A regular field and a timing field that share a name also trigger this exception; the
		// message reports the name of the first match.
		if (xs.size() > 1) {
			throw new RuntimeException("Found two fields in timing domain data with same name (" + xs.get(0).getName() + ")");
		}

		// Returns null when neither collection has a field with that name.
		if (xs.isEmpty()) {
			return null;
		}

		return xs.get(0);
	}

	@Override
	public MutableFesaClassInstance getClassInstance() {
		return classInstance;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public void addTimingField(MutableTimingFieldInstance timingField) {
		if (!this.timingFields.contains(timingField)) {
			this.timingFields.add(timingField);
		}
	}

	@Override
	public void removeTimingField(MutableTimingFieldInstance timingField) {
		this.timingFields.remove(timingField);

	}

	@Override
	public void setClassInstance(MutableFesaClassInstance classInstance) {
		this.classInstance = classInstance;
	}

}
