/*
 * Turns a Wells object graph into one XML string by streaming it through a StAX XMLStreamWriter
 * into an in-memory byte buffer. writeXML opens a wells root carrying fixed version,
 * schema-location and default-namespace declarations. It hands the document header to the
 * inherited writeDocumentInfo, then walks each Well and writes, in a fixed order, its scalar
 * fields, land-survey location, datums, locations, reference points and coordinate systems, and
 * finally passes the common-data block to the inherited writeCommonDataXMl. Nearly every element
 * is written only when its getter returns non-null, and units and references go out as attributes.
 * Stream errors become an ApplicationException; on success the buffer is decoded as UTF-8 and
 * returned.
 */
package com.bribevex.databind.version141.marshal;

import com.bribevex.common.exception.ApplicationException;
import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.common.DocumentAudit;
import com.bribevex.core.bo.common.DocumentEvent;
import com.bribevex.core.bo.common.DocumentFileCreation;
import com.bribevex.core.bo.common.DocumentInfo;
import com.bribevex.core.bo.common.DocumentSecurityInfo;
import com.bribevex.core.bo.common.ExtensionNameValue;
import com.bribevex.core.bo.common.Location;
import com.bribevex.core.bo.common.RefWellBoreRig;
import com.bribevex.core.bo.common.RefWellWellbore;
import com.bribevex.core.bo.well.GeoDeticModel;
import com.bribevex.core.bo.well.LocalCrs;
import com.bribevex.core.bo.well.Parameter;
import com.bribevex.core.bo.well.Projection;
import com.bribevex.core.bo.well.PublicLandSurveySystem;
import com.bribevex.core.bo.well.ReferencePoint;
import com.bribevex.core.bo.well.Well;
import com.bribevex.core.bo.well.WellCrs;
import com.bribevex.core.bo.well.WellDatum;
import com.bribevex.core.bo.well.Wells;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Declares no fields of its own. Each call to writeXML builds its own factory, byte buffer and
 * writer, so one call's output never leaks into the next through this class. The document-info and
 * common-data sections are not written here but by helpers taken from BaseJavaToXmlConverter. Each
 * helper receives the live writer and hands back the writer that the rest of the method keeps
 * using.
 */
public class WellJavaToXmlConverter extends BaseJavaToXmlConverter {

	/**
	 * Serialises objWells into a wells document and returns it as a String. objWells itself must
	 * be non-null: its getters are called with no check, and NullPointerException is not among the
	 * exceptions caught below. A null well list still yields a well-formed document, because
	 * writeEndDocument closes any element left open. The result is then the XML declaration and a
	 * wells element holding only the document info, if any.
	 */
	public String writeXML(Wells objWells)
			throws FileNotFoundException {
		
		// A new factory is looked up on every call, outside the try block. A failure to locate a
		// StAX implementation is therefore not turned into the ApplicationException used for
		// stream errors; it leaves the method as thrown.
		XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();
		// Only a placeholder. The single return at the end always sees the value decoded from the
		// buffer, because the catch block rethrows and no other path reaches the return.
		String outPutXml = new String();
		
		// Declared outside the try block so that the decode step after the catch can still reach
		// the buffer. The writer variable, by contrast, lives only inside the try.
		ByteArrayOutputStream outPut = null;
		
		// This and the single-object variables below are reused on every pass of the loops. Each
		// one is assigned from its current parent object immediately before the block that reads
		// it, so a value from one well, datum or CRS is never written under another. Several of
		// them are declared but not read in this method.
		Well currentWell = null;
		
		CommonData commonData = null;
		DocumentInfo docInfo = null;
		DocumentFileCreation docFileCreation  =null;
		DocumentSecurityInfo docSecurityInfo = null;
		DocumentAudit docAudit = null;
		DocumentEvent docEvent = null;
		Location location = null;
		Location wellLocation = null;
		ReferencePoint referencePoint = null;
		WellCrs wellCrs = null;
		GeoDeticModel geoDeticModel = null;
		Projection projection = null;
		LocalCrs localCrs = null;
		WellDatum wellDatum = null;
		RefWellWellbore refWellWellbore = null;
		RefWellBoreRig refWellBoreRig = null;
		Parameter parameter = null;
		PublicLandSurveySystem plsSystem = null;
		
		// The list variables are only local handles on lists owned by the business objects. The
		// code iterates them once, front to back, and never adds, removes or reorders entries, so
		// output order is the lists' own iteration order.
		List<Well> wellList = null;
		List<Location> wellLocationList = null;
		List<Location> locationList = null;
		List<ReferencePoint> referencePointList = null;
		List<WellCrs> wellCrsList= null;
		List<WellDatum> wellDatumList= null;
		List<Parameter> paramList = null;
		// Shared by all six extension blocks: the location inside a datum, the datum, top-level
		// locations, reference points, reference-point locations, and CRS entries. Every block
		// reassigns it from its own owner before iterating, so entries from one owner never appear
		// under another.
		ArrayList<ExtensionNameValue> extensionNameValueList = null;
		ArrayList<String> acquisitionTimeZone = null;
		// Starts as an empty list but is replaced by a datum's own kind list whenever that list is
		// non-null. When a later datum has no kind list, the variable still holds the previous
		// datum's list. It is only read inside the non-null branch, though, so those stale kinds
		// are never written again.
		List<String> kindList = new ArrayList<String>();
		
		// Everything that touches the writer sits in this one try block. A stream failure part-way
		// through therefore abandons the whole document; no partial string is ever returned to the
		// caller.
		try {
			// This stream is created before anything that can throw, so the read of outPut after
			// the catch always has a stream to read.
			outPut = new ByteArrayOutputStream();
			// The writer encodes into outPut as UTF-8. This encoding, the one named in
			// writeStartDocument and the charset used to decode the buffer at the end must stay
			// identical. If one changed alone, the returned string would be decoded with the wrong
			// charset or would declare an encoding it was not written in.
			XMLStreamWriter wr = xmlOutputFactory.createXMLStreamWriter(outPut, "UTF-8");
			//Beginning of the XML
			wr.writeStartDocument("UTF-8", "1.0");
			// Line breaks and tabs throughout this method are ordinary character data written by
			// hand. The writer adds no indentation of its own, so every indent in the output comes
			// from these calls. Each block uses a fixed tab count, so moving a block to another
			// depth means editing its tab strings.
			wr.writeCharacters("\n");
			// The root element stays open across all wells. It is closed by the explicit end call
			// after the well loop. If there is no well list, that call is skipped and
			// writeEndDocument closes the root instead.
			wr.writeStartElement("wells");
			// Attributes can only be added while the root's start tag is still open. These four
			// calls must therefore come before any character data on wells. The newline written
			// after this group is what ends the start tag; an attribute call placed after it would
			// be rejected by the writer.
			wr.writeAttribute("version", "1.3.1.1");
			wr.writeAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			wr.writeAttribute("xsi:schemaLocation", "http://www.witsml.org/schemas/131 ../obj_well.xsd");
			// setDefaultNamespace binds the empty prefix in the writer's namespace context, while
			// writeDefaultNamespace emits the xmlns declaration on wells itself. Both use the same
			// URI, so the unprefixed child elements written later fall under that default
			// namespace in the output text.
			wr.setDefaultNamespace("http://www.witsml.org/schemas/131");
			wr.writeDefaultNamespace("http://www.witsml.org/schemas/131");
			wr.writeCharacters("\n");
			
			//Writing Document Info
			if (objWells.getDocInfo() != null) {
				// The header is optional. When present, it is written directly under wells, before
				// the first well. The inherited writeDocumentInfo receives the writer and returns
				// the one that every later call continues with; the assignment keeps wr pointing
				// at that returned writer.
				wr = writeDocumentInfo(objWells.getDocInfo(), wr);
			}
			//Writing Well
			if (objWells.getWellList() != null) {
				// Wells are written in the list's iteration order, each as one well element under
				// the root. An empty list writes no well elements but still closes the root below.
				// So does a list whose wells have every field null: each such well writes only its
				// uid and tags.
				wellList = objWells.getWellList();
				Iterator<Well> itrWell = wellList.iterator(); 
					while (itrWell.hasNext()) {
						// Each well's children come out in this fixed order: scalar fields,
						// land-survey location, datums, top-level locations, reference points,
						// coordinate systems, then common data. Moving a block in the code moves
						// its elements in the XML. Each block is self-contained apart from the
						// shared variables declared at the top.
						currentWell = itrWell.next();
						wr.writeCharacters("\t");
						wr.writeStartElement("well");
						// The uid attribute is written unconditionally. Unlike the other uid
						// attributes in this method, it has no empty-string fallback, so exactly
						// what getUidWell returns is handed to the writer.
						wr.writeAttribute("uid", currentWell.getUidWell());
						wr.writeCharacters("\n");
						// Every scalar field from here to waterDepth follows one pattern: tab
						// indent, start tag, text, end tag, newline. The whole group is skipped
						// when the getter returns null. An empty string is not null, so a well
						// whose name is "" still produces an empty name element, while a null name
						// produces nothing.
						if (currentWell.getNameWell() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("name");
							wr.writeCharacters(
									currentWell.getNameWell() == null ? "" : currentWell.getNameWell());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getNameLegal() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("nameLegal");
							wr.writeCharacters(
									currentWell.getNameLegal() == null ? "" : currentWell.getNameLegal());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getNumLicense() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("numLicense");
							wr.writeCharacters(
									currentWell.getNumLicense() == null ? "" : currentWell.getNumLicense());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getNumGovt() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("numGovt");
							wr.writeCharacters(
									currentWell.getNumGovt() == null ? "" : currentWell.getNumGovt());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						// Date-time fields such as this one are strings here; nothing in this
						// method parses or formats them. Whatever text the business object holds,
						// for example a value with an offset or none, appears in the element
						// exactly as stored.
						if (currentWell.getDTimLicense() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("dTimLicense");
							wr.writeCharacters(
									currentWell.getDTimLicense() == null ? "" : currentWell.getDTimLicense());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getField() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("field");
							wr.writeCharacters(
									currentWell.getField() == null ? "" : currentWell.getField());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getCountry() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("country");
							wr.writeCharacters(
									currentWell.getCountry() == null ? "" : currentWell.getCountry());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getState() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("state");
							wr.writeCharacters(
									currentWell.getState() == null ? "" : currentWell.getState());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getCounty() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("county");
							wr.writeCharacters(
									currentWell.getCounty() == null ? "" : currentWell.getCounty());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getRegion() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("region");
							wr.writeCharacters(
									currentWell.getRegion() == null ? "" : currentWell.getRegion());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getDistrict() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("district");
							wr.writeCharacters(
									currentWell.getDistrict() == null ? "" : currentWell.getDistrict());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getBlock() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("block");
							wr.writeCharacters(
									currentWell.getBlock() == null ? "" : currentWell.getBlock());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getTimeZone() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("timeZone");
							wr.writeCharacters(
									currentWell.getTimeZone() == null ? "" : currentWell.getTimeZone());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getOperator() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("operator");
							wr.writeCharacters(
									currentWell.getOperator() == null ? "" : currentWell.getOperator());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getOperatorDiv() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("operatorDiv");
							wr.writeCharacters(
									currentWell.getOperatorDiv() == null ? "" : currentWell.getOperatorDiv());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						// Percent interest is the first field with a unit. The uom attribute is
						// added only when a unit is set, and it must come before writeCharacters
						// while the start tag is open. A unit with no value writes nothing,
						// because the whole element depends on getPcInterest; a value with no unit
						// gives a bare pcInterest element.
						if (currentWell.getPcInterest() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("pcInterest");
							if (currentWell.getPcInterestUom() != null)
								wr.writeAttribute("uom", currentWell.getPcInterestUom() == null ? "" : currentWell.getPcInterestUom());
							wr.writeCharacters(
									currentWell.getPcInterest() == null ? "" : currentWell.getPcInterest());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getNumApi() != null) {
							wr.writeCharacters("\t\t");
							// The element name is the literal numAPI, while the getter is spelled
							// getNumApi. Output names in this method always come from these string
							// literals, never from the getter names, so renaming a getter does not
							// change the XML.
							wr.writeStartElement("numAPI");
							wr.writeCharacters(
									currentWell.getNumApi() == null ? "" : currentWell.getNumApi());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getStatusWell() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("statusWell");
							wr.writeCharacters(
									currentWell.getStatusWell() == null ? "" : currentWell.getStatusWell());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getPurposeWell() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("purposeWell");
							wr.writeCharacters(
									currentWell.getPurposeWell() == null ? "" : currentWell.getPurposeWell());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getFluidWell() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("fluidWell");
							wr.writeCharacters(
									currentWell.getFluidWell() == null ? "" : currentWell.getFluidWell());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getDirectionWell() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("directionWell");
							wr.writeCharacters(
									currentWell.getDirectionWell() == null ? "" : currentWell.getDirectionWell());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getdTimSpud() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("dTimSpud");
							wr.writeCharacters(
									currentWell.getdTimSpud() == null ? "" : currentWell.getdTimSpud());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getdTimPa() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("dTimPa");
							wr.writeCharacters(
									currentWell.getdTimPa() == null ? "" : currentWell.getdTimPa());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						// Measures tied to a reference level carry two optional attributes, uom
						// and then datum, each written only when set. With a value, a unit and a
						// datum, the start tag gets uom followed by datum. With only a value, the
						// element has no attributes. Attribute order follows call order.
						if (currentWell.getWellheadElevation() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("wellheadElevation");
							if (currentWell.getWellheadElevationUom() != null)
								wr.writeAttribute("uom", currentWell.getWellheadElevationUom() == null ? "" : currentWell.getWellheadElevationUom());
							if (currentWell.getWellheadElevationDatum() != null)
								wr.writeAttribute("datum", currentWell.getWellheadElevationDatum() == null ? "" : currentWell.getWellheadElevationDatum());
							wr.writeCharacters(currentWell.getWellheadElevation() == null ? "" : currentWell.getWellheadElevation());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (currentWell.getGroundElevation() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("groundElevation");
							if (currentWell.getGroundElevationUom() != null)
								wr.writeAttribute("uom", currentWell.getGroundElevationUom() == null ? "" : currentWell.getGroundElevationUom());
							if (currentWell.getGroundElevationDatum() != null)
								wr.writeAttribute("datum", currentWell.getGroundElevationDatum() == null ? "" : currentWell.getGroundElevationDatum());
							wr.writeCharacters(currentWell.getGroundElevation() == null ? "" : currentWell.getGroundElevation());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						// Water depth uses the same value, optional uom, optional datum shape as
						// the two elevations above. It is the last scalar field before the nested
						// structures begin.
						if (currentWell.getWaterDepth() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("waterDepth");
							if (currentWell.getWaterDepthUom() != null)
								wr.writeAttribute("uom", currentWell.getWaterDepthUom() == null ? "" : currentWell.getWaterDepthUom());
							if (currentWell.getWaterDepthDatum() != null)
								wr.writeAttribute("datum", currentWell.getWaterDepthDatum() == null ? "" : currentWell.getWaterDepthDatum());
							wr.writeCharacters(currentWell.getWaterDepth() == null ? "" : currentWell.getWaterDepth());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						
						/********Public Land Survey System (PLSsystem) Code*********/
						if (currentWell.getWellPLSLocation() != null) {
							// The land-survey container is opened whenever the location object
							// exists and is always closed at the end of this block. If every
							// sub-field is null, the output is a
							// wellPublicLandSurveySystemLocation element that holds only
							// whitespace.
							plsSystem = currentWell.getWellPLSLocation();
							wr.writeCharacters("\t\t");
							wr.writeStartElement("wellPublicLandSurveySystemLocation");
							wr.writeCharacters("\n");
							// Sub-fields are written one tab deeper than the container, in a fixed
							// order from principal meridian through the two footages. Each is
							// skipped when null.
							if (plsSystem.getPrincipalMeridian() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("principalMeridian");
								wr.writeCharacters(
										plsSystem.getPrincipalMeridian() == null ? "" : plsSystem.getPrincipalMeridian());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (plsSystem.getRange() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("range");
								wr.writeCharacters(
										plsSystem.getRange() == null ? "" : plsSystem.getRange());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (plsSystem.getRangeDir() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("rangeDir");
								wr.writeCharacters(
										plsSystem.getRangeDir() == null ? "" : plsSystem.getRangeDir());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (plsSystem.getTownship() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("township");
								wr.writeCharacters(
										plsSystem.getTownship() == null ? "" : plsSystem.getTownship());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (plsSystem.getTownshipDir() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("townshipDir");
								wr.writeCharacters(
										plsSystem.getTownshipDir() == null ? "" : plsSystem.getTownshipDir());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (plsSystem.getSection() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("section");
								wr.writeCharacters(
										plsSystem.getSection() == null ? "" : plsSystem.getSection());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (plsSystem.getQuarterSection() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("quarterSection");
								wr.writeCharacters(
										plsSystem.getQuarterSection() == null ? "" : plsSystem.getQuarterSection());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (plsSystem.getQuarterTownship() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("quarterTownship");
								wr.writeCharacters(
										plsSystem.getQuarterTownship() == null ? "" : plsSystem.getQuarterTownship());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							// Footage values take an optional uom and an optional ref attribute.
							// Both must be written before the text while the start tag is open,
							// and a ref with no footage value is dropped together with the
							// element.
							if (plsSystem.getFootageNS() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("footageNS");
								if (plsSystem.getFootageNSUom() != null)
									wr.writeAttribute("uom", plsSystem.getFootageNSUom() == null ? "" : plsSystem.getFootageNSUom());
								if (plsSystem.getFootageNSRef() != null)
									wr.writeAttribute("ref", plsSystem.getFootageNSRef() == null ? "" : plsSystem.getFootageNSRef());								
								wr.writeCharacters(plsSystem.getFootageNS() == null ? ""  : plsSystem.getFootageNS());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (plsSystem.getFootageEW() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("footageEW");
								if (plsSystem.getFootageEWUom() != null)
									wr.writeAttribute("uom", plsSystem.getFootageEWUom() == null ? "" : plsSystem.getFootageEWUom());
								if (plsSystem.getFootageEWRef() != null)
									wr.writeAttribute("ref", plsSystem.getFootageEWRef() == null ? "" : plsSystem.getFootageEWRef());								
								wr.writeCharacters(plsSystem.getFootageEW() == null ? ""  : plsSystem.getFootageEW());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							// The indent before the end call lines the closing tag up with the
							// opening tag written at the top of this block. The end call closes
							// the container, because every sub-field above opens and closes its
							// own element.
							wr.writeCharacters("\t\t");
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						/**********Code for WellDatum Starts********/
						if (currentWell.getWellDatumList() != null) {
							// Every datum in the list becomes one wellDatum element, in list
							// order. A datum whose fields are all null still gives an element with
							// its uid attribute and whitespace inside.
							wellDatumList = currentWell.getWellDatumList();
							Iterator<WellDatum> itrWDatum = wellDatumList.iterator();
							while (itrWDatum.hasNext()) {
								wellDatum = itrWDatum.next();
								wr.writeCharacters("\t\t");
								wr.writeStartElement("wellDatum");
								// The datum's uid attribute is always present; a missing uid is
								// written as an empty string rather than omitted. Reference points
								// and CRS entries below behave differently and drop the attribute
								// when unset.
								wr.writeAttribute("uid", wellDatum.getWelldatumUid() == null ? "" : wellDatum.getWelldatumUid());
								wr.writeCharacters("\n");
								if (wellDatum.getWelldatumName() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("name");
									wr.writeCharacters(
											wellDatum.getWelldatumName() == null ? "" : wellDatum.getWelldatumName());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								if (wellDatum.getWelldatumCode() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("code");
									wr.writeCharacters(
											wellDatum.getWelldatumCode() == null ? "" : wellDatum.getWelldatumCode());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								// datumName takes two optional attributes, namingSystem and code,
								// from separate getters. Both are written only when the name
								// itself is present, so a naming system or code without a name is
								// not written.
								if (wellDatum.getDatumName() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("datumName");
									if (wellDatum.getDatumNamNamingSystem() != null)
										wr.writeAttribute("namingSystem", wellDatum.getDatumNamNamingSystem() == null ? "" : wellDatum.getDatumNamNamingSystem());
									if (wellDatum.getDatumNameCode() != null)
										wr.writeAttribute("code", wellDatum.getDatumNameCode() == null ? "" : wellDatum.getDatumNameCode());
									wr.writeCharacters(wellDatum.getDatumName()==null ? ""  : wellDatum.getDatumName());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								// The uidRef attribute lets datumCRS point at a CRS entry by uid.
								// It is written only when set, and only if the datumCRS text
								// itself is non-null.
								if (wellDatum.getDatumCRS() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("datumCRS");
									if (wellDatum.getDatumCRSUidRef() != null)
										wr.writeAttribute("uidRef", wellDatum.getDatumCRSUidRef() == null ? "" : wellDatum.getDatumCRSUidRef());
									wr.writeCharacters(
											wellDatum.getDatumCRS() == null ? "" : wellDatum.getDatumCRS());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								if (wellDatum.getHorizontalLocation() != null) {
									// This block reuses the wellLocation variable that the
									// top-level location loop also uses. It finishes with the
									// object before that loop reassigns it, so the two blocks
									// never see each other's location.
									wellLocation = wellDatum.getHorizontalLocation();
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("horizontalLocation");
									wr.writeCharacters("\n");
									// The inner wellLocation element is opened only when the
									// location has a uid. The end call after the extension loop is
									// guarded by the same test, which keeps the start and end
									// calls paired.
									if (wellLocation.getLocationUid() != null) {
										wr.writeCharacters("\t\t");
										wr.writeStartElement("wellLocation");
										wr.writeAttribute("uid", wellLocation.getLocationUid() == null ? "" : wellLocation.getLocationUid());
										wr.writeCharacters("\n");
									}
									// When no uid is set, this and the following coordinate
									// children are written straight under horizontalLocation, with
									// no wellLocation wrapper. With a uid, the same calls place
									// them inside the wellLocation opened above.
									if (wellLocation.getWellcrs() != null) {
										wr.writeCharacters("\t\t\t");
										wr.writeStartElement("wellCRS");
										if (wellLocation.getWellcrsUidRef() != null)
											wr.writeAttribute("uidRef", wellLocation.getWellcrsUidRef() == null ? "" : wellLocation.getWellcrsUidRef());
										wr.writeCharacters(wellLocation.getWellcrs() == null ? "" : wellLocation.getWellcrs());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									// Each coordinate is an optional element with an optional uom,
									// always in this order: latitude, longitude, easting,
									// northing, westing, southing, projected X and Y, local X and
									// Y. A location holding only easting and northing writes just
									// those two, still in that relative order.
									if (wellLocation.getLatitude() != null) {
										wr.writeCharacters("\t\t\t");
										wr.writeStartElement("latitude");
										if (wellLocation.getLatitudeUom() != null)
											wr.writeAttribute("uom", wellLocation.getLatitudeUom() == null ? "" : wellLocation.getLatitudeUom());
										wr.writeCharacters(wellLocation.getLatitude() == null ? "" : wellLocation.getLatitude());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									if (wellLocation.getLongitude() != null) {
										wr.writeCharacters("\t\t\t");
										wr.writeStartElement("longitude");
										if (wellLocation.getLongitudeUom() != null)
											wr.writeAttribute("uom", wellLocation.getLongitudeUom() == null ? "" : wellLocation.getLongitudeUom());
										wr.writeCharacters(wellLocation.getLongitude() == null ? "" : wellLocation.getLongitude());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									if (wellLocation.getEasting() != null) {
										wr.writeCharacters("\t\t\t");
										wr.writeStartElement("easting");
										if (wellLocation.getEastingUom() != null)
											wr.writeAttribute("uom", wellLocation.getEastingUom() == null ? "" : wellLocation.getEastingUom());
										wr.writeCharacters(wellLocation.getEasting() == null ? "" : wellLocation.getEasting());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									if (wellLocation.getNorthing() != null) {
										wr.writeCharacters("\t\t\t");
										wr.writeStartElement("northing");
										if (wellLocation.getNorthingUom() != null)
											wr.writeAttribute("uom", wellLocation.getNorthingUom() == null ? "" : wellLocation.getNorthingUom());
										wr.writeCharacters(wellLocation.getNorthing() == null ? "" : wellLocation.getNorthing());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									if (wellLocation.getWesting() != null) {
										wr.writeCharacters("\t\t\t");
										wr.writeStartElement("westing");
										if (wellLocation.getWestingUom() != null)
											wr.writeAttribute("uom", wellLocation.getWestingUom() == null ? "" : wellLocation.getWestingUom());
										wr.writeCharacters(wellLocation.getWesting() == null ? "" : wellLocation.getWesting());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									if (wellLocation.getSouthing() != null) {
										wr.writeCharacters("\t\t\t");
										wr.writeStartElement("southing");
										if (wellLocation.getSouthingUom() != null)
											wr.writeAttribute("uom", wellLocation.getSouthingUom() == null ? "" : wellLocation.getSouthingUom());
										wr.writeCharacters(wellLocation.getSouthing() == null ? "" : wellLocation.getSouthing());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									if (wellLocation.getProjectedX() != null) {
										wr.writeCharacters("\t\t\t");
										wr.writeStartElement("projectedX");
										if (wellLocation.getProjectedXUom() != null)
											wr.writeAttribute("uom", wellLocation.getProjectedXUom() == null ? "" : wellLocation.getProjectedXUom());
										wr.writeCharacters(wellLocation.getProjectedX() == null ? "" : wellLocation.getProjectedX());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									if (wellLocation.getProjectedY() != null) {
										wr.writeCharacters("\t\t\t");
										wr.writeStartElement("projectedY");
										if (wellLocation.getProjectedYUom() != null)
											wr.writeAttribute("uom", wellLocation.getProjectedYUom() == null ? "" : wellLocation.getProjectedYUom());
										wr.writeCharacters(wellLocation.getProjectedY() == null ? "" : wellLocation.getProjectedY());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									if (wellLocation.getLocalX() != null) {
										wr.writeCharacters("\t\t\t");
										wr.writeStartElement("localX");
										if (wellLocation.getLocalXUom() != null)
											wr.writeAttribute("uom", wellLocation.getLocalXUom() == null ? "" : wellLocation.getLocalXUom());
										wr.writeCharacters(wellLocation.getLocalX() == null ? "" : wellLocation.getLocalX());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									if (wellLocation.getLocalY() != null) {
										wr.writeCharacters("\t\t\t");
										wr.writeStartElement("localY");
										if (wellLocation.getLocalYUom() != null)
											wr.writeAttribute("uom", wellLocation.getLocalYUom() == null ? "" : wellLocation.getLocalYUom());
										wr.writeCharacters(wellLocation.getLocalY() == null ? "" : wellLocation.getLocalY());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									// original and description carry no unit. Like the
									// coordinates, each appears only when non-null, and they come
									// after all the coordinate elements.
									if (wellLocation.getOriginal() != null) {
										wr.writeCharacters("\t\t\t");
										wr.writeStartElement("original");
										wr.writeCharacters(wellLocation.getOriginal() == null ? "" : wellLocation.getOriginal());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}					
									if (wellLocation.getDescription() != null) {
										wr.writeCharacters("\t\t\t");
										wr.writeStartElement("description");
										wr.writeCharacters(
												wellLocation.getDescription() == null ? "" : wellLocation.getDescription());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									//extensionNameValue
									if (wellLocation.getLocExtensionNameValueList() != null) {
										// Extension entries are written while wellLocation, or
										// horizontalLocation when no wrapper was opened, is still
										// open. They therefore nest inside it: the end calls for
										// those elements come only after this loop finishes.
										ExtensionNameValue extensionNameValue = null;
										extensionNameValueList = wellLocation.getLocExtensionNameValueList();
										Iterator<ExtensionNameValue> itrLocExtNameValue = extensionNameValueList.iterator();
										while (itrLocExtNameValue.hasNext()) {
											extensionNameValue = itrLocExtNameValue.next();
											wr.writeCharacters("\t\t");
											// The extensionNameValue wrapper is written for every
											// entry in the list, even one whose fields are all
											// null; such an entry gives an element holding only
											// whitespace. Its children follow a fixed order from
											// name through uidExtensionNameValue.
											wr.writeStartElement("extensionNameValue");
											wr.writeCharacters("\n");
											if (extensionNameValue.getExtensionName() != null) {
												wr.writeCharacters("\t\t\t\t");
												wr.writeStartElement("name");
												wr.writeCharacters(
														extensionNameValue.getExtensionName() == null ? "" : extensionNameValue.getExtensionName());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											if (extensionNameValue.getDataType() != null) {
												wr.writeCharacters("\t\t\t\t");
												wr.writeStartElement("dataType");
												wr.writeCharacters(
														extensionNameValue.getDataType() == null ? "" : extensionNameValue.getDataType());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											if (extensionNameValue.getValue() != null) {
												wr.writeCharacters("\t\t\t\t");
												wr.writeStartElement("value");
												if (extensionNameValue.getValueUom() != null)
													wr.writeAttribute("uom", extensionNameValue.getValueUom() == null ? "" : extensionNameValue.getValueUom());
												wr.writeCharacters(
														extensionNameValue.getValue() == null ? "" : extensionNameValue.getValue());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											if (extensionNameValue.getDTim() != null) {
												wr.writeCharacters("\t\t\t\t");
												wr.writeStartElement("dTim");
												wr.writeCharacters(extensionNameValue.getDTim() == null ? "" : extensionNameValue.getDTim());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											if (extensionNameValue.getMd() != null) {
												wr.writeCharacters("\t\t\t\t");
												wr.writeStartElement("md");
												if (extensionNameValue.getMdUom() != null)
													wr.writeAttribute("uom", extensionNameValue.getMdUom() == null ? "" : extensionNameValue.getMdUom());
												if (extensionNameValue.getMdDatum() != null)
													wr.writeAttribute("datum", extensionNameValue.getMdDatum() == null ? "" : extensionNameValue.getMdDatum());
												wr.writeCharacters(extensionNameValue.getMd() == null ? "" : extensionNameValue.getMd());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											if (extensionNameValue.getIndex() != null) {
												wr.writeCharacters("\t\t\t\t");
												wr.writeStartElement("index");
												wr.writeCharacters(
														extensionNameValue.getIndex() == null ? ""  : extensionNameValue.getIndex());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											if (extensionNameValue.getMeasureClass() != null) {
												wr.writeCharacters("\t\t\t\t");
												wr.writeStartElement("measureClass");
												wr.writeCharacters(
														extensionNameValue.getMeasureClass() == null ? "" : extensionNameValue.getMeasureClass());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											if (extensionNameValue.getDescription() != null) {
												wr.writeCharacters("\t\t\t\t");
												wr.writeStartElement("description");
												wr.writeCharacters(extensionNameValue.getDescription() == null ? ""
														: extensionNameValue.getDescription());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											// uidExtensionNameValue is written as a child element
											// that carries the value in a uid attribute and has no
											// text. It is not a uid attribute on the
											// extensionNameValue wrapper itself.
											if (extensionNameValue.getUidExtensionNameValue() != null) {
												wr.writeCharacters("\t\t\t\t");
												wr.writeStartElement("uidExtensionNameValue");
												wr.writeAttribute("uid", extensionNameValue.getUidExtensionNameValue() == null ? "" : extensionNameValue.getUidExtensionNameValue());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											wr.writeCharacters("\t\t");
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
									}
									// Closes the wellLocation wrapper only if it was opened, under
									// the same uid test. With a uid set, this call closes
									// wellLocation and the next closes horizontalLocation. Without
									// a uid, only the next call runs, closing horizontalLocation.
									// Dropping this guard would close one element too many.
									if (wellLocation.getLocationUid() != null)
										wr.writeEndElement();
									// Always closes horizontalLocation, whose start tag was
									// written unconditionally at the top of this branch.
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								// Kinds come after the horizontal location and before the wellbore
								// and rig references, so their place among the datum's children is
								// fixed by this position.
								if (wellDatum.getKindList() != null) {
									kindList = wellDatum.getKindList();
									Iterator<String> itrKind = kindList.iterator(); 
									while (itrKind.hasNext()) {
										String kind = itrKind.next();
										// Each non-null kind string becomes its own kind element,
										// and null entries are skipped without a trace. For
										// example, a list of three kinds with one null yields two
										// kind elements, in list order.
										if (kind != null) {
											wr.writeCharacters("\t\t\t");
											wr.writeStartElement("kind");
											wr.writeCharacters(kind);
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
									}
								}
								// The wellbore container is written whenever the reference object
								// exists and is always closed. Each of its two children carries an
								// optional uidRef attribute; a uidRef whose name is null is not
								// written.
								if (wellDatum.getRefWellWellbore() != null) {
									refWellWellbore = wellDatum.getRefWellWellbore();
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("wellbore");
									wr.writeCharacters("\n");
									if (refWellWellbore.getWellboreReference() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("wellboreReference");
										if (refWellWellbore.getWellboreReferenceUidref() != null)
											wr.writeAttribute("uidRef", refWellWellbore.getWellboreReferenceUidref() == null ? "" : refWellWellbore.getWellboreReferenceUidref());
										wr.writeCharacters(
												refWellWellbore.getWellboreReference() == null ? "" : refWellWellbore.getWellboreReference());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									// The well parent reference sits next to the wellbore
									// reference inside the same container, one tab deeper. Like
									// the wellbore reference, it is written only when its name
									// text is present.
									if (refWellWellbore.getRefWellWellboreWellParent() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("wellParent");
										if (refWellWellbore.getRefWellWellboreWellParentUidref() != null)
											wr.writeAttribute("uidRef", refWellWellbore.getRefWellWellboreWellParentUidref() == null ? "" : refWellWellbore.getRefWellWellboreWellParentUidref());
										wr.writeCharacters(
												refWellWellbore.getRefWellWellboreWellParent() == null ? "" : refWellWellbore.getRefWellWellboreWellParent());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									wr.writeCharacters("\t\t\t");
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								// The rig container can hold up to three references: the rig
								// itself, its parent wellbore and its parent well. Each is written
								// only when its name is set. A rig object with only uidRefs set
								// gives an empty rig element.
								if (wellDatum.getRefWellBoreRig() != null) {
									refWellBoreRig = wellDatum.getRefWellBoreRig();
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("rig");
									wr.writeCharacters("\n");
									if (refWellBoreRig.getRefRigRigName() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("rigReference");
										if (refWellBoreRig.getRefRigRigUidRef() != null)
											wr.writeAttribute("uidRef", refWellBoreRig.getRefRigRigUidRef() == null ? "" : refWellBoreRig.getRefRigRigUidRef());
										wr.writeCharacters(
												refWellBoreRig.getRefRigRigName() == null ? "" : refWellBoreRig.getRefRigRigName());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									if (refWellBoreRig.getRefRigWellboreName() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("wellboreParent");
										if (refWellBoreRig.getRefRigWellboreUidRef() != null)
											wr.writeAttribute("uidRef", refWellBoreRig.getRefRigWellboreUidRef() == null ? "" : refWellBoreRig.getRefRigWellboreUidRef());
										wr.writeCharacters(
												refWellBoreRig.getRefRigWellboreName() == null ? "" : refWellBoreRig.getRefRigWellboreName());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									if (refWellBoreRig.getRefRigWellName() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("wellParent");
										if (refWellBoreRig.getRefRigWellUidref() != null)
											wr.writeAttribute("uidRef", refWellBoreRig.getRefRigWellUidref() == null ? "" : refWellBoreRig.getRefRigWellUidref());
										wr.writeCharacters(
												refWellBoreRig.getRefRigWellName() == null ? "" : refWellBoreRig.getRefRigWellName());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
									wr.writeCharacters("\t\t\t");
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								// Elevation and measured depth share the value, uom, datum shape
								// used for well elevations. The datum attribute is written only
								// when set and only while the start tag is open.
								if (wellDatum.getElevation() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("elevation");
									if (wellDatum.getElevationUom() != null)
										wr.writeAttribute("uom", wellDatum.getElevationUom()==null ? ""  : wellDatum.getElevationUom());
									if (wellDatum.getElevationDatum() != null)
										wr.writeAttribute("datum", wellDatum.getElevationDatum()==null ? ""  : wellDatum.getElevationDatum());									
									wr.writeCharacters(wellDatum.getElevation() == null ? "" : wellDatum.getElevation());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								// Measured depth is written after elevation whenever present,
								// regardless of whether elevation was written.
								if (wellDatum.getMeasuredDepth() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("measuredDepth");
									if (wellDatum.getMeasuredDepthUom() != null)
										wr.writeAttribute("uom", wellDatum.getMeasuredDepthUom()==null ? ""  : wellDatum.getMeasuredDepthUom());
									if (wellDatum.getMeasuredDepthDatum() != null)
										wr.writeAttribute("datum",wellDatum.getMeasuredDepthDatum()==null ? ""  : wellDatum.getMeasuredDepthDatum());									
									wr.writeCharacters(
											wellDatum.getMeasuredDepth() == null ? "" : wellDatum.getMeasuredDepth());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								// The comment is free text, escaped by the writer like all
								// character data here; no length or content rule is applied.
								if (wellDatum.getComment() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("comment");
									wr.writeCharacters(
											wellDatum.getComment() == null ? "" : wellDatum.getComment());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								// Datum-level extensions are written after the comment, as the
								// last children of wellDatum before its end tag.
								if (wellDatum.getWdExtensionNameValueList() != null) {
									ExtensionNameValue extensionNameValue = null;
									extensionNameValueList = wellDatum.getWdExtensionNameValueList();
									Iterator<ExtensionNameValue> itrWdExtNameValue = extensionNameValueList.iterator();
									while (itrWdExtNameValue.hasNext()) {
										extensionNameValue = itrWdExtNameValue.next();
										// The wrapper's tab count matches the extension blocks
										// elsewhere and does not reflect this deeper nesting; only
										// the whitespace differs, not the element structure.
										wr.writeCharacters("\t\t");
										wr.writeStartElement("extensionNameValue");
										wr.writeCharacters("\n");
										if (extensionNameValue.getExtensionName() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("name");
											wr.writeCharacters(
													extensionNameValue.getExtensionName()==null ? ""  : extensionNameValue.getExtensionName());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getDataType() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("dataType");
											wr.writeCharacters(
													extensionNameValue.getDataType()==null ? ""  : extensionNameValue.getDataType());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getValue() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("value");
											if (extensionNameValue.getValueUom() != null)
												wr.writeAttribute("uom", extensionNameValue.getValueUom()==null ? ""  : extensionNameValue.getValueUom());
											wr.writeCharacters(
													extensionNameValue.getValue()==null ? ""  : extensionNameValue.getValue());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getDTim() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("dTim");
											wr.writeCharacters(extensionNameValue.getDTim()==null ? ""  : extensionNameValue.getDTim());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getMd() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("md");
											if (extensionNameValue.getMdUom() != null)
												wr.writeAttribute("uom", extensionNameValue.getMdUom()==null ? ""  : extensionNameValue.getMdUom());
											if (extensionNameValue.getMdDatum() != null)
												wr.writeAttribute("datum", extensionNameValue.getMdDatum()==null ? ""  : extensionNameValue.getMdDatum());									
											wr.writeCharacters(extensionNameValue.getMd()==null ? ""  : extensionNameValue.getMd());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getIndex() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("index");
											wr.writeCharacters(
													extensionNameValue.getIndex()==null ? ""  : extensionNameValue.getIndex());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getMeasureClass() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("measureClass");
											wr.writeCharacters(
													extensionNameValue.getMeasureClass()==null ? ""  : extensionNameValue.getMeasureClass());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getDescription() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("description");
											wr.writeCharacters(extensionNameValue.getDescription()==null ? ""  : extensionNameValue.getDescription());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getUidExtensionNameValue() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("uidExtensionNameValue");
											wr.writeAttribute("uid", extensionNameValue.getUidExtensionNameValue()==null ? ""  : extensionNameValue.getUidExtensionNameValue());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										wr.writeCharacters("\t\t");
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
								}
								// Closes wellDatum. Each child block above opens and closes its
								// own elements, so exactly the datum's start tag is still open
								// here.
								wr.writeCharacters("\t\t");
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
						}
						/**********Code for WellDatum Ends********/
						
						/**********Code for WellLocation Starts********/
						if (currentWell.getWellLocationList() != null) {
							// Top-level locations repeat the coordinate pattern of
							// horizontalLocation. They are written after every datum and before
							// any reference point.
							wellLocationList = currentWell.getWellLocationList();
							Iterator<Location> itrWLoc = wellLocationList.iterator(); 
							while (itrWLoc.hasNext()) {
								wellLocation = itrWLoc.next();
								wr.writeCharacters("\t\t");
								wr.writeStartElement("wellLocation");
								// Unlike horizontalLocation, here the wellLocation element is
								// always opened, with an empty uid attribute when none is set.
								// That makes the single end call at the bottom of the loop always
								// match.
								wr.writeAttribute("uid", wellLocation.getLocationUid() == null ? "" : wellLocation.getLocationUid());
								wr.writeCharacters("\n");
								if (wellLocation.getWellcrs() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("wellCRS");
									if (wellLocation.getWellcrsUidRef() != null)
										wr.writeAttribute("uidRef", wellLocation.getWellcrsUidRef() == null ? "" : wellLocation.getWellcrsUidRef());
									wr.writeCharacters(wellLocation.getWellcrs() == null ? "" : wellLocation.getWellcrs());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								if (wellLocation.getLatitude() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("latitude");
									if (wellLocation.getLatitudeUom() != null)
										wr.writeAttribute("uom", wellLocation.getLatitudeUom() == null ? "" : wellLocation.getLatitudeUom());
									wr.writeCharacters(wellLocation.getLatitude() == null ? "" : wellLocation.getLatitude());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								if (wellLocation.getLongitude() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("longitude");
									if (wellLocation.getLongitudeUom() != null)
										wr.writeAttribute("uom", wellLocation.getLongitudeUom() == null ? "" : wellLocation.getLongitudeUom());
									wr.writeCharacters(wellLocation.getLongitude() == null ? "" : wellLocation.getLongitude());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								if (wellLocation.getEasting() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("easting");
									if (wellLocation.getEastingUom() != null)
										wr.writeAttribute("uom", wellLocation.getEastingUom() == null ? "" : wellLocation.getEastingUom());
									wr.writeCharacters(wellLocation.getEasting() == null ? "" : wellLocation.getEasting());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								if (wellLocation.getNorthing() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("northing");
									if (wellLocation.getNorthingUom() != null)
										wr.writeAttribute("uom", wellLocation.getNorthingUom() == null ? "" : wellLocation.getNorthingUom());
									wr.writeCharacters(wellLocation.getNorthing() == null ? "" : wellLocation.getNorthing());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								if (wellLocation.getWesting() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("westing");
									if (wellLocation.getWestingUom() != null)
										wr.writeAttribute("uom", wellLocation.getWestingUom() == null ? "" : wellLocation.getWestingUom());
									wr.writeCharacters(wellLocation.getWesting() == null ? "" : wellLocation.getWesting());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								if (wellLocation.getSouthing() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("southing");
									if (wellLocation.getSouthingUom() != null)
										wr.writeAttribute("uom", wellLocation.getSouthingUom() == null ? "" : wellLocation.getSouthingUom());
									wr.writeCharacters(wellLocation.getSouthing() == null ? "" : wellLocation.getSouthing());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								if (wellLocation.getProjectedX() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("projectedX");
									if (wellLocation.getProjectedXUom() != null)
										wr.writeAttribute("uom", wellLocation.getProjectedXUom() == null ? "" : wellLocation.getProjectedXUom());
									wr.writeCharacters(wellLocation.getProjectedX() == null ? "" : wellLocation.getProjectedX());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								if (wellLocation.getProjectedY() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("projectedY");
									if (wellLocation.getProjectedYUom() != null)
										wr.writeAttribute("uom", wellLocation.getProjectedYUom() == null ? "" : wellLocation.getProjectedYUom());
									wr.writeCharacters(wellLocation.getProjectedY() == null ? "" : wellLocation.getProjectedY());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								if (wellLocation.getLocalX() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("localX");
									if (wellLocation.getLocalXUom() != null)
										wr.writeAttribute("uom", wellLocation.getLocalXUom() == null ? "" : wellLocation.getLocalXUom());
									wr.writeCharacters(wellLocation.getLocalX() == null ? "" : wellLocation.getLocalX());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								if (wellLocation.getLocalY() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("localY");
									if (wellLocation.getLocalYUom() != null)
										wr.writeAttribute("uom", wellLocation.getLocalYUom() == null ? "" : wellLocation.getLocalYUom());
									wr.writeCharacters(wellLocation.getLocalY() == null ? "" : wellLocation.getLocalY());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								if (wellLocation.getOriginal() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("original");
									wr.writeCharacters(wellLocation.getOriginal() == null ? "" : wellLocation.getOriginal());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}					
								if (wellLocation.getDescription() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("description");
									wr.writeCharacters(
											wellLocation.getDescription() == null ? "" : wellLocation.getDescription());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								//extensionNameValue
								if (wellLocation.getLocExtensionNameValueList() != null) {
									// Extension entries of a top-level location are nested inside
									// its wellLocation element, because the end tag is written
									// only after this loop completes.
									ExtensionNameValue extensionNameValue = null;
									extensionNameValueList = wellLocation.getLocExtensionNameValueList();
									Iterator<ExtensionNameValue> itrLocExtNameValue = extensionNameValueList.iterator();
									while (itrLocExtNameValue.hasNext()) {
										extensionNameValue = itrLocExtNameValue.next();
										wr.writeCharacters("\t\t");
										wr.writeStartElement("extensionNameValue");
										wr.writeCharacters("\n");
										if (extensionNameValue.getExtensionName() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("name");
											wr.writeCharacters(extensionNameValue.getExtensionName()==null ? ""  : extensionNameValue.getExtensionName());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getDataType() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("dataType");
											wr.writeCharacters(extensionNameValue.getDataType()==null ? ""  : extensionNameValue.getDataType());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getValue() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("value");
											if (extensionNameValue.getValueUom() != null)
												wr.writeAttribute("uom", extensionNameValue.getValueUom()==null ? ""  : extensionNameValue.getValueUom());
											wr.writeCharacters(extensionNameValue.getValue()==null ? ""  : extensionNameValue.getValue());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getDTim() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("dTim");
											wr.writeCharacters(extensionNameValue.getDTim()==null ? ""  : extensionNameValue.getDTim());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getMd() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("md");
											if (extensionNameValue.getMdUom() != null)
												wr.writeAttribute("uom", extensionNameValue.getMdUom()==null ? ""  : extensionNameValue.getMdUom());
											if (extensionNameValue.getMdDatum() != null)
												wr.writeAttribute("datum", extensionNameValue.getMdDatum()==null ? ""  : extensionNameValue.getMdDatum());									
											wr.writeCharacters(extensionNameValue.getMd()==null ? ""  : extensionNameValue.getMd());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getIndex() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("index");
											wr.writeCharacters(
													extensionNameValue.getIndex()==null ? ""  : extensionNameValue.getIndex());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getMeasureClass() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("measureClass");
											wr.writeCharacters(
													extensionNameValue.getMeasureClass()==null ? ""  : extensionNameValue.getMeasureClass());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getDescription() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("description");
											wr.writeCharacters(extensionNameValue.getDescription()==null ? ""  : extensionNameValue.getDescription());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getUidExtensionNameValue() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("uidExtensionNameValue");
											wr.writeAttribute("uid", extensionNameValue.getUidExtensionNameValue()==null ? ""  : extensionNameValue.getUidExtensionNameValue());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										wr.writeCharacters("\t\t");
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
								}
								// Closes the wellLocation opened unconditionally at the top of
								// this iteration.
								wr.writeCharacters("\t\t");
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
						}
						/**********Code for WellLocation Ends********/						
						
						/********ReferencePoint Code Starts*********/
						if (currentWell.getRefPointList() != null) {
							// Each reference point writes name, type, elevation, measured depth,
							// extensions, locations and finally description, in that order, inside
							// one referencePoint element.
							referencePointList = currentWell.getRefPointList();
							Iterator<ReferencePoint> itrRef = referencePointList.iterator(); 
							while (itrRef.hasNext()) {
								referencePoint = itrRef.next();
								wr.writeCharacters("\t\t");
								wr.writeStartElement("referencePoint");
								// The uid attribute appears only when set. A point without one has
								// no uid attribute at all, rather than the empty one that datums
								// and locations get.
								if (referencePoint.getReferencePointUid() != null) {
									wr.writeAttribute("uid", referencePoint.getReferencePointUid() == null ? "" : referencePoint.getReferencePointUid());
								}
								wr.writeCharacters("\n");
								if (referencePoint.getReferencePointName() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("name");
									wr.writeCharacters(
											referencePoint.getReferencePointName() == null ? "" : referencePoint.getReferencePointName());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								if (referencePoint.getReferencePointType() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("type");
									wr.writeCharacters(
											referencePoint.getReferencePointType() == null ? "" : referencePoint.getReferencePointType());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								// Elevation and measured depth each take optional uom and datum
								// attributes, the same shape as the datum fields.
								if (referencePoint.getElevation() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("elevation");
									if (referencePoint.getElevationUom() != null)
										wr.writeAttribute("uom", referencePoint.getElevationUom()==null ? ""  : referencePoint.getElevationUom());
									if (referencePoint.getElevationDatum() != null)
										wr.writeAttribute("datum", referencePoint.getElevationDatum()==null ? ""  : referencePoint.getElevationDatum());									
									wr.writeCharacters(referencePoint.getElevation()==null ? ""  : referencePoint.getElevation());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								if (referencePoint.getMeasuredDepth() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("measuredDepth");
									if (referencePoint.getMeasuredDepthUom() != null)
										wr.writeAttribute("uom", referencePoint.getMeasuredDepthUom()==null ? ""  : referencePoint.getMeasuredDepthUom());
									if (referencePoint.getMeasuredDepthDatum() != null)
										wr.writeAttribute("datum", referencePoint.getMeasuredDepthDatum()==null ? ""  : referencePoint.getMeasuredDepthDatum());									
									wr.writeCharacters(referencePoint.getMeasuredDepth()==null ? ""  : referencePoint.getMeasuredDepth());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								//extensionNameValue
								if (referencePoint.getRpExtensionNameValueList() != null) {
									// A reference point's own extensions come before its
									// locations, so in the output they sit between measured depth
									// and the first location element.
									ExtensionNameValue extensionNameValue = null;
									extensionNameValueList = referencePoint.getRpExtensionNameValueList();
									Iterator<ExtensionNameValue> itrExtNameValue = extensionNameValueList.iterator();
									while (itrExtNameValue.hasNext()) {
										extensionNameValue = itrExtNameValue.next();
										wr.writeCharacters("\t\t");
										wr.writeStartElement("extensionNameValue");
										wr.writeCharacters("\n");
										if (extensionNameValue.getExtensionName() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("name");
											wr.writeCharacters(extensionNameValue.getExtensionName()==null ? ""  : extensionNameValue.getExtensionName());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getDataType() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("dataType");
											wr.writeCharacters(extensionNameValue.getDataType()==null ? ""  : extensionNameValue.getDataType());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getValue() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("value");
											if (extensionNameValue.getValueUom() != null)
												wr.writeAttribute("uom", extensionNameValue.getValueUom()==null ? ""  : extensionNameValue.getValueUom());
											wr.writeCharacters(extensionNameValue.getValue()==null ? ""  : extensionNameValue.getValue());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getDTim() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("dTim");
											wr.writeCharacters(extensionNameValue.getDTim()==null ? ""  : extensionNameValue.getDTim());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getMd() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("md");
											if (extensionNameValue.getMdUom() != null)
												wr.writeAttribute("uom", extensionNameValue.getMdUom()==null ? ""  : extensionNameValue.getMdUom());
											if (extensionNameValue.getMdDatum() != null)
												wr.writeAttribute("datum", extensionNameValue.getMdDatum()==null ? ""  : extensionNameValue.getMdDatum());									
											wr.writeCharacters(extensionNameValue.getMd()==null ? ""  : extensionNameValue.getMd());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getIndex() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("index");
											wr.writeCharacters(
													extensionNameValue.getIndex()==null ? ""  : extensionNameValue.getIndex());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getMeasureClass() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("measureClass");
											wr.writeCharacters(
													extensionNameValue.getMeasureClass()==null ? ""  : extensionNameValue.getMeasureClass());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getDescription() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("description");
											wr.writeCharacters(extensionNameValue.getDescription()==null ? ""  : extensionNameValue.getDescription());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getUidExtensionNameValue() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("uidExtensionNameValue");
											wr.writeAttribute("uid", extensionNameValue.getUidExtensionNameValue()==null ? ""  : extensionNameValue.getUidExtensionNameValue());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										wr.writeCharacters("\t\t");
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
								}
								// Each location of a reference point becomes a location element,
								// not wellLocation. Its uid attribute is always written, empty
								// when unset, and it holds the same coordinate fields as the other
								// location blocks.
								if (referencePoint.getLocationList() != null) {
									locationList = referencePoint.getLocationList();
									Iterator<Location> itrLoc = locationList.iterator();
									while (itrLoc.hasNext()) {
										location = itrLoc.next();
										wr.writeCharacters("\t\t\t");
										wr.writeStartElement("location");
										// The empty-string fallback keeps the attribute present
										// even without a uid, so every location element in this
										// list has a uid attribute.
										wr.writeAttribute("uid", location.getLocationUid() == null ? "" : location.getLocationUid());
										wr.writeCharacters("\n");
										if (location.getWellcrs() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("wellCRS");
											if (location.getWellcrsUidRef() != null)
												wr.writeAttribute("uidRef", location.getWellcrsUidRef() == null ? "" : location.getWellcrsUidRef());
											wr.writeCharacters(location.getWellcrs() == null ? "" : location.getWellcrs());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (location.getLatitude() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("latitude");
											if (location.getLatitudeUom() != null)
												wr.writeAttribute("uom", location.getLatitudeUom() == null ? "" : location.getLatitudeUom());
											wr.writeCharacters(location.getLatitude() == null ? "" : location.getLatitude());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (location.getLongitude() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("longitude");
											if (location.getLongitudeUom() != null)
												wr.writeAttribute("uom", location.getLongitudeUom() == null ? "" : location.getLongitudeUom());
											wr.writeCharacters(location.getLongitude() == null ? "" : location.getLongitude());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (location.getEasting() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("easting");
											if (location.getEastingUom() != null)
												wr.writeAttribute("uom", location.getEastingUom() == null ? "" : location.getEastingUom());
											wr.writeCharacters(location.getEasting() == null ? "" : location.getEasting());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (location.getNorthing() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("northing");
											if (location.getNorthingUom() != null)
												wr.writeAttribute("uom", location.getNorthingUom() == null ? "" : location.getNorthingUom());
											wr.writeCharacters(location.getNorthing() == null ? "" : location.getNorthing());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (location.getWesting() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("westing");
											if (location.getWestingUom() != null)
												wr.writeAttribute("uom", location.getWestingUom() == null ? "" : location.getWestingUom());
											wr.writeCharacters(location.getWesting() == null ? "" : location.getWesting());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (location.getSouthing() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("southing");
											if (location.getSouthingUom() != null)
												wr.writeAttribute("uom", location.getSouthingUom() == null ? "" : location.getSouthingUom());
											wr.writeCharacters(location.getSouthing() == null ? "" : location.getSouthing());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (location.getProjectedX() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("projectedX");
											if (location.getProjectedXUom() != null)
												wr.writeAttribute("uom", location.getProjectedXUom() == null ? "" : location.getProjectedXUom());
											wr.writeCharacters(location.getProjectedX() == null ? "" : location.getProjectedX());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (location.getProjectedY() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("projectedY");
											if (location.getProjectedYUom() != null)
												wr.writeAttribute("uom", location.getProjectedYUom() == null ? "" : location.getProjectedYUom());
											wr.writeCharacters(location.getProjectedY() == null ? "" : location.getProjectedY());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (location.getLocalX() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("localX");
											if (location.getLocalXUom() != null)
												wr.writeAttribute("uom", location.getLocalXUom() == null ? "" : location.getLocalXUom());
											wr.writeCharacters(location.getLocalX() == null ? "" : location.getLocalX());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (location.getLocalY() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("localY");
											if (location.getLocalYUom() != null)
												wr.writeAttribute("uom", location.getLocalYUom() == null ? "" : location.getLocalYUom());
											wr.writeCharacters(location.getLocalY() == null ? "" : location.getLocalY());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (location.getOriginal() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("original");
											wr.writeCharacters(location.getOriginal() == null ? "" : location.getOriginal());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}					
										if (location.getDescription() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("description");
											wr.writeCharacters(
													location.getDescription() == null ? "" : location.getDescription());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										//extensionNameValue
										if (location.getLocExtensionNameValueList() != null) {
											// Location extensions are nested inside the open
											// location element. Their children use one tab fewer
											// than the extension blocks elsewhere; only whitespace
											// differs.
											ExtensionNameValue extensionNameValue = null;
											extensionNameValueList = location.getLocExtensionNameValueList();
											Iterator<ExtensionNameValue> itrExtNameValue = extensionNameValueList.iterator();
											while (itrExtNameValue.hasNext()) {
												extensionNameValue = itrExtNameValue.next();
												// As in the other extension blocks, the wrapper is
												// written for each entry even when all its fields
												// are null.
												wr.writeCharacters("\t\t");
												wr.writeStartElement("extensionNameValue");
												wr.writeCharacters("\n");
												if (extensionNameValue.getExtensionName() != null) {
													wr.writeCharacters("\t\t\t");
													wr.writeStartElement("name");
													wr.writeCharacters(
															extensionNameValue.getExtensionName()==null ? ""  : extensionNameValue.getExtensionName());
													wr.writeEndElement();
													wr.writeCharacters("\n");
												}
												if (extensionNameValue.getDataType() != null) {
													wr.writeCharacters("\t\t\t");
													wr.writeStartElement("dataType");
													wr.writeCharacters(
															extensionNameValue.getDataType()==null ? ""  : extensionNameValue.getDataType());
													wr.writeEndElement();
													wr.writeCharacters("\n");
												}
												if (extensionNameValue.getValue() != null) {
													wr.writeCharacters("\t\t\t");
													wr.writeStartElement("value");
													if (extensionNameValue.getValueUom() != null)
														wr.writeAttribute("uom", extensionNameValue.getValueUom()==null ? ""  : extensionNameValue.getValueUom());
													wr.writeCharacters(extensionNameValue.getValue()==null ? ""  : extensionNameValue.getValue());
													wr.writeEndElement();
													wr.writeCharacters("\n");
												}
												if (extensionNameValue.getDTim() != null) {
													wr.writeCharacters("\t\t\t");
													wr.writeStartElement("dTim");
													wr.writeCharacters(
															extensionNameValue.getDTim()==null ? ""  : extensionNameValue.getDTim());
													wr.writeEndElement();
													wr.writeCharacters("\n");
												}
												if (extensionNameValue.getMd() != null) {
													wr.writeCharacters("\t\t\t");
													wr.writeStartElement("md");
													if (extensionNameValue.getMdUom() != null)
														wr.writeAttribute("uom", extensionNameValue.getMdUom()==null ? ""  : extensionNameValue.getMdUom());
													if (extensionNameValue.getMdDatum() != null)
														wr.writeAttribute("datum", extensionNameValue.getMdDatum()==null ? ""  : extensionNameValue.getMdDatum());									
													wr.writeCharacters(extensionNameValue.getMd()==null ? ""  : extensionNameValue.getMd());
													wr.writeEndElement();
													wr.writeCharacters("\n");
												}
												if (extensionNameValue.getIndex() != null) {
													wr.writeCharacters("\t\t\t");
													wr.writeStartElement("index");
													wr.writeCharacters(
															extensionNameValue.getIndex()==null ? ""  : extensionNameValue.getIndex());
													wr.writeEndElement();
													wr.writeCharacters("\n");
												}
												if (extensionNameValue.getMeasureClass() != null) {
													wr.writeCharacters("\t\t\t");
													wr.writeStartElement("measureClass");
													wr.writeCharacters(
															extensionNameValue.getMeasureClass()==null ? ""  : extensionNameValue.getMeasureClass());
													wr.writeEndElement();
													wr.writeCharacters("\n");
												}
												if (extensionNameValue.getDescription() != null) {
													wr.writeCharacters("\t\t\t");
													wr.writeStartElement("description");
													wr.writeCharacters(extensionNameValue.getDescription()==null ? ""  : extensionNameValue.getDescription());
													wr.writeEndElement();
													wr.writeCharacters("\n");
												}
												if (extensionNameValue.getUidExtensionNameValue() != null) {
													wr.writeCharacters("\t\t\t");
													wr.writeStartElement("uidExtensionNameValue");
													wr.writeAttribute("uid", extensionNameValue.getUidExtensionNameValue()==null ? ""  : extensionNameValue.getUidExtensionNameValue());
													wr.writeEndElement();
													wr.writeCharacters("\n");
												}
												wr.writeCharacters("\t\t");
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
										}
										// Closes the location element opened at the top of this
										// iteration, after its extensions.
										wr.writeCharacters("\t\t\t");
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
								}
								//description
								if (referencePoint.getReferencepointDescription() != null) {
									// The point's description comes last, after all locations.
									// Moving this block above the location loop would change the
									// order of the point's children in the output.
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("description");
									wr.writeCharacters(referencePoint.getReferencepointDescription()==null ? ""  : referencePoint.getReferencepointDescription());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								// Closes referencePoint. Its start tag stays open through every
								// nested block above, so all of them land inside it.
								wr.writeCharacters("\t\t");
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
						}						
						/*******ReferencePoint Code Ends********/
						
						/*******WellCRS Code Starts********/
						if (currentWell.getWellCrsList() != null) {
							// Each CRS entry becomes one wellCRS element under the well, written
							// after all reference points and before the common data.
							wellCrsList = currentWell.getWellCrsList();
							Iterator<WellCrs> itrWCrs = wellCrsList.iterator();
							while (itrWCrs.hasNext()) {
								// crs is reset to 0 at the start of every CRS entry. The
								// first-one-wins rule below therefore applies within each entry,
								// not across the whole list: the second entry in the list can
								// still write a map projection.
								int crs = 0;
								wellCrs = itrWCrs.next();
								wr.writeCharacters("\t\t");
								wr.writeStartElement("wellCRS");
								// The uid attribute is omitted entirely when unset, the same as
								// for reference points.
								if (wellCrs.getWellcrsUid()!= null) {
									wr.writeAttribute("uid", wellCrs.getWellcrsUid() == null ? "" : wellCrs.getWellcrsUid());
								}
								wr.writeCharacters("\n");
								if (wellCrs.getWellcrsName() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("name");
									wr.writeCharacters(wellCrs.getWellcrsName()==null ? ""  : wellCrs.getWellcrsName());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								if (wellCrs.getProjection() != null) {
									// Only one of map projection, geographic model and local CRS
									// is written per entry. Whichever of them, checked in that
									// order, is non-null first sets crs to 1 and blocks the other
									// two. For example, an entry holding both a projection and a
									// local CRS produces mapProjection only.
									if (crs == 0) {
										crs = 1;
										projection = wellCrs.getProjection();
										wr.writeCharacters("\t\t\t");
										wr.writeStartElement("mapProjection");
										wr.writeCharacters("\n");
										if (projection.getNameCRS() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("nameCRS");
											wr.writeCharacters(
													projection.getNameCRS() == null ? "" : projection.getNameCRS());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getProjectionCode() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("projectionCode");
											wr.writeCharacters(
													projection.getProjectionCode() == null ? "" : projection.getProjectionCode());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										// projectedFrom can point at another CRS through an
										// optional uidRef attribute. It is written only when the
										// projectedFrom text itself is present.
										if (projection.getProjectedFrom() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("projectedFrom");
											if (projection.getWellcrsUidRef() != null)
												wr.writeAttribute("uidRef", projection.getWellcrsUidRef()==null ? ""  : projection.getWellcrsUidRef());
											wr.writeCharacters(
													projection.getProjectedFrom()==null ? ""  : projection.getProjectedFrom());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										// The projection's angle and distance parameters are each
										// optional, with an optional uom. They are written in this
										// fixed order from stdParallel1 through bearing.
										if (projection.getStdParallel1() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("stdParallel1");
											if (projection.getStdParallel1Uom() != null)
												wr.writeAttribute("uom", projection.getStdParallel1Uom()==null ? ""  : projection.getStdParallel1Uom());
											wr.writeCharacters(projection.getStdParallel1()==null ? ""  : projection.getStdParallel1());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getStdParallel2() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("stdParallel2");
											if (projection.getStdParallel2Uom() != null)
												wr.writeAttribute("uom", projection.getStdParallel2Uom()==null ? ""  : projection.getStdParallel2Uom());
											wr.writeCharacters(
													projection.getStdParallel2()==null ? ""  : projection.getStdParallel2());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getCentralMeridian() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("centralMeridian");
											if (projection.getCentralMeridianUom() != null)
												wr.writeAttribute("uom", projection.getCentralMeridianUom()==null ? ""  : projection.getCentralMeridianUom());
											wr.writeCharacters(
													projection.getCentralMeridian()==null ? ""  : projection.getCentralMeridian());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getOriginLatitude() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("originLatitude");
											if (projection.getOriginLatitudeUom() != null)
												wr.writeAttribute("uom", projection.getOriginLatitudeUom()==null ? ""  : projection.getOriginLatitudeUom());
											wr.writeCharacters(
													projection.getOriginLatitude()==null ? ""  : projection.getOriginLatitude());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getOriginLongitude() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("originLongitude");
											if (projection.getOriginLongitudeUom() != null)
												wr.writeAttribute("uom", projection.getOriginLongitudeUom()==null ? ""  : projection.getOriginLongitudeUom());
											wr.writeCharacters(
													projection.getOriginLongitude()==null ? ""  : projection.getOriginLongitude());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getLatitude1() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("latitude1");
											if (projection.getLatitude1Uom() != null)
												wr.writeAttribute("uom", projection.getLatitude1Uom()==null ? ""  : projection.getLatitude1Uom());
											wr.writeCharacters(
													projection.getLatitude1()==null ? ""  : projection.getLatitude1());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getLongitude1() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("longitude1");
											if (projection.getLongitude1Uom() != null)
												wr.writeAttribute("uom", projection.getLongitude1Uom()==null ? ""  : projection.getLongitude1Uom());
											wr.writeCharacters(projection.getLongitude1()==null ? ""  : projection.getLongitude1());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getLatitude2() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("latitude2");
											if (projection.getLatitude2Uom() != null)
												wr.writeAttribute("uom", projection.getLatitude2Uom()==null ? ""  : projection.getLatitude2Uom());
											wr.writeCharacters(projection.getLatitude2()==null ? ""  : projection.getLatitude2());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getLongitude2() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("longitude2");
											if (projection.getLongitude2Uom() != null)
												wr.writeAttribute("uom", projection.getLongitude2Uom()==null ? ""  : projection.getLongitude2Uom());
											wr.writeCharacters(
													projection.getLongitude2()==null ? ""  : projection.getLongitude2());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getLatitudeForScale() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("latitudeForScale");
											if (projection.getLatitudeForScaleUom() != null)
												wr.writeAttribute("uom", projection.getLatitudeForScaleUom()==null ? ""  : projection.getLatitudeForScaleUom());
											wr.writeCharacters(
													projection.getLatitudeForScale()==null ? ""  : projection.getLatitudeForScale());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getLongitudeForScale() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("longitudeForScale");
											if (projection.getLongitudeForScaleUom() != null)
												wr.writeAttribute("uom", projection.getLongitudeForScaleUom()==null ? ""  : projection.getLongitudeForScaleUom());
											wr.writeCharacters(
													projection.getLongitudeForScale()==null ? ""  : projection.getLongitudeForScale());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getTrueScaleLatitude() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("trueScaleLatitude");
											if (projection.getTrueScaleLatitudeUom() != null)
												wr.writeAttribute("uom", projection.getTrueScaleLatitudeUom()==null ? ""  : projection.getTrueScaleLatitudeUom());
											wr.writeCharacters(projection.getTrueScaleLatitude()==null ? ""  : projection.getTrueScaleLatitude());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getSpheroidRadius() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("spheroidRadius");
											if (projection.getSpheroidRadiusUom() != null)
												wr.writeAttribute("uom", projection.getSpheroidRadiusUom()==null ? ""  : projection.getSpheroidRadiusUom());
											wr.writeCharacters(projection.getSpheroidRadius()==null ? ""  : projection.getSpheroidRadius());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										// scaleFactor, methodVariant, zone, NADType and hemisphere
										// carry no unit attribute, so only their text is written.
										if (projection.getScaleFactor() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("scaleFactor");
											wr.writeCharacters(projection.getScaleFactor()==null ? ""  : projection.getScaleFactor());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getMethodVariant() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("methodVariant");
											wr.writeCharacters(projection.getMethodVariant()==null ? ""  : projection.getMethodVariant());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getPerspectiveHeight() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("perspectiveHeight");
											if (projection.getPerspectiveHeightUom() != null)
												wr.writeAttribute("uom", projection.getPerspectiveHeightUom()==null ? ""  : projection.getPerspectiveHeightUom());
											wr.writeCharacters(
													projection.getPerspectiveHeight()==null ? ""  : projection.getPerspectiveHeight());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getZone() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("zone");
											wr.writeCharacters(projection.getZone()==null ? ""  : projection.getZone());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getNadType() != null) {
											wr.writeCharacters("\t\t\t\t");
											// The element is spelled NADType with upper-case
											// letters, while the getter is getNadType; the output
											// uses this literal.
											wr.writeStartElement("NADType");
											wr.writeCharacters(projection.getNadType()==null ? ""  : projection.getNadType());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getFalseEasting() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("falseEasting");
											if (projection.getFalseEastingUom() != null)
												wr.writeAttribute("uom", projection.getFalseEastingUom()==null ? ""  : projection.getFalseEastingUom());
											wr.writeCharacters(projection.getFalseEasting()==null ? ""  : projection.getFalseEasting());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getFalseNorthing() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("falseNorthing");
											if (projection.getFalseNorthingUom() != null)
												wr.writeAttribute("uom", projection.getFalseNorthingUom()==null ? ""  : projection.getFalseNorthingUom());
											wr.writeCharacters(
													projection.getFalseNorthing()==null ? ""  : projection.getFalseNorthing());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getBearing() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("bearing");
											if (projection.getBearingUom() != null)
												wr.writeAttribute("uom", projection.getBearingUom()==null ? ""  : projection.getBearingUom());
											wr.writeCharacters(projection.getBearing()==null ? ""  : projection.getBearing());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getHemisphere() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("hemisphere");
											wr.writeCharacters(projection.getHemisphere()==null ? ""  : projection.getHemisphere());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (projection.getDescription() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("description");
											wr.writeCharacters(projection.getDescription()==null ? ""  : projection.getDescription());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										// Parameters are written after every named projection
										// field, just before mapProjection closes.
										if (projection.getParamList() != null) {
											paramList = projection.getParamList();
											Iterator<Parameter> itrParam = paramList.iterator();
											while (itrParam.hasNext()) {
												parameter = itrParam.next();
												// A parameter is written only when it has a value.
												// name, uom and description become attributes, each
												// only when set. A parameter with a name but no
												// value is dropped entirely; one with a value and
												// nothing else gives a bare parameter element
												// holding the value.
												if (parameter.getParamValue() != null) {
													wr.writeCharacters("\t\t\t\t");
													wr.writeStartElement("parameter");
													if (parameter.getName() != null)
														wr.writeAttribute("name", parameter.getName()==null ? ""  : parameter.getName());
													if (parameter.getUom() != null)
														wr.writeAttribute("uom", parameter.getUom()==null ? ""  : parameter.getUom());
													if (parameter.getDescription() != null)
														wr.writeAttribute("description", parameter.getDescription()==null ? ""  : parameter.getDescription());
													wr.writeCharacters(parameter.getParamValue()==null ? ""  : parameter.getParamValue());
													wr.writeEndElement();
													wr.writeCharacters("\n");
												}
											}
										}
										// Closes mapProjection after its fields and parameters.
										// The closing tag is lined up with the opening one at
										// three tabs.
										wr.writeCharacters("\t\t\t");
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
								}
								// The geodetic model is reached only when no projection was
								// written for this entry, because crs was not yet set.
								if (wellCrs.getGeoDeticModel() != null) {
									// If a projection was already written, this test fails and the
									// whole geographic block is skipped, even though the model
									// object exists.
									if (crs == 0) {
										crs = 1;
										geoDeticModel = wellCrs.getGeoDeticModel();
										wr.writeCharacters("\t\t\t");
										wr.writeStartElement("geographic");
										wr.writeCharacters("\n");
										// The geographic block writes the CRS name, datum code,
										// three translations, three rotations, scale factor and
										// ellipsoid fields. Each is optional, and the
										// translations, rotations and semi-major axis take an
										// optional uom.
										if (geoDeticModel.getGeoDeticModelNamecrs() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("nameCRS");
											wr.writeCharacters(
													geoDeticModel.getGeoDeticModelNamecrs() == null ? ""  : geoDeticModel.getGeoDeticModelNamecrs());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (geoDeticModel.getGeoDeticDatumCode() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("geodeticDatumCode");
											wr.writeCharacters(
													geoDeticModel.getGeoDeticDatumCode() == null ? ""  : geoDeticModel.getGeoDeticDatumCode());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (geoDeticModel.getXTranslation() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("xTranslation");
											if (geoDeticModel.getXTranslationUom() != null)
												wr.writeAttribute("uom", geoDeticModel.getXTranslationUom()==null ? "" : geoDeticModel.getXTranslationUom());
											wr.writeCharacters(
													geoDeticModel.getXTranslation()==null ? "" : geoDeticModel.getXTranslation());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (geoDeticModel.getYTranslation() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("yTranslation");
											if (geoDeticModel.getYTranslationUom() != null)
												wr.writeAttribute("uom", geoDeticModel.getYTranslationUom()==null ? "" : geoDeticModel.getYTranslationUom());
											wr.writeCharacters(
													geoDeticModel.getYTranslation()==null ? "" : geoDeticModel.getYTranslation());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (geoDeticModel.getZTranslation() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("zTranslation");
											if (geoDeticModel.getZTranslationUom() != null)
												wr.writeAttribute("uom", geoDeticModel.getZTranslationUom()==null ? "" : geoDeticModel.getZTranslationUom());
											wr.writeCharacters(geoDeticModel.getZTranslation()==null ? "" : geoDeticModel.getZTranslation());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (geoDeticModel.getXRotation() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("xRotation");
											if (geoDeticModel.getXRotationUom() != null)
												wr.writeAttribute("uom", geoDeticModel.getXRotationUom()==null ? "" : geoDeticModel.getXRotationUom());
											wr.writeCharacters(geoDeticModel.getXRotation()==null ? "" : geoDeticModel.getXRotation());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (geoDeticModel.getYRotation() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("yRotation");
											if (geoDeticModel.getYRotationUom() != null)
												wr.writeAttribute("uom", geoDeticModel.getYRotationUom()==null ? "" : geoDeticModel.getYRotationUom());
											wr.writeCharacters(geoDeticModel.getYRotation()==null ? "" :geoDeticModel.getYRotation());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (geoDeticModel.getZRotation() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("zRotation");
											if (geoDeticModel.getZRotationUom() != null)
												wr.writeAttribute("uom", geoDeticModel.getZRotationUom()==null ? "" :geoDeticModel.getZRotationUom());
											wr.writeCharacters(geoDeticModel.getZRotation()==null ? "" : geoDeticModel.getZRotation());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										// The scale factor and the ellipsoid code and inverse
										// flattening are unitless here and have no uom attribute.
										if (geoDeticModel.getScaleFactor() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("scaleFactor");
											wr.writeCharacters(geoDeticModel.getScaleFactor()==null ? "" : geoDeticModel.getScaleFactor());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (geoDeticModel.getEllipsoidCode() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("ellipsoidCode");
											wr.writeCharacters(geoDeticModel.getEllipsoidCode()==null ? "" : geoDeticModel.getEllipsoidCode());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (geoDeticModel.getEllipsoidSemiMajorAxis() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("ellipsoidSemiMajorAxis");
											if (geoDeticModel.getEllipsoidSemiMajorAxisUom() != null)
												wr.writeAttribute("uom", geoDeticModel.getEllipsoidSemiMajorAxisUom()==null ? "" : geoDeticModel.getEllipsoidSemiMajorAxisUom());
											wr.writeCharacters(
													geoDeticModel.getEllipsoidSemiMajorAxis()==null ? "" : geoDeticModel.getEllipsoidSemiMajorAxis());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (geoDeticModel.getEllipsoidInverseFlattening() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("ellipsoidInverseFlattening");
											wr.writeCharacters(
													geoDeticModel.getEllipsoidInverseFlattening()==null ? "" : geoDeticModel.getEllipsoidInverseFlattening());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}										
										wr.writeCharacters("\t\t\t");
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
								}
								// The local CRS is written only when the entry has neither a
								// projection nor a geodetic model.
								if (wellCrs.getLocalCrs() != null) {
									if (crs == 0) {
										crs = 1;
										localCrs = wellCrs.getLocalCrs();
										wr.writeCharacters("\t\t\t");
										wr.writeStartElement("localCRS");
										wr.writeCharacters("\n");
										// localcrsId is the one child of localCRS with no null
										// guard. It is always written, as an empty element when
										// the id is null. For example, a local CRS with only
										// usesWellAsOrigin set still yields localcrsId followed by
										// usesWellAsOrigin.
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("localcrsId");
										wr.writeCharacters(localCrs.getLocalcrsId()==null ? "" : localCrs.getLocalcrsId());
										wr.writeEndElement();
										wr.writeCharacters("\n");
										// The remaining local CRS fields are each written only
										// when present, in a fixed order from usesWellAsOrigin
										// through xRotationCounterClockwise.
										if (localCrs.getUsesWellAsOrigin() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("usesWellAsOrigin");
											wr.writeCharacters(localCrs.getUsesWellAsOrigin()==null ? "" : localCrs.getUsesWellAsOrigin());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (localCrs.getOrigin() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("origin");
											if (localCrs.getOriginUidRef() != null)
												wr.writeAttribute("uidRef", localCrs.getOriginUidRef()==null ? "" : localCrs.getOriginUidRef());
											wr.writeCharacters(localCrs.getOrigin()==null ? "" : localCrs.getOrigin());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (localCrs.getOriginDescription() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("originDescription");
											wr.writeCharacters(
													localCrs.getOriginDescription()==null ? "" : localCrs.getOriginDescription());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										// yAxisAzimuth takes two optional attributes, uom and
										// northDirection, both written before the azimuth text
										// while the start tag is open.
										if (localCrs.getYAxisAzimuth() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("yAxisAzimuth");
											if (localCrs.getYAxisAzimuthUom() != null)
												wr.writeAttribute("uom", localCrs.getYAxisAzimuthUom()==null ? "" : localCrs.getYAxisAzimuthUom());
											if (localCrs.getYAxisAzimuthNorthDirection() != null)
												wr.writeAttribute("northDirection", localCrs.getYAxisAzimuthNorthDirection()==null ? "" : localCrs.getYAxisAzimuthNorthDirection());
											wr.writeCharacters(localCrs.getYAxisAzimuth()==null ? "" : localCrs.getYAxisAzimuth());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (localCrs.getMagneticDeclination() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("magneticDeclination");
											if (localCrs.getMagneticDeclinationUom() != null)
												wr.writeAttribute("uom", localCrs.getMagneticDeclinationUom()==null ? "" : localCrs.getMagneticDeclinationUom());
											wr.writeCharacters(localCrs.getMagneticDeclination()==null ? "" : localCrs.getMagneticDeclination());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (localCrs.getGridConvergence() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("gridConvergence");
											if (localCrs.getGridConvergenceUom() != null)
												wr.writeAttribute("uom", localCrs.getGridConvergenceUom()==null ? "" : localCrs.getGridConvergenceUom());
											wr.writeCharacters(localCrs.getGridConvergence()==null ? "" : localCrs.getGridConvergence());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (localCrs.getYAxisDescription() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("yAxisDescription");
											wr.writeCharacters(localCrs.getYAxisDescription()==null ? "" : localCrs.getYAxisDescription());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (localCrs.getXrotationCounterClockwise() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("xRotationCounterClockwise");
											wr.writeCharacters(localCrs.getXrotationCounterClockwise()==null ? "" : localCrs.getXrotationCounterClockwise());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										// Closes localCRS after its last optional child.
										wr.writeCharacters("\t\t\t");
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
								}
								// These fields are written for every CRS entry after whichever
								// single model block was chosen, independent of the crs flag.
								if (wellCrs.getWellcrsDescription() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("description");
									wr.writeCharacters(wellCrs.getWellcrsDescription()==null ? "" : wellCrs.getWellcrsDescription());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								// mapProjectionCRS and geodeticCRS are references, each with an
								// optional uidRef attribute. Both are written only when their text
								// is present, and independently of each other.
								if (wellCrs.getMapProjectionCRS() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("mapProjectionCRS");
									if (wellCrs.getMpCRSUidRef() != null)
										wr.writeAttribute("uidRef", wellCrs.getMpCRSUidRef()==null ? "" : wellCrs.getMpCRSUidRef());
									wr.writeCharacters(wellCrs.getMapProjectionCRS()==null ? "" : wellCrs.getMapProjectionCRS());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								// The reference's uidRef attribute comes from
								// getGeodeticCRSRefUid. It is omitted when unset, even though the
								// element itself is written.
								if (wellCrs.getGeodeticCRS() != null) {
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("geodeticCRS");
									if (wellCrs.getGeodeticCRSRefUid() != null)
										wr.writeAttribute("uidRef", wellCrs.getGeodeticCRSRefUid()==null ? "" : wellCrs.getGeodeticCRSRefUid());
									wr.writeCharacters(wellCrs.getGeodeticCRS()==null ? "" : wellCrs.getGeodeticCRS());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}						
								// CRS extensions are the last children of wellCRS, after the two
								// CRS references.
								if (wellCrs.getWcExtensionNameValueList() != null) {
									ExtensionNameValue extensionNameValue = null;
									extensionNameValueList = wellCrs.getWcExtensionNameValueList();
									Iterator<ExtensionNameValue> itrWcExtNameValue = extensionNameValueList.iterator();
									while (itrWcExtNameValue.hasNext()) {
										extensionNameValue = itrWcExtNameValue.next();
										wr.writeCharacters("\t\t");
										wr.writeStartElement("extensionNameValue");
										wr.writeCharacters("\n");
										if (extensionNameValue.getExtensionName() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("name");
											wr.writeCharacters(
													extensionNameValue.getExtensionName() == null ? "" : extensionNameValue.getExtensionName());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getDataType() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("dataType");
											wr.writeCharacters(
													extensionNameValue.getDataType()==null ? "" :extensionNameValue.getDataType());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getValue() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("value");
											if (extensionNameValue.getValueUom() != null)
												wr.writeAttribute("uom", extensionNameValue.getValueUom()==null ? "" :extensionNameValue.getValueUom());
											wr.writeCharacters(extensionNameValue.getValue()==null ? "" :extensionNameValue.getValue());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getDTim() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("dTim");
											wr.writeCharacters(extensionNameValue.getDTim()==null ? "" :extensionNameValue.getDTim());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getMd() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("md");
											if (extensionNameValue.getMdUom() != null)
												wr.writeAttribute("uom", extensionNameValue.getMdUom()==null ? "" :extensionNameValue.getMdUom());
											if (extensionNameValue.getMdDatum() != null)
												wr.writeAttribute("datum", extensionNameValue.getMdDatum()==null ? "" :extensionNameValue.getMdDatum());
											wr.writeCharacters(extensionNameValue.getMd()==null ? "" :extensionNameValue.getMd());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getIndex() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("index");
											wr.writeCharacters(extensionNameValue.getIndex()==null ? "" :extensionNameValue.getIndex());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getMeasureClass() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("measureClass");
											wr.writeCharacters(
													extensionNameValue.getMeasureClass()==null ? "" :extensionNameValue.getMeasureClass());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										if (extensionNameValue.getDescription() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("description");
											wr.writeCharacters(extensionNameValue.getDescription()==null ? "" :extensionNameValue.getDescription());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}		
										if (extensionNameValue.getUidExtensionNameValue() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("uidExtensionNameValue");
											wr.writeAttribute("uid", extensionNameValue.getUidExtensionNameValue()==null ? "" :extensionNameValue.getUidExtensionNameValue());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										wr.writeCharacters("\t\t");
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
								}
								// Closes wellCRS. All nested model, reference and extension
								// elements above have already closed their own tags.
								wr.writeCharacters("\t\t");
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
						}
						/*******WellCRS Code Ends********/

						/*******CommonData Code Starts********/
						if (currentWell.getCommonData() != null) {
							// Common data is written last inside each well by the inherited
							// writeCommonDataXMl. The writer it returns replaces wr for the
							// closing calls that follow.
							wr = writeCommonDataXMl(currentWell.getCommonData(), wr);
						}
						/*******CommonData Code Ends********/
						wr.writeCharacters("\t");
						// Closes the current well. Every nested block has already closed its own
						// elements, so this end call matches the well start tag of this iteration.
						wr.writeEndElement();				
						wr.writeCharacters("\n");
					}
					// Closes the root. It is inside the well-list branch, so when the list is null
					// the root is left open here and writeEndDocument closes it.
					wr.writeEndElement();
					wr.writeCharacters("\n");
			}
			// Ends the document. Any element still open at this point is closed by this call,
			// which is what keeps the no-well-list case well-formed.
			wr.writeEndDocument();
			// flush pushes anything the writer holds back into outPut before the buffer is read.
			// Without it, the decoded string could miss the tail of the document. close then
			// releases the writer; by the StAX contract it does not close the underlying stream.
			wr.flush();
			wr.close();

		} catch (XMLStreamException | IndexOutOfBoundsException e) {
			// Only stream errors and index errors are caught here. The stack trace is printed, and
			// the failure is rethrown as an ApplicationException. Its message is a fixed prefix
			// followed by e.toString(), which is the exception class name and its message.
			e.printStackTrace();
			// Rethrowing here means the decode and return below run only when every write, the
			// flush and the close all succeeded.
			throw new ApplicationException(" XML streaming Exception: " + e.toString());
		} 
		// This line runs only after the whole document was written and flushed. It is never
		// null, because outPut is created first in the try block.
		outPutXml = new String(outPut.toByteArray(), StandardCharsets.UTF_8);
		// The whole document is echoed to standard output on every call.
		System.out.println(" OutPutXMl --> "+outPutXml);
		// Returns the full document text: declaration, root and all wells. Nothing is trimmed or
		// reformatted after the writer's output is decoded.
		return outPutXml;
	}

}
