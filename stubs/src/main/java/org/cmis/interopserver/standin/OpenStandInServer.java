/*
 * Stand-in for the OPEN interop server and the MyStateUSA SMS service: serves CAP1_1, NWEM,
 * EDXLDistributionElement and MyStateUSA over SOAP on Axis's SimpleAxisServer at
 * http://localhost:PORT/axis/services/NAME, keeping what is posted in memory.
 * Run: java org.cmis.interopserver.standin.OpenStandInServer [port], port 8080 by default.
 */
package org.cmis.interopserver.standin;

import java.net.ServerSocket;

import org.apache.axis.Constants;
import org.apache.axis.configuration.BasicServerConfig;
import org.apache.axis.configuration.SimpleProvider;
import org.apache.axis.encoding.TypeMappingRegistryImpl;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.transport.http.SimpleAxisServer;
import org.cmis.interopserver.beans.BeanMappings;

public class OpenStandInServer {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port, false);
        System.out.println("Stand-in OPEN server at http://localhost:" + port + "/axis/services/");
    }

    /** Starts the server on the port (0: a free one); daemon threads end with the JVM. */
    public static SimpleAxisServer start(int port, boolean daemon) throws Exception {
        SimpleProvider config = new SimpleProvider(new BasicServerConfig());
        deploy(config, "CAP1_1", CAP1_1Endpoint.class);
        deploy(config, "NWEM", NWEMEndpoint.class);
        deploy(config, "EDXLDistributionElement", EDXLDistributionElementEndpoint.class);
        deploy(config, "MyStateUSA", MyStateUSAEndpoint.class);
        SimpleAxisServer server = new SimpleAxisServer();
        server.setMyConfig(config);
        server.setServerSocket(new ServerSocket(port));
        server.start(daemon);
        return server;
    }

    private static void deploy(SimpleProvider config, String name, Class endpoint) {
        SOAPService service = new SOAPService(new RPCProvider());
        service.setOption("className", endpoint.getName());
        service.setOption("allowedMethods", "*");
        BeanMappings.register(((TypeMappingRegistryImpl) service.getTypeMappingRegistry())
            .getOrMakeTypeMapping(Constants.URI_DEFAULT_SOAP_ENC));
        config.deployService(name, service);
    }
}
