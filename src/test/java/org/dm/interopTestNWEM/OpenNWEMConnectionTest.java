/*
 * Runs OpenNWEMConnection and OpenAdjustedNWEMConnection against the local server from
 * StandIn.url. It covers ping, posting CAP alerts as NWEM from a file, a string or a DMIS bean
 * with a time zone name and recipient COGs, and fetching them as CAP 1.1 or 1.0. It also covers
 * day-window queries and the COG, authorisation, HazCollect mode and aux data calls. The
 * connections share one server, so each test uses distinct identifiers.
 */
package org.dm.interopTestNWEM;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.dm.StandIn;
import org.junit.BeforeClass;
import org.junit.Test;

/** The NWEM connections against the stand-in OPEN server; COG 100 is NWEM-authorised, 200 is not. */
public class OpenNWEMConnectionTest {
	private static OpenNWEMConnection cog100, cog200;

	@BeforeClass
	public static void connect() throws Exception {
		cog100 = new OpenNWEMConnection("ops", "ops100", "100", StandIn.url("NWEM"));
		cog200 = new OpenNWEMConnection("dispatch", "dispatch200", "200", StandIn.url("NWEM"));
	}

	/**
	 * Returns a mutable list of COG ids. Calling it with no ids gives an empty list, which the
	 * post methods accept.
	 */
	private static ArrayList<String> cogs(String... ids) {
		return new ArrayList<String>(Arrays.asList(ids));
	}

	@Test
	public void connectsAndPings() throws Exception {
		assertTrue(cog100.ping());
		// A wrong password makes ping return false rather than throw.
		assertFalse(new OpenNWEMConnection("ops", "guess", "100", StandIn.url("NWEM")).ping());
	}

	@Test
	public void postsFromFileStringAndBeanAndFetchesThem() throws Exception {
		File file = File.createTempFile("nwem", ".xml");
		file.deleteOnExit();
		Files.write(file.toPath(), StandIn.cap("nwem@test", "N-file", 0).getBytes("UTF-8"));
		assertTrue(cog100.postNwemFileToOpen(file.getPath(), "EST", cogs("200")));
		assertTrue(cog100.postNwemXmlStringToOpen(StandIn.cap("nwem@test", "N-string", 0), "EST", cogs("200", "300")));
		// The bean route parses the alert and converts it with ArtCapDmisTranslator.toDmisCap
		// before posting, here with no recipient COGs.
		assertTrue(cog100.postNwemAlertToOpen(
			ArtCapDmisTranslator.toDmisCap(com.incident.cap.Alert.parse(StandIn.cap("nwem@test", "N-bean", 0))), "PST", cogs()));

		// The boolean picks the CAP version of the answer: true gives the 1.1 namespace, false the
		// 1.0 one.
		assertTrue(cog200.getNwem("nwem@test", "N-file", true).contains("urn:oasis:names:tc:emergency:cap:1.1"));
		assertTrue(cog200.getNwem("nwem@test", "N-string", false).contains("http://www.incident.com/cap/1.0"));
		assertTrue(cog200.getNwem("nwem@test", "N-bean", true).contains("<identifier>N-bean</identifier>"));
		// An identifier that was never posted gives "".
		assertEquals("", cog200.getNwem("nwem@test", "N-never-posted", true));
	}

	@Test
	public void adjustedPostTakesTheNewIdentifierAndTimes() throws Exception {
		OpenAdjustedNWEMConnection adjusted = new OpenAdjustedNWEMConnection("ops", "ops100", "100", StandIn.url("NWEM"));
		NWEM_Adjustments adj = new NWEM_Adjustments("N-adj-", Calendar.getInstance(), 30);
		// The alert goes in as N-old, sent 30 hours ago. The adjusted post replaces its identifier
		// with adj's, and its sent, effective and expires times with adj's start and end.
		assertTrue(adjusted.postNwemXmlStringToOpen(StandIn.cap("nwem@test", "N-old", 30), "EST", cogs("200"), adj));

		// Nothing is stored under the original identifier.
		assertEquals("", adjusted.getNwem("nwem@test", "N-old", true));
		String alert = adjusted.getNwem("nwem@test", adj.getIdentifier(), true);
		assertTrue(alert.contains("<sent>" + adj.getStartTime() + "</sent>"));
		assertTrue(alert.contains("<effective>" + adj.getStartTime() + "</effective>"));
		assertTrue(alert.contains("<expires>" + adj.getEndTime() + "</expires>"));
	}

	@Test
	public void alertsOfTheLastDaysGoBySentTime() throws Exception {
		assertTrue(cog100.postNwemXmlStringToOpen(StandIn.cap("nwem@test", "N-today", 1), "EST", cogs("200")));
		// 72 hours is three days, so this alert falls outside a one-day window but inside a
		// four-day one.
		assertTrue(cog100.postNwemXmlStringToOpen(StandIn.cap("nwem@test", "N-old-days", 72), "EST", cogs("200")));
		String day = cog200.getNwemsXdays(1, true).toString();
		// With true, the day query returns bare CAP 1.1 alert elements.
		assertTrue(day.contains("<alert xmlns=\"urn:oasis:names:tc:emergency:cap:1.1\">"));
		assertTrue(day.contains("N-today"));
		assertFalse(day.contains("N-old-days"));
		assertTrue(cog200.getNwemsXdays(4, false).toString().contains("N-old-days"));
	}

	@Test
	public void myCogAndItsNwemAuthorisation() throws Exception {
		// The expected XML is exact: three-space indent and a newline after every line.
		assertEquals("<cog>\n   <cogId>100</cogId>\n   <cogName>Alpha County EOC</cogName>\n</cog>\n", cog100.getMyCogXML());
		assertEquals(200, cog200.getMyCog().getId());
		// On this server COG 100 is NWEM-authorised and COG 200 is not.
		assertTrue(cog100.isConnectionCogNwemAuthorized());
		assertFalse(cog200.isConnectionCogNwemAuthorized());
	}

	@Test
	public void hazCollectModeAndAuxData() throws Exception {
		assertEquals("TEST", cog100.getHCSServerMode());
		String aux = cog100.getAuxDataXML();
		assertTrue(aux.startsWith("<auxData>\n"));
		// Counts entries by splitting on "<entry>": three entries give four pieces.
		assertEquals(3, aux.split("<entry>").length - 1);
		assertTrue(aux.contains("<countyFipsCd>059</countyFipsCd>"));
		assertTrue(aux.contains("<zoneName>Arlington/Falls Church/Alexandria</zoneName>"));
	}
}
