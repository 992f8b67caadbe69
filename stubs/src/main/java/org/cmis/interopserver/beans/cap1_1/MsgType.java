/* Stand-in for the OPEN interop server's Axis bean MsgType (CAP 1.1): only the members the client classes call. */
package org.cmis.interopserver.beans.cap1_1;

/**
 * Axis WSDL2Java enumerations also carry a static type description and getSerializer and
 * getDeserializer factories, but this stub has none of them.
 */
public class MsgType implements java.io.Serializable {
    private String _value_;
    private static java.util.HashMap<String, MsgType> _table_ = new java.util.HashMap<String, MsgType>();

    protected MsgType(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public static final String _Alert = "Alert";
    public static final MsgType Alert = new MsgType(_Alert);
    public static final String _Update = "Update";
    public static final MsgType Update = new MsgType(_Update);
    public static final String _Cancel = "Cancel";
    public static final MsgType Cancel = new MsgType(_Cancel);
    public static final String _Ack = "Ack";
    public static final MsgType Ack = new MsgType(_Ack);
    public static final String _Error = "Error";
    public static final MsgType Error = new MsgType(_Error);

    public String getValue() { return _value_; }
    public static MsgType fromValue(String value) throws IllegalArgumentException {
        MsgType e = _table_.get(value);
        if (e == null) throw new IllegalArgumentException();
        return e;
    }
    public static MsgType fromString(String value) throws IllegalArgumentException { return fromValue(value); }
    public boolean equals(Object obj) { return obj == this; }
    public int hashCode() { return toString().hashCode(); }
    public String toString() { return _value_; }
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_); }
}
