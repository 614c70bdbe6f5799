package cern.fesa.model.xml;

import cern.fesa.model.exception.FesaException;

import java.util.SortedSet;

import org.w3c.dom.Document;

/**
 * Model the /FesaScts/TimingConfiguration.xml file.
 * 
 */
public class TimingConfigurationWhiteRabbitBasedTiming extends XmlBasedDocument {

	private static final String	ZONE_TAG = "zone";

	private static final String	MACHINE_TAG = "machine";
	private static final String	XPATH_COMPLEX = "/timing-configuration/complex";

	/**
	 * Opening of a name predicate. Callers close it with "']" after the value.
	 */
	private static final String NAME_ATTR_AT = "[@name='";
	private static final String	XPATH_EVENT = "/timing-configuration/event";

	public TimingConfigurationWhiteRabbitBasedTiming(Document xmlDocument) {
		super(xmlDocument);
	}

	/**
	 * 
	 * @param timingDomain Acc-LHC
	 * @return return set of zones
	 * @throws FesaException
	 */
	public SortedSet<String> getZones(String timingDomain) throws FesaException {
		// The complex is matched by name against timingDomain. Zones of all its machines are
		// merged, so a zone name shared by two machines appears once.
		return getAttributeValues(XPATH_COMPLEX + NAME_ATTR_AT + timingDomain + "']/" + MACHINE_TAG + "/" + ZONE_TAG, "name");
	}

	/**
	 * 
	 * @param timingDomain Acc-LHC
	 * @return return set of machines
	 * @throws FesaException
	 */
	public SortedSet<String> getMachines(String timingDomain) throws FesaException {
		return getAttributeValues(XPATH_COMPLEX + NAME_ATTR_AT + timingDomain + "']/" + MACHINE_TAG, "name");
	}

	/**
	 * 
	 * @return return set of events
	 * @throws FesaException
	 */
	public SortedSet<String> getEvents() throws FesaException {
		// Events are read at document level, independent of any complex.
		return getAttributeValues(XPATH_EVENT, "name");
	}

}
