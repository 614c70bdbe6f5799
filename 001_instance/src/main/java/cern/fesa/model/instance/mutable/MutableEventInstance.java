/*
 * An event of a class instance that owns a list of event configs, which getEventConfig finds by
 * name. Devices map the event to one of these configs, and its type tag comes from
 * EventInstanceType.
 */
package cern.fesa.model.instance.mutable;

import cern.fesa.model.instance.util.EventInstanceType;

import java.util.List;

/**
 * An event of a class instance with its configs.
 */
public interface MutableEventInstance {
	String getName();

	EventInstanceType getEventType();

	void setEventType(EventInstanceType type);

	MutableFesaClassInstance getFesaClassInstance();

	List<MutableEventConfig<?>> getEventConfigs();

	void setName(String name);

	void setFesaClassInstance(MutableFesaClassInstance classInstance);

	void addEventConfig(MutableEventConfig<?> eventConfig);

	void removeEventConfig(MutableEventConfig<?> eventConfig);

	String getIdRef();

	void setIdRef(String idRef);

	String getUnusedEventConfigName();

	void setUnusedEventConfigName(String name);

	MutableEventConfig<?> getEventConfig(String eventConfigName);
}
