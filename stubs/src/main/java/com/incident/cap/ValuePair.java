/* Stand-in for the ART CAP XML model (com.incident.cap) that the connection and translator classes call:
 * a valueName/value pair as used by CAP eventCode, parameter and geocode elements. */
package com.incident.cap;

public class ValuePair {
    private String valueName;
    private String value;

    public ValuePair(String valueName, String value) {
        this.valueName = valueName;
        this.value = value;
    }

    public String getValueName() { return valueName; }
    public String getValue() { return value; }
}
