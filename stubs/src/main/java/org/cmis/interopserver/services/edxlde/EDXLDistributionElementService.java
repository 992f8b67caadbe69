/* Stand-in for the OPEN interop server's generated Axis service interface of EDXLDistributionElement. */
package org.cmis.interopserver.services.edxlde;

import java.net.URL;

import javax.xml.rpc.ServiceException;

public interface EDXLDistributionElementService extends javax.xml.rpc.Service {
    public java.rmi.Remote getEDXLDistributionElement(URL portAddress) throws ServiceException;
}
