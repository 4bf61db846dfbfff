/*
 * Turns a Wells object graph into a WITSML-style XML string by streaming elements through one StAX
 * XMLStreamWriter into an in-memory byte buffer, then decoding those bytes as UTF-8. The single
 * method walks the graph from the top down: optional document information first, then each Well
 * with its scalar fields, datums, locations, reference points, coordinate reference systems and
 * common data. The order of the statements is the order of the elements in the output. Optional
 * values are null-checked and their elements left out when null, while units, datums and
 * references are written as attributes. Indentation is written by hand as tab and newline
 * character events, with the tab count matching the nesting depth. A failure while writing is
 * turned into a WITSMLExceptions that carries a numeric code.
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
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/***
 * This class is used for converting bo to xml.
 * 
 */
public class WellJavaToXmlConverter {

	/***
	 * This method provide the functionality of converting bo to xml
	 * 
	 */
	public String writeXML(Wells wells) {

		// XMLOutputFactory instance
		XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();
		// The empty string is only a starting value; on the success path the result is rebuilt
		// from the byte buffer after the writer has been flushed and closed.
		String outPutXml = new String();
		// Declared outside the try so the buffer can be read after the try block. Every catch
		// clause rethrows, so the final decode only runs when the try finished, and by then the
		// buffer has been assigned.
		ByteArrayOutputStream outPut = null;

		// Working references for the node being written at each nesting level, declared once and
		// reassigned inside the loops. Each one is set from its parent just before its block reads
		// it, so a value from one well or datum does not carry into the next. The class has no
		// fields, so separate calls share no state.
		Well currentWell = null;
		CommonData commonData = null;
		DocumentInfo docInfo = null;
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
		List<Well> wellList = null;
		List<Location> wellLocationList = null;
		List<Location> locationList = null;
		List<ReferencePoint> referencePointList = null;
		List<WellCrs> wellCrsList = null;
		List<WellDatum> wellDatumList = null;
		List<Parameter> paramList = null;
		List<String> kindList = new ArrayList<String>();

		// Everything that can throw is inside this try, so the catch clauses below can map each
		// kind of failure to a WITSMLExceptions code. For example, a null wells argument fails at
		// the first getDocInfo call with a NullPointerException and comes out as code -203.
		try {

			// ByteArrayOutputStream used to write the content into this
			// object;byte array will grow automatically
			outPut = new ByteArrayOutputStream();
			// The writer encodes into the byte buffer as UTF-8. The declaration written next and
			// the final decode of the buffer also name UTF-8, so all three must change together,
			// or the returned string will not match the bytes.
			XMLStreamWriter wr = xmlOutputFactory.createXMLStreamWriter(outPut,
					"UTF-8");

			// A bare newline after the declaration puts the root element on its own line. All
			// whitespace in the output comes from explicit writeCharacters calls like this one,
			// because the writer adds no indentation of its own.
			wr.writeStartDocument("UTF-8", "1.0");
			wr.writeCharacters("\n");
			// The root is written by local name only. The namespace and schema attributes that
			// follow are emitted as ordinary attributes, so they must come right after
			// writeStartElement and before any character content, while the start tag is still
			// open.
			wr.writeStartElement("wells");

			// These attribute values are fixed strings, so every document produced declares the
			// same version and schema location whatever the input holds.
			wr.writeAttribute("version", "1.3.1.1");
			wr.writeAttribute("xmlns", "http://www.witsml.org/schemas/131");
			wr.writeAttribute("xmlns:xsi",
					"http://www.w3.org/2001/XMLSchema-instance");
			wr.writeAttribute("xsi:schemaLocation",
					"http://www.witsml.org/schemas/131 ../obj_well.xsd");
			// This only records the default binding in the writer's namespace context and writes
			// no second xmlns attribute. Children written by plain local name fall into the
			// namespace of the root's xmlns attribute through ordinary XML scoping.
			wr.setDefaultNamespace("http://www.witsml.org/schemas/131");
			wr.writeCharacters("\n");

			// --------------DocumentInformation Start------------------//
			if (wells.getDocInfo() != null) {

				// When document information is present it is written once, before any well, at one
				// tab of indentation. Its child element names begin with capital letters, unlike
				// the elements inside well.
				wr.writeCharacters("\t");
				wr.writeStartElement("documentInfo");
				wr.writeCharacters("\n");

				docInfo = wells.getDocInfo();

				// Only null is tested here and in the guards below. An empty string still produces
				// a DocumentName element with no text.
				if (docInfo.getDocumentName() != null) {
					wr.writeCharacters("\t\t");
					wr.writeStartElement("DocumentName");
					// writeCharacters escapes markup characters in values, so "A&B" is stored as
					// "A&amp;B". Callers pass raw text, not pre-escaped text.
					wr.writeCharacters(docInfo.getDocumentName());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				// FileCreationInformation is written whenever documentInfo is, even when all three
				// of its children are null; in that case the wrapper holds only whitespace.
				wr.writeCharacters("\t\t");
				wr.writeStartElement("FileCreationInformation");
				wr.writeCharacters("\n");

				if (docInfo.getFileCreationDate() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("FileCreationDate");
					wr.writeCharacters(docInfo.getFileCreationDate());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (docInfo.getSoftwareName() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("SoftwareName");
					wr.writeCharacters(docInfo.getSoftwareName());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				if (docInfo.getFileCreator() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("FileCreator");
					wr.writeCharacters(docInfo.getFileCreator());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// A closing tag takes the indentation of its opening tag: two tabs here close
				// FileCreationInformation, then one tab closes documentInfo, so each end tag lines
				// up with its start tag.
				wr.writeCharacters("\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
				wr.writeCharacters("\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			// --------------DocumentInformation End--------------------//

			// ---------------WellsLevel Start--------------------------//
			if (wells.getWellList() != null) {
				// A null list skips every well. An empty list has the same effect because the loop
				// never runs. Either way the output holds only the root and the document
				// information, if there is any.
				wellList = wells.getWellList();

				Iterator<Well> itrWell = wellList.iterator();
				while (itrWell.hasNext()) {

					// Each list entry becomes one well element at one tab. A null entry fails at
					// the uid getter on the next written line with a NullPointerException, which
					// is reported as code -203.
					currentWell = itrWell.next();

					wr.writeCharacters("\t");
					wr.writeStartElement("well");
					// The uid attribute is written without a guard, unlike the optional fields
					// below. It must be added before the newline character event that follows,
					// because the writer accepts attributes only while the start tag is still
					// open.
					wr.writeAttribute("uid", currentWell.getUidWell());
					wr.writeCharacters("\n");

					// Each scalar field below follows one pattern: skip it when null, otherwise
					// two tabs, start tag, escaped text, end tag, newline. The order of these
					// blocks sets the order of the children inside well, so a new field's block
					// must go where it belongs in that sequence.
					if (currentWell.getNameWell() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("name");
						wr.writeCharacters(currentWell.getNameWell());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getNameLegal() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("nameLegal");
						wr.writeCharacters(currentWell.getNameLegal());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getNumLicense() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("numLicense");
						wr.writeCharacters(currentWell.getNumLicense());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getNumGovt() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("numGovt");
						wr.writeCharacters(currentWell.getNumGovt());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getDTimLicense() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("dTimLicense");
						wr.writeCharacters(currentWell.getDTimLicense());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getField() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("field");
						wr.writeCharacters(currentWell.getField());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getCountry() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("country");
						wr.writeCharacters(currentWell.getCountry());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getState() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("state");
						wr.writeCharacters(currentWell.getState());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getCounty() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("county");
						wr.writeCharacters(currentWell.getCounty());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getRegion() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("region");
						wr.writeCharacters(currentWell.getRegion());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getDistrict() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("district");
						wr.writeCharacters(currentWell.getDistrict());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getBlock() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("block");
						wr.writeCharacters(currentWell.getBlock());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getTimeZone() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("timeZone");
						wr.writeCharacters(currentWell.getTimeZone());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getOperator() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("operator");
						wr.writeCharacters(currentWell.getOperator());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getOperatorDiv() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("operatorDiv");
						wr.writeCharacters(currentWell.getOperatorDiv());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					// pcInterest carries an optional uom attribute, written between the start tag
					// and the text. For example, value 50 with uom "%" gives a pcInterest element
					// with uom="%" and text 50. With a null uom the element appears without the
					// attribute.
					if (currentWell.getPcInterest() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("pcInterest");

						if (currentWell.getPcInterestUom() != null) {
							wr.writeAttribute("uom", currentWell.getPcInterestUom());
						}

						wr.writeCharacters(currentWell.getPcInterest());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getNumApi() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("numAPI");
						wr.writeCharacters(currentWell.getNumApi());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getStatusWell() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("statusWell");
						wr.writeCharacters(currentWell.getStatusWell());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getPurposeWell() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("purposeWell");
						wr.writeCharacters(currentWell.getPurposeWell());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getFluidWell() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("fluidWell");
						wr.writeCharacters(currentWell.getFluidWell());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getDirectionWell() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("directionWell");
						wr.writeCharacters(currentWell.getDirectionWell());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getdTimSpud() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("dTimSpud");
						wr.writeCharacters(currentWell.getdTimSpud());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (currentWell.getdTimPa() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("dTimPa");
						wr.writeCharacters(currentWell.getdTimPa());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					// wellheadElevation can carry uom and datum, and each attribute is added
					// independently, so a value with only a datum gets just the datum attribute. A
					// null value drops the element and both attributes, even when uom or datum is
					// set.
					if (currentWell.getWellheadElevation() != null) {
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

					// ---------------WellDatumList Start-----------------//
					if (currentWell.getWellDatumList() != null) {
						// Datums go between wellheadElevation and groundElevation inside the well.
						// Each list entry becomes one wellDatum element at two tabs, with its
						// children at three tabs.
						wellDatumList = currentWell.getWellDatumList();

						Iterator<WellDatum> itrWDatum = wellDatumList
								.iterator();
						while (itrWDatum.hasNext()) {
							wellDatum = itrWDatum.next();

							wr.writeCharacters("\t\t");
							wr.writeStartElement("wellDatum");
							// uid is written without a guard. The three default flags after it are
							// added only when non-null. Like uid, they must come before the
							// newline that follows, since they belong to the open start tag.
							wr.writeAttribute("uid", wellDatum.getWelldatumUid());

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

							// Datum children come out in this order: name, code, datumName, kinds,
							// wellbore reference, rig reference, elevation, measuredDepth,
							// comment.
							if (wellDatum.getWelldatumName() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("name");
								wr.writeCharacters(wellDatum.getWelldatumName());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							if (wellDatum.getWelldatumCode() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("code");
								wr.writeCharacters(wellDatum.getWelldatumCode());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// datumName gets namingSystem and code attributes when they are set.
							// They are written before the text because attributes cannot follow
							// content.
							if (wellDatum.getDatumName() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("datumName");

								if (wellDatum.getDatumNamNamingSystem() != null) {
									wr.writeAttribute("namingSystem",
											wellDatum.getDatumNamNamingSystem());
								}

								if (wellDatum.getDatumNameCode() != null) {
									wr.writeAttribute("code",
											wellDatum.getDatumNameCode());
								}

								// The name is the whole text content of datumName, with no
								// leading line break.
								wr.writeCharacters(wellDatum.getDatumName());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// The wellbore and rig references after this block do not depend on
							// the kind list.
							if (wellDatum.getKindList() != null) {
								// The datum's own list replaces the working kindList. Each
								// non-null kind becomes its own kind element at three tabs and
								// null entries are skipped, so ["a", null, "b"] yields two kind
								// elements. An empty list writes nothing.
								kindList = wellDatum.getKindList();
								Iterator<String> itrKind = kindList.iterator();

								while (itrKind.hasNext()) {
									String kind = itrKind.next();
									if (kind != null) {
										wr.writeCharacters("\t\t\t");
										wr.writeStartElement("kind");
										wr.writeCharacters(kind);
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
								}
							}

							// The wellbore wrapper is written whenever the reference object
							// exists, even if both its children are null, and in that case it
							// holds only whitespace.
							if (wellDatum.getRefWellWellbore() != null) {
								refWellWellbore = wellDatum
										.getRefWellWellbore();
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("wellbore");
								wr.writeCharacters("\n");

								// The uidRef attribute comes from a separate getter, and whether
								// it is written depends on the reference text being non-null, not
								// on the uidRef value itself. The reference name becomes the
								// element text.
								if (refWellWellbore.getWellboreReference() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("wellboreReference");
									wr.writeAttribute(
											"uidRef",
											refWellWellbore
													.getWellboreReferenceUidref());
									wr.writeCharacters(refWellWellbore
											.getWellboreReference());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								// wellParent follows the same rule as wellboreReference: it is
								// present when the parent name is non-null, and its uidRef
								// attribute is taken from the paired uid getter.
								if (refWellWellbore
										.getRefWellWellboreWellParent() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("wellParent");

									wr.writeAttribute(
											"uidRef",
											refWellWellbore
													.getRefWellWellboreWellParentUidref());
									wr.writeCharacters(refWellWellbore
											.getRefWellWellboreWellParent());

									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								// Three tabs line up the closing wellbore tag with its start tag,
								// while its children sit one level deeper at four tabs.
								wr.writeCharacters("\t\t\t");
								wr.writeEndElement();
								wr.writeCharacters("\n");

							}

							// The rig reference mirrors the wellbore one. A rig wrapper is written
							// whenever the object exists, followed by up to three named
							// references, each present only when its name is non-null and each
							// carrying a uidRef attribute.
							if (wellDatum.getRefWellBoreRig() != null) {
								refWellBoreRig = wellDatum.getRefWellBoreRig();
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("rig");
								wr.writeCharacters("\n");

								// rigReference depends on the rig name; its uidRef comes from the
								// rig uid getter.
								if (refWellBoreRig.getRefRigRigName() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("rigReference");
									wr.writeAttribute(
											"uidRef",
											refWellBoreRig.getRefRigRigUidRef());

									wr.writeCharacters(refWellBoreRig
											.getRefRigRigName());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (refWellBoreRig.getRefRigWellboreName() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("wellboreParent");
									wr.writeAttribute(
											"uidRef",
											refWellBoreRig
													.getRefRigWellboreUidRef());
									wr.writeCharacters(refWellBoreRig
											.getRefRigWellboreName());

									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								// This wellParent uses the same element name as the one in the
								// wellbore block above, but it reads the rig object's well name
								// and well uid.
								if (refWellBoreRig.getRefRigWellName() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("wellParent");
									wr.writeAttribute("uidRef",
											refWellBoreRig.getRefRigWellUidref());
									wr.writeCharacters(refWellBoreRig
											.getRefRigWellName());

									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								wr.writeCharacters("\t\t\t");
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// elevation and measuredDepth each take optional uom and datum
							// attributes. For example, elevation 30.5 with uom m and no datum
							// writes an elevation element with uom="m" and text 30.5, and no datum
							// attribute.
							if (wellDatum.getElevation() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("elevation");

								if (wellDatum.getElevationUom() != null) {
									wr.writeAttribute("uom",
											wellDatum.getElevationUom());
								}
								if (wellDatum.getElevationDatum() != null) {
									wr.writeAttribute("datum",
											wellDatum.getElevationDatum());
								}

								wr.writeCharacters(wellDatum.getElevation());

								wr.writeEndElement();
								wr.writeCharacters("\n");

							}

							if (wellDatum.getMeasuredDepth() != null) {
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

							// comment is the last child of a datum, so anything new for a datum
							// that must follow comment goes after this block.
							if (wellDatum.getComment() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("comment");
								wr.writeCharacters(wellDatum.getComment());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// Closes wellDatum at two tabs. The writer matches end tags against
							// its own element stack, so a missing or extra writeEndElement
							// anywhere in the datum block would close the wrong element and shift
							// every later tag.
							wr.writeCharacters("\t\t");
							wr.writeEndElement();
							wr.writeCharacters("\n");

						}
					}

					// ---------------WellDatumList Ends-------------------//

					if (currentWell.getGroundElevation() != null) {
						// groundElevation and waterDepth come after all datums and use the same
						// independent uom-and-datum attribute pattern as wellheadElevation.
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

					if (currentWell.getWaterDepth() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("waterDepth");

						if (currentWell.getWaterDepthUom() != null) {
							wr.writeAttribute("uom",
									currentWell.getWaterDepthUom());
						}
						if (currentWell.getWaterDepthDatum() != null) {
							wr.writeAttribute("datum",
									currentWell.getWaterDepthDatum());
						}

						wr.writeCharacters(currentWell.getWaterDepth());

						wr.writeEndElement();
						wr.writeCharacters("\n");

					}

					// ---------------wellLocationList Start---------------//
					if (currentWell.getWellLocationList() != null) {
						// Each well location becomes a wellLocation at two tabs with children at
						// three. The same field sequence is repeated for reference-point locations
						// further down, one tab deeper, so a field added here usually needs adding
						// there as well.
						wellLocationList = currentWell.getWellLocationList();
						Iterator<Location> itrWLoc = wellLocationList
								.iterator();

						while (itrWLoc.hasNext()) {
							wellLocation = itrWLoc.next();

							wr.writeCharacters("\t\t");
							wr.writeStartElement("wellLocation");
							// The location uid is written without a guard, while each child field
							// is guarded.
							wr.writeAttribute("uid",
									wellLocation.getLocationUid());
							wr.writeCharacters("\n");

							// Here wellCRS is a named reference to a coordinate system with an
							// optional uidRef attribute. It is separate from the full wellCRS
							// definitions written later inside the same well.
							if (wellLocation.getWellcrs() != null) {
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

							// The coordinates follow in this order: latitude, longitude, easting,
							// northing, westing, southing, projectedX, projectedY, localX, localY.
							// Each has an optional uom attribute and is left out when its value is
							// null.
							if (wellLocation.getLatitude() != null) {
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

							if (wellLocation.getLongitude() != null) {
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

							if (wellLocation.getEasting() != null) {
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

							if (wellLocation.getNorthing() != null) {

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

							if (wellLocation.getWesting() != null) {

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

							if (wellLocation.getSouthing() != null) {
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

							if (wellLocation.getProjectedX() != null) {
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

							if (wellLocation.getProjectedY() != null) {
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

							if (wellLocation.getLocalX() != null) {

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

							if (wellLocation.getLocalY() != null) {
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

							// original and description take no attributes, and description ends
							// the location's list of children.
							if (wellLocation.getOriginal() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("original");

								wr.writeCharacters(wellLocation.getOriginal());

								wr.writeEndElement();
								wr.writeCharacters("\n");

							}

							if (wellLocation.getDescription() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("description");
								wr.writeCharacters(wellLocation.getDescription());
								wr.writeEndElement();
								wr.writeCharacters("\n");

							}

							// Closes wellLocation at the same two tabs as its start tag before the
							// loop moves to the next location.
							wr.writeCharacters("\t\t");
							wr.writeEndElement();
							wr.writeCharacters("\n");

						}
					}
					// ------------------wellLocationList Ends--------------//

					// ------------------refPointList Starts----------------//
					if (currentWell.getRefPointList() != null) {
						// Reference points come after well locations. Each becomes a
						// referencePoint at two tabs whose children are name, type, elevation,
						// measuredDepth, nested locations and description, in that order.
						referencePointList = currentWell.getRefPointList();

						Iterator<ReferencePoint> itrRef = referencePointList
								.iterator();
						while (itrRef.hasNext()) {

							referencePoint = itrRef.next();
							wr.writeCharacters("\t\t");
							wr.writeStartElement("referencePoint");
							// Unlike the well and location uids, the reference point uid is
							// guarded, and the attribute is left out when it is null.
							if (referencePoint.getReferencePointUid() != null) {
								wr.writeAttribute("uid",
										referencePoint.getReferencePointUid());

							}
							wr.writeCharacters("\n");

							if (referencePoint.getReferencePointName() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("name");
								wr.writeCharacters(referencePoint
										.getReferencePointName());

								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							if (referencePoint.getReferencePointType() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("type");
								wr.writeCharacters(referencePoint
										.getReferencePointType());

								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// elevation and measuredDepth here use the same independent uom and
							// datum attributes as on a datum.
							if (referencePoint.getElevation() != null) {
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

								wr.writeCharacters(referencePoint
										.getElevation());

								wr.writeEndElement();
								wr.writeCharacters("\n");

							}

							if (referencePoint.getMeasuredDepth() != null) {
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

								wr.writeCharacters(referencePoint
										.getMeasuredDepth());

								wr.writeEndElement();
								wr.writeCharacters("\n");

							}

							// ----------------locationList starts-----------//
							if (referencePoint.getLocationList() != null) {
								// Locations inside a reference point use the element name location
								// instead of wellLocation and sit at three tabs, with their
								// children at four. The field order and null guards match the
								// wellLocation block.
								locationList = referencePoint.getLocationList();

								Iterator<Location> itrLoc = locationList
										.iterator();
								while (itrLoc.hasNext()) {
									location = itrLoc.next();

									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("location");

									// As with wellLocation, the uid attribute is written without a
									// guard, before the newline that ends the open start tag.
									wr.writeAttribute("uid",
											location.getLocationUid());

									wr.writeCharacters("\n");

									if (location.getWellcrs() != null) {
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

									if (location.getLatitude() != null) {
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

									if (location.getLongitude() != null) {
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

									if (location.getEasting() != null) {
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

									if (location.getNorthing() != null) {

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

									if (location.getWesting() != null) {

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

									if (location.getSouthing() != null) {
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

									if (location.getProjectedX() != null) {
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

									if (location.getProjectedY() != null) {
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

									if (location.getLocalX() != null) {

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

									if (location.getLocalY() != null) {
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

									if (location.getOriginal() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("original");

										wr.writeCharacters(location.getOriginal());

										wr.writeEndElement();
										wr.writeCharacters("\n");

									}

									if (location.getDescription() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("description");
										wr.writeCharacters(location.getDescription());
										wr.writeEndElement();
										wr.writeCharacters("\n");

									}

									// Three tabs close location in line with its start tag.
									wr.writeCharacters("\t\t\t");
									wr.writeEndElement();
									wr.writeCharacters("\n");

								}
							}

							// ------------------locationList ends----------//

							if (referencePoint.getReferencepointDescription() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("description");
								wr.writeCharacters(referencePoint
										.getReferencepointDescription());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// Closes referencePoint at two tabs before the next reference point.
							wr.writeCharacters("\t\t");
							wr.writeEndElement();
							wr.writeCharacters("\n");

						}
					}
					// ------------------refPointList ends------------------//

					// ---------------WellCRSList starts---------------//

					if (currentWell.getWellCrsList() != null) {
						// CRS definitions come after the reference points. Each entry becomes a
						// wellCRS element at two tabs holding a name, at most one CRS body and a
						// description.
						wellCrsList = currentWell.getWellCrsList();

						Iterator<WellCrs> itrWCrs = wellCrsList.iterator();
						// only the first of mapProjection, geographic and localCRS is written
						boolean crs;

						while (itrWCrs.hasNext()) {
							// The flag is reset for each entry so that every wellCRS can get its
							// own body. Example: an entry with both a projection and a local CRS
							// writes mapProjection and sets the flag, so the localCRS check then
							// fails; an entry with only a local CRS writes localCRS.
							crs = false;
							wellCrs = itrWCrs.next();

							wr.writeCharacters("\t\t");
							wr.writeStartElement("wellCRS");

							// The uid attribute is optional here and is left out when it is null.
							if (wellCrs.getWellcrsUid() != null) {
								wr.writeAttribute("uid", wellCrs.getWellcrsUid());

							}

							wr.writeCharacters("\n");

							if (wellCrs.getWellcrsName() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("name");
								wr.writeCharacters(wellCrs.getWellcrsName());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// A projection has first claim on the body, and setting the flag here
							// blocks the geographic and local blocks below for this entry.
							if (wellCrs.getProjection() != null && !crs) {
								crs = true;
								projection = wellCrs.getProjection();
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("mapProjection");
								wr.writeCharacters("\n");

								// nameCRS takes namingSystem and code attributes from the
								// projection's naming-system and code getters, which are separate
								// from the projectionCode element that follows.
								if (projection.getNameCRS() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("nameCRS");

									if (projection
											.getMprojectionNamingSystem() != null) {
										wr.writeAttribute("namingSystem",
												projection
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

								if (projection.getProjectionCode() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("projectionCode");

									wr.writeCharacters(projection
											.getProjectionCode());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								// projectedFrom holds the source CRS as text, with an optional
								// uidRef attribute.
								if (projection.getProjectedFrom() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("projectedFrom");

									if (projection.getWellcrsUidRef() != null) {
										wr.writeAttribute("uidRef",
												projection.getWellcrsUidRef());
									}

									wr.writeCharacters(projection
											.getProjectedFrom());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								// The numeric settings from stdParallel1 through spheroidRadius
								// share one pattern: the element is left out when the value is
								// null, it carries an optional uom attribute, and the value
								// becomes its text.
								if (projection.getStdParallel1() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("stdParallel1");

									if (projection.getStdParallel1Uom() != null) {
										wr.writeAttribute("uom",
												projection.getStdParallel1Uom());
									}

									wr.writeCharacters(projection
											.getStdParallel1());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (projection.getStdParallel2() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("stdParallel2");

									if (projection.getStdParallel2Uom() != null) {
										wr.writeAttribute("uom",
												projection.getStdParallel2Uom());
									}

									wr.writeCharacters(projection
											.getStdParallel2());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (projection.getCentralMeridian() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("centralMeridian");
									if (projection.getCentralMeridianUom() != null) {
										wr.writeAttribute("uom",
												projection.getCentralMeridianUom());
									}

									wr.writeCharacters(projection
											.getCentralMeridian());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (projection.getOriginLatitude() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("originLatitude");
									if (projection.getOriginLatitudeUom() != null) {
										wr.writeAttribute("uom",
												projection.getOriginLatitudeUom());
									}
									wr.writeCharacters(projection
											.getOriginLatitude());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (projection.getOriginLongitude() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("originLongitude");
									if (projection.getOriginLongitudeUom() != null) {
										wr.writeAttribute("uom",
												projection.getOriginLongitudeUom());
									}
									wr.writeCharacters(projection
											.getOriginLongitude());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (projection.getLatitude1() != null) {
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

								if (projection.getLongitude1() != null) {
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

								if (projection.getLatitude2() != null) {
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

								if (projection.getLongitude2() != null) {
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

								if (projection.getLatitudeForScale() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("latitudeForScale");
									if (projection.getLatitudeForScaleUom() != null) {
										wr.writeAttribute("uom",
												projection.getLatitudeForScaleUom());
									}
									wr.writeCharacters(projection
											.getLatitudeForScale());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (projection.getLongitudeForScale() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("longitudeForScale");
									if (projection.getLongitudeForScaleUom() != null) {
										wr.writeAttribute("uom",
												projection.getLongitudeForScaleUom());
									}
									wr.writeCharacters(projection
											.getLongitudeForScale());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (projection.getTrueScaleLatitude() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("trueScaleLatitude");

									if (projection.getTrueScaleLatitudeUom() != null) {
										wr.writeAttribute("uom",
												projection.getTrueScaleLatitudeUom());
									}
									wr.writeCharacters(projection
											.getTrueScaleLatitude());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (projection.getSpheroidRadius() != null) {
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

								// scaleFactor, methodVariant, zone, NADType and hemisphere are
								// plain text elements with no attributes.
								if (projection.getScaleFactor() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("scaleFactor");

									wr.writeCharacters(projection.getScaleFactor());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (projection.getMethodVariant() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("methodVariant");

									wr.writeCharacters(projection.getMethodVariant());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (projection.getPerspectiveHeight() != null) {

									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("perspectiveHeight");
									if (projection.getPerspectiveHeightUom() != null) {
										wr.writeAttribute("uom",
												projection.getPerspectiveHeightUom());
									}

									wr.writeCharacters(projection
											.getPerspectiveHeight());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (projection.getZone() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("zone");

									wr.writeCharacters(projection.getZone());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (projection.getNadType() != null) {

									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("NADType");

									wr.writeCharacters(projection.getNadType());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								// falseEasting, falseNorthing and bearing each take an optional
								// uom attribute in the same way as the angular settings above.
								if (projection.getFalseEasting() != null) {

									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("falseEasting");
									if (projection.getFalseEastingUom() != null) {
										wr.writeAttribute("uom",
												projection.getFalseEastingUom());
									}

									wr.writeCharacters(projection
											.getFalseEasting());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (projection.getFalseNorthing() != null) {

									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("falseNorthing");
									if (projection.getFalseNorthingUom() != null) {
										wr.writeAttribute("uom",
												projection.getFalseNorthingUom());
									}

									wr.writeCharacters(projection
											.getFalseNorthing());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (projection.getBearing() != null) {

									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("bearing");

									if (projection.getBearingUom() != null) {
										wr.writeAttribute("uom",
												projection.getBearingUom());
									}

									wr.writeCharacters(projection.getBearing());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (projection.getHemisphere() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("hemisphere");
									wr.writeCharacters(projection.getHemisphere());
									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (projection.getDescription() != null) {

									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("description");
									wr.writeCharacters(projection.getDescription());
									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								// Each parameter with a non-null value becomes a parameter element
								// at four tabs, with index, name, uom and description as optional
								// attributes. An entry whose value is null is dropped completely,
								// even if its attributes are set.
								if (projection.getParamList() != null) {
									paramList = projection.getParamList();

									Iterator<Parameter> itrParam = paramList
											.iterator();
									while (itrParam.hasNext()) {

										parameter = itrParam.next();

										if (parameter.getParamValue() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("parameter");

											if (parameter.getIndex() != null) {
												wr.writeAttribute(
														"index",
														parameter.getIndex() == null ? ""
																: parameter
																		.getIndex());
											}

											if (parameter.getName() != null) {
												wr.writeAttribute("name",
														parameter.getName());
											}

											if (parameter.getUom() != null) {
												wr.writeAttribute("uom",
														parameter.getUom());
											}

											if (parameter.getDescription() != null) {
												wr.writeAttribute("description",
														parameter
																.getDescription());
											}

											// The value becomes the text content only after all
											// four attributes, because the writer does not accept
											// attributes once text has been written.
											wr.writeCharacters(parameter
													.getParamValue());

											wr.writeEndElement();
											wr.writeCharacters("\n");

										}

									}
								}

								// Closes mapProjection at three tabs, after its parameters.
								wr.writeCharacters("\t\t\t");
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// A geographic body is written only when the entry has a geodetic
							// model and no projection was written above for this entry.
							if (wellCrs.getGeoDeticModel() != null && !crs) {
								crs = true;
								geoDeticModel = wellCrs.getGeoDeticModel();
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("geographic");
								wr.writeCharacters("\n");

								// nameCRS gets optional namingSystem and code attributes, followed
								// by the CRS name as text.
								if (geoDeticModel.getGeoDeticModelNamecrs() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("nameCRS");

									if (geoDeticModel
											.getGeoDeticModelNamingSystem() != null) {
										wr.writeAttribute("namingSystem",
												geoDeticModel
														.getGeoDeticModelNamingSystem());
									}

									if (geoDeticModel.getGeoDeticDatumCode() != null) {
										wr.writeAttribute("code",
												geoDeticModel.getGeoDeticDatumCode());
									}

									wr.writeCharacters(geoDeticModel
											.getGeoDeticModelNamecrs());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (geoDeticModel.getGeoDeticDatumCode() != null) {

									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("geodeticDatumCode");

									wr.writeCharacters(geoDeticModel
											.getGeoDeticDatumCode());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								// The x, y and z translations and rotations each carry an optional
								// uom attribute. scaleFactor and ellipsoidCode further down have
								// no attributes.
								if (geoDeticModel.getXTranslation() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("xTranslation");

									if (geoDeticModel.getXTranslationUom() != null) {
										wr.writeAttribute("uom",
												geoDeticModel.getXTranslationUom());
									}

									wr.writeCharacters(geoDeticModel
											.getXTranslation());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (geoDeticModel.getYTranslation() != null) {

									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("yTranslation");

									if (geoDeticModel.getYTranslationUom() != null) {
										wr.writeAttribute("uom",
												geoDeticModel.getYTranslationUom());
									}

									wr.writeCharacters(geoDeticModel
											.getYTranslation());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (geoDeticModel.getZTranslation() != null) {

									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("zTranslation");

									if (geoDeticModel.getZTranslationUom() != null) {
										wr.writeAttribute("uom",
												geoDeticModel.getZTranslationUom());
									}

									wr.writeCharacters(geoDeticModel
											.getZTranslation());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (geoDeticModel.getXRotation() != null) {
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

								if (geoDeticModel.getYRotation() != null) {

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

								if (geoDeticModel.getZRotation() != null) {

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

								if (geoDeticModel.getScaleFactor() != null) {

									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("scaleFactor");

									wr.writeCharacters(geoDeticModel.getScaleFactor());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (geoDeticModel.getEllipsoidCode() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("ellipsoidCode");

									wr.writeCharacters(geoDeticModel.getEllipsoidCode());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								// The semi-major axis takes an optional uom, while the inverse
								// flattening that follows is written as bare text.
								if (geoDeticModel.getEllipsoidSemiMajorAxis() != null) {

									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("ellipsoidSemiMajorAxis");

									if (geoDeticModel.getEllipsoidSemiMajorAxisUom() != null) {
										wr.writeAttribute("uom",
												geoDeticModel.getEllipsoidSemiMajorAxisUom());
									}
									wr.writeCharacters(geoDeticModel
											.getEllipsoidSemiMajorAxis());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (geoDeticModel.getEllipsoidInverseFlattening() != null) {

									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("ellipsoidInverseFlattening");

									wr.writeCharacters(geoDeticModel
											.getEllipsoidInverseFlattening());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								// Closes geographic at three tabs.
								wr.writeCharacters("\t\t\t");
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// localCRS is the last choice. It is written only when this entry had
							// neither a projection nor a geodetic model.
							if (wellCrs.getLocalCrs() != null && !crs) {
								crs = true;
								localCrs = wellCrs.getLocalCrs();
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("localCRS");
								wr.writeCharacters("\n");

								// usesWellAsOrigin is written as whatever text the model holds; no
								// conversion to a boolean is done here.
								if (localCrs.getUsesWellAsOrigin() != null) {

									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("usesWellAsOrigin");

									wr.writeCharacters(localCrs.getUsesWellAsOrigin());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								// origin carries an optional uidRef attribute pointing at the
								// referenced object.
								if (localCrs.getOrigin() != null) {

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

								if (localCrs.getOriginDescription() != null) {

									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("originDescription");

									wr.writeCharacters(localCrs
											.getOriginDescription());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								// yAxisAzimuth can carry both a uom and a northDirection
								// attribute, each added independently.
								if (localCrs.getYAxisAzimuth() != null) {

									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("yAxisAzimuth");
									if (localCrs.getYAxisAzimuthUom() != null) {
										wr.writeAttribute("uom",
												localCrs.getYAxisAzimuthUom());
									}
									if (localCrs.getYAxisAzimuthNorthDirection() != null) {
										wr.writeAttribute("northDirection",
												localCrs.getYAxisAzimuthNorthDirection());
									}
									wr.writeCharacters(localCrs.getYAxisAzimuth());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (localCrs.getYAxisDescription() != null) {

									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("yAxisDescription");

									wr.writeCharacters(localCrs.getYAxisDescription());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								if (localCrs.getXrotationCounterClockwise() != null) {

									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("xRotationCounterClockwise");

									wr.writeCharacters(localCrs.getXrotationCounterClockwise());

									wr.writeEndElement();
									wr.writeCharacters("\n");

								}

								wr.writeCharacters("\t\t\t");
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// The CRS description comes after the body, whichever of the three
							// bodies was chosen, or none.
							if (wellCrs.getWellcrsDescription() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("description");
								wr.writeCharacters(wellCrs.getWellcrsDescription());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// Closes wellCRS at two tabs before the next entry, which resets the
							// flag again.
							wr.writeCharacters("\t\t");
							wr.writeEndElement();
							wr.writeCharacters("\n");

						}
					}

					// ---------------WellCRSList Ends---------------//

					// --------------commonData starts--------------//
					if (currentWell.getCommonData() != null) {
						// commonData is the last child of each well. Its five fields are plain
						// text elements at three tabs, each left out when null.
						commonData = currentWell.getCommonData();

						wr.writeCharacters("\t\t");
						wr.writeStartElement("commonData");
						wr.writeCharacters("\n");

						if (commonData.getSourceName() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("sourceName");
							wr.writeCharacters(commonData.getSourceName());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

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

						if (commonData.getItemState() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("itemState");
							wr.writeCharacters(commonData.getItemState());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						if (commonData.getComments() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("comments");
							wr.writeCharacters(commonData.getComments());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						wr.writeCharacters("\t\t");
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// --------------commonData ends--------------//

					wr.writeCharacters("\t");
					wr.writeEndElement();
					wr.writeCharacters("\n");

				}
			}
			// ---------------WellsLevel Ends---------------------------//

			wr.writeEndElement();
			wr.writeCharacters("\n");
			// writeEndDocument follows the explicit root close. flush then pushes any buffered
			// bytes into the byte buffer before close releases the writer, so toByteArray below
			// sees the complete document.
			wr.writeEndDocument();
			wr.flush();
			wr.close();
		} catch (WITSMLExceptions we) {
			// Because writeXML declares no throws clause, WITSMLExceptions must be unchecked. One
			// raised inside the try is replaced by a new instance built from the CODE constant
			// alone.
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		} catch (XMLStreamException xe) {
			// Any XMLStreamException from creating or driving the writer is reported as code -302.
			throw new WITSMLExceptions((short) -302);
		} catch (IndexOutOfBoundsException ibe) {
			// This catch must come before the general Exception clause, because Java rejects a
			// catch for a subclass placed after its superclass. It maps to code -304.
			throw new WITSMLExceptions((short) -304);
		} catch (Exception e) {
			// Every other exception becomes code -203, including a NullPointerException from a
			// null argument or a null list entry.
			throw new WITSMLExceptions((short) -203);
		}

		// Reached only after the try completes, since every catch clause rethrows. The bytes are
		// decoded with the same UTF-8 charset the writer used, so non-ASCII text such as é comes
		// back unchanged in the returned string.
		outPutXml = new String(outPut.toByteArray(), Charset.forName("UTF-8"));

		return outPutXml;
	}

}
