package cern.fesa.model.instance;

/**
 * Read-only view of a field of timing domain data.
 */
public interface TimingFieldInstance {
	TimingDomainDataInstance getTimingDomainData();
}
