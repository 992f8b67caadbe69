/* Stand-in for the ART CAP XML model (com.incident.cap) that the connection and translator classes call:
 * the CAP alert element, parsed from CAP 1.0 or 1.1 XML and written as CAP 1.1 (toString) or CAP 1.0 (toCAP10). */
package com.incident.cap;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class Alert {
    /** Exactly 39 characters; callers cut substring(39) to keep the bare alert element. */
    private static final String DECLARATION = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";
    private static final String NS_CAP11 = "urn:oasis:names:tc:emergency:cap:1.1";
    private static final String NS_CAP10 = "http://www.incident.com/cap/1.0";

    private String identifier;
    private String sender;
    private String sent;
    private String status;
    private String msgType;
    private String source;
    private String scope;
    private String restriction;
    private String addresses;
    private String note;
    private String references;
    private String incidents;
    private final List<String> codes = new ArrayList<String>();
    private int codeIndex;
    private final List<Info> infos = new ArrayList<Info>();
    private int infoIndex;

    public Alert() {
    }

    public String getIdentifier() { return identifier; }
    public void setIdentifier(String identifier) { this.identifier = identifier; }
    public String getSender() { return sender; }
    public void setSender(String sender) { this.sender = sender; }
    public String getSent() { return sent; }
    public void setSent(String sent) { this.sent = sent; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getMsgType() { return msgType; }
    public void setMsgType(String msgType) { this.msgType = msgType; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getScope() { return scope; }
    public void setScope(String scope) { this.scope = scope; }
    public String getRestriction() { return restriction; }
    public void setRestriction(String restriction) { this.restriction = restriction; }
    public String getAddresses() { return addresses; }
    public void setAddresses(String addresses) { this.addresses = addresses; }
    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }
    public String getReferences() { return references; }
    public void setReferences(String references) { this.references = references; }
    public String getIncidents() { return incidents; }
    public void setIncidents(String incidents) { this.incidents = incidents; }

    public int countCodes() { return codes.size(); }
    public void resetCodes() { codeIndex = 0; }
    public boolean hasNextCode() { return codeIndex < codes.size(); }
    public String getNextCode() { return codes.get(codeIndex++); }
    public void addCode(String code) { codes.add(code); }

    public int countInfos() { return infos.size(); }
    public void resetInfos() { infoIndex = 0; }
    public boolean hasNextInfo() { return infoIndex < infos.size(); }
    public Info getNextInfo() { return infos.get(infoIndex++); }
    public void addInfo(Info info) { infos.add(info); }

    /** Reads a CAP 1.0 or 1.1 alert; elements are matched by local name, unknown ones ignored. */
    public static Alert parse(String xml) {
        Element root;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
        } catch (ParserConfigurationException | SAXException | IOException e) {
            throw new IllegalArgumentException(e);
        }
        Alert a = new Alert();
        for (Element e : children(root)) {
            String t = text(e);
            switch (e.getLocalName()) {
            case "identifier": a.identifier = t; break;
            case "sender": a.sender = t; break;
            case "sent": a.sent = t; break;
            case "status": a.status = t; break;
            case "msgType": a.msgType = t; break;
            case "source": a.source = t; break;
            case "scope": a.scope = t; break;
            case "restriction": a.restriction = t; break;
            case "addresses": a.addresses = t; break;
            case "code": a.addCode(t); break;
            case "note": a.note = t; break;
            case "references": a.references = t; break;
            case "incidents": a.incidents = t; break;
            case "info": a.addInfo(parseInfo(e)); break;
            default: break;
            }
        }
        return a;
    }

    private static Info parseInfo(Element info) {
        Info i = new Info();
        for (Element e : children(info)) {
            String t = text(e);
            switch (e.getLocalName()) {
            case "language": i.setLanguage(t); break;
            case "category": i.addCategory(t); break;
            case "event": i.setEvent(t); break;
            case "responseType": i.addResponseType(t); break;
            case "urgency": i.setUrgency(t); break;
            case "severity": i.setSeverity(t); break;
            case "certainty": i.setCertainty(t); break;
            case "audience": i.setAudience(t); break;
            case "eventCode": i.addEventCode(child(e, "valueName"), child(e, "value")); break;
            case "effective": i.setEffective(t); break;
            case "onset": i.setOnset(t); break;
            case "expires": i.setExpires(t); break;
            case "senderName": i.setSenderName(t); break;
            case "headline": i.setHeadline(t); break;
            case "description": i.setDescription(t); break;
            case "instruction": i.setInstruction(t); break;
            case "web": i.setWeb(t); break;
            case "contact": i.setContact(t); break;
            case "parameter": i.addParameter(child(e, "valueName"), child(e, "value")); break;
            case "resource": i.addResource(parseResource(e)); break;
            case "area": i.addArea(parseArea(e)); break;
            default: break;
            }
        }
        return i;
    }

    private static Resource parseResource(Element resource) {
        Resource r = new Resource();
        for (Element e : children(resource)) {
            String t = text(e);
            switch (e.getLocalName()) {
            case "resourceDesc": r.setResourceDesc(t); break;
            case "mimeType": r.setMimeType(t); break;
            case "size": r.setSize(t); break;
            case "uri": r.setUri(t); break;
            case "digest": r.setDigest(t); break;
            default: break;
            }
        }
        return r;
    }

    private static Area parseArea(Element area) {
        Area r = new Area();
        for (Element e : children(area)) {
            String t = text(e);
            switch (e.getLocalName()) {
            case "areaDesc": r.setAreaDesc(t); break;
            case "polygon": r.addPolygon(t); break;
            case "circle": r.addCircle(t); break;
            case "geocode": r.addGeocode(child(e, "valueName"), child(e, "value")); break;
            case "altitude": r.setAltitude(t); break;
            case "ceiling": r.setCeiling(t); break;
            default: break;
            }
        }
        return r;
    }

    private static List<Element> children(Element parent) {
        List<Element> list = new ArrayList<Element>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                list.add((Element) n);
            }
        }
        return list;
    }

    private static String text(Element e) {
        return e.getTextContent().trim();
    }

    private static String child(Element parent, String localName) {
        for (Element e : children(parent)) {
            if (localName.equals(e.getLocalName())) {
                return text(e);
            }
        }
        return null;
    }

    /** CAP 1.1 XML, starting with the 39-character XML declaration line. */
    @Override
    public String toString() {
        return write(false);
    }

    /** CAP 1.0 XML (no responseType), starting with the same 39-character declaration line. */
    public String toCAP10() {
        return write(true);
    }

    /* Writing walks the Info and Area lists through their cursors, so it moves them. */
    private String write(boolean cap10) {
        StringBuilder b = new StringBuilder(DECLARATION);
        b.append("<alert xmlns=\"").append(cap10 ? NS_CAP10 : NS_CAP11).append("\">\n");
        element(b, 1, "identifier", identifier);
        element(b, 1, "sender", sender);
        element(b, 1, "sent", sent);
        element(b, 1, "status", status);
        element(b, 1, "msgType", msgType);
        element(b, 1, "source", source);
        element(b, 1, "scope", scope);
        element(b, 1, "restriction", restriction);
        element(b, 1, "addresses", addresses);
        for (String code : codes) {
            element(b, 1, "code", code);
        }
        element(b, 1, "note", note);
        element(b, 1, "references", references);
        element(b, 1, "incidents", incidents);
        for (Info info : infos) {
            writeInfo(b, info, cap10);
        }
        return b.append("</alert>\n").toString();
    }

    private static void writeInfo(StringBuilder b, Info i, boolean cap10) {
        open(b, 1, "info");
        element(b, 2, "language", i.getLanguage());
        for (i.resetCategories(); i.hasNextCategory();) {
            element(b, 2, "category", i.getNextCategory());
        }
        element(b, 2, "event", i.getEvent());
        if (!cap10) {
            for (i.resetResponseTypes(); i.hasNextResponseType();) {
                element(b, 2, "responseType", i.getNextResponseType());
            }
        }
        element(b, 2, "urgency", i.getUrgency());
        element(b, 2, "severity", i.getSeverity());
        element(b, 2, "certainty", i.getCertainty());
        element(b, 2, "audience", i.getAudience());
        for (i.resetEventCodes(); i.hasNextEventCode();) {
            pair(b, 2, "eventCode", i.getNextEventCodeValuePair());
        }
        element(b, 2, "effective", i.getEffective());
        element(b, 2, "onset", i.getOnset());
        element(b, 2, "expires", i.getExpires());
        element(b, 2, "senderName", i.getSenderName());
        element(b, 2, "headline", i.getHeadline());
        element(b, 2, "description", i.getDescription());
        element(b, 2, "instruction", i.getInstruction());
        element(b, 2, "web", i.getWeb());
        element(b, 2, "contact", i.getContact());
        for (i.resetParameters(); i.hasNextParameter();) {
            pair(b, 2, "parameter", i.getNextParameterValuePair());
        }
        for (i.resetResources(); i.hasNextResource();) {
            Resource r = i.getNextResource();
            open(b, 2, "resource");
            element(b, 3, "resourceDesc", r.getResourceDesc());
            element(b, 3, "mimeType", r.getMimeType());
            element(b, 3, "size", r.getSize());
            element(b, 3, "uri", r.getUri());
            element(b, 3, "digest", r.getDigest());
            close(b, 2, "resource");
        }
        for (i.resetAreas(); i.hasNextArea();) {
            Area a = i.getNextArea();
            open(b, 2, "area");
            element(b, 3, "areaDesc", a.getAreaDesc());
            for (a.resetPolygons(); a.hasNextPolygon();) {
                element(b, 3, "polygon", a.getNextPolygon());
            }
            for (a.resetCircles(); a.hasNextCircle();) {
                element(b, 3, "circle", a.getNextCircle());
            }
            for (a.resetGeocodes(); a.hasNextGeocode();) {
                pair(b, 3, "geocode", a.getNextGeocodeValuePair());
            }
            element(b, 3, "altitude", a.getAltitude());
            element(b, 3, "ceiling", a.getCeiling());
            close(b, 2, "area");
        }
        close(b, 1, "info");
    }

    private static void pair(StringBuilder b, int depth, String name, ValuePair p) {
        open(b, depth, name);
        element(b, depth + 1, "valueName", p.getValueName());
        element(b, depth + 1, "value", p.getValue());
        close(b, depth, name);
    }

    private static void open(StringBuilder b, int depth, String name) {
        indent(b, depth).append('<').append(name).append(">\n");
    }

    private static void close(StringBuilder b, int depth, String name) {
        indent(b, depth).append("</").append(name).append(">\n");
    }

    private static void element(StringBuilder b, int depth, String name, String value) {
        if (value == null) {
            return;
        }
        indent(b, depth).append('<').append(name).append('>');
        for (int k = 0; k < value.length(); k++) {
            char c = value.charAt(k);
            switch (c) {
            case '&': b.append("&amp;"); break;
            case '<': b.append("&lt;"); break;
            case '>': b.append("&gt;"); break;
            case '"': b.append("&quot;"); break;
            default: b.append(c); break;
            }
        }
        b.append("</").append(name).append(">\n");
    }

    private static StringBuilder indent(StringBuilder b, int depth) {
        for (int k = 0; k < depth; k++) {
            b.append("  ");
        }
        return b;
    }
}
