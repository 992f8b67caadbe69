/* Stand-in for the ART CAP XML model (com.incident.cap) that the connection and translator classes call:
 * the CAP area element, with cursor-style access to its polygons, circles and geocodes. */
package com.incident.cap;

import java.util.ArrayList;
import java.util.List;

public class Area {
    private String areaDesc;
    private String altitude;
    private String ceiling;
    private final List<String> polygons = new ArrayList<String>();
    private int polygonIndex;
    private final List<String> circles = new ArrayList<String>();
    private int circleIndex;
    private final List<ValuePair> geocodes = new ArrayList<ValuePair>();
    private int geocodeIndex;

    public Area() {
    }

    public String getAreaDesc() { return areaDesc; }
    public void setAreaDesc(String areaDesc) { this.areaDesc = areaDesc; }
    public String getAltitude() { return altitude; }
    public void setAltitude(String altitude) { this.altitude = altitude; }
    public String getCeiling() { return ceiling; }
    public void setCeiling(String ceiling) { this.ceiling = ceiling; }

    public int countPolygons() { return polygons.size(); }
    public void resetPolygons() { polygonIndex = 0; }
    public boolean hasNextPolygon() { return polygonIndex < polygons.size(); }
    public String getNextPolygon() { return polygons.get(polygonIndex++); }
    public void addPolygon(String polygon) { polygons.add(polygon); }

    public int countCircles() { return circles.size(); }
    public void resetCircles() { circleIndex = 0; }
    public boolean hasNextCircle() { return circleIndex < circles.size(); }
    public String getNextCircle() { return circles.get(circleIndex++); }
    public void addCircle(String circle) { circles.add(circle); }

    public int countGeocodes() { return geocodes.size(); }
    public void resetGeocodes() { geocodeIndex = 0; }
    public boolean hasNextGeocode() { return geocodeIndex < geocodes.size(); }
    public ValuePair getNextGeocodeValuePair() { return geocodes.get(geocodeIndex++); }
    public void addGeocode(String valueName, String value) { geocodes.add(new ValuePair(valueName, value)); }
}
