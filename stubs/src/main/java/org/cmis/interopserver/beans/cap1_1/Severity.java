/* Stand-in for the OPEN interop server's Axis bean Severity (CAP 1.1): only the members the client classes call. */
package org.cmis.interopserver.beans.cap1_1;

/**
 * Axis WSDL2Java enumerations also carry a static type description and getSerializer and
 * getDeserializer factories, but this stub has none of them.
 */
public class Severity implements java.io.Serializable {
    private String _value_;
    private static java.util.HashMap<String, Severity> _table_ = new java.util.HashMap<String, Severity>();

    protected Severity(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public static final String _Extreme = "Extreme";
    public static final Severity Extreme = new Severity(_Extreme);
    public static final String _Severe = "Severe";
    public static final Severity Severe = new Severity(_Severe);
    public static final String _Moderate = "Moderate";
    public static final Severity Moderate = new Severity(_Moderate);
    public static final String _Minor = "Minor";
    public static final Severity Minor = new Severity(_Minor);
    public static final String _Unknown = "Unknown";
    public static final Severity Unknown = new Severity(_Unknown);

    public String getValue() { return _value_; }
    public static Severity fromValue(String value) throws IllegalArgumentException {
        Severity e = _table_.get(value);
        if (e == null) throw new IllegalArgumentException();
        return e;
    }
    public static Severity fromString(String value) throws IllegalArgumentException { return fromValue(value); }
    public boolean equals(Object obj) { return obj == this; }
    public int hashCode() { return toString().hashCode(); }
    public String toString() { return _value_; }
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_); }
}
