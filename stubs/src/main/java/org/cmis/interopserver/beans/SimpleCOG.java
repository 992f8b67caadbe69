/* Stand-in for the OPEN interop server's Axis bean SimpleCOG: only the members the client classes call. */
package org.cmis.interopserver.beans;

public class SimpleCOG implements java.io.Serializable {
    private long id;
    private String name;

    public SimpleCOG() {
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
