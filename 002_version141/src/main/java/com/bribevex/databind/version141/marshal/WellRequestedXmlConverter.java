/*
 * Turns a Wells object graph into an XML string rooted at a 'wells' element, emitting most
 * elements only when their key is in the wells' requested tag list and their value is non-null.
 * writeWellXmlForGet opens one StAX writer over an in-memory buffer, writes the root, passes the
 * writer to the inherited document-info writer and then to writeWellXml, and decodes the bytes as
 * UTF-8. writeWellXml walks each well and hands its datum, location, reference point and CRS lists
 * to helpers, which call deeper helpers. They all share that writer and tag list, so call order
 * fixes element order and nesting.
 */
package com.bribevex.databind.version141.marshal;

import com.bribevex.common.exception.ApplicationException;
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
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class WellRequestedXmlConverter extends BaseRequestedXmlConverter {

	/**
	 * Public entry point that returns the finished XML text for all wells at once, because the
	 * whole document is built in a byte buffer before being decoded. The FileNotFoundException in
	 * the signature is only declared. Any XMLStreamException raised by this method or the helpers
	 * it calls is printed and rethrown as ApplicationException, so callers never see the checked
	 * StAX exception.
	 */
	public String writeWellXmlForGet(Wells wells) throws FileNotFoundException {
		XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();
		XMLStreamWriter wr;
		ByteArrayOutputStream outPut = null;
		String outPutXml = new String();

		try {
			outPut = new ByteArrayOutputStream();

			// The encoding named here has to agree with the one declared by writeStartDocument in
			// writeHeader and with the UTF-8 decoding after flush. If only one of the three
			// changed, the declared encoding and the actual bytes would disagree.
			wr = xmlOutputFactory.createXMLStreamWriter(outPut, "UTF-8");
			// The header must be written first, because StAX expects the document start before any
			// element. The 'wells' root is left open, so everything written afterwards, document
			// info included, nests inside it.
			wr = writeHeader(wr);

			// Every include or exclude decision below uses List.contains on this list. That is
			// exact, case-sensitive string equality with no prefix matching. For example
			// 'wellDatum' does not imply 'wellDatum.name', and 'wellCRS' and 'wellCrs.name' are
			// different keys.
			List<String> requestedTags = wells.getTagList();

			// With a null or empty tag list, neither document info nor wells are written. The
			// result is then just the XML declaration and a root element holding only a newline,
			// closed by writeEndDocument.
			if (requestedTags != null && requestedTags.size() > 0) {

				// writing opening
				wr = writeDocumentInfo(wells.getDocInfo(), wr, requestedTags);
				// writeWellXml reads the tag list from the same Wells object again, so it sees
				// exactly the list checked just above.
				wr = writeWellXml(wells, wr);

			}

			// writeEndDocument closes every element that is still open. This is how the 'wells'
			// root opened in writeHeader gets its end tag, since no explicit writeEndElement is
			// written for it.
			wr.writeEndDocument();
			// The writer may cache output. toByteArray only sees bytes already pushed into the
			// buffer, so the flush has to happen before the bytes are read.
			wr.flush();
			wr.close();

			// Decoding uses the same UTF-8 the writer encoded with, so non-ASCII text in well
			// values comes back unchanged in the returned String.
			outPutXml = new String(outPut.toByteArray(), StandardCharsets.UTF_8);
			System.out.println(" OutPutXMl --> "+outPutXml);
		} catch (XMLStreamException e) {
			System.out.println(" Error occured duing xml parsing " + e);
			e.printStackTrace();
			// Only the text of e.toString() is passed to ApplicationException, not the exception
			// object itself. Callers therefore get the message but not the original exception as a
			// cause.
			throw new ApplicationException(" XML streaming Exception: " + e.toString());
		}
		return outPutXml;

	}

	/**
	 * Writes the XML declaration and opens the 'wells' root with its version, xsi namespace
	 * declaration, schema location and default namespace. It returns without closing the root,
	 * which stays open until writeEndDocument in the caller.
	 */
	private XMLStreamWriter writeHeader(XMLStreamWriter wr) throws XMLStreamException {
		wr.writeStartDocument("UTF-8", "1.0");
		wr.writeCharacters("\n");
		wr.writeStartElement("wells");
		wr.writeAttribute("version", "1.3.1.1");
		wr.writeAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
		wr.writeAttribute("xsi:schemaLocation", "http://www.witsml.org/schemas/131 ../obj_well.xsd");
		// setDefaultNamespace binds the namespace in the writer's context, and
		// writeDefaultNamespace puts the xmlns attribute on the 'wells' start tag. Elements
		// written later with a bare local name carry no prefix, so they fall under this default
		// namespace.
		wr.setDefaultNamespace("http://www.witsml.org/schemas/131");
		wr.writeDefaultNamespace("http://www.witsml.org/schemas/131");
		// This newline is character content, so it closes the root's start tag. Any further
		// attribute for 'wells' must be written before it, because StAX accepts attributes only
		// while a start tag is still open.
		wr.writeCharacters("\n");
		return wr;
	}

	/**
	 * Write well.
	 * @param wells
	 *            the wells
	 * @param wr
	 *            the writer
	 * @return the writer
	 * @throws XMLStreamException
	 *             the xML stream exception
	 */
	private XMLStreamWriter writeWellXml(Wells wells, XMLStreamWriter wr) throws XMLStreamException {
		// Each well becomes one 'well' element. Its children are written in the fixed order of the
		// blocks below, and that block order is the child order in the output. Moving a block
		// moves the element for every well.
		Well currentWell = null;
		List<String> tags = wells.getTagList();

		// The 'well' key acts as a master switch: without it, no well element is written even if
		// child keys such as 'well.name' are present. The null test on the list comes first, so a
		// Wells without a list never reaches the iterator.
		if (wells.getWellList() != null && tags.contains("well")) {
			List<Well> wellList = wells.getWellList();
			Iterator<Well> itrWell = wellList.iterator();
			while (itrWell.hasNext()) {
				currentWell = itrWell.next();

				// Tabs and newlines are written as character content to indent the output by hand.
				// They become whitespace text in the document and carry no data.
				wr.writeCharacters("\t");
				wr.writeStartElement("well");
				// The uid attribute is written for every well whatever the tags say. It has to
				// come right after writeStartElement, because the first tab written by any child
				// block closes the start tag.
				wr.writeAttribute("uid", currentWell.getUidWell());
				
				
				// The well name is requested as 'well.name' rather than 'name', because datum,
				// reference point and CRS entries also have a 'name' child under their own keys:
				// 'wellDatum.name', 'referencePoint.name' and 'wellCrs.name'.
				if (tags.contains("well.name") && currentWell.getNameWell() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("name");
					wr.writeCharacters(currentWell.getNameWell()==null ? "":currentWell.getNameWell());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				// Scalar children follow one pattern: the element appears only when its key is
				// requested and the well's value is non-null. An unset field leaves no empty tag.
				// For example, with 'nameLegal' requested and nameLegal null, no nameLegal element
				// is written at all.
				if (tags.contains("nameLegal") && currentWell.getNameLegal() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("nameLegal");
					wr.writeCharacters(currentWell.getNameLegal()==null ? "":currentWell.getNameLegal());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				if (tags.contains("numLicense") && currentWell.getNumLicense() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("numLicense");
					wr.writeCharacters(currentWell.getNumLicense()==null ? "":currentWell.getNumLicense());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				if (tags.contains("numGovt") && currentWell.getNumGovt() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("numGovt");
					wr.writeCharacters(currentWell.getNumGovt()==null ? "":currentWell.getNumGovt());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				if (tags.contains("dTimLicense") && currentWell.getDTimLicense() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("dTimLicense");
					wr.writeCharacters(currentWell.getDTimLicense()==null ? "":currentWell.getDTimLicense());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				
				// field, country, state, county, region, district and block are independent keys.
				// Requesting 'country' alone yields only the country element, with no implied
				// parent or sibling.
				if (tags.contains("field") && currentWell.getField() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("field");
					wr.writeCharacters(currentWell.getField()==null ? "":currentWell.getField());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				if (tags.contains("country") && currentWell.getCountry() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("country");
					wr.writeCharacters(currentWell.getCountry()==null ? "":currentWell.getCountry());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				if (tags.contains("state") && currentWell.getState() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("state");
					wr.writeCharacters(currentWell.getState()==null ? "":currentWell.getState());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				if (tags.contains("county") && currentWell.getCounty() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("county");
					wr.writeCharacters(currentWell.getCounty()==null ? "":currentWell.getCounty());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				if (tags.contains("region") && currentWell.getRegion() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("region");
					wr.writeCharacters(currentWell.getRegion()==null ? "":currentWell.getRegion());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("district") && currentWell.getDistrict() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("district");
					wr.writeCharacters(currentWell.getDistrict()==null ? "":currentWell.getDistrict());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				if (tags.contains("block") && currentWell.getBlock() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("block");
					wr.writeCharacters(currentWell.getBlock()==null ? "":currentWell.getBlock());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				
				if (tags.contains("timeZone") && currentWell.getTimeZone() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("timeZone");
					wr.writeCharacters(currentWell.getTimeZone()==null ? "":currentWell.getTimeZone());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				
				// operator and operatorDiv are separate exact keys, so requesting 'operator' does
				// not also emit operatorDiv.
				if (tags.contains("operator") && currentWell.getOperator() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("operator");
					wr.writeCharacters(currentWell.getOperator()==null ? "":currentWell.getOperator());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("operatorDiv") && currentWell.getOperatorDiv() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("operatorDiv");
					wr.writeCharacters(currentWell.getOperatorDiv()==null ? "":currentWell.getOperatorDiv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				
				
				// pcInterest is written as bare text with no uom attribute, unlike the elevation
				// and depth measures further down.
				if (tags.contains("pcInterest") && currentWell.getPcInterest() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("pcInterest");
					wr.writeCharacters(currentWell.getPcInterest()==null ? "":currentWell.getPcInterest());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				
				if (tags.contains("numAPI") && currentWell.getNumApi() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("numAPI");
					wr.writeCharacters(currentWell.getNumApi()==null ? "":currentWell.getNumApi());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				
				
				// Status, purpose, fluid and direction values are copied into the XML exactly as
				// the well stores them. No check against a set of allowed values happens here.
				if (tags.contains("statusWell") && currentWell.getStatusWell() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("statusWell");
					wr.writeCharacters(currentWell.getStatusWell()==null ? "":currentWell.getStatusWell());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
			
				if (tags.contains("purposeWell") && currentWell.getPurposeWell() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("purposeWell");
					wr.writeCharacters(currentWell.getPurposeWell()==null ? "":currentWell.getPurposeWell());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				if (tags.contains("fluidWell") && currentWell.getFluidWell() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("fluidWell");
					wr.writeCharacters(currentWell.getFluidWell()==null ? "":currentWell.getFluidWell());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				if (tags.contains("directionWell") && currentWell.getDirectionWell() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("directionWell");
					wr.writeCharacters(currentWell.getDirectionWell()==null ? "":currentWell.getDirectionWell());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				// The spud and plug-and-abandon times are Strings and are written as stored. No
				// date parsing or reformatting takes place in this class.
				if (tags.contains("dTimSpud") && currentWell.getdTimSpud() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("dTimSpud");
					wr.writeCharacters(currentWell.getdTimSpud()==null ? "":currentWell.getdTimSpud());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				
				if (tags.contains("dTimPa") && currentWell.getdTimPa() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("dTimPa");
					wr.writeCharacters(currentWell.getdTimPa()==null ? "":currentWell.getdTimPa());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				// Measure elements take optional uom and datum attributes, written between
				// writeStartElement and writeCharacters while the start tag is still open. For
				// example, value 12.5 with uom 'm' and datum 'SL' gives <wellheadElevation uom="m"
				// datum="SL">12.5</wellheadElevation>, and a null uom simply drops that attribute.
				if (tags.contains("wellheadElevation") && currentWell.getWellheadElevation() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("wellheadElevation");
					
					if (tags.contains("wellheadElevation") && currentWell.getWellheadElevationUom() != null)
						wr.writeAttribute("uom", currentWell.getWellheadElevationUom()==null ? "":currentWell.getWellheadElevationUom());
					
					if (tags.contains("wellheadElevation") && currentWell.getWellheadElevationDatum() != null)
						wr.writeAttribute("datum", currentWell.getWellheadElevationDatum()==null ? "":currentWell.getWellheadElevationDatum());
					
					wr.writeCharacters(currentWell.getWellheadElevation()==null ? "":currentWell.getWellheadElevation());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
	
				// write well Datum list
				if (currentWell.getWellDatumList() != null && tags.contains("wellDatum"))
				{
					// Datum entries are written here, between wellheadElevation and
					// groundElevation, so moving this call moves every wellDatum element in the
					// output. The 'wellDatum' key gates the whole list, and inner keys then pick
					// that list's children.
					wr = writeWellDatumnXMl(currentWell, wr, tags);
				}
				
				// groundElevation follows the same measure pattern as wellheadElevation, with
				// optional uom and datum attributes, but is placed after the datum list.
				if (tags.contains("groundElevation") && currentWell.getGroundElevation() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("groundElevation");

					if (tags.contains("groundElevation") && currentWell.getGroundElevationUom() != null)
					{
						wr.writeAttribute("uom", currentWell.getGroundElevationUom()==null ? "":currentWell.getGroundElevationUom());
					}	
					
					if (tags.contains("groundElevation") && currentWell.getGroundElevationDatum() != null)
					{
						wr.writeAttribute("datum", currentWell.getGroundElevationDatum()==null ? "":currentWell.getGroundElevationDatum());
					}	
						
					wr.writeCharacters(currentWell.getGroundElevation()==null ? "":currentWell.getGroundElevation());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				// waterDepth is the last well-level measure before the nested location, reference
				// point and CRS lists.
				if (tags.contains("waterDepth") && currentWell.getWaterDepth() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("waterDepth");

					if (tags.contains("waterDepth") && currentWell.getWaterDepthUom() != null)
					{
						wr.writeAttribute("uom", currentWell.getWaterDepthUom()==null ? "":currentWell.getWaterDepthUom());
					}	
					
					if (tags.contains("waterDepth") && currentWell.getWaterDepthDatum() != null)
					{
						wr.writeAttribute("datum", currentWell.getWaterDepthDatum()==null ? "":currentWell.getWaterDepthDatum());
					}	
						
					wr.writeCharacters(currentWell.getWaterDepth()==null ? "":currentWell.getWaterDepth());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				//for wellLocation
				if (currentWell.getWellLocationList() != null && tags.contains("wellLocation"))
				{
					// Locations, reference points and the well CRS list are each delegated only
					// when their list is non-null and their own key is requested. The helper
					// returns the same writer, which is then used for the remaining well children.
					wr = writeWellLocationXMl(currentWell, wr, tags);
				}
				// referencePoint
				if (currentWell.getRefPointList() != null && tags.contains("referencePoint"))
				{
					wr = writeReferencePointXMl(currentWell, wr, tags);
				}
				
				if (currentWell.getWellCrsList() != null && tags.contains("wellCRS"))
				{
					wr = writeWellCrsXml(currentWell, wr, tags);
				}
				
				if (currentWell.getCommonData() != null) {
					// Common data is written whenever the well has it, with no key check at this
					// level. The tag list is passed on to the inherited writer.
					writeCommonDataXMl(currentWell.getCommonData(), wr, tags);
				}
				
				// The land survey location is the last child of each well. Its wrapper is written
				// whenever its key is requested and the object exists, even if no sub-element
				// qualifies, which gives an empty wrapper. Its sub-elements use bare keys such as
				// 'range' and 'section'.
				if (tags.contains("wellPublicLandSurveySystemLocation") && currentWell.getWellPLSLocation() != null)
				{
					PublicLandSurveySystem wellPLSLocation = null;
					wellPLSLocation = currentWell.getWellPLSLocation();

					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("wellPublicLandSurveySystemLocation");

					if (tags.contains("principalMeridian") && wellPLSLocation.getPrincipalMeridian() != null)
					{
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("principalMeridian");
						wr.writeCharacters(wellPLSLocation.getPrincipalMeridian()==null ? "": wellPLSLocation.getPrincipalMeridian());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (tags.contains("range") && wellPLSLocation.getRange() != null)
					{
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("range");
						wr.writeCharacters(wellPLSLocation.getRange()==null ? "":wellPLSLocation.getRange());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (tags.contains("rangeDir") && wellPLSLocation.getRangeDir() != null)
					{
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("rangeDir");
						wr.writeCharacters(wellPLSLocation.getRangeDir()==null ? "":wellPLSLocation.getRangeDir());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (tags.contains("township") && wellPLSLocation.getTownship() != null)
					{
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("township");
						wr.writeCharacters(wellPLSLocation.getTownship()==null ? "":wellPLSLocation.getTownship());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (tags.contains("townshipDir") && wellPLSLocation.getTownshipDir() != null)
					{
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("townshipDir");
						wr.writeCharacters(wellPLSLocation.getTownshipDir()==null ? "":wellPLSLocation.getTownshipDir());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (tags.contains("section") && wellPLSLocation.getSection() != null)
					{
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("section");
						wr.writeCharacters(wellPLSLocation.getSection()==null ? "":wellPLSLocation.getSection());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (tags.contains("quarterSection") && wellPLSLocation.getQuarterSection() != null)
					{
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("quarterSection");
						wr.writeCharacters(wellPLSLocation.getQuarterSection()==null ? "":wellPLSLocation.getQuarterSection());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (tags.contains("quarterTownship") && wellPLSLocation.getQuarterTownship() != null)
					{
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("quarterTownship");
						wr.writeCharacters(wellPLSLocation.getQuarterTownship()==null ? "":wellPLSLocation.getQuarterTownship());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					// Footage values carry optional uom and ref attributes ahead of the text. For
					// example, 660 with uom 'ft' and ref 'N' yields <footageNS uom="ft"
					// ref="N">660</footageNS>.
					if (tags.contains("footageNS") && wellPLSLocation.getFootageNS() != null)
					{
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("footageNS");
						
						if (tags.contains("footageNS") && wellPLSLocation.getFootageNSUom() != null)
							wr.writeAttribute("uom", wellPLSLocation.getFootageNSUom()==null ? "" : wellPLSLocation.getFootageNSUom());

						if (tags.contains("footageNS") && wellPLSLocation.getFootageNSRef() != null)
							wr.writeAttribute("ref", wellPLSLocation.getFootageNSRef()==null ? "" : wellPLSLocation.getFootageNSRef());

						wr.writeCharacters(wellPLSLocation.getFootageNS()==null ? "" : wellPLSLocation.getFootageNS());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (tags.contains("footageEW") && wellPLSLocation.getFootageEW() != null)
					{
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("footageEW");

						if (tags.contains("footageEW") && wellPLSLocation.getFootageEWUom() != null)
							wr.writeAttribute("uom", wellPLSLocation.getFootageEWUom()==null ? "" : wellPLSLocation.getFootageEWUom());

						if (tags.contains("footageEW") && wellPLSLocation.getFootageEWRef() != null)
							wr.writeAttribute("ref", wellPLSLocation.getFootageEWRef()==null ? "" : wellPLSLocation.getFootageEWRef());

						wr.writeCharacters(wellPLSLocation.getFootageEW()==null ? "" : wellPLSLocation.getFootageEW());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					// end of wellPublicLandSurveySystemLocation
					wr.writeCharacters("\t\t\t");
					// Every sub-block above closed its own element, so the innermost open element
					// here is the wellPublicLandSurveySystemLocation wrapper.
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				//writing end of well
				wr.writeCharacters("\t");
				// Each nested helper returns with all of its elements closed, so this end call
				// pairs with the well start tag written at the top of the loop.
				wr.writeEndElement();
				wr.writeCharacters("\n");
			} // end of while loop for Well
		} // end of if block for Well

		// Returns the writer it was given. Callers reassign wr from it only to keep the chained
		// style.
		return wr;
	}

	/**
	 * Write well Datum.
	 * @param currentWell
	 *            the current well
	 * @param wr
	 *            the writer
	 * @param tags
	 *            the requested tags
	 * @return the writer
	 * @throws XMLStreamException
	 *             the xML stream exception
	 */
	private XMLStreamWriter writeWellDatumnXMl(Well currentWell, XMLStreamWriter wr, List<String> tags) throws XMLStreamException {
		// Writes one 'wellDatum' element per entry of the well's datum list, in list order. The
		// uid and three default flags go on the start tag. Child elements then follow in the block
		// order below, ending with extension values.
		WellDatum wellDatum = new WellDatum();
		List<WellDatum> wellDatumList = currentWell.getWellDatumList();
		Iterator<WellDatum> itrWDatum = wellDatumList.iterator();
		while (itrWDatum.hasNext()) {
			wellDatum = itrWDatum.next();

			wr.writeCharacters("\t\t");
			wr.writeStartElement("wellDatum");

			// These attributes must be emitted before the newline written below, which closes the
			// start tag. The caller only enters when 'wellDatum' is requested, so whether each
			// attribute appears depends only on its own value being non-null.
			if (tags.contains("wellDatum") && wellDatum.getWelldatumUid() != null)
				wr.writeAttribute("uid", wellDatum.getWelldatumUid()==null ? "":wellDatum.getWelldatumUid());

			if (tags.contains("wellDatum") && wellDatum.getDefaultMeasuredDepth() != null)
				wr.writeAttribute("defaultMeasuredDepth", wellDatum.getDefaultMeasuredDepth()==null ? "":wellDatum.getDefaultMeasuredDepth());

			if (tags.contains("wellDatum") && wellDatum.getDefaultVerticalDepth() != null)
				wr.writeAttribute("defaultVerticalDepth", wellDatum.getDefaultVerticalDepth()==null ? "":wellDatum.getDefaultVerticalDepth());

			if (tags.contains("wellDatum") && wellDatum.getDefaultElevation() != null)
				wr.writeAttribute("defaultElevation", wellDatum.getDefaultElevation()==null ? "":wellDatum.getDefaultElevation());
			
			wr.writeCharacters("\n");
			
			// The datum's name uses 'wellDatum.name', separate from 'well.name'. A request can
			// therefore return well names without datum names, or the reverse.
			if (tags.contains("wellDatum.name") && wellDatum.getWelldatumName() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("name");
				wr.writeCharacters(wellDatum.getWelldatumName()==null ? "":wellDatum.getWelldatumName());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("code") && wellDatum.getWelldatumCode() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("code");		
				wr.writeCharacters(wellDatum.getWelldatumCode()==null ? "":wellDatum.getWelldatumCode());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			
						
			if (tags.contains("datumName") && wellDatum.getDatumName() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("datumName");
				wr.writeCharacters(wellDatum.getDatumName()==null ? "":wellDatum.getDatumName());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			
			// datumCRS carries an optional uidRef attribute that is written before its text. A
			// null uidRef leaves the element without the attribute.
			if (tags.contains("datumCRS") && wellDatum.getDatumCRS() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("datumCRS");

				if (tags.contains("datumCRS") && wellDatum.getDatumCRSUidRef() != null)
					wr.writeAttribute("uidRef", wellDatum.getDatumCRSUidRef()==null ? "":wellDatum.getDatumCRSUidRef());

				wr.writeCharacters(wellDatum.getDatumCRS()==null ? "":wellDatum.getDatumCRS());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			
			// Each string in the kind list becomes its own 'kind' element, in list order, and null
			// entries are skipped. For example, the list "KB", null, "SL" with 'kind' requested
			// yields two kind elements. The list is walked even when 'kind' is not requested, but
			// then nothing is written.
			if (wellDatum.getKindList() != null) {
				List<String> kindList = wellDatum.getKindList();
				Iterator<String> itrKind = kindList.iterator();
				while (itrKind.hasNext()) {
					String kind = itrKind.next();

					if (tags.contains("kind") && kind != null)
					{
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("kind");
						wr.writeCharacters(kind);
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

				}
			}
			
			// The horizontal location is a single Location, and its coordinate children use the
			// bare keys 'latitude', 'longitude', 'easting' and so on. Requesting 'latitude'
			// therefore turns on latitude in datum horizontal locations, well locations and
			// reference point locations alike.
			if (wellDatum.getHorizontalLocation() != null && tags.contains("horizontalLocation")) {

				Location horizontalLocation = new Location();
				horizontalLocation = wellDatum.getHorizontalLocation();

				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("horizontalLocation");
				wr.writeCharacters("\n");

				// The wellLocation wrapper opened here is closed near the end of this block under
				// exactly the same condition, and the two tests must stay identical. If only the
				// end ran, it would close horizontalLocation early and the next end would close
				// wellDatum. If only the start ran, horizontalLocation would stay open.
				if (tags.contains("wellLocation") && horizontalLocation.getLocationUid() != null)
				{
					wr.writeCharacters("\t\t");
					wr.writeStartElement("wellLocation");
					wr.writeAttribute("uid", horizontalLocation.getLocationUid()==null ? "":horizontalLocation.getLocationUid());	
					wr.writeCharacters("\n");
				}
				
				// This uses the 'wellCRS' key, which also enables the well's own wellCRS list.
				// Well locations instead use 'wellLocation.wellCRS', and reference point locations
				// use 'location.wellCRS'.
				if (tags.contains("wellCRS") && horizontalLocation.getWellcrs() != null)
				{
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("wellCRS");

					if (tags.contains("wellCRS") && horizontalLocation.getWellcrsUidRef() != null)
						wr.writeAttribute("uidRef", horizontalLocation.getWellcrsUidRef()==null ? "":horizontalLocation.getWellcrsUidRef());

					wr.writeCharacters(horizontalLocation.getWellcrs()==null ? "":horizontalLocation.getWellcrs());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				if (tags.contains("latitude") && horizontalLocation.getLatitude() != null)
				{
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("latitude");

					if (tags.contains("latitude") && horizontalLocation.getLatitudeUom() != null)
						wr.writeAttribute("uom", horizontalLocation.getLatitudeUom()==null ? "":horizontalLocation.getLatitudeUom());

					wr.writeCharacters(horizontalLocation.getLatitude()==null ? "":horizontalLocation.getLatitude());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				if (tags.contains("longitude") && horizontalLocation.getLongitude() != null)
				{
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("longitude");

					if (tags.contains("longitude") && horizontalLocation.getLongitudeUom() != null)
						wr.writeAttribute("uom", horizontalLocation.getLongitudeUom()==null ? "":horizontalLocation.getLongitudeUom());

					wr.writeCharacters(horizontalLocation.getLongitude()==null ? "":horizontalLocation.getLongitude());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				if (tags.contains("easting") && horizontalLocation.getEasting() != null)
				{
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("easting");

					if (tags.contains("easting") && horizontalLocation.getEastingUom() != null)
						wr.writeAttribute("uom", horizontalLocation.getEastingUom()==null ? "":horizontalLocation.getEastingUom());

					wr.writeCharacters(horizontalLocation.getEasting()==null ? "":horizontalLocation.getEasting());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("northing") && horizontalLocation.getNorthing() != null)
				{
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("northing");

					if (tags.contains("northing") && horizontalLocation.getNorthingUom() != null)
						wr.writeAttribute("uom", horizontalLocation.getNorthingUom()==null ? "":horizontalLocation.getNorthingUom());

					wr.writeCharacters(horizontalLocation.getNorthing()==null ? "":horizontalLocation.getNorthing());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				if (tags.contains("westing") && horizontalLocation.getWesting() != null)
				{
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("westing");

					if (tags.contains("westing") && horizontalLocation.getWestingUom() != null)
						wr.writeAttribute("uom", horizontalLocation.getWestingUom()==null ? "":horizontalLocation.getWestingUom());

					wr.writeCharacters(horizontalLocation.getWesting()==null ? "":horizontalLocation.getWesting());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("southing") && horizontalLocation.getSouthing() != null)
				{
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("southing");

					if (tags.contains("southing") && horizontalLocation.getSouthingUom() != null)
						wr.writeAttribute("uom", horizontalLocation.getSouthingUom()==null ? "":horizontalLocation.getSouthingUom());

					wr.writeCharacters(horizontalLocation.getSouthing()==null ? "":horizontalLocation.getSouthing());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("projectedX") && horizontalLocation.getProjectedX() != null)
				{
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("projectedX");

					if (tags.contains("projectedX") && horizontalLocation.getProjectedXUom() != null)
						wr.writeAttribute("uom", horizontalLocation.getProjectedXUom()==null ? "":horizontalLocation.getProjectedXUom());

					wr.writeCharacters(horizontalLocation.getProjectedX()==null ? "":horizontalLocation.getProjectedX());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("projectedY") && horizontalLocation.getProjectedY() != null)
				{
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("projectedY");

					if (tags.contains("projectedY") && horizontalLocation.getProjectedYUom() != null)
						wr.writeAttribute("uom", horizontalLocation.getProjectedYUom()==null ? "":horizontalLocation.getProjectedYUom());

					wr.writeCharacters(horizontalLocation.getProjectedY()==null ? "":horizontalLocation.getProjectedY());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("localX") && horizontalLocation.getLocalX() != null)
				{
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("localX");

					if (tags.contains("localX") && horizontalLocation.getLocalXUom() != null)
						wr.writeAttribute("uom", horizontalLocation.getLocalXUom()==null ? "":horizontalLocation.getLocalXUom());

					wr.writeCharacters(horizontalLocation.getLocalX()==null ? "":horizontalLocation.getLocalX());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("localY") && horizontalLocation.getLocalY() != null)
				{
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("localY");

					if (tags.contains("localY") && horizontalLocation.getLocalYUom() != null)
						wr.writeAttribute("uom", horizontalLocation.getLocalYUom()==null ? "":horizontalLocation.getLocalYUom());

					wr.writeCharacters(horizontalLocation.getLocalY()==null ? "":horizontalLocation.getLocalY());
					wr.writeEndElement();

					wr.writeCharacters("\n");
				}
				// 'original' is a bare key shared by all three location writers. Description here
				// uses the bare 'description' key, while well locations use
				// 'wellLocation.description' and reference point locations use
				// 'location.description'.
				if (tags.contains("original") && horizontalLocation.getOriginal() != null)
				{
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("original");
					wr.writeCharacters(horizontalLocation.getOriginal()==null ? "":horizontalLocation.getOriginal());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				if (tags.contains("description") && horizontalLocation.getDescription() != null)
				{
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("description");
					wr.writeCharacters(horizontalLocation.getDescription()==null ? "":horizontalLocation.getDescription());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("wellLocation") && horizontalLocation.getLocationUid() != null)
					wr.writeEndElement();
				// Closes horizontalLocation itself, after the optional wrapper inside it has been
				// closed.
				wr.writeEndElement();
			} // End for Location

			// The wellbore reference block is gated by 'wellbore'. Its wellParent child is keyed
			// 'refWellWellbore.wellParent', while the rig block's wellParent uses
			// 'refWellBoreRig.wellParent', so the two same-named elements can be requested
			// separately.
			if (wellDatum.getRefWellWellbore() != null && tags.contains("wellbore")) {
				RefWellWellbore refWellWellbore = new RefWellWellbore();
				refWellWellbore = wellDatum.getRefWellWellbore();

				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("wellbore");
				wr.writeCharacters("\n");

				if (tags.contains("wellboreReference") && refWellWellbore.getWellboreReference() != null)
				{
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("wellboreReference");

					if (tags.contains("wellboreReference") && refWellWellbore.getWellboreReferenceUidref() != null)
						wr.writeAttribute("uidRef", refWellWellbore.getWellboreReferenceUidref()==null ? "":refWellWellbore.getWellboreReferenceUidref());

					wr.writeCharacters(refWellWellbore.getWellboreReference()==null ? "":refWellWellbore.getWellboreReference());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				if (tags.contains("refWellWellbore.wellParent") && refWellWellbore.getRefWellWellboreWellParent() != null)
				{
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("wellParent");

					if (tags.contains("refWellWellbore.wellParent") && refWellWellbore.getRefWellWellboreWellParentUidref() != null)
						wr.writeAttribute("uidRef", refWellWellbore.getRefWellWellboreWellParentUidref()==null ? "":refWellWellbore.getRefWellWellboreWellParentUidref());

					wr.writeCharacters(refWellWellbore.getRefWellWellboreWellParent()==null ? "":refWellWellbore.getRefWellWellboreWellParent());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				wr.writeCharacters("\t\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
				// End for RefWellWellbore
			}

			// The rig block is gated by 'rig'. Its three references each carry an optional uidRef
			// attribute before their text, which comes from the rig, wellbore and well name
			// getters respectively.
			if (wellDatum.getRefWellBoreRig() != null && tags.contains("rig")) {
				RefWellBoreRig refWellBoreRig = new RefWellBoreRig();
				refWellBoreRig = wellDatum.getRefWellBoreRig();

				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("rig");
				wr.writeCharacters("\n");

				if (tags.contains("rigReference") && refWellBoreRig.getRefRigRigName() != null)
				{
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("rigReference");

					if (tags.contains("rigReference") && refWellBoreRig.getRefRigRigUidRef() != null)
						wr.writeAttribute("uidRef", refWellBoreRig.getRefRigRigUidRef()==null ? "":refWellBoreRig.getRefRigRigUidRef());

					wr.writeCharacters(refWellBoreRig.getRefRigRigName()==null ? "":refWellBoreRig.getRefRigRigName());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				
				if (tags.contains("wellboreParent") && refWellBoreRig.getRefRigWellboreName() != null)
				{
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("wellboreParent");

					if (tags.contains("wellboreParent") && refWellBoreRig.getRefRigWellboreUidRef() != null)
						wr.writeAttribute("uidRef", refWellBoreRig.getRefRigWellboreUidRef()==null ? "":refWellBoreRig.getRefRigWellboreUidRef());

					wr.writeCharacters(refWellBoreRig.getRefRigWellboreName()==null ? "":refWellBoreRig.getRefRigWellboreName());
					wr.writeEndElement();
					wr.writeCharacters("\n");					
				}
				
				if (tags.contains("refWellBoreRig.wellParent") && refWellBoreRig.getRefRigWellName() != null)
				{
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("wellParent");

					if (tags.contains("refWellBoreRig.wellParent") && refWellBoreRig.getRefRigWellUidref() != null)
						wr.writeAttribute("uidRef", refWellBoreRig.getRefRigWellUidref()==null ? "":refWellBoreRig.getRefRigWellUidref());

					wr.writeCharacters(refWellBoreRig.getRefRigWellName()==null ? "":refWellBoreRig.getRefRigWellName());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				wr.writeCharacters("\t\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
				// End for RefWellBoreRig
			}
			
			// Datum elevation and measured depth use 'wellDatum.'-prefixed keys. This keeps them
			// apart from 'referencePoint.elevation' and 'referencePoint.measuredDepth', which
			// write elements with the same names.
			if (tags.contains("wellDatum.elevation") && wellDatum.getElevation() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("elevation");

				if (tags.contains("wellDatum.elevation") && wellDatum.getElevationUom() != null)
					wr.writeAttribute("uom", wellDatum.getElevationUom()==null ? "" : wellDatum.getElevationUom());
				
				if (tags.contains("wellDatum.elevation") && wellDatum.getElevationDatum() != null)
					wr.writeAttribute("datum", wellDatum.getElevationDatum()==null ? "" : wellDatum.getElevationDatum());

				wr.writeCharacters(wellDatum.getElevation()==null ? "" : wellDatum.getElevation());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("wellDatum.measuredDepth") && wellDatum.getMeasuredDepth() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("measuredDepth");

				if (tags.contains("wellDatum.measuredDepth") && wellDatum.getMeasuredDepthUom() != null)
					wr.writeAttribute("uom", wellDatum.getMeasuredDepthUom()==null ? "" : wellDatum.getMeasuredDepthUom());

				if (tags.contains("wellDatum.measuredDepth") && wellDatum.getMeasuredDepthDatum() != null)
					wr.writeAttribute("datum", wellDatum.getMeasuredDepthDatum()==null ? "" : wellDatum.getMeasuredDepthDatum());

				wr.writeCharacters(wellDatum.getMeasuredDepth()==null ? "" : wellDatum.getMeasuredDepth());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// The datum comment uses the bare 'comment' key.
			if (tags.contains("comment") && wellDatum.getComment() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("comment");
				wr.writeCharacters(wellDatum.getComment()==null ? "" : wellDatum.getComment());
				wr.writeEndElement();
				wr.writeCharacters("\n");
				// End for wellDatum.comment
			}

			// extensionNameValue

			if (tags.contains("wellDatum.extensionNameValue") && wellDatum.getWdExtensionNameValueList() != null) {
				// Extensions are handed to the inherited writer with the datum's own list, only
				// when 'wellDatum.extensionNameValue' is requested and the list exists. The writer
				// it returns is used to close this datum.
				wr = writeExtensionNameValueXMl(wellDatum.getWdExtensionNameValueList(), wr, tags);
			}
			// end of wellDatum
			wr.writeCharacters("\t\t");
			// All nested blocks above ended their own elements, so the element still open here is
			// this wellDatum.
			wr.writeEndElement();
			wr.writeCharacters("\n");
		} // end of while loop for wellDatum
		
		// Returns the same writer to writeWellXml, which continues with groundElevation.
		return wr;
	}

	/**
	 * Write wellLocation.
	 * @param currentWell
	 *            the current well
	 * @param wr
	 *            the writer
	 * @param tags
	 *            the requested tags
	 * @return the writer
	 * @throws XMLStreamException
	 *             the xML stream exception
	 */
	private XMLStreamWriter writeWellLocationXMl(Well currentWell, XMLStreamWriter wr, List<String> tags) throws XMLStreamException {
		// Writes one 'wellLocation' element per entry of the well's location list. Coordinates
		// share their bare keys with the other location writers. wellCRS and description use
		// 'wellLocation.'-prefixed keys, so those two can be chosen per location kind.
		Location wellLocation = new Location();
		List<Location> wellLocationList = currentWell.getWellLocationList();
		Iterator<Location> itrWLoc = wellLocationList.iterator();
		while (itrWLoc.hasNext()) {
			wellLocation = itrWLoc.next();

			wr.writeCharacters("\t\t");
			wr.writeStartElement("wellLocation");

			if (tags.contains("wellLocation") && wellLocation.getLocationUid() != null)
			{
				wr.writeAttribute("uid", wellLocation.getLocationUid()==null ? "" : wellLocation.getLocationUid());
			}	
			// This newline closes the start tag. The uid attribute, which depends only on its
			// value since the caller requires 'wellLocation', must be written before it.
			wr.writeCharacters("\n");

			if (tags.contains("wellLocation.wellCRS") && wellLocation.getWellcrs() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("wellCRS");

				if (tags.contains("wellLocation.wellCRS") && wellLocation.getWellcrsUidRef() != null)
					wr.writeAttribute("uidRef", wellLocation.getWellcrsUidRef()==null ? "" : wellLocation.getWellcrsUidRef());

				wr.writeCharacters(wellLocation.getWellcrs()==null ? "" : wellLocation.getWellcrs());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			// Each coordinate is written with an optional uom attribute ahead of its text. For
			// example, latitude 29.7 with uom 'dega' gives <latitude uom="dega">29.7</latitude>.
			// Unit strings are copied as stored, with no conversion.
			if (tags.contains("latitude") && wellLocation.getLatitude() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("latitude");

				if (tags.contains("latitude") && wellLocation.getLatitudeUom() != null)
					wr.writeAttribute("uom", wellLocation.getLatitudeUom()==null ? "" : wellLocation.getLatitudeUom());

				wr.writeCharacters(wellLocation.getLatitude()==null ? "" : wellLocation.getLatitude());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("longitude") && wellLocation.getLongitude() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("longitude");

				if (tags.contains("longitude") && wellLocation.getLongitudeUom() != null)
					wr.writeAttribute("uom", wellLocation.getLongitudeUom()==null ? "" : wellLocation.getLongitudeUom());

				wr.writeCharacters(wellLocation.getLongitude()==null ? "" : wellLocation.getLongitude());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("easting") && wellLocation.getEasting() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("easting");

				if (tags.contains("easting") && wellLocation.getEastingUom() != null)
					wr.writeAttribute("uom", wellLocation.getEastingUom()==null ? "" : wellLocation.getEastingUom());

				wr.writeCharacters(wellLocation.getEasting()==null ? "" : wellLocation.getEasting());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("northing") && wellLocation.getNorthing() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("northing");

				if (tags.contains("northing") && wellLocation.getNorthingUom() != null)
					wr.writeAttribute("uom", wellLocation.getNorthingUom()==null ? "" : wellLocation.getNorthingUom());

				wr.writeCharacters(wellLocation.getNorthing()==null ? "" : wellLocation.getNorthing());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("westing") && wellLocation.getWesting() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("westing");

				if (tags.contains("westing") && wellLocation.getWestingUom() != null)
					wr.writeAttribute("uom", wellLocation.getWestingUom()==null ? "" : wellLocation.getWestingUom());

				wr.writeCharacters(wellLocation.getWesting()==null ? "" : wellLocation.getWesting());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("southing") && wellLocation.getSouthing() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("southing");

				if (tags.contains("southing") && wellLocation.getSouthingUom() != null)
					wr.writeAttribute("uom", wellLocation.getSouthingUom()==null ? "" : wellLocation.getSouthingUom());

				wr.writeCharacters(wellLocation.getSouthing()==null ? "" : wellLocation.getSouthing());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("projectedX") && wellLocation.getProjectedX() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("projectedX");

				if (tags.contains("projectedX") && wellLocation.getProjectedXUom() != null)
					wr.writeAttribute("uom", wellLocation.getProjectedXUom()==null ? "" : wellLocation.getProjectedXUom());

				wr.writeCharacters(wellLocation.getProjectedX()==null ? "" : wellLocation.getProjectedX());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("projectedY") && wellLocation.getProjectedY() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("projectedY");

				if (tags.contains("projectedY") && wellLocation.getProjectedYUom() != null)
					wr.writeAttribute("uom", wellLocation.getProjectedYUom()==null ? "" : wellLocation.getProjectedYUom());

				wr.writeCharacters(wellLocation.getProjectedY()==null ? "" : wellLocation.getProjectedY());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("localX") && wellLocation.getLocalX() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("localX");

				if (tags.contains("localX") && wellLocation.getLocalXUom() != null)
					wr.writeAttribute("uom", wellLocation.getLocalXUom()==null ? "" : wellLocation.getLocalXUom());

				wr.writeCharacters(wellLocation.getLocalX()==null ? "" : wellLocation.getLocalX());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("localY") && wellLocation.getLocalY() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("localY");

				if (tags.contains("localY") && wellLocation.getLocalYUom() != null)
					wr.writeAttribute("uom", wellLocation.getLocalYUom()==null ? "" : wellLocation.getLocalYUom());

				wr.writeCharacters(wellLocation.getLocalY()==null ? "" : wellLocation.getLocalY());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			
			if (tags.contains("original") && wellLocation.getOriginal() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("original");
				wr.writeCharacters(wellLocation.getOriginal()==null ? "" : wellLocation.getOriginal());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			
			// The location's description is gated by 'wellLocation.description', not by the bare
			// 'description' key used for datum horizontal locations.
			if (tags.contains("wellLocation.description") && wellLocation.getDescription() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("description");
				wr.writeCharacters(wellLocation.getDescription()==null ? "" : wellLocation.getDescription());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// wellLocation extensionNameValue

			if (tags.contains("wellLocation.extensionNameValue") && wellLocation.getLocExtensionNameValueList() != null) {
				// Extension values come after description and before this location is closed.
				wr = writeExtensionNameValueXMl(wellLocation.getLocExtensionNameValueList(), wr, tags);
			}

			wr.writeCharacters("\t\t");
			// Closes the wellLocation opened at the top of this iteration. Each child block closed
			// its own element before this point.
			wr.writeEndElement();
			wr.writeCharacters("\n");
		} // end of while loop for wellLocation
		

		return wr;
	}

	/**
	 * Write referencePoint.
	 * @param currentWell
	 *            the current well
	 * @param wr
	 *            the writer
	 * @param tags
	 *            the requested tags
	 * @return the writer
	 * @throws XMLStreamException
	 *             the xML stream exception
	 */
	private XMLStreamWriter writeReferencePointXMl(Well currentWell, XMLStreamWriter wr, List<String> tags) throws XMLStreamException {

		// Writes one 'referencePoint' per entry in the well's reference point list. The children
		// come in this order: name, type, elevation, measured depth, the point's own location
		// list, description and extensions.
		ReferencePoint referencePoint = new ReferencePoint();
		List<ReferencePoint> referencePointList = currentWell.getRefPointList();
		Iterator<ReferencePoint> itrRef = referencePointList.iterator();
		while (itrRef.hasNext()) {
			referencePoint = itrRef.next();

			wr.writeCharacters("\t\t");
			wr.writeStartElement("referencePoint");

			// The caller requires 'referencePoint', so the uid attribute appears whenever the
			// point has one. It must precede the newline that closes the start tag.
			if (tags.contains("referencePoint") && referencePoint.getReferencePointUid() != null)
			{
				wr.writeAttribute("uid", referencePoint.getReferencePointUid()==null ? "" : referencePoint.getReferencePointUid());
			}	
			wr.writeCharacters("\n");


			// 'referencePoint.name' keeps this name apart from the well, datum and CRS names,
			// which all write a 'name' element.
			if (tags.contains("referencePoint.name") && referencePoint.getReferencePointName() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("name");
				wr.writeCharacters(referencePoint.getReferencePointName()==null ? "" : referencePoint.getReferencePointName());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// The point type uses the bare key 'type' and is written as stored.
			if (tags.contains("type") && referencePoint.getReferencePointType() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("type");
				wr.writeCharacters(referencePoint.getReferencePointType()==null ? "" : referencePoint.getReferencePointType());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// The elevation here is keyed 'referencePoint.elevation', separate from the datum's
			// 'wellDatum.elevation', and takes optional uom and datum attributes.
			if (tags.contains("referencePoint.elevation") && referencePoint.getElevation() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("elevation");

				if (tags.contains("referencePoint.elevation") && referencePoint.getElevationUom() != null)
					wr.writeAttribute("uom", referencePoint.getElevationUom()==null ? "" : referencePoint.getElevationUom());

				if (tags.contains("referencePoint.elevation") && referencePoint.getElevationDatum() != null)
					wr.writeAttribute("datum", referencePoint.getElevationDatum()==null ? "" : referencePoint.getElevationDatum());

				wr.writeCharacters(referencePoint.getElevation()==null ? "" : referencePoint.getElevation());

				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("referencePoint.measuredDepth") && referencePoint.getMeasuredDepth() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("measuredDepth");

				if (tags.contains("referencePoint.measuredDepth") && referencePoint.getMeasuredDepthUom() != null)
					wr.writeAttribute("uom", referencePoint.getMeasuredDepthUom()==null ? "" : referencePoint.getMeasuredDepthUom());

				if (tags.contains("referencePoint.measuredDepth") && referencePoint.getMeasuredDepthDatum() != null)
					wr.writeAttribute("datum", referencePoint.getMeasuredDepthDatum()==null ? "" : referencePoint.getMeasuredDepthDatum());

				wr.writeCharacters(referencePoint.getMeasuredDepth()==null ? "" : referencePoint.getMeasuredDepth());
				wr.writeEndElement();

				wr.writeCharacters("\n");
			}
			
			//writing location

			if (referencePoint.getLocationList() != null && tags.contains("location")) {
				// The point's nested locations are delegated only when 'location' is requested.
				// That writer indents one level deeper and uses 'location.'-prefixed keys for
				// wellCRS and description.
				wr = writeLocationXMl(referencePoint,wr,tags);
			}

			// The description key is prefixed with 'referencePoint.' so it does not switch on the
			// descriptions of locations or CRS entries.
			if (tags.contains("referencePoint.description") && referencePoint.getReferencepointDescription() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("description");
				wr.writeCharacters(referencePoint.getReferencepointDescription()==null ? "" : referencePoint.getReferencepointDescription());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// refpoint extensionNameValue
			if (tags.contains("referencePoint.extensionNameValue")) {
				wr = writeExtensionNameValueXMl(referencePoint.getRpExtensionNameValueList(), wr,tags);
			}

			// Closes this referencePoint, after the nested location writer has closed each of its
			// location elements.
			wr.writeCharacters("\t\t");
			wr.writeEndElement();
			wr.writeCharacters("\n");

		} // end of while loop for ReferencePoint

		
		return wr;
	}

	/**
	 * Write location.
	 * @param referencePoint
	 *            the reference point
	 * @param wr
	 *            the writer
	 * @param tags
	 *            the requested tags
	 * @return the writer
	 * @throws XMLStreamException
	 *             the xML stream exception
	 */
	private XMLStreamWriter writeLocationXMl(ReferencePoint referencePoint, XMLStreamWriter wr, List<String> tags) throws XMLStreamException {
		// Writes one 'location' element per entry of a reference point's location list, nested one
		// tab level deeper than the point. The caller requires 'location', so the uid depends only
		// on its value. Coordinate keys are the bare ones shared with the other location writers.
		Location location = new Location();
		List<Location> LocationList = referencePoint.getLocationList();
		Iterator<Location> itrLoc = LocationList.iterator();
		while (itrLoc.hasNext()) {
			location = itrLoc.next();

			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("location");

			if (tags.contains("location") && location.getLocationUid() != null)
			{
				wr.writeAttribute("uid", location.getLocationUid()==null ? "" : location.getLocationUid());
			}
			wr.writeCharacters("\n");

			// wellCRS inside a reference point location is keyed 'location.wellCRS', so it can be
			// requested independently of well locations and datum horizontal locations.
			if (tags.contains("location.wellCRS") && location.getWellcrs() != null)
			{
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("wellCRS");

				if (tags.contains("location.wellCRS") && location.getWellcrsUidRef() != null)
					wr.writeAttribute("uidRef", location.getWellcrsUidRef()==null ? "" : location.getWellcrsUidRef());

				wr.writeCharacters(location.getWellcrs()==null ? "" : location.getWellcrs());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			// Requesting 'latitude' enables this element together with the latitude of every other
			// location writer, since the key is shared.
			if (tags.contains("latitude") && location.getLatitude() != null)
			{
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("latitude");

				if (tags.contains("latitude") && location.getLatitudeUom() != null)
					wr.writeAttribute("uom", location.getLatitudeUom()==null ? "" : location.getLatitudeUom());

				wr.writeCharacters(location.getLatitude()==null ? "" : location.getLatitude());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("longitude") && location.getLongitude() != null)
			{
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("longitude");

				if (tags.contains("longitude") && location.getLongitudeUom() != null)
					wr.writeAttribute("uom", location.getLongitudeUom()==null ? "" : location.getLongitudeUom());

				wr.writeCharacters(location.getLongitude()==null ? "" : location.getLongitude());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("easting") && location.getEasting() != null)
			{
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("easting");

				if (tags.contains("easting") && location.getEastingUom() != null)
					wr.writeAttribute("uom", location.getEastingUom()==null ? "" : location.getEastingUom());

				wr.writeCharacters(location.getEasting()==null ? "" : location.getEasting());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("northing") && location.getNorthing() != null)
			{
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("northing");

				if (tags.contains("northing") && location.getNorthingUom() != null)
					wr.writeAttribute("uom", location.getNorthingUom()==null ? "" : location.getNorthingUom());

				wr.writeCharacters(location.getNorthing()==null ? "" : location.getNorthing());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("westing") && location.getWesting() != null)
			{
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("westing");

				if (tags.contains("westing") && location.getWestingUom() != null)
					wr.writeAttribute("uom", location.getWestingUom()==null ? "" : location.getWestingUom());

				wr.writeCharacters(location.getWesting()==null ? "" : location.getWesting());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("southing") && location.getSouthing() != null)
			{
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("southing");

				if (tags.contains("southing") && location.getSouthingUom() != null)
					wr.writeAttribute("uom", location.getSouthingUom()==null ? "" : location.getSouthingUom());

				wr.writeCharacters(location.getSouthing()==null ? "" : location.getSouthing());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("projectedX") && location.getProjectedX() != null)
			{
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("projectedX");

				if (tags.contains("projectedX") && location.getProjectedXUom() != null)
					wr.writeAttribute("uom", location.getProjectedXUom()==null ? "" : location.getProjectedXUom());

				wr.writeCharacters(location.getProjectedX()==null ? "" : location.getProjectedX());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("projectedY") && location.getProjectedY() != null)
			{
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("projectedY");

				if (tags.contains("projectedY") && location.getProjectedYUom() != null)
					wr.writeAttribute("uom", location.getProjectedYUom()==null ? "" : location.getProjectedYUom());
				
				wr.writeCharacters(location.getProjectedY()==null ? "" : location.getProjectedY());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			
			if (tags.contains("localX") && location.getLocalX() != null)
			{
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("localX");

				if (tags.contains("localX") && location.getLocalXUom() != null)
					wr.writeAttribute("uom", location.getLocalXUom()==null ? "" : location.getLocalXUom());

				wr.writeCharacters(location.getLocalX()==null ? "" : location.getLocalX());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("localY") && location.getLocalY() != null)
			{
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("localY");

				if (tags.contains("localY") && location.getLocalYUom() != null)
					wr.writeAttribute("uom", location.getLocalYUom()==null ? "" : location.getLocalYUom());

				wr.writeCharacters(location.getLocalY()==null ? "" : location.getLocalY());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("original") && location.getOriginal() != null)
			{
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("original");
				wr.writeCharacters(location.getOriginal()==null ? "" : location.getOriginal());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("location.description") && location.getDescription() != null)
			{
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("description");
				wr.writeCharacters(location.getDescription()==null ? "" : location.getDescription());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			
			//end of location

			wr.writeCharacters("\t\t\t");
			// Closes the location element opened for this entry. Each child block has already
			// closed its own element.
			wr.writeEndElement();
			wr.writeCharacters("\n");
		} // end of while loop for location

		return wr;
	}

	/**
	 * Write wellCrs.
	 * @param currentWell
	 *            the current well
	 * @param wr
	 *            the writer
	 * @param tags
	 *            the requested tags
	 * @return the writer
	 * @throws XMLStreamException
	 *             the xML stream exception
	 */
	private XMLStreamWriter writeWellCrsXml(Well currentWell, XMLStreamWriter wr, List<String> tags) throws XMLStreamException  {

		// Writes one 'wellCRS' element per CRS entry of the well. Child keys use the 'wellCrs.'
		// prefix, with a lowercase 'rs' unlike the 'wellCRS' list key, and List.contains matches
		// case exactly, so 'wellCRS.name' would not match.
		WellCrs wellCrs = new WellCrs();
		List<WellCrs> wellCrsList = currentWell.getWellCrsList();
		Iterator<WellCrs> itrWellCrs = wellCrsList.iterator();
		while (itrWellCrs.hasNext()) {
			wellCrs = itrWellCrs.next();
			int crs = 0;

			wr.writeCharacters("\t\t");
			wr.writeStartElement("wellCRS");

			// The caller requires 'wellCRS', so the uid appears whenever the entry has one. It
			// must be written before the newline that closes the start tag.
			if (tags.contains("wellCRS") && wellCrs.getWellcrsUid() != null)
			{
				wr.writeAttribute("uid", wellCrs.getWellcrsUid()==null ? "" : wellCrs.getWellcrsUid());

			}	
			wr.writeCharacters("\n");


			// The CRS name uses 'wellCrs.name', separate from the well, datum and reference point
			// names.
			if (tags.contains("wellCrs.name") && wellCrs.getWellcrsName() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("name");
				wr.writeCharacters(wellCrs.getWellcrsName()==null ? "" : wellCrs.getWellcrsName());				
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			
			// mapProjectionCRS takes an optional uidRef attribute, which is written before the
			// reference text.
			if (tags.contains("wellCrs.mapProjectionCRS") && wellCrs.getMapProjectionCRS() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("mapProjectionCRS");

				if (tags.contains("wellCrs.mapProjectionCRS") && wellCrs.getMpCRSUidRef() != null)
					wr.writeAttribute("uidRef", wellCrs.getMpCRSUidRef()==null ? "" : wellCrs.getMpCRSUidRef());

				wr.writeCharacters(wellCrs.getMapProjectionCRS()==null ? "" : wellCrs.getMapProjectionCRS());
				wr.writeEndElement();

				wr.writeCharacters("\n");
			}

			// geodeticCRS takes its uidRef attribute from getGeodeticCRSRefUid when that value is
			// non-null.
			if (tags.contains("wellCrs.geodeticCRS") && wellCrs.getGeodeticCRS() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("geodeticCRS");

				if (tags.contains("wellCrs.geodeticCRS") && wellCrs.getGeodeticCRSRefUid() != null)
					wr.writeAttribute("uidRef", wellCrs.getGeodeticCRSRefUid()==null ? "" : wellCrs.getGeodeticCRSRefUid());

				wr.writeCharacters(wellCrs.getGeodeticCRS()==null ? "" : wellCrs.getGeodeticCRS());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			
			// crs starts at 0 for each wellCRS entry. The three blocks below are tried in a fixed
			// priority: mapProjection first, then geographic, then localCRS. Only the first one
			// that is both requested and non-null is written for the entry. Reordering these
			// blocks changes which one wins.
			if (tags.contains("mapProjection") && wellCrs.getProjection() != null && crs == 0) {
				//wellCrs projection
				wr = writeWellCrsProjectionXml(wellCrs, wr, tags);
				crs = 1;
			}

			
			// Worked case: an entry holds both a projection and a geodetic model, and both
			// 'mapProjection' and 'geographic' are requested. Only mapProjection is written. If
			// 'mapProjection' is not requested, crs is still 0 here, so geographic is written
			// instead.
			if (tags.contains("geographic") && wellCrs.getGeoDeticModel() != null && crs == 0) {
				wr = writeWellCrsGeoDeticModelXMl(wellCrs, wr, tags);
				crs = 1;
			}

			
			if (tags.contains("localCRS") && wellCrs.getLocalCrs() != null && crs == 0) {
				wr = writeLocalCrsXMl(wellCrs, wr, tags);
				crs =1;
			}

			// The description follows whichever projection variant was written, or directly
			// follows the CRS references when none was.
			if (tags.contains("wellCrs.description") && wellCrs.getWellcrsDescription() != null)
			{
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("description");
				wr.writeCharacters(wellCrs.getWellcrsDescription()==null ? "" : wellCrs.getWellcrsDescription());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			
			// for ExtensionNameValue
			if (tags.contains("wellCrs.extensionNameValue") && wellCrs.getWcExtensionNameValueList() != null) {
				// CRS extensions are written last, from the entry's own list, and only when that
				// list is non-null.
				wr = writeExtensionNameValueXMl(wellCrs.getWcExtensionNameValueList(), wr,tags);
			}

			wr.writeCharacters("\t\t");
			wr.writeEndElement();
			wr.writeCharacters("\n");
		} // end of while loop

		
		return wr;
	}

	/**
	 * Write wellCrs projection.
	 * @param wellCrs
	 *            the well crs
	 * @param wr
	 *            the writer
	 * @param tags
	 *            the requested tags
	 * @return the writer
	 * @throws XMLStreamException
	 *             the xML stream exception
	 */
	private XMLStreamWriter writeWellCrsProjectionXml(WellCrs wellCrs, XMLStreamWriter wr, List<String> tags) throws XMLStreamException {

		// Writes the 'mapProjection' wrapper for one CRS entry. The caller only calls this when
		// the projection is non-null and 'mapProjection' is requested, so the wrapper is always
		// emitted here. It holds the requested, non-null projection values in fixed order,
		// followed by the parameter list.
		Projection projection = new Projection();

		projection = wellCrs.getProjection();

		wr.writeCharacters("\t\t\t");
		wr.writeStartElement("mapProjection");
		wr.writeCharacters("\n");

		// 'projection.nameCRS' and 'projection.scaleFactor' are prefixed because the geographic
		// writer also emits nameCRS and scaleFactor, under 'geoDeticModel.' keys.
		if (tags.contains("projection.nameCRS") && projection.getNameCRS() != null)
		{
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("nameCRS");
			wr.writeCharacters(projection.getNameCRS()==null ? "" : projection.getNameCRS());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("projectionCode") && projection.getProjectionCode() != null)
		{
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("projectionCode");
			wr.writeCharacters(projection.getProjectionCode()==null ? "" : projection.getProjectionCode());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}
		
		// projectedFrom takes its optional uidRef attribute from the projection's wellcrs uid
		// reference, written before the text.
		if (tags.contains("projectedFrom") && projection.getProjectedFrom() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("projectedFrom");
			
			if (tags.contains("projectedFrom") && projection.getWellcrsUidRef() != null)
				wr.writeAttribute("uidRef", projection.getWellcrsUidRef()==null ? "" : projection.getWellcrsUidRef());
		
			wr.writeCharacters(projection.getProjectedFrom()==null ? "" : projection.getProjectedFrom());				
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		// Projection angles and distances each carry an optional uom attribute written before the
		// value. The units are copied as stored.
		if (tags.contains("stdParallel1") && projection.getStdParallel1() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("stdParallel1");

			if (tags.contains("stdParallel1") && projection.getStdParallel1Uom() != null)
				wr.writeAttribute("uom", projection.getStdParallel1Uom()==null ? "" : projection.getStdParallel1Uom());

			wr.writeCharacters(projection.getStdParallel1()==null ? "" : projection.getStdParallel1());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("stdParallel2") && projection.getStdParallel2() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("stdParallel2");

			if (tags.contains("stdParallel2") && projection.getStdParallel2Uom() != null)
				wr.writeAttribute("uom", projection.getStdParallel2Uom()==null ? "" : projection.getStdParallel2Uom());

			wr.writeCharacters(projection.getStdParallel2()==null ? "" : projection.getStdParallel2());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("centralMeridian") && projection.getCentralMeridian() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("centralMeridian");

			if (tags.contains("centralMeridian") && projection.getCentralMeridianUom() != null)
				wr.writeAttribute("uom", projection.getCentralMeridianUom()==null ? "" : projection.getCentralMeridianUom());

			wr.writeCharacters(projection.getCentralMeridian()==null ? "" : projection.getCentralMeridian());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("originLatitude") && projection.getOriginLatitude() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("originLatitude");

			if (tags.contains("originLatitude") && projection.getOriginLatitudeUom() != null)
				wr.writeAttribute("uom", projection.getOriginLatitudeUom()==null ? "" : projection.getOriginLatitudeUom());

			wr.writeCharacters(projection.getOriginLatitude()==null ? "" : projection.getOriginLatitude());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("originLongitude") && projection.getOriginLongitude() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("originLongitude");
			
			if (tags.contains("originLongitude") && projection.getOriginLongitudeUom() != null)
				wr.writeAttribute("uom", projection.getOriginLongitudeUom()==null ? "" : projection.getOriginLongitudeUom());
			
			wr.writeCharacters(projection.getOriginLongitude()==null ? "" : projection.getOriginLongitude());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("latitude1") && projection.getLatitude1() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("latitude1");

			if (tags.contains("latitude1") && projection.getLatitude1Uom() != null)
				wr.writeAttribute("uom", projection.getLatitude1Uom()==null ? "" : projection.getLatitude1Uom());

			wr.writeCharacters(projection.getLatitude1()==null ? "" : projection.getLatitude1());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}
		
		if (tags.contains("longitude1") && projection.getLongitude1() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("longitude1");

			if (tags.contains("longitude1") && projection.getLongitude1Uom() != null)
				wr.writeAttribute("uom", projection.getLongitude1Uom()==null ? "" : projection.getLongitude1Uom());

			wr.writeCharacters(projection.getLongitude1()==null ? "" : projection.getLongitude1());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("latitude2") && projection.getLatitude2() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("latitude2");

			if (tags.contains("latitude2") && projection.getLatitude2Uom() != null)
				wr.writeAttribute("uom", projection.getLatitude2Uom()==null ? "" : projection.getLatitude2Uom());

			wr.writeCharacters(projection.getLatitude2()==null ? "" : projection.getLatitude2());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("longitude2") && projection.getLongitude2() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("longitude2");

			if (tags.contains("longitude2") && projection.getLongitude2Uom() != null)
				wr.writeAttribute("uom", projection.getLongitude2Uom()==null ? "" : projection.getLongitude2Uom());

			wr.writeCharacters(projection.getLongitude2()==null ? "" : projection.getLongitude2());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("latitudeForScale") && projection.getLatitudeForScale() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("latitudeForScale");

			if (tags.contains("latitudeForScale") && projection.getLatitudeForScaleUom() != null)
				wr.writeAttribute("uom", projection.getLatitudeForScaleUom()==null ? "" : projection.getLatitudeForScaleUom());

			wr.writeCharacters(projection.getLatitudeForScale()==null ? "" : projection.getLatitudeForScale());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("longitudeForScale") && projection.getLongitudeForScale() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("longitudeForScale");

			if (tags.contains("longitudeForScale") && projection.getLongitudeForScaleUom() != null)
				wr.writeAttribute("uom", projection.getLongitudeForScaleUom()==null ? "" : projection.getLongitudeForScaleUom());

			wr.writeCharacters(projection.getLongitudeForScale()==null ? "" : projection.getLongitudeForScale());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("trueScaleLatitude") && projection.getTrueScaleLatitude() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("trueScaleLatitude");

			if (tags.contains("trueScaleLatitude") && projection.getTrueScaleLatitudeUom() != null)
				wr.writeAttribute("uom", projection.getTrueScaleLatitudeUom()==null ? "" : projection.getTrueScaleLatitudeUom());

			wr.writeCharacters(projection.getTrueScaleLatitude()==null ? "" : projection.getTrueScaleLatitude());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("spheroidRadius") && projection.getSpheroidRadius() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("spheroidRadius");

			if (tags.contains("spheroidRadius") && projection.getSpheroidRadiusUom() != null)
				wr.writeAttribute("uom", projection.getSpheroidRadiusUom()==null ? "" : projection.getSpheroidRadiusUom());

			wr.writeCharacters(projection.getSpheroidRadius()==null ? "" : projection.getSpheroidRadius());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		// The projection scale factor has no uom attribute and is written as plain text.
		if (tags.contains("projection.scaleFactor") && projection.getScaleFactor() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("scaleFactor");
			wr.writeCharacters(projection.getScaleFactor()==null ? "" : projection.getScaleFactor());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("methodVariant") && projection.getMethodVariant() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("methodVariant");
			wr.writeCharacters(projection.getMethodVariant()==null ? "" : projection.getMethodVariant());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("perspectiveHeight") && projection.getPerspectiveHeight() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("perspectiveHeight");

			if (tags.contains("perspectiveHeight") && projection.getPerspectiveHeightUom() != null)
				wr.writeAttribute("uom", projection.getPerspectiveHeightUom()==null ? "" : projection.getPerspectiveHeightUom());

			wr.writeCharacters(projection.getPerspectiveHeight()==null ? "" : projection.getPerspectiveHeight());
			wr.writeEndElement();

			wr.writeCharacters("\n");
		}

		// zone, NADType and hemisphere are plain text elements without attributes.
		if (tags.contains("zone") && projection.getZone() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("zone");
			wr.writeCharacters(projection.getZone()==null ? "" : projection.getZone());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("NADType") && projection.getNadType() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("NADType");
			wr.writeCharacters(projection.getNadType()==null ? "" : projection.getNadType());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("falseEasting") && projection.getFalseEasting() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("falseEasting");

			if (tags.contains("falseEasting") && projection.getFalseEastingUom() != null)
				wr.writeAttribute("uom", projection.getFalseEastingUom()==null ? "" : projection.getFalseEastingUom());

			wr.writeCharacters(projection.getFalseEasting()==null ? "" : projection.getFalseEasting());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("falseNorthing") && projection.getFalseNorthing() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("falseNorthing");

			if (tags.contains("falseNorthing") && projection.getFalseNorthingUom() != null)
				wr.writeAttribute("uom", projection.getFalseNorthingUom()==null ? "" : projection.getFalseNorthingUom());

			wr.writeCharacters(projection.getFalseNorthing()==null ? "" : projection.getFalseNorthing());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("bearing") && projection.getBearing() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("bearing");

			if (tags.contains("bearing") && projection.getBearingUom() != null)
				wr.writeAttribute("uom", projection.getBearingUom()==null ? "" : projection.getBearingUom());

			wr.writeCharacters(projection.getBearing()==null ? "" : projection.getBearing());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("hemisphere") && projection.getHemisphere() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("hemisphere");
			wr.writeCharacters(projection.getHemisphere()==null ? "" : projection.getHemisphere());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("projection.description") && projection.getDescription() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("description");
			wr.writeCharacters(projection.getDescription()==null ? "" : projection.getDescription());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		// writing projection paramList

		if (projection.getParamList() != null && tags.contains("parameter")) {
			List<Parameter> paramList = projection.getParamList();
			Iterator<Parameter> itrParam = paramList.iterator();
			Parameter parameter = new Parameter();
			while (itrParam.hasNext()) {
				parameter = itrParam.next();

				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("parameter");

				if (tags.contains("parameter") && parameter.getName() != null)
					wr.writeAttribute("name", parameter.getName()==null ? "" : parameter.getName());

				if (tags.contains("parameter") && parameter.getUom() != null)
					wr.writeAttribute("uom", parameter.getUom()==null ? "" : parameter.getUom());

				if (tags.contains("parameter") && parameter.getDescription() != null)
					wr.writeAttribute("description", parameter.getDescription()==null ? "" : parameter.getDescription());

				// The value is not checked for null before this point. The empty-string fallback
				// is what stops a null from reaching writeCharacters, so a parameter without a
				// value is written as an empty element.
				wr.writeCharacters(parameter.getParamValue()==null ? "" : parameter.getParamValue());
				wr.writeEndElement();
				wr.writeCharacters("\n");

			}
		}

		wr.writeCharacters("\t\t\t");
		// Closes mapProjection. Every parameter and child element above has already been closed.
		wr.writeEndElement();
		wr.writeCharacters("\n");
		
		return wr;
	}

	/**
	 * Write well crs geo dectic model.
	 * @param wellCrs
	 *            the well crs
	 * @param wr
	 *            the writer
	 * @param tags
	 *            the requested tags
	 * @return the writer
	 * @throws XMLStreamException
	 *             the xML stream exception
	 */
	private XMLStreamWriter writeWellCrsGeoDeticModelXMl(WellCrs wellCrs, XMLStreamWriter wr, List<String> tags) throws XMLStreamException  {

		// Writes the 'geographic' wrapper from the entry's geodetic model, which the caller
		// guarantees is non-null. The wrapper is always emitted once entered, even when none of
		// its children are requested.
		GeoDeticModel geoDeticModel = new GeoDeticModel();

		geoDeticModel = wellCrs.getGeoDeticModel();

		wr.writeCharacters("\t\t\t");
		wr.writeStartElement("geographic");
		wr.writeCharacters("\n");

		// nameCRS here is keyed 'geoDeticModel.nameCRS', so requesting it does not emit the
		// projection's nameCRS, and vice versa.
		if (tags.contains("geoDeticModel.nameCRS") && geoDeticModel.getGeoDeticModelNamecrs() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("nameCRS");
			wr.writeCharacters(geoDeticModel.getGeoDeticModelNamecrs()==null ? "" : geoDeticModel.getGeoDeticModelNamecrs());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("geodeticDatumCode") && geoDeticModel.getGeoDeticDatumCode() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("geodeticDatumCode");
			wr.writeCharacters(geoDeticModel.getGeoDeticDatumCode()==null ? "" : geoDeticModel.getGeoDeticDatumCode());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		// Translations, rotations and the semi-major axis each take an optional uom attribute.
		// Scale factor, ellipsoid code and inverse flattening are plain text.
		if (tags.contains("xTranslation") && geoDeticModel.getXTranslation() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("xTranslation");

			if (tags.contains("xTranslation") && geoDeticModel.getXTranslationUom() != null)
				wr.writeAttribute("uom", geoDeticModel.getXTranslationUom()==null ? "" : geoDeticModel.getXTranslationUom());

			wr.writeCharacters(geoDeticModel.getXTranslation()==null ? "" : geoDeticModel.getXTranslation());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("yTranslation") && geoDeticModel.getYTranslation() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("yTranslation");

			if (tags.contains("yTranslation") && geoDeticModel.getYTranslationUom() != null)
				wr.writeAttribute("uom", geoDeticModel.getYTranslationUom()==null ? "" : geoDeticModel.getYTranslationUom());

			wr.writeCharacters(geoDeticModel.getYTranslation()==null ? "" : geoDeticModel.getYTranslation());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("zTranslation") && geoDeticModel.getZTranslation() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("zTranslation");

			if (tags.contains("zTranslation") && geoDeticModel.getZTranslationUom() != null)
				wr.writeAttribute("uom", geoDeticModel.getZTranslationUom()==null ? "" : geoDeticModel.getZTranslationUom());

			wr.writeCharacters(geoDeticModel.getZTranslation()==null ? "" : geoDeticModel.getZTranslation());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("xRotation") && geoDeticModel.getXRotation() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("xRotation");

			if (tags.contains("xRotation") && geoDeticModel.getXRotationUom() != null)
				wr.writeAttribute("uom", geoDeticModel.getXRotationUom()==null ? "" : geoDeticModel.getXRotationUom());

			wr.writeCharacters(geoDeticModel.getXRotation()==null ? "" : geoDeticModel.getXRotation());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("yRotation") && geoDeticModel.getYRotation() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("yRotation");

			if (tags.contains("yRotation") && geoDeticModel.getYRotationUom() != null)
				wr.writeAttribute("uom", geoDeticModel.getYRotationUom()==null ? "" : geoDeticModel.getYRotationUom());

			wr.writeCharacters(geoDeticModel.getYRotation()==null ? "" : geoDeticModel.getYRotation());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("zRotation") && geoDeticModel.getZRotation() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("zRotation");

			if (tags.contains("zRotation") && geoDeticModel.getZRotationUom() != null)
				wr.writeAttribute("uom", geoDeticModel.getZRotationUom()==null ? "" : geoDeticModel.getZRotationUom());

			wr.writeCharacters(geoDeticModel.getZRotation()==null ? "" : geoDeticModel.getZRotation());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		// The geodetic scale factor is keyed 'geoDeticModel.scaleFactor', separate from
		// 'projection.scaleFactor'.
		if (tags.contains("geoDeticModel.scaleFactor") && geoDeticModel.getScaleFactor() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("scaleFactor");
			wr.writeCharacters(geoDeticModel.getScaleFactor()==null ? "" : geoDeticModel.getScaleFactor());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("ellipsoidCode") && geoDeticModel.getEllipsoidCode() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("ellipsoidCode");
			wr.writeCharacters(geoDeticModel.getEllipsoidCode()==null ? "" : geoDeticModel.getEllipsoidCode());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("ellipsoidSemiMajorAxis") && geoDeticModel.getEllipsoidSemiMajorAxis() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("ellipsoidSemiMajorAxis");

			if (tags.contains("ellipsoidSemiMajorAxis") && geoDeticModel.getEllipsoidSemiMajorAxisUom() != null)
				wr.writeAttribute("uom", geoDeticModel.getEllipsoidSemiMajorAxisUom()==null ? "" : geoDeticModel.getEllipsoidSemiMajorAxisUom());

			wr.writeCharacters(geoDeticModel.getEllipsoidSemiMajorAxis()==null ? "" : geoDeticModel.getEllipsoidSemiMajorAxis());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("ellipsoidInverseFlattening") && geoDeticModel.getEllipsoidInverseFlattening() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("ellipsoidInverseFlattening");
			wr.writeCharacters(geoDeticModel.getEllipsoidInverseFlattening()==null ? "" : geoDeticModel.getEllipsoidInverseFlattening());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		// The end tag closes the geographic wrapper, since each child block closed its own
		// element.
		wr.writeCharacters("\t\t\t");
		wr.writeEndElement();
		wr.writeCharacters("\n");

		return wr;
	}

	/**
	 * Write local crs.
	 * @param wellCrs
	 *            the well crs
	 * @param wr
	 *            the writer
	 * @param tags
	 *            the requested tags
	 * @return the writer
	 * @throws XMLStreamException
	 *             the xML stream exception
	 */
	private XMLStreamWriter writeLocalCrsXMl(WellCrs wellCrs, XMLStreamWriter wr, List<String> tags) throws XMLStreamException  {

		// Writes the 'localCRS' wrapper for a CRS entry whose projection and geographic branches
		// were not taken. The caller guarantees the local CRS is non-null, and the wrapper is
		// emitted even if no child qualifies.
		LocalCrs localCrs = new LocalCrs();

		localCrs = wellCrs.getLocalCrs();

		wr.writeCharacters("\t\t\t");
		wr.writeStartElement("localCRS");
		wr.writeCharacters("\n");

		// usesWellAsOrigin is written as the stored string, with no boolean conversion.
		if (tags.contains("usesWellAsOrigin") && localCrs.getUsesWellAsOrigin() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("usesWellAsOrigin");
			wr.writeCharacters(localCrs.getUsesWellAsOrigin()==null ? "" : localCrs.getUsesWellAsOrigin());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		// origin takes an optional uidRef attribute that is written before its text.
		if (tags.contains("origin") && localCrs.getOrigin() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("origin");

			if (tags.contains("origin") && localCrs.getOriginUidRef() != null)
				wr.writeAttribute("uidRef", localCrs.getOriginUidRef()==null ? "" : localCrs.getOriginUidRef());

			wr.writeCharacters(localCrs.getOrigin()==null ? "" : localCrs.getOrigin());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("originDescription") && localCrs.getOriginDescription() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("originDescription");
			wr.writeCharacters(localCrs.getOriginDescription()==null ? "" : localCrs.getOriginDescription());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		// yAxisAzimuth is the one local CRS value with two attributes, uom and northDirection, and
		// both must come before the text. For example, 0 with uom 'dega' and northDirection 'grid
		// north' gives <yAxisAzimuth uom="dega" northDirection="grid north">0</yAxisAzimuth>.
		if (tags.contains("yAxisAzimuth") && localCrs.getYAxisAzimuth() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("yAxisAzimuth");

			if (tags.contains("yAxisAzimuth") && localCrs.getYAxisAzimuthUom() != null)
				wr.writeAttribute("uom", localCrs.getYAxisAzimuthUom()==null ? "" : localCrs.getYAxisAzimuthUom());

			if (tags.contains("yAxisAzimuth") && localCrs.getYAxisAzimuthNorthDirection() != null)
				wr.writeAttribute("northDirection", localCrs.getYAxisAzimuthNorthDirection()==null ? "" : localCrs.getYAxisAzimuthNorthDirection());

			wr.writeCharacters(localCrs.getYAxisAzimuth()==null ? "" : localCrs.getYAxisAzimuth());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("magneticDeclination") && localCrs.getMagneticDeclination() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("magneticDeclination");

			if (tags.contains("magneticDeclination") && localCrs.getMagneticDeclinationUom() != null)
				wr.writeAttribute("uom", localCrs.getMagneticDeclinationUom()==null ? "" : localCrs.getMagneticDeclinationUom());

			wr.writeCharacters(localCrs.getMagneticDeclination()==null ? "" : localCrs.getMagneticDeclination());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		// Magnetic declination and grid convergence each take only a uom attribute.
		if (tags.contains("gridConvergence") && localCrs.getGridConvergence() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("gridConvergence");
			if (tags.contains("gridConvergence") && localCrs.getGridConvergenceUom() != null)
				wr.writeAttribute("uom", localCrs.getGridConvergenceUom()==null ? "" : localCrs.getGridConvergenceUom());

			wr.writeCharacters(localCrs.getGridConvergence()==null ? "" : localCrs.getGridConvergence());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		if (tags.contains("yAxisDescription") && localCrs.getYAxisDescription() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("yAxisDescription");
			wr.writeCharacters(localCrs.getYAxisDescription()==null ? "" : localCrs.getYAxisDescription());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		// xRotationCounterClockwise is plain text with no attributes. It is the last local CRS
		// child.
		if (tags.contains("xRotationCounterClockwise") && localCrs.getXrotationCounterClockwise() != null) {
			wr.writeCharacters("\t\t\t\t");
			wr.writeStartElement("xRotationCounterClockwise");
			wr.writeCharacters(localCrs.getXrotationCounterClockwise()==null ? "" : localCrs.getXrotationCounterClockwise());
			wr.writeEndElement();
			wr.writeCharacters("\n");
		}

		wr.writeCharacters("\t\t\t");
		// Closes localCRS and returns the writer, so writeWellCrsXml can go on with the
		// description and extensions.
		wr.writeEndElement();
		wr.writeCharacters("\n");
		return wr;
	}

}
