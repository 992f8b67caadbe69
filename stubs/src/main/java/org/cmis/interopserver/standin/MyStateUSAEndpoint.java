/*
 * Stand-in for the MyStateUSA SMS service: no message leaves this machine. Each message is kept
 * in memory, printed on the console and answered with the number it was given.
 */
package org.cmis.interopserver.standin;

public class MyStateUSAEndpoint {
    public String sendSMSMessage(String message, String code, String phone, String carrier) {
        int number;
        synchronized (StandInData.SMS) {
            StandInData.SMS.add(message);
            number = StandInData.SMS.size();
        }
        System.out.println("SMS " + number + " to " + phone + " (" + carrier + ", code " + code + "): " + message);
        return "SMS message " + number + " queued for " + phone;
    }
}
