/*
 * Stand-in for the OPEN interop server's store: what is posted is kept in memory, and the COGs,
 * logins, NWEM authorisation, NWEM aux geo entries and HazCollect mode come from the data file
 * open-standin.properties.
 */
package org.cmis.interopserver.standin;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;

import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;
import org.cmis.interopserver.beans.SimpleCOG;
import org.cmis.interopserver.beans.cap1_1.Alert;
import org.joda.time.DateTime;

public class StandInData {
    /** The selections of the alert lists, as the CAP connection names them. */
    static final int ALL = 0, POSTED = 1, RECEIVED = 2, GLOBAL = 3;

    static final Properties DATA = load();
    static final List<Posted> CAP = new ArrayList<Posted>();
    static final List<Posted> NWEM = new ArrayList<Posted>();
    static final List<Posted> DE = new ArrayList<Posted>();
    public static final List<String> SMS = new ArrayList<String>();

    /** One posted CAP alert, NWEM alert or DE message, with who posted it, when, and to whom. */
    static class Posted {
        final Object item;
        final String key;
        final long sent;
        final long posted = System.currentTimeMillis();
        final long poster;
        final long[] targets;

        Posted(Object item, String key, String sent, long poster, long[] targets) {
            this.item = item;
            this.key = key;
            this.sent = millis(sent);
            this.poster = poster;
            this.targets = targets == null ? new long[0] : targets;
        }

        boolean sentTo(long cog) {
            for (long target : targets)
                if (target == cog) return true;
            return false;
        }
    }

    private static Properties load() {
        Properties data = new Properties();
        try (InputStream in = StandInData.class.getResourceAsStream("/open-standin.properties")) {
            data.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("open-standin.properties can't be read", e);
        }
        return data;
    }

    /** The COG of the login "cogId/userId" that the request carries; a SOAP fault when it fails. */
    static SimpleCOG login() throws AxisFault {
        MessageContext context = MessageContext.getCurrentContext();
        String user = context.getUsername();
        String password = user == null ? null : DATA.getProperty("login." + user);
        if (password == null || !password.equals(context.getPassword()))
            throw new AxisFault("Login failed for " + user);
        return cog(Long.parseLong(user.substring(0, user.indexOf('/'))));
    }

    static SimpleCOG cog(long id) {
        SimpleCOG cog = new SimpleCOG();
        cog.setId(id);
        cog.setName(DATA.getProperty("cog." + id));
        return cog;
    }

    static SimpleCOG[] cogs() {
        TreeMap<Long, SimpleCOG> cogs = new TreeMap<Long, SimpleCOG>();
        for (String name : DATA.stringPropertyNames())
            if (name.startsWith("cog.")) {
                long id = Long.parseLong(name.substring(4));
                cogs.put(id, cog(id));
            }
        return cogs.values().toArray(new SimpleCOG[0]);
    }

    static long[] ids(SimpleCOG[] cogs) {
        if (cogs == null) return null;
        long[] ids = new long[cogs.length];
        for (int i = 0; i < cogs.length; i++)
            ids[i] = cogs[i].getId();
        return ids;
    }

    /** An xsd:dateTime as milliseconds; text that is not one counts as the earliest time. */
    static long millis(String time) {
        try {
            return new DateTime(time).getMillis();
        } catch (RuntimeException e) {
            return Long.MIN_VALUE;
        }
    }

    static synchronized void add(List<Posted> list, Posted posted) {
        list.add(posted);
    }

    /** Keeps a CAP or NWEM alert under "sender:identifier", posted by the login's COG to the COGs. */
    static void postAlert(List<Posted> list, Alert alert, SimpleCOG[] cogs) throws AxisFault {
        long poster = login().getId();
        add(list, new Posted(alert, alert.getSender() + ":" + alert.getIdentifier(), alert.getSent(), poster, ids(cogs)));
    }

    /** The item last posted under the key, or null. */
    static synchronized Object find(List<Posted> list, String key) {
        for (int i = list.size() - 1; i >= 0; i--)
            if (list.get(i).key.equals(key)) return list.get(i).item;
        return null;
    }

    /**
     * The items sent (bySent) or posted after the time in milliseconds, of the mode's selection:
     * posted by or sent to the COG (ALL), posted by it, sent to it, or every one (GLOBAL).
     */
    static synchronized List<Object> select(List<Posted> list, long after, boolean bySent, long cog, int mode) {
        List<Object> items = new ArrayList<Object>();
        for (Posted p : list) {
            boolean mine = mode == GLOBAL || (mode != RECEIVED && p.poster == cog)
                || (mode != POSTED && p.sentTo(cog));
            if (mine && (bySent ? p.sent : p.posted) >= after) items.add(p.item);
        }
        return items;
    }
}
