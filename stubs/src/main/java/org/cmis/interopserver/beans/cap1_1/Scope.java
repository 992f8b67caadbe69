/* Stand-in for the OPEN interop server's Axis bean Scope (CAP 1.1): only the members the client classes call. */
package org.cmis.interopserver.beans.cap1_1;

/**
 * Axis WSDL2Java enumerations also carry a static type description and getSerializer and
 * getDeserializer factories, but this stub has none of them.
 */
public class Scope implements java.io.Serializable {
    private String _value_;
    private static java.util.HashMap<String, Scope> _table_ = new java.util.HashMap<String, Scope>();

    protected Scope(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public static final String _Public = "Public";
    public static final Scope Public = new Scope(_Public);
    public static final String _Restricted = "Restricted";
    public static final Scope Restricted = new Scope(_Restricted);
    public static final String _Private = "Private";
    public static final Scope Private = new Scope(_Private);

    public String getValue() { return _value_; }
    public static Scope fromValue(String value) throws IllegalArgumentException {
        Scope e = _table_.get(value);
        if (e == null) throw new IllegalArgumentException();
        return e;
    }
    public static Scope fromString(String value) throws IllegalArgumentException { return fromValue(value); }
    public boolean equals(Object obj) { return obj == this; }
    public int hashCode() { return toString().hashCode(); }
    public String toString() { return _value_; }
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_); }
}
