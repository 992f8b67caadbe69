package org.dm.interopTestNWEM;

import com.incident.cap.Alert;

import gov.noaa.nws.hazcollect.support.view.CogGeoFipsCodeImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.xml.rpc.ServiceException;

import org.cmis.interopserver.beans.SimpleCOG;
import org.cmis.interopserver.beans.cap1_1.Info;
import org.cmis.interopserver.services.nwem.NWEMService;
import org.cmis.interopserver.services.nwem.NWEMServiceLocator;
import org.cmis.interopserver.services.nwem.NWEMSoapBindingStub;

public class OpenAdjustedNWEMConnection {
   
   String userId;
   String password;
   String cogId;
   String dmisURL;
   NWEMService service = new NWEMServiceLocator();
   URL svcURL;
   NWEMSoapBindingStub nwem;
   
   
   /**
    * A malformed URL throws IllegalArgumentException and a failed stub lookup
    * IllegalStateException.
    */
   public OpenAdjustedNWEMConnection(String id, String pwd, String cog, String url) {
      
      // Initial logon credentials & connection information
      userId = id;
      password = pwd;
      cogId = cog;
      dmisURL = url;
      
      try {
         this.svcURL = new URL(dmisURL);
         System.out.println("Invoking service at " + this.svcURL.toString());
         this.nwem = (NWEMSoapBindingStub) this.service.getNWEM(svcURL); 
         // The login joins COG id and user id with a slash: cog "100" and user "ops" give
         // "100/ops".
         this.nwem.setUsername(cogId + "/" + userId);
         this.nwem.setPassword(password);
      } catch (MalformedURLException e1) {
         throw new IllegalArgumentException(e1);
      } catch (ServiceException e2) {
         throw new IllegalStateException(e2);
      } 
   }
   
   /**
    * True only for a reply equal to "pong" in any case, such as "PONG". Null, empty, other text or
    * a remote error give false.
    */
   public boolean ping() {
	   
      try {
         String pingResult = nwem.ping();
         if(pingResult == null){
            System.out.println("Did not receive result as expected");
            return false;
         }
         else if(pingResult.length()==0){
            System.out.println("Did not receive result as expected");
            return false;
         }
         else if(!pingResult.equalsIgnoreCase("pong")){
            return false;
         }
         return true;
      } catch (RemoteException e) {
         e.printStackTrace();
      }
      return false;
   }
   
   /**
    * Returns false only if the file cannot be opened or read. Otherwise it returns the result of
    * the post.
    */
   public boolean postNwemFileToOpen(String fileName, String timeZone, ArrayList cogs, NWEM_Adjustments adj){
      
      String xml = "";
      StringBuffer buf = new StringBuffer();
      File inFile = new File(fileName);
      try (FileReader fileReader = new FileReader(inFile); BufferedReader reader = new BufferedReader (fileReader)) {
    	  String line;
    	  boolean eof = false;
    	  // readLine strips line terminators, so each line is followed by "\n" again.
    	  while (!eof) {
    	     line = reader.readLine();  // get the next line
             if (line == null) { eof = true; }
    	     else {
    	        buf.append(line);
    	        buf.append("\n");
    	     }
    	  }
    	  xml = new String(buf);  // singular string of xml content
      }
      catch (FileNotFoundException fnf) {
    	  fnf.printStackTrace();
    	  return false;
      }
      catch (IOException io) {
    	  io.printStackTrace();
    	  return false;
      }
      
      return postNwemXmlStringToOpen(xml, timeZone, cogs, adj);
   }
   
   /**
    * Replaces the identifier, the sent time and the first info's effective and expires times with
    * the values held by adj, then posts.
    */
   public boolean postNwemXmlStringToOpen(String xml, String timeZone, ArrayList cogs, NWEM_Adjustments adj){
      
      // Convert the ART xml to Incident OpenCAP class
      Alert incidentCap = Alert.parse(xml);
      
      // Convert the Incident Open CAP class to DMIS NWEM Layer
      org.cmis.interopserver.beans.cap1_1.Alert dmisAlert = ArtCapDmisTranslator.toDmisCap(incidentCap);
      
      // Adjust the identifier, sent datetime, effective datetime, and expires datetime.
      
      dmisAlert.setIdentifier(adj.getIdentifier());
      dmisAlert.setSent(adj.getStartTime());
      // Only info 0 is adjusted. Any further info blocks keep the times parsed from the XML.
      Info dmisAlertInfo = dmisAlert.getInfo(0);
      // Effective reuses the start time, so the alert takes effect at its new sent time.
      dmisAlertInfo.setEffective(adj.getStartTime());
      dmisAlertInfo.setExpires(adj.getEndTime());
      dmisAlert.setInfo(0, dmisAlertInfo);
       
      // Now call the method designed to do the work the next level down 
      return postNwemAlertToOpen(dmisAlert, timeZone, cogs);
      
   }
   
   public boolean postNwemAlertToOpen(org.cmis.interopserver.beans.cap1_1.Alert dmisAlert, String timeZone, ArrayList cogs){
      // Construct array of target cogs
      SimpleCOG[] postCogs = null;

      // An empty list leaves postCogs null, so the service gets null rather than an empty array.
      if(cogs.size() > 0){
         postCogs = new SimpleCOG[cogs.size()];
         for(int i=0; i < postCogs.length; i++){
            postCogs[i] = new SimpleCOG();
            // Each element must be a String holding a decimal long, such as "42". Anything else
            // throws out of this method, since only RemoteException is caught.
            postCogs[i].setId(Long.parseLong((String) cogs.get(i)));
            postCogs[i].setName("Not Specified");
         }  
      }
          
      // Post the Incident provided Opens NWEM alert to Open for distribution
      try{
         if(postCogs == null){
            nwem.postNWEM(dmisAlert,timeZone,postCogs);
         }
         else{
            nwem.postNWEM(dmisAlert,timeZone,postCogs);
         }
      } catch (RemoteException e) {
         e.printStackTrace();
         return false;
      }
    	  
      return true;
   }
   
   /**
    * Looks up "sender:identifier" and serializes an exact identifier match with toString if One_1
    * is set, else with toCAP10. An empty string means no match or an exception.
    */
   public String getNwem(String sender, String identifier, boolean One_1){
       
      String xml = "";
      
       
      //Try the search criteria.
      try{
//            Search the repository for the supplied alert, verifying that the query returns a matching result.
//               Format the search parameter to include both sender and identifier.
         String findString = sender + ":" + identifier;
            
//               Perform the actual query using Incident supplied service.
         org.cmis.interopserver.beans.cap1_1.Alert dmisAlert = nwem.getAlert(findString);
         
//               Verify that we have a non-null return value.
         if(dmisAlert != null && dmisAlert.getIdentifier() != null){
//               Verify that the returned value DOES equal the expected results.
            if(dmisAlert.getIdentifier().equals(identifier)){
               Alert incidentAlert = ArtCapDmisTranslator.toArtCap(dmisAlert);
               if(One_1){
                  xml = incidentAlert.toString();
               }
               else{
                  xml = incidentAlert.toCAP10();
               }
            }
            else{
               System.out.println("MismatchedIdentifier returned:" + dmisAlert.getIdentifier());
            }
         }
         else{
            System.out.println("Null value returned. Identifier string not found.");
         }
     }
     catch(Exception ex){
    	 ex.printStackTrace();
     }
  
     return xml;
   }
	
   public ArrayList<String> getNwemsXdays(int daysAgo, boolean One_1){
      org.cmis.interopserver.beans.cap1_1.Alert[] alertSet = null;
      ArrayList<String> artCapsXML = new ArrayList<String>();
      try{
         // Get the server time
    	  // The window is measured from the server's time, not the local clock.
    	  Calendar cal = nwem.getServerTime();
    	  
         // Subtract "daysAgo" from cal to find date from which to search
         int minusDays = 0 - daysAgo;
         // Time of day is kept: daysAgo 2 at server time T searches from T minus two calendar
         // days, and daysAgo 0 searches from T itself.
         cal.add(Calendar.DATE, minusDays);
        
         // Get the alerts sent since that date
         alertSet = nwem.getAlertsBySentDate(cal);
         
         for(int i = 0; i < alertSet.length; i++){
            Alert artAlert = ArtCapDmisTranslator.toArtCap(alertSet[i]);
            if(One_1){
               // The first 39 characters of each serialized alert are dropped. Text shorter than
               // that throws, and the list built so far is returned.
               artCapsXML.add(artAlert.toString().substring(39));
            }
            else{
               artCapsXML.add(artAlert.toCAP10().substring(39));
            }
         }
      }
      catch(Exception ex){ 
    	  ex.printStackTrace(); 
      }
    	  
      return artCapsXML;

   }
   
   /**
    * Returns null if the remote lookup throws or finds no COG.
    */
   public String getMyCogXML(){
      SimpleCOG cog = null;
      String cogXML = null;
      
      try{
         cog = nwem.getMyCog();
         cogXML = "<cog>" + "\n";
         cogXML += "   <cogId>" + cog.getId() + "</cogId>" + "\n";
         cogXML += "   <cogName>" + cog.getName() + "</cogName>" +"\n";
         cogXML += "</cog>" + "\n";
      }
      catch(Exception ex){ 
    	  ex.printStackTrace(); 
    	  cogXML = null;
      }
      
      return cogXML;
   }
   
   public SimpleCOG getMyCog(){
      SimpleCOG cog = null;
      
      try{
         cog = nwem.getMyCog();
      }
      catch(Exception ex){ 
    	  ex.printStackTrace(); 
      }
      
      return cog;
   }
   
   /**
    * A remote error also gives false, so false does not separate denial from failure.
    */
   public boolean isConnectionCogNwemAuthorized(){
	   
      boolean authorized = false;
      
      try{
         authorized = nwem.isCogAuthorized(this.cogId);
      } catch (RemoteException e) {
         e.printStackTrace();
      }
      return authorized;
   }
	   
   /**
    * "untested" is returned when the remote call fails.
    */
   public String getHCSServerMode() {
	
      String mode = "untested";
      
      try{
         mode = nwem.getHCSMode();
      } catch (RemoteException e) {
         e.printStackTrace();
      } 
      return mode;
   }
   
   /**
    * Returns an empty string if the fetch fails. Otherwise it returns an <auxData> list with one
    * entry per non-null element, and null elements are skipped.
    */
   public String getAuxDataXML(){
      
      String xml = "";
      String xmlList = "";
      CogGeoFipsCodeImpl[] auxDataSet;
      
//         Fetch the NWEM auxiliary data before building the XML list.
      try{
         auxDataSet = nwem.getNWEMAuxData("1000");
      } catch (RemoteException e) {
         e.printStackTrace();
    	  return xml;
      }
      System.out.println(auxDataSet.length);
      xmlList = "<auxData>" + "\n";
      
      for(int i = 0; i < auxDataSet.length; i++){
         if(auxDataSet[i] != null){
            xml = "";
            xml += "   <entry>" +"\n";
            xml += "       <cogId>" + auxDataSet[i].getCogId() + "</cogId>" + "\n";
            xml += "       <countyFipsCd>" + auxDataSet[i].getCountyFipsCd()+ "</countyFipsCd>" + "\n";
            xml += "       <countyName>" + auxDataSet[i].getCountyName() + "</countyName>" + "\n";
            xml += "       <geoType>" + auxDataSet[i].getGeoType() + "</geoType>" + "\n";
            xml += "       <stateCd>" + auxDataSet[i].getStateCd() + "</stateCd>" + "\n";
            xml += "       <stateFips>" + auxDataSet[i].getStateFips() + "</stateFips>" + "\n";
            xml += "       <stateName>" + auxDataSet[i].getStateName() + "</stateName>" + "\n";
            xml += "       <zoneCd>" + auxDataSet[i].getZoneCd() + "</zoneCd>" + "\n";
            xml += "       <zoneName>" + auxDataSet[i].getZoneName() + "</zoneName>" + "\n";
            xml += "   </entry>" +"\n";
            xmlList += xml;
            System.out.println(i);
         }
         else{
            System.out.println("array value was null");
         }
      }
      xmlList += "</auxData>" + "\n";
      return xmlList;
   }

}
