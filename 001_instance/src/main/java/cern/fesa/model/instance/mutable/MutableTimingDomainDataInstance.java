/*
 * Mutable view of timing-domain data: getters narrowed to mutable return types, plus setters for
 * the name and owning class instance and add/remove for its timing fields.
 */
package cern.fesa.model.instance.mutable;

import cern.fesa.model.instance.TimingDomainDataInstance;

import java.util.List;

public interface MutableTimingDomainDataInstance extends TimingDomainDataInstance, MutableDataStore {
	@Override
	List<MutableTimingFieldInstance> getTimingFields();
	
	@Override
	MutableFieldInstance getField(String fieldName);
	
	@Override
	MutableFesaClassInstance getClassInstance();
	
	void setName(String name);
	
	void addTimingField(MutableTimingFieldInstance timingField);
	
	void removeTimingField(MutableTimingFieldInstance timingField);
	
	void setClassInstance(MutableFesaClassInstance classInstance);
}
