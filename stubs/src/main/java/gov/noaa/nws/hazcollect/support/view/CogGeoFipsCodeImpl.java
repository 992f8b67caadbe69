/* Stand-in for the HazCollect view bean CogGeoFipsCodeImpl that the NWEM service returns as aux data: only the members the client classes call. */
package gov.noaa.nws.hazcollect.support.view;

public class CogGeoFipsCodeImpl implements java.io.Serializable {
    private String cogId;
    private String countyFipsCd;
    private String countyName;
    private String geoType;
    private String stateCd;
    private String stateFips;
    private String stateName;
    private String zoneCd;
    private String zoneName;

    public CogGeoFipsCodeImpl() {
    }

    public String getCogId() { return cogId; }
    public void setCogId(String cogId) { this.cogId = cogId; }
    public String getCountyFipsCd() { return countyFipsCd; }
    public void setCountyFipsCd(String countyFipsCd) { this.countyFipsCd = countyFipsCd; }
    public String getCountyName() { return countyName; }
    public void setCountyName(String countyName) { this.countyName = countyName; }
    public String getGeoType() { return geoType; }
    public void setGeoType(String geoType) { this.geoType = geoType; }
    public String getStateCd() { return stateCd; }
    public void setStateCd(String stateCd) { this.stateCd = stateCd; }
    public String getStateFips() { return stateFips; }
    public void setStateFips(String stateFips) { this.stateFips = stateFips; }
    public String getStateName() { return stateName; }
    public void setStateName(String stateName) { this.stateName = stateName; }
    public String getZoneCd() { return zoneCd; }
    public void setZoneCd(String zoneCd) { this.zoneCd = zoneCd; }
    public String getZoneName() { return zoneName; }
    public void setZoneName(String zoneName) { this.zoneName = zoneName; }
}
