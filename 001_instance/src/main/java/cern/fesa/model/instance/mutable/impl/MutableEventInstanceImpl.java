/*
 * Represents one event of a FESA class instance with its name, type, id reference, the name used
 * for an unused config, and the list of configs defined for it. Configs are added without
 * duplicates. Removing one also clears, in every device of the owning class instance, any mapping
 * that still points to that exact config. So the class instance must be set before
 * removeEventConfig is called.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableDeviceInstance;
import cern.fesa.model.instance.mutable.MutableEventConfig;
import cern.fesa.model.instance.mutable.MutableEventInstance;
import cern.fesa.model.instance.mutable.MutableFesaClassInstance;
import cern.fesa.model.instance.util.EventInstanceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An implementation of {@link MutableEventInstance}.
 * 
 * 
 */
public class MutableEventInstanceImpl implements MutableEventInstance {
	/** @see EventInstance */
	private String name;
	/**
	 * No constructor sets the type; it stays null until setEventType is called.
	 */
	private EventInstanceType type;
	/** @see EventInstance */
	private MutableFesaClassInstance classInstance;
	/** @see EventInstance */
	private String idRef;
	/** @see EventInstance */
	private String unusedEventConfigName;
	/** @see EventInstance */
	private List<MutableEventConfig<?>> eventConfigs = new ArrayList<MutableEventConfig<?>>();

	/**
	 * Constructs a new event instance
	 * 
	 * @param name
	 *            the event instance's name
	 */
	public MutableEventInstanceImpl(String name) {
		// Default name for the unused config, replaceable through setUnusedEventConfigName; this
		// constructor leaves the class instance null.
		this.unusedEventConfigName = "NONE";
		setName(name);
	}

	/**
	 * Constructs a new event instance
	 * 
	 * @param name
	 *            the event instance's name
	 * @param classInstance
	 *            the FESA class instance to which the event belongs
	 */
	public MutableEventInstanceImpl(String name, MutableFesaClassInstance classInstance) {
		// The one-argument form leaves the class instance null, which removeEventConfig cannot
		// work with; this form sets it after the shared setup.
		this(name);
		setFesaClassInstance(classInstance);
	}

	@Override
	public String getName() {
		return name;
	}
	
	@Override
	public EventInstanceType getEventType() {
		return type;
	}
	
	@Override
	public void setEventType(EventInstanceType type) {
		this.type = type;
	}

	@Override
	public MutableFesaClassInstance getFesaClassInstance() {
		return classInstance;
	}

	@Override
	public List<MutableEventConfig<?>> getEventConfigs() {
		return Collections.unmodifiableList(eventConfigs);
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public void setFesaClassInstance(MutableFesaClassInstance classInstance) {
		this.classInstance = classInstance;
	}

	@Override
	public void addEventConfig(MutableEventConfig<?> eventConfig) {
		if (!eventConfigs.contains(eventConfig)) {
			eventConfigs.add(eventConfig);
		}
	}

	@Override
	public void removeEventConfig(MutableEventConfig<?> eventConfig) {
		// The config leaves this event's list first. Then each device whose mapping for this event
		// is the very same object, compared by reference, is reset to null while keeping the key.
		// Devices mapped to a different but equal config keep their mapping.
		this.eventConfigs.remove(eventConfig);
		for (MutableDeviceInstance device : getFesaClassInstance().getDeviceInstances()) {
			if (device.getEventMappings().get(this) == eventConfig) {
				device.setEventMapping(this, null);
			}
		}
	}

	@Override
	public String getIdRef() {
		return this.idRef;
	}

	@Override
	public void setIdRef(String idRef) {
		this.idRef = idRef;
	}

	@Override
	public String getUnusedEventConfigName() {
		return unusedEventConfigName;
	}
	
	@Override
	public void setUnusedEventConfigName(String name) {
		this.unusedEventConfigName=name;
	}

	@Override
	public MutableEventConfig<?> getEventConfig(String eventConfigName) {
		// Linear search in insertion order: the first config whose name equals the argument wins,
		// and null is returned when none does. A config with a null name throws
		// NullPointerException.
		for (MutableEventConfig<?> config : getEventConfigs()) {
			if (config.getName().equals(eventConfigName)) {
				return config;
			}
		}
		return null;
	}
}
