/* Stand-in for the OPEN interop server's Axis bean Status (CAP 1.1): only the members the client classes call. */
package org.cmis.interopserver.beans.cap1_1;

/**
 * Axis WSDL2Java enumerations also carry a static type description and getSerializer and
 * getDeserializer factories, but this stub has none of them.
 */
public class Status implements java.io.Serializable {
    private String _value_;
    private static java.util.HashMap<String, Status> _table_ = new java.util.HashMap<String, Status>();

    protected Status(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public static final String _Actual = "Actual";
    public static final Status Actual = new Status(_Actual);
    public static final String _Exercise = "Exercise";
    public static final Status Exercise = new Status(_Exercise);
    public static final String _System = "System";
    public static final Status System = new Status(_System);
    public static final String _Test = "Test";
    public static final Status Test = new Status(_Test);
    public static final String _Draft = "Draft";
    public static final Status Draft = new Status(_Draft);

    public String getValue() { return _value_; }
    public static Status fromValue(String value) throws IllegalArgumentException {
        Status e = _table_.get(value);
        if (e == null) throw new IllegalArgumentException();
        return e;
    }
    public static Status fromString(String value) throws IllegalArgumentException { return fromValue(value); }
    public boolean equals(Object obj) { return obj == this; }
    public int hashCode() { return toString().hashCode(); }
    public String toString() { return _value_; }
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_); }
}
