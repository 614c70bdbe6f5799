package cern.fesa.model.xml;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Reads an XML file of the timing configuration shape and prints its accelerators, those of one
 * timing domain and that domain's event names.
 * 
 * Arguments: the XML file and a timing domain name.
 */
public class TimingConfigurationExample {

	public static void main(String[] args) throws Exception {
		Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(args[0]));
		TimingConfiguration configuration = new TimingConfiguration(document);
		System.out.println("Accelerators: " + configuration.getAccelerators());
		System.out.println("Accelerators of " + args[1] + ": " + configuration.getAccelerators(args[1]));
		System.out.println("Events of " + args[1] + ": " + configuration.getEventNames(args[1]));
	}
}
