/* Stand-in for the OPEN interop server's Axis bean ResponseType (CAP 1.1): only the members the client classes call. */
package org.cmis.interopserver.beans.cap1_1;

/**
 * Axis WSDL2Java enumerations also carry a static type description and getSerializer and
 * getDeserializer factories, but this stub has none of them.
 */
public class ResponseType implements java.io.Serializable {
    private String _value_;
    private static java.util.HashMap<String, ResponseType> _table_ = new java.util.HashMap<String, ResponseType>();

    protected ResponseType(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public static final String _Shelter = "Shelter";
    public static final ResponseType Shelter = new ResponseType(_Shelter);
    public static final String _Evacuate = "Evacuate";
    public static final ResponseType Evacuate = new ResponseType(_Evacuate);
    public static final String _Prepare = "Prepare";
    public static final ResponseType Prepare = new ResponseType(_Prepare);
    public static final String _Execute = "Execute";
    public static final ResponseType Execute = new ResponseType(_Execute);
    public static final String _Monitor = "Monitor";
    public static final ResponseType Monitor = new ResponseType(_Monitor);
    public static final String _Assess = "Assess";
    public static final ResponseType Assess = new ResponseType(_Assess);
    public static final String _None = "None";
    public static final ResponseType None = new ResponseType(_None);

    public String getValue() { return _value_; }
    public static ResponseType fromValue(String value) throws IllegalArgumentException {
        ResponseType e = _table_.get(value);
        if (e == null) throw new IllegalArgumentException();
        return e;
    }
    public static ResponseType fromString(String value) throws IllegalArgumentException { return fromValue(value); }
    public boolean equals(Object obj) { return obj == this; }
    public int hashCode() { return toString().hashCode(); }
    public String toString() { return _value_; }
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_); }
}
