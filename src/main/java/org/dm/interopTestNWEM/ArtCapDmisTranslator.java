/*
 * Converts alerts in both directions between the com.incident.cap object model and the
 * Axis-generated cap1_1 beans. It copies the alert header, each info block and, inside each info,
 * its categories, response types, event codes, parameters, resources and areas. toDmisCap reads
 * the source through its reset/hasNext/getNext methods, gathers each repeated element into a
 * temporary ArrayList and copies it into the typed array that the bean setter expects. toArtCap
 * goes the other way, indexing the bean arrays and passing each element to the target's add
 * methods. Strings become typed beans (enumerations, Language, URI, BigInteger) in one direction
 * and turn back into strings in the other.
 */
package org.dm.interopTestNWEM;

import com.incident.cap.ValuePair;

import java.math.BigInteger;
import java.util.ArrayList;

import org.apache.axis.types.Language;
import org.apache.axis.types.URI;
import org.apache.axis.types.URI.MalformedURIException;
import org.cmis.interopserver.beans.cap1_1.Alert;
import org.cmis.interopserver.beans.cap1_1.Area;
import org.cmis.interopserver.beans.cap1_1.Category;
import org.cmis.interopserver.beans.cap1_1.Certainty;
import org.cmis.interopserver.beans.cap1_1.EventCode;
import org.cmis.interopserver.beans.cap1_1.Geocode;
import org.cmis.interopserver.beans.cap1_1.Info;
import org.cmis.interopserver.beans.cap1_1.MsgType;
import org.cmis.interopserver.beans.cap1_1.Parameter;
import org.cmis.interopserver.beans.cap1_1.Resource;
import org.cmis.interopserver.beans.cap1_1.ResponseType;
import org.cmis.interopserver.beans.cap1_1.Scope;
import org.cmis.interopserver.beans.cap1_1.Severity;
import org.cmis.interopserver.beans.cap1_1.Status;
import org.cmis.interopserver.beans.cap1_1.Urgency;

/**
 * Holds two static converters and a private printing helper, and declares no fields, so no state
 * is carried between calls.
 */
public class ArtCapDmisTranslator {
	/**
	 * Builds a new bean Alert from artIn. Identifier, sender, sent, status and msgType are always
	 * copied. Other scalar fields are copied only when non-null. Each repeated group is set only
	 * when its count is above zero, so an absent group leaves the bean property unset rather than
	 * holding an empty array. artIn's data is only read, but its iteration positions are moved by
	 * the walks below.
	 */
	public static Alert toDmisCap(com.incident.cap.Alert artIn) {
		Alert dmisAlert = new Alert();
		ArrayList<Info> dmisInfoList = new ArrayList<Info>();
		Info[] dmisInfoArray=null;
		// Declared once for the whole method but reassigned to a newly allocated array inside each
		// info that has categories or response types, so no two infos share an array.
		Category[] dmisCategories=null;
		ResponseType[] dmisResponseTypes=null;
		
		dmisAlert.setIdentifier(artIn.getIdentifier());
		
		dmisAlert.setSender(artIn.getSender());
		
		dmisAlert.setSent(artIn.getSent());
		
		// Status and msgType strings are mapped through the generated enumeration's fromString.
		// Scope below uses the same mapping, but only when it is present.
		dmisAlert.setStatus(Status.fromString(artIn.getStatus()));
		
		dmisAlert.setMsgType(MsgType.fromString(artIn.getMsgType()));
		
		if (artIn.getSource()!=null)
			dmisAlert.setSource(artIn.getSource());
		if (artIn.getScope()!=null)
			dmisAlert.setScope(Scope.fromString(artIn.getScope()));
		if (artIn.getRestriction()!=null)
			dmisAlert.setRestriction(artIn.getRestriction());
		if (artIn.getAddresses()!=null)
			dmisAlert.setAddresses(artIn.getAddresses());
		// countCodes serves only as a presence test; the array is sized from the gathered list.
		// For example, codes "X" and "Y" give a two-element array in that order.
		if (artIn.countCodes()>0){
			ArrayList<String> tempCodes = new ArrayList<String>();
			// The walk is rewound with resetCodes before the hasNextCode/getNextCode loop so that
			// it starts at the first code. Every repeated group below uses the same
			// reset-then-drain pattern.
			artIn.resetCodes();
			while(artIn.hasNextCode()){
				tempCodes.add(artIn.getNextCode());				
			}
			String[] temp = new String[tempCodes.size()];
			for (int i=0; i<tempCodes.size(); i++){
				temp[i]=tempCodes.get(i);
			}
			dmisAlert.setCode(temp);
		}
		if (artIn.getNote()!=null)
			dmisAlert.setNote(artIn.getNote());
		if (artIn.getReferences()!=null)
			dmisAlert.setReferences(artIn.getReferences());
		if (artIn.getIncidents()!=null)
			dmisAlert.setIncidents(artIn.getIncidents());
		// Infos are converted one at a time into dmisInfoList, which becomes the array handed to
		// setInfo only after all of them are built.
		if (artIn.countInfos()>0){
			
			ArrayList<com.incident.cap.Info> tempInfos = new ArrayList<com.incident.cap.Info>();

			artIn.resetInfos();
			while (artIn.hasNextInfo()){
				tempInfos.add(artIn.getNextInfo());
			}
			for (int i=0; i<tempInfos.size(); i++){
				
					Info dmisInfo = new Info();
					com.incident.cap.Info artInfo = tempInfos.get(i);

					// The language string is wrapped in an Axis Language for every info, with no
					// null test, unlike most optional fields.
					Language language = new Language(artInfo.getLanguage());
					dmisInfo.setLanguage(language);

					if (artInfo.countCategories()>0){
							ArrayList<String> tempCategories = new ArrayList<String>();

							artInfo.resetCategories();
							while (artInfo.hasNextCategory()){
								tempCategories.add(artInfo.getNextCategory());								
							}
							dmisCategories = new Category[tempCategories.size()];
							for (int j=0; j<tempCategories.size(); j++){
								// Each category string goes through Category.fromString. A list of
								// three strings yields a three-element Category array in input
								// order.
								dmisCategories[j]=Category.fromString(tempCategories.get(j));
							}
							dmisInfo.setCategory(dmisCategories);
						}
						dmisInfo.setEvent(artInfo.getEvent());
						if (artInfo.countResponseTypes()>0){
							ArrayList<String> tempResponseTypes = new ArrayList<String>();
							
							artInfo.resetResponseTypes();
							while (artInfo.hasNextResponseType()){
								tempResponseTypes.add(artInfo.getNextResponseType());
							}
							dmisResponseTypes = new ResponseType[tempResponseTypes.size()];
							for (int j=0; j<tempResponseTypes.size(); j++){
								dmisResponseTypes[j]=ResponseType.fromString(tempResponseTypes.get(j));
							}
							dmisInfo.setResponseType(dmisResponseTypes);
						}
						// Urgency, severity and certainty use fromValue. Like event, they are set
						// for every info without a presence test.
						dmisInfo.setUrgency(Urgency.fromValue(artInfo.getUrgency()));
						dmisInfo.setSeverity(Severity.fromValue(artInfo.getSeverity()));
						dmisInfo.setCertainty(Certainty.fromValue(artInfo.getCertainty()));
						if (artInfo.getAudience()!=null)
							dmisInfo.setAudience(artInfo.getAudience());
						// Event codes come from the source as ValuePair objects. Each pair's
						// valueName and value are copied into a new EventCode bean, one bean per
						// pair.
						if (artInfo.countEventCodes()>0){
							ArrayList<ValuePair> tempEvents = new ArrayList<ValuePair>();

							artInfo.resetEventCodes();
							while (artInfo.hasNextEventCode()){
								tempEvents.add(artInfo.getNextEventCodeValuePair());								
							}
							EventCode[] dmisEventCodes = new EventCode[tempEvents.size()];
							for (int j=0; j<tempEvents.size(); j++){
								dmisEventCodes[j]= new EventCode();
								ValuePair vpTemp = tempEvents.get(j);
								dmisEventCodes[j].setValueName(vpTemp.getValueName());
								dmisEventCodes[j].setValue(vpTemp.getValue());
							}
							dmisInfo.setEventCode(dmisEventCodes);
						}
						if (artInfo.getEffective()!=null)
							dmisInfo.setEffective(artInfo.getEffective());
						if (artInfo.getOnset()!=null)
							dmisInfo.setOnset(artInfo.getOnset());
						if (artInfo.getExpires()!=null)
							dmisInfo.setExpires(artInfo.getExpires());
						if (artInfo.getSenderName()!=null)
							dmisInfo.setSenderName(artInfo.getSenderName());
						if (artInfo.getHeadline()!=null)
							dmisInfo.setHeadline(artInfo.getHeadline());
						if (artInfo.getDescription()!=null)
							dmisInfo.setDescription(artInfo.getDescription());
						if (artInfo.getInstruction()!=null)
							dmisInfo.setInstruction(artInfo.getInstruction());
						// The web string becomes an Axis URI. If the constructor throws
						// MalformedURIException, the stack trace goes to standard error, web stays
						// unset and the rest of this info is still converted.
						if (artInfo.getWeb()!=null){
							try {
								URI uri = new URI (artInfo.getWeb());
								dmisInfo.setWeb(uri);
							} catch (MalformedURIException e) {
									e.printStackTrace();
								}
						}
						if (artInfo.getContact()!=null)
							dmisInfo.setContact(artInfo.getContact());
						if (artInfo.countParameters()>0){
							ArrayList<ValuePair> tempParms = new ArrayList<ValuePair>();

							artInfo.resetParameters();
							while (artInfo.hasNextParameter()){
								tempParms.add(artInfo.getNextParameterValuePair());								
							}
							Parameter[] dmisParameters = new Parameter[tempParms.size()];
							for (int j=0; j<tempParms.size(); j++){
								dmisParameters[j]= new Parameter();
								ValuePair vpTemp = tempParms.get(j);
								dmisParameters[j].setValueName(vpTemp.getValueName());
								dmisParameters[j].setValue(vpTemp.getValue());
							}

							dmisInfo.setParameter(dmisParameters);
						}
						// Resources are first built as a list of beans and then copied into the
						// array for setResource. resourceDesc is copied as-is, while mimeType,
						// size, uri and digest are copied only when present.
						if (artInfo.countResources()>0){
							ArrayList<Resource> dmisResourceList = new ArrayList<Resource>();
							ArrayList<com.incident.cap.Resource> tempResources = new ArrayList<com.incident.cap.Resource>();

							artInfo.resetResources();
							while (artInfo.hasNextResource()){
								tempResources.add(artInfo.getNextResource());								
							}

							for (int j=0; j<tempResources.size(); j++){
								Resource dmisResource= new Resource();
								com.incident.cap.Resource artResource = tempResources.get(j);						
								dmisResource.setResourceDesc(artResource.getResourceDesc());
								if (artResource.getMimeType()!=null)
									dmisResource.setMimeType(artResource.getMimeType());
								if (artResource.getSize()!=null){
									// The size string is parsed as a decimal BigInteger, so "2048"
									// becomes 2048. A string that is not an integer throws
									// NumberFormatException, which is not caught here and ends the
									// whole conversion.
									BigInteger big = new BigInteger(artResource.getSize());
									dmisResource.setSize(big);
								}
								if (artResource.getUri()!=null){
									try {
										// Handled like web: a malformed uri is reported on
										// standard error and left unset, and digest is still
										// copied afterwards.
										URI uri = new URI (artResource.getUri());
										dmisResource.setUri(uri);
									} catch (MalformedURIException e) {
										e.printStackTrace();
									}
								}
								if (artResource.getDigest()!=null)
									dmisResource.setDigest(artResource.getDigest());
								dmisResourceList.add(dmisResource);
							}
							Resource[] dmisResourceArray=new Resource[dmisResourceList.size()]; 
							for (int j=0; j<dmisResourceList.size(); j++){dmisResourceArray[j]=dmisResourceList.get(j);}
							dmisInfo.setResource(dmisResourceArray);
						}
						// Each area copies areaDesc as-is, then its polygon and circle strings
						// unchanged, its geocodes as value pairs, and altitude and ceiling when
						// present. Each repeated group is set only when non-empty.
						if (artInfo.countAreas()>0){
							ArrayList<Area> dmisAreaList = new ArrayList<Area>();
							ArrayList<com.incident.cap.Area> tempAreas =  new ArrayList<com.incident.cap.Area>();

							artInfo.resetAreas();
							while (artInfo.hasNextArea()){
								tempAreas.add(artInfo.getNextArea());								
							}

							for (int j=0; j<tempAreas.size(); j++){
								Area dmisArea= new Area();
								com.incident.cap.Area artArea = tempAreas.get(j);
								dmisArea.setAreaDesc(artArea.getAreaDesc());
								// Polygon and circle strings are passed through verbatim, and
								// their coordinates are not parsed here.
								if (artArea.countPolygons()>0){
									ArrayList<String> tempPolygons = new ArrayList<String>();
									
									artArea.resetPolygons();
									while (artArea.hasNextPolygon()){
										tempPolygons.add(artArea.getNextPolygon());										
									}
									String[] dmisPolygons = new String[tempPolygons.size()];
									for (int k=0; k<tempPolygons.size(); k++){
										dmisPolygons[k]=tempPolygons.get(k);
									}
									dmisArea.setPolygon(dmisPolygons);
								}
								if (artArea.countCircles()>0){
									ArrayList<String> tempCircles = new ArrayList<String>();

									artArea.resetCircles();
									while (artArea.hasNextCircle()){
										tempCircles.add(artArea.getNextCircle());										
									}
									String[] dmisCircles = new String[tempCircles.size()];
									for (int k=0; k<tempCircles.size(); k++){
										dmisCircles[k]=tempCircles.get(k);
									}
									dmisArea.setCircle(dmisCircles);		
								}
								if (artArea.countGeocodes()>0){
									ArrayList<ValuePair> tempGeo = new ArrayList<ValuePair>();
									
									artArea.resetGeocodes();
									while (artArea.hasNextGeocode()){
										tempGeo.add(artArea.getNextGeocodeValuePair());										
									}
									Geocode[] dmisGeocodes = new Geocode[tempGeo.size()];
									for (int k=0; k<tempGeo.size(); k++){
										dmisGeocodes[k]= new Geocode();
										ValuePair vpTemp = tempGeo.get(k);
										dmisGeocodes[k].setValueName(vpTemp.getValueName());
										dmisGeocodes[k].setValue(vpTemp.getValue());
									}
									dmisArea.setGeocode(dmisGeocodes);
								}
								if(artArea.getAltitude()!=null)
									dmisArea.setAltitude(artArea.getAltitude());
								if(artArea.getCeiling()!=null)
									dmisArea.setCeiling(artArea.getCeiling());	
								dmisAreaList.add(dmisArea);
							}
							Area[] dmisAreaArray = new Area[dmisAreaList.size()]; 
							for (int j=0; j<dmisAreaList.size(); j++){dmisAreaArray[j]=dmisAreaList.get(j);}
							dmisInfo.setArea(dmisAreaArray);
						}
						// An info is added only after all of its groups are filled, so list order
						// matches the order in which the source returned the infos.
						dmisInfoList.add(dmisInfo); 
				}
				// Reached only when countInfos is above zero, so an alert without infos keeps its
				// info property unset.
				dmisInfoArray = new Info[dmisInfoList.size()];
				for (int i=0; i<dmisInfoList.size(); i++){dmisInfoArray[i]=dmisInfoList.get(i);}
				dmisAlert.setInfo(dmisInfoArray);
			}

		return dmisAlert;
	}

	
	/**
	 * Builds a new com.incident.cap.Alert from the bean. Status and msgType must be non-null,
	 * because getValue is called on them directly. Other top-level fields and arrays are
	 * null-tested first. Repeated groups are appended through add methods in array order, so index
	 * 0 becomes the first entry added. Null category and response-type elements are skipped. Event
	 * code, parameter, resource and area elements are dereferenced, so they must be present.
	 */
	public static com.incident.cap.Alert toArtCap(Alert dmisIn) {
		
		com.incident.cap.Alert artAlert = new com.incident.cap.Alert();
		// Writes the identifier to standard output on every call, before copying it.
		System.out.println(dmisIn.getIdentifier());
		artAlert.setIdentifier(dmisIn.getIdentifier());
		artAlert.setSender(dmisIn.getSender());
		if (dmisIn.getSent()!=null)
			artAlert.setSent(dmisIn.getSent());
		// Header enumerations go back to strings via getValue, while the info-level enumerations
		// below use toString.
		artAlert.setStatus(dmisIn.getStatus().getValue());
		artAlert.setMsgType(dmisIn.getMsgType().getValue());
		
		if (dmisIn.getSource()!=null)
			artAlert.setSource(dmisIn.getSource());
		if (dmisIn.getScope()!=null)
			artAlert.setScope(dmisIn.getScope().getValue());
		if (dmisIn.getRestriction()!=null)
			artAlert.setRestriction(dmisIn.getRestriction());
		if (dmisIn.getAddresses()!=null)
			artAlert.setAddresses(dmisIn.getAddresses());
		// Each code is read with the indexed getter getCode(i) and appended, so codes keep their
		// array order.
		if (dmisIn.getCode()!=null){
			for (int i=0; i<dmisIn.getCode().length; i++){
				String incode = dmisIn.getCode(i);
				artAlert.addCode(incode);
				
			}
		}
		if (dmisIn.getNote()!=null)
			artAlert.setNote(dmisIn.getNote());
		if (dmisIn.getReferences()!=null)
			artAlert.setReferences(dmisIn.getReferences());
		if (dmisIn.getIncidents()!=null)
			artAlert.setIncidents(dmisIn.getIncidents());
		if (dmisIn.getInfo()!=null){
			for (int i=0; i<dmisIn.getInfo().length; i++){
				com.incident.cap.Info artInfo = new com.incident.cap.Info();
				// Language is copied back as its string form, and only when present.
				if (dmisIn.getInfo(i).getLanguage() != null)
					artInfo.setLanguage(dmisIn.getInfo(i).getLanguage().toString());
				if (dmisIn.getInfo(i).getCategory()!=null){
					for (int j=0; j<dmisIn.getInfo(i).getCategory().length; j++){
						if (dmisIn.getInfo(i).getCategory(j)!=null)
							artInfo.addCategory(dmisIn.getInfo(i).getCategory(j).toString());
					}
				}
				if (dmisIn.getInfo(i).getEvent()!=null)
					artInfo.setEvent(dmisIn.getInfo(i).getEvent());
				if (dmisIn.getInfo(i).getResponseType()!=null){
					for (int j=0; j<dmisIn.getInfo(i).getResponseType().length; j++){
						if (dmisIn.getInfo(i).getResponseType(j) != null)
							artInfo.addResponseType(dmisIn.getInfo(i).getResponseType(j).toString());
					}
				}
				if (dmisIn.getInfo(i).getUrgency()!=null)
					artInfo.setUrgency(dmisIn.getInfo(i).getUrgency().toString());
				if (dmisIn.getInfo(i).getSeverity()!=null)
					artInfo.setSeverity(dmisIn.getInfo(i).getSeverity().toString());
				if (dmisIn.getInfo(i).getCertainty()!=null)
					artInfo.setCertainty(dmisIn.getInfo(i).getCertainty().toString());
				if (dmisIn.getInfo(i).getAudience()!=null)
					artInfo.setAudience(dmisIn.getInfo(i).getAudience());
				if (dmisIn.getInfo(i).getEventCode()!=null){
				for (int j=0; j<dmisIn.getInfo(i).getEventCode().length; j++){
						// Each EventCode is split back into its name and value for addEventCode.
						artInfo.addEventCode(dmisIn.getInfo(i).getEventCode(j).getValueName(), dmisIn.getInfo(i).getEventCode(j).getValue());
					}
				}
				if (dmisIn.getInfo(i).getEffective()!=null)
					artInfo.setEffective(dmisIn.getInfo(i).getEffective());
				if (dmisIn.getInfo(i).getOnset()!=null)
					artInfo.setOnset(dmisIn.getInfo(i).getOnset());
				if (dmisIn.getInfo(i).getExpires()!=null)
					artInfo.setExpires(dmisIn.getInfo(i).getExpires());
				if (dmisIn.getInfo(i).getSenderName()!=null)
					artInfo.setSenderName(dmisIn.getInfo(i).getSenderName());
				if (dmisIn.getInfo(i).getHeadline()!=null)
					artInfo.setHeadline(dmisIn.getInfo(i).getHeadline());
				if (dmisIn.getInfo(i).getDescription()!=null)
					artInfo.setDescription(dmisIn.getInfo(i).getDescription());
				if (dmisIn.getInfo(i).getInstruction()!=null)
					artInfo.setInstruction(dmisIn.getInfo(i).getInstruction());
				// The URI object is turned back into text with toString.
				if (dmisIn.getInfo(i).getWeb()!=null)
					artInfo.setWeb(dmisIn.getInfo(i).getWeb().toString());
				if (dmisIn.getInfo(i).getContact()!=null)
					artInfo.setContact(dmisIn.getInfo(i).getContact());
				if (dmisIn.getInfo(i).getParameter()!=null){
				for (int j=0; j<dmisIn.getInfo(i).getParameter().length; j++){
						artInfo.addParameter(dmisIn.getInfo(i).getParameter(j).getValueName(), dmisIn.getInfo(i).getParameter(j).getValue());
					}
				}
				if (dmisIn.getInfo(i).getResource()!=null){
				for (int j=0; j<dmisIn.getInfo(i).getResource().length; j++){
						// A new target Resource is built for each element. Here resourceDesc is
						// also guarded by a null test.
						com.incident.cap.Resource artResource = new com.incident.cap.Resource();
						if (dmisIn.getInfo(i).getResource(j).getResourceDesc()!=null)
							artResource.setResourceDesc(dmisIn.getInfo(i).getResource(j).getResourceDesc());
						if (dmisIn.getInfo(i).getResource(j).getMimeType()!=null)
							artResource.setMimeType(dmisIn.getInfo(i).getResource(j).getMimeType());
						// Size goes back to decimal text: a BigInteger of 2048 becomes "2048",
						// which toDmisCap can parse again.
						if (dmisIn.getInfo(i).getResource(j).getSize()!=null)
							artResource.setSize(dmisIn.getInfo(i).getResource(j).getSize().toString());
						if (dmisIn.getInfo(i).getResource(j).getUri()!=null)
							artResource.setUri(dmisIn.getInfo(i).getResource(j).getUri().toString());
						if (dmisIn.getInfo(i).getResource(j).getDigest()!=null)
							artResource.setDigest(dmisIn.getInfo(i).getResource(j).getDigest());
						artInfo.addResource(artResource);
					}
				}
				if (dmisIn.getInfo(i).getArea()!=null){
				for (int j=0; j<dmisIn.getInfo(i).getArea().length; j++){
						// Mirrors the forward area mapping. Polygons and circles are appended as
						// plain strings, geocodes as name/value pairs, and altitude and ceiling
						// are copied when present.
						com.incident.cap.Area artArea = new com.incident.cap.Area();
						if (dmisIn.getInfo(i).getArea(j).getAreaDesc()!=null)
							artArea.setAreaDesc(dmisIn.getInfo(i).getArea(j).getAreaDesc());

						if (dmisIn.getInfo(i).getArea(j).getPolygon()!=null) {
							for (int k=0; k<dmisIn.getInfo(i).getArea(j).getPolygon().length; k++){
								artArea.addPolygon(dmisIn.getInfo(i).getArea(j).getPolygon(k));
							}
						}
						if (dmisIn.getInfo(i).getArea(j).getCircle()!=null) {
							for (int k=0; k<dmisIn.getInfo(i).getArea(j).getCircle().length; k++){
								artArea.addCircle(dmisIn.getInfo(i).getArea(j).getCircle(k));
							}
						}
						if (dmisIn.getInfo(i).getArea(j).getGeocode()!=null){
							for (int k=0; k<dmisIn.getInfo(i).getArea(j).getGeocode().length; k++){
								artArea.addGeocode(dmisIn.getInfo(i).getArea(j).getGeocode(k).getValueName(), dmisIn.getInfo(i).getArea(j).getGeocode(k).getValue());
							}
						}
						if (dmisIn.getInfo(i).getArea(j).getAltitude()!=null)
							artArea.setAltitude(dmisIn.getInfo(i).getArea(j).getAltitude());
						if (dmisIn.getInfo(i).getArea(j).getCeiling()!=null)
							artArea.setCeiling(dmisIn.getInfo(i).getArea(j).getCeiling());
						artInfo.addArea(artArea);
					}
				}
			// The info is appended only after all of its groups are filled, which keeps the bean
			// array order.
			artAlert.addInfo(artInfo);
			}
		}
		return  artAlert;
	}



	/**
	 * Prints the bean alert's fields to standard output, one value per line. The info array and
	 * each info's category array are indexed without a null test, so they must be present. Other
	 * single values are often printed without a test, and println shows an absent one as the text
	 * null.
	 */
	@SuppressWarnings("unused")
	private void testPrint (Alert dmisAlert){
		System.out.println(dmisAlert.getIdentifier());
		System.out.println(dmisAlert.getSender());
		System.out.println(dmisAlert.getSent());
		System.out.println(dmisAlert.getStatus());
		System.out.println(dmisAlert.getMsgType());
		if (dmisAlert.getSource()!=null)
			System.out.println(dmisAlert.getSource());
		if (dmisAlert.getScope()!=null)
			System.out.println(dmisAlert.getScope());
		if (dmisAlert.getRestriction()!=null)
			System.out.println(dmisAlert.getRestriction());
		// Printed without a presence test, so an absent addresses value shows as null.
		System.out.println(dmisAlert.getAddresses());
		if (dmisAlert.getCode()!=null)
			for (int i=0; i<dmisAlert.getCode().length; i++){
				System.out.println(dmisAlert.getCode(i));
			}
		if (dmisAlert.getNote()!=null)
			System.out.println(dmisAlert.getNote());
		if (dmisAlert.getReferences()!=null)
			System.out.println(dmisAlert.getReferences());
		if (dmisAlert.getIncidents()!=null)
			System.out.println(dmisAlert.getIncidents());
		// The info and category loops assume both arrays exist. Resource, area, polygon, circle
		// and geocode arrays are null-tested before use.
		for (int i=0; i<dmisAlert.getInfo().length; i++){
			System.out.println(dmisAlert.getInfo(i).getLanguage());
			for (int j=0; j<dmisAlert.getInfo(i).getCategory().length; j++){
				System.out.println(dmisAlert.getInfo(i).getCategory(j));
			}
			System.out.println(dmisAlert.getInfo(i).getEvent());
			System.out.println(dmisAlert.getInfo(i).getUrgency());
			System.out.println(dmisAlert.getInfo(i).getSeverity());
			System.out.println(dmisAlert.getInfo(i).getCertainty());
			System.out.println(dmisAlert.getInfo(i).getAudience());
			if (dmisAlert.getInfo(i).getEventCode()!=null){
				for (int j=0; j<dmisAlert.getInfo(i).getEventCode().length; j++){
					// Event codes, parameters and geocodes are printed through the beans' own
					// toString rather than field by field.
					System.out.println(dmisAlert.getInfo(i).getEventCode(j));
				}
			}
			if (dmisAlert.getInfo(i).getEffective()!=null)
				System.out.println(dmisAlert.getInfo(i).getEffective());
			if (dmisAlert.getInfo(i).getOnset()!=null)
				System.out.println(dmisAlert.getInfo(i).getOnset());
			if (dmisAlert.getInfo(i).getExpires()!=null)
				System.out.println(dmisAlert.getInfo(i).getExpires());
			System.out.println(dmisAlert.getInfo(i).getHeadline());
			System.out.println(dmisAlert.getInfo(i).getDescription());
			System.out.println(dmisAlert.getInfo(i).getInstruction());
			System.out.println(dmisAlert.getInfo(i).getWeb());
			System.out.println(dmisAlert.getInfo(i).getContact());
			if (dmisAlert.getInfo(i).getParameter()!=null){
				for (int j=0; j<dmisAlert.getInfo(i).getParameter().length; j++){
					System.out.println(dmisAlert.getInfo(i).getParameter(j));
				}
			}
			if (dmisAlert.getInfo(i).getResource()!=null){				
				for (int j=0; j<dmisAlert.getInfo(i).getResource().length; j++){
					// Each resource prints five lines in a fixed order: description, mime type,
					// size, uri and digest. Absent values appear as null.
					System.out.println(dmisAlert.getInfo(i).getResource(j).getResourceDesc());
					System.out.println(dmisAlert.getInfo(i).getResource(j).getMimeType());
					System.out.println(dmisAlert.getInfo(i).getResource(j).getSize());
					System.out.println(dmisAlert.getInfo(i).getResource(j).getUri());
					System.out.println(dmisAlert.getInfo(i).getResource(j).getDigest());
				}
			}
			if (dmisAlert.getInfo(i).getArea()!=null){				
				for (int j=0; j<dmisAlert.getInfo(i).getArea().length; j++){
					System.out.println(dmisAlert.getInfo(i).getArea(j).getAreaDesc());
					if (dmisAlert.getInfo(i).getArea(j).getPolygon()!=null) {
						for (int k=0; k<dmisAlert.getInfo(i).getArea(j).getPolygon().length; k++){
							System.out.println(dmisAlert.getInfo(i).getArea(j).getPolygon(k));
						}
					}
					if (dmisAlert.getInfo(i).getArea(j).getCircle()!=null) {
						for (int k=0; k<dmisAlert.getInfo(i).getArea(j).getCircle().length; k++){
							System.out.println(dmisAlert.getInfo(i).getArea(j).getCircle(k));
						}
					}
					if (dmisAlert.getInfo(i).getArea(j).getGeocode()!=null){
						for (int k=0; k<dmisAlert.getInfo(i).getArea(j).getGeocode().length; k++){
							System.out.println(dmisAlert.getInfo(i).getArea(j).getGeocode(k));
						}
					}
					// Altitude and ceiling are printed for every area, with null shown when
					// absent.
					System.out.println(dmisAlert.getInfo(i).getArea(j).getAltitude());
					System.out.println(dmisAlert.getInfo(i).getArea(j).getCeiling());
				}
			}
		}
	}
}
