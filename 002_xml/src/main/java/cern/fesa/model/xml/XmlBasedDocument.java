package cern.fesa.model.xml;

import cern.fesa.model.exception.FesaException;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Base of the readers: holds a parsed XML document and queries it with XPath.
 */
public class XmlBasedDocument {

	private final Document xmlDocument;

	public XmlBasedDocument(Document xmlDocument) {
		this.xmlDocument = xmlDocument;
	}

	/**
	 * @return the given attribute of every element that the XPath selects, sorted and without repeats
	 */
	public SortedSet<String> getAttributeValues(String xPath, String attribute) throws FesaException {
		SortedSet<String> values = new TreeSet<>();
		for (Element e : getElements(xPath)) {
			values.add(e.getAttribute(attribute));
		}
		return values;
	}

	/**
	 * @return for every element that the XPath selects, its attribute, the separator and its second
	 *         attribute, sorted and without repeats
	 */
	public SortedSet<String> getAttributeValues(String xPath, String attribute, String secondAttribute,
			String separator) throws FesaException {
		SortedSet<String> values = new TreeSet<>();
		for (Element e : getElements(xPath)) {
			values.add(e.getAttribute(attribute) + separator + e.getAttribute(secondAttribute));
		}
		return values;
	}

	/**
	 * @return the first element that the XPath selects, or null when it selects none
	 */
	public Element getSingleElement(String xPath) throws FesaException {
		List<Element> elements = getElements(xPath);
		return elements.isEmpty() ? null : elements.get(0);
	}

	/**
	 * @return the elements that the XPath selects, in document order
	 */
	public List<Element> getElements(String xPath) throws FesaException {
		try {
			NodeList nodes = (NodeList) XPathFactory.newInstance().newXPath().evaluate(xPath, xmlDocument,
					XPathConstants.NODESET);
			List<Element> elements = new ArrayList<>();
			for (int i = 0; i < nodes.getLength(); i++) {
				if (nodes.item(i) instanceof Element) {
					elements.add((Element) nodes.item(i));
				}
			}
			return elements;
		} catch (XPathExpressionException e) {
			throw new FesaException("Cannot evaluate XPath " + xPath, e);
		}
	}
}
