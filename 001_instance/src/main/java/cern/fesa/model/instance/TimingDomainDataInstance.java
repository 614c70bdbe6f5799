package cern.fesa.model.instance;

import java.util.List;

/**
 * Read-only view of the data of one timing domain.
 */
public interface TimingDomainDataInstance {
	String getName();
	List<? extends TimingFieldInstance> getTimingFields();
	FesaClassInstance getClassInstance();
}
