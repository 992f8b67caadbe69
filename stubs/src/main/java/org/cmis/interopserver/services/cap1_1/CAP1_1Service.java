/* Stand-in for the OPEN interop server's generated Axis service interface of CAP1_1. */
package org.cmis.interopserver.services.cap1_1;

import java.net.URL;

import javax.xml.rpc.ServiceException;

public interface CAP1_1Service extends javax.xml.rpc.Service {
    public java.rmi.Remote getCAP1_1(URL portAddress) throws ServiceException;
}
