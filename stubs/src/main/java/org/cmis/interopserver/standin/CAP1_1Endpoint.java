/*
 * Stand-in for the OPEN interop server's CAP1_1 service: answers computed from the alerts posted
 * to this stand-in and from its data file.
 */
package org.cmis.interopserver.standin;

import java.util.Calendar;

import org.apache.axis.AxisFault;
import org.cmis.interopserver.beans.SimpleCOG;
import org.cmis.interopserver.beans.cap1_1.Alert;

public class CAP1_1Endpoint {
    public String ping() throws AxisFault {
        StandInData.login();
        return "pong";
    }
    public Calendar getServerTime() throws AxisFault {
        StandInData.login();
        return Calendar.getInstance();
    }
    public void postCAPAlert(Alert alert) throws AxisFault {
        postCAPAlert(alert, null);
    }
    public void postCAPAlert(Alert alert, SimpleCOG[] cogs) throws AxisFault {
        StandInData.postAlert(StandInData.CAP, alert, cogs);
    }
    /** The alert last posted as "sender:identifier", or null. */
    public Alert getCAPAlert(String senderIdentifier) throws AxisFault {
        StandInData.login();
        return (Alert) StandInData.find(StandInData.CAP, senderIdentifier);
    }
    public Alert[] getCAPAlerts(Calendar sent) throws AxisFault {
        return alerts(sent, true, StandInData.ALL);
    }
    public Alert[] getAlertsSentBySentDate(Calendar sent) throws AxisFault {
        return alerts(sent, true, StandInData.POSTED);
    }
    public Alert[] getMyCogsAlertsBySentDate(Calendar sent) throws AxisFault {
        return alerts(sent, true, StandInData.RECEIVED);
    }
    public Alert[] getCAPAlertsGlobalBySentDate(Calendar sent) throws AxisFault {
        return alerts(sent, true, StandInData.GLOBAL);
    }
    public Alert[] getCAPAlertsByPostedDate(Calendar posted) throws AxisFault {
        return alerts(posted, false, StandInData.ALL);
    }
    public Alert[] getAlertsSentByPostedDate(Calendar posted) throws AxisFault {
        return alerts(posted, false, StandInData.POSTED);
    }
    public Alert[] getMyCogsAlertsByPostedDate(Calendar posted) throws AxisFault {
        return alerts(posted, false, StandInData.RECEIVED);
    }
    public Alert[] getCAPAlertsGlobalByPostedDate(Calendar posted) throws AxisFault {
        return alerts(posted, false, StandInData.GLOBAL);
    }
    public SimpleCOG[] getCogs() throws AxisFault {
        StandInData.login();
        return StandInData.cogs();
    }
    public SimpleCOG getMyCog() throws AxisFault {
        return StandInData.login();
    }

    private Alert[] alerts(Calendar after, boolean bySent, int mode) throws AxisFault {
        long cog = StandInData.login().getId();
        return StandInData.select(StandInData.CAP, after.getTimeInMillis(), bySent, cog, mode).toArray(new Alert[0]);
    }
}
