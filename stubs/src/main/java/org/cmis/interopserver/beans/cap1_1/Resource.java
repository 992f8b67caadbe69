/* Stand-in for the OPEN interop server's Axis bean Resource (CAP 1.1): only the members the client classes call. */
package org.cmis.interopserver.beans.cap1_1;

/**
 * Axis WSDL2Java beans compare fields in equals and hashCode, but this stub keeps Object's
 * identity equality.
 */
public class Resource implements java.io.Serializable {
    private String resourceDesc;
    private String mimeType;
    private java.math.BigInteger size;
    private org.apache.axis.types.URI uri;
    private String digest;

    public Resource() {
    }

    public String getResourceDesc() { return resourceDesc; }
    public void setResourceDesc(String resourceDesc) { this.resourceDesc = resourceDesc; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public java.math.BigInteger getSize() { return size; }
    public void setSize(java.math.BigInteger size) { this.size = size; }
    public org.apache.axis.types.URI getUri() { return uri; }
    public void setUri(org.apache.axis.types.URI uri) { this.uri = uri; }
    public String getDigest() { return digest; }
    public void setDigest(String digest) { this.digest = digest; }
}
