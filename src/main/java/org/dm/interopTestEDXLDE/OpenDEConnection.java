package org.dm.interopTestEDXLDE;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.xml.rpc.ServiceException;

import org.cmis.interopserver.services.edxlde.EDXLDistributionElementService;
import org.cmis.interopserver.services.edxlde.EDXLDistributionElementServiceLocator;
import org.cmis.interopserver.services.edxlde.EDXLDistributionElementSoapBindingStub;

/**
 * Connection to the DE to OPEN interface 
 */
public class OpenDEConnection {
 
    String userId;
    String password;
    String cogId;
    String dmisURL;
    
    EDXLDistributionElementService service;
    URL svcURL;
    EDXLDistributionElementSoapBindingStub de;
    
 
    
    /**
     * Throws IllegalArgumentException for a malformed URL and IllegalStateException when the
     * service lookup fails, so no connection is left without a stub.
     */
    public OpenDEConnection(String id, String pwd, String cog, String url)
    {
      userId = id;
      password = pwd;
      cogId = cog;
      dmisURL = url;
      service = new EDXLDistributionElementServiceLocator();
      try {
        svcURL = new URL(dmisURL);
        System.out.println("Invoking service at " + svcURL.toString());
        de = (EDXLDistributionElementSoapBindingStub)service.getEDXLDistributionElement(svcURL);
        // credentials are passed as "cog/user"
        de.setUsername(cogId + "/" + userId);
        de.setPassword(password);
      } catch (MalformedURLException e) {
        throw new IllegalArgumentException(e);
      }catch (ServiceException e) {
        throw new IllegalStateException(e);
      }
    }
    /**
     * Returns "" when the remote call fails.
     */
    public String getServerTime() {
      String time = "";
      try {
        time = de.getServerTime();
      } catch (RemoteException e) {
        e.printStackTrace();
      }
      return time;
    }
        /** Routes this file to be processed as an DE instance by OPEN.
     *  If the file is Valid, it will return true
     * @param fileName
     * @param cogs
     * @return true if the file was read and its message posted
     */
    public boolean postDeFileToOpen(String fileName, long[] cogs)
    {
      String xml = "";
      StringBuffer buf = new StringBuffer();
      File inFile = new File(fileName);
      try (FileReader in = new FileReader(inFile); BufferedReader r = new BufferedReader(in)) {
        String line;
        boolean eof = false;
        while(!eof)
        {
         line = r.readLine();
         if(line == null) 
           eof = true;
         else
         {
           // Lines are rejoined with "\n" whatever the file's own line endings, and the last line
           // also gets one. An empty file posts "".
           buf.append(line);
           buf.append("\n");
         }
        }
        xml = buf.toString();
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        return false;
      } catch (IOException e) {
        e.printStackTrace();
        return false;
      }
      return postDeXmlToOpen(xml, cogs);
    }
    /** Routes the xml string as a DE instance xml document to be processed by OPEN
     *  If the message is Valid it will return true.
     * @param xml the actual xml message
     * @param cogs the dmis cog to post this message to
     * @return true if the message was posted successfully
     */
    public boolean postDeXmlToOpen(String xml, long[] cogs)
    {
      try {
        // The server's reply is only printed. true means only that no RemoteException was thrown.
        System.out.println(de.postEdxlDEMessage(cogs, xml));
        return true;
      } catch (RemoteException e) {
        System.err.println("Did not post correctly");
        e.printStackTrace();
        System.err.println(e.getMessage());
      }
      return false;
    }
    public ArrayList<String> getAllDEasArraylist()
    {
      ArrayList<String> deMessageList = new ArrayList<String>();
      // cogId must be numeric, and a NumberFormatException here is not caught. This call passes an
      // int; getAllDEasXMLStream passes a long.
      int cog = Integer.parseInt(cogId);
      String[] deArray;
      try {
        deArray = de.getAllEdxlDEMsgs(cog);
        // A null result and a RemoteException both yield an empty list.
        if(deArray != null)
        {
          for(int i=0; i < deArray.length ; i++)
          {
            deMessageList.add(deArray[i]);
          }
        }
      } catch (RemoteException e) {
        e.printStackTrace();
      }
      return deMessageList;
    }
    public ArrayList<String> getAllDEasArraylistByPostTime(String posted)
    {
      ArrayList<String> deMessageList = new ArrayList<String>();
      String[] deArray;
      try {
        // A null result and a RemoteException both yield an empty list.
        deArray = de.getEdxlDEMsgsByPostedDate(posted);
        if(deArray != null)
        {
          for(int i=0; i < deArray.length ; i++)
          {
            deMessageList.add(deArray[i]);
          }
        }
      } catch (RemoteException e) {
        e.printStackTrace();
      }
      return deMessageList;
    }
    public ArrayList<String> getAllDEasArraylistBySentTime(String sent)
    {
      ArrayList<String> deMessageList = new ArrayList<String>();
      String[] deArray;
      try {
        // A null result and a RemoteException both yield an empty list.
        deArray = de.getEdxlDEMsgsBySentDate(sent);
        if(deArray != null)
        {
          for(int i=0; i < deArray.length ; i++)
          {
            deMessageList.add(deArray[i]);
          }
        }
      } catch (RemoteException e) {
        e.printStackTrace();
      }
      return deMessageList;
    }
    public String getDEasXMLStreamByPost(String posted)
    {
      String deMessageString = "";
      
      String[] deArray;
      try {
        deArray = de.getEdxlDEMsgsByPostedDate(posted);
        // A null result gives a placeholder message element. An empty array and a RemoteException
        // both give "".
        if(deArray != null)
        {
          for(int i=0; i < deArray.length ; i++)
          {
            // Each message is followed by "\n", so the result is a run of concatenated documents,
            // not one XML document.
            deMessageString = deMessageString + deArray[i] + "\n";
          }
        }
        else
        {
          deMessageString = "<message> no records found </message>";
        }
      } catch (RemoteException e) {    
        e.printStackTrace();
      }
      return deMessageString;
    }
    public String getDEasXMLStreamBySent(String sent)
    {
      String deMessageString = "";
     
      String[] deArray;
      try {
        deArray = de.getEdxlDEMsgsBySentDate(sent);
        // A null result gives a placeholder message element. An empty array and a RemoteException
        // both give "".
        if(deArray != null)
        {
          for(int i=0; i < deArray.length ; i++)
          {
            deMessageString = deMessageString + deArray[i] + "\n";
          }
        }
        else
        {
          deMessageString = "<message> no records found </message>";
        }
      } catch (RemoteException e) {    
        e.printStackTrace();
      }
      return deMessageString;
    }
    public String getAllDEasXMLStream()
    {
      String deMessageString = "";
      // cogId must be numeric, and a NumberFormatException here is not caught.
      long cog = Long.parseLong(cogId);
      String[] deArray;
      try {
        deArray = de.getAllEdxlDEMsgs(cog);
        // A null result, like an empty array, gives "".
        if(deArray != null)
        {
          for(int i=0; i < deArray.length ; i++)
          {
            deMessageString = deMessageString + deArray[i] + "\n";
          }
        }
      } catch (RemoteException e) {
        e.printStackTrace();
      }
      return deMessageString;
    }
    public String getSpecificEDXLDE(String id, String sender)
    {
      String deXMLString = "";
      // the server identifies a message by "id sender"
      String uniqueId = id + " " + sender;
      try {
        // Returns "" when the remote call fails.
        deXMLString = de.getEdxlDEMessage(uniqueId);
      } catch (RemoteException e) {
        e.printStackTrace();
      }
      
      return deXMLString;
    }
}
