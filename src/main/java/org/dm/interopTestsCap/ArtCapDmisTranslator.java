/*
 * Converts a CAP alert between two object models in both directions. toDmisCap builds a CAP 1.1
 * bean tree (Alert, Info, Resource, Area and the value-name/value types) from a
 * com.incident.cap.Alert, and toArtCap builds the reverse. Both methods are static and keep no
 * state, so calls need no order and share nothing. The forward direction reads each ART collection
 * through a count/reset/hasNext/getNext cursor and buffers it in a list before copying it into the
 * array the bean setters take. The reverse direction walks the bean arrays by index and feeds the
 * ART add methods, while testPrint writes a bean alert's fields to standard output.
 */
package org.dm.interopTestsCap;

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
 * Translates an ART CAP alert object into a DMIS CAP 1.1 alert object,
 * and a DMIS CAP 1.1 alert object back into an ART CAP alert object.
 *
 */
public class ArtCapDmisTranslator {

	/**
	 * Converts an ART CAP object (artIn) to a DMIS CAP object (dmisAlert)
	 * @param artIn - CAP alert in ART format
	 * @return the same CAP object in the DMIS format
	 */
	static public Alert toDmisCap(com.incident.cap.Alert artIn) {
		
		// dmisAlert is filled field by field and returned; converted infos are collected in
		// dmisInfoList and moved into dmisInfoArray only after every info is done.
		Alert dmisAlert = new Alert();
		ArrayList<Info> dmisInfoList = new ArrayList<Info>();
		Info[] dmisInfoArray = null;
		// These two arrays are declared once but get a new array for each info that has categories
		// or response types, so no two infos share an array.
		Category[] dmisCategories = null;
		ResponseType[] dmisResponseTypes = null;
		
		// Identifier, sender and sent are copied without a null check, so a null passes straight
		// through. Status and msgType strings are turned into bean values through fromString.
		dmisAlert.setIdentifier(artIn.getIdentifier());
		dmisAlert.setSender(artIn.getSender());
		dmisAlert.setSent(artIn.getSent());
		dmisAlert.setStatus(Status.fromString(artIn.getStatus()));
		dmisAlert.setMsgType(MsgType.fromString(artIn.getMsgType()));
		if(null != artIn.getSource())
			dmisAlert.setSource(artIn.getSource());
		if(null != artIn.getScope())
			dmisAlert.setScope(Scope.fromString(artIn.getScope()));
		if(null != artIn.getRestriction())
			dmisAlert.setRestriction(artIn.getRestriction());
		if(null != artIn.getAddresses())
			dmisAlert.setAddresses(artIn.getAddresses());
		
		// The count guard leaves code unset, rather than set to an empty array, when the ART alert
		// has no codes.
		if(artIn.countCodes() > 0)
		{
			ArrayList<String> tempCodes = new ArrayList<String>();
			// The cursor is reset before the hasNextCode/getNextCode loop, which drains it into
			// tempCodes. The list is then copied into a String array of the same size and order,
			// so codes A and B become {A, B}.
			artIn.resetCodes();
			while(artIn.hasNextCode())
				tempCodes.add(artIn.getNextCode());
			String temp[] = new String[tempCodes.size()];
			for(int i = 0; i < tempCodes.size(); i++)
				temp[i] = tempCodes.get(i);
			dmisAlert.setCode(temp);
		}
		
		if(null != artIn.getNote())
			dmisAlert.setNote(artIn.getNote());
		if(null != artIn.getReferences())
			dmisAlert.setReferences(artIn.getReferences());
		if(null != artIn.getIncidents())
			dmisAlert.setIncidents(artIn.getIncidents());
		// Infos follow the same drain-then-convert pattern: all ART infos are buffered in
		// tempInfos first, then each becomes a new bean Info in the same order.
		if(artIn.countInfos() > 0)
		{
			ArrayList<com.incident.cap.Info> tempInfos = new ArrayList<com.incident.cap.Info>();
			artIn.resetInfos();
			while(artIn.hasNextInfo())
				tempInfos.add(artIn.getNextInfo());
			
			for(int i = 0; i < tempInfos.size(); i++)
			{				

				Info dmisInfo = new Info();
				com.incident.cap.Info artInfo = tempInfos.get(i);

				// The language is wrapped in an Axis Language without a null check, unlike the
				// optional fields below.
				Language language = new Language(artInfo.getLanguage());				
				dmisInfo.setLanguage(language);
				
				// Each category string is mapped through Category.fromString into a fresh array.
				// An info with no categories leaves category unset.
				if(artInfo.countCategories() > 0)
				{
					ArrayList<String> tempCategories = new ArrayList<String>();
					artInfo.resetCategories();
					while(artInfo.hasNextCategory())
						tempCategories.add(artInfo.getNextCategory());
					dmisCategories = new Category[tempCategories.size()];
					for(int j = 0; j < tempCategories.size(); j++)							
						dmisCategories[j] = Category.fromString(tempCategories.get(j));
					dmisInfo.setCategory(dmisCategories);
				}
				
				dmisInfo.setEvent(artInfo.getEvent());
				
				// Response types are handled like categories, through ResponseType.fromString, and
				// stay unset when the count is zero.
				if(artInfo.countResponseTypes() > 0)
				{
					ArrayList<String> tempResponseTypes = new ArrayList<String>();
					artInfo.resetResponseTypes();
					while(artInfo.hasNextResponseType())
						tempResponseTypes.add(artInfo.getNextResponseType());					
					dmisResponseTypes = new ResponseType[tempResponseTypes.size()];
					for(int j = 0; j < tempResponseTypes.size(); j++)						
						dmisResponseTypes[j] = ResponseType.fromString(tempResponseTypes.get(j));
					dmisInfo.setResponseType(dmisResponseTypes);
				}
				
				// Urgency, severity and certainty are converted with fromValue and set without a
				// null check.
				dmisInfo.setUrgency(Urgency.fromValue(artInfo.getUrgency()));
				dmisInfo.setSeverity(Severity.fromValue(artInfo.getSeverity()));
				dmisInfo.setCertainty(Certainty.fromValue(artInfo.getCertainty()));
				
				if(null != artInfo.getAudience())
					dmisInfo.setAudience(artInfo.getAudience());
				
				// Event codes come out of the cursor as ValuePair objects. Each becomes a new
				// EventCode carrying the same valueName and value, in cursor order.
				if(artInfo.countEventCodes() > 0)
				{
					ArrayList<com.incident.cap.ValuePair> tempEvents = new ArrayList<ValuePair>();
					artInfo.resetEventCodes();
					while(artInfo.hasNextEventCode())
						tempEvents.add(artInfo.getNextEventCodeValuePair());
					EventCode[] dmisEventCodes = new EventCode[tempEvents.size()];
					for(int j = 0; j < tempEvents.size(); j++)
					{						
						dmisEventCodes[j] = new EventCode();
						com.incident.cap.ValuePair vpTemp = tempEvents.get(j);
						dmisEventCodes[j].setValueName(vpTemp.getValueName());
						dmisEventCodes[j].setValue(vpTemp.getValue());
					}
					dmisInfo.setEventCode(dmisEventCodes);
				}
				
				if(null != artInfo.getEffective())
					dmisInfo.setEffective(artInfo.getEffective());
				if(null != artInfo.getOnset())
					dmisInfo.setOnset(artInfo.getOnset());
				if(null != artInfo.getExpires())
					dmisInfo.setExpires(artInfo.getExpires());
				if(null != artInfo.getSenderName())
					dmisInfo.setSenderName(artInfo.getSenderName());
				if(null != artInfo.getHeadline())
					dmisInfo.setHeadline(artInfo.getHeadline());
				if(null != artInfo.getDescription())
					dmisInfo.setDescription(artInfo.getDescription());
				if(null != artInfo.getInstruction())
					dmisInfo.setInstruction(artInfo.getInstruction());
				// The web string is parsed as an Axis URI. On MalformedURIException the stack
				// trace is printed, web stays unset, and translation goes on with the remaining
				// fields.
				if(null != artInfo.getWeb())
				{
					try {
						URI uri = new URI(artInfo.getWeb());
						dmisInfo.setWeb(uri);
					} catch (MalformedURIException e) {
						e.printStackTrace();
					}					
				}
				if(null != artInfo.getContact())
					dmisInfo.setContact(artInfo.getContact());
					
				// Parameters are copied pair by pair into Parameter beans, exactly as event codes
				// are.
				if(artInfo.countParameters() > 0)
				{
					ArrayList<com.incident.cap.ValuePair> tempParms = new ArrayList<ValuePair>();
					artInfo.resetParameters();
					while(artInfo.hasNextParameter())
						tempParms.add(artInfo.getNextParameterValuePair());
					Parameter[] dmisParameters = new Parameter[tempParms.size()];
					for(int j = 0; j < tempParms.size(); j++)
					{						
						dmisParameters[j] = new Parameter();
						com.incident.cap.ValuePair vpTemp = tempParms.get(j);
						dmisParameters[j].setValueName(vpTemp.getValueName());
						dmisParameters[j].setValue(vpTemp.getValue());
					}
					dmisInfo.setParameter(dmisParameters);
				}				
				
				// Each ART resource becomes a bean Resource in dmisResourceList. The list is
				// turned into an array only after all resources are converted.
				if(artInfo.countResources() > 0)
				{
					ArrayList<org.cmis.interopserver.beans.cap1_1.Resource> dmisResourceList = new ArrayList<Resource>();
					Resource dmisResourceArray[] = null;
					ArrayList<com.incident.cap.Resource> tempResources = new ArrayList<com.incident.cap.Resource>();
					artInfo.resetResources();
					while(artInfo.hasNextResource())
						tempResources.add(artInfo.getNextResource());
					
					for(int j = 0; j < tempResources.size(); j++)
					{					
						Resource dmisResource = new Resource();
						com.incident.cap.Resource artResource = tempResources.get(j);
						// resourceDesc is copied even when null, while mimeType, size, uri and
						// digest are set only when present.
						dmisResource.setResourceDesc(artResource.getResourceDesc());
						if(null != artResource.getMimeType())
							dmisResource.setMimeType(artResource.getMimeType());
						if(null != artResource.getSize())
						{
							// The size string is parsed as a decimal BigInteger, so "2048" becomes
							// 2048. A non-numeric string makes the constructor throw
							// NumberFormatException, which leaves toDmisCap with no alert
							// returned.
							BigInteger big = new BigInteger(artResource.getSize());
							dmisResource.setSize(big);
						}
						if(null != artResource.getUri())
						{
							try {
								// The resource URI is handled like web: a malformed value is
								// printed and skipped, and the resource is still added.
								URI uri = new URI(artResource.getUri());
								dmisResource.setUri(uri);
							} catch (MalformedURIException e) {
								e.printStackTrace();
							}
						}
						if(null != artResource.getDigest())
							dmisResource.setDigest(artResource.getDigest());
						dmisResourceList.add(dmisResource);
					}
					dmisResourceArray = new Resource[dmisResourceList.size()];
					for(int j = 0; j < dmisResourceList.size(); j++)					
						dmisResourceArray[j] = dmisResourceList.get(j);
					dmisInfo.setResource(dmisResourceArray);
				}
				
				// Areas use the same list-then-array pattern. Inside each area, polygons, circles
				// and geocodes each have their own count guard, so an empty collection stays unset
				// on the bean.
				if(artInfo.countAreas() > 0)
				{
					ArrayList<org.cmis.interopserver.beans.cap1_1.Area> dmisAreaList = new ArrayList<Area>();
					Area dmisAreaArray[] = null;
					ArrayList<com.incident.cap.Area> tempAreas = new ArrayList<com.incident.cap.Area>();
					artInfo.resetAreas();
					while(artInfo.hasNextArea())
						tempAreas.add(artInfo.getNextArea());
					
					for(int j = 0; j < tempAreas.size(); j++)
					{						
						Area dmisArea = new Area();
						com.incident.cap.Area artArea = tempAreas.get(j);
						// areaDesc is copied without a null check, while altitude and ceiling
						// below are set only when present.
						dmisArea.setAreaDesc(artArea.getAreaDesc());
						if(artArea.countPolygons() > 0)
						{
							ArrayList<String> tempPolygons = new ArrayList<String>();
							artArea.resetPolygons();
							while(artArea.hasNextPolygon())
								tempPolygons.add(artArea.getNextPolygon());
							// Polygon strings are copied verbatim into the array with no parsing
							// or validation; circles below are treated the same way.
							String[] dmisPolygons = new String[tempPolygons.size()];
							for(int k = 0; k < tempPolygons.size(); k++)
								dmisPolygons[k] = tempPolygons.get(k);
							dmisArea.setPolygon(dmisPolygons);
						}
						if(artArea.countCircles() > 0)
						{
							ArrayList<String> tempCircles = new ArrayList<String>();
							artArea.resetCircles();
							while(artArea.hasNextCircle())
								tempCircles.add(artArea.getNextCircle());
							String[] dmisCircles = new String[tempCircles.size()];
							for(int k = 0; k < tempCircles.size(); k++)
								dmisCircles[k] = tempCircles.get(k);
							dmisArea.setCircle(dmisCircles);
						}	
						// Geocodes are value pairs and become Geocode beans with the same
						// valueName and value, in cursor order.
						if(artArea.countGeocodes() > 0)
						{
							ArrayList<com.incident.cap.ValuePair> tempGeo = new ArrayList<ValuePair>();
							artArea.resetGeocodes();
							while(artArea.hasNextGeocode())
								tempGeo.add(artArea.getNextGeocodeValuePair());
							Geocode[] dmisGeocodes = new Geocode[tempGeo.size()];
							for(int k = 0; k < tempGeo.size(); k++)
							{						
								dmisGeocodes[k] = new Geocode();
								com.incident.cap.ValuePair vpTemp = tempGeo.get(k);
								dmisGeocodes[k].setValueName(vpTemp.getValueName());
								dmisGeocodes[k].setValue(vpTemp.getValue());
							}
							dmisArea.setGeocode(dmisGeocodes);
						}		
						if(null != artArea.getAltitude())
							dmisArea.setAltitude(artArea.getAltitude());
						if(null != artArea.getCeiling())
							dmisArea.setCeiling(artArea.getCeiling());	
						
						dmisAreaList.add(dmisArea);
					}
					dmisAreaArray = new Area[dmisAreaList.size()];
					for(int j = 0; j < dmisAreaList.size(); j++)					
						dmisAreaArray[j] = dmisAreaList.get(j);
					dmisInfo.setArea(dmisAreaArray);
				}
				
				// The info is appended only after all its sub-elements are set, so dmisInfoList
				// keeps the ART info order.
				dmisInfoList.add(dmisInfo);				
			}
			// This copy happens only inside the countInfos guard, so an ART alert with no infos is
			// returned with info unset.
			dmisInfoArray = new Info[dmisInfoList.size()];
			for(int i = 0; i < dmisInfoList.size(); i++)			
				dmisInfoArray[i] = dmisInfoList.get(i);
			dmisAlert.setInfo(dmisInfoArray);
		}		
		
		return dmisAlert;
	}
	/**
	 * Converts a DMIS CAP alert - an Alert object - to an ART CAP object - an Alert object
	 * @param dmisIn - an Alert object in the DMIS CAP 1.1 format
	 * @return The same alert expressed as an ART CAP Alert object
	 */
	static public com.incident.cap.Alert toArtCap(Alert dmisIn) {
		
		// The ART alert is built by setters and add calls; the identifier is also printed to
		// standard output before anything is copied.
		com.incident.cap.Alert artAlert = new com.incident.cap.Alert();
		
		System.out.println(dmisIn.getIdentifier());

		artAlert.setIdentifier(dmisIn.getIdentifier());
		artAlert.setSender(dmisIn.getSender());
		
		if(null != dmisIn.getSent())
			artAlert.setSent(dmisIn.getSent());
		
		// getStatus and getMsgType are dereferenced without a null check, so dmisIn must carry
		// both or a NullPointerException is thrown. getValue supplies their string form.
		artAlert.setStatus(dmisIn.getStatus().getValue());
		artAlert.setMsgType(dmisIn.getMsgType().getValue());
		if(null != dmisIn.getSource())
			artAlert.setSource(dmisIn.getSource());
		if(null != dmisIn.getScope())
			artAlert.setScope(dmisIn.getScope().getValue());
		if(null != dmisIn.getRestriction())
			artAlert.setRestriction(dmisIn.getRestriction());
		if(null != dmisIn.getAddresses())
			artAlert.setAddresses(dmisIn.getAddresses());
					
		// Codes are added one at a time in array order, so the ART code cursor yields them in the
		// same order as the bean array.
		if(dmisIn.getCode() != null) {
			for(int i = 0; i < dmisIn.getCode().length; i++) {
				String incode = dmisIn.getCode(i);
				artAlert.addCode(incode);
			}
		}
		
		if(null != dmisIn.getNote())
			artAlert.setNote(dmisIn.getNote());
		if(null != dmisIn.getReferences())
			artAlert.setReferences(dmisIn.getReferences());
		if(null != dmisIn.getIncidents())
			artAlert.setIncidents(dmisIn.getIncidents());
		
		// Each bean Info becomes a new ART Info. It is added to artAlert only after all its fields
		// and children are copied, so the info order is preserved.
		if(dmisIn.getInfo() != null) {
			for(int i = 0; i < dmisIn.getInfo().length; i++) {
				com.incident.cap.Info artInfo = new com.incident.cap.Info();
				if(dmisIn.getInfo(i).getLanguage() != null)
					artInfo.setLanguage(dmisIn.getInfo(i).getLanguage().toString());
				if(dmisIn.getInfo(i).getCategory() != null) {
					for(int j = 0; j < dmisIn.getInfo(i).getCategory().length; j++) {
						// Null category entries are skipped here and for response types. Event
						// codes, parameters, resources, areas and geocodes have no per-element
						// check, so a null element there throws NullPointerException.
						if(dmisIn.getInfo(i).getCategory(j) != null)
							artInfo.addCategory(dmisIn.getInfo(i).getCategory(j).toString());	
					}
				}
				if(dmisIn.getInfo(i).getEvent() != null)
					artInfo.setEvent(dmisIn.getInfo(i).getEvent());
				if(dmisIn.getInfo(i).getResponseType() != null) {
					for(int j = 0; j < dmisIn.getInfo(i).getResponseType().length; j++) {
						if(dmisIn.getInfo(i).getResponseType(j) != null)
							artInfo.addResponseType(dmisIn.getInfo(i).getResponseType(j).toString());	
					}
				}
				
				// Urgency, severity and certainty are converted with toString, while status and
				// msgType above use getValue.
				if(dmisIn.getInfo(i).getUrgency() != null)
					artInfo.setUrgency(dmisIn.getInfo(i).getUrgency().toString());
				if(dmisIn.getInfo(i).getSeverity() != null)
					artInfo.setSeverity(dmisIn.getInfo(i).getSeverity().toString());
				if(dmisIn.getInfo(i).getCertainty() != null)
					artInfo.setCertainty(dmisIn.getInfo(i).getCertainty().toString());
				
				if(dmisIn.getInfo(i).getAudience() != null)
					artInfo.setAudience(dmisIn.getInfo(i).getAudience());

				if(dmisIn.getInfo(i).getEventCode() != null) {
					for(int j = 0; j < dmisIn.getInfo(i).getEventCode().length; j++) {
						// Each EventCode hands its valueName and value to addEventCode, keeping
						// array order.
						artInfo.addEventCode(dmisIn.getInfo(i).getEventCode(j).getValueName(), dmisIn.getInfo(i).getEventCode(j).getValue());
					}
				}
				
				if(dmisIn.getInfo(i).getEffective() != null)
					artInfo.setEffective(dmisIn.getInfo(i).getEffective());
				if(dmisIn.getInfo(i).getOnset() != null)
					artInfo.setOnset(dmisIn.getInfo(i).getOnset());
				if(dmisIn.getInfo(i).getExpires() != null)
					artInfo.setExpires(dmisIn.getInfo(i).getExpires());				
				if(dmisIn.getInfo(i).getSenderName() != null)
					artInfo.setSenderName(dmisIn.getInfo(i).getSenderName());
				if(dmisIn.getInfo(i).getHeadline() != null)
					artInfo.setHeadline(dmisIn.getInfo(i).getHeadline());
				if(dmisIn.getInfo(i).getDescription() != null)
					artInfo.setDescription(dmisIn.getInfo(i).getDescription());
				if(dmisIn.getInfo(i).getInstruction() != null)
					artInfo.setInstruction(dmisIn.getInfo(i).getInstruction());
				// The Axis URI is turned back into a string, which undoes the forward parse of
				// web.
				if(dmisIn.getInfo(i).getWeb() != null)
					artInfo.setWeb(dmisIn.getInfo(i).getWeb().toString());
				if(dmisIn.getInfo(i).getContact() != null)
					artInfo.setContact(dmisIn.getInfo(i).getContact());
				if(dmisIn.getInfo(i).getParameter() != null) {
					for(int j = 0; j < dmisIn.getInfo(i).getParameter().length; j++) {
						// Parameters are added pair by pair, exactly as event codes are.
						artInfo.addParameter(dmisIn.getInfo(i).getParameter(j).getValueName(), dmisIn.getInfo(i).getParameter(j).getValue());	
					}
				}
				
				// Each bean Resource becomes a new ART Resource with only its non-null fields
				// copied, and is then added to the info.
				if(dmisIn.getInfo(i).getResource() != null) {
					for(int j = 0; j < dmisIn.getInfo(i).getResource().length; j++) {
						com.incident.cap.Resource artResource = new com.incident.cap.Resource();
						if(dmisIn.getInfo(i).getResource(j).getResourceDesc() != null)
							artResource.setResourceDesc(dmisIn.getInfo(i).getResource(j).getResourceDesc());
						if(dmisIn.getInfo(i).getResource(j).getMimeType() != null)
							artResource.setMimeType(dmisIn.getInfo(i).getResource(j).getMimeType());
						if(dmisIn.getInfo(i).getResource(j).getSize() != null)
							artResource.setSize(dmisIn.getInfo(i).getResource(j).getSize().toString());
						if(dmisIn.getInfo(i).getResource(j).getUri() != null)
							artResource.setUri(dmisIn.getInfo(i).getResource(j).getUri().toString());
						if(dmisIn.getInfo(i).getResource(j).getDigest() != null)
							artResource.setDigest(dmisIn.getInfo(i).getResource(j).getDigest());
						artInfo.addResource(artResource);						
					}
				}
				
				// Each bean Area becomes a new ART Area. Its polygons, circles and geocodes are
				// added element by element, and altitude and ceiling are copied only when present.
				if(dmisIn.getInfo(i).getArea() != null) {
					for(int j = 0; j < dmisIn.getInfo(i).getArea().length; j++) {
						com.incident.cap.Area artArea = new com.incident.cap.Area();
						if(dmisIn.getInfo(i).getArea(j).getAreaDesc() != null)
							artArea.setAreaDesc(dmisIn.getInfo(i).getArea(j).getAreaDesc());
						if(dmisIn.getInfo(i).getArea(j).getPolygon() != null) {
							for(int k = 0; k < dmisIn.getInfo(i).getArea(j).getPolygon().length; k++) {
								artArea.addPolygon(dmisIn.getInfo(i).getArea(j).getPolygon(k));
							}
						}
						if(dmisIn.getInfo(i).getArea(j).getCircle() != null) {
							for(int k = 0; k < dmisIn.getInfo(i).getArea(j).getCircle().length; k++) {
								artArea.addCircle(dmisIn.getInfo(i).getArea(j).getCircle(k));
							}
						}
						if(dmisIn.getInfo(i).getArea(j).getGeocode() != null) {
							for(int k = 0; k < dmisIn.getInfo(i).getArea(j).getGeocode().length; k++) {
								// Geocode pairs are passed to addGeocode as valueName and value,
								// in array order.
								artArea.addGeocode(dmisIn.getInfo(i).getArea(j).getGeocode(k).getValueName(), dmisIn.getInfo(i).getArea(j).getGeocode(k).getValue());
							}
						}
						if(dmisIn.getInfo(i).getArea(j).getAltitude() != null)
							artArea.setAltitude(dmisIn.getInfo(i).getArea(j).getAltitude());	
						if(dmisIn.getInfo(i).getArea(j).getCeiling() != null)
							artArea.setCeiling(dmisIn.getInfo(i).getArea(j).getCeiling());						
						// The area is added only after all its collections are filled.
						artInfo.addArea(artArea);
					}
				}				
				
				artAlert.addInfo(artInfo);
			}
		}	
		return artAlert;		
	}
	
	/**
	 * Prints a bean alert's fields one per line. Unlike the converters, it reads getInfo() and
	 * each info's getCategory() without a null check, so an alert with no infos, or an info with
	 * no categories, throws NullPointerException.
	 */
	private void testPrint(Alert dmisAlert2) {

		System.out.println(dmisAlert2.getIdentifier());
		System.out.println(dmisAlert2.getSender());
		System.out.println(dmisAlert2.getSent());
		System.out.println(dmisAlert2.getStatus());
		System.out.println(dmisAlert2.getMsgType());
		if(null != dmisAlert2.getSource())
			System.out.println(dmisAlert2.getSource());
		if(null != dmisAlert2.getScope())
			System.out.println(dmisAlert2.getScope());
		if(null != dmisAlert2.getRestriction())
			System.out.println(dmisAlert2.getRestriction());			
		// Addresses are printed even when null, which appears as the text "null"; the same holds
		// for the other unguarded fields below.
		System.out.println(dmisAlert2.getAddresses());
	
		if(null != dmisAlert2.getCode()) {			
			for(int i = 0; i < dmisAlert2.getCode().length; i++)
				System.out.println(dmisAlert2.getCode(i));				
		}
		
		if(null != dmisAlert2.getNote())
			System.out.println(dmisAlert2.getNote());		
		if(null != dmisAlert2.getReferences())
			System.out.println(dmisAlert2.getReferences());
		if(null != dmisAlert2.getIncidents())
			System.out.println(dmisAlert2.getIncidents());					
		
		// Each info's fields are printed in CAP element order: language, categories, event, then
		// urgency, severity and certainty.
		for(int i = 0; i < dmisAlert2.getInfo().length; i++) {
			System.out.println(dmisAlert2.getInfo(i).getLanguage());
			for(int j = 0; j < dmisAlert2.getInfo(i).getCategory().length; j++) {
				System.out.println(dmisAlert2.getInfo(i).getCategory(j));					
			}

			System.out.println(dmisAlert2.getInfo(i).getEvent());				
			System.out.println(dmisAlert2.getInfo(i).getUrgency());
			System.out.println(dmisAlert2.getInfo(i).getSeverity());
			System.out.println(dmisAlert2.getInfo(i).getCertainty());							
			System.out.println(dmisAlert2.getInfo(i).getAudience());
			
			if(null != dmisAlert2.getInfo(i).getEventCode()) {				
				for(int j = 0; j < dmisAlert2.getInfo(i).getEventCode().length; j++) {
					// Event codes, parameters and geocodes are printed through the bean's own
					// toString rather than as separate name and value.
					System.out.println(dmisAlert2.getInfo(i).getEventCode(j));					
				}
			}
			
			if(null != dmisAlert2.getInfo(i).getEffective())
				System.out.println(dmisAlert2.getInfo(i).getEffective());			
			if(null != dmisAlert2.getInfo(i).getOnset())
				System.out.println(dmisAlert2.getInfo(i).getOnset());
			if(null != dmisAlert2.getInfo(i).getExpires())
				System.out.println(dmisAlert2.getInfo(i).getExpires());				
			
			// Headline, description, instruction, web and contact are printed without a null
			// check.
			System.out.println(dmisAlert2.getInfo(i).getHeadline());
			System.out.println(dmisAlert2.getInfo(i).getDescription());
			System.out.println(dmisAlert2.getInfo(i).getInstruction());			
			System.out.println(dmisAlert2.getInfo(i).getWeb());
			System.out.println(dmisAlert2.getInfo(i).getContact());
			
			if(null != dmisAlert2.getInfo(i).getParameter()) {				
				for(int j = 0; j < dmisAlert2.getInfo(i).getParameter().length; j++) {
					System.out.println(dmisAlert2.getInfo(i).getParameter(j));
				}
			}
			if(null != dmisAlert2.getInfo(i).getResource()) {						
				for(int j = 0; j < dmisAlert2.getInfo(i).getResource().length; j++) {
					// Every resource field is printed, including null ones, unlike the guarded
					// copy in toArtCap.
					System.out.println(dmisAlert2.getInfo(i).getResource(j).getResourceDesc());	
					System.out.println(dmisAlert2.getInfo(i).getResource(j).getMimeType());
					System.out.println(dmisAlert2.getInfo(i).getResource(j).getSize());
					System.out.println(dmisAlert2.getInfo(i).getResource(j).getUri());
					System.out.println(dmisAlert2.getInfo(i).getResource(j).getDigest());					
				}
			}
			
			if(null != dmisAlert2.getInfo(i).getArea()) {
				for(int j = 0; j < dmisAlert2.getInfo(i).getArea().length; j++) {
					System.out.println(dmisAlert2.getInfo(i).getArea(j).getAreaDesc());
					if(null != dmisAlert2.getInfo(i).getArea(j).getPolygon()) {						
						for(int k = 0; k < dmisAlert2.getInfo(i).getArea(j).getPolygon().length; k++) {
							System.out.println(dmisAlert2.getInfo(i).getArea(j).getPolygon(k));
						}
					}
					if(null != dmisAlert2.getInfo(i).getArea(j).getCircle()) {							
						for(int k = 0; k < dmisAlert2.getInfo(i).getArea(j).getCircle().length; k++) {
							System.out.println(dmisAlert2.getInfo(i).getArea(j).getCircle(k));
						}
					}
					if(null != dmisAlert2.getInfo(i).getArea(j).getGeocode()) {							
						for(int k = 0; k < dmisAlert2.getInfo(i).getArea(j).getGeocode().length; k++) {
							System.out.println(dmisAlert2.getInfo(i).getArea(j).getGeocode(k));
						}
					}
					// Altitude and ceiling are printed even when absent, and then show as "null".
					System.out.println(dmisAlert2.getInfo(i).getArea(j).getAltitude());
					System.out.println(dmisAlert2.getInfo(i).getArea(j).getCeiling());
				}
			}			
		}		
	}	
}
