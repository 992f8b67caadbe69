/*
 * Checks both ArtCapDmisTranslator classes, the one in interopTestsCap and the one in
 * interopTestNWEM, which convert between the com.incident.cap alert and the DMIS CAP 1.1 bean. A
 * round trip must reproduce the same XML, and CAP 1.0 output must drop responseType. A web address
 * without a scheme must be left out, and a resource size that is not an integer must throw.
 */
package org.dm.interopTestsCap;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.cmis.interopserver.beans.cap1_1.Alert;
import org.junit.Test;

public class ArtCapDmisTranslatorTest {

	/**
	 * Reads the two-infos.xml resource from the class path as UTF-8. If the resource is missing,
	 * getResource gives null and toURI throws NullPointerException.
	 */
	private static String twoInfos() throws Exception {
		return new String(Files.readAllBytes(Paths.get(ArtCapDmisTranslatorTest.class.getResource("/two-infos.xml").toURI())),
			StandardCharsets.UTF_8);
	}

	@Test
	public void bothTranslatorsRoundTripAnAlertUnchanged() throws Exception {
		com.incident.cap.Alert art = com.incident.cap.Alert.parse(twoInfos());
		// The expected text is the model's own output, so whitespace and layout of the source file
		// do not affect the comparison.
		String expected = art.toString();

		Alert dmis = ArtCapDmisTranslator.toDmisCap(art);
		assertEquals(2, dmis.getInfo().length);
		assertEquals("Restricted", dmis.getScope().getValue());
		assertEquals(2, dmis.getInfo(0).getResource().length);
		assertEquals("CAZ019", dmis.getInfo(0).getArea(0).getGeocode(1).getValue());
		// Converting back to the model must write identical XML, so no field is lost in either
		// direction.
		assertEquals(expected, ArtCapDmisTranslator.toArtCap(dmis).toString());

		Alert nwem = org.dm.interopTestNWEM.ArtCapDmisTranslator.toDmisCap(com.incident.cap.Alert.parse(expected));
		assertEquals(expected, org.dm.interopTestNWEM.ArtCapDmisTranslator.toArtCap(nwem).toString());
	}

	@Test
	public void cap10OutputTakesThe10NamespaceAndDropsResponseTypes() throws Exception {
		com.incident.cap.Alert art = ArtCapDmisTranslator.toArtCap(
			ArtCapDmisTranslator.toDmisCap(com.incident.cap.Alert.parse(twoInfos())));
		String cap10 = art.toCAP10();
		// substring(39) skips the XML declaration so the check starts at the alert element.
		assertTrue(cap10.substring(39).startsWith("<alert xmlns=\"http://www.incident.com/cap/1.0\">"));
		assertFalse(cap10.contains("responseType"));
		assertTrue(cap10.contains("<event>TORMENTA ELECTRICA SEVERA</event>"));
	}

	@Test
	public void malformedWebAddressIsLeftOutAndTheRestTranslated() throws Exception {
		// Replacing the URL with text that has no scheme leaves web null after translation, while
		// other fields such as contact still carry over.
		com.incident.cap.Alert art = com.incident.cap.Alert.parse(twoInfos().replace("http://www.wrh.noaa.gov/sto<", "no scheme<"));
		Alert dmis = ArtCapDmisTranslator.toDmisCap(art);
		assertNull(dmis.getInfo(0).getWeb());
		assertEquals("BARUFFALDI/JUSKIE", dmis.getInfo(0).getContact());
	}

	@Test(expected = NumberFormatException.class)
	public void resourceSizeMustBeAnInteger() throws Exception {
		// "1 MB" cannot be read as an integer size, so toDmisCap throws NumberFormatException
		// instead of skipping the resource.
		ArtCapDmisTranslator.toDmisCap(com.incident.cap.Alert.parse(twoInfos().replace("1048576", "1 MB")));
	}
}
