/*
 * Serializes a Wells object into an XML string and writes only the elements whose names appear in
 * the request's tag list. writeWellXmlForGet opens a StAX writer over an in-memory byte stream and
 * writes the root wells element. It then passes that same writer and tag list down through
 * writeDocumentInfo and writeWellXml, which hand each repeating or nested group to a helper. Each
 * helper indents with a fixed number of tabs and writes most elements only when their tag is
 * requested and their value is non-null. The order of elements comes from the order of the code,
 * not from the order of the tag list. Tags for child names that occur under several parents carry
 * a parent prefix, such as wellDatum.name, while unqualified tags such as latitude apply to every
 * parent that has that child.
 */
package com.bribevex.databind.marshal;

import com.bribevex.common.exception.WITSMLExceptions;
import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.common.DocumentInfo;
import com.bribevex.core.bo.common.Location;
import com.bribevex.core.bo.common.RefWellBoreRig;
import com.bribevex.core.bo.common.RefWellWellbore;
import com.bribevex.core.bo.well.GeoDeticModel;
import com.bribevex.core.bo.well.LocalCrs;
import com.bribevex.core.bo.well.Parameter;
import com.bribevex.core.bo.well.Projection;
import com.bribevex.core.bo.well.ReferencePoint;
import com.bribevex.core.bo.well.Well;
import com.bribevex.core.bo.well.WellCrs;
import com.bribevex.core.bo.well.WellDatum;
import com.bribevex.core.bo.well.Wells;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Class contains method to convert requested Wells object into XML
 *  
 */
public class WellRequestedXmlConverter {

	/**
	 * Method use to convert wells object into XMl according to client
	 * request tag list
	 * @param wells
	 * @return String
	 */
	public String writeWellXmlForGet(Wells wells) {

		// The whole response is built in memory: a new factory on each call, a byte buffer as the
		// sink, and the root written by writeHeader. The body follows only when the request names
		// at least one tag, and writeEndDocument then closes the root, which is still open. With a
		// null or empty tag list, the result is just the XML declaration and an empty wells
		// element that carries its four root attributes. Every helper receives the same writer, so
		// each helper must close every element it opens before it returns.
		XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();

		ByteArrayOutputStream outPut = null;
		String outPutXml = new String();

		try {
			outPut = new ByteArrayOutputStream();

			// createXMLStreamWriter is evaluated in this method's own try, so a failure while
			// creating the writer surfaces as code -301. The UTF-8 given here must agree with the
			// encoding passed to writeStartDocument in writeHeader and with the charset used by
			// toString below. Otherwise the declared encoding and the actual bytes would differ.
			XMLStreamWriter wr = writeHeader(xmlOutputFactory
					.createXMLStreamWriter(outPut, "UTF-8"));

			// A null wells argument fails at this call with a NullPointerException, which ends in
			// the generic catch as code -202. Helpers test the list with contains, so tag matching
			// is exact and case-sensitive, and duplicate tags have no effect.
			List<String> requestedTags = wells.getTagList();
			// documentInfo is written before any well, so it always precedes the first well
			// element in the output. Both calls return the writer they were given, so the
			// reassignment keeps the same object.
			if (requestedTags != null && requestedTags.size() > 0) {
				wr = writeDocumentInfo(wells, wr);
				wr = writeWellXml(wells, wr);
			}
			// writeEndDocument closes any start tags that are still open, and this is what ends
			// the root wells element opened in writeHeader; no writeEndElement is called for it. A
			// helper that left an element open would also have it closed here, so unbalanced
			// nesting in a helper shows up as misplaced children rather than as an error.
			wr.writeEndDocument();

			// flush has to come before the buffer is read, because the writer may still hold
			// output that has not reached the byte stream. Under the StAX contract, close frees
			// the writer without closing the underlying stream, which is read on the next step.
			wr.flush();
			wr.close();

			// Decoding uses the same charset the writer was created with. An unsupported charset
			// name would raise a checked exception, which the generic catch turns into code -202.
			outPutXml = outPut.toString("UTF-8");

			return outPutXml;
		} catch (WITSMLExceptions we) {

			// A WITSMLExceptions thrown by any helper, whatever its code, is replaced here by one
			// carrying WITSMLExceptions.CODE. A caller therefore sees -301 or -202 only for
			// failures in this method's own statements, such as creating, flushing or closing the
			// writer. This clause must stay ahead of the Exception clause, because Java rejects a
			// catch clause that an earlier, broader one already covers. The type is unchecked,
			// since it is thrown from methods that declare no exceptions.
			throw new WITSMLExceptions(WITSMLExceptions.CODE);

		} catch (XMLStreamException e) {

			// Every method in the class uses the same mapping: -301 for XMLStreamException and
			// -202 for any other exception that is not a WITSMLExceptions.
			throw new WITSMLExceptions((short) -301);

		} catch (Exception e) {

			throw new WITSMLExceptions((short) -202);

		}

	}

	/**
	 * Method used to create header of XML
	 * @param wr
	 * @return XMLStreamWriter
	 */
	private XMLStreamWriter writeHeader(XMLStreamWriter wr) {

		// Writes the XML declaration and opens the root wells element, but leaves it open for the
		// caller's writeEndDocument to close. The version, namespace and schema location are
		// written as plain attributes, so they appear literally on the root start tag.
		try {
			wr.writeStartDocument("UTF-8", "1.0");

			// The newlines and tab runs written throughout the class are the only formatting. The
			// writer adds no indentation itself, so each helper sets nesting depth by the number
			// of tabs it writes before a start or end tag.
			wr.writeCharacters("\n");

			wr.writeStartElement("wells");
			wr.writeAttribute("version", "1.3.1.1");
			wr.writeAttribute("xmlns", "http://www.witsml.org/schemas/131");
			wr.writeAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			wr.writeAttribute("xsi:schemaLocation", "http://www.witsml.org/schemas/131 ../obj_well.xsd");
			// setDefaultNamespace only records the binding in the writer's namespace context and
			// writes nothing. Child elements are started with bare local names, and in the
			// document they fall under the default namespace declared by the xmlns attribute
			// written above.
			wr.setDefaultNamespace("http://www.witsml.org/schemas/131");

			wr.writeCharacters("\n");

			return wr;
		} catch (WITSMLExceptions we) {

			throw new WITSMLExceptions(WITSMLExceptions.CODE);

		} catch (XMLStreamException e) {

			throw new WITSMLExceptions((short) -301);

		} catch (Exception e) {

			throw new WITSMLExceptions((short) -202);

		}

	}

	/**
	 * Method use to create documentInfo tag object into XML
	 * @param wells
	 * @param wr
	 * @return XMLStreamWriter
	 */
	private XMLStreamWriter writeDocumentInfo(Wells wells, XMLStreamWriter wr) {

		// Nothing is written unless the Wells carries a DocumentInfo and the tag list contains
		// documentInfo; otherwise the writer is returned untouched. Because the tag list is
		// checked for null here as well, a call with no tag list writes nothing instead of
		// failing.
		if (null != wells.getDocInfo() && wells.getTagList() != null) {
			List<String> tags = wells.getTagList();

			if ((tags.size()) > 0 && tags.contains("documentInfo")) {

				DocumentInfo docInfo = new DocumentInfo();
				docInfo = wells.getDocInfo();

				try {

					wr.writeCharacters("\t");
					wr.writeStartElement("documentInfo");

					// Each child needs both its exact tag name in the list and a non-null value.
					// For example, a request that names DocumentName while the value is null
					// produces no element at all, not an empty one.
					if (tags.contains("DocumentName")
							&& docInfo.getDocumentName() != null) {

						wr.writeCharacters("\t\t");
						wr.writeStartElement("DocumentName");
						wr.writeCharacters(docInfo.getDocumentName());
						wr.writeEndElement();
						wr.writeCharacters("\n");

					}
					// FileCreationInformation is gated by its own tag alone, not by its children.
					// With that tag present but FileCreationDate, SoftwareName and FileCreator all
					// unrequested or null, an empty wrapper element is still written. Its children
					// are indented one tab deeper than the wrapper.
					if (tags.contains("FileCreationInformation")) {

						wr.writeCharacters("\t\t");
						wr.writeStartElement("FileCreationInformation");
						wr.writeCharacters("\n");

						if (tags.contains("FileCreationDate")
								&& docInfo.getFileCreationDate() != null) {

							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("FileCreationDate");
							wr.writeCharacters(docInfo.getFileCreationDate());
							wr.writeEndElement();
							wr.writeCharacters("\n");

						}
						if (tags.contains("SoftwareName")
								&& docInfo.getSoftwareName() != null) {

							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("SoftwareName");
							wr.writeCharacters(docInfo.getSoftwareName());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						if (tags.contains("FileCreator")
								&& docInfo.getFileCreator() != null) {

							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("FileCreator");
							wr.writeCharacters(docInfo.getFileCreator());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						// writeEndElement closes the innermost open element, so the end calls must
						// mirror the start calls in reverse order. The tab written first lines up
						// the closing tag with its opening tag.
						wr.writeCharacters("\t\t");
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					// Closes documentInfo. This step runs whether or not any child was written, so
					// a request naming only documentInfo yields an empty documentInfo element.
					wr.writeCharacters("\t");
					wr.writeEndElement();
					wr.writeCharacters("\n");

				} catch (WITSMLExceptions we) {

					throw new WITSMLExceptions(WITSMLExceptions.CODE);

				} catch (XMLStreamException e) {

					throw new WITSMLExceptions((short) -301);

				} catch (Exception e) {

					throw new WITSMLExceptions((short) -202);

				}
			}
		}
		return wr;
	}

	/**
	 * Method convert well into XMl accoring to client requested tag list
	 * @param wells
	 * @param wr
	 * @return XMLStreamWriter
	 */
	private XMLStreamWriter writeWellXml(Wells wells, XMLStreamWriter wr) {

		// tags is used without a null check. The only caller, writeWellXmlForGet, calls this
		// method only after confirming the list is non-null and non-empty. Wells are written in
		// the iteration order of getWellList, one well element per entry. An empty list writes
		// nothing, and so does a request without the well tag.
		List<String> tags = wells.getTagList();
		Well currentWell = null;

		try {

			if (null != wells.getWellList() && tags.contains("well")) {
				{
					List<Well> wellList = wells.getWellList();
					Iterator<Well> itrWell = wellList.iterator();

					while (itrWell.hasNext()) {
						currentWell = itrWell.next();

						wr.writeCharacters("\t");
						wr.writeStartElement("well");
						// The uid attribute is written for every well, right after the start tag
						// and before any tabs or child content reach the writer.
						wr.writeAttribute("uid", currentWell.getUidWell());

						// The well's own name element answers only to well.name, while
						// wellDatum.name, referencePoint.name and wellCrs.name control the name
						// elements of those groups. For example, a request containing well and
						// name but not well.name writes the well element with no name child.
						if (tags.contains("well.name")
								&& currentWell.getNameWell() != null) {

							wr.writeCharacters("\t\t");
							wr.writeStartElement("name");
							wr.writeCharacters(currentWell.getNameWell());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						// The scalar fields below all follow one pattern: an element appears only
						// when its tag is requested and its getter returns non-null. Its position
						// comes from the order of these blocks, so for any request, numLicense
						// always follows nameLegal when both are present.
						if (tags.contains("nameLegal")
								&& currentWell.getNameLegal() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("nameLegal");
							wr.writeCharacters(currentWell.getNameLegal());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						if (tags.contains("numLicense")
								&& currentWell.getNumLicense() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("numLicense");
							wr.writeCharacters(currentWell.getNumLicense());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						if (tags.contains("numGovt")
								&& currentWell.getNumGovt() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("numGovt");
							wr.writeCharacters(currentWell.getNumGovt());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						if (tags.contains("dTimLicense")
								&& currentWell.getDTimLicense() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("dTimLicense");
							wr.writeCharacters(currentWell.getDTimLicense());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						if (tags.contains("field")
								&& currentWell.getField() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("field");
							wr.writeCharacters(currentWell.getField());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						if (tags.contains("country")
								&& currentWell.getCountry() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("country");
							wr.writeCharacters(currentWell.getCountry());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("state")
								&& currentWell.getState() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("state");
							wr.writeCharacters(currentWell.getState());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("county")
								&& currentWell.getCounty() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("county");
							wr.writeCharacters(currentWell.getCounty());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("region")
								&& currentWell.getRegion() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("region");
							wr.writeCharacters(currentWell.getRegion());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("district")
								&& currentWell.getDistrict() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("district");
							wr.writeCharacters(currentWell.getDistrict());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("block")
								&& currentWell.getBlock() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("block");
							wr.writeCharacters(currentWell.getBlock());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("timeZone")
								&& currentWell.getTimeZone() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("timeZone");
							wr.writeCharacters(currentWell.getTimeZone());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("operator")
								&& currentWell.getOperator() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("operator");
							wr.writeCharacters(currentWell.getOperator());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("operatorDiv")
								&& currentWell.getOperatorDiv() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("operatorDiv");
							wr.writeCharacters(currentWell.getOperatorDiv());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("pcInterest")
								&& currentWell.getPcInterest() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("pcInterest");

							// uom comes from the well's pcInterestUom and is added only when set.
							// Attributes must be written before the element's text, because the
							// writer no longer accepts them once character content has closed the
							// start tag.
							if (currentWell.getPcInterestUom() != null) {
								wr.writeAttribute("uom",
										currentWell.getPcInterestUom());
							}

							wr.writeCharacters(currentWell.getPcInterest());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("numAPI")
								&& currentWell.getNumApi() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("numAPI");
							wr.writeCharacters(currentWell.getNumApi());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("statusWell")
								&& currentWell.getStatusWell() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("statusWell");
							wr.writeCharacters(currentWell.getStatusWell());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("purposeWell")
								&& currentWell.getPurposeWell() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("purposeWell");
							wr.writeCharacters(currentWell.getPurposeWell());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("fluidWell")
								&& currentWell.getFluidWell() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("fluidWell");
							wr.writeCharacters(currentWell.getFluidWell());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("directionWell")
								&& currentWell.getDirectionWell() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("directionWell");
							wr.writeCharacters(currentWell.getDirectionWell());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						if (tags.contains("dTimSpud")
								&& currentWell.getdTimSpud() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("dTimSpud");
							wr.writeCharacters(currentWell.getdTimSpud());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						if (tags.contains("dTimPa")
								&& currentWell.getdTimPa() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("dTimPa");
							wr.writeCharacters(currentWell.getdTimPa());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						// wellheadElevation, groundElevation and waterDepth can each carry two
						// independent optional attributes, uom and datum. As with pcInterest, both
						// attributes are written before the value text.
						if (tags.contains("wellheadElevation")
								&& currentWell.getWellheadElevation() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("wellheadElevation");

							if (currentWell.getWellheadElevationUom() != null) {
								wr.writeAttribute("uom",
										currentWell.getWellheadElevationUom());
							}
							if (currentWell.getWellheadElevationDatum() != null) {
								wr.writeAttribute("datum",
										currentWell.getWellheadElevationDatum());
							}

							wr.writeCharacters(currentWell.getWellheadElevation());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						// The repeating groups are handled by helpers that share this writer and
						// tag list. Their return value is ignored because it is the same writer
						// object. A helper runs only when its list is non-null and its group tag
						// is requested. Its output lands at this fixed position, between
						// wellheadElevation and groundElevation.
						if (null != currentWell.getWellDatumList()
								&& tags.contains("wellDatum")) {
							writeWellDatumnXMl(currentWell, wr, tags);
						}

						if (tags.contains("groundElevation")
								&& currentWell.getGroundElevation() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("groundElevation");

							if (currentWell.getGroundElevationUom() != null) {
								wr.writeAttribute("uom",
										currentWell.getGroundElevationUom());
							}
							if (currentWell.getGroundElevationDatum() != null) {
								wr.writeAttribute("datum",
										currentWell.getGroundElevationDatum());
							}

							wr.writeCharacters(currentWell.getGroundElevation());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						if (tags.contains("waterDepth")
								&& currentWell.getWaterDepth() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("waterDepth");

							if (currentWell.getWaterDepthUom() != null) {
								wr.writeAttribute("uom", currentWell
										.getWaterDepthUom());
							}
							if (currentWell.getWaterDepthDatum() != null) {
								wr.writeAttribute("datum", currentWell
										.getWaterDepthDatum());
							}
							wr.writeCharacters(currentWell.getWaterDepth());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						// wellLocation, referencePoint and wellCRS follow waterDepth in that
						// order, and each is gated by its group tag as well as by the leaf tags
						// checked inside its helper. For example, a request listing latitude but
						// not wellLocation writes no well location data, because the helper is
						// never entered.
						if (null != currentWell.getWellLocationList()
								&& tags.contains("wellLocation")) {
							writeWellLocationXMl(currentWell, wr, tags);
						}

						if (null != currentWell.getRefPointList()
								&& tags.contains("referencePoint")) {
							writeReferencePointXMl(currentWell, wr, tags);
						}

						if (null != currentWell.getWellCrsList()
								&& tags.contains("wellCRS")) {
							writeWellCrsXml(currentWell, wr, tags);
						}

						
						// commonData is the only group written without a tag check. Any well that
						// has a CommonData gets a commonData element, even when the request names
						// none of its fields.
						if (null != currentWell.getCommonData()) {
							writeCommonDataXMl(currentWell, wr, tags);
						}

						// Closes the well opened at the top of the loop. Every helper above must
						// have closed its own elements, or this call would close one of theirs
						// instead.
						wr.writeCharacters("\t");
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
				}
			}
			return wr;
		} catch (WITSMLExceptions we) {

			// Helpers already turn XMLStreamException and other exceptions into WITSMLExceptions,
			// so their failures arrive at this clause and leave with WITSMLExceptions.CODE. The
			// -301 and -202 clauses below catch only failures raised by this method's own writer
			// calls.
			throw new WITSMLExceptions(WITSMLExceptions.CODE);

		} catch (XMLStreamException e) {

			throw new WITSMLExceptions((short) -301);

		} catch (Exception e) {

			throw new WITSMLExceptions((short) -202);

		}

	}

	/**
	 * Method use to convert welldatum tag in RequestedObject according to client tag 
	 * @param currentWell
	 * @param wr
	 * @param tags
	 * @return XMLStreamWriter
	 */
	private XMLStreamWriter writeWellDatumnXMl(Well currentWell, XMLStreamWriter wr, List<String> tags) {

		WellDatum wellDatum = new WellDatum();

		try {
			// Writes one wellDatum element per list entry at a depth of two tabs, inside the
			// current well. The caller has already checked that the list is non-null and that
			// wellDatum is requested. Each entry must be non-null, because its getters are called
			// directly.
			List<WellDatum> wellDatumList = currentWell.getWellDatumList();
			Iterator<WellDatum> itrWDatum = wellDatumList.iterator();
			while (itrWDatum.hasNext()) {

				wellDatum = itrWDatum.next();

				wr.writeCharacters("\t\t");
				wr.writeStartElement("wellDatum");

				// The four datum attributes are written whenever they are set, regardless of the
				// tag list. All of them must come before the newline below, because no attribute
				// can be added once character content has been written.
				if (wellDatum.getWelldatumUid() != null) {
					wr.writeAttribute("uid",
							wellDatum.getWelldatumUid());
				}
				if (wellDatum.getDefaultMeasuredDepth() != null) {
					wr.writeAttribute("defaultMeasuredDepth",
							wellDatum.getDefaultMeasuredDepth());
				}
				if (wellDatum.getDefaultVerticalDepth() != null) {
					wr.writeAttribute("defaultVerticalDepth",
							wellDatum.getDefaultVerticalDepth());
				}

				if (wellDatum.getDefaultElevation() != null) {
					wr.writeAttribute("defaultElevation",
							wellDatum.getDefaultElevation());
				}

				wr.writeCharacters("\n");

				// wellDatum.name keeps this name element separate from the well's own name. The
				// unqualified tags code, datumName, kind and comment are used only for datum
				// children in this class.
				if (tags.contains("wellDatum.name")
						&& wellDatum.getWelldatumName() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("name");
					wr.writeCharacters(wellDatum.getWelldatumName());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("code")
						&& wellDatum.getWelldatumCode() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("code");
					wr.writeCharacters(wellDatum.getWelldatumCode());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("datumName")
						&& wellDatum.getDatumName() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("datumName");

					// namingSystem and code on datumName are independent, and each is written only
					// when its getter returns non-null.
					if (wellDatum.getDatumNamNamingSystem() != null) {
						wr
								.writeAttribute("namingSystem",
										wellDatum.getDatumNamNamingSystem());
					}
					if (wellDatum.getDatumNameCode() != null) {
						wr.writeAttribute("code", wellDatum.getDatumNameCode());
					}
					wr.writeCharacters(wellDatum.getDatumName());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				// Each entry of the kind list becomes its own kind element, in list order, when
				// kind is requested. For example, a two-entry list produces two sibling kind
				// elements. The tag check sits inside the loop, so without the tag the loop still
				// runs but writes nothing.
				if (null != wellDatum.getKindList()) {
					List<String> kindList = wellDatum.getKindList();
					Iterator<String> itrKind = kindList.iterator();
					while (itrKind.hasNext()) {
						String kind = itrKind.next();

						if (tags.contains("kind")) {
							wr.writeCharacters("\t\t\t");

							wr.writeStartElement("kind");
							wr.writeCharacters(kind);
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
					}
				}

				// The wellbore wrapper is written whenever the datum has a RefWellWellbore and
				// wellbore is requested, even if neither child qualifies; in that case the element
				// is empty. Its wellParent child is requested as refWellWellbore.wellParent so
				// that the rig block's wellParent can be requested separately as
				// refWellBoreRig.wellParent.
				if (wellDatum.getRefWellWellbore() != null && tags.contains("wellbore")) {

					RefWellWellbore refWellWellbore = new RefWellWellbore();
					refWellWellbore = wellDatum.getRefWellWellbore();

					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("wellbore");
					wr.writeCharacters("\n");

					if (tags.contains("wellboreReference") && refWellWellbore.getWellboreReference() != null) {
						wr.writeCharacters("\t\t\t\t");
						wr.writeStartElement("wellboreReference");

						if (refWellWellbore.getWellboreReferenceUidref() != null) {
							wr.writeAttribute(
								"uidRef",
								refWellWellbore.getWellboreReferenceUidref());
						}

						wr.writeCharacters(refWellWellbore.getWellboreReference());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (tags.contains("refWellWellbore.wellParent")
							&& refWellWellbore.getRefWellWellboreWellParent() != null) {
						wr.writeCharacters("\t\t\t\t");
						wr.writeStartElement("wellParent");

						if (refWellWellbore.getRefWellWellboreWellParentUidref() != null) {
							wr.writeAttribute(
								"uidRef",
								refWellWellbore.getRefWellWellboreWellParentUidref());
						}

						wr.writeCharacters(refWellWellbore.getRefWellWellboreWellParent());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					wr.writeCharacters("\t\t\t");
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				// The rig block has the same structure as the wellbore block: a wrapper gated by
				// rig and a non-null RefWellBoreRig, and three children that each need their tag
				// and a non-null name. Each child's uidRef attribute is added only when its
				// matching uid getter returns non-null.
				if (wellDatum.getRefWellBoreRig() != null && tags.contains("rig")) {

					RefWellBoreRig refWellBoreRig = new RefWellBoreRig();
					refWellBoreRig = wellDatum.getRefWellBoreRig();

					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("rig");
					wr.writeCharacters("\n");

					if (tags.contains("rigReference")
							&& refWellBoreRig.getRefRigRigName() != null) {

						wr.writeCharacters("\t\t\t\t");
						wr.writeStartElement("rigReference");

						if (refWellBoreRig.getRefRigRigUidRef() != null) {
							wr.writeAttribute("uidRef", refWellBoreRig
									.getRefRigRigUidRef());
						}

						wr.writeCharacters(refWellBoreRig.getRefRigRigName());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("wellboreParent")
							&& refWellBoreRig.getRefRigWellboreName() != null) {
						wr.writeCharacters("\t\t\t\t");
						wr.writeStartElement("wellboreParent");

						if (refWellBoreRig.getRefRigWellboreUidRef() != null) {
							wr.writeAttribute("uidRef",
									refWellBoreRig.getRefRigWellboreUidRef());
						}

						wr.writeCharacters(refWellBoreRig.getRefRigWellboreName());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (tags.contains("refWellBoreRig.wellParent")
							&& refWellBoreRig.getRefRigWellName() != null) {
						wr.writeCharacters("\t\t\t\t");
						wr.writeStartElement("wellParent");

						if (refWellBoreRig.getRefRigWellUidref() != null) {
							wr.writeAttribute("uidRef",
									refWellBoreRig.getRefRigWellUidref());
						}

						wr.writeCharacters(refWellBoreRig.getRefRigWellName());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					wr.writeCharacters("\t\t\t");
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				// elevation and measuredDepth are requested here as wellDatum.elevation and
				// wellDatum.measuredDepth, which separates them from the same-named children of
				// referencePoint. Each takes optional uom and datum attributes.
				if (tags.contains("wellDatum.elevation")
						&& wellDatum.getElevation() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("elevation");

					if (wellDatum.getElevationUom() != null) {
						wr.writeAttribute("uom", wellDatum.getElevationUom());
					}
					if (wellDatum.getElevationDatum() != null) {
						wr.writeAttribute("datum",
								wellDatum.getElevationDatum());
					}
					wr.writeCharacters(wellDatum.getElevation());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("wellDatum.measuredDepth")
						&& wellDatum.getMeasuredDepth() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("measuredDepth");

					if (wellDatum.getMeasuredDepthUom() != null) {
						wr.writeAttribute("uom",
								wellDatum.getMeasuredDepthUom());
					}
					if (wellDatum.getMeasuredDepthDatum() != null) {
						wr.writeAttribute("datum",
								wellDatum.getMeasuredDepthDatum());
					}

					wr.writeCharacters(wellDatum.getMeasuredDepth());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				// comment controls only this datum field; the similar tag comments controls the
				// comments element under commonData.
				if (tags.contains("comment")
						&& wellDatum.getComment() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("comment");
					wr.writeCharacters(wellDatum.getComment());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				// Closes the wellDatum. Every nested wrapper above (wellbore and rig) has already
				// been closed by its own block, so this call ends the right element.
				wr.writeCharacters("\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			return wr;
		} catch (WITSMLExceptions we) {

			throw new WITSMLExceptions(WITSMLExceptions.CODE);

		} catch (XMLStreamException e) {

			throw new WITSMLExceptions((short) -301);

		} catch (Exception e) {

			throw new WITSMLExceptions((short) -202);

		}

	}

	/**
	 * Method use to convert location tag in RequestObject according to client tag 
	 * @param currentWell
	 * @param wr
	 * @param tags
	 * @return XMLStreamWriter
	 */
	private XMLStreamWriter writeWellLocationXMl(Well currentWell, XMLStreamWriter wr, List<String> tags) {

		Location wellLocation = new Location();

		try {

			// Writes one wellLocation element per entry at a depth of two tabs. The optional uid
			// attribute is written before the newline so that it still lands on the start tag.
			List<Location> wellLocationList = currentWell.getWellLocationList();
			Iterator<Location> itrWLoc = wellLocationList.iterator();
			while (itrWLoc.hasNext()) {
				wellLocation = itrWLoc.next();

				wr.writeCharacters("\t\t");
				wr.writeStartElement("wellLocation");
				if (wellLocation.getLocationUid() != null) {
					wr.writeAttribute("uid",
							wellLocation.getLocationUid());
				}
				wr.writeCharacters("\n");

				// This wellCRS reference is requested as wellLocation.wellCRS. That keeps it apart
				// from the plain wellCRS tag, which turns on the well's own wellCRS list, and from
				// location.wellCRS under reference points. The reference name is the element text,
				// and uidRef is optional.
				if (tags.contains("wellLocation.wellCRS")
						&& wellLocation.getWellcrs() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("wellCRS");

					if (wellLocation.getWellcrsUidRef() != null) {
						wr.writeAttribute("uidRef",
								wellLocation.getWellcrsUidRef());
					}

					wr.writeCharacters(wellLocation.getWellcrs());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				// latitude, longitude and the other coordinate tags are unqualified and shared
				// with writeLocationXMl. For example, requesting latitude writes the latitude of
				// every wellLocation and of every reference point location that has one. Each
				// coordinate can carry an optional uom attribute.
				if (tags.contains("latitude")
						&& wellLocation.getLatitude() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("latitude");

					if (wellLocation.getLatitudeUom() != null) {
						wr.writeAttribute("uom",
								wellLocation.getLatitudeUom());
					}

					wr.writeCharacters(wellLocation.getLatitude());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("longitude")
						&& wellLocation.getLongitude() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("longitude");

					if (wellLocation.getLongitudeUom() != null) {
						wr.writeAttribute("uom",
								wellLocation.getLongitudeUom());
					}

					wr.writeCharacters(wellLocation.getLongitude());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("easting")
						&& wellLocation.getEasting() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("easting");

					if (wellLocation.getEastingUom() != null) {
						wr.writeAttribute("uom",
								wellLocation.getEastingUom());
					}

					wr.writeCharacters(wellLocation.getEasting());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("northing")
						&& wellLocation.getNorthing() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("northing");

					if (wellLocation.getNorthingUom() != null) {
						wr.writeAttribute("uom",
								wellLocation.getNorthingUom());
					}

					wr.writeCharacters(wellLocation.getNorthing());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("westing")
						&& wellLocation.getWesting() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("westing");

					if (wellLocation.getWestingUom() != null) {
						wr.writeAttribute("uom",
								wellLocation.getWestingUom());
					}

					wr.writeCharacters(wellLocation.getWesting());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("southing")
						&& wellLocation.getSouthing() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("southing");

					if (wellLocation.getSouthingUom() != null) {
						wr.writeAttribute("uom",
								wellLocation.getSouthingUom());
					}

					wr.writeCharacters(wellLocation.getSouthing());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("projectedX")
						&& wellLocation.getProjectedX() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("projectedX");

					if (wellLocation.getProjectedXUom() != null) {
						wr.writeAttribute("uom",
								wellLocation.getProjectedXUom());
					}

					wr.writeCharacters(wellLocation.getProjectedX());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("projectedY")
						&& wellLocation.getProjectedY() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("projectedY");

					if (wellLocation.getProjectedYUom() != null) {
						wr.writeAttribute("uom",
								wellLocation.getProjectedYUom());
					}

					wr.writeCharacters(wellLocation.getProjectedY());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("localX")
						&& wellLocation.getLocalX() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("localX");

					if (wellLocation.getLocalXUom() != null) {
						wr.writeAttribute("uom",
								wellLocation.getLocalXUom());
					}

					wr.writeCharacters(wellLocation.getLocalX());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("localY")
						&& wellLocation.getLocalY() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("localY");

					if (wellLocation.getLocalYUom() != null) {
						wr.writeAttribute("uom",
								wellLocation.getLocalYUom());
					}

					wr.writeCharacters(wellLocation.getLocalY());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				// original has no attribute. description is the one field here qualified by its
				// parent, as wellLocation.description, because several other groups also write a
				// description element.
				if (tags.contains("original")
						&& wellLocation.getOriginal() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("original");
					wr.writeCharacters(wellLocation.getOriginal());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("wellLocation.description")
						&& wellLocation.getDescription() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("description");
					wr.writeCharacters(wellLocation.getDescription());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				wr.writeCharacters("\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			return wr;
		} catch (WITSMLExceptions we) {

			throw new WITSMLExceptions(WITSMLExceptions.CODE);

		} catch (XMLStreamException e) {

			throw new WITSMLExceptions((short) -301);

		} catch (Exception e) {

			throw new WITSMLExceptions((short) -202);

		}

	}

	/**
	 * Method use to ReferencePoint tag in RequestedObject according to client tag 
	 * @param currentWell
	 * @param wr
	 * @param tags
	 * @return XMLStreamWriter
	 */
	private XMLStreamWriter writeReferencePointXMl(Well currentWell, XMLStreamWriter wr, List<String> tags) {

		ReferencePoint referencePoint = new ReferencePoint();

		try {

			List<ReferencePoint> referencePointList = currentWell.getRefPointList();
			Iterator<ReferencePoint> itrRef = referencePointList.iterator();
			// Writes one referencePoint element per entry at a depth of two tabs. The output order
			// is name, type, elevation, measuredDepth, the nested location elements, and then
			// description.
			while (itrRef.hasNext()) {
				referencePoint = itrRef.next();

				wr.writeCharacters("\t\t");
				wr.writeStartElement("referencePoint");

				if (referencePoint.getReferencePointUid() != null) {
					wr.writeAttribute("uid",
							referencePoint.getReferencePointUid());
				}
				wr.writeCharacters("\n");

				if (tags.contains("referencePoint.name")
						&& referencePoint.getReferencePointName() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("name");
					wr.writeCharacters(referencePoint.getReferencePointName());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("type")
						&& referencePoint.getReferencePointType() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("type");
					wr.writeCharacters(referencePoint.getReferencePointType());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				// referencePoint.elevation and referencePoint.measuredDepth mirror the datum's
				// qualified tags, so each group's elevation can be requested independently.
				if (tags.contains("referencePoint.elevation")
						&& referencePoint.getElevation() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("elevation");

					if (referencePoint.getElevationUom() != null) {
						wr.writeAttribute("uom",
								referencePoint.getElevationUom());
					}
					if (referencePoint.getElevationDatum() != null) {
						wr.writeAttribute("datum",
								referencePoint.getElevationDatum());
					}

					wr.writeCharacters(referencePoint.getElevation());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("referencePoint.measuredDepth")
						&& referencePoint.getMeasuredDepth() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("measuredDepth");

					if (referencePoint.getMeasuredDepthUom() != null) {
						wr.writeAttribute("uom",
								referencePoint.getMeasuredDepthUom());
					}
					if (referencePoint.getMeasuredDepthDatum() != null) {
						wr.writeAttribute("datum",
								referencePoint.getMeasuredDepthDatum());
					}

					wr.writeCharacters(referencePoint.getMeasuredDepth());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				// The nested locations need both a non-null list and the location tag. Most leaf
				// tags inside are the same unqualified ones used by writeWellLocationXMl.
				if (null != referencePoint.getLocationList()
						&& tags.contains("location")) {
					writeLocationXMl(referencePoint, wr, tags);
				}

				if (tags.contains("referencePoint.description")
						&& referencePoint.getReferencepointDescription() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("description");
					wr.writeCharacters(referencePoint
							.getReferencepointDescription());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				wr.writeCharacters("\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			return wr;
		} catch (WITSMLExceptions we) {

			throw new WITSMLExceptions(WITSMLExceptions.CODE);

		} catch (XMLStreamException e) {

			throw new WITSMLExceptions((short) -301);

		} catch (Exception e) {

			throw new WITSMLExceptions((short) -202);

		}

	}

	/**
	 * Method use to convert Location tag in RequestedObject according to client tag 
	 * @param referencePoint
	 * @param wr
	 * @param tags
	 * @return XMLStreamWriter
	 */
	private XMLStreamWriter writeLocationXMl(ReferencePoint referencePoint, XMLStreamWriter wr, List<String> tags) {

		Location location = new Location();

		try {
			// Location elements here are one level deeper than wellLocation, at three tabs with
			// children at four, because they sit inside a referencePoint. Element names and tags
			// match writeWellLocationXMl, except that the wellCRS and description tags carry the
			// location. prefix instead of wellLocation.
			List<Location> LocationList = referencePoint.getLocationList();
			Iterator<Location> itrLoc = LocationList.iterator();

			while (itrLoc.hasNext()) {

				location = itrLoc.next();

				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("location");

				if (location.getLocationUid() != null) {
					wr.writeAttribute("uid",
							location.getLocationUid() == null ? ""
									: location.getLocationUid());
				}
				wr.writeCharacters("\n");

				if (tags.contains("location.wellCRS")
						&& location.getWellcrs() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("wellCRS");

					if (location.getWellcrsUidRef() != null) {
						wr.writeAttribute("uidRef",
								location.getWellcrsUidRef());
					}

					wr.writeCharacters(location.getWellcrs());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("latitude") && location.getLatitude() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("latitude");

					if (location.getLatitudeUom() != null) {
						wr.writeAttribute("uom",
								location.getLatitudeUom());
					}

					wr.writeCharacters(location.getLatitude());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("longitude") && location.getLongitude() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("longitude");

					if (location.getLongitudeUom() != null) {
						wr.writeAttribute("uom",
								location.getLongitudeUom());
					}

					wr.writeCharacters(location.getLongitude());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("easting") && location.getEasting() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("easting");

					if (location.getEastingUom() != null) {
						wr.writeAttribute("uom",
								location.getEastingUom());
					}

					wr.writeCharacters(location.getEasting());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("northing") && location.getNorthing() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("northing");

					if (location.getNorthingUom() != null) {
						wr.writeAttribute("uom",
								location.getNorthingUom());
					}

					wr.writeCharacters(location.getNorthing());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("westing") && location.getWesting() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("westing");

					if (location.getWestingUom() != null) {
						wr.writeAttribute("uom",
								location.getWestingUom());
					}

					wr.writeCharacters(location.getWesting());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("southing") && location.getSouthing() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("southing");

					if (location.getSouthingUom() != null) {
						wr.writeAttribute("uom",
								location.getSouthingUom());
					}

					wr.writeCharacters(location.getSouthing());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("projectedX")
						&& location.getProjectedX() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("projectedX");

					if (location.getProjectedXUom() != null) {
						wr.writeAttribute("uom",
								location.getProjectedXUom());
					}

					wr.writeCharacters(location.getProjectedX());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("projectedY")
						&& location.getProjectedY() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("projectedY");

					if (location.getProjectedYUom() != null) {
						wr.writeAttribute("uom",
								location.getProjectedYUom());
					}

					wr.writeCharacters(location.getProjectedY());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("localX") && location.getLocalX() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("localX");

					if (location.getLocalXUom() != null) {
						wr.writeAttribute("uom",
								location.getLocalXUom());
					}

					wr.writeCharacters(location.getLocalX());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("localY") && location.getLocalY() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("localY");

					if (location.getLocalYUom() != null) {
						wr.writeAttribute("uom",
								location.getLocalYUom());
					}
					wr.writeCharacters(location.getLocalY());
					wr.writeEndElement();

					wr.writeCharacters("\n");
				}

				if (tags.contains("original")
						&& location.getOriginal() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("original");
					wr.writeCharacters(location.getOriginal());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (tags.contains("location.description")
						&& location.getDescription() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("description");
					wr.writeCharacters(location.getDescription());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				// Closes the location using the three-tab depth of its opening tag, so it lines up
				// inside the enclosing referencePoint.
				wr.writeCharacters("\t\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");

			}

			return wr;
		} catch (WITSMLExceptions we) {

			throw new WITSMLExceptions(WITSMLExceptions.CODE);

		} catch (XMLStreamException e) {

			throw new WITSMLExceptions((short) -301);

		} catch (Exception e) {

			throw new WITSMLExceptions((short) -202);

		}

	}

	/**
	 * Method use to convert WellCrs tag in RequestedObject according to client tag 
	 * @param currentWell
	 * @param wr
	 * @param tags
	 * @return XMLStreamWriter
	 */
	private XMLStreamWriter writeWellCrsXml(Well currentWell, XMLStreamWriter wr, List<String> tags) {

		WellCrs wellCrs = new WellCrs();

		// at most one of mapProjection, geographic or localCRS is written per wellCRS
		int crs = 0;

		try {

			// Writes one wellCRS element per entry at a depth of two tabs. Each entry gets an
			// optional uid attribute, then name, then at most one CRS variant, then description.
			List<WellCrs> wellCrsList = currentWell.getWellCrsList();
			Iterator<WellCrs> itrWellCrs = wellCrsList.iterator();
			while (itrWellCrs.hasNext()) {
				wellCrs = itrWellCrs.next();
				// crs is reset for each entry, so the variant chosen for one wellCRS has no effect
				// on the next.
				crs = 0;

				wr.writeCharacters("\t\t");
				wr.writeStartElement("wellCRS");

				if (wellCrs.getWellcrsUid() != null) {
					wr.writeAttribute("uid",
							wellCrs.getWellcrsUid());
				}

				wr.writeCharacters("\n");

				if (tags.contains("wellCrs.name")
						&& wellCrs.getWellcrsName() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("name");
					wr.writeCharacters(wellCrs.getWellcrsName());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				// The variant checks run in a fixed priority: mapProjection, then geographic, then
				// localCRS. For example, an entry with both a Projection and a LocalCrs, with both
				// tags requested, gets only mapProjection. If mapProjection is not requested, the
				// same entry gets localCRS, provided geographic is unrequested or the model is
				// null.
				if (tags.contains("mapProjection")
						&& wellCrs.getProjection() != null && crs == 0) {
					writeWellCrsProjectionXml(wellCrs, wr, tags);
					crs = 1;
				}

				if (tags.contains("geographic")
						&& wellCrs.getGeoDeticModel() != null && crs == 0) {
					writeWellCrsGeoDeticModelXMl(wellCrs, wr, tags);
					crs = 1;
				}

				if (tags.contains("localCRS")
						&& wellCrs.getLocalCrs() != null && crs == 0) {
					writeLocalCrsXMl(wellCrs, wr, tags);
					crs = 1;
				}

				// The description is written after whichever variant was chosen, so it is always
				// the last child of wellCRS.
				if (tags.contains("wellCrs.description")
						&& wellCrs.getWellcrsDescription() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("description");
					wr.writeCharacters(wellCrs.getWellcrsDescription());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				wr.writeCharacters("\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			return wr;
		} catch (WITSMLExceptions we) {

			throw new WITSMLExceptions(WITSMLExceptions.CODE);

		} catch (XMLStreamException e) {

			throw new WITSMLExceptions((short) -301);

		} catch (Exception e) {

			throw new WITSMLExceptions((short) -202);

		}

	}

	/**
	 * Method use to convert WellCrsProjection tag in RequestedObject according to client tag 
	 * @param wellCrs
	 * @param wr
	 * @param tags
	 * @return XMLStreamWriter
	 */

	private XMLStreamWriter writeWellCrsProjectionXml(WellCrs wellCrs, XMLStreamWriter wr, List<String> tags) {

		Projection projection = new Projection();

		try {

			// The caller has already checked that the projection is non-null. Once this method is
			// entered, the mapProjection wrapper is written in all cases, with its children at a
			// depth of four tabs.
			projection = wellCrs.getProjection();

			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("mapProjection");
			wr.writeCharacters("\n");

			// nameCRS is requested here as projection.nameCRS, apart from the geographic variant's
			// nameCRS, which is requested as geoDeticModel.nameCRS. The namingSystem and code
			// attributes are independent and optional.
			if (tags.contains("projection.nameCRS")
					&& projection.getNameCRS() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("nameCRS");

				if (projection.getMprojectionNamingSystem() != null) {
					wr.writeAttribute("namingSystem", projection
							.getMprojectionNamingSystem());
				}
				if (projection.getMprojectionCode() != null) {
					wr.writeAttribute("code",
							projection.getMprojectionCode());
				}

				wr.writeCharacters(projection.getNameCRS());
				wr.writeEndElement();
				wr.writeCharacters("\n");

			}

			if (tags.contains("projectionCode")
					&& projection.getProjectionCode() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("projectionCode");
				wr.writeCharacters(projection.getProjectionCode());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// The uidRef on projectedFrom is taken from the projection's getWellcrsUidRef and is
			// written only when that value is non-null.
			if (tags.contains("projectedFrom")
					&& projection.getProjectedFrom() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("projectedFrom");
				if (projection.getWellcrsUidRef() != null) {
					wr.writeAttribute("uidRef",
							projection.getWellcrsUidRef());
				}
				wr.writeCharacters(projection.getProjectedFrom());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// The angle and distance fields from stdParallel1 through spheroidRadius follow one
			// pattern: a tag equal to the element name, a non-null value, and an optional uom
			// attribute written before the value.
			if (tags.contains("stdParallel1")
					&& projection.getStdParallel1() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("stdParallel1");
				if (projection.getStdParallel1Uom() != null) {
					wr.writeAttribute("uom",
							projection.getStdParallel1Uom());
				}
				wr.writeCharacters(projection.getStdParallel1());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("stdParallel2")
					&& projection.getStdParallel2() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("stdParallel2");
				if (projection.getStdParallel2Uom() != null) {
					wr.writeAttribute("uom",
							projection.getStdParallel2Uom());
				}
				wr.writeCharacters(projection.getStdParallel2());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("centralMeridian")
					&& projection.getCentralMeridian() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("centralMeridian");
				if (projection.getCentralMeridianUom() != null) {
					wr.writeAttribute("uom",
							projection.getCentralMeridianUom());
				}
				wr.writeCharacters(projection.getCentralMeridian());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("originLatitude")
					&& projection.getOriginLatitude() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("originLatitude");
				if (projection.getOriginLatitudeUom() != null) {
					wr.writeAttribute("uom",
							projection.getOriginLatitudeUom());
				}
				wr.writeCharacters(projection.getOriginLatitude());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("originLongitude")
					&& projection.getOriginLongitude() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("originLongitude");
				if (projection.getOriginLongitudeUom() != null) {
					wr.writeAttribute("uom",
							projection.getOriginLongitudeUom());
				}
				wr.writeCharacters(projection.getOriginLongitude());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("latitude1")
					&& projection.getLatitude1() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("latitude1");
				if (projection.getLatitude1Uom() != null) {
					wr.writeAttribute("uom",
							projection.getLatitude1Uom());
				}
				wr.writeCharacters(projection.getLatitude1());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("longitude1")
					&& projection.getLongitude1() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("longitude1");
				if (projection.getLongitude1Uom() != null) {
					wr.writeAttribute("uom",
							projection.getLongitude1Uom());
				}
				wr.writeCharacters(projection.getLongitude1());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("latitude2")
					&& projection.getLatitude2() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("latitude2");
				if (projection.getLatitude2Uom() != null) {
					wr.writeAttribute("uom",
							projection.getLatitude2Uom());
				}
				wr.writeCharacters(projection.getLatitude2());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("longitude2")
					&& projection.getLongitude2() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("longitude2");
				if (projection.getLongitude2Uom() != null) {
					wr.writeAttribute("uom",
							projection.getLongitude2Uom());
				}
				wr.writeCharacters(projection.getLongitude2());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("latitudeForScale")
					&& projection.getLatitudeForScale() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("latitudeForScale");
				if (projection.getLatitudeForScaleUom() != null) {
					wr.writeAttribute("uom",
							projection.getLatitudeForScaleUom());
				}
				wr.writeCharacters(projection.getLatitudeForScale());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("longitudeForScale")
					&& projection.getLongitudeForScale() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("longitudeForScale");
				if (projection.getLongitudeForScaleUom() != null) {
					wr.writeAttribute("uom",
							projection.getLongitudeForScaleUom());
				}
				wr.writeCharacters(projection.getLongitudeForScale());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("trueScaleLatitude")
					&& projection.getTrueScaleLatitude() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("trueScaleLatitude");
				if (projection.getTrueScaleLatitudeUom() != null) {
					wr.writeAttribute("uom",
							projection.getTrueScaleLatitudeUom());
				}
				wr.writeCharacters(projection.getTrueScaleLatitude());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("spheroidRadius")
					&& projection.getSpheroidRadius() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("spheroidRadius");
				if (projection.getSpheroidRadiusUom() != null) {
					wr.writeAttribute("uom",
							projection.getSpheroidRadiusUom());
				}
				wr.writeCharacters(projection.getSpheroidRadius());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// scaleFactor is qualified as projection.scaleFactor because the geographic variant
			// writes its own scaleFactor under geoDeticModel.scaleFactor. This one takes no uom
			// attribute.
			if (tags.contains("projection.scaleFactor")
					&& projection.getScaleFactor() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("scaleFactor");
				wr.writeCharacters(projection.getScaleFactor());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("methodVariant")
					&& projection.getMethodVariant() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("methodVariant");
				wr.writeCharacters(projection.getMethodVariant());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("perspectiveHeight")
					&& projection.getPerspectiveHeight() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("perspectiveHeight");
				if (projection.getPerspectiveHeightUom() != null) {
					wr.writeAttribute("uom",
							projection.getPerspectiveHeightUom());
				}
				wr.writeCharacters(projection.getPerspectiveHeight());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// zone, NADType and hemisphere are written as plain text with no attributes. NADType
			// has to be requested with that exact capitalisation.
			if (tags.contains("zone")
					&& projection.getZone() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("zone");
				wr.writeCharacters(projection.getZone());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("NADType")
					&& projection.getNadType() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("NADType");
				wr.writeCharacters(projection.getNadType());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("falseEasting")
					&& projection.getFalseEasting() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("falseEasting");
				if (projection.getFalseEastingUom() != null) {
					wr.writeAttribute("uom",
							projection.getFalseEastingUom());
				}
				wr.writeCharacters(projection.getFalseEasting());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("falseNorthing")
					&& projection.getFalseNorthing() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("falseNorthing");
				if (projection.getFalseNorthingUom() != null) {
					wr.writeAttribute("uom",
							projection.getFalseNorthingUom());
				}
				wr.writeCharacters(projection.getFalseNorthing());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("bearing") && projection.getBearing() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("bearing");
				if (projection.getBearingUom() != null) {
					wr.writeAttribute("uom", projection.getBearingUom());
				}
				wr.writeCharacters(projection.getBearing());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("hemisphere")
					&& projection.getHemisphere() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("hemisphere");
				wr.writeCharacters(projection.getHemisphere());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("projection.description")
					&& projection.getDescription() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("description");
				wr.writeCharacters(projection.getDescription());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// One parameter element is written per list entry that has a value, after all the named
			// fields. Each of index, name, uom and description appears only when set.
			if (null != projection.getParamList()
					&& tags.contains("parameter")) {
				List<Parameter> paramList = projection.getParamList();
				Iterator<Parameter> itrParam = paramList.iterator();
				Parameter parameter = new Parameter();
				while (itrParam.hasNext()) {

					parameter = itrParam.next();

					if (tags.contains("parameter")
							&& parameter.getParamValue() != null) {
						wr.writeCharacters("\t\t\t\t");

						wr.writeStartElement("parameter");

						if (parameter.getIndex() != null) {
							wr.writeAttribute("index",
									parameter.getIndex() == null ? ""
											: parameter.getIndex());
						}

						if (parameter.getName() != null) {
							wr.writeAttribute("name", parameter.getName());
						}

						if (parameter.getUom() != null) {
							wr.writeAttribute("uom", parameter.getUom());
						}

						if (parameter.getDescription() != null) {
							wr.writeAttribute("description", parameter.getDescription());
						}
						wr.writeCharacters(parameter.getParamValue());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
				}

			}

			// Closes mapProjection. When no child qualifies, the result is an empty mapProjection
			// element, and it still counts as the chosen variant in writeWellCrsXml.
			wr.writeCharacters("\t\t\t");
			wr.writeEndElement();
			wr.writeCharacters("\n");

			return wr;
		} catch (WITSMLExceptions we) {

			throw new WITSMLExceptions(WITSMLExceptions.CODE);

		} catch (XMLStreamException e) {

			throw new WITSMLExceptions((short) -301);

		} catch (Exception e) {

			throw new WITSMLExceptions((short) -202);

		}

	}

	/**
	 * * Method use to convert GeoDeticModel tag in RequestedObject according to client tag 
	 * @param wellCrs
	 * @param wr
	 * @param tags
	 * @return XMLStreamWriter
	 */
	private XMLStreamWriter writeWellCrsGeoDeticModelXMl(WellCrs wellCrs, XMLStreamWriter wr,
			List<String> tags) {

		GeoDeticModel geoDeticModel = new GeoDeticModel();

		try {

			// The geographic writer has the same structure as the projection writer: the wrapper
			// is written once the method is entered, and each child needs its tag and a non-null
			// value. nameCRS, geodeticDatumCode, scaleFactor, ellipsoidCode and
			// ellipsoidInverseFlattening are plain text. The translations, rotations and
			// semi-major axis take an optional uom attribute.
			geoDeticModel = wellCrs.getGeoDeticModel();

			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("geographic");
			wr.writeCharacters("\n");

			if (tags.contains("geoDeticModel.nameCRS")
					&& geoDeticModel.getGeoDeticModelNamecrs() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("nameCRS");
				wr.writeCharacters(geoDeticModel.getGeoDeticModelNamecrs());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("geodeticDatumCode")
					&& geoDeticModel.getGeoDeticDatumCode() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("geodeticDatumCode");
				wr.writeCharacters(geoDeticModel.getGeoDeticDatumCode());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// Each translation and rotation is gated separately, so a request may name any subset.
			// For example, requesting only zTranslation and xRotation writes those two elements,
			// with the translation first.
			if (tags.contains("xTranslation")
					&& geoDeticModel.getXTranslation() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("xTranslation");

				if (geoDeticModel.getXTranslationUom() != null) {
					wr.writeAttribute("uom",
							geoDeticModel.getXTranslationUom());
				}
				wr.writeCharacters(geoDeticModel.getXTranslation());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("yTranslation")
					&& geoDeticModel.getYTranslation() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("yTranslation");

				if (geoDeticModel.getYTranslationUom() != null) {
					wr.writeAttribute("uom",
							geoDeticModel.getYTranslationUom());
				}
				wr.writeCharacters(geoDeticModel.getYTranslation());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("zTranslation")
					&& geoDeticModel.getZTranslation() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("zTranslation");

				if (geoDeticModel.getZTranslationUom() != null) {
					wr.writeAttribute("uom",
							geoDeticModel.getZTranslationUom());
				}
				wr.writeCharacters(geoDeticModel.getZTranslation());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("xRotation")
					&& geoDeticModel.getXRotation() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("xRotation");

				if (geoDeticModel.getXRotationUom() != null) {
					wr.writeAttribute("uom",
							geoDeticModel.getXRotationUom());
				}
				wr.writeCharacters(geoDeticModel.getXRotation());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("yRotation")
					&& geoDeticModel.getYRotation() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("yRotation");

				if (geoDeticModel.getYRotationUom() != null) {
					wr.writeAttribute("uom",
							geoDeticModel.getYRotationUom());
				}
				wr.writeCharacters(geoDeticModel.getYRotation());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("zRotation")
					&& geoDeticModel.getZRotation() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("zRotation");

				if (geoDeticModel.getZRotationUom() != null) {
					wr.writeAttribute("uom",
							geoDeticModel.getZRotationUom());
				}
				wr.writeCharacters(geoDeticModel.getZRotation());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("geoDeticModel.scaleFactor")
					&& geoDeticModel.getScaleFactor() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("scaleFactor");
				wr.writeCharacters(geoDeticModel.getScaleFactor());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("ellipsoidCode")
					&& geoDeticModel.getEllipsoidCode() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("ellipsoidCode");
				wr.writeCharacters(geoDeticModel.getEllipsoidCode());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("ellipsoidSemiMajorAxis")
					&& geoDeticModel.getEllipsoidSemiMajorAxis() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("ellipsoidSemiMajorAxis");

				if (geoDeticModel.getEllipsoidSemiMajorAxisUom() != null) {
					wr.writeAttribute("uom",
							geoDeticModel.getEllipsoidSemiMajorAxisUom());
				}

				wr.writeCharacters(geoDeticModel.getEllipsoidSemiMajorAxis());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("ellipsoidInverseFlattening")
					&& geoDeticModel.getEllipsoidInverseFlattening() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("ellipsoidInverseFlattening");
				wr.writeCharacters(geoDeticModel.getEllipsoidInverseFlattening());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			wr.writeCharacters("\t\t\t");
			wr.writeEndElement();
			wr.writeCharacters("\n");

			return wr;
		} catch (WITSMLExceptions we) {

			throw new WITSMLExceptions(WITSMLExceptions.CODE);

		} catch (XMLStreamException e) {

			throw new WITSMLExceptions((short) -301);

		} catch (Exception e) {

			throw new WITSMLExceptions((short) -202);

		}

	}

	/**
	 * Method use to convert LocalCrs tag in RequestObject according to client tag 
	 * @param wellCrs
	 * @param wr
	 * @param tags
	 * @return XMLStreamWriter
	 */
	private XMLStreamWriter writeLocalCrsXMl(WellCrs wellCrs, XMLStreamWriter wr, List<String> tags) {

		LocalCrs localCrs = new LocalCrs();

		try {

			// localCRS is the lowest-priority variant in writeWellCrsXml. Like the other two, its
			// wrapper is written whenever this method runs, with children at a depth of four tabs.
			localCrs = wellCrs.getLocalCrs();

			wr.writeCharacters("\t\t\t");
			wr.writeStartElement("localCRS");
			wr.writeCharacters("\n");

			if (tags.contains("usesWellAsOrigin")
					&& localCrs.getUsesWellAsOrigin() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("usesWellAsOrigin");
				wr.writeCharacters(localCrs.getUsesWellAsOrigin());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// origin takes its text from getOrigin and an optional uidRef attribute.
			// originDescription is a separate sibling with its own tag.
			if (tags.contains("origin")
					&& localCrs.getOrigin() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("origin");

				if (localCrs.getOriginUidRef() != null) {
					wr.writeAttribute("uidRef",
							localCrs.getOriginUidRef());
				}
				wr.writeCharacters(localCrs.getOrigin());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("originDescription")
					&& localCrs.getOriginDescription() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("originDescription");
				wr.writeCharacters(localCrs.getOriginDescription());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// yAxisAzimuth can carry uom and northDirection. The two attributes are independent,
			// so either one may appear without the other.
			if (tags.contains("yAxisAzimuth")
					&& localCrs.getYAxisAzimuth() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("yAxisAzimuth");

				if (localCrs.getYAxisAzimuthUom() != null) {
					wr.writeAttribute("uom",
							localCrs.getYAxisAzimuthUom());
				}
				if (localCrs.getYAxisAzimuthNorthDirection() != null) {
					wr.writeAttribute("northDirection", localCrs
							.getYAxisAzimuthNorthDirection());
				}

				wr.writeCharacters(localCrs.getYAxisAzimuth());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("yAxisDescription")
					&& localCrs.getYAxisDescription() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("yAxisDescription");
				wr.writeCharacters(localCrs.getYAxisDescription());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// The value of xRotationCounterClockwise is written exactly as the getter returns it,
			// with no conversion.
			if (tags.contains("xRotationCounterClockwise")
					&& localCrs.getXrotationCounterClockwise() != null) {
				wr.writeCharacters("\t\t\t\t");
				wr.writeStartElement("xRotationCounterClockwise");
				wr.writeCharacters(localCrs.getXrotationCounterClockwise());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			wr.writeCharacters("\t\t\t");
			wr.writeEndElement();
			wr.writeCharacters("\n");

			return wr;
		} catch (WITSMLExceptions we) {

			throw new WITSMLExceptions(WITSMLExceptions.CODE);

		} catch (XMLStreamException e) {

			throw new WITSMLExceptions((short) -301);

		} catch (Exception e) {

			throw new WITSMLExceptions((short) -202);

		}

	}

	/**
	 * Method use to convert CommonData tag in RequestObject according to client tag 
	 * @param currentWell
	 * @param wr
	 * @param tags
	 * @return XMLStreamWriter
	 */
	private XMLStreamWriter writeCommonDataXMl(Well currentWell, XMLStreamWriter wr, List<String> tags) {

		try {
			// The commonData wrapper is written on every call at a depth of two tabs. The caller
			// checks only that getCommonData is non-null, so an empty commonData element appears
			// when no field qualifies.
			CommonData commonData = currentWell.getCommonData();
			wr.writeCharacters("\t\t");
			wr.writeStartElement("commonData");
			wr.writeCharacters("\n");

			// sourceName, itemState and comments need their tags. comments is a separate tag from
			// comment, which controls the wellDatum comment.
			if (tags.contains("sourceName")
					&& commonData.getSourceName() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("sourceName");
				wr.writeCharacters(commonData.getSourceName());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// dTimCreation and dTimLastChange have no tag check. They appear on every written well
			// whose common data has them set, whatever the request names.
			if (commonData.getdTimCreation() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("dTimCreation");
				wr.writeCharacters(commonData.getdTimCreation());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (commonData.getdTimLastChange() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("dTimLastChange");
				wr.writeCharacters(commonData.getdTimLastChange());
				wr.writeEndElement();
				wr.writeCharacters("\n");

			}

			if (tags.contains("itemState")
					&& commonData.getItemState() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("itemState");
				wr.writeCharacters(commonData.getItemState());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			if (tags.contains("comments")
					&& commonData.getComments() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("comments");
				wr.writeCharacters(commonData.getComments());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// Closes commonData, the last group inside a well, after which writeWellXml closes the
			// well element itself.
			wr.writeCharacters("\t\t");
			wr.writeEndElement();
			wr.writeCharacters("\n");

			return wr;
		} catch (WITSMLExceptions we) {

			throw new WITSMLExceptions(WITSMLExceptions.CODE);

		} catch (XMLStreamException e) {

			throw new WITSMLExceptions((short) -301);

		} catch (Exception e) {

			throw new WITSMLExceptions((short) -202);

		}

	}

}
