package cern.fesa.model.instance.mutable;

/**
 * An accelerator name that can be changed.
 */
public interface MutableAccelerator {
	String getValue();

	void setValue(String value);
}
