package cern.fesa.model.xml;

import cern.fesa.model.exception.FesaException;

import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Model the /FesaScts/TimingConfiguration.xml file.
 * 
 */
public class TimingConfigurationWhiteRabbitBasedTimingV1 extends XmlBasedDocument {
	
	private static final String NAME_ATTR = "name";
	private static final String	ZONE_TAG = "zone";
	private static final String	TIMINGDOMAIN_TAG = "timingDomain";
	
	private static final String	XPATH_ACCELERATOR = "/timing-configuration/accelerator";
	private static final String	XPATH_TIMINGDOMAIN = XPATH_ACCELERATOR + "/" + TIMINGDOMAIN_TAG;
	
	private static final String NAME_ATTR_AT = "[@name='";
	private static final String	XPATH_EVENT = "/timing-configuration/event";
	
	private static final String CODE_ATTR = "code";
	private static final String HASH_TAG = "#";
	private static final String NONE_TAG = "NONE";

	public TimingConfigurationWhiteRabbitBasedTimingV1(Document xmlDocument) {
		super(xmlDocument);
	}
	
	/**
	 * 
	 * @return return set of accelerator names
	 * @throws FesaException
	 */
	public SortedSet<String> getAccelerators() throws FesaException {
		// Names come from the accelerator elements that own a timingDomain. An accelerator without
		// any timing domain is left out, and repeated names collapse.
		return getParentNodeAttributeValues(XPATH_TIMINGDOMAIN, NAME_ATTR);
	}

	/**
	 * 
	 * @param timingDomain
	 * @return return set of zone names
	 * @throws FesaException
	 */
	public SortedSet<String> getZones(String timingDomain) throws FesaException {
		return getAttributeValues(XPATH_TIMINGDOMAIN + NAME_ATTR_AT + timingDomain + "']/" + ZONE_TAG, NAME_ATTR);
	}
	
	

	/**
	 * 
	 * @param accelerator
	 * @return set of zone names of all timing domains of the accelerator
	 * @throws FesaException 
	 */
	public SortedSet<String> getZonesPerAccelerator1(String accelerator) throws FesaException {
		// Zones of every timing domain under the accelerator are merged into one set.
		return getAttributeValues(XPATH_ACCELERATOR + NAME_ATTR_AT + accelerator    + "']/" + TIMINGDOMAIN_TAG + "/" + ZONE_TAG, NAME_ATTR);
	}
	
	/**
	 * 
	 * 
	 * @param acceleratorName
	 * @param timingDomain
	 * @return return set of zone names
	 * @throws FesaException
	 */
	public SortedSet<String> getZonesPerAccelerator(String acceleratorName, String timingDomain) throws FesaException {
		// A zone is selected only when both the accelerator name and the timing domain name match.
		String xPath = XPATH_ACCELERATOR + NAME_ATTR_AT + acceleratorName + "']/" + TIMINGDOMAIN_TAG + NAME_ATTR_AT + timingDomain + "']/" + ZONE_TAG;
		return getAttributeValues(xPath, NAME_ATTR);
	}
	
	/**
	 * 
	 * @param timingDomain timing domain name, or NONE for all timing domains
	 * @return set of accelerator names
	 * @throws FesaException
	 */
	public SortedSet<String> getAccelerators(String timingDomain) throws FesaException {
		// NONE is compared case-sensitively. A null timingDomain throws NullPointerException here.
		if (timingDomain.equals(NONE_TAG)) {
			return getParentNodeAttributeValues(XPATH_TIMINGDOMAIN, NAME_ATTR);
		}
		
		// Gives every accelerator that owns a domain with this name. There can be several if
		// accelerators share a domain name.
		return getParentNodeAttributeValues(XPATH_TIMINGDOMAIN + NAME_ATTR_AT + timingDomain + "']", NAME_ATTR);
	}
	
	/**
	 * @return set of timing domain names for an accelerator
	 * @throws FesaException 
	 */
	public SortedSet<String> getTimingDomains(String accelerator) throws FesaException {
		return getAttributeValues(XPATH_ACCELERATOR + NAME_ATTR_AT + accelerator + "']/" + TIMINGDOMAIN_TAG, NAME_ATTR);	
	}

	/**
	 * @return set of timing domain names for an accelerator
	 * @throws FesaException 
	 */
	public SortedSet<String> getTimingDomainsInclCode(String accelerator) throws FesaException {
		// Same selection as getTimingDomains, with the code attribute and "#" also passed on.
		return getAttributeValues(XPATH_ACCELERATOR + NAME_ATTR_AT + accelerator + "']/" + TIMINGDOMAIN_TAG, NAME_ATTR, CODE_ATTR, HASH_TAG);	
	}

	/**
	 * 
	 * @return return set of events
	 * @throws FesaException
	 */
	public SortedSet<String> getEvents() throws FesaException {
		return getAttributeValues(XPATH_EVENT, NAME_ATTR);
	}

	/**
	 * Reads the attribute from each matched element's parent, not from the element itself. The
	 * TreeSet sorts the values and drops duplicates.
	 */
	protected SortedSet<String> getParentNodeAttributeValues(String xPathQuery, String attributeName) throws FesaException {
		List<Element> elements = getElements(xPathQuery);
		SortedSet<String> attributeValues = new TreeSet<>();

		for (Element e : elements) {
			// The cast needs an element parent. This holds for the timingDomain paths used here,
			// which always sit under accelerator.
			attributeValues.add(((Element)(e.getParentNode())).getAttribute(attributeName)); 
		}

		return attributeValues;
	}
}
