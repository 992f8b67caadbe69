/* Stand-in for the OPEN interop server's generated Axis service locator of NWEM. */
package org.cmis.interopserver.services.nwem;

import java.net.URL;

import javax.xml.rpc.ServiceException;

public class NWEMServiceLocator extends org.apache.axis.client.Service implements NWEMService {
    public java.rmi.Remote getNWEM(URL portAddress) throws ServiceException {
        return new NWEMSoapBindingStub(portAddress, this);
    }
}
