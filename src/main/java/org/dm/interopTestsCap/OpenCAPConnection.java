package org.dm.interopTestsCap;

import com.incident.cap.Alert;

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
import org.cmis.interopserver.services.cap1_1.CAP1_1Service;
import org.cmis.interopserver.services.cap1_1.CAP1_1ServiceLocator;
import org.cmis.interopserver.services.cap1_1.CAP1_1SoapBindingStub;
import org.joda.time.MutableDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

 /** View this as the "main()" for interaction with servers
 * that support the OpenCAP web service. It consists of methods
 * for three component calls for connecting, getting, and posting
 * CAP alerts.
 */
public class OpenCAPConnection {
	//TODO: We need to make sure the string inputs and outputs match the input and output types for OpenCAP.
	
	String userId;
	String password;
	String cogId;
	String dmisURL;
	
	//Connection objects:
	CAP1_1Service service = new CAP1_1ServiceLocator();	
	URL svcURL;
	CAP1_1SoapBindingStub cap;
    //Converters and Parsers.
	DateTimeFormatter fmt = DateTimeFormat.forPattern("YYYY-MM-dd'T'HH:mm:ssZZ");
	
	//Parameter Values:
	/**By default we are using SENT DATES**/
    public final static int ALL_BY_SENT_DATE = 0;
    public final static int POSTED_BY_SENT_DATE = 1;
    public final static int RECEIVED_BY_SENT_DATE = 2;
    public final static int GLOBAL_BY_SENT_DATE = 3;
    public final static int ALL_BY_POST_DATE = 4;
    public final static int POSTED_BY_POST_DATE = 5;
    public final static int RECEIVED_BY_POST_DATE = 6;
    public final static int GLOBAL_BY_POST_DATE = 7;
    /**
     * These are the inMode values taken by getCapsBySentTime and the *AgoPostTime methods. They
     * equal the sent-date modes, and each post-date mode is the same value plus 4.
     */
    public final static int ALL = 0;
    public final static int POSTED = 1;
    public final static int RECEIVED = 2;
    public final static int GLOBAL = 3;
    

    /** Constructor covers the authentication for a POJO, packaging a service stub class.
	 * The cog/id split value is needed for the username string for the authentication
	 * header of the Axis CAP1_1SoapBindingStub class. An invalid url throws
	 * IllegalArgumentException and a failed service lookup IllegalStateException.
	 * @param id
	 * @param pwd
	 * @param cog
	 * @param url*/
	public OpenCAPConnection(String id, String pwd, String cog, String url){
		userId = id;
		password = pwd;
		cogId = cog;
		dmisURL = url;
				
		 try {
			svcURL = new URL(dmisURL);
			System.out.println("Invoking service at " + svcURL.toString());
			cap = (CAP1_1SoapBindingStub) service.getCAP1_1(svcURL);
			//"cogId/userId"
			cap.setUsername(cogId+"/"+userId);
			cap.setPassword(password);

		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(e);
		} catch (ServiceException e) {
			throw new IllegalStateException(e);
		}
	}
	
	/** String that we split to identify the COG.
	 * @return
	 */
	public String getCogID(){
		return cogId;
	}
	
	
	/** Ping is convenient for testing.
	 * @return*/
	public boolean ping(){
		String pingResult;
		try {
			pingResult = cap.ping();			
			if (pingResult == null){
	        	System.out.println("Did not receive result as expected");
	        	return false;
	        }
	        if(pingResult.length() == 0){
	        	System.out.println("Did not receive result as expected");
	        	return false;
	        }    	    
	        // Any case of "pong" counts as success, and every other reply gives false.
	        if (!pingResult.equalsIgnoreCase("pong")){
	        	return false;
	        } else {
	        	return true;
	        }
		} catch (RemoteException e) {

			e.printStackTrace();
			return false;
		}       
	}
	
	
	/** Takes a file name string and array list of string which represent the target
	 * COGs and has the OpenCAP Alert class parse the file contents. The output of
	 * that is converted to a DMIS version of the OpenCAP 1.1 class. Then called 
	 * method with the converted alert and the cogs array list. The return value 
	 * of the is that. A true return indicates successful posting, false indicates failure.
	 * @param fileName
	 * @param cogs
	 * @return
	 */
	public boolean postFileToOpen(String fileName, ArrayList<String> cogs){
		String xml = "";
		StringBuffer buf = new StringBuffer();
		File inFile = new File(fileName);
		try (FileReader in = new FileReader(inFile); BufferedReader r = new BufferedReader(in)) {
			String line = null;
			boolean eof = false;
			while (eof == false){	 
				// readLine drops line terminators, so each line is followed by "\n" again.
				line = r.readLine();
				if(line==null)
					eof=true;
				else {				  
					buf.append(line);
					buf.append("\n");
				}
			} 
			xml = new String(buf);
			return postXmlStringToOpen(xml, cogs);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}		
	}
	
	
	/** Takes a OpenCAP xml string and array list of string which represent the target
	 * COGs and has the OpenCAP Alert class parse the xml string. The output of
	 * that is converted to a DMIS version of the OpenCAP 1.1 class. Then called 
	 * method with the converted alert and the cogs array list. The return value 
	 * of the is that. A true return indicates successful posting, false indicates failure
	 * @param xml
	 * @param cogs
	 * @return
	 */
	public boolean postXmlStringToOpen(String xml, ArrayList<String> cogs){
		Alert incidentCap = Alert.parse(xml);
		org.cmis.interopserver.beans.cap1_1.Alert dmisAlert = ArtCapDmisTranslator.toDmisCap(incidentCap);
		return postDmAlertToOpen(dmisAlert, cogs);
	}
    
	/** The lowest level implementation method, this takes in the finished DMIS alert
	 * and a list of target cog strings
	 * @param dmisAlert
	 * @param cogs
	 * @return
	 */
	public boolean postDmAlertToOpen(org.cmis.interopserver.beans.cap1_1.Alert dmisAlert, ArrayList<String> cogs){
		SimpleCOG[] postCogs = null;
		//we also need to check that the list has at least one id in it.
		int i;
		if (cogs.size() > 0){
			postCogs = new SimpleCOG[cogs.size()];
			for(i=0; i<postCogs.length; i++){
				postCogs[i] = new SimpleCOG();
				// Each COG id must be a decimal long. A non-numeric entry throws
				// NumberFormatException to the caller, because only RemoteException is caught
				// below.
				postCogs[i].setId(Long.parseLong(cogs.get(i)));
				postCogs[i].setName("Not Specified");
			}
		}
		try {		
			// An empty list leaves postCogs null, so the alert is posted with no target COGs. A
			// null list throws before this point.
			if (postCogs == null){			
				cap.postCAPAlert(dmisAlert);
			} else {
				cap.postCAPAlert(dmisAlert, postCogs);
			}
			
		} catch (RemoteException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	
	/** Method takes three parameters the first and second of which define the content of
	 * a CAP identifier field. The third is a boolean that determines which ART-CAP
	 * converter is invoked. Then an ART-CAP object is created which holds the result of
	 * the DMIS to OpenCAP conversion. The return value is an XML formatted string
	 * @param sender
	 * @param identifier
	 * @param One_1
	 */
	public String getCap(String sender, String identifier, boolean One_1){
		String xml = "";
		try {

			// The server is queried with "sender:identifier". For example, sender "s1" and
			// identifier "42" give "s1:42".
			String findString = sender+":"+identifier;
			//TODO: error possible here:
			org.cmis.interopserver.beans.cap1_1.Alert dmisAlert = cap.getCAPAlert(findString);
			
			if(dmisAlert!=null && dmisAlert.getIdentifier()!=null){
				// The XML is returned only when the alert's identifier equals the one requested. A
				// mismatch, a missing alert or any exception leaves the empty string.
				if(dmisAlert.getIdentifier().equals(identifier)){			
					Alert incidentAlert = ArtCapDmisTranslator.toArtCap(dmisAlert);
					// true gives CAP 1.1 output and false gives CAP 1.0.
					if(One_1){
						xml = incidentAlert.toString();
					}else{
						xml = incidentAlert.toCAP10();
					}
				} else
					System.out.println("MismatchedIdentifier returned:"+dmisAlert.getIdentifier());
			}else{
				System.out.println("Null value returned. Identifier string not found.");
			}
		} catch (Exception ex){
			ex.printStackTrace();
		}
		return xml;
	}


	/** Gets the alerts from the given number of days before the server time.
	 * @param daysAgo
	 * @param One_1
	 * @return
	 */
	public ArrayList<String> getCapsXdays(int daysAgo, boolean One_1){
		org.cmis.interopserver.beans.cap1_1.Alert[] alertSet = null;
		ArrayList<String> artCapsXML = new ArrayList<String>();
		try {			
			// The dmis server time is available by service call but can only be used
			// to set the retrieval time as offset from that time.
			// The server's clock, not the local one, is the base for the offset, so the window
			// does not depend on local clock skew.
			Calendar cal = cap.getServerTime();
			MutableDateTime dt = new MutableDateTime(cal);
			// fmt prints the offset with a colon, for example +01:00.
			System.out.println("Server Time:"+fmt.print(dt));
			// For example, daysAgo 3 moves the server time back three days. A negative daysAgo
			// moves it forward.
			int minusDays = 0-daysAgo;
			dt.addDays(minusDays);
			System.out.println("Retrieval Time:"+fmt.print(dt));
			cal = dt.toGregorianCalendar();
			alertSet = cap.getCAPAlerts(cal);
			for(int i=0; i<alertSet.length;i++){
				Alert artAlert = ArtCapDmisTranslator.toArtCap(alertSet[i]);
				if(One_1){
					//strip off the header part.
					// TODO:remove hard coded substring start value.
					//a more elegant solution would be to override the
					//artCap class to exclude the xml and schema namespaces
					artCapsXML.add(artAlert.toString().substring(39));
				}else{
					// TODO:remove hard coded substring start value.
					//a more elegant solution would be to override the
					//artCap class to exclude the xml and schema namespaces
					artCapsXML.add(artAlert.toCAP10().substring(39));
				}
			}
			return artCapsXML;
		} catch (Exception ex){
			ex.printStackTrace();
		}
		return artCapsXML;
	}
	
	
	public ArrayList<String> getCapsXHours(int hoursAgo, boolean One_1){
		org.cmis.interopserver.beans.cap1_1.Alert[] alertSet = null;
		ArrayList<String> artCapsXML = new ArrayList<String>();
		try {			
			// The dmis server time is available by service call but can only be used
			// to set the retrieval time as offset from that time.
			Calendar cal = cap.getServerTime();
			MutableDateTime dt = new MutableDateTime(cal);
			System.out.println("Server Time:"+fmt.print(dt));
			// For example, hoursAgo 6 asks for alerts from six hours before server time.
			int minusHours = 0-hoursAgo;
			dt.addHours(minusHours);
			System.out.println("Retrieval Time:"+fmt.print(dt));
			cal = dt.toGregorianCalendar();
			alertSet = cap.getCAPAlerts(cal);
			for(int i=0; i<alertSet.length;i++){
				Alert artAlert = ArtCapDmisTranslator.toArtCap(alertSet[i]);
				if(One_1){
					//strip off the header part.
					// TODO:remove hard coded substring start value.
					//a more elegant solution would be to override the
					//artCap class to exclude the xml and schema namespaces
					artCapsXML.add(artAlert.toString().substring(39));
				}else{
					// TODO:remove hard coded substring start value.
					//a more elegant solution would be to override the
					//artCap class to exclude the xml and schema namespaces
					artCapsXML.add(artAlert.toCAP10().substring(39));
				}
			}
			return artCapsXML;
		} catch (Exception ex){
			ex.printStackTrace();
		}
		return artCapsXML;
	}
	
	
	public ArrayList<String> getCapsBySentTime(String sentString, boolean One_1, int inMode){
		// Joda parses the string as ISO 8601. This line is outside any try, so an unparseable
		// string throws IllegalArgumentException to the caller.
		MutableDateTime dt = new MutableDateTime(sentString);
		Calendar cal = dt.toGregorianCalendar();
		System.out.print("String for Conversion:"+sentString+"\n");		
		System.out.print("Converted to local time zone: Alerts with sent after:"+fmt.print(dt)+"\n");
		int mode;
		//All, posted, received and global by sent time; anything else is an unknown mode
		switch (inMode){
			case ALL:
				mode=ALL_BY_SENT_DATE;
				break;
			case POSTED:
				mode=POSTED_BY_SENT_DATE;
				break;
			case RECEIVED:
				mode=RECEIVED_BY_SENT_DATE;
				break;
			case GLOBAL:
				mode=GLOBAL_BY_SENT_DATE;
				break;
			default:
				mode=10;
				break;
		}
		return getCapsMultiMode(One_1, mode, cal);
	}
	
	
	public ArrayList<String> getCapsXHoursAgoPostTime(int hoursAgo, boolean One_1, int inMode){
		ArrayList<String> artCapsXML = new ArrayList<String>();
		try {					
			// The dmis server time is available by service call but can only be used
			// to set the retrieval time as offset from that time.
			/*since we want to get alerts by posted time in past 
			 * what we do is get the server time:*/
			Calendar cal = cap.getServerTime();
			MutableDateTime dt = new MutableDateTime(cal);
			System.out.println("Server Time:"+fmt.print(dt));
			int minusHours = 0-hoursAgo;			
			dt.addHours(minusHours);
			/* we use the addhours with a negative value to move the time back
			 */
			System.out.println("Retrieval Time:"+fmt.print(dt));
			cal = dt.toGregorianCalendar();
			int mode;
			// The inMode values ALL, POSTED, RECEIVED and GLOBAL (0 to 3) are moved up by 4 to
			// their *_BY_POST_DATE modes. For example, RECEIVED (2) becomes RECEIVED_BY_POST_DATE
			// (6). Unknown values fall back to ALL_BY_POST_DATE rather than failing.
			switch (inMode){
				case ALL:
					mode = ALL_BY_POST_DATE;
					break;
				case POSTED:
					mode = POSTED_BY_POST_DATE;
					break;
				case RECEIVED:
					mode = RECEIVED_BY_POST_DATE;
					break;
				case GLOBAL:
					mode = GLOBAL_BY_POST_DATE;
					break;
				default:
					mode = ALL_BY_POST_DATE;
					break;
			}
			artCapsXML = getCapsMultiMode(One_1, mode, cal);

		} catch (Exception ex){
			ex.printStackTrace();
		}
		return artCapsXML;
	}

	public ArrayList<String> getCapsXDaysAgoPostTime(int daysAgo, boolean One_1, int inMode){
		ArrayList<String> artCapsXML = new ArrayList<String>();
		try {					
			// The dmis server time is available by service call but can only be used
			// to set the retrieval time as offset from that time.
			/*since we want to get alerts by posted time in past 
			 * what we do is get the server time:*/
			Calendar cal = cap.getServerTime();
			MutableDateTime dt = new MutableDateTime(cal);
			System.out.println("Server Time:"+fmt.print(dt));
			int minusDays = 0-daysAgo;			
			dt.addDays(minusDays);
			/* we use the adddays with a negative value to move the time back
			 */
			System.out.println("Retrieval Time:"+fmt.print(dt));
			cal = dt.toGregorianCalendar();
			int mode;
			switch (inMode){
			case ALL:
				mode = ALL_BY_POST_DATE;
				break;
			case POSTED:
				mode = POSTED_BY_POST_DATE;
				break;
			case RECEIVED:
				mode = RECEIVED_BY_POST_DATE;
				break;
			case GLOBAL:
				mode = GLOBAL_BY_POST_DATE;
				break;
			default:
				mode = ALL_BY_POST_DATE;
				break;
			}
			artCapsXML = getCapsMultiMode(One_1, mode, cal);
		} catch (Exception ex){
			ex.printStackTrace();
		}

		return artCapsXML;
	}
	
	
	/**
	 * mode takes the eight values of the *_BY_SENT_DATE and *_BY_POST_DATE constants. Any other
	 * value, such as the 10 from getCapsBySentTime, leaves alertSet null, so the loop throws, the
	 * catch prints it and an empty list is returned.
	 */
	public ArrayList<String> getCapsMultiMode(boolean One_1, int mode, Calendar cal){
		org.cmis.interopserver.beans.cap1_1.Alert[] alertSet = null;
		ArrayList<String> artCapsXML = new ArrayList<String>();
		try {				
			switch (mode){
				case ALL_BY_SENT_DATE:
					alertSet = cap.getCAPAlerts(cal);
					break;
				case POSTED_BY_SENT_DATE:
					alertSet = cap.getAlertsSentBySentDate(cal);
					break;
				case RECEIVED_BY_SENT_DATE:
					alertSet = cap.getMyCogsAlertsBySentDate(cal);
					break;
				case GLOBAL_BY_SENT_DATE:
					alertSet = cap.getCAPAlertsGlobalBySentDate(cal);
					break;
				case ALL_BY_POST_DATE:
					alertSet = cap.getCAPAlertsByPostedDate(cal);
					break;
				case POSTED_BY_POST_DATE:
					alertSet = cap.getAlertsSentByPostedDate(cal);
					break;
				case RECEIVED_BY_POST_DATE:
					alertSet = cap.getMyCogsAlertsByPostedDate(cal);
					break;
				case GLOBAL_BY_POST_DATE:
					alertSet = cap.getCAPAlertsGlobalByPostedDate(cal);
					break;
				default:
					alertSet = null;
					break;
			}
			for(int i=0; i<alertSet.length;i++){
				Alert artAlert = ArtCapDmisTranslator.toArtCap(alertSet[i]);
				if(One_1){
					//strip off the header part.
					// TODO:remove hard coded substring start value.
					//a more elegant solution would be to override the
					//artCap class to exclude the xml and schema namespaces
					artCapsXML.add(artAlert.toString().substring(39));
				}else{
					// TODO:remove hard coded substring start value.
					//a more elegant solution would be to override the
					//artCap class to exclude the xml and schema namespaces
					artCapsXML.add(artAlert.toCAP10().substring(39));
				}
			}
			return artCapsXML;
		} catch (Exception ex){
			ex.printStackTrace();
		}
		return artCapsXML;
	}
	
	//<------------------------------COGS------------------------------------->	
	public String getAvaliableCogsXML(){
		SimpleCOG[] cogSet = null;
		String cogsXML = null;
		try {
			cogSet = cap.getCogs();
			cogsXML = "<cogs>\n";
			// A null cogSet or a failed getCogs call returns null.
			System.out.println("length = " + cogSet.length);
			for(int i=0; i<cogSet.length;i++){					
				cogsXML = cogsXML + "   <cog>" +"\n";
				cogsXML = cogsXML + "      <cogId>"+ cogSet[i].getId() + "</cogId>" +"\n";
				cogsXML = cogsXML + "      <cogName>"+ cogSet[i].getName() + "</cogName>" +"\n";
				cogsXML = cogsXML + "   </cog>" +"\n";
			}
			cogsXML = cogsXML + "</cogs>" +"\n";
			return cogsXML;
											
		} catch (Exception ex){
			ex.printStackTrace();
			cogsXML = null;
		}
		return cogsXML;
	}
	
	/** Gets an simple cog object from the dmis instance that matches the 
	 * current authentication credentials. Constructs a simple xml representation
	 * @return
	 */
	public String getMyCogXML(){
		SimpleCOG cog = null;
		String cogXML = null;
		try {
			// A failed call or a null cog returns null.
			cog = cap.getMyCog();
			cogXML = "<cog>\n";
			cogXML = cogXML + "   <cogId>"+ cog.getId() + "</cogId>" +"\n";
			cogXML = cogXML + "   <cogName>"+ cog.getName() + "</cogName>" +"\n";
			cogXML = cogXML + "</cog>" +"\n";				
		} catch (Exception ex){
			ex.printStackTrace();
			cogXML = null;
		}
		return cogXML;
	}
	//<-------------------------------COGS End-------------------------------------->		
	
}
