/*
 * Holds a custom event's source name and event name on top of the owning config reference kept by
 * the base element class. Equality and hash code are computed from the two names alone. So config
 * lists that skip duplicates with contains treat two elements with the same names as one, whatever
 * config each points to.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableCustomEventConfig;
import cern.fesa.model.instance.mutable.MutableCustomEventElement;

/**
 * An implementation of {@link MutableCustomEventElement}.
 * 
 * 
 */
public class MutableCustomEventElementImpl extends MutableEventConfigElementImpl<MutableCustomEventConfig> implements
		MutableCustomEventElement {
	/** @see CustomEventElement */
	private String customEventSourceName;
	/** @see CustomEventElement */
	private String customEventName;

	/**
	 * Constructs a new custom event element.
	 * 
	 * @param eventConfig
	 *            the custom event config
	 * @param customEventSourceName
	 *            the custom event source name
	 * @param customEventName
	 *            the custom event name
	 */
	public MutableCustomEventElementImpl(MutableCustomEventConfig eventConfig, String customEventSourceName,
			String customEventName) {
		// The base constructor stores the config before the setters run; the element is not added
		// to that config's element list here.
		super(eventConfig);
		setCustomEventSourceName(customEventSourceName);
		setCustomEventName(customEventName);
	}

	@Override
	public String getCustomEventSourceName() {
		return customEventSourceName;
	}

	@Override
	public String getCustomEventName() {
		return customEventName;
	}

	@Override
	public void setCustomEventSourceName(String customEventSourceName) {
		this.customEventSourceName = customEventSourceName;
	}

	@Override
	public void setCustomEventName(String customEventName) {
		this.customEventName = customEventName;
	}

	/**
	 * Combines both names with the usual 31-multiplier scheme, a null name contributing 0; the
	 * config reference is left out, matching equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((customEventName == null) ? 0 : customEventName.hashCode());
		result = prime * result + ((customEventSourceName == null) ? 0 : customEventSourceName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison means an instance of a subclass never equals an instance of this
		// class, even with identical names.
		if (getClass() != obj.getClass())
			return false;
		MutableCustomEventElementImpl other = (MutableCustomEventElementImpl) obj;
		// Each name is compared null-safely: two nulls match, a null and a non-null do not.
		if (customEventName == null) {
			if (other.customEventName != null)
				return false;
		} else if (!customEventName.equals(other.customEventName))
			return false;
		if (customEventSourceName == null) {
			if (other.customEventSourceName != null)
				return false;
		} else if (!customEventSourceName.equals(other.customEventSourceName))
			return false;
		return true;
	}
}
