/*
 * Runs OpenCAPConnection against the local server from StandIn.url. It covers login and ping,
 * posts from a file, a string and a DMIS bean, fetching by sender and identifier, queries by sent
 * or posted time in the class's mode constants, and the COG listings. COG 100 posts, mostly to
 * 200, and each mode's visibility is checked from each COG's side. All connections share one
 * server, so tests use distinct identifiers and look only for their own.
 */
package org.dm.interopTestsCap;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.dm.StandIn;
import org.junit.BeforeClass;
import org.junit.Test;

/** The CAP connection against the stand-in OPEN server; COG 100 posts, COGs 200 and 300 look. */
public class OpenCAPConnectionTest {
	private static OpenCAPConnection cog100, cog200, cog300;

	@BeforeClass
	public static void connect() throws Exception {
		cog100 = new OpenCAPConnection("ops", "ops100", "100", StandIn.url("CAP1_1"));
		cog200 = new OpenCAPConnection("dispatch", "dispatch200", "200", StandIn.url("CAP1_1"));
		cog300 = new OpenCAPConnection("ops", "ops300", "300", StandIn.url("CAP1_1"));
	}

	private static ArrayList<String> cogs(String... ids) {
		return new ArrayList<String>(Arrays.asList(ids));
	}

	/**
	 * Returns true when some entry is a bare alert element holding the identifier. Requiring the
	 * "<alert" start also checks that list entries carry no XML declaration.
	 */
	private static boolean holds(List<String> alerts, String identifier) {
		for (String alert : alerts)
			if (alert.startsWith("<alert") && alert.contains("<identifier>" + identifier + "</identifier>")) return true;
		return false;
	}

	@Test
	public void connectsAndPings() throws Exception {
		assertTrue(cog100.ping());
		// getCogID returns the id passed to the constructor.
		assertEquals("100", cog100.getCogID());
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception {
		// With a wrong password the three calls report failure differently: ping gives false, post
		// gives false and getMyCogXML gives null.
		OpenCAPConnection wrong = new OpenCAPConnection("ops", "guess", "100", StandIn.url("CAP1_1"));
		assertFalse(wrong.ping());
		assertFalse(wrong.postXmlStringToOpen(StandIn.cap("cap@test", "C-refused", 0), cogs("200")));
		assertNull(wrong.getMyCogXML());
	}

	@Test
	public void postsFromFileStringAndBeanAndFetchesAsCap11OrCap10() throws Exception {
		File file = File.createTempFile("alert", ".xml");
		file.deleteOnExit();
		Files.write(file.toPath(), StandIn.cap("cap@test", "C-file", 0).getBytes("UTF-8"));
		// A COG list with two ids is accepted; the string post after it uses an empty list.
		assertTrue(cog100.postFileToOpen(file.getPath(), cogs("200", "300")));
		assertTrue(cog100.postXmlStringToOpen(StandIn.cap("cap@test", "C-string", 0), cogs()));
		assertTrue(cog100.postDmAlertToOpen(
			ArtCapDmisTranslator.toDmisCap(com.incident.cap.Alert.parse(StandIn.cap("cap@test", "C-bean", 0))), cogs("200")));

		String cap11 = cog200.getCap("cap@test", "C-file", true);
		assertTrue(cap11.contains("urn:oasis:names:tc:emergency:cap:1.1"));
		// The CAP 1.1 answer keeps responseType, unlike the 1.0 form.
		assertTrue(cap11.contains("<responseType>Evacuate</responseType>"));
		assertTrue(cog200.getCap("cap@test", "C-string", false).contains("http://www.incident.com/cap/1.0"));
		assertTrue(cog200.getCap("cap@test", "C-bean", true).contains("<headline>River flooding</headline>"));
		// An identifier that was never posted gives "".
		assertEquals("", cog200.getCap("cap@test", "C-never-posted", true));
	}

	@Test
	public void getCapKeepsOnlyAnExactIdentifierMatch() throws Exception {
		// sender "cap:odd" with identifier "C-9" and sender "cap" with identifier "odd:C-9" share
		// the server's key "cap:odd:C-9"
		assertTrue(cog100.postXmlStringToOpen(StandIn.cap("cap:odd", "C-9", 0), cogs()));
		assertTrue(cog100.getCap("cap:odd", "C-9", true).contains("C-9"));
		// This pair maps to the same server key, but getCap keeps only an exact identifier match,
		// so it gives "".
		assertEquals("", cog100.getCap("cap", "odd:C-9", true));
	}

	@Test
	public void alertsOfTheLastDaysOrHoursGoBySentTime() throws Exception {
		assertTrue(cog100.postXmlStringToOpen(StandIn.cap("cap@test", "C-now", 0), cogs("200")));
		assertTrue(cog100.postXmlStringToOpen(StandIn.cap("cap@test", "C-3h", 3), cogs("200")));
		assertTrue(cog100.postXmlStringToOpen(StandIn.cap("cap@test", "C-50h", 50), cogs("200")));

		// A one-hour window holds C-now but not C-3h; four hours reaches C-3h. One day holds C-3h
		// but not C-50h, and three days (72 hours) reaches C-50h.
		List<String> hour = cog200.getCapsXHours(1, true);
		assertTrue(holds(hour, "C-now"));
		assertFalse(holds(hour, "C-3h"));
		assertTrue(holds(cog200.getCapsXHours(4, false), "C-3h"));
		List<String> day = cog200.getCapsXdays(1, true);
		assertTrue(holds(day, "C-3h"));
		assertFalse(holds(day, "C-50h"));
		assertTrue(holds(cog200.getCapsXdays(3, false), "C-50h"));
	}

	@Test
	public void sentTimeModesSelectAllPostedReceivedOrGlobal() throws Exception {
		assertTrue(cog100.postXmlStringToOpen(StandIn.cap("cap@test", "C-mode", 0), cogs("200")));
		String since = StandIn.time(1);

		assertTrue(holds(cog100.getCapsBySentTime(since, true, OpenCAPConnection.POSTED), "C-mode"));
		// COG 100 posted C-mode but did not receive it, and COG 200 received it but did not post
		// it. ALL covers both cases; COG 300 neither posted nor received it, so only GLOBAL finds
		// it there.
		assertFalse(holds(cog100.getCapsBySentTime(since, true, OpenCAPConnection.RECEIVED), "C-mode"));
		assertTrue(holds(cog200.getCapsBySentTime(since, true, OpenCAPConnection.RECEIVED), "C-mode"));
		assertFalse(holds(cog200.getCapsBySentTime(since, true, OpenCAPConnection.POSTED), "C-mode"));
		assertTrue(holds(cog200.getCapsBySentTime(since, true, OpenCAPConnection.ALL), "C-mode"));
		assertFalse(holds(cog300.getCapsBySentTime(since, true, OpenCAPConnection.ALL), "C-mode"));
		assertTrue(holds(cog300.getCapsBySentTime(since, true, OpenCAPConnection.GLOBAL), "C-mode"));
		// A mode value of 7 gives an empty list from the sent-time query.
		assertTrue(cog300.getCapsBySentTime(since, true, 7).isEmpty());
	}

	@Test
	public void postTimeModesAreTheSentModesPlusFour() throws Exception {
		// sent two days ago, posted now: found by posted time only
		assertTrue(cog100.postXmlStringToOpen(StandIn.cap("cap@test", "C-late", 48), cogs("200")));
		// The alert was sent 48 hours ago, so a sent-time query over the last hour misses it.
		assertFalse(holds(cog200.getCapsXHours(1, true), "C-late"));

		assertTrue(holds(cog200.getCapsXHoursAgoPostTime(1, true, OpenCAPConnection.RECEIVED), "C-late"));
		assertFalse(holds(cog200.getCapsXHoursAgoPostTime(1, true, OpenCAPConnection.POSTED), "C-late"));
		assertTrue(holds(cog300.getCapsXDaysAgoPostTime(1, true, OpenCAPConnection.GLOBAL), "C-late"));
		// an unknown inMode falls back to ALL_BY_POST_DATE
		assertTrue(holds(cog200.getCapsXDaysAgoPostTime(1, false, 42), "C-late"));
		// The fallback finds the alert for COG 200, its recipient, but not for COG 300, which
		// neither posted nor received it.
		assertFalse(holds(cog300.getCapsXDaysAgoPostTime(1, false, 42), "C-late"));

		Calendar hourAgo = Calendar.getInstance();
		hourAgo.add(Calendar.HOUR, -1);
		// getCapsMultiMode takes a post-date mode constant directly, with the since time as a
		// Calendar.
		assertTrue(holds(cog100.getCapsMultiMode(true, OpenCAPConnection.POSTED_BY_POST_DATE, hourAgo), "C-late"));
		// A mode value of 10 gives an empty list.
		assertTrue(cog100.getCapsMultiMode(true, 10, hourAgo).isEmpty());
	}

	@Test
	public void listsTheCogsAndMyCogAsXml() throws Exception {
		String cogsXML = cog100.getAvaliableCogsXML();
		assertTrue(cogsXML.startsWith("<cogs>\n"));
		// Counts COGs by splitting on "<cog>"; "<cogs>" does not match. Three COGs give four
		// pieces.
		assertEquals(3, cogsXML.split("<cog>").length - 1);
		assertTrue(cogsXML.contains("<cogName>Beta City Fire</cogName>"));
		assertEquals("<cog>\n   <cogId>200</cogId>\n   <cogName>Beta City Fire</cogName>\n</cog>\n", cog200.getMyCogXML());
	}
}
