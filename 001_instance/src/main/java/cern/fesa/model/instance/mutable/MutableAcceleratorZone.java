package cern.fesa.model.instance.mutable;

/**
 * An accelerator zone name that can be changed.
 */
public interface MutableAcceleratorZone {
	String getValue();

	void setValue(String value);
}
