/*
 * Checks that MultiExceptionNotifier with threshold 3 returns a running count for the first two
 * exceptions. On the third it sends one SMS naming the last message and returns 0.
 */
package org.dm.interopUtil;

import static org.junit.Assert.*;

import org.cmis.interopserver.standin.StandInData;
import org.dm.StandIn;
import org.junit.Test;

public class MultiExceptionNotifierTest {

	@Test
	public void theThresholdthExceptionIsSentAsAnSMS() throws Exception {
		// MyStateUSAConnection reads mystateusa.url when constructed, so this property must be set
		// before any connection is made.
		System.setProperty("mystateusa.url", StandIn.url("MyStateUSA"));
		MultiExceptionNotifier notifier = new MultiExceptionNotifier(3);
		// StandInData.SMS is a static list shared by all tests, so SMS counts are measured
		// relative to its size here.
		int before = StandInData.SMS.size();
		assertEquals(1, notifier.recordException(new Exception("first")));
		assertEquals(2, notifier.recordException(new Exception("second")));
		assertEquals(before, StandInData.SMS.size());
		assertEquals(0, notifier.recordException(new IllegalStateException("disk full")));
		assertEquals(before + 1, StandInData.SMS.size());
		assertEquals("Last of 3 exceptions: disk full", StandInData.SMS.get(before));
	}
}
