/*
 * Stand-in glue for the OPEN interop server's Axis classes: the SOAP type mappings of the beans
 * and enum-like types, registered alike by the client stubs and by the stand-in server.
 */
package org.cmis.interopserver.beans;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMapping;

import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;
import org.apache.axis.encoding.ser.EnumDeserializerFactory;
import org.apache.axis.encoding.ser.EnumSerializerFactory;
import org.cmis.interopserver.beans.cap1_1.*;

import gov.noaa.nws.hazcollect.support.view.CogGeoFipsCodeImpl;

public class BeanMappings {
    private static final Class[] BEANS = {SimpleCOG.class, Alert.class, Info.class, Area.class,
        Resource.class, EventCode.class, Geocode.class, Parameter.class, CogGeoFipsCodeImpl.class};
    private static final Class[] ENUMS = {Category.class, Certainty.class, MsgType.class,
        ResponseType.class, Scope.class, Severity.class, Status.class, Urgency.class};

    public static void register(TypeMapping mapping) {
        for (Class c : BEANS) {
            QName q = qname(c);
            mapping.register(c, q, new BeanSerializerFactory(c, q), new BeanDeserializerFactory(c, q));
        }
        for (Class c : ENUMS) {
            QName q = qname(c);
            mapping.register(c, q, new EnumSerializerFactory(c, q), new EnumDeserializerFactory(c, q));
        }
    }

    private static QName qname(Class c) {
        return new QName("urn:" + c.getPackage().getName(), c.getSimpleName());
    }
}
