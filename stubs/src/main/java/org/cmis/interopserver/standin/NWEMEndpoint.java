/*
 * Stand-in for the OPEN interop server's NWEM service: answers computed from the NWEM alerts
 * posted to this stand-in and from its data file.
 */
package org.cmis.interopserver.standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.apache.axis.AxisFault;
import org.cmis.interopserver.beans.SimpleCOG;
import org.cmis.interopserver.beans.cap1_1.Alert;

import gov.noaa.nws.hazcollect.support.view.CogGeoFipsCodeImpl;

public class NWEMEndpoint {
    public String ping() throws AxisFault {
        StandInData.login();
        return "pong";
    }
    public Calendar getServerTime() throws AxisFault {
        StandInData.login();
        return Calendar.getInstance();
    }
    public void postNWEM(Alert alert, String timeZone, SimpleCOG[] cogs) throws AxisFault {
        StandInData.postAlert(StandInData.NWEM, alert, cogs);
    }
    /** The NWEM alert last posted as "sender:identifier", or null. */
    public Alert getAlert(String senderIdentifier) throws AxisFault {
        StandInData.login();
        return (Alert) StandInData.find(StandInData.NWEM, senderIdentifier);
    }
    public Alert[] getAlertsBySentDate(Calendar sent) throws AxisFault {
        StandInData.login();
        return StandInData.select(StandInData.NWEM, sent.getTimeInMillis(), true, 0, StandInData.GLOBAL)
            .toArray(new Alert[0]);
    }
    public SimpleCOG getMyCog() throws AxisFault {
        return StandInData.login();
    }
    public boolean isCogAuthorized(String cogId) throws AxisFault {
        StandInData.login();
        return Arrays.asList(StandInData.DATA.getProperty("nwem.authorized", "").split(",")).contains(cogId);
    }
    public String getHCSMode() throws AxisFault {
        StandInData.login();
        return StandInData.DATA.getProperty("hcs.mode");
    }
    /** The aux geo entries of the data file, at most maxEntries of them. */
    public CogGeoFipsCodeImpl[] getNWEMAuxData(String maxEntries) throws AxisFault {
        StandInData.login();
        List<CogGeoFipsCodeImpl> entries = new ArrayList<CogGeoFipsCodeImpl>();
        int max = Integer.parseInt(maxEntries);
        for (int i = 1; entries.size() < max && StandInData.DATA.getProperty("aux." + i) != null; i++) {
            String[] f = StandInData.DATA.getProperty("aux." + i).split("\\|");
            CogGeoFipsCodeImpl entry = new CogGeoFipsCodeImpl();
            entry.setCogId(f[0]);
            entry.setCountyFipsCd(f[1]);
            entry.setCountyName(f[2]);
            entry.setGeoType(f[3]);
            entry.setStateCd(f[4]);
            entry.setStateFips(f[5]);
            entry.setStateName(f[6]);
            entry.setZoneCd(f[7]);
            entry.setZoneName(f[8]);
            entries.add(entry);
        }
        return entries.toArray(new CogGeoFipsCodeImpl[0]);
    }
}
