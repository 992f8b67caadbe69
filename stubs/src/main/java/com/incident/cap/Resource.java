/* Stand-in for the ART CAP XML model (com.incident.cap) that the connection and translator classes call:
 * the CAP resource element (derefUri is left out). */
package com.incident.cap;

public class Resource {
    private String resourceDesc;
    private String mimeType;
    private String size;
    private String uri;
    private String digest;

    public Resource() {
    }

    public String getResourceDesc() { return resourceDesc; }
    public void setResourceDesc(String resourceDesc) { this.resourceDesc = resourceDesc; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getUri() { return uri; }
    public void setUri(String uri) { this.uri = uri; }
    public String getDigest() { return digest; }
    public void setDigest(String digest) { this.digest = digest; }
}
