/*
 * Stand-in for the OPEN interop server's generated Axis binding stub of the
 * EDXLDistributionElement service: the operations the client classes call, each a real SOAP call
 * to the locator's URL.
 */
package org.cmis.interopserver.services.edxlde;

import java.net.URL;
import java.rmi.RemoteException;

import org.cmis.interopserver.services.OpenStub;

/**
 * Unlike a WSDL2Java binding stub, no operation here describes its parameters or return type to
 * Axis. The call gets only the operation name and the argument values.
 */
public class EDXLDistributionElementSoapBindingStub extends OpenStub {
    public EDXLDistributionElementSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) {
        super(endpointURL, service, "EDXLDistributionElement");
    }

    public String getServerTime() throws RemoteException {
        return (String) invoke("getServerTime", new Object[0], String.class);
    }
    public String postEdxlDEMessage(long[] cogs, String xml) throws RemoteException {
        return (String) invoke("postEdxlDEMessage", new Object[] {cogs, xml}, String.class);
    }
    public String[] getAllEdxlDEMsgs(long cog) throws RemoteException {
        return (String[]) invoke("getAllEdxlDEMsgs", new Object[] {Long.valueOf(cog)}, String[].class);
    }
    public String[] getEdxlDEMsgsByPostedDate(String posted) throws RemoteException {
        return (String[]) invoke("getEdxlDEMsgsByPostedDate", new Object[] {posted}, String[].class);
    }
    public String[] getEdxlDEMsgsBySentDate(String sent) throws RemoteException {
        return (String[]) invoke("getEdxlDEMsgsBySentDate", new Object[] {sent}, String[].class);
    }
    public String getEdxlDEMessage(String idAndSender) throws RemoteException {
        return (String) invoke("getEdxlDEMessage", new Object[] {idAndSender}, String.class);
    }
}
