/* Stand-in for the OPEN interop server's generated Axis service interface of NWEM. */
package org.cmis.interopserver.services.nwem;

import java.net.URL;

import javax.xml.rpc.ServiceException;

public interface NWEMService extends javax.xml.rpc.Service {
    public java.rmi.Remote getNWEM(URL portAddress) throws ServiceException;
}
