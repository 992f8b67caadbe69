/* Stand-in for the OPEN interop server's Axis bean Info (CAP 1.1): only the members the client classes call. */
package org.cmis.interopserver.beans.cap1_1;

/**
 * Unlike a WSDL2Java-generated Axis bean, which compares fields in equals and hashCode and carries
 * a static type descriptor, this stub keeps Object identity for both and has no descriptor;
 * BeanMappings registers its SOAP mapping instead.
 */
public class Info implements java.io.Serializable {
    private org.apache.axis.types.Language language;
    private Category[] category;
    private String event;
    private ResponseType[] responseType;
    private Urgency urgency;
    private Severity severity;
    private Certainty certainty;
    private String audience;
    private EventCode[] eventCode;
    private String effective;
    private String onset;
    private String expires;
    private String senderName;
    private String headline;
    private String description;
    private String instruction;
    private org.apache.axis.types.URI web;
    private String contact;
    private Parameter[] parameter;
    private Resource[] resource;
    private Area[] area;

    public Info() {
    }

    public org.apache.axis.types.Language getLanguage() { return language; }
    public void setLanguage(org.apache.axis.types.Language language) { this.language = language; }
    public Category[] getCategory() { return category; }
    public void setCategory(Category[] category) { this.category = category; }
    public Category getCategory(int i) { return category[i]; }
    public void setCategory(int i, Category v) { this.category[i] = v; }
    public String getEvent() { return event; }
    public void setEvent(String event) { this.event = event; }
    public ResponseType[] getResponseType() { return responseType; }
    public void setResponseType(ResponseType[] responseType) { this.responseType = responseType; }
    public ResponseType getResponseType(int i) { return responseType[i]; }
    public void setResponseType(int i, ResponseType v) { this.responseType[i] = v; }
    public Urgency getUrgency() { return urgency; }
    public void setUrgency(Urgency urgency) { this.urgency = urgency; }
    public Severity getSeverity() { return severity; }
    public void setSeverity(Severity severity) { this.severity = severity; }
    public Certainty getCertainty() { return certainty; }
    public void setCertainty(Certainty certainty) { this.certainty = certainty; }
    public String getAudience() { return audience; }
    public void setAudience(String audience) { this.audience = audience; }
    public EventCode[] getEventCode() { return eventCode; }
    public void setEventCode(EventCode[] eventCode) { this.eventCode = eventCode; }
    public EventCode getEventCode(int i) { return eventCode[i]; }
    public void setEventCode(int i, EventCode v) { this.eventCode[i] = v; }
    public String getEffective() { return effective; }
    public void setEffective(String effective) { this.effective = effective; }
    public String getOnset() { return onset; }
    public void setOnset(String onset) { this.onset = onset; }
    public String getExpires() { return expires; }
    public void setExpires(String expires) { this.expires = expires; }
    public String getSenderName() { return senderName; }
    public void setSenderName(String senderName) { this.senderName = senderName; }
    public String getHeadline() { return headline; }
    public void setHeadline(String headline) { this.headline = headline; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getInstruction() { return instruction; }
    public void setInstruction(String instruction) { this.instruction = instruction; }
    public org.apache.axis.types.URI getWeb() { return web; }
    public void setWeb(org.apache.axis.types.URI web) { this.web = web; }
    public String getContact() { return contact; }
    public void setContact(String contact) { this.contact = contact; }
    public Parameter[] getParameter() { return parameter; }
    public void setParameter(Parameter[] parameter) { this.parameter = parameter; }
    public Parameter getParameter(int i) { return parameter[i]; }
    public void setParameter(int i, Parameter v) { this.parameter[i] = v; }
    public Resource[] getResource() { return resource; }
    public void setResource(Resource[] resource) { this.resource = resource; }
    public Resource getResource(int i) { return resource[i]; }
    public void setResource(int i, Resource v) { this.resource[i] = v; }
    public Area[] getArea() { return area; }
    public void setArea(Area[] area) { this.area = area; }
    public Area getArea(int i) { return area[i]; }
    public void setArea(int i, Area v) { this.area[i] = v; }
}
