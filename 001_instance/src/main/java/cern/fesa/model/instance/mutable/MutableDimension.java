package cern.fesa.model.instance.mutable;

import java.util.Optional;

/**
 * A dimension given either as a value or by a field holding it.
 */
public interface MutableDimension {
	int getDimension();

	Optional<MutableFieldInstance> getField();

	void setField(MutableFieldInstance field);

	void setDimension(int dimension);

	boolean isEmpty();

	void clear();
}
