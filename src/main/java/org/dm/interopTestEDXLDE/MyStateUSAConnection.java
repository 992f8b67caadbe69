package org.dm.interopTestEDXLDE;

import java.net.URL;

import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;

/**
 * Connection to the MyStateUSA SMS service. The service URL is taken from the system property
 * mystateusa.url, by default http://localhost:8080/axis/services/MyStateUSA.
 */
public class MyStateUSAConnection {

    String userId;
    String password;
    String serviceURL;

    public MyStateUSAConnection(String user, String pwd)
    {
      userId = user;
      password = pwd;
      serviceURL = System.getProperty("mystateusa.url", "http://localhost:8080/axis/services/MyStateUSA");
    }
    /**
     * Sends one SMS message through the service's sendSMSMessage operation.
     * @param message the text of the SMS
     * @param code the account's message code
     * @param phone the number to send to
     * @param carrier the phone's carrier
     * @return the service's answer, or "" when the remote call fails
     */
    public String sendSMSMessage(String message, String code, String phone, String carrier)
    {
      String result = "";
      try {
        Call call = (Call) new Service().createCall();
        call.setTargetEndpointAddress(new URL(serviceURL));
        call.setOperationName(new QName("MyStateUSA", "sendSMSMessage"));
        // the login travels as HTTP Basic auth, as with the other connections
        call.setUsername(userId);
        call.setPassword(password);
        result = (String) call.invoke(new Object[] {message, code, phone, carrier});
      } catch (Exception e) {
        e.printStackTrace();
      }
      return result;
    }
}
