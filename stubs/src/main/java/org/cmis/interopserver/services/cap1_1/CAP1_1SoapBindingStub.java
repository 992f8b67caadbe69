/*
 * Stand-in for the OPEN interop server's generated Axis binding stub of the CAP1_1 service: the
 * operations the client classes call, each a real SOAP call to the locator's URL.
 */
package org.cmis.interopserver.services.cap1_1;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Calendar;

import org.cmis.interopserver.beans.SimpleCOG;
import org.cmis.interopserver.beans.cap1_1.Alert;
import org.cmis.interopserver.services.OpenStub;

/**
 * A WSDL2Java binding stub gives Axis a description of each operation's parameters and return type
 * before calling. These methods pass only the operation name and the argument values to the shared
 * invoke.
 */
public class CAP1_1SoapBindingStub extends OpenStub {
    public CAP1_1SoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) {
        super(endpointURL, service, "CAP1_1");
    }

    public String ping() throws RemoteException {
        return (String) invoke("ping", new Object[0], String.class);
    }
    public Calendar getServerTime() throws RemoteException {
        return (Calendar) invoke("getServerTime", new Object[0], Calendar.class);
    }
    public void postCAPAlert(Alert alert) throws RemoteException {
        invoke("postCAPAlert", new Object[] {alert}, null);
    }
    public void postCAPAlert(Alert alert, SimpleCOG[] cogs) throws RemoteException {
        invoke("postCAPAlert", new Object[] {alert, cogs}, null);
    }
    public Alert getCAPAlert(String senderIdentifier) throws RemoteException {
        return (Alert) invoke("getCAPAlert", new Object[] {senderIdentifier}, Alert.class);
    }
    public Alert[] getCAPAlerts(Calendar sent) throws RemoteException {
        return alerts("getCAPAlerts", sent);
    }
    public Alert[] getAlertsSentBySentDate(Calendar sent) throws RemoteException {
        return alerts("getAlertsSentBySentDate", sent);
    }
    public Alert[] getMyCogsAlertsBySentDate(Calendar sent) throws RemoteException {
        return alerts("getMyCogsAlertsBySentDate", sent);
    }
    public Alert[] getCAPAlertsGlobalBySentDate(Calendar sent) throws RemoteException {
        return alerts("getCAPAlertsGlobalBySentDate", sent);
    }
    public Alert[] getCAPAlertsByPostedDate(Calendar posted) throws RemoteException {
        return alerts("getCAPAlertsByPostedDate", posted);
    }
    public Alert[] getAlertsSentByPostedDate(Calendar posted) throws RemoteException {
        return alerts("getAlertsSentByPostedDate", posted);
    }
    public Alert[] getMyCogsAlertsByPostedDate(Calendar posted) throws RemoteException {
        return alerts("getMyCogsAlertsByPostedDate", posted);
    }
    public Alert[] getCAPAlertsGlobalByPostedDate(Calendar posted) throws RemoteException {
        return alerts("getCAPAlertsGlobalByPostedDate", posted);
    }
    public SimpleCOG[] getCogs() throws RemoteException {
        return (SimpleCOG[]) invoke("getCogs", new Object[0], SimpleCOG[].class);
    }
    public SimpleCOG getMyCog() throws RemoteException {
        return (SimpleCOG) invoke("getMyCog", new Object[0], SimpleCOG.class);
    }

    private Alert[] alerts(String operation, Calendar after) throws RemoteException {
        return (Alert[]) invoke(operation, new Object[] {after}, Alert[].class);
    }
}
