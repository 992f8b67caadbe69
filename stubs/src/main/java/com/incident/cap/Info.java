/* Stand-in for the ART CAP XML model (com.incident.cap) that the connection and translator classes call:
 * the CAP info element, with cursor-style access to its repeatable children. */
package com.incident.cap;

import java.util.ArrayList;
import java.util.List;

public class Info {
    private String language;
    private String event;
    private String urgency;
    private String severity;
    private String certainty;
    private String audience;
    private String effective;
    private String onset;
    private String expires;
    private String senderName;
    private String headline;
    private String description;
    private String instruction;
    private String web;
    private String contact;
    private final List<String> categories = new ArrayList<String>();
    private int categoryIndex;
    private final List<String> responseTypes = new ArrayList<String>();
    private int responseTypeIndex;
    private final List<ValuePair> eventCodes = new ArrayList<ValuePair>();
    private int eventCodeIndex;
    private final List<ValuePair> parameters = new ArrayList<ValuePair>();
    private int parameterIndex;
    private final List<Resource> resources = new ArrayList<Resource>();
    private int resourceIndex;
    private final List<Area> areas = new ArrayList<Area>();
    private int areaIndex;

    public Info() {
    }

    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }
    public String getEvent() { return event; }
    public void setEvent(String event) { this.event = event; }
    public String getUrgency() { return urgency; }
    public void setUrgency(String urgency) { this.urgency = urgency; }
    public String getSeverity() { return severity; }
    public void setSeverity(String severity) { this.severity = severity; }
    public String getCertainty() { return certainty; }
    public void setCertainty(String certainty) { this.certainty = certainty; }
    public String getAudience() { return audience; }
    public void setAudience(String audience) { this.audience = audience; }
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
    public String getWeb() { return web; }
    public void setWeb(String web) { this.web = web; }
    public String getContact() { return contact; }
    public void setContact(String contact) { this.contact = contact; }

    public int countCategories() { return categories.size(); }
    public void resetCategories() { categoryIndex = 0; }
    public boolean hasNextCategory() { return categoryIndex < categories.size(); }
    public String getNextCategory() { return categories.get(categoryIndex++); }
    public void addCategory(String category) { categories.add(category); }

    public int countResponseTypes() { return responseTypes.size(); }
    public void resetResponseTypes() { responseTypeIndex = 0; }
    public boolean hasNextResponseType() { return responseTypeIndex < responseTypes.size(); }
    public String getNextResponseType() { return responseTypes.get(responseTypeIndex++); }
    public void addResponseType(String responseType) { responseTypes.add(responseType); }

    public int countEventCodes() { return eventCodes.size(); }
    public void resetEventCodes() { eventCodeIndex = 0; }
    public boolean hasNextEventCode() { return eventCodeIndex < eventCodes.size(); }
    public ValuePair getNextEventCodeValuePair() { return eventCodes.get(eventCodeIndex++); }
    public void addEventCode(String valueName, String value) { eventCodes.add(new ValuePair(valueName, value)); }

    public int countParameters() { return parameters.size(); }
    public void resetParameters() { parameterIndex = 0; }
    public boolean hasNextParameter() { return parameterIndex < parameters.size(); }
    public ValuePair getNextParameterValuePair() { return parameters.get(parameterIndex++); }
    public void addParameter(String valueName, String value) { parameters.add(new ValuePair(valueName, value)); }

    public int countResources() { return resources.size(); }
    public void resetResources() { resourceIndex = 0; }
    public boolean hasNextResource() { return resourceIndex < resources.size(); }
    public Resource getNextResource() { return resources.get(resourceIndex++); }
    public void addResource(Resource resource) { resources.add(resource); }

    public int countAreas() { return areas.size(); }
    public void resetAreas() { areaIndex = 0; }
    public boolean hasNextArea() { return areaIndex < areas.size(); }
    public Area getNextArea() { return areas.get(areaIndex++); }
    public void addArea(Area area) { areas.add(area); }
}
