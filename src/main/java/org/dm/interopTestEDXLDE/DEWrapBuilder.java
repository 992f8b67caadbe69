package org.dm.interopTestEDXLDE;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.dm.interopUtil.Base64;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Builds EDXL-DE 1.0 envelopes as strings, one method per payload type. Every envelope gets the
 * current time, status Exercise, type Report and confidentiality none.
 */
public class DEWrapBuilder {
  /**************************************************************************
   * @param identifier  id of the contents object
   * @param senderID  typically email of the sender of this message or sender id
   * @param capInXML   the CAP message to wrap inside the DE envelope
   ***************************************************************************
   */
    public static String wrapACap(String identifier, String senderID, String capInXML)
    {
    // identifier and senderID are inserted verbatim, so they must already be valid XML element
    // text. A null argument appears as the text "null".
    String deInXML = "<EDXLDistribution xmlns=\"urn:oasis:names:tc:emergency:EDXL:DE:1.0\">\r\n   "
      + "<distributionID>" + identifier + "</distributionID>\r\n   " 
      + "<senderID>" + senderID + "</senderID>\r\n   " +
      "<dateTimeSent>";

    // this should be the valid format for dateTime eg  "2007-11-05T13:51:00-08:00";
    DateTime dt = new DateTime(); // the current time , 
    // ZZ prints the offset with a colon (-08:00), where a single Z would print -0800. The time is
    // taken in the JVM default zone.
    DateTimeFormatter fmt = DateTimeFormat.forPattern("YYYY-MM-dd'T'HH:mm:ssZZ"); // get formatter
    String timeString= fmt.print(dt);

    deInXML = deInXML + timeString + "</dateTimeSent>\r\n   " 
      + "<distributionStatus>Exercise</distributionStatus>\r\n";
    deInXML = deInXML + "   <distributionType>Report</distributionType>\r\n";
    deInXML = deInXML+ "   <combinedConfidentiality>none</combinedConfidentiality>\r\n";
    deInXML = deInXML + "   <contentObject>\r\n";
    deInXML = deInXML + "      <contentDescription>CAP message routed through DM-OPEN </contentDescription>\r\n";
    deInXML = deInXML + "      <xmlContent>\r\n         <embeddedXMLContent>\r\n";
    // The CAP document is embedded as markup, not escaped text. It must therefore be one
    // well-formed element with no XML declaration of its own, or the envelope is not well-formed.
    deInXML = deInXML + capInXML + "\r\n";
    deInXML = deInXML + "         </embeddedXMLContent>\r\n      </xmlContent>\r\n   </contentObject>\r\n";
    deInXML = deInXML + "</EDXLDistribution>\r\n";
    return deInXML;		
  }
    /**************************************************************************
     * @param identifier  id of the contents object
     * @param senderID  typically email of the sender of this message or sender id
     * @param bytes the file to wrap as jpeg inside the DE envelope
     ***************************************************************************
     */
    public static String wrapAJpeg(String identifier, String senderID, byte[] bytes)
    {
      String deInXML = "<EDXLDistribution xmlns=\"urn:oasis:names:tc:emergency:EDXL:DE:1.0\">\r\n   "
        + "<distributionID>" + identifier + "</distributionID>\r\n   " 
        + "<senderID>" + senderID + "</senderID>\r\n   " +
        "<dateTimeSent>";

      // this should be the valid format for dateTime eg  "2007-11-05T13:51:00-08:00";
      DateTime dt = new DateTime(); // the current time , 
      DateTimeFormatter fmt = DateTimeFormat.forPattern("YYYY-MM-dd'T'HH:mm:ssZZ"); // get formatter
      String timeString= fmt.print(dt);

      deInXML = deInXML + timeString + "</dateTimeSent>\r\n   " 
        + "<distributionStatus>Exercise</distributionStatus>\r\n";
      deInXML = deInXML + "   <distributionType>Report</distributionType>\r\n";
      deInXML = deInXML+ "   <combinedConfidentiality>none</combinedConfidentiality>\r\n";
      deInXML = deInXML + "   <contentObject>\r\n";
      deInXML = deInXML + "      <contentDescription>JPEG Image routed through DM-OPEN </contentDescription>\r\n";
      deInXML = deInXML + "      <nonXMLContent>\r\n         <mimeType>image/jpeg</mimeType>\r\n";
      deInXML = deInXML + "         <contentData>\r\n";
      // Binary content travels base64-encoded inside contentData, and the mimeType above tells the
      // receiver how to interpret the decoded bytes.
      deInXML = deInXML +  Base64.encodeBytes(bytes) + "\r\n";
      deInXML = deInXML + "         </contentData>\r\n      </nonXMLContent>\r\n   </contentObject>\r\n";
      deInXML = deInXML + "</EDXLDistribution>\r\n";

      return deInXML;

     
    }
    /**************************************************************************
     * @param identifier  id of the contents object
     * @param senderID  typically email of the sender of this message or sender id
     * @param bytes the file to wrap as PNG inside the DE envelope
     ***************************************************************************
     */
    public static String wrapAPng(String identifier, String senderID, byte[] bytes)
    {
      String deInXML = "<EDXLDistribution xmlns=\"urn:oasis:names:tc:emergency:EDXL:DE:1.0\">\r\n   "
        + "<distributionID>" + identifier + "</distributionID>\r\n   " 
        + "<senderID>" + senderID + "</senderID>\r\n   " +
        "<dateTimeSent>";

      // this should be the valid format for dateTime eg  "2007-11-05T13:51:00-08:00";
      DateTime dt = new DateTime(); // the current time , 
      DateTimeFormatter fmt = DateTimeFormat.forPattern("YYYY-MM-dd'T'HH:mm:ssZZ"); // get formatter
      String timeString= fmt.print(dt);

      deInXML = deInXML + timeString + "</dateTimeSent>\r\n   " 
        + "<distributionStatus>Exercise</distributionStatus>\r\n";
      deInXML = deInXML + "   <distributionType>Report</distributionType>\r\n";
      deInXML = deInXML+ "   <combinedConfidentiality>none</combinedConfidentiality>\r\n";
      deInXML = deInXML + "   <contentObject>\r\n";
      deInXML = deInXML + "      <contentDescription>PNG Image routed through DM-OPEN </contentDescription>\r\n";
      deInXML = deInXML + "      <nonXMLContent>\r\n         <mimeType>image/png</mimeType>\r\n";
      deInXML = deInXML + "         <contentData>\r\n";
      // Same encoding as the JPEG case; only the description and mimeType differ.
      deInXML = deInXML +  Base64.encodeBytes(bytes) + "\r\n";
      deInXML = deInXML + "         </contentData>\r\n      </nonXMLContent>\r\n   </contentObject>\r\n";
      deInXML = deInXML + "</EDXLDistribution>\r\n";

      return deInXML;

     
    }
    /**************************************************************************
     * @param identifier  id of the contents object
     * @param senderID  typically email of the sender of this message or sender id
     * @param bytes the file to wrap as ZIP inside the DE envelope
     ***************************************************************************
     */
    public static String wrapAZip(String identifier, String senderID, byte[] bytes)
    {
      String deInXML = "<EDXLDistribution xmlns=\"urn:oasis:names:tc:emergency:EDXL:DE:1.0\">\r\n   "
        + "<distributionID>" + identifier + "</distributionID>\r\n   " 
        + "<senderID>" + senderID + "</senderID>\r\n   " +
        "<dateTimeSent>";

      // this should be the valid format for dateTime eg  "2007-11-05T13:51:00-08:00";
      DateTime dt = new DateTime(); // the current time , 
      DateTimeFormatter fmt = DateTimeFormat.forPattern("YYYY-MM-dd'T'HH:mm:ssZZ"); // get formatter
      String timeString= fmt.print(dt);

      deInXML = deInXML + timeString + "</dateTimeSent>\r\n   " 
        + "<distributionStatus>Exercise</distributionStatus>\r\n";
      deInXML = deInXML + "   <distributionType>Report</distributionType>\r\n";
      deInXML = deInXML+ "   <combinedConfidentiality>none</combinedConfidentiality>\r\n";
      deInXML = deInXML + "   <contentObject>\r\n";
      deInXML = deInXML + "      <contentDescription>ZIP File routed through DM-OPEN </contentDescription>\r\n";
      deInXML = deInXML + "      <nonXMLContent>\r\n         <mimeType>application/zip</mimeType>\r\n";
      deInXML = deInXML + "         <contentData>\r\n";
      // Same encoding as the JPEG case; only the description and mimeType differ.
      deInXML = deInXML +  Base64.encodeBytes(bytes) + "\r\n";
      deInXML = deInXML + "         </contentData>\r\n      </nonXMLContent>\r\n   </contentObject>\r\n";
      deInXML = deInXML + "</EDXLDistribution>\r\n";

      return deInXML;

     
    }
    /**
     * Gets the contents of the File as bytes. 
     * @param file The File you want to retrieve contents of.
     * @return The contents of the File in byte array format.
     * @throws IOException Thrown if an IO error occured reading the file.
     */
    public static byte[] getBytesFromFile(final File file)
       throws IOException
    {
       try (final InputStream is = new FileInputStream(file))
       {
          // The length is read once, before reading starts. If the file shrinks meanwhile, end of
          // stream comes early and the check below throws. Bytes added by growth are never read.
          final long length = file.length();
          // An empty file gives a zero-length array, the loop never runs and an empty array is
          // returned.
          final byte[] bytes = new byte[(int)length]; 
          int offset = 0;
          int numRead = 0;
          // read may return fewer bytes than asked, so it is called until the array is full. It
          // returns -1 at end of stream, which ends the loop.
          while (offset < bytes.length &&
                ((numRead = is.read(bytes, offset, bytes.length - offset)) >= 0))
          {
             offset += numRead;
          }
          // The count is short only when end of stream came before length bytes were read.
          if (offset < bytes.length) {
             throw new IOException("Could not completely read file " + file.getName());
          }
          return bytes;
       }
    }

}
