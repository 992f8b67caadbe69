/* Stand-in for the OPEN interop server's Axis bean Certainty (CAP 1.1): only the members the client classes call. */
package org.cmis.interopserver.beans.cap1_1;

/**
 * As with Category, the generated getTypeDesc, getSerializer and getDeserializer are absent;
 * BeanMappings registers its mapping.
 */
public class Certainty implements java.io.Serializable {
    private String _value_;
    private static java.util.HashMap<String, Certainty> _table_ = new java.util.HashMap<String, Certainty>();

    protected Certainty(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public static final String _Observed = "Observed";
    public static final Certainty Observed = new Certainty(_Observed);
    public static final String _Likely = "Likely";
    public static final Certainty Likely = new Certainty(_Likely);
    public static final String _Possible = "Possible";
    public static final Certainty Possible = new Certainty(_Possible);
    public static final String _Unlikely = "Unlikely";
    public static final Certainty Unlikely = new Certainty(_Unlikely);
    public static final String _Unknown = "Unknown";
    public static final Certainty Unknown = new Certainty(_Unknown);

    public String getValue() { return _value_; }
    public static Certainty fromValue(String value) throws IllegalArgumentException {
        Certainty e = _table_.get(value);
        if (e == null) throw new IllegalArgumentException();
        return e;
    }
    public static Certainty fromString(String value) throws IllegalArgumentException { return fromValue(value); }
    public boolean equals(Object obj) { return obj == this; }
    public int hashCode() { return toString().hashCode(); }
    public String toString() { return _value_; }
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_); }
}
