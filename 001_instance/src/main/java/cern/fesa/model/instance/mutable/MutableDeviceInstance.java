/*
 * A device of a class instance. It holds fields through MutableDataStore, sorted into
 * configuration, acquisition and setting lists by their category. It also keeps state, identity,
 * timing and accelerator settings, and a map from each event instance to the event config chosen
 * for it. The link back to its class instance is set apart from that class instance's device list.
 */
package cern.fesa.model.instance.mutable;

import cern.fesa.model.instance.DeviceInstance;
import cern.fesa.model.instance.util.DeviceState;

import java.util.List;
import java.util.Map;

/**
 * A device of a class instance, with its fields and event mappings.
 */
public interface MutableDeviceInstance extends DeviceInstance, MutableDataStore {
	String getDescription();

	List<MutableDeviceFieldInstance> getConfigurationFields();

	List<MutableDeviceFieldInstance> getAcquisitionFields();

	List<MutableDeviceFieldInstance> getSettingFields();

	/**
	 * Returns a device field rather than a plain field, so callers can read its category and owner
	 * without a cast.
	 */
	@Override
	MutableDeviceFieldInstance getField(String fieldName);

	MutableDeviceId getId();

	DeviceState getState();

	Map<MutableEventInstance, MutableEventConfig<?>> getEventMappings();

	MutableFesaClassInstance getFesaClassInstance();

	MutableTimingDomain getTimingDomain();

	MutableAccelerator getAccelerator();

	MutableAcceleratorZone getAcceleratorZone();

	MutableMuxCriterion getMuxCriterion();

	/**
	 * Boxed Boolean, so the value can be null as well as true or false.
	 */
	Boolean getCycleBound();

	void setName(String name);

	void setDescription(String description);

	void setId(MutableDeviceId id);

	void setState(DeviceState state);

	void setEventMapping(MutableEventInstance eventInstance, MutableEventConfig<?> eventMapping);

	void setFesaClassInstance(MutableFesaClassInstance classInstance);

	void setTimingDomain(MutableTimingDomain timingDomain);

	void setAccelerator(MutableAccelerator accelerator);

	void setAcceleratorZone(MutableAcceleratorZone acceleratorZone);

	void setMainMuxCriterion(MutableMuxCriterion mainMuxCriterion);

	void setCycleBound(Boolean cycleBound);

	void removeEventMapping(MutableEventInstance eventInstance);
}
