/*
 * Runs OpenDEConnection against the local server that StandIn.url starts. It covers reading the
 * server time, posting envelopes to COG 200 from a file or a string, and fetching them by id, all
 * at once, or since a posted or sent time. The three connections share one server and its stored
 * messages, so each test uses its own distribution IDs and does not depend on test order.
 */
package org.dm.interopTestEDXLDE;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.dm.StandIn;
import org.junit.BeforeClass;
import org.junit.Test;

/** The DE connection against the stand-in OPEN server; COG 100 posts to COG 200, COG 300 gets none. */
public class OpenDEConnectionTest {
	/**
	 * This is the exact body the server returns when a time query matches nothing; the XML-stream
	 * queries pass it through unchanged.
	 */
	private static final String NO_RECORDS = "<message> no records found </message>";
	private static OpenDEConnection cog100, cog200, cog300;

	@BeforeClass
	public static void connect() throws Exception {
		cog100 = new OpenDEConnection("ops", "ops100", "100", StandIn.url("EDXLDistributionElement"));
		cog200 = new OpenDEConnection("dispatch", "dispatch200", "200", StandIn.url("EDXLDistributionElement"));
		cog300 = new OpenDEConnection("ops", "ops300", "300", StandIn.url("EDXLDistributionElement"));
	}

	/**
	 * Builds an envelope with distributionID id, holding a CAP alert with identifier id plus
	 * "-cap", both from de@test. substring(39) drops the alert's own XML declaration.
	 */
	private static String envelope(String id) {
		return DEWrapBuilder.wrapACap(id, "de@test", StandIn.cap("de@test", id + "-cap", 0).substring(39));
	}

	@Test
	public void readsTheServerTime() throws Exception {
		assertTrue(cog100.getServerTime().matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d[+-]\\d\\d:\\d\\d"));
		// A wrong password gives an empty string, not an exception.
		assertEquals("", new OpenDEConnection("ops", "guess", "100", StandIn.url("EDXLDistributionElement")).getServerTime());
	}

	@Test
	public void postsFromFileOrStringAndFetchesById() throws Exception {
		File file = File.createTempFile("envelope", ".xml");
		file.deleteOnExit();
		Files.write(file.toPath(), envelope("D-file").getBytes("UTF-8"));
		assertTrue(cog100.postDeFileToOpen(file.getPath(), new long[] {200}));
		String xml = envelope("D-string");
		assertTrue(cog100.postDeXmlToOpen(xml, new long[] {200}));
		// An envelope that is not well-formed is refused and the call returns false.
		assertFalse(cog100.postDeXmlToOpen("<EDXLDistribution>not closed", new long[] {200}));

		// XML parsing on the way turns the envelope's CRLF line ends into LF
		assertEquals(xml.replace("\r", ""), cog200.getSpecificEDXLDE("D-string", "de@test"));
		assertTrue(cog200.getSpecificEDXLDE("D-file", "de@test").contains("<distributionID>D-file</distributionID>"));
	}

	@Test
	public void allMessagesOfTheConnectionsCog() throws Exception {
		assertTrue(cog100.postDeXmlToOpen(envelope("D-all"), new long[] {200}));
		// COG 200 is the addressed COG, so its list holds D-all.
		assertTrue(cog200.getAllDEasArraylist().toString().contains("<distributionID>D-all</distributionID>"));
		assertTrue(cog100.getAllDEasXMLStream().contains("<distributionID>D-all</distributionID>"));
		// When COG 300 has nothing, this call gives "" rather than the NO_RECORDS body.
		assertEquals("", cog300.getAllDEasXMLStream());
	}

	@Test
	public void messagesByPostedOrSentTime() throws Exception {
		assertTrue(cog100.postDeXmlToOpen(envelope("D-time"), new long[] {200}));
		// These are one hour before and one hour after now; a negative count makes StandIn.time go
		// forward.
		String hourAgo = StandIn.time(1), hourAhead = StandIn.time(-1);

		// COG 300 was never addressed, yet the time queries find D-time. So these queries are not
		// limited to the connection's COG.
		assertTrue(cog300.getAllDEasArraylistByPostTime(hourAgo).toString().contains("D-time"));
		assertTrue(cog300.getDEasXMLStreamByPost(hourAgo).contains("<distributionID>D-time</distributionID>"));
		// Nothing was posted after an hour from now. The stream query gives the NO_RECORDS text
		// and the list query an empty list.
		assertEquals(NO_RECORDS, cog300.getDEasXMLStreamByPost(hourAhead));
		assertTrue(cog300.getAllDEasArraylistByPostTime(hourAhead).isEmpty());

		assertTrue(cog300.getAllDEasArraylistBySentTime(hourAgo).toString().contains("D-time"));
		assertTrue(cog300.getDEasXMLStreamBySent(hourAgo).contains("D-time"));
		assertEquals(NO_RECORDS, cog300.getDEasXMLStreamBySent(hourAhead));
	}
}
