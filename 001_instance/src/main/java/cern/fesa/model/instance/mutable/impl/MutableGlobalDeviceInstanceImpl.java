/*
 * A device instance whose constructor, after the base constructor finishes, removes the event
 * mapping for each event that the class instance holds at that moment; events added to the class
 * instance later are not touched here.
 */
package cern.fesa.model.instance.mutable.impl;

import cern.fesa.model.instance.mutable.MutableEventInstance;
import cern.fesa.model.instance.mutable.MutableFesaClassInstance;
import cern.fesa.model.instance.mutable.MutableGlobalDeviceInstance;

public class MutableGlobalDeviceInstanceImpl extends MutableDeviceInstanceImpl implements MutableGlobalDeviceInstance {

	public MutableGlobalDeviceInstanceImpl(String name, MutableFesaClassInstance classInstance) {
		super(name, classInstance);
		//Remove the events mappings of the class instance's events
		for (MutableEventInstance event : this.getFesaClassInstance().getEventInstances()) {
			this.removeEventMapping(event);
		}

	}

}
