/*
 * Stand-in for the common part of the OPEN interop server's generated Axis binding stubs: each
 * operation is a real SOAP call to the endpoint the locator was given, carrying the login as HTTP
 * Basic auth and the beans' type mappings.
 */
package org.cmis.interopserver.services;

import java.net.URL;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.utils.JavaUtils;
import org.cmis.interopserver.beans.BeanMappings;

public abstract class OpenStub extends Stub implements java.rmi.Remote {
    private final String namespace;

    protected OpenStub(URL endpointURL, javax.xml.rpc.Service service, String namespace) {
        this.cachedEndpoint = endpointURL;
        this.service = service;
        this.namespace = namespace;
    }

    /** Calls the operation with the arguments and converts the answer to the return type. */
    protected Object invoke(String operation, Object[] args, Class returnType) throws RemoteException {
        Call call;
        try {
            call = (Call) service.createCall();
        } catch (javax.xml.rpc.ServiceException e) {
            throw AxisFault.makeFault(e);
        }
        call.setTargetEndpointAddress(cachedEndpoint);
        call.setOperationName(new QName(namespace, operation));
        // Stub.setUsername only keeps the login: the call must carry it
        call.setUsername(cachedUsername);
        call.setPassword(cachedPassword);
        BeanMappings.register(call.getTypeMapping());
        Object result = call.invoke(args);
        return returnType == null || result == null ? result : JavaUtils.convert(result, returnType);
    }
}
