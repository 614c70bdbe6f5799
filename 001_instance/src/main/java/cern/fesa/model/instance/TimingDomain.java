package cern.fesa.model.instance;

/**
 * A timing domain name.
 */
public interface TimingDomain {
	String getValue();
}
