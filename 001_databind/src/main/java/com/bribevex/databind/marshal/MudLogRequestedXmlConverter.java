package com.bribevex.databind.marshal;

import com.bribevex.common.exception.WITSMLExceptions;
import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.common.DocumentInfo;
import com.bribevex.core.bo.mudlog.Chromatograph;
import com.bribevex.core.bo.mudlog.GeologyInterval;
import com.bribevex.core.bo.mudlog.Lithology;
import com.bribevex.core.bo.mudlog.MudGas;
import com.bribevex.core.bo.mudlog.MudLog;
import com.bribevex.core.bo.mudlog.MudLogParameter;
import com.bribevex.core.bo.mudlog.MudLogs;
import com.bribevex.core.bo.mudlog.Qualifier;
import com.bribevex.core.bo.mudlog.RelatedLog;
import com.bribevex.core.bo.mudlog.Show;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Builds the WITSML mudLogs XML returned for a get request from a MudLogs object. Only elements
 * whose names appear in the object's tag list are written, and null values are left out. Each
 * helper appends its section to the writer it is given and returns that same writer. Every failure
 * is turned into a WITSMLExceptions carrying one of the codes used in the catches.
 */
public class MudLogRequestedXmlConverter {
	public String writeMudLogXmlForGet(MudLogs mudLogs) {
		XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();

		// Stays as this initial value only if an exception is thrown, and in that case the method
		// throws instead of returning it.
		String outPutXml = new String();
		ByteArrayOutputStream outPut = null;
		try {

			outPut = new ByteArrayOutputStream();
			// The writer targets an in-memory buffer, so nothing leaves this method until the
			// string is built below. writeHeader returns the same writer after writing the
			// declaration and opening the root.
			XMLStreamWriter wr = writeHeader(xmlOutputFactory
					.createXMLStreamWriter(outPut, "UTF-8"));
			List<String> requestedTags = mudLogs.getTagList();

			// With a null or empty tag list neither section is written. The caller then gets the
			// XML declaration and an empty mudLogs root rather than an error.
			if (requestedTags != null && requestedTags.size() > 0) {
				wr = writeDocumentInfo(mudLogs, wr);
				wr = writeMudLogXml(mudLogs, wr);
			}
			// writeEndDocument closes every element that is still open. That includes the mudLogs
			// root opened in writeHeader, which no other method in this class closes. Any element
			// a helper leaves open would also be closed here, so an unbalanced helper shows up as
			// misplaced end tags rather than as an error.
			wr.writeEndDocument();
			wr.flush();
			wr.close();
			outPutXml = outPut.toString("UTF-8");
		} 
		catch (WITSMLExceptions we){
			// WITSMLExceptions raised by a nested helper arrive here first and are rethrown with
			// WITSMLExceptions.CODE. This catch is kept ahead of the catch of Exception so helper
			// failures are not reported as -202. Every method in the class repeats this three-way
			// mapping.
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		}
		catch (XMLStreamException e) {
			// Writer failures such as a misplaced attribute or unbalanced element map to -301.
			// Anything else, including a NullPointerException from a missing list or value, maps
			// to -202 below.
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}

		return outPutXml;
	}

	/**
	 * 
	 * @param wr
	 * @return XMLStreamWriter containing the start document, mudLogs and
	 *         namespace info
	 */
	private XMLStreamWriter writeHeader(XMLStreamWriter wr) {
		// Writes the declaration and opens the mudLogs root with its version, namespace and
		// schema-location attributes. The declared encoding matches the encoding the writer was
		// created with.
		try {
			wr.writeStartDocument("UTF-8", "1.0");
			// The newline after the declaration puts the root start tag on its own line. All
			// layout whitespace in this class is emitted as character data like this, so it
			// becomes part of the document content.
			wr.writeCharacters("\n");
			// The root is left open on purpose, so the sections written by writeDocumentInfo and
			// writeMudLogXml land inside it. It is closed only by writeEndDocument in
			// writeMudLogXmlForGet.
			wr.writeStartElement("mudLogs");
			wr.writeAttribute("version", "1.3.1.1");
			wr.writeAttribute("xmlns", "http://www.witsml.org/schemas/131");
			wr.writeAttribute("xmlns:xsi",
					"http://www.w3.org/2001/XMLSchema-instance");
			wr.writeAttribute("xsi:schemaLocation",
					"http://www.witsml.org/schemas/131  ../obj_mudLog.xsd");
			// setDefaultNamespace only binds the empty prefix inside the writer's own context and
			// emits nothing. The xmlns attribute written above is what puts the declaration into
			// the output. Every child element is started without a namespace argument, so it is
			// written unprefixed and falls under that default declaration.
			wr.setDefaultNamespace("http://www.witsml.org/schemas/131");
			wr.writeCharacters("\n");
		} 
		catch (WITSMLExceptions we){
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		}
		catch (XMLStreamException e) {
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}
		return wr;
	}

	/**
	 * 
	 * @param mudLogs
	 * @param wr
	 * @return XMLStreamWriter containing documentInfo section in xml format
	 */
	private XMLStreamWriter writeDocumentInfo(MudLogs mudLogs, XMLStreamWriter wr) {
		// Writes documentInfo at one-tab depth, followed by DocumentName and the
		// FileCreationInformation group, each gated by its own tag and a non-null value.
		if (null != mudLogs.getDocInfo() && mudLogs.getTagList() != null) {
			List<String> tags = mudLogs.getTagList();
			// Three things are required here: docInfo must exist, the tag list must be non-empty,
			// and "documentInfo" must be requested. Otherwise nothing is written and the writer is
			// returned untouched.
			if (tags.size() > 0 && tags.contains("documentInfo")) {
				DocumentInfo docInfo = new DocumentInfo();
				docInfo = mudLogs.getDocInfo();
				try {
					wr.writeCharacters("\t");
					wr.writeStartElement("documentInfo");

					if (tags.contains("DocumentName") && docInfo.getDocumentName() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("DocumentName");
						wr.writeCharacters(docInfo.getDocumentName());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					// FileCreationInformation is written whenever its tag is requested, even if
					// all three child values are null. In that case the element holds only
					// whitespace.
					if (tags.contains("FileCreationInformation")) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("FileCreationInformation");
						wr.writeCharacters("\n");
						if (tags.contains("FileCreationDate") && docInfo.getFileCreationDate() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("FileCreationDate");
							wr.writeCharacters(docInfo.getFileCreationDate());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("SoftwareName") && docInfo.getSoftwareName() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("SoftwareName");
							wr.writeCharacters(docInfo.getSoftwareName());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						if (tags.contains("FileCreator") && docInfo.getFileCreator() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("FileCreator");
							wr.writeCharacters(docInfo.getFileCreator());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						wr.writeCharacters("\t\t");
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					wr.writeCharacters("\t");
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				catch (WITSMLExceptions we){
					throw new WITSMLExceptions(WITSMLExceptions.CODE);
				}
				catch (XMLStreamException e) {
					throw new WITSMLExceptions((short) -301);
				} catch (Exception e) {
					throw new WITSMLExceptions((short) -202);
				}
			}
		}
		return wr;
	}

	/**
	 * 
	 * @param mudLogs
	 * @param wr
	 * @return XMLStreamWriter containing mudLog sections in xml format
	 */
	private XMLStreamWriter writeMudLogXml(MudLogs mudLogs,
			XMLStreamWriter wr) {
		// Writes one mudLog element per list entry, with identifiers as attributes followed by the
		// requested scalar fields. Related logs, parameters, geology intervals and commonData come
		// after those fields, in that order.
		List<String> tags = mudLogs.getTagList();
		// Tags cannot be null here because this method is only reached after the null and empty
		// check in writeMudLogXmlForGet. Without the "mudLog" tag no mudLog is written, and the
		// root stays empty even when mudLogs are present.
		if (mudLogs.getMudLogList() != null && tags.contains("mudLog")) {
			MudLog mudLog = null;
			List<MudLog> mudLogList = mudLogs.getMudLogList();
			Iterator<MudLog> itrMudLog = mudLogList.iterator();
			while (itrMudLog.hasNext()) {

				mudLog = itrMudLog.next();

				// The try sits inside the loop, but every catch rethrows. One failing mudLog
				// therefore aborts the whole response instead of being skipped, and nothing from
				// earlier mudLogs is returned.
				try {
					wr.writeCharacters("\t");
					wr.writeStartElement("mudLog");
					// Attributes must be written straight after writeStartElement and before any
					// writeCharacters. The newline written below closes the start tag, after which
					// the writer rejects writeAttribute. So the uidWell, uidWellbore and uid
					// attributes have to stay above it.
					if (mudLog.getUidWell() != null)
						wr.writeAttribute("uidWell", mudLog.getUidWell());
					if (mudLog.getUidWellBore() != null)
						wr.writeAttribute("uidWellbore", mudLog.getUidWellBore());
					if (mudLog.getUidMudLog() != null)
						wr.writeAttribute("uid", mudLog.getUidMudLog());

					wr.writeCharacters("\n");
					if (tags.contains("nameWell")
							&& mudLog.getNameWell() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("nameWell");
						wr.writeCharacters(mudLog.getNameWell());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("nameWellbore")
							&& mudLog.getNameWellBore() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("nameWellbore");
						wr.writeCharacters(mudLog.getNameWellBore());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("name")
							&& mudLog.getName() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("name");
						wr.writeCharacters(mudLog.getName());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("objectGrowing")
							&& mudLog.getObjectGrowing() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("objectGrowing");
						wr.writeCharacters(mudLog.getObjectGrowing());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// The bare "dTim" tag selects only this mudLog-level element. Geology
					// intervals and chromatographs are selected by "geologyInterval.dTim" and
					// "chromatograph.dTim", so requesting one does not pull in the others.
					if (tags.contains("dTim")
							&& mudLog.getDTim() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("dTim");
						wr.writeCharacters(mudLog.getDTim());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("mudLogCompany")
							&& mudLog.getMudLogCompany() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("mudLogCompany");
						wr.writeCharacters(mudLog.getMudLogCompany());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("mudLogEngineers")
							&& mudLog.getMudLogEngineers() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("mudLogEngineers");
						wr.writeCharacters(mudLog.getMudLogEngineers());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("startMd")
							&& mudLog.getStartMd() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("startMd");
						// uom and datum go onto the start tag, so they must come before the value
						// text. Writing the characters first would close the tag and make these
						// writeAttribute calls fail, which surfaces as -301.
						if (mudLog.getStartMdUom() != null)
							wr.writeAttribute("uom",
									mudLog.getStartMdUom());
						if (mudLog.getStartMdDatum() != null)
							wr.writeAttribute("datum",
									mudLog.getStartMdDatum());
						wr.writeCharacters(mudLog.getStartMd());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("endMd")
							&& mudLog.getEndMd() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("endMd");
						if (mudLog.getEndMdUom() != null)
							wr.writeAttribute("uom", mudLog.getEndMdUom());
						if (mudLog.getEndMdDatum() != null)
							wr.writeAttribute("datum",
									mudLog.getEndMdDatum());
						wr.writeCharacters(mudLog.getEndMd());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// Each related log entry becomes its own relatedLog element, carrying its
					// uidRef when set. A null list writes none.
					if (tags.contains("relatedLog")
							&& mudLog.getRelatedLogList() != null) {
						List<RelatedLog> relatedLogList = mudLog
								.getRelatedLogList();
						Iterator<RelatedLog> itrrelog = relatedLogList
								.iterator();

						while (itrrelog.hasNext()) {
							RelatedLog relatedLog = itrrelog.next();
							wr.writeCharacters("\t\t");
							wr.writeStartElement("relatedLog");
							if (relatedLog.getRelatedLogUidRef() != null)
								wr.writeAttribute("uidRef",
										relatedLog.getRelatedLogUidRef());
							wr.writeCharacters(relatedLog.getRelatedLog());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

					}
					// The parameter and geologyInterval sections need a non-empty list as well as
					// the tag, so an empty list writes no elements at all. These calls follow the
					// scalar fields and precede commonData, and that call order is the element
					// order in the output.
					if (tags.contains("parameter")&& mudLog.getMudLogParameterList() != null
							&& mudLog.getMudLogParameterList().size() > 0) {
						writeMudLogParameterXML(mudLog, wr, tags);
					}
					if (tags.contains("geologyInterval") && mudLog.getGeologyIntervalList() != null
							&& mudLog.getGeologyIntervalList().size() > 0)
						writeGeologyIntervalXML(mudLog, wr, tags);

					// commonData is written whenever the object exists, with no tag check for
					// "commonData" itself. Its sourceName, itemState and comments children still
					// need their own tags.
					if (mudLog.getCommonData() != null)
						writeCommonDataXML(mudLog, wr, tags);

					wr.writeCharacters("\t");
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				catch (WITSMLExceptions we){
					throw new WITSMLExceptions(WITSMLExceptions.CODE);
				}
				catch (XMLStreamException e) {
					throw new WITSMLExceptions((short) -301);
				} catch (Exception e) {
					throw new WITSMLExceptions((short) -202);
				}
			}
		}
		return wr;
	}

	/**
	 * 
	 * @param mudLog
	 * @param wr
	 * @return XMLStreamWriter containing parameters of mudLog object
	 */
	private XMLStreamWriter writeMudLogParameterXML(MudLog mudLog,
			XMLStreamWriter wr, List<String> tags) {
		// Writes one parameter element per entry at two-tab depth. The caller has already checked
		// that the list is non-null and non-empty.
		MudLogParameter mudLogParameter = new MudLogParameter();

		List<MudLogParameter> mudLogParameterList = mudLog
				.getMudLogParameterList();
		Iterator<MudLogParameter> itrMdlogprm = mudLogParameterList.iterator();
		while (itrMdlogprm.hasNext()) {
			mudLogParameter = itrMdlogprm.next();
			try {
				wr.writeCharacters("\t\t");
				wr.writeStartElement("parameter");
				// The uid attribute must come before the newline below, which closes the start
				// tag.
				if (mudLogParameter.getUidMudLogParameter() != null)
					wr.writeAttribute("uid",
							mudLogParameter.getUidMudLogParameter());
				wr.writeCharacters("\n");

				// Tag names that occur in several sections carry a section prefix, such as
				// "mudLogParameter.type" and "mudLogParameter.mdTop". A bare "type" or "mdTop" in
				// the list selects nothing in this method.
				if (tags.contains("mudLogParameter.type")
						&& mudLogParameter.getType() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("type");
					wr.writeCharacters(mudLogParameter.getType());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// "dTime" is a separate tag from the mudLog-level "dTim", so the two can be
				// requested independently.
				if (tags.contains("dTime")
						&& mudLogParameter.getDTime() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("dTime");
					wr.writeCharacters(mudLogParameter.getDTime());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("mudLogParameter.mdTop")
						&& mudLogParameter.getMdTop() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("mdTop");
					if (mudLogParameter.getMdTopUom() != null)
						wr.writeAttribute("uom", mudLogParameter.getMdTopUom());
					if (mudLogParameter.getMdTopDatum() != null)
						wr.writeAttribute("datum",
								mudLogParameter.getMdTopDatum());
					wr.writeCharacters(mudLogParameter.getMdTop());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("mudLogParameter.mdBottom")
						&& mudLogParameter.getMdBottom() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("mdBottom");
					if (mudLogParameter.getMdBottomUom() != null)
						wr.writeAttribute("uom",
								mudLogParameter.getMdBottomUom());
					if (mudLogParameter.getMdBottomDatum() != null)
						wr.writeAttribute("datum",
								mudLogParameter.getMdBottomDatum());
					wr.writeCharacters(mudLogParameter.getMdBottom());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("force")
						&& mudLogParameter.getForce() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("force");
					if (mudLogParameter.getForceUom() != null)
						wr.writeAttribute("uom",
								mudLogParameter.getForceUom());
					wr.writeCharacters(mudLogParameter.getForce());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("concentration")
						&& mudLogParameter.getConcentration() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("concentration");
					if (mudLogParameter.getConcentrationUom() != null)
						wr.writeAttribute("uom",
								mudLogParameter.getConcentrationUom());
					wr.writeCharacters(mudLogParameter.getConcentration());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("equivalentMudWeight")
						&& mudLogParameter.getEquivalentMudWeight() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("equivalentMudWeight");
					if (mudLogParameter.getEquivalentMudWeightUom() != null)
						wr.writeAttribute("uom",
								mudLogParameter.getEquivalentMudWeightUom());
					wr.writeCharacters(mudLogParameter.getEquivalentMudWeight());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("pressureGradient")
						&& mudLogParameter.getPressureGradient() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("pressureGradient");
					if (mudLogParameter.getPressureGradientUom() != null)
						wr.writeAttribute("uom",
								mudLogParameter.getPressureGradientUom());
					wr.writeCharacters(mudLogParameter.getPressureGradient());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("text")
						&& mudLogParameter.getText() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("text");
					wr.writeCharacters(mudLogParameter.getText());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				wr.writeCharacters("\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			catch (WITSMLExceptions we){
				throw new WITSMLExceptions(WITSMLExceptions.CODE);
			}
			catch (XMLStreamException e) {
				throw new WITSMLExceptions((short) -301);
			} catch (Exception e) {
				throw new WITSMLExceptions((short) -202);
			}
		}
		return wr;
	}

	/**
	 * 
	 * @param mudLog
	 * @param wr
	 * @return XMLStreamWriter containing geologyInterval section in xml format
	 */
	private XMLStreamWriter writeGeologyIntervalXML(MudLog mudLog,
			XMLStreamWriter wr, List<String> tags) {
		// Writes one geologyInterval element per entry at two-tab depth. The caller has already
		// checked that the list is non-null and non-empty. The four nested sections go between
		// dxcAv and densBulk.
		GeologyInterval geologyInterval = new GeologyInterval();

		List<GeologyInterval> geologyIntervalList = mudLog
				.getGeologyIntervalList();
		Iterator<GeologyInterval> itrgeoint = geologyIntervalList.iterator();
		while (itrgeoint.hasNext()) {
			geologyInterval = itrgeoint.next();
			try {
				wr.writeCharacters("\t\t");
				wr.writeStartElement("geologyInterval");
				// Same ordering rule: uid goes on before any character data is written into the
				// element.
				if (geologyInterval.getUidGeologyInterval() != null)
					wr.writeAttribute("uid",
							geologyInterval.getUidGeologyInterval());
				wr.writeCharacters("\n");

				if (tags.contains("typeLithology")
						&& geologyInterval.getTypeLithology() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("typeLithology");
					wr.writeCharacters(geologyInterval.getTypeLithology());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("geologyInterval.mdTop")
						&& geologyInterval.getMdTop() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("mdTop");
					if (geologyInterval.getMdTopUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getMdTopUom());
					if (geologyInterval.getMdTopDatum() != null)
						wr.writeAttribute("datum",
								geologyInterval.getMdTopDatum());
					wr.writeCharacters(geologyInterval.getMdTop());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("geologyInterval.mdBottom")
						&& geologyInterval.getMdBottom() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("mdBottom");
					if (geologyInterval.getMdBottomUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getMdBottomUom());
					if (geologyInterval.getMdBottomDatum() != null)
						wr.writeAttribute("datum",
								geologyInterval.getMdBottomDatum());
					wr.writeCharacters(geologyInterval.getMdBottom());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("geologyInterval.dTim")
						&& geologyInterval.getDTim() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("dTim");
					wr.writeCharacters(geologyInterval.getDTim());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("tvdTop")
						&& geologyInterval.getTvdTop() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("tvdTop");
					if (geologyInterval.getTvdTopUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getTvdTopUom());
					if (geologyInterval.getTvdTopDatum() != null)
						wr.writeAttribute("datum",
								geologyInterval.getTvdTopDatum());
					wr.writeCharacters(geologyInterval.getTvdTop());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("tvdBase")
						&& geologyInterval.getTvdBase() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("tvdBase");
					if (geologyInterval.getTvdBaseUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getTvdBaseUom());
					if (geologyInterval.getTvdBaseDatum() != null)
						wr.writeAttribute("datum",
								geologyInterval.getTvdBaseDatum());
					wr.writeCharacters(geologyInterval.getTvdBase());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("ropAv")
						&& geologyInterval.getRopAv() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("ropAv");
					if (geologyInterval.getRopAvUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getRopAvUom());
					wr.writeCharacters(geologyInterval.getRopAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("ropMn")
						&& geologyInterval.getRopMn() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("ropMn");
					if (geologyInterval.getRopMnUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getRopMnUom());
					wr.writeCharacters(geologyInterval.getRopMn());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("ropMx")
						&& geologyInterval.getRopMx() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("ropMx");
					if (geologyInterval.getRopMxUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getRopMxUom());
					wr.writeCharacters(geologyInterval.getRopMx());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("wobAv")
						&& geologyInterval.getWobAv() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("wobAv");
					if (geologyInterval.getWobAvUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getWobAvUom());
					wr.writeCharacters(geologyInterval.getWobAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("tqAv")
						&& geologyInterval.getTqAv() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("tqAv");
					if (geologyInterval.getTqAvUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getTqAvUom());
					wr.writeCharacters(geologyInterval.getTqAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("currentAv")
						&& geologyInterval.getCurrentAv() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("currentAv");
					if (geologyInterval.getCurrentAvUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getCurrentAvUom());
					wr.writeCharacters(geologyInterval.getCurrentAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("rpmAv")
						&& geologyInterval.getRpmAv() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("rpmAv");
					if (geologyInterval.getRpmAvUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getRpmAvUom());
					wr.writeCharacters(geologyInterval.getRpmAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("wtMudAv")
						&& geologyInterval.getWtMudAv() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("wtMudAv");
					if (geologyInterval.getWtMudAvUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getWtMudAvUom());
					wr.writeCharacters(geologyInterval.getWtMudAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("ecdTdAv")
						&& geologyInterval.getEcdTdAv() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("ecdTdAv");
					if (geologyInterval.getEcdTdAvUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getEcdTdAvUom());
					wr.writeCharacters(geologyInterval.getEcdTdAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("dxcAv")
						&& geologyInterval.getDxcAv() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("dxcAv");
					wr.writeCharacters(geologyInterval.getDxcAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// The lithology, show, chromatograph and mudGas sub-sections are gated by their
				// tag only. Each helper then handles a missing object or list itself. Their place
				// between dxcAv and densBulk fixes where they appear in the output, so moving
				// these calls reorders the elements inside geologyInterval.
				if (tags.contains("lithology")) {
					writeLithologyXML(geologyInterval, wr, tags);
				}
				if (tags.contains("show")) {
					writeShowXML(geologyInterval, wr, tags);

				}
				if (tags.contains("chromatograph")) {
					writeChromatographXML(geologyInterval, wr, tags);
				}
				if (tags.contains("mudGas")) {
					writeMudGasXML(geologyInterval, wr, tags);
				}
				if (tags.contains("densBulk")
						&& geologyInterval.getDensBulk() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("densBulk");
					if (geologyInterval.getDensBulkUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getDensBulkUom());
					wr.writeCharacters(geologyInterval.getDensBulk());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("geologyInterval.densShale")
						&& geologyInterval.getDensShale() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("densShale");
					if (geologyInterval.getDensShaleUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getDensShaleUom());
					wr.writeCharacters(geologyInterval.getDensShale());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("calcite")
						&& geologyInterval.getCalcite() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("calcite");
					if (geologyInterval.getCalciteUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getCalciteUom());
					wr.writeCharacters(geologyInterval.getCalcite());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("dolomite")
						&& geologyInterval.getDolomite() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("dolomite");
					if (geologyInterval.getDolomiteUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getDolomiteUom());
					wr.writeCharacters(geologyInterval.getDolomite());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("cec")
						&& geologyInterval.getCec() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("cec");
					if (geologyInterval.getCecUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getCecUom());
					wr.writeCharacters(geologyInterval.getCec());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("qft")
						&& geologyInterval.getQft() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("qft");
					if (geologyInterval.getQftUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getQftUom());
					wr.writeCharacters(geologyInterval.getQft());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("calcStab")
						&& geologyInterval.getCalcStab() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("calcStab");
					if (geologyInterval.getCalcStabUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getCalcStabUom());
					wr.writeCharacters(geologyInterval.getCalcStab());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				// A null entry in the list is written as an empty element rather than skipped, so
				// the element count matches the list size. For example, ["A", null] gives two
				// nameFormation elements, the second one empty. A null list writes none.
				if (tags.contains("nameFormation")
						&& geologyInterval.getGeologyIntervalNameFormationList() != null) {
					List<String> geologyIntervalNameFormationList = geologyInterval.getGeologyIntervalNameFormationList();
					Iterator<String> itrnmefrm = geologyIntervalNameFormationList
							.iterator();

					while (itrnmefrm.hasNext()) {

						String nameFormation = itrnmefrm.next();
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("nameFormation");
						wr.writeCharacters(nameFormation == null ? "" : nameFormation);
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

				}
				// Like nameFormation, each entry gives one element and null entries give empty
				// elements.
				if (tags.contains("lithostratigraphic")
						&& geologyInterval.getGeologyIntervalLithostratigraphicList() != null) {
					List<String> geologyIntervalLithostratigraphicList = geologyInterval.getGeologyIntervalLithostratigraphicList();
					Iterator<String> itrLithstr = geologyIntervalLithostratigraphicList
							.iterator();

					while (itrLithstr.hasNext()) {

						String lithostratigraphic = itrLithstr.next();
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("lithostratigraphic");
						wr.writeCharacters(lithostratigraphic == null ? "" : lithostratigraphic);
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

				}
				// Same rule as the two lists above: one element per entry, and an empty element
				// for a null entry.
				if (tags.contains("chronostratigraphic")
						&& geologyInterval.getGeologyIntervalChronoStratigraphicList() != null) {
					List<String> geologyIntervalChronoStratigraphicList = geologyInterval.getGeologyIntervalChronoStratigraphicList();
					Iterator<String> itrchrstr = geologyIntervalChronoStratigraphicList
							.iterator();

					while (itrchrstr.hasNext()) {

						String chronostratigraphic = itrchrstr.next();
						wr.writeCharacters("\t\t\t");
						wr.writeStartElement("chronostratigraphic");
						wr.writeCharacters(chronostratigraphic == null ? "" : chronostratigraphic);
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

				}
				if (tags.contains("sizeMn")
						&& geologyInterval.getSizeMn() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("sizeMn");
					if (geologyInterval.getSizeMnUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getSizeMnUom());
					wr.writeCharacters(geologyInterval.getSizeMn());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("sizeMx")
						&& geologyInterval.getSizeMx() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("sizeMx");
					if (geologyInterval.getSizeMxUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getSizeMxUom());
					wr.writeCharacters(geologyInterval.getSizeMx());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("lenPlug")
						&& geologyInterval.getLenPlug() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("lenPlug");
					if (geologyInterval.getLenPlugUom() != null)
						wr.writeAttribute("uom",
								geologyInterval.getLenPlugUom());
					wr.writeCharacters(geologyInterval.getLenPlug() == null ? "" : geologyInterval.getLenPlug());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("geologyInterval.description")
						&& geologyInterval.getDescription() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("description");
					wr.writeCharacters(geologyInterval.getDescription());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("cuttingFluid")
						&& geologyInterval.getCuttingFluid() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("cuttingFluid");
					wr.writeCharacters(geologyInterval.getCuttingFluid());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("cleaningMethod")
						&& geologyInterval.getCleaningMethod() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("cleaningMethod");
					wr.writeCharacters(geologyInterval.getCleaningMethod());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("dryingMethod")
						&& geologyInterval.getDryingMethod() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("dryingMethod");
					wr.writeCharacters(geologyInterval.getDryingMethod());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("geologyInterval.comments")
						&& geologyInterval.getComments() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("comments");
					wr.writeCharacters(geologyInterval.getComments());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				wr.writeCharacters("\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			catch (WITSMLExceptions we){
				throw new WITSMLExceptions(WITSMLExceptions.CODE);
			}
			catch (XMLStreamException e) {
				throw new WITSMLExceptions((short) -301);
			} catch (Exception e) {
				throw new WITSMLExceptions((short) -202);
			}
		}
		return wr;
	}

	/**
	 * 
	 * @param geologyInterval
	 * @param wr
	 * @return XMLStreamWriter containing mudGas section in geologyInterval
	 *         section in xml format
	 */
	private XMLStreamWriter writeMudGasXML(GeologyInterval geologyInterval,
			XMLStreamWriter wr, List<String> tags) {
		// Writes the single mudGas section of a geology interval at three-tab depth, with children
		// at four.
		MudGas mudGas = new MudGas();
		mudGas = geologyInterval.getMudGas();
		try {
			// A null mudGas writes nothing. A non-null one always gets its mudGas element, even
			// when no requested child has a value, leaving an element that holds only whitespace.
			if (mudGas != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("mudGas");
				wr.writeCharacters("\n");

				if (tags.contains("gasAv")
						&& mudGas.getGasAv() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("gasAv");
					if (mudGas.getGasAvUom() != null)
						wr.writeAttribute("uom",
								mudGas.getGasAvUom());
					wr.writeCharacters(mudGas.getGasAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("gasPeak")
						&& mudGas.getGasPeak() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("gasPeak");
					if (mudGas.getGasPeakUom() != null)
						wr.writeAttribute("uom",
								mudGas.getGasPeakUom());
					wr.writeCharacters(mudGas.getGasPeak());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("gasPeakType")
						&& mudGas.getGasPeakType() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("gasPeakType");
					wr.writeCharacters(mudGas.getGasPeakType());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("gasBackgnd")
						&& mudGas.getGasBackgnd() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("gasBackgnd");
					if (mudGas.getGasBackgndUom() != null)
						wr.writeAttribute("uom",
								mudGas.getGasBackgndUom());
					wr.writeCharacters(mudGas.getGasBackgnd());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("gasConAv")
						&& mudGas.getGasConAv() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("gasConAv");
					if (mudGas.getGasConAvUom() != null)
						wr.writeAttribute("uom",
								mudGas.getGasConAvUom());
					wr.writeCharacters(mudGas.getGasConAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("gasConMx")
						&& mudGas.getGasConMx() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("gasConMx");
					if (mudGas.getGasConMxUom() != null)
						wr.writeAttribute("uom",
								mudGas.getGasConMxUom());
					wr.writeCharacters(mudGas.getGasConMx());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("gasTrip")
						&& mudGas.getGasTrip() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("gasTrip");
					if (mudGas.getGasTripUom() != null)
						wr.writeAttribute("uom",
								mudGas.getGasTripUom());
					wr.writeCharacters(mudGas.getGasTrip());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				wr.writeCharacters("\t\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
		}
		catch (WITSMLExceptions we){
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		}
		catch (XMLStreamException e) {
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}

		return wr;
	}

	/**
	 * 
	 * @param geologyInterval
	 * @param wr
	 * @return XMLStreamWriter containing chromatograph section in
	 *         geologyInterval section in xml format
	 */
	private XMLStreamWriter writeChromatographXML(
			GeologyInterval geologyInterval, XMLStreamWriter wr, List<String> tags) {
		// Writes the single chromatograph section of a geology interval at three-tab depth.
		// Children are at four tabs, each with an optional uom attribute written before its value.
		Chromatograph chromatograph = new Chromatograph();
		chromatograph = geologyInterval.getChromatograph();
		try {
			// A null chromatograph writes nothing. A non-null one always gets its element, even if
			// every requested child is null.
			if (chromatograph != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("chromatograph");
				wr.writeCharacters("\n");

				if (tags.contains("chromatograph.dTim")
						&& chromatograph.getDTim() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("dTim");
					wr.writeCharacters(chromatograph.getDTim());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("chromatograph.mdTop")
						&& chromatograph.getMdTop() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("mdTop");
					if (chromatograph.getMdTopUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getMdTopUom());
					if (chromatograph.getMdTopDatum() != null)
						wr.writeAttribute("datum",
								chromatograph.getMdTopDatum());
					wr.writeCharacters(chromatograph.getMdTop());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("chromatograph.mdBottom")
						&& chromatograph.getMdBottom() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("mdBottom");
					if (chromatograph.getMdBottomUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getMdBottomUom());
					if (chromatograph.getMdBottomDatum() != null)
						wr.writeAttribute("datum",
								chromatograph.getMdBottomDatum());
					wr.writeCharacters(chromatograph.getMdBottom());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("wtMudIn")
						&& chromatograph.getWtMudIn() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("wtMudIn");
					if (chromatograph.getWtMudInUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getWtMudInUom());
					wr.writeCharacters(chromatograph.getWtMudIn());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("wtMudOut")
						&& chromatograph.getWtMudOut() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("wtMudOut");
					if (chromatograph.getWtMudOutUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getWtMudOutUom());
					wr.writeCharacters(chromatograph.getWtMudOut());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("chromType")
						&& chromatograph.getChromType() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("chromType");
					wr.writeCharacters(chromatograph.getChromType());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("eTimChromCycle")
						&& chromatograph.getETimChromCycle() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("eTimChromCycle");
					if (chromatograph.getETimChromCycleUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getETimChromCycleUom());
					wr.writeCharacters(chromatograph.getETimChromCycle());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("chromIntRpt")
						&& chromatograph.getChromIntRpt() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("chromIntRpt");
					wr.writeCharacters(chromatograph.getChromIntRpt());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("methAv")
						&& chromatograph.getMethAv() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("methAv");
					if (chromatograph.getMethAvUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getMethAvUom());
					wr.writeCharacters(chromatograph.getMethAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("methMn")
						&& chromatograph.getMethMn() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("methMn");
					if (chromatograph.getMethMnUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getMethMnUom());
					wr.writeCharacters(chromatograph.getMethMn());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("methMx")
						&& chromatograph.getMethMx() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("methMx");
					if (chromatograph.getMethMxUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getMethMxUom());
					wr.writeCharacters(chromatograph.getMethMx());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("ethAv")
						&& chromatograph.getEthAv() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("ethAv");
					if (chromatograph.getEthAvUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getEthAvUom());
					wr.writeCharacters(chromatograph.getEthAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("ethMn")
						&& chromatograph.getEthMn() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("ethMn");
					if (chromatograph.getEthMnUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getEthMnUom());
					wr.writeCharacters(chromatograph.getEthMn());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("ethMx")
						&& chromatograph.getEthMx() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("ethMx");
					if (chromatograph.getEthMxUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getEthMxUom());
					wr.writeCharacters(chromatograph.getEthMx());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("propAv")
						&& chromatograph.getPropAv() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("propAv");
					if (chromatograph.getPropAvUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getPropAvUom());
					wr.writeCharacters(chromatograph.getPropAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("propMn")
						&& chromatograph.getPropMn() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("propMn");
					if (chromatograph.getPropMnUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getPropMnUom());
					wr.writeCharacters(chromatograph.getPropMn());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("propMx")
						&& chromatograph.getPropMx() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("propMx");
					if (chromatograph.getPropMxUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getPropMxUom());
					wr.writeCharacters(chromatograph.getPropMx());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("ibutAv")
						&& chromatograph.getIbutAv() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("ibutAv");
					if (chromatograph.getIbutAvUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getIbutAvUom());
					wr.writeCharacters(chromatograph.getIbutAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("ibutMn")
						&& chromatograph.getIbutMn() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("ibutMn");
					if (chromatograph.getIbutMnUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getIbutMnUom());
					wr.writeCharacters(chromatograph.getIbutMn());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("ibutMx")
						&& chromatograph.getIbutMx() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("ibutMx");
					if (chromatograph.getIbutMxUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getIbutMxUom());
					wr.writeCharacters(chromatograph.getIbutMx());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("nbutAv")
						&& chromatograph.getNbutAv() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("nbutAv");
					if (chromatograph.getNbutAvUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getNbutAvUom());
					wr.writeCharacters(chromatograph.getNbutAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("nbutMn")
						&& chromatograph.getNbutMn() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("nbutMn");
					if (chromatograph.getNbutMnUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getNbutMnUom());
					wr.writeCharacters(chromatograph.getNbutMn());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("nbutMx")
						&& chromatograph.getNbutMx() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("nbutMx");
					if (chromatograph.getNbutMxUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getNbutMxUom());
					wr.writeCharacters(chromatograph.getNbutMx());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("ipentAv")
						&& chromatograph.getIpentAv() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("ipentAv");
					if (chromatograph.getIpentAvUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getIpentAvUom());
					wr.writeCharacters(chromatograph.getIpentAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("ipentMn")
						&& chromatograph.getIpentMn() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("ipentMn");
					if (chromatograph.getIpentMnUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getIpentMnUom());
					wr.writeCharacters(chromatograph.getIpentMn());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("ipentMx")
						&& chromatograph.getIpentMx() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("ipentMx");
					if (chromatograph.getIpentMxUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getIpentMxUom());
					wr.writeCharacters(chromatograph.getIpentMx());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("npentAv")
						&& chromatograph.getNpentAv() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("npentAv");
					if (chromatograph.getNpentAvUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getNpentAvUom());
					wr.writeCharacters(chromatograph.getNpentAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("npentMn")
						&& chromatograph.getNpentMn() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("npentMn");
					if (chromatograph.getNpentMnUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getNpentMnUom());
					wr.writeCharacters(chromatograph.getNpentMn());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("npentMx")
						&& chromatograph.getNpentMx() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("npentMx");
					if (chromatograph.getNpentMxUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getNpentMxUom());
					wr.writeCharacters(chromatograph.getNpentMx());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("epentAv")
						&& chromatograph.getEpentAv() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("epentAv");
					if (chromatograph.getEpentAvUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getEpentAvUom());
					wr.writeCharacters(chromatograph.getEpentAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("epentMn")
						&& chromatograph.getEpentMn() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("epentMn");
					if (chromatograph.getEpentMnUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getEpentMnUom());
					wr.writeCharacters(chromatograph.getEpentMn());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("epentMx")
						&& chromatograph.getEpentMx() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("epentMx");
					if (chromatograph.getEpentMxUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getEpentMxUom());
					wr.writeCharacters(chromatograph.getEpentMx());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("ihexAv")
						&& chromatograph.getIhexAv() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("ihexAv");
					if (chromatograph.getIhexAvUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getIhexAvUom());
					wr.writeCharacters(chromatograph.getIhexAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("ihexMn")
						&& chromatograph.getIhexMn() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("ihexMn");
					if (chromatograph.getIhexMnUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getIhexMnUom());
					wr.writeCharacters(chromatograph.getIhexMn());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("ihexMx")
						&& chromatograph.getIhexMx() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("ihexMx");
					if (chromatograph.getIhexMxUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getIhexMxUom());
					wr.writeCharacters(chromatograph.getIhexMx());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("nhexAv")
						&& chromatograph.getNhexAv() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("nhexAv");
					if (chromatograph.getNhexAvUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getNhexAvUom());
					wr.writeCharacters(chromatograph.getNhexAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("nhexMn")
						&& chromatograph.getNhexMn() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("nhexMn");
					if (chromatograph.getNhexMnUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getNhexMnUom());
					wr.writeCharacters(chromatograph.getNhexMn());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("nhexMx")
						&& chromatograph.getNhexMx() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("nhexMx");
					if (chromatograph.getNhexMxUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getNhexMxUom());
					wr.writeCharacters(chromatograph.getNhexMx());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("co2Av")
						&& chromatograph.getCo2Av() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("co2Av");
					if (chromatograph.getCo2AvUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getCo2AvUom());
					wr.writeCharacters(chromatograph.getCo2Av());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("co2Mn")
						&& chromatograph.getCo2Mn() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("co2Mn");
					if (chromatograph.getCo2MnUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getCo2MnUom());
					wr.writeCharacters(chromatograph.getCo2Mn());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("co2Mx")
						&& chromatograph.getCo2Mx() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("co2Mx");
					if (chromatograph.getCo2MxUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getCo2MxUom());
					wr.writeCharacters(chromatograph.getCo2Mx());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("h2sAv")
						&& chromatograph.getH2sAv() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("h2sAv");
					if (chromatograph.getH2sAvUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getH2sAvUom());
					wr.writeCharacters(chromatograph.getH2sAv());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("h2sMn")
						&& chromatograph.getH2sMn() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("h2sMn");
					if (chromatograph.getH2sMnUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getH2sMnUom());
					wr.writeCharacters(chromatograph.getH2sMn());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("h2sMx")
						&& chromatograph.getH2sMx() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("h2sMx");
					if (chromatograph.getH2sMxUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getH2sMxUom());
					wr.writeCharacters(chromatograph.getH2sMx());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("acetylene")
						&& chromatograph.getAcetylene() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("acetylene");
					if (chromatograph.getAcetyleneUom() != null)
						wr.writeAttribute("uom",
								chromatograph.getAcetyleneUom());
					wr.writeCharacters(chromatograph.getAcetylene());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				wr.writeCharacters("\t\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
		}
		catch (WITSMLExceptions we){
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		}
		catch (XMLStreamException e) {
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}

		return wr;
	}

	/**
	 * 
	 * @param geologyInterval
	 * @param wr
	 * @return XMLStreamWriter containing show section in geologyInterval section
	 *         in xml format
	 */
	private XMLStreamWriter writeShowXML(GeologyInterval geologyInterval,
			XMLStreamWriter wr, List<String> tags) {
		// Writes the single show section of a geology interval at three-tab depth, with children
		// at four.
		Show show = new Show();
		show = geologyInterval.getShow();
		try {
			// A null show writes nothing. A non-null one is always opened and closed, even when
			// none of its requested children has a value.
			if (show != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("show");
				wr.writeCharacters("\n");

				if (tags.contains("showRat")
						&& show.getShowRat() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("showRat");
					wr.writeCharacters(show.getShowRat());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("stainColor")
						&& show.getStainColor() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("stainColor");
					wr.writeCharacters(show.getStainColor());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("stainDistr")
						&& show.getStainDistr() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("stainDistr");
					wr.writeCharacters(show.getStainDistr());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("stainPc")
						&& show.getStainPc() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("stainPc");
					if (show.getStainPcUom() != null)
						wr.writeAttribute("uom", show.getStainPcUom());
					wr.writeCharacters(show.getStainPc());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("natFlorColor")
						&& show.getNatFlorColor() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("natFlorColor");
					wr.writeCharacters(show.getNatFlorColor());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("natFlorPc")
						&& show.getNatFlorPc() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("natFlorPc");
					if (tags.contains("natFlorPc")
							&& show.getNatFlorPcUom() != null)
						wr.writeAttribute("uom",
								show.getNatFlorPcUom());
					wr.writeCharacters(show.getNatFlorPc());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("natFlorLevel")
						&& show.getNatFlorLevel() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("natFlorLevel");
					wr.writeCharacters(show.getNatFlorLevel());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("natFlorDesc")
						&& show.getNatFlorDesc() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("natFlorDesc");
					wr.writeCharacters(show.getNatFlorDesc());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("cutColor")
						&& show.getCutColor() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("cutColor");
					wr.writeCharacters(show.getCutColor());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("cutSpeed")
						&& show.getCutSpeed() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("cutSpeed");
					wr.writeCharacters(show.getCutSpeed());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("cutStrength")
						&& show.getCutStrength() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("cutStrength");
					wr.writeCharacters(show.getCutStrength());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("cutForm")
						&& show.getCutForm() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("cutForm");
					wr.writeCharacters(show.getCutForm());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("cutLevel")
						&& show.getCutLevel() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("cutLevel");
					wr.writeCharacters(show.getCutLevel());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("cutFlorColor")
						&& show.getCutFlorColor() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("cutFlorColor");
					wr.writeCharacters(show.getCutFlorColor());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("cutFlorSpeed")
						&& show.getCutFlorSpeed() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("cutFlorSpeed");
					wr.writeCharacters(show.getCutFlorSpeed());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("cutFlorStrength")
						&& show.getCutFlorStrength() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("cutFlorStrength");
					wr.writeCharacters(show.getCutFlorStrength());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("cutFlorForm")
						&& show.getCutFlorForm() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("cutFlorForm");
					wr.writeCharacters(show.getCutFlorForm());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("cutFlorLevel")
						&& show.getCutFlorLevel() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("cutFlorLevel");
					wr.writeCharacters(show.getCutFlorLevel());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("residueColor")
						&& show.getResidueColor() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("residueColor");
					wr.writeCharacters(show.getResidueColor());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("showDesc")
						&& show.getShowDesc() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("showDesc");
					wr.writeCharacters(show.getShowDesc());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("impregnatedLitho")
						&& show.getImpregnatedLitho() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("impregnatedLitho");
					wr.writeCharacters(show.getImpregnatedLitho());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("odor")
						&& show.getOdor() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("odor");
					wr.writeCharacters(show.getOdor());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				wr.writeCharacters("\t\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
		}
		catch (WITSMLExceptions we){
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		}
		catch (XMLStreamException e) {
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}
		return wr;
	}

	/**
	 * 
	 * @param geologyInterval
	 * @param wr
	 * @return XMLStreamWriter containing lithology section in geologyInterval
	 *         section in xml format
	 */
	private XMLStreamWriter writeLithologyXML(
			GeologyInterval geologyInterval, XMLStreamWriter wr, List<String> tags) {
		// Writes one lithology element per entry at three-tab depth. Each ends with its qualifiers
		// when "qualifier" is requested.
		Lithology lithology = new Lithology();

		List<Lithology> lithologyList = geologyInterval.getLithologyList();
		// The iterator is taken before the try. A null lithology list therefore throws a
		// NullPointerException out of this method into the try of writeGeologyIntervalXML, whose
		// catch of Exception reports it as -202.
		Iterator<Lithology> itrlith = lithologyList.iterator();

		try {
			while (itrlith.hasNext()) {
				lithology = itrlith.next();
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("lithology");

				// The uid attribute has to be written here, before the newline closes the start
				// tag.
				wr.writeAttribute("uid",
						lithology.getUidLithology());

				wr.writeCharacters("\n");

				// "lithology.type" is distinct from "mudLogParameter.type" and "qualifier.type".
				// Each type element is selected only by its own prefixed tag.
				if (tags.contains("lithology.type")
						&& lithology.getType() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("type");
					wr.writeCharacters(lithology.getType());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("codeLith")
						&& lithology.getCodeLith() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("codeLith");
					wr.writeCharacters(lithology.getCodeLith());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("lithPc")
						&& lithology.getLithPc() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("lithPc");
					if (lithology.getLithPcUom() != null)
						wr.writeAttribute("uom",
								lithology.getLithPcUom());
					wr.writeCharacters(lithology.getLithPc());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// "lithology.description" is separate from "geologyInterval.description" and
				// "qualifier.description".
				if (tags.contains("lithology.description")
						&& lithology.getDescription() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("description");
					wr.writeCharacters(lithology.getDescription());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("lithClass")
						&& lithology.getLithClass() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("lithClass");
					wr.writeCharacters(lithology.getLithClass());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("grainType")
						&& lithology.getGrainType() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("grainType");
					wr.writeCharacters(lithology.getGrainType());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("dunhamClass")
						&& lithology.getDunhamClass() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("dunhamClass");
					wr.writeCharacters(lithology.getDunhamClass());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("color")
						&& lithology.getColor() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("color");
					wr.writeCharacters(lithology.getColor());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("texture")
						&& lithology.getTexture() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("texture");
					wr.writeCharacters(lithology.getTexture());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("hardness")
						&& lithology.getHardness() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("hardness");
					wr.writeCharacters(lithology.getHardness());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("sizeGrain")
						&& lithology.getSizeGrain() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("sizeGrain");
					wr.writeCharacters(lithology.getSizeGrain());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("roundness")
						&& lithology.getRoundness() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("roundness");
					wr.writeCharacters(lithology.getRoundness());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("sorting")
						&& lithology.getSorting() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("sorting");
					wr.writeCharacters(lithology.getSorting());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("matrixCement")
						&& lithology.getMatrixCement() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("matrixCement");
					wr.writeCharacters(lithology.getMatrixCement());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("porosityVisible")
						&& lithology.getPorosityVisible() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("porosityVisible");
					wr.writeCharacters(lithology.getPorosityVisible());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("permeability")
						&& lithology.getPermeability() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("permeability");
					wr.writeCharacters(lithology.getPermeability());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// The prefix keeps this densShale apart from the geology-interval one, which is
				// selected by "geologyInterval.densShale".
				if (tags.contains("lithology.densShale")
						&& lithology.getDensShale() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("densShale");
					if (lithology.getDensShaleUom() != null)
						wr.writeAttribute("uom",
								lithology.getDensShaleUom());
					wr.writeCharacters(lithology.getDensShale());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// Qualifiers are written last inside each lithology, after densShale.
				// writeQualifierXML iterates the lithology's qualifier list without a null check.
				if (tags.contains("qualifier")) {
					writeQualifierXML(lithology, wr, tags);
				}

				wr.writeCharacters("\t\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
		}
		catch (WITSMLExceptions we){
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		}
		catch (XMLStreamException e) {
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}
		return wr;
	}

	/**
	 * 
	 * @param lithology
	 * @param wr
	 * @return XMLStreamWriter containing qualifier section in lithology section
	 */
	private XMLStreamWriter writeQualifierXML(Lithology lithology,
			XMLStreamWriter wr, List<String> tags) {
		// Writes one qualifier element per entry of the lithology at four-tab depth, with children
		// at five.
		Qualifier qualifier = new Qualifier();

		List<Qualifier> qualifierList = lithology.getLithologyQualifierList();
		// As in writeLithologyXML, the iterator is taken outside the try. A null qualifier list
		// throws to the caller's catch of Exception and becomes -202 for the whole response.
		Iterator<Qualifier> itrQual = qualifierList.iterator();

		try {
			while (itrQual.hasNext()) {
				qualifier = itrQual.next();
				// Indentation is written by hand as tabs, one per nesting level: mudLog 1,
				// geologyInterval 2, lithology 3, qualifier 4 and qualifier children 5. The writer
				// adds no whitespace of its own, so moving a section to another depth means
				// changing these tab counts to match.
				wr.writeCharacters("\t\t\t\t");

				wr.writeStartElement("qualifier");
				// The uid attribute must precede the newline below, which closes the qualifier
				// start tag.
				wr.writeAttribute("uid",
						qualifier.getUidQualifier());
				wr.writeCharacters("\n");

				if (tags.contains("qualifier.type")
						&& qualifier.getType() != null) {
					wr.writeCharacters("\t\t\t\t\t");
					wr.writeStartElement("type");
					wr.writeCharacters(qualifier.getType());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("qualifier.mdTop")
						&& qualifier.getMdTop() != null) {
					wr.writeCharacters("\t\t\t\t\t");
					wr.writeStartElement("mdTop");
					if (qualifier.getMdTopUom() != null)
						wr.writeAttribute("uom",
								qualifier.getMdTopUom());
					if (qualifier.getMdTopDatum() != null)
						wr.writeAttribute("datum",
								qualifier.getMdTopDatum());
					wr.writeCharacters(qualifier.getMdTop());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("qualifier.mdBottom")
						&& qualifier.getMdBottom() != null) {
					wr.writeCharacters("\t\t\t\t\t");
					wr.writeStartElement("mdBottom");
					if (qualifier.getMdBottomUom() != null)
						wr.writeAttribute("uom",
								qualifier.getMdBottomUom());
					if (qualifier.getMdBottomDatum() != null)
						wr.writeAttribute("datum",
								qualifier.getMdBottomDatum());
					wr.writeCharacters(qualifier.getMdBottom());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("abundance")
						&& qualifier.getAbundance() != null) {
					wr.writeCharacters("\t\t\t\t\t");
					wr.writeStartElement("abundance");
					if (qualifier.getAbundanceUom() != null)
						wr.writeAttribute("uom",
								qualifier.getAbundanceUom());
					wr.writeCharacters(qualifier.getAbundance());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("abundanceCode")
						&& qualifier.getAbundanceCode() != null) {
					wr.writeCharacters("\t\t\t\t\t");
					wr.writeStartElement("abundanceCode");
					wr.writeCharacters(qualifier.getAbundanceCode());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("qualifier.description")
						&& qualifier.getDescription() != null) {
					wr.writeCharacters("\t\t\t\t\t");
					wr.writeStartElement("description");
					wr.writeCharacters(qualifier.getDescription());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				wr.writeCharacters("\t\t\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
		}
		catch (WITSMLExceptions we){
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		}
		catch (XMLStreamException e) {
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}

		return wr;
	}

	/**
	 * @param mudLog
	 * @param wr
	 * @return XMLStreamWriter containing commonData in xml format
	 */
	private XMLStreamWriter writeCommonDataXML(MudLog mudLog,
			XMLStreamWriter wr, List<String> tags) {
		// commonData is non-null here because the only caller checks it before calling. Any new
		// caller must keep that check, or the first getter call throws and becomes -202.
		CommonData commonData = mudLog.getCommonData();
		try {
			// The commonData element is written at two-tab depth as the last child of its mudLog.
			wr.writeCharacters("\t\t");
			wr.writeStartElement("commonData");
			if (tags.contains("sourceName")
					&& commonData.getSourceName() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("sourceName");
				wr.writeCharacters(commonData.getSourceName());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			// dTimCreation and dTimLastChange are written whenever they have a value, whatever the
			// tag list says. The other commonData children are gated by tags.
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
			// The bare "comments" tag selects only the commonData comments. Geology interval
			// comments need "geologyInterval.comments".
			if (tags.contains("comments")
					&& commonData.getComments() != null) {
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
		catch (WITSMLExceptions we){
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		}
		catch (XMLStreamException e) {
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}
		return wr;

	}
}
