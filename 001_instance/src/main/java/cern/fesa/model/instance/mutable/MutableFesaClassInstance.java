/*
 * A class instance inside an instantiation unit. It keeps an ordered list of devices and a global
 * device held apart from that list. It also holds event instances, timing domain data and three
 * thread lists, each changed through its own add/remove pair. getDeviceInstances and
 * getGlobalDeviceInstance narrow the read-only return types to mutable ones.
 */
package cern.fesa.model.instance.mutable;

import cern.fesa.model.instance.FesaClassInstance;

import java.util.List;

/**
 * A class instance with its devices, events, timing domain data and threads.
 */
public interface MutableFesaClassInstance extends FesaClassInstance {
	String getName();

	MutableRollingBuffer getRollingBuffer();

	@Override
	List<MutableDeviceInstance> getDeviceInstances();

	@Override
	MutableGlobalDeviceInstance getGlobalDeviceInstance();

	List<MutableEventInstance> getEventInstances();

	List<MutableTimingDomainDataInstance> getTimingDomainData();

	List<MutableThread> getClientNotificationThreads();

	List<MutableThread> getCustomEventSourceThreads();

	List<MutableThread> getOnDemandEventSourceThreads();

	MutableInstantiationUnit getInstantiationUnit();

	void setName(String name);

	void setRollingBuffer(MutableRollingBuffer rollingBuffer);

	void addDeviceInstance(MutableDeviceInstance deviceInstance);

	/**
	 * Moves a device of this class instance to the given index, counted before the move.
	 */
	void setDevicePosition(MutableDeviceInstance deviceInstance, int index);

	void removeDeviceInstance(MutableDeviceInstance deviceInstance);

	/**
	 * The global device is set here rather than added to the device list, so the device list does
	 * not hold it, and a lookup by name checks it before any listed device with the same name.
	 */
	void setGlobalDeviceInstance(MutableGlobalDeviceInstance globalDeviceInstance);

	void addEventInstance(MutableEventInstance eventInstance);

	void removeEventInstance(MutableEventInstance eventInstance);

	void addTimingDomainData(MutableTimingDomainDataInstance data);

	void removeTimingDomainData(MutableTimingDomainDataInstance data);

	void addClientNotificationThread(MutableThread clientNotificationThread);

	void removeClientNotificationThread(MutableThread clientNotificationThread);

	void addCustomEventSourcesThread(MutableThread customEventSourceThread);

	void removeCustomEventSourcesThread(MutableThread customEventSourceThread);

	void addOnDemandEventSourcesThread(MutableThread onDemandEventSourceThread);

	void removeOnDemandEventSourcesThread(MutableThread onDemandEventSourceThread);

	void setInstantiationUnit(MutableInstantiationUnit instantiationUnit);
}
