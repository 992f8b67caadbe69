/*
 * Stand-in for the OPEN interop server's EDXLDistributionElement service: answers computed from
 * the EDXL-DE messages posted to this stand-in.
 */
package org.cmis.interopserver.standin;

import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.axis.AxisFault;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class EDXLDistributionElementEndpoint {
    /** Now, in the form DEWrapBuilder writes, e.g. 2007-11-05T13:51:00-08:00. */
    public String getServerTime() throws AxisFault {
        StandInData.login();
        return DateTimeFormat.forPattern("YYYY-MM-dd'T'HH:mm:ssZZ").print(new DateTime());
    }
    /** Keeps the envelope under its distributionID and senderID, sent to the COGs. */
    public String postEdxlDEMessage(long[] cogs, String xml) throws AxisFault {
        long poster = StandInData.login().getId();
        Document envelope;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            envelope = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            throw new AxisFault("Not an EDXL-DE message: " + e.getMessage());
        }
        String id = text(envelope, "distributionID");
        String sender = text(envelope, "senderID");
        StandInData.add(StandInData.DE, new StandInData.Posted(xml, id + " " + sender,
            text(envelope, "dateTimeSent"), poster, cogs));
        return "Posted EDXL-DE message " + id + " from " + sender + " to " + (cogs == null ? 0 : cogs.length) + " COGs";
    }
    /** The messages posted by or sent to the COG; null when none. */
    public String[] getAllEdxlDEMsgs(long cog) throws AxisFault {
        StandInData.login();
        return array(StandInData.select(StandInData.DE, Long.MIN_VALUE, false, cog, StandInData.ALL));
    }
    public String[] getEdxlDEMsgsByPostedDate(String posted) throws AxisFault {
        return messages(posted, false);
    }
    public String[] getEdxlDEMsgsBySentDate(String sent) throws AxisFault {
        return messages(sent, true);
    }
    /** The message last posted as "distributionID senderID", or null. */
    public String getEdxlDEMessage(String idAndSender) throws AxisFault {
        StandInData.login();
        return (String) StandInData.find(StandInData.DE, idAndSender);
    }

    /** The messages sent or posted after the time; null when none. */
    private String[] messages(String after, boolean bySent) throws AxisFault {
        StandInData.login();
        return array(StandInData.select(StandInData.DE, StandInData.millis(after), bySent, 0, StandInData.GLOBAL));
    }

    private static String[] array(List<Object> found) {
        return found.isEmpty() ? null : found.toArray(new String[0]);
    }

    private static String text(Document envelope, String element) throws AxisFault {
        Node node = envelope.getElementsByTagNameNS("*", element).item(0);
        if (node == null) throw new AxisFault("Not an EDXL-DE message: no " + element);
        return node.getTextContent().trim();
    }
}
