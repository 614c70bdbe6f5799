package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableFieldInstance;

/**
 * An implementation of {@link MutableFieldInstance}: a name and a string value.
 */
public abstract class MutableFieldInstanceImpl implements MutableFieldInstance {
	/** @see MutableFieldInstance */
	protected String name;
	/** @see MutableFieldInstance */
	private String value;
	/** @see MutableFieldInstance */
	private String idRef;

	/**
	 * Constructs a new field instance.
	 * 
	 * @param name
	 *            the field's name
	 * @param value
	 *            the field's value
	 */
	protected MutableFieldInstanceImpl(String name, String value) {
		this.name = name;
		this.value = value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getValueAsString() {
		return value;
	}

	@Override
	public String getIdRef() {
		return idRef;
	}

	@Override
	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public void setIdRef(String idRef) {
		this.idRef = idRef;
	}
}
