/*
 * JUnit tests of the instance model built by InstanceModelExample.buildUnit. They cover cloning a
 * device, finding a device by name, field category lists and field lookup by name, moving devices,
 * event mappings, dimensions, structured fields, timing domain data and enum tag lookup. Each test
 * changes its own fresh unit.
 */
package cern.fesa.model.instance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cern.fesa.model.instance.mutable.MutableCustomEventConfig;
import cern.fesa.model.instance.mutable.MutableDeviceFieldInstance;
import cern.fesa.model.instance.mutable.MutableDeviceInstance;
import cern.fesa.model.instance.mutable.MutableDimension;
import cern.fesa.model.instance.mutable.MutableEventInstance;
import cern.fesa.model.instance.mutable.MutableFesaClassInstance;
import cern.fesa.model.instance.mutable.MutableMultiDimFieldInstance;
import cern.fesa.model.instance.mutable.MutableStructuredDeviceField;
import cern.fesa.model.instance.mutable.MutableTimingDomainDataInstance;
import cern.fesa.model.instance.mutable.impl.MutableCustomEventConfigImpl;
import cern.fesa.model.instance.mutable.impl.MutableDeviceFieldInstanceImpl;
import cern.fesa.model.instance.mutable.impl.MutableDeviceInstanceImpl;
import cern.fesa.model.instance.mutable.impl.MutableDimensionImpl;
import cern.fesa.model.instance.mutable.impl.MutableEventInstanceImpl;
import cern.fesa.model.instance.mutable.impl.MutableGlobalDeviceInstanceImpl;
import cern.fesa.model.instance.mutable.impl.MutableMultiDimFieldInstanceImpl;
import cern.fesa.model.instance.mutable.impl.MutableStructuredDeviceFieldImpl;
import cern.fesa.model.instance.mutable.impl.MutableTimingDomainDataInstanceImpl;
import cern.fesa.model.instance.mutable.impl.MutableTimingFieldInstanceImpl;
import cern.fesa.model.instance.util.DeviceFieldCategory;
import cern.fesa.model.instance.util.DeviceState;
import cern.fesa.model.instance.util.EventInstanceType;
import cern.fesa.model.instance.util.InstanceUtils;
import cern.fesa.model.instance.util.MultiDimensionalFieldType;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class InstanceModelTest {

	/**
	 * JUnit Jupiter creates a new test instance for each test method by default, so these fields
	 * are rebuilt every time and no test sees another's changes.
	 */
	private final MutableFesaClassInstance classInstance = InstanceModelExample.buildUnit().getFesaClassInstances().get(0);
	private final MutableDeviceInstance ps1 = classInstance.getDeviceInstances().get(0);
	private final MutableDeviceInstance ps2 = classInstance.getDeviceInstances().get(1);
	private final MutableEventInstance event = classInstance.getEventInstances().get(0);

	/**
	 * The clone keeps names and values in new objects: a new timing domain with the same value and
	 * new fields owned by the clone, while the event config object is shared with PS1.
	 */
	@Test
	void cloneDeviceCopiesValuesIntoNewObjectsAndRelinksDimensions() {
		MutableDeviceInstance clone = InstanceUtils.cloneDevice(ps1);
		assertEquals("PS1", clone.getName());
		assertEquals(DeviceState.OPERATIONAL, clone.getState());
		assertNotSame(ps1.getTimingDomain(), clone.getTimingDomain());
		assertEquals("SIS18", clone.getTimingDomain().getValue());
		assertEquals("SEQUENCE", clone.getMuxCriterion().getValue());
		assertSame(ps1.getEventMappings().get(event), clone.getEventMappings().get(event));
		MutableDeviceFieldInstance current = clone.getField("current");
		assertNotSame(ps1.getField("current"), current);
		assertEquals("0.5", current.getValueAsString());
		assertSame(clone, current.getDeviceInstance());
		// The values dimension must point at the clone's length field, not at PS1's, and still
		// read 3 from it.
		MutableDimension dimension = ((MutableMultiDimFieldInstance) clone.getField("values")).getDimensions().get(0).get();
		assertSame(clone.getField("length"), dimension.getField().get());
		assertEquals(3, dimension.getDimension());
	}

	/**
	 * A dimension linked to a global device field stays linked to that same object. An empty
	 * Optional keeps its position and a fixed value of 7 is copied. The field type and the
	 * structured attributes are also kept.
	 */
	@Test
	void cloneDeviceSharesGlobalFieldsAndCopiesStructuredFields() {
		MutableDeviceFieldInstance globalField = new MutableDeviceFieldInstanceImpl("size", "4",
				DeviceFieldCategory.CONFIGURATION, classInstance.getGlobalDeviceInstance());
		// The table field has a null value, and the clone is still made without error.
		MutableMultiDimFieldInstance table = new MutableMultiDimFieldInstanceImpl("table", null,
				DeviceFieldCategory.SETTING, ps1, MultiDimensionalFieldType.FUNCTION);
		table.addDimension(Optional.of(new MutableDimensionImpl(globalField)));
		table.addDimension(Optional.empty());
		table.addDimension(Optional.of(new MutableDimensionImpl(7)));
		ps1.addField(table);
		MutableStructuredDeviceField limits = new MutableStructuredDeviceFieldImpl("limits", DeviceFieldCategory.SETTING, ps1);
		limits.setAttribute("max", "10");
		ps1.addField(limits);

		MutableDeviceInstance clone = InstanceUtils.cloneDevice(ps1);
		List<Optional<MutableDimension>> dimensions = ((MutableMultiDimFieldInstance) clone.getField("table")).getDimensions();
		assertSame(globalField, dimensions.get(0).get().getField().get());
		assertFalse(dimensions.get(1).isPresent());
		assertEquals(7, dimensions.get(2).get().getDimension());
		assertEquals(MultiDimensionalFieldType.FUNCTION, ((MutableMultiDimFieldInstance) clone.getField("table")).getFieldType());
		assertEquals("10", ((MutableStructuredDeviceField) clone.getField("limits")).getValue("max"));
	}

	/**
	 * The global device is checked before the device list: after a listed device named like the
	 * global one is added, the lookup still returns the global device, and a name found nowhere
	 * gives null.
	 */
	@Test
	void getDeviceFromClassGivesTheGlobalDeviceFirstAndNullWhenNoneMatches() {
		assertSame(ps2, InstanceUtils.getDeviceFromClass(classInstance, "PS2"));
		assertSame(classInstance.getGlobalDeviceInstance(),
				InstanceUtils.getDeviceFromClass(classInstance, "PowerSupply_global"));
		classInstance.addDeviceInstance(new MutableDeviceInstanceImpl("PowerSupply_global", classInstance));
		assertSame(classInstance.getGlobalDeviceInstance(),
				InstanceUtils.getDeviceFromClass(classInstance, "PowerSupply_global"));
		assertNull(InstanceUtils.getDeviceFromClass(classInstance, "PS3"));
	}

	/**
	 * Each field shows up in the list of its category. getField gives null for an unknown name,
	 * and it throws when two fields share a name (here current as both setting and acquisition)
	 * instead of picking one.
	 */
	@Test
	void fieldsAreListedByCategoryAndFoundByUniqueName() {
		assertEquals("length", ps1.getConfigurationFields().get(0).getName());
		assertEquals("current", ps1.getSettingFields().get(0).getName());
		assertEquals("values", ps1.getAcquisitionFields().get(0).getName());
		assertNull(ps1.getField("missing"));
		ps1.addField(new MutableDeviceFieldInstanceImpl("current", "1", DeviceFieldCategory.ACQUISITION, ps1));
		assertThrows(RuntimeException.class, () -> ps1.getField("current"));
	}

	/**
	 * With PS1, PS2, PS3 the index names a slot in the list before the move. Moving PS1 to 2 puts
	 * it just before PS3, giving PS2, PS1, PS3. Moving PS2 to 3, the size, puts it last, and
	 * moving it to 0 puts it first. Valid indexes run from 0 to the size, so 4 and -1 throw
	 * IllegalArgumentException.
	 */
	@Test
	void setDevicePositionMovesByTheIndexBeforeTheMove() {
		MutableDeviceInstance ps3 = new MutableDeviceInstanceImpl("PS3", classInstance);
		classInstance.addDeviceInstance(ps3);
		classInstance.setDevicePosition(ps1, 2);
		assertEquals(List.of(ps2, ps1, ps3), classInstance.getDeviceInstances());
		classInstance.setDevicePosition(ps2, 3);
		assertEquals(List.of(ps1, ps3, ps2), classInstance.getDeviceInstances());
		classInstance.setDevicePosition(ps2, 0);
		assertEquals(List.of(ps2, ps1, ps3), classInstance.getDeviceInstances());
		assertThrows(IllegalArgumentException.class, () -> classInstance.setDevicePosition(ps1, 4));
		assertThrows(IllegalArgumentException.class, () -> classInstance.setDevicePosition(ps1, -1));
	}

	/**
	 * setEventMapping rejects a config built for another event. Removing PS1's config from the
	 * event leaves PS1's key in place with a null value and gives null for PS2, which mapped the
	 * same config. A new global device starts with no mappings.
	 */
	@Test
	void eventMappingsFollowTheirConfigs() {
		MutableEventInstance other = new MutableEventInstanceImpl("other", classInstance);
		MutableCustomEventConfig otherConfig = new MutableCustomEventConfigImpl("otherConfig", other);
		assertThrows(RuntimeException.class, () -> ps1.setEventMapping(event, otherConfig));

		event.removeEventConfig(ps1.getEventMappings().get(event));
		assertTrue(ps1.getEventMappings().containsKey(event));
		assertNull(ps1.getEventMappings().get(event));
		assertNull(ps2.getEventMappings().get(event));

		assertTrue(new MutableGlobalDeviceInstanceImpl("global", classInstance).getEventMappings().isEmpty());
	}

	/**
	 * A linked dimension reads the field's value each time, so setting length to 5 gives 5. A
	 * dimension holds a value or a field, not both: setDimension on a linked one and setField on a
	 * fixed one throw. After clear, getDimension throws.
	 */
	@Test
	void dimensionHoldsEitherAValueOrAField() {
		MutableDimension linked = new MutableDimensionImpl(ps1.getField("length"));
		ps1.getField("length").setValue("5");
		assertEquals(5, linked.getDimension());
		assertThrows(RuntimeException.class, () -> linked.setDimension(2));
		MutableDimension fixed = new MutableDimensionImpl(2);
		assertThrows(RuntimeException.class, () -> fixed.setField(ps1.getField("length")));
		fixed.clear();
		assertTrue(fixed.isEmpty());
		assertThrows(RuntimeException.class, fixed::getDimension);
	}

	/**
	 * Setting an attribute to null removes it, so only max stays; getValueAsString then gives the
	 * field name and the attribute list, limits: [max].
	 */
	@Test
	void structuredFieldDropsAnAttributeSetToNull() {
		MutableStructuredDeviceField limits = new MutableStructuredDeviceFieldImpl("limits", DeviceFieldCategory.SETTING, ps1);
		limits.setAttribute("min", "0");
		limits.setAttribute("max", "10");
		limits.setAttribute("min", null);
		assertEquals(List.of("max"), limits.getAttributes());
		assertNull(limits.getValue("min"));
		assertEquals("limits: [max]", limits.getValueAsString());
	}

	/**
	 * getField searches both the device fields and the timing fields of the data. It gives null
	 * when neither has the name and throws once offset exists in both.
	 */
	@Test
	void timingDomainDataFindsFieldsAndTimingFieldsByUniqueName() {
		MutableTimingDomainDataInstance data = new MutableTimingDomainDataInstanceImpl("SIS18", classInstance);
		data.addField(new MutableDeviceFieldInstanceImpl("offset", "1", DeviceFieldCategory.CONFIGURATION, ps1));
		data.addTimingField(new MutableTimingFieldInstanceImpl("delay", "2"));
		assertEquals("1", data.getField("offset").getValueAsString());
		assertEquals("2", data.getField("delay").getValueAsString());
		assertNull(data.getField("missing"));
		data.addTimingField(new MutableTimingFieldInstanceImpl("offset", "3"));
		assertThrows(RuntimeException.class, () -> data.getField("offset"));
	}

	/**
	 * getEnum matches the exact tag, case included: expert and OnDemand resolve, while EXPERT and
	 * ondemand throw IllegalArgumentException.
	 */
	@Test
	void enumsAreFoundByTheirTags() {
		assertEquals(DeviceState.EXPERT, DeviceState.getEnum("expert"));
		assertEquals(EventInstanceType.ON_DEMAND, EventInstanceType.getEnum("OnDemand"));
		assertThrows(IllegalArgumentException.class, () -> DeviceState.getEnum("EXPERT"));
		assertThrows(IllegalArgumentException.class, () -> EventInstanceType.getEnum("ondemand"));
	}
}
