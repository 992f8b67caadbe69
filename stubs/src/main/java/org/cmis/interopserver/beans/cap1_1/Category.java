/* Stand-in for the OPEN interop server's Axis bean Category (CAP 1.1): only the members the client classes call. */
package org.cmis.interopserver.beans.cap1_1;

/**
 * Follows the Axis-generated enumeration pattern, but the static getTypeDesc, getSerializer and
 * getDeserializer methods of a generated class are absent, so its SOAP mapping comes from
 * BeanMappings instead.
 */
public class Category implements java.io.Serializable {
    private String _value_;
    private static java.util.HashMap<String, Category> _table_ = new java.util.HashMap<String, Category>();

    protected Category(String value) {
        _value_ = value;
        _table_.put(_value_, this);
    }

    public static final String _Geo = "Geo";
    public static final Category Geo = new Category(_Geo);
    public static final String _Met = "Met";
    public static final Category Met = new Category(_Met);
    public static final String _Safety = "Safety";
    public static final Category Safety = new Category(_Safety);
    public static final String _Security = "Security";
    public static final Category Security = new Category(_Security);
    public static final String _Rescue = "Rescue";
    public static final Category Rescue = new Category(_Rescue);
    public static final String _Fire = "Fire";
    public static final Category Fire = new Category(_Fire);
    public static final String _Health = "Health";
    public static final Category Health = new Category(_Health);
    public static final String _Env = "Env";
    public static final Category Env = new Category(_Env);
    public static final String _Transport = "Transport";
    public static final Category Transport = new Category(_Transport);
    public static final String _Infra = "Infra";
    public static final Category Infra = new Category(_Infra);
    public static final String _CBRNE = "CBRNE";
    public static final Category CBRNE = new Category(_CBRNE);
    public static final String _Other = "Other";
    public static final Category Other = new Category(_Other);

    public String getValue() { return _value_; }
    public static Category fromValue(String value) throws IllegalArgumentException {
        Category e = _table_.get(value);
        if (e == null) throw new IllegalArgumentException();
        return e;
    }
    public static Category fromString(String value) throws IllegalArgumentException { return fromValue(value); }
    public boolean equals(Object obj) { return obj == this; }
    public int hashCode() { return toString().hashCode(); }
    public String toString() { return _value_; }
    public Object readResolve() throws java.io.ObjectStreamException { return fromValue(_value_); }
}
