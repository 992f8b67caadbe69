/* Stand-in for the OPEN interop server's Axis bean Area (CAP 1.1): only the members the client classes call. */
package org.cmis.interopserver.beans.cap1_1;

/**
 * Unlike a WSDL2Java-generated Axis bean, equals and hashCode stay Object identity and no static
 * type descriptor exists; BeanMappings supplies the SOAP mapping.
 */
public class Area implements java.io.Serializable {
    private String areaDesc;
    private String[] polygon;
    private String[] circle;
    private Geocode[] geocode;
    private String altitude;
    private String ceiling;

    public Area() {
    }

    public String getAreaDesc() { return areaDesc; }
    public void setAreaDesc(String areaDesc) { this.areaDesc = areaDesc; }
    public String[] getPolygon() { return polygon; }
    public void setPolygon(String[] polygon) { this.polygon = polygon; }
    public String getPolygon(int i) { return polygon[i]; }
    public void setPolygon(int i, String v) { this.polygon[i] = v; }
    public String[] getCircle() { return circle; }
    public void setCircle(String[] circle) { this.circle = circle; }
    public String getCircle(int i) { return circle[i]; }
    public void setCircle(int i, String v) { this.circle[i] = v; }
    public Geocode[] getGeocode() { return geocode; }
    public void setGeocode(Geocode[] geocode) { this.geocode = geocode; }
    public Geocode getGeocode(int i) { return geocode[i]; }
    public void setGeocode(int i, Geocode v) { this.geocode[i] = v; }
    public String getAltitude() { return altitude; }
    public void setAltitude(String altitude) { this.altitude = altitude; }
    public String getCeiling() { return ceiling; }
    public void setCeiling(String ceiling) { this.ceiling = ceiling; }
}
