/*
 * Queries a timing-configuration DOM for the name attributes of accelerators and events under
 * timing-domain elements. Each method builds an XPath string and hands it to the inherited
 * getAttributeValues, returning its sorted set.
 */
package cern.fesa.model.xml;

import cern.fesa.model.exception.FesaException;

import java.util.SortedSet;

import org.w3c.dom.Document;

/**
 * Model the /FesaScts/TimingConfiguration.xml file.
 * 
 */
public class TimingConfiguration extends XmlBasedDocument {
	
	private static final String	ACCELERATOR_TAG = "accelerator";
	private static final String	XPATH_TIMING_DOMAIN = "/timing-configuration/timing-network/timing-domain";
	private static final String	XPATH_EVENT_DEFINITION = "/ctim-list/cable/ctim";

	private static final String NAME_ATTR_AT = "[@name='";

	public TimingConfiguration(Document xmlDocument) {
		super(xmlDocument);
	}

	public SortedSet<String> getAccelerators() throws FesaException {
		// With no domain filter, the accelerators of every timing domain go into one set, so a
		// name found in two domains appears once.
		return getAttributeValues(XPATH_TIMING_DOMAIN + "/" + ACCELERATOR_TAG, "name");
	}
	
	public SortedSet<String> getAccelerators(String timingDomain) throws FesaException {
		return getAttributeValues(XPATH_TIMING_DOMAIN + NAME_ATTR_AT + timingDomain + "']/" + ACCELERATOR_TAG, "name");
	}
	
	/**
	 * 
	 * @param timingDomain
	 * @return return set of SCTS event names
	 * @throws FesaException
	 */
	public SortedSet<String> getEventNames(String timingDomain) throws FesaException {
		// XPATH_EVENT_DEFINITION starts with a slash, so the joined path contains ']//ctim-list,
		// which in XPath matches ctim-list at any depth below the domain.
		return getAttributeValues(XPATH_TIMING_DOMAIN + NAME_ATTR_AT + timingDomain + "']/" + XPATH_EVENT_DEFINITION, "name");
	}

}
