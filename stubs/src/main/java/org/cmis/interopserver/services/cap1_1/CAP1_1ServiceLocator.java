/* Stand-in for the OPEN interop server's generated Axis service locator of CAP1_1. */
package org.cmis.interopserver.services.cap1_1;

import java.net.URL;

import javax.xml.rpc.ServiceException;

public class CAP1_1ServiceLocator extends org.apache.axis.client.Service implements CAP1_1Service {
    public java.rmi.Remote getCAP1_1(URL portAddress) throws ServiceException {
        return new CAP1_1SoapBindingStub(portAddress, this);
    }
}
