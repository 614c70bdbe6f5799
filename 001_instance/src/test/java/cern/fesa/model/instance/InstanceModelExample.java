/*
 * Builds a deploy unit with one class instance, which holds a global device, one event with a
 * custom config, and two devices PS1 and PS2. Each device carries a configuration, a setting and
 * an acquisition field and maps the event to that config. main prints the unit, clones PS1 with
 * InstanceUtils.cloneDevice, prints the clone and checks that a lookup by name returns the stored
 * PS2. InstanceModelTest reuses buildUnit as its fixture.
 */
package cern.fesa.model.instance;

import cern.fesa.model.instance.mutable.MutableCustomEventConfig;
import cern.fesa.model.instance.mutable.MutableDeviceFieldInstance;
import cern.fesa.model.instance.mutable.MutableDeviceInstance;
import cern.fesa.model.instance.mutable.MutableDimension;
import cern.fesa.model.instance.mutable.MutableEventInstance;
import cern.fesa.model.instance.mutable.MutableFesaClassInstance;
import cern.fesa.model.instance.mutable.MutableInstantiationUnit;
import cern.fesa.model.instance.mutable.MutableMultiDimFieldInstance;
import cern.fesa.model.instance.mutable.impl.MutableAcceleratorImpl;
import cern.fesa.model.instance.mutable.impl.MutableAcceleratorZoneImpl;
import cern.fesa.model.instance.mutable.impl.MutableCustomEventConfigImpl;
import cern.fesa.model.instance.mutable.impl.MutableCustomEventElementImpl;
import cern.fesa.model.instance.mutable.impl.MutableDeviceFieldInstanceImpl;
import cern.fesa.model.instance.mutable.impl.MutableDeviceInstanceImpl;
import cern.fesa.model.instance.mutable.impl.MutableDimensionImpl;
import cern.fesa.model.instance.mutable.impl.MutableEventInstanceImpl;
import cern.fesa.model.instance.mutable.impl.MutableFesaClassInstanceImpl;
import cern.fesa.model.instance.mutable.impl.MutableGlobalDeviceInstanceImpl;
import cern.fesa.model.instance.mutable.impl.MutableInformationImpl;
import cern.fesa.model.instance.mutable.impl.MutableInstantiationUnitImpl;
import cern.fesa.model.instance.mutable.impl.MutableMultiDimFieldInstanceImpl;
import cern.fesa.model.instance.mutable.impl.MutableMuxCriterionImpl;
import cern.fesa.model.instance.mutable.impl.MutableTimingDomainImpl;
import cern.fesa.model.instance.util.DeviceFieldCategory;
import cern.fesa.model.instance.util.DeviceState;
import cern.fesa.model.instance.util.InstanceUtils;
import cern.fesa.model.instance.util.MultiDimensionalFieldType;

import java.util.Optional;

/**
 * Builds a small instantiation unit, clones one of its devices, finds a device by name and prints
 * what it built.
 */
public class InstanceModelExample {

	/** Builds the unit: one class instance with a global device, two devices and one event. */
	static MutableInstantiationUnit buildUnit() {
		MutableInstantiationUnit unit = new MutableInstantiationUnitImpl();
		MutableInformationImpl information = new MutableInformationImpl();
		information.setDeployUnitName("PowerSupplyDU");
		information.setFecName("fec01");
		unit.setInformation(information);

		// The constructor receives the unit, and addFesaClassInstance puts the class instance into
		// the unit's list, which main and the test read at index 0.
		MutableFesaClassInstance classInstance = new MutableFesaClassInstanceImpl("PowerSupply", unit);
		unit.addFesaClassInstance(classInstance);
		MutableEventInstance event = new MutableEventInstanceImpl("timingEvent", classInstance);
		classInstance.addEventInstance(event);
		// The config is built for this event and registered on it; setEventMapping at the end of
		// the loop needs a config of the event it maps, and the test shows it throws otherwise.
		MutableCustomEventConfig config = new MutableCustomEventConfigImpl("customConfig", event);
		config.addElement(new MutableCustomEventElementImpl(config, "source", "START"));
		event.addEventConfig(config);
		// The global device is set apart from the device list, so getDeviceInstances ends up
		// holding just PS1 and PS2.
		classInstance.setGlobalDeviceInstance(new MutableGlobalDeviceInstanceImpl("PowerSupply_global", classInstance));

		for (String name : new String[] { "PS1", "PS2" }) {
			MutableDeviceInstance device = new MutableDeviceInstanceImpl(name, classInstance);
			device.setDescription("power supply " + name);
			device.setState(DeviceState.OPERATIONAL);
			device.setTimingDomain(new MutableTimingDomainImpl("SIS18"));
			device.setAccelerator(new MutableAcceleratorImpl("SIS18"));
			device.setAcceleratorZone(new MutableAcceleratorZoneImpl("SIS18_RING"));
			device.setMainMuxCriterion(new MutableMuxCriterionImpl("SEQUENCE"));
			// The length field holds the size of values: the dimension below reads its number from
			// this field's value, so it reports 3.
			MutableDeviceFieldInstance length = new MutableDeviceFieldInstanceImpl("length", "3",
					DeviceFieldCategory.CONFIGURATION, device);
			device.addField(length);
			device.addField(new MutableDeviceFieldInstanceImpl("current", "0.5", DeviceFieldCategory.SETTING, device));
			MutableMultiDimFieldInstance values = new MutableMultiDimFieldInstanceImpl("values", "1 2 3",
					DeviceFieldCategory.ACQUISITION, device, MultiDimensionalFieldType.ARRAY);
			// Dimensions are stored as Optionals so that an empty entry can keep a position; here
			// the one dimension is present and linked to length rather than given as a number.
			values.addDimension(Optional.of(new MutableDimensionImpl(length)));
			device.addField(values);
			device.setEventMapping(event, config);
			// Devices are added in loop order, so PS1 sits at index 0 and PS2 at index 1, as main
			// and the test assume.
			classInstance.addDeviceInstance(device);
		}
		return unit;
	}

	public static void main(String[] args) {
		MutableInstantiationUnit unit = buildUnit();
		MutableFesaClassInstance classInstance = unit.getFesaClassInstances().get(0);
		System.out.println("Deploy unit " + unit.getInformation().getDeployUnitName() + " on FEC "
				+ unit.getInformation().getFecName() + ", class " + classInstance.getName());
		System.out.println("Global device: " + classInstance.getGlobalDeviceInstance().getName());
		for (MutableDeviceInstance device : classInstance.getDeviceInstances()) {
			print("Device", device);
		}
		// In the clone's printout, the values dimension should come from the clone's own length
		// field, as the test checks for cloneDevice.
		MutableDeviceInstance clone = InstanceUtils.cloneDevice(classInstance.getDeviceInstances().get(0));
		print("Clone", clone);
		DeviceInstance found = InstanceUtils.getDeviceFromClass(classInstance, "PS2");
		// Identity comparison, so true means the lookup returned the very object stored at index
		// 1.
		System.out.println("Found PS2: " + (found == classInstance.getDeviceInstances().get(1)));
	}

	private static void print(String what, MutableDeviceInstance device) {
		System.out.println(what + " " + device.getName() + " (" + device.getState() + ", " + device.getDescription()
				+ ", timing domain " + device.getTimingDomain().getValue() + ")");
		for (MutableDeviceFieldInstance field : device.getFields()) {
			System.out.print("  " + field.getCategory() + " " + field.getName() + " = " + field.getValueAsString());
			if (field instanceof MutableMultiDimFieldInstance) {
				// Optional.get throws NoSuchElementException on an empty entry; each
				// multi-dimensional field built in buildUnit has a present first dimension linked
				// to a field, so both get calls succeed here.
				MutableDimension dimension = ((MutableMultiDimFieldInstance) field).getDimensions().get(0).get();
				// The identity check against device.getField("length") tells whether the dimension
				// was relinked to this device's field or still points at another device's field.
				System.out.print(", dimension " + dimension.getDimension() + " from field "
						+ dimension.getField().get().getName()
						+ (dimension.getField().get() == device.getField("length") ? " of this device" : " of another device"));
			}
			System.out.println();
		}
		device.getEventMappings().forEach((event, config) -> System.out.println("  event " + event.getName()
				+ " -> " + config.getName() + " " + config.getElements().size() + " element(s)"));
	}
}
