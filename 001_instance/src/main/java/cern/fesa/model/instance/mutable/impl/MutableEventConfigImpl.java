/*
 * Base event config holding a name, the event instance it belongs to, and two duplicate-free
 * lists: its elements and its forwarding events. Both lists are exposed only as read-only views
 * and changed through the add and remove methods. Those methods touch only this object's lists;
 * the elements' own config references and the event instance's config list are not updated here.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableEventConfig;
import cern.fesa.model.instance.mutable.MutableEventConfigElement;
import cern.fesa.model.instance.mutable.MutableEventInstance;
import cern.fesa.model.instance.mutable.MutableForwardingEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An implementation of {@link MutableEventConfig}.
 * 
 * 
 */
public abstract class MutableEventConfigImpl<T extends MutableEventConfigElement<?>> implements MutableEventConfig<T> {
	/** @see EventConfig */
	private String name;
	/** @see EventConfig */
	private MutableEventInstance eventInstance;
	/** @see EventConfig */
	private List<MutableForwardingEvent> forwardingEvents;
	/** @see EventConfig */
	protected List<T> elements;

	/**
	 * Constructs a new event config.
	 * 
	 * @param name
	 *            the event config's name
	 * @param eventInstance
	 *            the originating event instance
	 */
	public MutableEventConfigImpl(String name, MutableEventInstance eventInstance) {
		this.name = name;
		this.eventInstance = eventInstance;
		this.forwardingEvents = new ArrayList<MutableForwardingEvent>();
		// Both lists start empty and are never replaced, so views returned earlier keep tracking
		// later additions and removals.
		this.elements = new ArrayList<T>();
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public MutableEventInstance getEventInstance() {
		return eventInstance;
	}

	@Override
	public List<T> getElements() {
		return Collections.unmodifiableList(elements);
	}

	@Override
	public List<MutableForwardingEvent> getForwardingEvents() {
		return Collections.unmodifiableList(forwardingEvents);
	}

	@Override
	public void addElement(T element) {
		// Duplicates are judged by equals. For custom elements that means by their two names, so
		// adding a second element with the same names as one already present does nothing.
		if (!elements.contains(element)) {
			elements.add(element);
		}
	}

	@Override
	public void removeElement(T element) {
		// Removes the first element equal to the argument; nothing happens if none matches.
		elements.remove(element);
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public void setEventInstance(MutableEventInstance eventInstance) {
		this.eventInstance = eventInstance;
	}

	@Override
	public void addForwardingEvent(MutableForwardingEvent event) {
		if(!this.forwardingEvents.contains(event)) {
			this.forwardingEvents.add(event);
		}
	}

	@Override
	public void removeForwardingEvent(MutableForwardingEvent event) {
		this.forwardingEvents.remove(event);
	}
}
