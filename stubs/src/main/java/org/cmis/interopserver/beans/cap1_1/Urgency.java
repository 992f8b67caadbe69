/* Stand-in for the OPEN interop server's Axis bean Urgency (CAP 1.1): only the members the client classes call. */
package org.cmis.interopserver.beans.cap1_1;

/**
 * Axis WSDL2Java enumerations also carry a static type description and getSerializer and
 * getDeserializer factories, but this stub has none of them.
 */
public class Urgency implements java.io.Serializable {
    private String _value_;
    private static java.util.HashMap<String, Urgency> _table_ = new java.util.HashMap<String, Urgency>();

    protected Urgency(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public static final String _Immediate = "Immediate";
    public static final Urgency Immediate = new Urgency(_Immediate);
    public static final String _Expected = "Expected";
    public static final Urgency Expected = new Urgency(_Expected);
    public static final String _Future = "Future";
    public static final Urgency Future = new Urgency(_Future);
    public static final String _Past = "Past";
    public static final Urgency Past = new Urgency(_Past);
    public static final String _Unknown = "Unknown";
    public static final Urgency Unknown = new Urgency(_Unknown);

    public String getValue() { return _value_; }
    public static Urgency fromValue(String value) throws IllegalArgumentException {
        Urgency e = _table_.get(value);
        if (e == null) throw new IllegalArgumentException();
        return e;
    }
    public static Urgency fromString(String value) throws IllegalArgumentException { return fromValue(value); }
    public boolean equals(Object obj) { return obj == this; }
    public int hashCode() { return toString().hashCode(); }
    public String toString() { return _value_; }
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_); }
}
