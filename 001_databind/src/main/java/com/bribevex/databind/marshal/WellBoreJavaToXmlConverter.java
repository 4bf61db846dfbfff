/*
 * Serializes a WellBores collection into one indented XML string through a StAX stream writer that
 * fills an in-memory byte buffer. The root element carries version and namespace attributes, is
 * followed by an optional documentInfo block, then holds one wellbore element per list entry. Each
 * child element is written only when its value is non-null, and measure elements add optional uom
 * and datum attributes. Tabs and newlines are written as plain text to indent the output, and any
 * failure while writing is turned into a WITSMLExceptions code chosen by exception type.
 */
package com.bribevex.databind.marshal;

import com.bribevex.common.exception.WITSMLExceptions;
import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.common.DocumentInfo;
import com.bribevex.core.bo.wellbore.WellBore;
import com.bribevex.core.bo.wellbore.WellBores;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * The class keeps no fields; each call builds its own factory, writer and buffer from locals only.
 */
public class WellBoreJavaToXmlConverter {
	/**
	 * Expects a non-null wellbores whose getWellBoreList() is also non-null, since size() is
	 * called on it without a check; a null list throws NullPointerException, which the general
	 * catch turns into code -203.
	 */
	public String writeXML(WellBores wellbores) throws FileNotFoundException {

		XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();
		String outPutXml = new String();
		// Declared outside the try so the buffer can still be read after the try block to build
		// the returned string.
		ByteArrayOutputStream outPut = null;
		try {
			outPut = new ByteArrayOutputStream();
			// The encoding given here must match the one declared by writeStartDocument and the
			// charset used to decode the bytes at the end, or the text would be mis-decoded.
			XMLStreamWriter wr = xmlOutputFactory.createXMLStreamWriter(outPut,
					"UTF-8");

			// Emits the XML declaration; the newline written next puts the root start tag on its
			// own line.
			wr.writeStartDocument("UTF-8", "1.0");
			wr.writeCharacters("\n");
			wr.writeStartElement("wellbores");
			// StAX accepts attributes only while the start tag is still open, so these four calls
			// must stay directly after writeStartElement and before any writeCharacters call.
			wr.writeAttribute("version", "1.3.1.1");
			wr.writeAttribute("xmlns", "http://www.witsml.org/schemas/131");
			wr.writeAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			wr.writeAttribute("xsi:schemaLocation", "http://www.witsml.org/schemas/131 ../obj_wellbore.xsd");
			// Binds the default namespace for the elements written later in this scope; the xmlns
			// declaration itself comes from the attribute written above.
			wr.setDefaultNamespace("http://www.witsml.org/schemas/131");
			wr.writeCharacters("\n");
			// When documentInfo is present it always holds a FileCreationInformation element, even
			// if all three of its values are null, in which case that element holds only
			// whitespace.
			if(wellbores.getDocInfo() != null){
				wr.writeCharacters("\t");
				wr.writeStartElement("documentInfo");
				wr.writeCharacters("\n");
				DocumentInfo docInfo = wellbores.getDocInfo();
				if(docInfo.getDocumentName() != null){
					wr.writeCharacters("\t\t");
					wr.writeStartElement("DocumentName");
					wr.writeCharacters(docInfo.getDocumentName());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// Unlike DocumentName, this wrapper has no null check and is written whenever
				// documentInfo is.
				wr.writeCharacters("\t\t");
				wr.writeStartElement("FileCreationInformation");
				wr.writeCharacters("\n");
				if(docInfo.getFileCreationDate() != null){
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("FileCreationDate");
					wr.writeCharacters(docInfo.getFileCreationDate());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if(docInfo.getSoftwareName() != null){
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("SoftwareName");
					wr.writeCharacters(docInfo.getSoftwareName());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if(docInfo.getFileCreator() != null){
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("FileCreator");
					wr.writeCharacters(docInfo.getFileCreator());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// The indent is written before each writeEndElement so end tags line up with their
				// start tags; the first call closes FileCreationInformation and the one after
				// closes documentInfo, because the writer always closes the most recently opened
				// element.
				wr.writeCharacters("\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
				wr.writeCharacters("\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// With an empty list the root holds only the optional documentInfo block.
			if (wellbores.getWellBoreList().size() > 0) {
				for (WellBore wellBore : wellbores.getWellBoreList()) {
					wr.writeCharacters("\t");
					wr.writeStartElement("wellbore");
					// Both identifiers are attributes, so they are written before the newline that
					// opens the element's content.
					if (wellBore.getUidWellBore() != null) {
						wr.writeAttribute("uid", wellBore.getUidWellBore());
					}
					if (wellBore.getUidWell() != null) {
						wr.writeAttribute("uidWell", wellBore.getUidWell());
					}
					wr.writeCharacters("\n");

					// Each child follows the same pattern of indent, start tag, text, end tag and
					// newline, and is skipped entirely when its value is null, so no empty
					// elements appear; the order of these blocks fixes the order of children in
					// the output.
					if (wellBore.getNameWell() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("nameWell");
						wr.writeCharacters(wellBore.getNameWell());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (wellBore.getNameWellBore() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("name");
						wr.writeCharacters(wellBore.getNameWellBore());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
                    // The uidRef attribute has to be written before the parent name text, while
                    // the start tag is still open.
                    if (wellBore.getParentWellBore() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("parentWellbore");
						if (wellBore.getParentWellBoreUidref() != null) {
							wr.writeAttribute("uidRef", wellBore.getParentWellBoreUidref());
						}
						wr.writeCharacters(wellBore.getParentWellBore());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (wellBore.getNumberWellBore() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("number");
						wr.writeCharacters(wellBore.getNumberWellBore());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (wellBore.getSuffixApi() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("suffixAPI");
						wr.writeCharacters(wellBore.getSuffixApi());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (wellBore.getNumGovt() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("numGovt");
						wr.writeCharacters(wellBore.getNumGovt());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (wellBore.getStatusWellBore() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("statusWellbore");
						wr.writeCharacters(wellBore.getStatusWellBore());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (wellBore.getPurposeWellBore() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("purposeWellbore");
						wr.writeCharacters(wellBore.getPurposeWellBore());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (wellBore.getTypeWellBore() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("typeWellbore");
						wr.writeCharacters(wellBore.getTypeWellBore());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (wellBore.getShape() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("shape");
						wr.writeCharacters(wellBore.getShape());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (wellBore.getdTimKickoff() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("dTimKickoff");
						wr.writeCharacters(wellBore.getdTimKickoff());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (wellBore.getAchievedTD() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("achievedTD");
						wr.writeCharacters(wellBore.getAchievedTD());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// The value decides whether the element appears; uom and datum are each
					// optional on their own, so mdCurrent "1500" with uom "m" and a null datum
					// gives <mdCurrent uom="m">1500</mdCurrent>, while a null value drops the
					// element even if uom is set.
					if (wellBore.getMdCurrent() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("mdCurrent");
						if (wellBore.getWellBoreMdcurrentUom() != null) {
							wr.writeAttribute("uom", wellBore.getWellBoreMdcurrentUom());
						}
						if (wellBore.getWellBoreMdcurrentDatum() != null) {
							wr.writeAttribute("datum", wellBore.getWellBoreMdcurrentDatum());
						}
						wr.writeCharacters(wellBore.getMdCurrent());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (wellBore.getTvdCurrent() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("tvdCurrent");
						if (wellBore.getWellBoreTvdcurrentUom() != null) {
							wr.writeAttribute("uom", wellBore.getWellBoreTvdcurrentUom());
						}
						if (wellBore.getWellBoreTvdcurrentDatum() != null) {
							wr.writeAttribute("datum", wellBore.getWellBoreTvdcurrentDatum());
						}
						wr.writeCharacters(wellBore.getTvdCurrent());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (wellBore.getMdKickoff() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("mdKickoff");
						if (wellBore.getWellBoreMdkickOffUom() != null) {
							wr.writeAttribute("uom", wellBore.getWellBoreMdkickOffUom());
						}
						if (wellBore.getWellBoreMdkickOffDatum() != null) {
							wr.writeAttribute("datum", wellBore.getWellBoreMdkickOffDatum());
						}
						wr.writeCharacters(wellBore.getMdKickoff());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (wellBore.getTvdKickoff() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("tvdKickoff");
						if (wellBore.getWellBoreTvdkickOffUom() != null) {
							wr.writeAttribute("uom", wellBore.getWellBoreTvdkickOffUom());
						}
						if (wellBore.getWellBoreTvdkickOffDatum() != null) {
							wr.writeAttribute("datum", wellBore.getWellBoreTvdkickOffDatum());
						}
						wr.writeCharacters(wellBore.getTvdKickoff());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (wellBore.getMdPlanned() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("mdPlanned");
						if (wellBore.getWellBoreMdplannedUom() != null) {
							wr.writeAttribute("uom", wellBore.getWellBoreMdplannedUom());
						}
						if (wellBore.getWellBoreMdplannedDatum() != null) {
							wr.writeAttribute("datum", wellBore.getWellBoreMdplannedDatum());
						}
						wr.writeCharacters(wellBore.getMdPlanned());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (wellBore.getTvdPlanned() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("tvdPlanned");
						if (wellBore.getWellBoreTvdplannedUom() != null) {
							wr.writeAttribute("uom", wellBore.getWellBoreTvdplannedUom());
						}
						if (wellBore.getWellBoreTvdplannedDatum() != null) {
							wr.writeAttribute("datum", wellBore.getWellBoreTvdplannedDatum());
						}
						wr.writeCharacters(wellBore.getTvdPlanned());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (wellBore.getMdSubSeaPlanned() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("mdSubSeaPlanned");
						if (wellBore.getWellBoreMdsubseaplannedUom() != null) {
							wr.writeAttribute("uom", wellBore.getWellBoreMdsubseaplannedUom());
						}
						if (wellBore.getWellBoreMdsubseaplannedDatum() != null) {
							wr.writeAttribute("datum", wellBore.getWellBoreMdsubseaplannedDatum());
						}
						wr.writeCharacters(wellBore.getMdSubSeaPlanned());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (wellBore.getTvdSubSeaPlanned() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("tvdSubSeaPlanned");
						if (wellBore.getWellBoreTvdsubseaplannedUom() != null) {
							wr.writeAttribute("uom", wellBore.getWellBoreTvdsubseaplannedUom());
						}
						if (wellBore.getWellBoreTvdsubseaplannedDatum() != null) {
							wr.writeAttribute("datum", wellBore.getWellBoreTvdsubseaplannedDatum());
						}
						wr.writeCharacters(wellBore.getTvdSubSeaPlanned());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// dayTarget takes only a uom attribute, never a datum.
					if (wellBore.getDayTarget() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("dayTarget");
						if (wellBore.getDayTargetUom() != null){
							wr.writeAttribute("uom", wellBore.getDayTargetUom());
						}
						wr.writeCharacters(wellBore.getDayTarget());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// commonData children sit one level deeper and so use three tabs; the wrapper
					// is written even when all five inner values are null.
					if (wellBore.getCommonData() != null) {
						CommonData commonData = wellBore.getCommonData();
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

					// Closes the current wellbore element, leaving the root open for the next
					// entry.
					wr.writeCharacters("\t");
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

			}
			// Closes the root; it gets no tab indent because the preceding newline already left it
			// at column zero.
			wr.writeEndElement();
			// Ends the document, which closes any elements still open.
			wr.writeEndDocument();
			// Pushes anything the writer still holds into the byte buffer before the bytes are
			// read; closing the StAX writer does not close the underlying stream, and a
			// ByteArrayOutputStream stays readable either way.
			wr.flush();
			wr.close();

		} catch (XMLStreamException e) {
			// Errors raised by the writer itself map to -302; only the code is carried forward,
			// not the original exception.
			throw new WITSMLExceptions((short) -302);
		} catch (IndexOutOfBoundsException e) {
			// This catch must come before the Exception catch, since Java rejects a subclass catch
			// placed after its superclass.
			throw new WITSMLExceptions((short) -304);
		} catch (Exception e) {
			// Everything else, including NullPointerException from a null wellbores or a null
			// list, maps to -203.
			throw new WITSMLExceptions((short) -203);
		}
		// the writer encoded the document as UTF-8, so decode it the same way
		outPutXml = new String(outPut.toByteArray(), StandardCharsets.UTF_8);
		// For an empty list and no documentInfo, the result is the XML declaration, a newline, the
		// root start tag with its four attributes, a newline and the root end tag.
		return outPutXml;
	}

}
