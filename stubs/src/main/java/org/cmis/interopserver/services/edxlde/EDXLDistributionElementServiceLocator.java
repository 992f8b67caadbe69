/* Stand-in for the OPEN interop server's generated Axis service locator of EDXLDistributionElement. */
package org.cmis.interopserver.services.edxlde;

import java.net.URL;

import javax.xml.rpc.ServiceException;

public class EDXLDistributionElementServiceLocator extends org.apache.axis.client.Service implements EDXLDistributionElementService {
    public java.rmi.Remote getEDXLDistributionElement(URL portAddress) throws ServiceException {
        return new EDXLDistributionElementSoapBindingStub(portAddress, this);
    }
}
