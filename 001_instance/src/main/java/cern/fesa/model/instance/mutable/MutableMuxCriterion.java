package cern.fesa.model.instance.mutable;

/**
 * A multiplexing criterion that can be changed.
 */
public interface MutableMuxCriterion {
	String getValue();

	void setValue(String value);
}
