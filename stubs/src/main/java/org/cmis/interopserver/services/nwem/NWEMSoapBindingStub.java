/*
 * Stand-in for the OPEN interop server's generated Axis binding stub of the NWEM service: the
 * operations the client classes call, each a real SOAP call to the locator's URL.
 */
package org.cmis.interopserver.services.nwem;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Calendar;

import org.cmis.interopserver.beans.SimpleCOG;
import org.cmis.interopserver.beans.cap1_1.Alert;
import org.cmis.interopserver.services.OpenStub;

import gov.noaa.nws.hazcollect.support.view.CogGeoFipsCodeImpl;

/**
 * Unlike a WSDL2Java binding stub, no operation here describes its parameters or return type to
 * Axis. The shared invoke gets only the operation name and the argument values.
 */
public class NWEMSoapBindingStub extends OpenStub {
    public NWEMSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) {
        super(endpointURL, service, "NWEM");
    }

    public String ping() throws RemoteException {
        return (String) invoke("ping", new Object[0], String.class);
    }
    public Calendar getServerTime() throws RemoteException {
        return (Calendar) invoke("getServerTime", new Object[0], Calendar.class);
    }
    public void postNWEM(Alert alert, String timeZone, SimpleCOG[] cogs) throws RemoteException {
        invoke("postNWEM", new Object[] {alert, timeZone, cogs}, null);
    }
    public Alert getAlert(String senderIdentifier) throws RemoteException {
        return (Alert) invoke("getAlert", new Object[] {senderIdentifier}, Alert.class);
    }
    public Alert[] getAlertsBySentDate(Calendar sent) throws RemoteException {
        return (Alert[]) invoke("getAlertsBySentDate", new Object[] {sent}, Alert[].class);
    }
    public SimpleCOG getMyCog() throws RemoteException {
        return (SimpleCOG) invoke("getMyCog", new Object[0], SimpleCOG.class);
    }
    public boolean isCogAuthorized(String cogId) throws RemoteException {
        return ((Boolean) invoke("isCogAuthorized", new Object[] {cogId}, Boolean.class)).booleanValue();
    }
    public String getHCSMode() throws RemoteException {
        return (String) invoke("getHCSMode", new Object[0], String.class);
    }
    public CogGeoFipsCodeImpl[] getNWEMAuxData(String maxEntries) throws RemoteException {
        return (CogGeoFipsCodeImpl[]) invoke("getNWEMAuxData", new Object[] {maxEntries}, CogGeoFipsCodeImpl[].class);
    }
}
