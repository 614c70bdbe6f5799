package cern.fesa.model.instance.mutable;

/**
 * A named field holding a string value.
 */
public interface MutableFieldInstance {
	String getName();

	String getValueAsString();

	String getIdRef();

	void setValue(String value);

	void setIdRef(String idRef);
}
