/*
 * Reads the zones of one machine from a timing-configuration DOM by building an XPath query for
 * the inherited attribute lookup.
 */
package cern.fesa.model.xml;

import cern.fesa.model.exception.FesaException;

import java.util.SortedSet;

import org.w3c.dom.Document;

/**
 * Model the /FesaScts/TimingConfiguration.xml file.
 * 
 */
public class AcceleratorZones extends XmlBasedDocument {

	private static final String NAME_ATTR = "name";
	private static final String CODE_ATTR = "code";
	private static final String SIGN = "#";

	private static final String ACCELERATOR_ZONE_TAG = "zone";
	
	private static final String XPATH_ACCELERATOR 		= "/timing-configuration/complex/machine";
	
	public AcceleratorZones(Document xmlDocument) {
		super(xmlDocument);
	}
	
	/**
	 * 
	 * @param acceleratorName
	 * @return return set of zone names
	 * @throws FesaException
	 */
	public SortedSet<String> getAcceleratorZoneNames(String acceleratorName) throws FesaException {
		// For acceleratorName X the query is
		// /timing-configuration/complex/machine[@name='X']/zone; the name and code attributes and
		// the "#" string go to the four-argument getAttributeValues.
		return getAttributeValues(XPATH_ACCELERATOR + "[@" + NAME_ATTR +"='" + acceleratorName + "']/" + ACCELERATOR_ZONE_TAG, NAME_ATTR, CODE_ATTR, SIGN);
	}
	
	
	
}
