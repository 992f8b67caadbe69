/* Stand-in for the OPEN interop server's Axis bean Alert (CAP 1.1): only the members the client classes call. */
package org.cmis.interopserver.beans.cap1_1;

/**
 * Unlike a WSDL2Java-generated Axis bean, which compares fields in equals and hashCode and carries
 * a static type descriptor, this stub keeps Object identity for both and has no descriptor;
 * BeanMappings registers its SOAP mapping instead.
 */
public class Alert implements java.io.Serializable {
    private String identifier;
    private String sender;
    private String sent;
    private Status status;
    private MsgType msgType;
    private String source;
    private Scope scope;
    private String restriction;
    private String addresses;
    private String[] code;
    private String note;
    private String references;
    private String incidents;
    private Info[] info;

    public Alert() {
    }

    public String getIdentifier() { return identifier; }
    public void setIdentifier(String identifier) { this.identifier = identifier; }
    public String getSender() { return sender; }
    public void setSender(String sender) { this.sender = sender; }
    public String getSent() { return sent; }
    public void setSent(String sent) { this.sent = sent; }
    public Status getStatus() { return status; }
    public void setStatus(Status status) { this.status = status; }
    public MsgType getMsgType() { return msgType; }
    public void setMsgType(MsgType msgType) { this.msgType = msgType; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public Scope getScope() { return scope; }
    public void setScope(Scope scope) { this.scope = scope; }
    public String getRestriction() { return restriction; }
    public void setRestriction(String restriction) { this.restriction = restriction; }
    public String getAddresses() { return addresses; }
    public void setAddresses(String addresses) { this.addresses = addresses; }
    public String[] getCode() { return code; }
    public void setCode(String[] code) { this.code = code; }
    public String getCode(int i) { return code[i]; }
    public void setCode(int i, String v) { this.code[i] = v; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public String getReferences() { return references; }
    public void setReferences(String references) { this.references = references; }
    public String getIncidents() { return incidents; }
    public void setIncidents(String incidents) { this.incidents = incidents; }
    public Info[] getInfo() { return info; }
    public void setInfo(Info[] info) { this.info = info; }
    public Info getInfo(int i) { return info[i]; }
    public void setInfo(int i, Info v) { this.info[i] = v; }
}
