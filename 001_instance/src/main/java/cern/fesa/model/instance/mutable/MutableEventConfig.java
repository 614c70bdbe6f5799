package cern.fesa.model.instance.mutable;

import java.util.List;

/**
 * A named configuration of an event instance, holding elements of type T.
 */
public interface MutableEventConfig<T extends MutableEventConfigElement<?>> {
	String getName();

	MutableEventInstance getEventInstance();

	List<T> getElements();

	List<MutableForwardingEvent> getForwardingEvents();

	void addElement(T element);

	void removeElement(T element);

	void setName(String name);

	void setEventInstance(MutableEventInstance eventInstance);

	void addForwardingEvent(MutableForwardingEvent event);

	void removeForwardingEvent(MutableForwardingEvent event);
}
