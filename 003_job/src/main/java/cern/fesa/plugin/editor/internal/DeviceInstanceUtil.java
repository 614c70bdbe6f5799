package cern.fesa.plugin.editor.internal;

import cern.fesa.model.document.FesaDocument;
import cern.fesa.model.exception.FesaException;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Checks instance documents.
 */
public final class DeviceInstanceUtil {

	private DeviceInstanceUtil() {
	}

	/**
	 * @return true when the document's file is well-formed XML, false when it is not
	 * @throws FesaException
	 *             when the file cannot be read
	 */
	public static boolean checkDocumentValidity(FesaDocument document) throws FesaException {
		try {
			DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(document.getFile());
			return true;
		} catch (SAXException e) {
			return false;
		} catch (IOException | ParserConfigurationException e) {
			throw new FesaException("Cannot read " + document.getFile() + ": " + e.getMessage(), e);
		}
	}
}
