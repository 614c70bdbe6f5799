package cern.fesa.model.instance.mutable;

import java.util.List;

/**
 * Root of the instance model: the class instances of one deploy unit.
 */
public interface MutableInstantiationUnit {
	MutableInformation getInformation();

	List<MutableFesaClassInstance> getFesaClassInstances();

	MutablePrioManagement getPrioManagement();

	void setInformation(MutableInformation information);

	void addFesaClassInstance(MutableFesaClassInstance classInstance);

	void removeFesaClassInstance(MutableFesaClassInstance classInstance);

	void setPrioManagement(MutablePrioManagement prioManagement);
}
