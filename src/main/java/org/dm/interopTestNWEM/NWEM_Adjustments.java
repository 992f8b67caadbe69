/*
 * Turns a send time and a duration in minutes into an alert identifier plus formatted start and
 * end times, which the adjusted connection copies into an alert before posting it.
 */
package org.dm.interopTestNWEM;

import java.util.Calendar;

import org.joda.time.MutableDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class NWEM_Adjustments {
   private String identifier;
   private String startTime;
   private String endTime;
   
   public NWEM_Adjustments(String idLead, Calendar sent_CAL, int duration) {
      DateTimeFormatter fmt = DateTimeFormat.forPattern("YYYY-MM-dd'T'HH:mm:ssZZ");
      MutableDateTime dt = new MutableDateTime(sent_CAL);
      startTime = fmt.print(dt);
      identifier = idLead + startTime;
      // The date is changed in place, so the start time has to be printed before this line runs.
      dt.addMinutes(duration);
      endTime = fmt.print(dt);
   }

   String getIdentifier() { return this.identifier; }
   String getStartTime() { return this.startTime; }
   String getEndTime() { return this.endTime; }
}
