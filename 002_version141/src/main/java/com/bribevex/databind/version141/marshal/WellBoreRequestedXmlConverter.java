/*
 * Serializes a WellBores collection into a UTF-8 XML string that holds only the elements named in
 * its tag list. writeWellBoreXmlForGet drives a single XMLStreamWriter over an in-memory byte
 * buffer. writeHeader opens the document and the namespaced root element. The inherited
 * writeDocumentInfo and writeWellBoreXml then add content, but only when the tag list is
 * non-empty, and the driver finally closes the root and decodes the buffer. The two helpers shown
 * here write to the writer they receive and return it, so they must run in this order on that one
 * writer.
 */
package com.bribevex.databind.version141.marshal;

import com.bribevex.common.exception.ApplicationException;
import com.bribevex.core.bo.wellbore.WellBore;
import com.bribevex.core.bo.wellbore.WellBores;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * @Description: Class to convert WellBore data to XML for Get object only
 */
public class WellBoreRequestedXmlConverter extends BaseRequestedXmlConverter {

	/**
	 * @param wellBores
	 * @return the generated XML as a String
	 * @throws FileNotFoundException
	 */
	public String writeWellBoreXmlForGet(WellBores wellBores)
			throws FileNotFoundException {
		XMLOutputFactory xmlof = null;
		XMLStreamWriter wr = null;
		ByteArrayOutputStream outPut = null;
		// Stays empty unless every write succeeds. Any XMLStreamException is thrown from the
		// catch below, never returned as a partial document.
		String outPutXml = new String();
		try {
			// The factory, buffer and writer are created per call, so each invocation builds its
			// document independently in memory.
			xmlof = XMLOutputFactory.newInstance();
			outPut = new ByteArrayOutputStream();
			// The encoding given here must match the one declared in writeHeader and the charset
			// used to decode the buffer at the end; all three are UTF-8.
			wr = xmlof.createXMLStreamWriter(outPut, "UTF-8");
			// writeHeader leaves the root "wellbores" start element open, and that element is
			// closed by the writeEndElement below.
			wr = writeHeader(wr);

			List<String> requestedTags = wellBores.getTagList();

			// A null or empty tag list skips both the document info and all wellbore content. For
			// example, an empty list produces only the declaration and an empty root element. The
			// check also guarantees that writeWellBoreXml always receives a non-empty tag list.
			if ((requestedTags != null) && (requestedTags.size() > 0)) {
				// The document info is written inside the root before any wellbore, because the
				// stream writer can only append in order.
				wr = writeDocumentInfo(wellBores.getDocInfo(), wr,
						requestedTags);

				// This runs after writeDocumentInfo so the wellbore elements follow the document
				// info inside the root.
				wr = writeWellBoreXml(wellBores, wr);
			}

			// This closes the root element opened in writeHeader, whichever branch was taken
			// above.
			wr.writeEndElement();

			wr.writeEndDocument();

			// The writer is flushed before the buffer is read, so that any content the writer
			// still holds reaches outPut before toByteArray copies it.
			wr.flush();
			wr.close();
			// The bytes are decoded with the same UTF-8 charset the writer encoded them with, so
			// non-ASCII values survive the round trip.
			outPutXml = new String(outPut.toByteArray(), StandardCharsets.UTF_8);

			System.out.println(" OutPutXMl --> " + outPutXml);

		} catch (XMLStreamException e) {
			// The failure is logged and rethrown.
			System.out.println(" Error occured duing xml parsing " + e);
			e.printStackTrace();
			// The stream exception is wrapped in ApplicationException, which the method does not
			// declare. Callers therefore see only this wrapper, carrying the original exception's
			// text.
			throw new ApplicationException(" XML streaming Exception: " + e.toString());
		}

		return outPutXml;
	}

	/**
	 * @param writer
	 * @return writer
	 */
	private XMLStreamWriter writeHeader(XMLStreamWriter writer)
			throws XMLStreamException {
		// The declaration is written with UTF-8 to agree with the encoding the stream writer was
		// created with in writeWellBoreXmlForGet.
		writer.writeStartDocument("UTF-8", "1.0");
		writer.writeCharacters("\n");
		// This opens the root element, which stays open after this method returns; the caller is
		// responsible for closing it.
		writer.writeStartElement("wellbores");
		writer.writeAttribute("version", "1.3.1.1");
		// The xsi prefix is written as a literal attribute name, not through a namespace binding,
		// so the writer emits it exactly as given.
		writer.writeAttribute("xmlns:xsi",
				"http://www.w3.org/2001/XMLSchema-instance");

		writer.writeAttribute("xsi:schemaLocation",
				"http://www.witsml.org/schemas/131 ../obj_wellbore.xsd");

		// Binding the default namespace on the writer makes the later unprefixed elements belong
		// to it, so no per-element xmlns is repeated.
		writer.setDefaultNamespace("http://www.witsml.org/schemas/131");
		// The xmlns attribute must be written while the root start tag is still open. A following
		// writeCharacters closes that tag, after which no attribute or namespace can be added to
		// it.
		writer.writeDefaultNamespace("http://www.witsml.org/schemas/131");
		writer.writeCharacters("\n");

		return writer;
	}

	/**
	 * @param wellBores
	 * @param wr
	 * @return wr
	 */
	private XMLStreamWriter writeWellBoreXml(WellBores wellBores,
			XMLStreamWriter wr) throws XMLStreamException {

		// The tag list is fetched again from the same WellBores the caller checked. In this file
		// this method runs only when that list is non-empty.
		List<String> tagList = wellBores.getTagList();

		// An empty wellbore list skips the loop, and the writer is returned unchanged.
		if (wellBores.getWellBoreList().size() > 0) {
			WellBore wellBore = null;

			for (Iterator<WellBore> iterator = wellBores.getWellBoreList()
					.iterator(); iterator.hasNext();) {
				wellBore = iterator.next();

				// Tabs and newlines are written as character data to indent the output. They
				// become part of the document text.
				wr.writeCharacters("	");
				wr.writeStartElement("wellbore");

				// The uid and uidWell attributes are written for every wellbore regardless of the
				// tag list. They must come before any child content, while the start tag is still
				// open.
				wr.writeAttribute("uid", wellBore.getUidWellBore());
				wr.writeAttribute("uidWell", wellBore.getUidWell());

				// Each optional child is written only when its tag was requested and its value is
				// non-null. Children appear in the fixed order of these blocks, not in tag-list
				// order. For example, tags ["name","nameWell"] with both values set yield nameWell
				// first, then name.
				if (tagList.contains("nameWell")
						&& wellBore.getNameWell() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("nameWell");
					wr.writeCharacters((wellBore.getNameWell() == null) ? ""
							: wellBore.getNameWell());
					wr.writeEndElement();
				}

				if (tagList.contains("name")
						&& wellBore.getNameWellBore() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("name");
					wr.writeCharacters((wellBore.getNameWellBore() == null) ? ""
							: wellBore.getNameWellBore());
					wr.writeEndElement();
				}

				if (tagList.contains("number")
						&& wellBore.getNumberWellBore() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("number");
					wr.writeCharacters((wellBore.getNumberWellBore() == null) ? ""
							: wellBore.getNumberWellBore());
					wr.writeEndElement();
				}

				if (tagList.contains("suffixAPI")
						&& wellBore.getSuffixApi() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("suffixAPI");
					wr.writeCharacters((wellBore.getSuffixApi() == null) ? ""
							: wellBore.getSuffixApi());
					wr.writeEndElement();
				}

				if (tagList.contains("isActive")
						&& wellBore.getIsActive() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("isActive");
					wr.writeCharacters((wellBore.getIsActive() == null) ? ""
							: wellBore.getIsActive());
					wr.writeEndElement();
				}

				if (tagList.contains("numGovt")
						&& wellBore.getNumGovt() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("numGovt");
					wr.writeCharacters((wellBore.getNumGovt() == null) ? ""
							: wellBore.getNumGovt());
					wr.writeEndElement();
				}

				if (tagList.contains("statusWellbore")
						&& wellBore.getStatusWellBore() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("statusWellbore");
					wr.writeCharacters((wellBore.getStatusWellBore() == null) ? ""
							: wellBore.getStatusWellBore());
					wr.writeEndElement();
				}

				if (tagList.contains("purposeWellbore")
						&& wellBore.getPurposeWellBore() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("purposeWellbore");
					wr.writeCharacters((wellBore.getPurposeWellBore() == null) ? ""
							: wellBore.getPurposeWellBore());
					wr.writeEndElement();
				}

				if (tagList.contains("typeWellbore")
						&& wellBore.getTypeWellBore() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("typeWellbore");
					wr.writeCharacters((wellBore.getTypeWellBore() == null) ? ""
							: wellBore.getTypeWellBore());
					wr.writeEndElement();
				}

				if (tagList.contains("shape") && wellBore.getShape() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("shape");
					wr.writeCharacters((wellBore.getShape() == null) ? ""
							: wellBore.getShape());
					wr.writeEndElement();
				}

				if (tagList.contains("dTimKickoff")
						&& wellBore.getdTimKickoff() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("dTimKickoff");
					wr.writeCharacters((wellBore.getdTimKickoff() == null) ? ""
							: wellBore.getdTimKickoff());
					wr.writeEndElement();
				}

				if (tagList.contains("achievedTD")
						&& wellBore.getAchievedTD() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("achievedTD");
					wr.writeCharacters((wellBore.getAchievedTD() == null) ? ""
							: wellBore.getAchievedTD());
					wr.writeEndElement();
				}

				// For measured values the attributes are written right after the start element,
				// before the text, because writing the text closes the start tag. For example,
				// with md "100", mdUom "m" and mdDatum null, tag "md" yields <md uom="m">100</md>.
				if (tagList.contains("md") && wellBore.getMd() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("md");

					// The uom and datum attributes are each included only when their own value is
					// non-null. A missing unit drops that attribute but leaves the element in
					// place.
					if (tagList.contains("md")
							&& wellBore.getMdUom() != null) {
						wr.writeAttribute("uom", (wellBore.getMdUom() == null) ? ""
								: wellBore.getMdUom());
					}
					if (tagList.contains("md")
							&& wellBore.getMdDatum() != null) {
						wr.writeAttribute("datum", (wellBore.getMdDatum() == null) ? ""
								: wellBore.getMdDatum());
					}

					wr.writeCharacters((wellBore.getMd() == null) ? ""
							: wellBore.getMd());
					wr.writeEndElement();
				}

				if (tagList.contains("tvd") && wellBore.getTvd() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("tvd");

					if (tagList.contains("tvd")
							&& wellBore.getTvdUom() != null) {
						wr.writeAttribute("uom", (wellBore.getTvdUom() == null) ? ""
								: wellBore.getTvdUom());
					}
					if (tagList.contains("tvd")
							&& wellBore.getTvdDatum() != null) {
						wr.writeAttribute("datum", (wellBore.getTvdDatum() == null) ? ""
								: wellBore.getTvdDatum());
					}

					wr.writeCharacters((wellBore.getTvd() == null) ? ""
							: wellBore.getTvd());
					wr.writeEndElement();
				}

				if (tagList.contains("mdBit") && wellBore.getMdBit() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("mdBit");

					if (tagList.contains("mdBit")
							&& wellBore.getMdBitUom() != null) {
						wr.writeAttribute("uom", (wellBore.getMdBitUom() == null) ? ""
								: wellBore.getMdBitUom());
					}
					if (tagList.contains("mdBit")
							&& wellBore.getMdBitDatum() != null) {
						wr.writeAttribute("datum", (wellBore.getMdBitDatum() == null) ? ""
								: wellBore.getMdBitDatum());
					}

					wr.writeCharacters((wellBore.getMdBit() == null) ? ""
							: wellBore.getMdBit());
					wr.writeEndElement();
				}

				if (tagList.contains("tvdBit") && wellBore.getTvdBit() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("tvdBit");

					if (tagList.contains("tvdBit")
							&& wellBore.getTvdBitUom() != null) {
						wr.writeAttribute("uom", (wellBore.getTvdBitUom() == null) ? ""
								: wellBore.getTvdBitUom());
					}
					if (tagList.contains("tvdBit")
							&& wellBore.getTvdBitDatum() != null) {
						wr.writeAttribute("datum", (wellBore.getTvdBitDatum() == null) ? ""
								: wellBore.getTvdBitDatum());
					}

					wr.writeCharacters((wellBore.getTvdBit() == null) ? ""
							: wellBore.getTvdBit());
					wr.writeEndElement();
				}

				// The current, kickoff and planned depth blocks below carry only a uom attribute,
				// taken from the wellbore's separate unit getters; none of them writes a datum.
				if (tagList.contains("mdCurrent")
						&& wellBore.getMdCurrent() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("mdCurrent");

					if (tagList.contains("mdCurrent")
							&& wellBore.getWellBoreMdcurrentUom() != null) {
						wr.writeAttribute(
								"uom",
								(wellBore.getWellBoreMdcurrentUom() == null) ? ""
										: wellBore.getWellBoreMdcurrentUom());
					}

					wr.writeCharacters((wellBore.getMdCurrent() == null) ? ""
							: wellBore.getMdCurrent());
					wr.writeEndElement();
				}

				if (tagList.contains("tvdCurrent")
						&& wellBore.getTvdCurrent() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("tvdCurrent");

					if (tagList.contains("tvdCurrent")
							&& wellBore.getWellBoreTvdcurrentUom() != null) {
						wr.writeAttribute(
								"uom",
								(wellBore.getWellBoreTvdcurrentUom() == null) ? ""
										: wellBore.getWellBoreTvdcurrentUom());
					}

					wr.writeCharacters((wellBore.getTvdCurrent() == null) ? ""
							: wellBore.getTvdCurrent());
					wr.writeEndElement();
				}

				if (tagList.contains("mdKickoff")
						&& wellBore.getMdKickoff() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("mdKickoff");

					if (tagList.contains("mdKickoff")
							&& wellBore.getWellBoreMdkickOffUom() != null) {
						wr.writeAttribute(
								"uom",
								(wellBore.getWellBoreMdkickOffUom() == null) ? ""
										: wellBore.getWellBoreMdkickOffUom());
					}

					wr.writeCharacters((wellBore.getMdKickoff() == null) ? ""
							: wellBore.getMdKickoff());
					wr.writeEndElement();
				}

				if (tagList.contains("tvdKickoff")
						&& wellBore.getTvdKickoff() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("tvdKickoff");

					if (tagList.contains("tvdKickoff")
							&& wellBore.getWellBoreTvdkickOffUom() != null) {
						wr.writeAttribute(
								"uom",
								(wellBore.getWellBoreTvdkickOffUom() == null) ? ""
										: wellBore.getWellBoreTvdkickOffUom());
					}

					wr.writeCharacters((wellBore.getTvdKickoff() == null) ? ""
							: wellBore.getTvdKickoff());
					wr.writeEndElement();
				}

				if (tagList.contains("mdPlanned")
						&& wellBore.getMdPlanned() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("mdPlanned");

					if (tagList.contains("mdPlanned")
							&& wellBore.getWellBoreMdplannedUom() != null) {
						wr.writeAttribute(
								"uom",
								(wellBore.getWellBoreMdplannedUom() == null) ? ""
										: wellBore.getWellBoreMdplannedUom());
					}

					wr.writeCharacters((wellBore.getMdPlanned() == null) ? ""
							: wellBore.getMdPlanned());
					wr.writeEndElement();
				}

				if (tagList.contains("tvdPlanned")
						&& wellBore.getTvdPlanned() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("tvdPlanned");

					if (tagList.contains("tvdPlanned")
							&& wellBore.getWellBoreTvdplannedUom() != null) {
						wr.writeAttribute(
								"uom",
								(wellBore.getWellBoreTvdplannedUom() == null) ? ""
										: wellBore.getWellBoreTvdplannedUom());
					}

					wr.writeCharacters((wellBore.getTvdPlanned() == null) ? ""
							: wellBore.getTvdPlanned());
					wr.writeEndElement();
				}

				if (tagList.contains("mdSubSeaPlanned")
						&& wellBore.getMdSubSeaPlanned() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("mdSubSeaPlanned");

					if (tagList.contains("mdSubSeaPlanned")
							&& wellBore.getWellBoreMdsubseaplannedUom() != null) {
						wr.writeAttribute(
								"uom",
								(wellBore.getWellBoreMdsubseaplannedUom() == null) ? ""
										: wellBore.getWellBoreMdsubseaplannedUom());
					}

					wr.writeCharacters((wellBore.getMdSubSeaPlanned() == null) ? ""
							: wellBore.getMdSubSeaPlanned());
					wr.writeEndElement();
				}

				if (tagList.contains("tvdSubSeaPlanned")
						&& wellBore.getTvdSubSeaPlanned() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("tvdSubSeaPlanned");

					if (tagList.contains("tvdSubSeaPlanned")
							&& wellBore.getWellBoreTvdsubseaplannedUom() != null) {
						wr.writeAttribute(
								"uom",
								(wellBore.getWellBoreTvdsubseaplannedUom() == null) ? ""
										: wellBore
												.getWellBoreTvdsubseaplannedUom());
					}

					wr.writeCharacters((wellBore.getTvdSubSeaPlanned() == null) ? ""
							: wellBore.getTvdSubSeaPlanned());
					wr.writeEndElement();
				}

				if (tagList.contains("dayTarget")
						&& wellBore.getDayTarget() != null) {
					wr.writeCharacters("\n");
					wr.writeCharacters("		");
					wr.writeStartElement("dayTarget");

					// dayTarget always carries the fixed unit "d" rather than a value taken from
					// the wellbore, so no per-wellbore unit is consulted.
					wr.writeAttribute("uom", "d");

					wr.writeCharacters((wellBore.getDayTarget() == null) ? ""
							: wellBore.getDayTarget());
					wr.writeEndElement();
				}

				// The common data is written after every field block and before the wellbore
				// element is closed, so it appears as the last child of each wellbore. The same
				// tag list is passed along to it.
				wr = writeCommonDataXMl(wellBore.getCommonData(), wr, tagList);

				// The closing tab and trailing newline bracket each wellbore element, so
				// consecutive wellbores appear on separate indented lines inside the root.
				wr.writeCharacters("	");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
		}
		// The same writer is returned, and the caller in this file continues to use it to close
		// the root and the document.
		return wr;
	}
}
