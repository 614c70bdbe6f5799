/*
 * Checks the XML readers against small XML resources on the test class path. Each test parses one
 * resource into a DOM document, wraps it in a reader and compares the returned collections with
 * expected lists. Copying each result with List.copyOf makes every assertion check the order in
 * which the result iterates, not just its members.
 */
package cern.fesa.model.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cern.fesa.model.exception.FesaException;

import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

class XmlReadersTest {

	/**
	 * Loads the resource from the class path root. A misnamed resource gives a null stream, which
	 * DocumentBuilder.parse rejects with IllegalArgumentException, so the test fails instead of
	 * reading an empty document.
	 */
	private static Document parse(String resource) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(XmlReadersTest.class.getResourceAsStream("/" + resource));
	}

	@Test
	void acceleratorsGivesSortedNamesPerDomainAndTheDomainOfAnAccelerator() throws Exception {
		Accelerators accelerators = new Accelerators(parse("accelerators.xml"));
		assertEquals(List.of("CRYRING", "ESR", "SIS18"), List.copyOf(accelerators.getAcceleratorNames("SIS18")));
		// An unknown domain gives an empty result rather than null, while an unknown accelerator
		// gives a null timing domain.
		assertEquals(List.of(), List.copyOf(accelerators.getAcceleratorNames("NONE")));
		assertEquals("UNILAC", accelerators.getTimingDomain("UNILAC"));
		assertNull(accelerators.getTimingDomain("LHC"));
	}

	@Test
	void acceleratorZonesGivesNameAndCodeOfTheZonesOfOneMachine() throws Exception {
		AcceleratorZones zones = new AcceleratorZones(parse("white-rabbit.xml"));
		// Each zone comes as its name and its code joined by '#'.
		assertEquals(List.of("SIS18_INJ#1", "SIS18_RING#2"), List.copyOf(zones.getAcceleratorZoneNames("SIS18")));
	}

	@Test
	void timingConfigurationGivesAcceleratorsAndEventsAtAnyDepthBelowTheDomain() throws Exception {
		TimingConfiguration configuration = new TimingConfiguration(parse("timing-configuration.xml"));
		assertEquals(List.of("ESR", "SIS18", "UNILAC"), List.copyOf(configuration.getAccelerators()));
		assertEquals(List.of("ESR", "UNILAC"), List.copyOf(configuration.getAccelerators("UNILAC")));
		assertEquals(List.of("BEAM_IN", "BEAM_OUT", "SEQ_START"), List.copyOf(configuration.getEventNames("SIS18")));
	}

	@Test
	void whiteRabbitTimingMergesTheZonesOfAllMachinesOfAComplex() throws Exception {
		TimingConfigurationWhiteRabbitBasedTiming configuration = new TimingConfigurationWhiteRabbitBasedTiming(
				parse("white-rabbit.xml"));
		// Asking for SIS18 also yields the ESR zone, because the zones of every machine in the
		// same complex are merged.
		assertEquals(List.of("ESR_RING", "SIS18_INJ", "SIS18_RING"), List.copyOf(configuration.getZones("SIS18")));
		assertEquals(List.of("ESR", "SIS18"), List.copyOf(configuration.getMachines("SIS18")));
		assertEquals(List.of("BEAM_IN", "SEQ_START"), List.copyOf(configuration.getEvents()));
	}

	@Test
	void whiteRabbitV1FindsAcceleratorsByOwnedDomainsAndZonesByBothNames() throws Exception {
		TimingConfigurationWhiteRabbitBasedTimingV1 configuration = new TimingConfigurationWhiteRabbitBasedTimingV1(
				parse("white-rabbit-v1.xml"));
		assertEquals(List.of("ESR", "SIS18"), List.copyOf(configuration.getAccelerators()));
		// An unknown domain such as NONE yields every accelerator, just as the call without an
		// argument does, while SIS18_TD narrows the result to SIS18.
		assertEquals(List.of("ESR", "SIS18"), List.copyOf(configuration.getAccelerators("NONE")));
		assertEquals(List.of("ESR", "SIS18"), List.copyOf(configuration.getAccelerators("SHARED")));
		assertEquals(List.of("SIS18"), List.copyOf(configuration.getAccelerators("SIS18_TD")));
		assertEquals(List.of("ESR_RING", "EXT", "RING"), List.copyOf(configuration.getZones("SHARED")));
		// The one-argument form gives all zones of SIS18, while the two-argument form keeps only
		// the zones in one timing domain. ESR has no zones in SIS18_TD, so that result is empty.
		assertEquals(List.of("EXT", "INJ", "RING"), List.copyOf(configuration.getZonesPerAccelerator1("SIS18")));
		assertEquals(List.of("EXT", "RING"), List.copyOf(configuration.getZonesPerAccelerator("SIS18", "SHARED")));
		assertEquals(List.of(), List.copyOf(configuration.getZonesPerAccelerator("ESR", "SIS18_TD")));
		assertEquals(List.of("SHARED", "SIS18_TD"), List.copyOf(configuration.getTimingDomains("SIS18")));
		// Same domains as above, each followed by '#' and its code.
		assertEquals(List.of("SHARED#9", "SIS18_TD#2"), List.copyOf(configuration.getTimingDomainsInclCode("SIS18")));
		assertEquals(List.of("BEAM_IN", "SEQ_START"), List.copyOf(configuration.getEvents()));
	}

	@Test
	void aNameHoldingAQuoteThrowsFesaException() throws Exception {
		Accelerators accelerators = new Accelerators(parse("accelerators.xml"));
		// The single quote makes XPath evaluation fail. Comparing the cause's class with
		// assertEquals requires exactly XPathExpressionException, not a subclass.
		FesaException e = assertThrows(FesaException.class, () -> accelerators.getTimingDomain("O'Neil"));
		assertEquals(javax.xml.xpath.XPathExpressionException.class, e.getCause().getClass());
	}
}
