/*
 * An on-demand configuration element that names its event by a plain string reference. Its
 * equality and hash are based only on that reference.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableOnDemandEventConfig;
import cern.fesa.model.instance.mutable.MutableOnDemandEventElement;

public class MutableOnDemandEventElementImpl extends MutableEventConfigElementImpl<MutableOnDemandEventConfig>
		implements MutableOnDemandEventElement {

	private String eventRef;

	public MutableOnDemandEventElementImpl(MutableOnDemandEventConfig eventConfig, String eventRef) {
		super(eventConfig);
		this.eventRef = eventRef;
	}

	@Override
	public String getEventRef() {
		return this.eventRef;
	}

	@Override
	public void setEventRef(String eventRef) {
		this.eventRef = eventRef;
	}

	/**
	 * Hashes only eventRef, in line with equals, and maps null to 0. Because eventRef is settable,
	 * changing it while the element is in a hashed collection leaves it unfindable there.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.eventRef == null) ? 0 : this.eventRef.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires the exact same runtime class, so instances of a subclass never equal instances
		// of this class.
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		MutableOnDemandEventElementImpl other = (MutableOnDemandEventElementImpl) obj;
		if (this.eventRef == null) {
			if (other.eventRef != null) {
				return false;
			}
		} else if (!this.eventRef.equals(other.eventRef)) {
			return false;
		}
		return true;
	}

}
