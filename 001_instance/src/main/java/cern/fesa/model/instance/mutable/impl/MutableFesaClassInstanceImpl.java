/*
 * Holds the editable state of one class instance: its name, owning instantiation unit, optional
 * rolling buffer and global device, and ordered lists of devices, events, timing domain data and
 * three groups of threads. Every add method appends only when no equal element is already present,
 * so each list stays free of duplicates, and every remove method drops the first equal element or
 * does nothing. Getters hand out read-only but live views of the lists, so contents change only
 * through this class's methods. None of these methods set a back-reference on the added children.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableDeviceInstance;
import cern.fesa.model.instance.mutable.MutableEventInstance;
import cern.fesa.model.instance.mutable.MutableFesaClassInstance;
import cern.fesa.model.instance.mutable.MutableGlobalDeviceInstance;
import cern.fesa.model.instance.mutable.MutableInstantiationUnit;
import cern.fesa.model.instance.mutable.MutableRollingBuffer;
import cern.fesa.model.instance.mutable.MutableThread;
import cern.fesa.model.instance.mutable.MutableTimingDomainDataInstance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MutableFesaClassInstanceImpl implements MutableFesaClassInstance {

	private String name;
	private MutableRollingBuffer rollingBuffer;
	private MutableGlobalDeviceInstance globalDeviceInstance;
	private MutableInstantiationUnit instantiationUnit;
	/**
	 * Order matters here, since setDevicePosition reorders this list in place.
	 */
	private List<MutableDeviceInstance> deviceInstances = new ArrayList<>();
	private List<MutableEventInstance> eventInstances = new ArrayList<>();
	private List<MutableTimingDomainDataInstance> timingDomainData = new ArrayList<>();
	private List<MutableThread> clientNotificationThreads = new ArrayList<>();
	private List<MutableThread> customEventSourceThreads = new ArrayList<>();
	private List<MutableThread> onDemandEventSourceThreads = new ArrayList<>();

	/**
	 * Only reached through this() in the public constructor; the field initializers run in either
	 * case.
	 */
	@SuppressWarnings("unused")
	private MutableFesaClassInstanceImpl() {
	}

	/**
	 * Records the unit through the setter but does not add this instance to the unit's list, so
	 * callers must also call addFesaClassInstance on the unit.
	 */
	public MutableFesaClassInstanceImpl(String name, MutableInstantiationUnit instantiationUnit) {
		this();
		this.setName(name);
		this.setInstantiationUnit(instantiationUnit);
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public MutableRollingBuffer getRollingBuffer() {
		return this.rollingBuffer;
	}

	@Override
	public List<MutableDeviceInstance> getDeviceInstances() {
		// The view reflects later adds and removes; calling add or remove on it throws
		// UnsupportedOperationException.
		return Collections.unmodifiableList(deviceInstances);
	}

	@Override
	public MutableGlobalDeviceInstance getGlobalDeviceInstance() {
		return globalDeviceInstance;
	}

	@Override
	public List<MutableEventInstance> getEventInstances() {
		return Collections.unmodifiableList(eventInstances);
	}

	@Override
	public List<MutableTimingDomainDataInstance> getTimingDomainData() {
		return Collections.unmodifiableList(timingDomainData);
	}

	@Override
	public List<MutableThread> getClientNotificationThreads() {
		return Collections.unmodifiableList(clientNotificationThreads);
	}

	@Override
	public List<MutableThread> getCustomEventSourceThreads() {
		return Collections.unmodifiableList(customEventSourceThreads);
	}

	@Override
	public List<MutableThread> getOnDemandEventSourceThreads() {
		return Collections.unmodifiableList(onDemandEventSourceThreads);
	}

	@Override
	public MutableInstantiationUnit getInstantiationUnit() {
		return instantiationUnit;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public void setRollingBuffer(MutableRollingBuffer rollingBuffer) {
		this.rollingBuffer = rollingBuffer;
	}

	@Override
	public void addDeviceInstance(MutableDeviceInstance deviceInstance) {
		// contains relies on equals and scans the whole list, so adding is linear; a duplicate is
		// ignored without any signal.
		if (!this.deviceInstances.contains(deviceInstance)) {
			this.deviceInstances.add(deviceInstance);
		}
	}

	@Override
	public void setDevicePosition(MutableDeviceInstance deviceInstance, int index) {
		int indexOf = this.deviceInstances.indexOf(deviceInstance);
		int indexToInsert = index;
		// The range check runs before the membership check, so an unknown device with a bad index
		// still throws.
		if ((index < 0) || (index > this.deviceInstances.size())) {
			throw new IllegalArgumentException("Device index out of bounds");
		}
		if (indexOf == index) {
			return;
		}
		if (indexOf == -1) {
			//doNothing, the deviceInstance is not in this classInstance
			return;
		}
		// Removing the device first shifts every later element left by one, so a target after the
		// old position must drop by one; in the A-to-3 example the insert happens at 2.
		if (indexOf < index) {
			indexToInsert--;
		}
		this.deviceInstances.remove(indexOf);
		this.deviceInstances.add(indexToInsert, deviceInstance);
	}

	@Override
	public void removeDeviceInstance(MutableDeviceInstance deviceInstance) {
		// Removes only the first equal element and ignores a device that is not present.
		this.deviceInstances.remove(deviceInstance);

	}

	@Override
	public void setGlobalDeviceInstance(MutableGlobalDeviceInstance globalDeviceInstance) {
		this.globalDeviceInstance = globalDeviceInstance;
	}

	@Override
	public void addEventInstance(MutableEventInstance eventInstance) {
		if (!this.eventInstances.contains(eventInstance)) {
			this.eventInstances.add(eventInstance);
		}
	}

	@Override
	public void removeEventInstance(MutableEventInstance eventInstance) {
		this.eventInstances.remove(eventInstance);
	}

	@Override
	public void addTimingDomainData(MutableTimingDomainDataInstance data) {
		if (!this.timingDomainData.contains(data)) {
			this.timingDomainData.add(data);
		}
	}

	@Override
	public void removeTimingDomainData(MutableTimingDomainDataInstance data) {
		this.timingDomainData.remove(data);
	}

	@Override
	public void addClientNotificationThread(MutableThread clientNotificationThread) {
		if (!this.clientNotificationThreads.contains(clientNotificationThread)) {
			this.clientNotificationThreads.add(clientNotificationThread);
		}
	}

	@Override
	public void removeClientNotificationThread(MutableThread clientNotificationThread) {
		this.clientNotificationThreads.remove(clientNotificationThread);
	}

	@Override
	public void addCustomEventSourcesThread(MutableThread customEventSourceThread) {
		if (!this.customEventSourceThreads.contains(customEventSourceThread)) {
			this.customEventSourceThreads.add(customEventSourceThread);
		}
	}

	@Override
	public void removeCustomEventSourcesThread(MutableThread customEventSourceThread) {
		this.customEventSourceThreads.remove(customEventSourceThread);
	}

	@Override
	public void addOnDemandEventSourcesThread(MutableThread onDemandEventSourceThread) {
		if (!this.onDemandEventSourceThreads.contains(onDemandEventSourceThread)) {
			this.onDemandEventSourceThreads.add(onDemandEventSourceThread);
		}
	}

	@Override
	public void removeOnDemandEventSourcesThread(MutableThread onDemandEventSourceThread) {
		this.onDemandEventSourceThreads.remove(onDemandEventSourceThread);
	}

	@Override
	public void setInstantiationUnit(MutableInstantiationUnit instantiationUnit) {
		this.instantiationUnit = instantiationUnit;
	}

}
