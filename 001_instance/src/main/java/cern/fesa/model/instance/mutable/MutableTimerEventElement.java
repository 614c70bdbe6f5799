package cern.fesa.model.instance.mutable;

import cern.fesa.model.instance.TimerEventElement;

/**
 * A mutable specialization of {@link TimerEventElement} that allows setter
 * methods.
 * 
 * 
 */
public interface MutableTimerEventElement extends MutableEventConfigElement<MutableTimerEventConfig>, TimerEventElement {
	/**
	 * Set the timer event's period.
	 * @see TimerEventElement
	 * 
	 * @param period the event's period
	 */
	void setPeriod(Integer period);
}
