/* Stand-in for the OPEN interop server's Axis bean EventCode (CAP 1.1): only the members the client classes call. */
package org.cmis.interopserver.beans.cap1_1;

public class EventCode implements java.io.Serializable {
    private String valueName;
    private String value;

    public EventCode() {
    }

    public String getValueName() { return valueName; }
    public void setValueName(String valueName) { this.valueName = valueName; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
