package org.dm;

import org.cmis.interopserver.standin.OpenStandInServer;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Starts the stand-in OPEN server once, on a free port of this machine, for the connection tests,
 * and builds the CAP alerts they post.
 */
public class StandIn {
	private static String base;

	public static synchronized String url(String service) throws Exception {
		if (base == null)
			base = "http://localhost:" + OpenStandInServer.start(0, true).getServerSocket().getLocalPort()
				+ "/axis/services/";
		return base + service;
	}

	/** A time hoursAgo before now, as CAP and EDXL-DE write it. */
	public static String time(int hoursAgo) {
		return DateTimeFormat.forPattern("YYYY-MM-dd'T'HH:mm:ssZZ").print(new DateTime().minusHours(hoursAgo));
	}

	/** A CAP 1.1 alert with one info, sent hoursAgo before now. */
	public static String cap(String sender, String identifier, int hoursAgo) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<alert xmlns=\"urn:oasis:names:tc:emergency:cap:1.1\">"
			+ "<identifier>" + identifier + "</identifier><sender>" + sender + "</sender><sent>" + time(hoursAgo)
			+ "</sent><status>Exercise</status><msgType>Alert</msgType><scope>Public</scope><info>"
			+ "<language>en-US</language><category>Met</category><event>Flood</event><responseType>Evacuate</responseType>"
			+ "<urgency>Expected</urgency><severity>Severe</severity><certainty>Likely</certainty>"
			+ "<effective>" + time(hoursAgo) + "</effective><expires>" + time(hoursAgo - 2) + "</expires>"
			+ "<headline>River flooding</headline><area><areaDesc>Low ground</areaDesc></area></info></alert>";
	}
}
