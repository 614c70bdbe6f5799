/*
 * Answers two lookups on an accelerators DOM grouped by timing-domain elements: the accelerator
 * names in one domain, and the domain that holds a named accelerator.
 */
package cern.fesa.model.xml;

import cern.fesa.model.exception.FesaException;

import java.util.SortedSet;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Accelerators extends XmlBasedDocument {
	
	private static final String	ACCELERATOR_TAG = "accelerator";
	private static final String	XPATH_TIMING_DOMAIN = "/accelerators/timing-domain";
	
	public Accelerators(Document xmlDocument) {
		super(xmlDocument);
	}
	
	public SortedSet<String> getAcceleratorNames(String timingDomainName) throws FesaException {
		return getAttributeValues(XPATH_TIMING_DOMAIN + "[@name='" + timingDomainName + "']/" + ACCELERATOR_TAG, "name");
	}
	
	public String getTimingDomain(String accelerator) throws FesaException {
		// The accelerator is matched by name under any timing-domain, so its parent node is the
		// domain that holds it.
		Element accElement = getSingleElement(XPATH_TIMING_DOMAIN + "/accelerator[@name='" + accelerator + "']");

		if (accElement == null) {
			return null;
		}
		
		try {
			Element timingDomain = (Element) accElement.getParentNode();
			if (timingDomain == null) {
				return null;
			}
			
			String result = timingDomain.getAttribute("name");
			// getAttribute returns an empty string when the attribute is absent, which is mapped
			// to null like the not-found cases above.
			return !result.isEmpty() ? result : null; 
		} catch (Exception e) {
			// Any exception in the parent lookup, such as a failed cast, also ends in null rather
			// than being thrown.
			return null;
		}
	}
}
