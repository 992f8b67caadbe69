/*
 * Checks NWEM_Adjustments: the start is the sent time, the end is the start plus the duration in
 * minutes, and the identifier is the prefix followed by the start time.
 */
package org.dm.interopTestNWEM;

import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

public class NWEM_AdjustmentsTest {

	@Test
	public void startEndAndIdentifierComeFromTheSentTimeAndDuration() {
		Calendar sent = Calendar.getInstance(TimeZone.getTimeZone("GMT-05:00"));
		sent.clear();
		// 23:15 plus 90 minutes rolls past midnight into the next day, month and year, keeping the
		// calendar's -05:00 offset.
		sent.set(2026, Calendar.DECEMBER, 31, 23, 15, 0);
		NWEM_Adjustments adj = new NWEM_Adjustments("NWEM-", sent, 90);
		assertEquals("2026-12-31T23:15:00-05:00", adj.getStartTime());
		assertEquals("2027-01-01T00:45:00-05:00", adj.getEndTime());
		assertEquals("NWEM-2026-12-31T23:15:00-05:00", adj.getIdentifier());
	}
}
