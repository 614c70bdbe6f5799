/*
 * Static helpers that copy a mutable device and its fields into a new device of the same class
 * instance, and that look up a device by name. cloneDevice builds the copy and hands each field to
 * cloneDeviceField, passing a shared map where dimensions pointing at ordinary device fields are
 * parked by field name. After every field is added, cloneDevice resolves those names against the
 * clone. References to global-device fields and plain dimension values are carried over directly,
 * and cloneTimingField copies a timing field onto a given timing domain data instance.
 */
package cern.fesa.model.instance.util;

import cern.fesa.model.instance.DeviceFieldInstance;
import cern.fesa.model.instance.DeviceInstance;
import cern.fesa.model.instance.FesaClassInstance;
import cern.fesa.model.instance.GlobalDeviceInstance;
import cern.fesa.model.instance.MultiDimFieldInstance;
import cern.fesa.model.instance.StructuredDeviceField;
import cern.fesa.model.instance.mutable.MutableDeviceFieldInstance;
import cern.fesa.model.instance.mutable.MutableDeviceInstance;
import cern.fesa.model.instance.mutable.MutableDimension;
import cern.fesa.model.instance.mutable.MutableEventConfig;
import cern.fesa.model.instance.mutable.MutableEventInstance;
import cern.fesa.model.instance.mutable.MutableMultiDimFieldInstance;
import cern.fesa.model.instance.mutable.MutableStructuredDeviceField;
import cern.fesa.model.instance.mutable.MutableTimingDomainDataInstance;
import cern.fesa.model.instance.mutable.MutableTimingFieldInstance;
import cern.fesa.model.instance.mutable.impl.MutableAcceleratorImpl;
import cern.fesa.model.instance.mutable.impl.MutableAcceleratorZoneImpl;
import cern.fesa.model.instance.mutable.impl.MutableDeviceFieldInstanceImpl;
import cern.fesa.model.instance.mutable.impl.MutableDeviceInstanceImpl;
import cern.fesa.model.instance.mutable.impl.MutableDimensionImpl;
import cern.fesa.model.instance.mutable.impl.MutableMultiDimFieldInstanceImpl;
import cern.fesa.model.instance.mutable.impl.MutableMuxCriterionImpl;
import cern.fesa.model.instance.mutable.impl.MutableStructuredDeviceFieldImpl;
import cern.fesa.model.instance.mutable.impl.MutableTimingDomainImpl;
import cern.fesa.model.instance.mutable.impl.MutableTimingFieldInstanceImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class InstanceUtils {
	
	public static String FESA_INSTANCE = "FESA Instance";

	/**
	 * The timing domain, accelerator, zone and mux criterion must be non-null, since getValue is
	 * called on each. They are rebuilt as new objects from their values, while the cycle bound and
	 * the event mapping keys and values are passed on as the same references.
	 */
	public static MutableDeviceInstance cloneDevice(MutableDeviceInstance dev) {
		MutableDeviceInstance clone = new MutableDeviceInstanceImpl(dev.getName(), dev.getFesaClassInstance());
		clone.setDescription(dev.getDescription());
		clone.setTimingDomain(new MutableTimingDomainImpl(dev.getTimingDomain().getValue()));
		clone.setAccelerator(new MutableAcceleratorImpl(dev.getAccelerator().getValue()));
		clone.setAcceleratorZone(new MutableAcceleratorZoneImpl(dev.getAcceleratorZone().getValue()));
		clone.setMainMuxCriterion(new MutableMuxCriterionImpl(dev.getMuxCriterion().getValue()));
		if (dev.getCycleBound() != null) {
			clone.setCycleBound(dev.getCycleBound());
		}
		for (Map.Entry<MutableEventInstance, MutableEventConfig<?>> e : dev.getEventMappings().entrySet()) {
			clone.setEventMapping(e.getKey(), e.getValue());
		}
		// dimensions referring to fields of this device are resolved once all fields are cloned
		final Map<MutableDimension, String> dimFieldRefs = new HashMap<MutableDimension, String>();
		for (MutableDeviceFieldInstance field : dev.getFields()) {
			clone.addField(cloneDeviceField(field, clone, dimFieldRefs));
		}
		// Runs only after the field loop, so a dimension can name a field that comes later in the
		// list, e.g. a waveform sized by a later length field; getField looks up that name on the
		// clone.
		for (Map.Entry<MutableDimension, String> entry : dimFieldRefs.entrySet()) {
			entry.getKey().setField(clone.getField(entry.getValue()));
		}
		clone.setState(dev.getState());
		return clone;
	}

	/**
	 * Copies the name, value string and idRef, and takes the timing domain data from the argument
	 * rather than from the source field.
	 */
	public static MutableTimingFieldInstance cloneTimingField(MutableTimingFieldInstance field, MutableTimingDomainDataInstance newTimingDomainInstance){
		MutableTimingFieldInstance clone = new MutableTimingFieldInstanceImpl(field.getName(), field.getValueAsString());
		clone.setIdRef(field.getIdRef());
		clone.setTimingDomainData(newTimingDomainInstance);
		return clone;
	}

	/**
	 * Picks the concrete type from the source's interface, checking multi-dimensional before
	 * structured; any other field becomes a plain MutableDeviceFieldInstanceImpl carrying its
	 * value and idRef, owned by newDev.
	 */
	public static MutableDeviceFieldInstance cloneDeviceField(MutableDeviceFieldInstance field,
			MutableDeviceInstance newDev, final Map<MutableDimension, String> dimFieldRefs) {
		MutableDeviceFieldInstance result;
		if (field instanceof MultiDimFieldInstance) {
			MutableMultiDimFieldInstanceImpl multiDimField = new MutableMultiDimFieldInstanceImpl(field.getName(), 
					field.getValueAsString(), field.getCategory(), newDev, ((MultiDimFieldInstance) field).getFieldType());
			multiDimField.setIdRef(field.getIdRef());
			for (final Optional<MutableDimension> o : ((MutableMultiDimFieldInstance) field).getDimensions()) {
				// Empty slots stay empty, so each dimension keeps its index.
				if (!o.isPresent()) {
					multiDimField.addDimension(Optional.empty());
				} else {
					final MutableDimension dim = o.get();
					MutableDimension newDim;
					if (dim.getField().isPresent()) {
						// fields of the global device are shared; others are re-linked to the cloned device
						if (dim.getField().get() instanceof DeviceFieldInstance &&
								((DeviceFieldInstance) dim.getField().get()).getDeviceInstance() instanceof GlobalDeviceInstance) {
							newDim = new MutableDimensionImpl(dim.getField().get());
						} else {
							// Left unlinked here; cloneDevice sets its field once the name stored
							// in dimFieldRefs is resolved against the clone.
							newDim = new MutableDimensionImpl();
							dimFieldRefs.put(newDim, dim.getField().get().getName());
						}
					} else {
						// With no field reference, the value from getDimension is copied as is.
						newDim = new MutableDimensionImpl(dim.getDimension());
					}
					multiDimField.addDimension(Optional.of(newDim));
				}
			}
			result = multiDimField;
		} else if (field instanceof StructuredDeviceField) {
			MutableStructuredDeviceField structuredField = new MutableStructuredDeviceFieldImpl(field.getName(),
					field.getCategory(), newDev);
			// Copies each attribute's value by name; only the attributes, name and category are
			// carried over.
			for (String attr : ((StructuredDeviceField) field).getAttributes()) {
				structuredField.setAttribute(attr, ((StructuredDeviceField) field).getValue(attr));
			}
			result = structuredField;
		} else {
			MutableDeviceFieldInstance deviceField = new MutableDeviceFieldInstanceImpl(field.getName(),
					field.getValueAsString(), field.getCategory(), newDev);
			deviceField.setIdRef(field.getIdRef());
			result = deviceField;
		}
		return result;
	}

	/**
	 * Checks the global device first, so it wins over a regular device with the same name; returns
	 * null when no name matches.
	 */
	public static DeviceInstance getDeviceFromClass(FesaClassInstance classInstance, String deviceName){
		if(classInstance.getGlobalDeviceInstance().getName().equals(deviceName)){
			return classInstance.getGlobalDeviceInstance();
		}
		
		for(DeviceInstance dev : classInstance.getDeviceInstances()){
			if(dev.getName().equals(deviceName)){
				return dev;
			}
		}

		return null;
	}
}
