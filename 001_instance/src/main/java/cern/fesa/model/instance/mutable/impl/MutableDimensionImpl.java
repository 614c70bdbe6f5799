package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableDimension;
import cern.fesa.model.instance.mutable.MutableFieldInstance;

import java.util.Optional;

/**
 * An implementation of {@link MutableDimension}.
 * 
 * 
 */
public class MutableDimensionImpl implements MutableDimension {
	/** @see Dimension */
	private Optional<MutableFieldInstance> field;
	/** @see Dimension */
	private Integer dimension;

	/**
	 * Constructs a dimension from the specified int value.
	 * 
	 * @param dimension
	 *            the dimension value
	 */
	public MutableDimensionImpl(int dimension) {
		// this() sets field to an empty Optional, so the isPresent checks never meet null.
		this();
		this.dimension = dimension;
	}

	/**
	 * Constructs a dimension from the specified mutable field.
	 * 
	 * @param field
	 *            the field instance
	 */
	public MutableDimensionImpl(MutableFieldInstance field) {
		this();
		this.field = Optional.of(field);
	}

	/**
	 * Constructs a dimension.
	 */
	public MutableDimensionImpl() {
		this.field = Optional.empty();
	}

	/**
	 * The field takes precedence and is parsed on every call, so a field value "3" gives 3 and a
	 * non-numeric value throws NumberFormatException.
	 */
	@Override
	public int getDimension() {
		if ((dimension == null) && (!field.isPresent())) {
			throw new RuntimeException("Invocation of getDimension() in dimension without value or field set.");
		}
		return field.isPresent() ? Integer.parseInt(field.get().getValueAsString()) : dimension.intValue();
	}

	@Override
	public Optional<MutableFieldInstance> getField() {
		return this.field;
	}

	@Override
	public void setField(MutableFieldInstance field) {
		// Value and field are mutually exclusive; call clear first to switch from one to the
		// other.
		if (dimension == null) {
			this.field = Optional.of(field);
		} else {
			throw new RuntimeException("Setting field in dimension with value already set.");
		}
	}

	@Override
	public void setDimension(int dimension) {
		if (field.isPresent()) {
			throw new RuntimeException("Setting value in dimension with field ref already set.");
		}
		this.dimension = dimension;
	}

	@Override
	public boolean isEmpty() {
		return (!field.isPresent()) && (dimension == null);
	}

	@Override
	public void clear() {
		field = Optional.empty();
		dimension = null;
	}
}
