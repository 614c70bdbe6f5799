/*
 * Root of the editable instance model: it holds the information record, the priority management,
 * and an ordered, duplicate-free list of class instances. Getters return the stored objects or a
 * read-only live view of the list.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableFesaClassInstance;
import cern.fesa.model.instance.mutable.MutableInformation;
import cern.fesa.model.instance.mutable.MutableInstantiationUnit;
import cern.fesa.model.instance.mutable.MutablePrioManagement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MutableInstantiationUnitImpl implements MutableInstantiationUnit {

	/**
	 * Kept free of duplicates by addFesaClassInstance; insertion order is preserved.
	 */
	private List<MutableFesaClassInstance> classInstances = new ArrayList<>();
	private MutableInformation information;
	private MutablePrioManagement prioManagement;

	@Override
	public MutableInformation getInformation() {
		return this.information;
	}

	@Override
	public List<MutableFesaClassInstance> getFesaClassInstances() {
		return Collections.unmodifiableList(classInstances);
	}

	@Override
	public MutablePrioManagement getPrioManagement() {
		return this.prioManagement;
	}

	@Override
	public void setInformation(MutableInformation information) {
		this.information = information;
	}

	/**
	 * The equals-based check makes adding a class instance twice a silent no-op. The class
	 * instance's constructor does not register itself, so this call is the only way it joins the
	 * list.
	 */
	@Override
	public void addFesaClassInstance(MutableFesaClassInstance classInstance) {
		if (!this.classInstances.contains(classInstance)) {
			this.classInstances.add(classInstance);
		}
	}

	@Override
	public void removeFesaClassInstance(MutableFesaClassInstance classInstance) {
		this.classInstances.remove(classInstance);

	}

	@Override
	public void setPrioManagement(MutablePrioManagement prioManagement) {
		this.prioManagement = prioManagement;
	}

}
