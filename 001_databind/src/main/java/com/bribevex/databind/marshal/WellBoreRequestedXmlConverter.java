/*
 * Serializes a WellBores query result into a WITSML "wellbores" XML string with StAX, writing only
 * those elements whose names appear in the request's tag list. writeWellBoreXmlForGet creates one
 * XMLStreamWriter over an in-memory byte buffer. It passes that writer through writeHeader,
 * writeDocumentInfo and writeWellBoreXml in that order, and writeWellBoreXml calls writeCommonData
 * for each wellbore; every helper appends its elements and returns the same writer. The root
 * element is opened in writeHeader and closed only by the entry method, so each helper must close
 * every element it opens. Indentation is written by hand as tab and newline characters. StAX
 * failures become WITSMLExceptions with code -301 and other failures code -202.
 */
package com.bribevex.databind.marshal;

import com.bribevex.common.exception.WITSMLExceptions;
import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.common.DocumentInfo;
import com.bribevex.core.bo.wellbore.WellBore;
import com.bribevex.core.bo.wellbore.WellBores;

import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Holds no fields; each call builds its own factory, buffer and writer, so calls on one instance
 * do not share output.
 */
public class WellBoreRequestedXmlConverter {

	/**
	 * Returns the whole document as a string. With a null or empty tag list, the result is the
	 * prolog plus an empty wellbores element carrying only its version and namespace attributes.
	 */
	public String writeWellBoreXmlForGet(WellBores wellBores) {

		XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();

		ByteArrayOutputStream outPut = null;

		String outPutXml = new String();

		try {
			outPut = new ByteArrayOutputStream();

			XMLStreamWriter wr = writeHeader(
					xmlOutputFactory.createXMLStreamWriter(outPut, "UTF-8"));
			List<String> requestedTags = wellBores.getTagList();

			// Both helpers run only when at least one tag was requested, so an empty request never
			// reads the document info or the wellbore list.
			if (requestedTags != null && requestedTags.size() > 0) {
				wr = writeDocumentInfo(wellBores, wr);
				wr = writeWellBoreXml(wellBores, wr);
			}

			// Closes the wellbores root opened in writeHeader. This is correct only because every
			// helper leaves its own elements balanced.
			wr.writeEndElement();
			wr.writeEndDocument();

			// Flushes buffered output into the byte stream before it is read. Per the StAX
			// contract, close does not close the underlying ByteArrayOutputStream.
			wr.flush();
			wr.close();

			// Decodes with the same UTF-8 encoding that the writer was created with and that the
			// prolog declares.
			outPutXml = outPut.toString("UTF-8");
		} catch (XMLStreamException e) {
			throw new WITSMLExceptions((short) -301);
		} catch (WITSMLExceptions e) {
			// Rethrown as-is so that a -301 or -202 code raised inside a helper is not replaced by
			// the -202 of the generic catch below.
			throw e;
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}

		return outPutXml;
	}

	/**
	 * Writes the XML prolog and opens the root element. The root stays open on return and is
	 * closed by writeWellBoreXmlForGet.
	 */
	private XMLStreamWriter writeHeader(XMLStreamWriter wr) {
		try {
			wr.writeStartDocument("UTF-8", "1.0");
			wr.writeCharacters("\n");
			wr.writeStartElement("wellbores");

			wr.writeAttribute("version", "1.3.1.1");
			// The namespace declarations are written as ordinary attributes, so they appear
			// literally on the root start tag.
			wr.writeAttribute("xmlns", "http://www.witsml.org/schemas/131");
			wr.writeAttribute("xmlns:xsi",
					"http://www.w3.org/2001/XMLSchema-instance");
			wr.writeAttribute("xsi:schemaLocation",
					"http://www.witsml.org/schemas/131 ../obj_wellbore.xsd");
			// Only binds the default namespace in the writer's context and writes nothing itself;
			// the declaration in the output comes from the xmlns attribute above.
			wr.setDefaultNamespace("http://www.witsml.org/schemas/131");
			wr.writeCharacters("\n");
			return wr;
		} catch (XMLStreamException e) {
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}
	}

	/**
	 * Writes a documentInfo element only when the collection has document info and the tag list
	 * contains "documentInfo". Each child element is further gated by its own tag name and a
	 * non-null value.
	 */
	private XMLStreamWriter writeDocumentInfo(WellBores wellBores,
			XMLStreamWriter wr) {

		if (null != wellBores.getDocInfo()
				&& wellBores.getTagList() != null) {
			List<String> requestedTags = wellBores.getTagList();
			if (requestedTags.size() > 0) {
				if (requestedTags.contains("documentInfo")) {
					DocumentInfo docInfo = new DocumentInfo();
					docInfo = wellBores.getDocInfo();
					try {
						wr.writeStartElement("documentInfo");
						wr.writeCharacters("\n");
						if (requestedTags.contains("DocumentName")
								&& docInfo.getDocumentName() != null) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("DocumentName");
							wr.writeCharacters(docInfo.getDocumentName());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						// The FileCreationInformation wrapper is written whenever its tag is
						// requested, even if none of its three children qualify. In that case the
						// output holds an empty wrapper element.
						if (requestedTags.contains("FileCreationInformation")) {
							wr.writeCharacters("\t\t");
							wr.writeStartElement("FileCreationInformation");
							wr.writeCharacters("\n");
							if (requestedTags.contains("FileCreationDate")
									&& docInfo.getFileCreationDate() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("FileCreationDate");
								wr.writeCharacters(docInfo.getFileCreationDate());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (requestedTags.contains("SoftwareName")
									&& docInfo.getSoftwareName() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("SoftwareName");
								wr.writeCharacters(docInfo.getSoftwareName());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							if (requestedTags.contains("FileCreator")
									&& docInfo.getFileCreator() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("FileCreator");
								wr.writeCharacters(docInfo.getFileCreator());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// Closes FileCreationInformation at the same two-tab depth at which it
							// was opened.
							wr.writeCharacters("\t\t");
							wr.writeEndElement();
							wr.writeCharacters("\n");

						}

						// Closes documentInfo at one tab of depth, matching the wellbore elements
						// that follow.
						wr.writeCharacters("\t");
						wr.writeEndElement();
						wr.writeCharacters("\n");

					} catch (XMLStreamException e) {
						throw new WITSMLExceptions((short) -301);
					} catch (Exception e) {
						throw new WITSMLExceptions((short) -202);
					}
				}
			}
		}

		return wr;
	}

	/**
	 * Writes one wellbore element per entry, always with uid and uidWell attributes. Its optional
	 * children follow in a fixed order, and each needs both its tag in the request and a non-null
	 * value.
	 */
	private XMLStreamWriter writeWellBoreXml(WellBores wellBores,
			XMLStreamWriter wr) {

		List<String> requestedTags = wellBores.getTagList();
		try {
			// A null wellbore list raises a NullPointerException here, which the generic catch
			// reports as code -202.
			if (wellBores.getWellBoreList().size() > 0) {

				for (WellBore welBore : wellBores.getWellBoreList()) {

					wr.writeCharacters("\t");
					wr.writeStartElement("wellbore");
					wr.writeAttribute("uid", welBore.getUidWellBore());
					wr.writeAttribute("uidWell", welBore.getUidWell());

					// Each optional child writes its newline and indent before its start tag. As a
					// result, the last child written has no trailing newline, and the wellbore's
					// closing indent follows it on the same line.
					if (requestedTags.contains("nameWell")
							&& welBore.getNameWell() != null) {
						wr.writeCharacters("\n");
						wr.writeCharacters("\t\t");
						wr.writeStartElement("nameWell");
						wr.writeCharacters(welBore.getNameWell() == null ? ""
								: welBore.getNameWell());
						wr.writeEndElement();
					}

					if (requestedTags.contains("name")
							&& welBore.getNameWellBore() != null) {
						wr.writeCharacters("\n");
						wr.writeCharacters("\t\t");
						wr.writeStartElement("name");
						wr.writeCharacters(
								welBore.getNameWellBore() == null ? ""
										: welBore.getNameWellBore());
						wr.writeEndElement();
					}

					// parentWellbore does not check the tag list; it is written whenever the
					// wellbore has a parent. Unlike its neighbours, it places its newline after
					// the element instead of before it.
					if (welBore.getParentWellBore() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("parentWellbore");
						if (welBore.getParentWellBoreUidref() != null) {
							wr.writeAttribute("uidRef",
									welBore.getParentWellBoreUidref());
						}
						wr.writeCharacters(welBore.getParentWellBore());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (requestedTags.contains("number")
							&& welBore.getNumberWellBore() != null) {
						wr.writeCharacters("\n");
						wr.writeCharacters("\t\t");
						wr.writeStartElement("number");
						wr.writeCharacters(welBore.getNumberWellBore());
						wr.writeEndElement();
					}

					if ((requestedTags.contains("suffixAPI")
							&& welBore.getSuffixApi() != null)) {
						wr.writeCharacters("\n");
						wr.writeCharacters("\t\t");
						wr.writeStartElement("suffixAPI");
						wr.writeCharacters(welBore.getSuffixApi());
						wr.writeEndElement();
					}

					if ((requestedTags.contains("numGovt")
							&& welBore.getNumGovt() != null)) {
						wr.writeCharacters("\n");
						wr.writeCharacters("\t\t");
						wr.writeStartElement("numGovt");
						wr.writeCharacters(welBore.getNumGovt());
						wr.writeEndElement();
					}

					if ((requestedTags.contains("statusWellbore")
							&& welBore.getStatusWellBore() != null)) {
						wr.writeCharacters("\n");
						wr.writeCharacters("\t\t");
						wr.writeStartElement("statusWellbore");
						wr.writeCharacters(welBore.getStatusWellBore());
						wr.writeEndElement();
					}

					if ((requestedTags.contains("purposeWellbore")
							&& welBore.getPurposeWellBore() != null)) {
						wr.writeCharacters("\n");
						wr.writeCharacters("\t\t");
						wr.writeStartElement("purposeWellbore");
						wr.writeCharacters(welBore.getPurposeWellBore());
						wr.writeEndElement();
					}

					if ((requestedTags.contains("typeWellbore")
							&& welBore.getTypeWellBore() != null)) {
						wr.writeCharacters("\n");
						wr.writeCharacters("\t\t");
						wr.writeStartElement("typeWellbore");
						wr.writeCharacters(welBore.getTypeWellBore());
						wr.writeEndElement();
					}

					if ((requestedTags.contains("shape")
							&& welBore.getShape() != null)) {
						wr.writeCharacters("\n");
						wr.writeCharacters("\t\t");
						wr.writeStartElement("shape");
						wr.writeCharacters(welBore.getShape());
						wr.writeEndElement();
					}
					if ((requestedTags.contains("dTimKickoff")
							&& welBore.getdTimKickoff() != null)) {
						wr.writeCharacters("\n");
						wr.writeCharacters("\t\t");
						wr.writeStartElement("dTimKickoff");
						wr.writeCharacters(welBore.getdTimKickoff());
						wr.writeEndElement();
					}

					if ((requestedTags.contains("achievedTD")
							&& welBore.getAchievedTD() != null)) {
						wr.writeCharacters("\n");
						wr.writeCharacters("\t\t");
						wr.writeStartElement("achievedTD");
						wr.writeCharacters(welBore.getAchievedTD());
						wr.writeEndElement();
					}

					// For measure elements, uom and datum must be written after writeStartElement
					// and before writeCharacters, because StAX accepts attributes only while the
					// start tag is still open. Each attribute is omitted when its value is null.
					if ((requestedTags.contains("mdCurrent")
							&& welBore.getMdCurrent() != null)) {
						wr.writeCharacters("\n");
						wr.writeCharacters("\t\t");
						wr.writeStartElement("mdCurrent");
						if (welBore.getWellBoreMdcurrentUom() != null) {
							wr.writeAttribute("uom",
									welBore.getWellBoreMdcurrentUom());
						}
						if (welBore.getWellBoreMdcurrentDatum() != null) {
							wr.writeAttribute("datum",
									welBore.getWellBoreMdcurrentDatum());
						}
						wr.writeCharacters(welBore.getMdCurrent());
						wr.writeEndElement();
					}

					if ((requestedTags.contains("tvdCurrent")
							&& welBore.getTvdCurrent() != null)) {
						wr.writeCharacters("\n");
						wr.writeCharacters("\t\t");
						wr.writeStartElement("tvdCurrent");
						if (welBore.getWellBoreTvdcurrentUom() != null) {
							wr.writeAttribute("uom",
									welBore.getWellBoreTvdcurrentUom());
						}
						if (welBore.getWellBoreTvdcurrentDatum() != null) {
							wr.writeAttribute("datum",
									welBore.getWellBoreTvdcurrentDatum());
						}
						wr.writeCharacters(welBore.getTvdCurrent());
						wr.writeEndElement();
					}

					if ((requestedTags.contains("mdKickoff")
							&& welBore.getMdKickoff() != null)) {
						wr.writeCharacters("\n");
						wr.writeCharacters("\t\t");
						wr.writeStartElement("mdKickoff");
						if (welBore.getWellBoreMdkickOffUom() != null) {
							wr.writeAttribute("uom",
									welBore.getWellBoreMdkickOffUom());
						}
						if (welBore.getWellBoreMdkickOffDatum() != null) {
							wr.writeAttribute("datum",
									welBore.getWellBoreMdkickOffDatum());
						}
						wr.writeCharacters(welBore.getMdKickoff());
						wr.writeEndElement();
					}

					if ((requestedTags.contains("tvdKickoff")
							&& welBore.getTvdKickoff() != null)) {
						wr.writeCharacters("\n");
						wr.writeCharacters("\t\t");
						wr.writeStartElement("tvdKickoff");
						if (welBore.getWellBoreTvdkickOffUom() != null) {
							wr.writeAttribute("uom",
									welBore.getWellBoreTvdkickOffUom());
						}
						if (welBore.getWellBoreTvdkickOffDatum() != null) {
							wr.writeAttribute("datum",
									welBore.getWellBoreTvdkickOffDatum());
						}
						wr.writeCharacters(welBore.getTvdKickoff());
						wr.writeEndElement();
					}
					if ((requestedTags.contains("mdPlanned")
							&& welBore.getMdPlanned() != null)) {
						wr.writeCharacters("\n");
						wr.writeCharacters("\t\t");
						wr.writeStartElement("mdPlanned");
						if (welBore.getWellBoreMdplannedUom() != null) {
							wr.writeAttribute("uom",
									welBore.getWellBoreMdplannedUom());
						}
						if (welBore.getWellBoreMdplannedDatum() != null) {
							wr.writeAttribute("datum",
									welBore.getWellBoreMdplannedDatum());
						}
						wr.writeCharacters(welBore.getMdPlanned());
						wr.writeEndElement();
					}
					if ((requestedTags.contains("tvdPlanned")
							&& welBore.getTvdPlanned() != null)) {
						wr.writeCharacters("\n");
						wr.writeCharacters("\t\t");
						wr.writeStartElement("tvdPlanned");
						if (welBore.getWellBoreTvdplannedUom() != null) {
							wr.writeAttribute("uom",
									welBore.getWellBoreTvdplannedUom());
						}
						if (welBore.getWellBoreTvdplannedDatum() != null) {
							wr.writeAttribute("datum",
									welBore.getWellBoreTvdplannedDatum());
						}
						wr.writeCharacters(welBore.getTvdPlanned());
						wr.writeEndElement();
					}

					if ((requestedTags.contains("mdSubSeaPlanned")
							&& welBore.getMdSubSeaPlanned() != null)) {
						wr.writeCharacters("\n");
						wr.writeCharacters("\t\t");
						wr.writeStartElement("mdSubSeaPlanned");
						if (welBore.getWellBoreMdsubseaplannedUom() != null) {
							wr.writeAttribute("uom",
									welBore.getWellBoreMdsubseaplannedUom());
						}
						if (welBore.getWellBoreMdsubseaplannedDatum() != null) {
							wr.writeAttribute("datum",
									welBore.getWellBoreMdsubseaplannedDatum());
						}
						wr.writeCharacters(welBore.getMdSubSeaPlanned());
						wr.writeEndElement();
					}
					if ((requestedTags.contains("tvdSubSeaPlanned")
							&& welBore.getTvdSubSeaPlanned() != null)) {
						wr.writeCharacters("\n");
						wr.writeCharacters("\t\t");
						wr.writeStartElement("tvdSubSeaPlanned");
						if (welBore.getWellBoreTvdsubseaplannedUom() != null) {
							wr.writeAttribute("uom",
									welBore.getWellBoreTvdsubseaplannedUom());
						}
						if (welBore.getWellBoreTvdsubseaplannedDatum() != null) {
							wr.writeAttribute("datum",
									welBore.getWellBoreTvdsubseaplannedDatum());
						}
						wr.writeCharacters(welBore.getTvdSubSeaPlanned());
						wr.writeEndElement();
					}

					// dayTarget carries only a uom attribute and has no datum.
					if ((requestedTags.contains("dayTarget")
							&& welBore.getDayTarget() != null)) {
						wr.writeCharacters("\n");
						wr.writeCharacters("\t\t");
						wr.writeStartElement("dayTarget");
						if (welBore.getDayTargetUom() != null) {
							wr.writeAttribute("uom", welBore.getDayTargetUom());
						}
						wr.writeCharacters(welBore.getDayTarget());
						wr.writeEndElement();
					}

					// The commonData wrapper is written whenever the wellbore has common data,
					// with or without a "commonData" tag. Only some of its children are filtered
					// by the request.
					if (welBore.getCommonData() != null) {
						wr = writeCommonData(welBore, wr, requestedTags);
					}

					// Closes the current wellbore so that the next iteration, or the root's
					// closing tag, starts at the correct nesting.
					wr.writeCharacters("\t");
					wr.writeEndElement();

					wr.writeCharacters("\n");
				}

			}

			// The writer is returned still positioned inside the open root element.
			return wr;
		}

		catch (XMLStreamException e) {
			throw new WITSMLExceptions((short) -301);
		} catch (WITSMLExceptions e) {
			// Keeps the codes thrown by writeCommonData instead of folding them into -202.
			throw e;
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}
	}

	/**
	 * Writes a commonData element nested at two tabs, with children at three tabs. sourceName,
	 * itemState and comments require both their tag in the request and a non-null value.
	 */
	private XMLStreamWriter writeCommonData(WellBore welBore,
			XMLStreamWriter wr, List<String> requestedTags) {

		CommonData commonData = welBore.getCommonData();
		try {

			wr.writeCharacters("\n");
			wr.writeCharacters("\t\t");
			wr.writeStartElement("commonData");
			wr.writeCharacters("\n");
			if (requestedTags.contains("sourceName")
					&& commonData.getSourceName() != null) {

				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("sourceName");
				wr.writeCharacters(commonData.getSourceName());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			// dTimCreation and dTimLastChange are written whenever they are non-null, regardless
			// of the tag list.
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
			if (requestedTags.contains("itemState")
					&& commonData.getItemState() != null) {

				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("itemState");
				wr.writeCharacters(commonData.getItemState());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (requestedTags.contains("comments")
					&& commonData.getComments() != null) {

				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("comments");
				wr.writeCharacters(commonData.getComments());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			// Closes commonData before returning, so the caller's end element closes the wellbore.
			wr.writeCharacters("\t\t");
			wr.writeEndElement();
			wr.writeCharacters("\n");

			return wr;
		} catch (XMLStreamException e) {
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}
	}
}
