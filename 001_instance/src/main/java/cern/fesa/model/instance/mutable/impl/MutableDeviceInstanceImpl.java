/*
 * Stores one device's descriptive settings plus its fields, inherited from the data store base,
 * and a map from each event of its class to the config chosen for it. The constructor seeds that
 * map from the class instance's events, so a class instance must be supplied. setEventMapping
 * checks that a config belongs to the event it is mapped under. Field lookups filter the one
 * shared field list by category or by name.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableAccelerator;
import cern.fesa.model.instance.mutable.MutableAcceleratorZone;
import cern.fesa.model.instance.mutable.MutableDeviceFieldInstance;
import cern.fesa.model.instance.mutable.MutableDeviceId;
import cern.fesa.model.instance.mutable.MutableDeviceInstance;
import cern.fesa.model.instance.mutable.MutableEventConfig;
import cern.fesa.model.instance.mutable.MutableEventInstance;
import cern.fesa.model.instance.mutable.MutableFesaClassInstance;
import cern.fesa.model.instance.mutable.MutableMuxCriterion;
import cern.fesa.model.instance.mutable.MutableTimingDomain;
import cern.fesa.model.instance.util.DeviceFieldCategory;
import cern.fesa.model.instance.util.DeviceState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * An implementation of {@link MutableDeviceInstance}.
 * 
 * 
 */
public class MutableDeviceInstanceImpl extends MutableDataStoreImpl implements MutableDeviceInstance {
	/** @see DeviceInstance */
	private String name;
	/** @see DeviceInstance */
	private String description;
	/** @see DeviceInstance */
	private DeviceState state;
	/** @see DeviceInstance */
	private MutableDeviceId id;
	/** @see DeviceInstance */
	private MutableFesaClassInstance classInstance;
	/** @see DeviceInstance */
	private MutableTimingDomain timingDomain;
	/** @see DeviceInstance */
	private MutableAccelerator accelerator;
	/** @see DeviceInstance */
	private MutableAcceleratorZone acceleratorZone;
	/** @see DeviceInstance */
	private MutableMuxCriterion mainMuxCriterion;
	/** @see DeviceInstance */
	private Boolean cycleBound;
	/** @see DeviceInstance */
	private Map<MutableEventInstance, MutableEventConfig<?>> eventMappings;

	/**
	 * Constructs a new mutable device instance. It also adds an empty
	 * event mapping for each event of the FESA class.
	 * 
	 * @param name
	 *            the name
	 * @param classInstance
	 *            the FESA class instance to which the device instance belongs
	 */
	public MutableDeviceInstanceImpl(String name, MutableFesaClassInstance classInstance) {
		super();
		setName(name);
		setFesaClassInstance(classInstance);
		this.fields = new ArrayList<MutableDeviceFieldInstance>();
		this.eventMappings = new HashMap<MutableEventInstance, MutableEventConfig<?>>();
		// Every event the class instance holds at construction time gets a key with a null config,
		// meaning no config chosen yet. Events added to the class later get a key only through
		// setEventMapping. A null classInstance fails here with NullPointerException.
		for (MutableEventInstance event : classInstance.getEventInstances()) {
			this.eventMappings.put(event, null);
		}
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public List<MutableDeviceFieldInstance> getConfigurationFields() {
		// Builds a fresh filtered copy on each call, so later addField calls are not reflected in
		// a list already returned. A field whose category is null makes the filter throw
		// NullPointerException. The setting and acquisition getters below work the same way.
		return Collections.unmodifiableList(fields.stream().filter(f -> f.getCategory().equals(DeviceFieldCategory.CONFIGURATION))
				.collect(Collectors.toList()));
	}

	@Override
	public List<MutableDeviceFieldInstance> getAcquisitionFields() {
		return Collections.unmodifiableList(fields.stream().filter(f -> f.getCategory().equals(DeviceFieldCategory.ACQUISITION))
				.collect(Collectors.toList()));
	}

	@Override
	public List<MutableDeviceFieldInstance> getSettingFields() {
		return Collections.unmodifiableList(fields.stream().filter(f -> f.getCategory().equals(DeviceFieldCategory.SETTING))
				.collect(Collectors.toList()));
	}

	@Override
	public MutableDeviceFieldInstance getField(String fieldName) {
		// Searches the whole field list by exact name. For example, with fields named a, b, a,
		// asking for a throws, b returns that field and c returns null.
		List<MutableDeviceFieldInstance> xs = getFields().stream().filter(f -> f.getName().equals(fieldName))
				.collect(Collectors.toList());
		if (xs.size() > 1) {
			throw new RuntimeException("Found two fields in device with same name (" + xs.get(0).getName() + ")");
		}
		if (xs.isEmpty()) {
			return null;
		}
		return xs.get(0);
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public MutableDeviceId getId() {
		return id;
	}

	@Override
	public DeviceState getState() {
		return state;
	}

	@Override
	public Map<MutableEventInstance, MutableEventConfig<?>> getEventMappings() {
		// Read-only view over the live map: later setEventMapping and removeEventMapping calls
		// show through it, and events never configured appear with null values.
		return Collections.unmodifiableMap(this.eventMappings);
	}

	@Override
	public MutableFesaClassInstance getFesaClassInstance() {
		return classInstance;
	}

	@Override
	public MutableTimingDomain getTimingDomain() {
		return timingDomain;
	}

	@Override
	public MutableAccelerator getAccelerator() {
		return accelerator;
	}

	@Override
	public MutableAcceleratorZone getAcceleratorZone() {
		return acceleratorZone;
	}

	@Override
	public MutableMuxCriterion getMuxCriterion() {
		// Returns the criterion stored by setMainMuxCriterion.
		return mainMuxCriterion;
	}

	@Override
	public Boolean getCycleBound() {
		return cycleBound;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public void setId(MutableDeviceId id) {
		this.id = id;
	}
	
	@Override
	public void setState(DeviceState state) {
		this.state = state;
	}

	@Override
	public void setEventMapping(MutableEventInstance eventInstance, MutableEventConfig<?> eventMapping) {
		//Consistency checks
		if (eventMapping != null) {
			// A null config skips the check and records the event as unconfigured while keeping
			// its key. A non-null config must report an event equal to eventInstance; otherwise
			// the mapping is left unchanged and a RuntimeException is thrown.
			if (!eventInstance.equals(eventMapping.getEventInstance())) {
				throw new RuntimeException("Event and event config doesn't match ("+eventInstance.getName()+" - "+eventMapping.getEventInstance().getName());
			}
		}
		// put also adds a key for an event the constructor did not seed.
		this.eventMappings.put(eventInstance, eventMapping);		
	}

	@Override
	public void setFesaClassInstance(MutableFesaClassInstance classInstance) {
		this.classInstance = classInstance;
	}

	@Override
	public void setTimingDomain(MutableTimingDomain timingDomain) {
		this.timingDomain = timingDomain;
	}

	@Override
	public void setAccelerator(MutableAccelerator accelerator) {
		this.accelerator = accelerator;
	}

	@Override
	public void setAcceleratorZone(MutableAcceleratorZone acceleratorZone) {
		this.acceleratorZone = acceleratorZone;

	}

	@Override
	public void setMainMuxCriterion(MutableMuxCriterion mainMuxCriterion) {
		this.mainMuxCriterion = mainMuxCriterion;
	}

	@Override
	public void setCycleBound(Boolean cycleBound) {
		this.cycleBound = cycleBound;
	}

	@Override
	public void removeEventMapping(MutableEventInstance eventInstance) {
		// Unlike setEventMapping(event, null), this drops the key itself, so the event no longer
		// appears in getEventMappings at all.
		this.eventMappings.remove(eventInstance);
	}
}
