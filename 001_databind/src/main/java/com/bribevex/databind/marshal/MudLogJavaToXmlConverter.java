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
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Holds no fields. Each call to writeXML builds its own factory, buffer and writer, so separate
 * calls share no state and one instance can be used for any number of calls.
 */
public class MudLogJavaToXmlConverter {

	/**
	 * Returns the whole document as one string, decoded only after the writer has been flushed and
	 * closed. mudLogs must be non-null, because its getters are called unguarded and the resulting
	 * NullPointerException falls into the generic catch as code -203. Nested lists may be null or
	 * empty, which simply yields no child elements. A null entry inside one of the object lists
	 * (mudLogs, related logs, parameters, intervals, lithologies, qualifiers) is dereferenced and
	 * ends the same way.
	 */
	public String writeXML(MudLogs mudLogs) {

		// A new factory is obtained on every call. newInstance resolves the StAX implementation
		// available at run time, and every writer call below goes through it.
		XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();
		String outPutXml = new String();
		// Declared before the try so that the buffer is still in scope after it, where its bytes
		// are decoded into the returned string.
		ByteArrayOutputStream outPut = null;

		// These holders are declared once and reassigned inside the loops. Each is set just before
		// use, inside the guard that reads it, so a value left from an earlier iteration or
		// sibling is never written out. A new block should either follow this pattern or declare
		// its own local inside the loop.
		DocumentInfo docInfo = null;
		MudLog mudLog = null;
		MudLogParameter mudLogParameter = null;
		GeologyInterval geologyInterval = null;
		Lithology lithology = null;
		Qualifier qualifier = null;
		Show show = null;
		Chromatograph chromatograph = null;
		MudGas mudGas = null;
		RelatedLog relatedLog = null;
		List<RelatedLog> relatedLogList = null;
		List<MudLog> mudLogList = null;
		List<GeologyInterval> geologyIntervalList = null;
		List<Lithology> lithologyList = null;
		List<MudLogParameter> mudLogParameterList = null;
		List<Qualifier> qualifierList = null;
		List<String> geologyIntervalNameFormationList = null;
		List<String> geologyIntervalLithostratigraphicList = null;
		List<String> geologyIntervalChronoStratigraphicList = null;
		try {

			outPut = new ByteArrayOutputStream();
			// The writer encodes into the buffer as UTF-8. An unsupported encoding name here, or
			// any out-of-order writer call later, raises XMLStreamException, which the first catch
			// turns into code -302.
			XMLStreamWriter wr = xmlOutputFactory.createXMLStreamWriter(outPut,
					"UTF-8");

			// The declaration must be the first thing written. Its encoding label matches the
			// writer's own encoding, so the bytes agree with what the header claims. The newline
			// after it puts the root start tag on its own line.
			wr.writeStartDocument("UTF-8", "1.0");
			wr.writeCharacters("\n");

			// Opens the root element, which stays open until the final writeEndElement after the
			// mudLog loop. Every other start below is paired with an end inside its own block, so
			// the root is the element that final call closes.
			wr.writeStartElement("mudLogs");
			// Attributes can only be written while the start tag is still open, that is, before
			// any writeCharacters call; writing them after the newline below would make the writer
			// throw. The namespace and xsi declarations are written as ordinary attributes, and
			// children use local names only, so in the output they fall under this default
			// namespace.
			wr.writeAttribute("version", "1.3.1.1");
			wr.writeAttribute("xmlns", "http://www.witsml.org/schemas/131");
			wr.writeAttribute("xmlns:xsi",
					"http://www.w3.org/2001/XMLSchema-instance");
			wr.writeAttribute("xsi:schemaLocation",
					"http://www.witsml.org/schemas/131 ../obj_mudLog.xsd");
			// setDefaultNamespace only binds the URI in the writer's own scope and emits nothing
			// by itself. The declaration that appears in the document comes from the xmlns
			// attribute written above.
			wr.setDefaultNamespace("http://www.witsml.org/schemas/131");
			// Ends the root's start line. From here on, each child line starts with one tab per
			// level of nesting below the root.
			wr.writeCharacters("\n");

			// Document info is optional. When it is absent, no documentInfo element is written at
			// all and the output goes straight to the mudLog entries.
			if (mudLogs.getDocInfo() != null) {
				// Indentation is literal character data: one tab per nesting level before a start
				// tag, and a newline after each line. The text content of every wrapper element is
				// therefore only this whitespace.
				wr.writeCharacters("\t");
				wr.writeStartElement("documentInfo");
				wr.writeCharacters("\n");
				docInfo = mudLogs.getDocInfo();
				// Written at depth two only when a document name is set. Like every text value
				// here, it goes through writeCharacters, which escapes markup characters such as
				// &, < and >.
				if (docInfo.getDocumentName() != null) {

					wr.writeCharacters("\t\t");
					wr.writeStartElement("DocumentName");
					wr.writeCharacters(docInfo.getDocumentName());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				// FileCreationInformation is written unconditionally whenever documentInfo exists.
				// If all three of its fields are null, the output still holds an empty wrapper
				// containing only whitespace.
				wr.writeCharacters("\t\t");
				wr.writeStartElement("FileCreationInformation");
				wr.writeCharacters("\n");

				// The three creation fields are independent of each other. Each appears at depth
				// three only when its own getter is non-null, always in the order date, software,
				// creator.
				if (docInfo.getFileCreationDate() != null) {

					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("FileCreationDate");
					wr.writeCharacters(docInfo.getFileCreationDate());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// Skipping the software name leaves no placeholder, so consumers reading this
				// output must not rely on the position of the creator element.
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
				// The indent goes before the end call so the closing tag lines up under its start
				// tag. The first end closes FileCreationInformation; the second, after a one-tab
				// indent, closes documentInfo, matching the two opened above in reverse order.
				wr.writeCharacters("\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
				wr.writeCharacters("\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");

			}
			// A null list and an empty list both write no mudLog elements. Otherwise each entry
			// becomes one mudLog element at depth one, in list order. A null entry raises a
			// NullPointerException at its first getter, which the generic catch reports as code
			// -203.
			if (mudLogs.getMudLogList() != null) {
				mudLogList = mudLogs.getMudLogList();
				Iterator<MudLog> itrMdlog = mudLogList.iterator();
				while (itrMdlog.hasNext()) {
					mudLog = itrMdlog.next();

					wr.writeCharacters("\t");
					// The start tag stays open until the newline below, so the three identifier
					// attributes must be written before that newline.
					wr.writeStartElement("mudLog");
					// Each identifier attribute is optional and written in the order uidWell,
					// uidWellbore, uid. The attribute name uses a lower-case b even though the
					// getter is spelled getUidWellBore.
					if (mudLog.getUidWell() != null) {
						wr.writeAttribute("uidWell", mudLog.getUidWell());
					}
					if (mudLog.getUidWellBore() != null) {
						wr.writeAttribute("uidWellbore",
								mudLog.getUidWellBore());
					}
					if (mudLog.getUidMudLog() != null) {
						wr.writeAttribute("uid", mudLog.getUidMudLog());
					}
					// This newline ends the start tag line, so no attribute can be added to mudLog
					// after this point.
					wr.writeCharacters("\n");

					// The scalar children from here to mudLogEngineers are plain text elements at
					// depth two, each written only when its getter is non-null. Their order in the
					// code is their order in the output, so moving a block moves its element.
					if (mudLog.getNameWell() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("nameWell");
						wr.writeCharacters(mudLog.getNameWell());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// nameWellbore is filled from getNameWellBore, with the same lower-case b in
					// the element name as the uidWellbore attribute.
					if (mudLog.getNameWellBore() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("nameWellbore");
						wr.writeCharacters(mudLog.getNameWellBore());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (mudLog.getName() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("name");
						wr.writeCharacters(mudLog.getName());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// objectGrowing is written as whatever string the getter holds. Nothing here
					// checks or normalises the value.
					if (mudLog.getObjectGrowing() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("objectGrowing");
						wr.writeCharacters(mudLog.getObjectGrowing());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// Every value in this converter is a String passed straight to
					// writeCharacters, so no number or date formatting happens here. A timestamp
					// appears exactly as stored.
					if (mudLog.getDTim() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("dTim");
						wr.writeCharacters(mudLog.getDTim());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// Company and engineers are single text elements. If several engineers are
					// wanted, they must already be combined into the one string the getter
					// returns.
					if (mudLog.getMudLogCompany() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("mudLogCompany");
						wr.writeCharacters(mudLog.getMudLogCompany());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (mudLog.getMudLogEngineers() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("mudLogEngineers");
						wr.writeCharacters(mudLog.getMudLogEngineers());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					// A depth element carries up to two attributes, uom then datum, each only when
					// set, and both only when the depth value itself is non-null. For example,
					// startMd "1200" with uom "m" and no datum gives <startMd
					// uom="m">1200</startMd>. A uom with a null depth gives nothing at all.
					if (mudLog.getStartMd() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("startMd");
						if (mudLog.getStartMdUom() != null) {
							wr.writeAttribute("uom", mudLog.getStartMdUom());
						}
						if (mudLog.getStartMdDatum() != null) {
							wr.writeAttribute("datum",
									mudLog.getStartMdDatum());
						}
						// The text is written only after both attributes, because attributes
						// cannot follow character content in the same start tag.
						wr.writeCharacters(mudLog.getStartMd());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					// endMd follows the same value, uom, datum rule as startMd, using its own
					// three getters.
					if (mudLog.getEndMd() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("endMd");
						if (mudLog.getEndMdUom() != null) {
							wr.writeAttribute("uom", mudLog.getEndMdUom());
						}
						if (mudLog.getEndMdDatum() != null) {
							wr.writeAttribute("datum", mudLog.getEndMdDatum());
						}
						wr.writeCharacters(mudLog.getEndMd());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					// Each related log becomes a single-line element at depth two whose text is
					// the related log value, with a uidRef attribute only when that reference is
					// set. A null or empty list writes nothing.
					if (mudLog.getRelatedLogList() != null) {
						relatedLogList = mudLog.getRelatedLogList();
						Iterator<RelatedLog> itrrelog = relatedLogList
								.iterator();
						while (itrrelog.hasNext()) {
							relatedLog = itrrelog.next();

							// Related logs come after the depth range and before any parameter,
							// because this block sits between them in the code.
							wr.writeCharacters("\t\t");
							wr.writeStartElement("relatedLog");
							if (relatedLog.getRelatedLogUidRef() != null) {
								wr.writeAttribute("uidRef",
										relatedLog.getRelatedLogUidRef());
							}
							wr.writeCharacters(relatedLog.getRelatedLog());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

					}

					// Each parameter becomes a parameter element at depth two, with its children
					// at depth three. The element is opened, its optional uid attribute is written
					// before the newline, then come the children, and finally the end call after
					// the matching two-tab indent.
					if (mudLog.getMudLogParameterList() != null) {
						mudLogParameterList = mudLog.getMudLogParameterList();
						Iterator<MudLogParameter> itrMdlogprm = mudLogParameterList
								.iterator();
						while (itrMdlogprm.hasNext()) {
							mudLogParameter = itrMdlogprm.next();

							wr.writeCharacters("\t\t");
							// A parameter with every field null still produces an element,
							// containing only its whitespace.
							wr.writeStartElement("parameter");
							if (mudLogParameter.getUidMudLogParameter() != null) {
								wr.writeAttribute("uid",
										mudLogParameter.getUidMudLogParameter());
							}
							wr.writeCharacters("\n");

							// type and dTime are plain text children. Here the getter and the
							// element are both dTime, whereas the mudLog, interval and
							// chromatograph levels use dTim.
							if (mudLogParameter.getType() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("type");
								wr.writeCharacters(mudLogParameter.getType());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							if (mudLogParameter.getDTime() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("dTime");
								wr.writeCharacters(mudLogParameter.getDTime());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// Parameter depths use the same value, uom, datum rule as startMd, so
							// mdTop and mdBottom can each carry up to two attributes.
							if (mudLogParameter.getMdTop() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("mdTop");
								if (mudLogParameter.getMdTopUom() != null) {
									wr.writeAttribute("uom",
											mudLogParameter.getMdTopUom());
								}
								if (mudLogParameter.getMdTopDatum() != null) {
									wr.writeAttribute("datum",
											mudLogParameter.getMdTopDatum());
								}
								wr.writeCharacters(mudLogParameter.getMdTop());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// mdBottom is independent of mdTop. Either can appear without the
							// other, and the code does not compare them.
							if (mudLogParameter.getMdBottom() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("mdBottom");
								if (mudLogParameter.getMdBottomUom() != null) {
									wr.writeAttribute("uom",
											mudLogParameter.getMdBottomUom());
								}
								if (mudLogParameter.getMdBottomDatum() != null) {
									wr.writeAttribute("datum",
											mudLogParameter.getMdBottomDatum());
								}
								wr.writeCharacters(mudLogParameter
										.getMdBottom());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// From force on, the measured values carry only an optional uom
							// attribute and never a datum. The same rule holds: no element without
							// a value, and no attribute without a uom.
							if (mudLogParameter.getForce() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("force");
								if (mudLogParameter.getForceUom() != null) {
									wr.writeAttribute("uom",
											mudLogParameter.getForceUom());
								}
								wr.writeCharacters(mudLogParameter.getForce());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// Concentration, like force, writes its uom before the text; the
							// attribute is skipped when the unit getter is null.
							if (mudLogParameter.getConcentration() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("concentration");
								if (mudLogParameter.getConcentrationUom() != null) {
									wr.writeAttribute("uom",
											mudLogParameter
													.getConcentrationUom());
								}
								wr.writeCharacters(mudLogParameter
										.getConcentration());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// equivalentMudWeight and pressureGradient below follow the same
							// value-plus-optional-uom rule. If both are set, they appear in this
							// order.
							if (mudLogParameter.getEquivalentMudWeight() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("equivalentMudWeight");
								if (mudLogParameter.getEquivalentMudWeightUom() != null) {
									wr.writeAttribute("uom",
											mudLogParameter
													.getEquivalentMudWeightUom());
								}
								wr.writeCharacters(mudLogParameter
										.getEquivalentMudWeight());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							if (mudLogParameter.getPressureGradient() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("pressureGradient");
								if (mudLogParameter.getPressureGradientUom() != null) {
									wr.writeAttribute("uom",
											mudLogParameter
													.getPressureGradientUom());
								}
								wr.writeCharacters(mudLogParameter
										.getPressureGradient());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// Free text is the last child of the parameter element.
							if (mudLogParameter.getText() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("text");
								wr.writeCharacters(mudLogParameter.getText());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// Two tabs followed by the end call close the parameter element opened
							// at the top of this iteration. Without the end call, every later
							// element would nest one level too deep.
							wr.writeCharacters("\t\t");
							wr.writeEndElement();
							wr.writeCharacters("\n");

						}
					}

					// Geology intervals form the deepest branch. Each interval at depth two holds
					// scalar children at depth three, then lithology entries with children at
					// depth four and qualifiers reaching depth five. After those come the show,
					// chromatograph and mudGas groups, and then more scalars.
					if (mudLog.getGeologyIntervalList() != null) {
						geologyIntervalList = mudLog.getGeologyIntervalList();
						Iterator<GeologyInterval> itrgeoint = geologyIntervalList
								.iterator();
						while (itrgeoint.hasNext()) {
							geologyInterval = itrgeoint.next();

							wr.writeCharacters("\t\t");
							wr.writeStartElement("geologyInterval");
							// The optional uid attribute must be written before the newline that
							// follows, for the same start-tag reason as on mudLog.
							if (geologyInterval.getUidGeologyInterval() != null) {
								wr.writeAttribute("uid",
										geologyInterval.getUidGeologyInterval());
							}
							wr.writeCharacters("\n");

							// typeLithology is the first interval child, ahead of the depths.
							if (geologyInterval.getTypeLithology() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("typeLithology");
								wr.writeCharacters(geologyInterval
										.getTypeLithology());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// Interval depths use the value, uom, datum rule. For example, mdTop
							// "2500" with uom "ft" and datum "d1" becomes <mdTop uom="ft"
							// datum="d1">2500</mdTop>.
							if (geologyInterval.getMdTop() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("mdTop");
								if (geologyInterval.getMdTopUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getMdTopUom());
								}
								if (geologyInterval.getMdTopDatum() != null) {
									wr.writeAttribute("datum",
											geologyInterval.getMdTopDatum());
								}
								wr.writeCharacters(geologyInterval.getMdTop());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// mdBottom is written independently of mdTop, with its own optional
							// uom and datum.
							if (geologyInterval.getMdBottom() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("mdBottom");
								if (geologyInterval.getMdBottomUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getMdBottomUom());
								}
								if (geologyInterval.getMdBottomDatum() != null) {
									wr.writeAttribute("datum",
											geologyInterval.getMdBottomDatum());
								}
								wr.writeCharacters(geologyInterval.getMdBottom());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							// dTim sits between the measured and vertical depths in the output
							// because of where this block is placed.
							if (geologyInterval.getDTim() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("dTim");
								wr.writeCharacters(geologyInterval.getDTim());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							// tvdTop and tvdBase follow the same value, uom, datum rule as the
							// measured depths above.
							if (geologyInterval.getTvdTop() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("tvdTop");
								if (geologyInterval.getTvdTopUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getTvdTopUom());
								}
								if (geologyInterval.getTvdTopDatum() != null) {
									wr.writeAttribute("datum",
											geologyInterval.getTvdTopDatum());
								}
								wr.writeCharacters(geologyInterval.getTvdTop());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (geologyInterval.getTvdBase() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("tvdBase");
								if (geologyInterval.getTvdBaseUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getTvdBaseUom());
								}
								if (geologyInterval.getTvdBaseDatum() != null) {
									wr.writeAttribute("datum",
											geologyInterval.getTvdBaseDatum());
								}
								wr.writeCharacters(geologyInterval.getTvdBase());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							// The values from ropAv to ecdTdAv each carry only an optional uom
							// attribute, written before their text. ropMn and ropMx are separate
							// elements, not attributes of ropAv.
							if (geologyInterval.getRopAv() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("ropAv");
								if (geologyInterval.getRopAvUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getRopAvUom());
								}
								wr.writeCharacters(geologyInterval.getRopAv());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (geologyInterval.getRopMn() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("ropMn");
								if (geologyInterval.getRopMnUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getRopMnUom());
								}
								wr.writeCharacters(geologyInterval.getRopMn());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (geologyInterval.getRopMx() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("ropMx");
								if (geologyInterval.getRopMxUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getRopMxUom());
								}
								wr.writeCharacters(geologyInterval.getRopMx());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (geologyInterval.getWobAv() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("wobAv");
								if (geologyInterval.getWobAvUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getWobAvUom());
								}
								wr.writeCharacters(geologyInterval.getWobAv());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (geologyInterval.getTqAv() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("tqAv");
								if (geologyInterval.getTqAvUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getTqAvUom());
								}
								wr.writeCharacters(geologyInterval.getTqAv());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							// currentAv and rpmAv follow the same rule; a unit set without a value
							// still produces nothing.
							if (geologyInterval.getCurrentAv() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("currentAv");
								if (geologyInterval.getCurrentAvUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getCurrentAvUom());
								}
								wr.writeCharacters(geologyInterval
										.getCurrentAv());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (geologyInterval.getRpmAv() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("rpmAv");
								if (geologyInterval.getRpmAvUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getRpmAvUom());
								}
								wr.writeCharacters(geologyInterval.getRpmAv());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (geologyInterval.getWtMudAv() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("wtMudAv");
								if (geologyInterval.getWtMudAvUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getWtMudAvUom());
								}
								wr.writeCharacters(geologyInterval.getWtMudAv());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (geologyInterval.getEcdTdAv() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("ecdTdAv");
								if (geologyInterval.getEcdTdAvUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getEcdTdAvUom());
								}
								wr.writeCharacters(geologyInterval
										.getEcdTdAv());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							// dxcAv is written without any attribute, since no unit getter is read
							// for it.
							if (geologyInterval.getDxcAv() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("dxcAv");
								wr.writeCharacters(geologyInterval.getDxcAv());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// Each lithology entry opens a lithology element at depth three,
							// writes its children at depth four, and closes it at the end of the
							// iteration. A null or empty list writes nothing for this interval.
							if (geologyInterval.getLithologyList() != null) {
								lithologyList = geologyInterval
										.getLithologyList();
								Iterator<Lithology> itrlith = lithologyList
										.iterator();

								while (itrlith.hasNext()) {

									lithology = itrlith.next();

									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("lithology");

									// The uid attribute must precede the newline below, which ends
									// the lithology start tag.
									if (lithology.getUidLithology() != null) {
										wr.writeAttribute("uid",
												lithology.getUidLithology());
									}
									wr.writeCharacters("\n");

									// Lithology type and codeLith are plain text and independent.
									// Either can appear without the other.
									if (lithology.getType() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("type");
										wr.writeCharacters(lithology.getType());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}

									if (lithology.getCodeLith() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("codeLith");
										wr.writeCharacters(lithology
												.getCodeLith());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}

									// lithPc is the only lithology child before densShale that may
									// carry a uom attribute. The text children between them have
									// no attributes.
									if (lithology.getLithPc() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("lithPc");
										if (lithology.getLithPcUom() != null) {
											wr.writeAttribute("uom",
													lithology.getLithPcUom());
										}
										wr.writeCharacters(lithology
												.getLithPc());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}

									if (lithology.getDescription() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("description");
										wr.writeCharacters(lithology
												.getDescription());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}

									if (lithology.getLithClass() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("lithClass");
										wr.writeCharacters(lithology
												.getLithClass());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}

									if (lithology.getGrainType() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("grainType");
										wr.writeCharacters(lithology
												.getGrainType());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}

									if (lithology.getDunhamClass() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("dunhamClass");
										wr.writeCharacters(lithology
												.getDunhamClass());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}

									if (lithology.getColor() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("color");
										wr.writeCharacters(lithology.getColor());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}

									if (lithology.getTexture() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("texture");
										wr.writeCharacters(lithology
												.getTexture());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}

									if (lithology.getHardness() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("hardness");
										wr.writeCharacters(lithology
												.getHardness());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}

									if (lithology.getSizeGrain() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("sizeGrain");
										wr.writeCharacters(lithology
												.getSizeGrain());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}

									if (lithology.getRoundness() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("roundness");
										wr.writeCharacters(lithology
												.getRoundness());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}

									if (lithology.getSorting() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("sorting");
										wr.writeCharacters(lithology
												.getSorting());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}

									if (lithology.getMatrixCement() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("matrixCement");
										wr.writeCharacters(lithology
												.getMatrixCement());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}

									if (lithology.getPorosityVisible() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("porosityVisible");
										wr.writeCharacters(lithology
												.getPorosityVisible());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}

									if (lithology.getPermeability() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("permeability");
										wr.writeCharacters(lithology
												.getPermeability());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}

									// This densShale belongs to the lithology, at depth four. The
									// interval has its own densShale further down, at depth three,
									// read from a different object.
									if (lithology.getDensShale() != null) {
										wr.writeCharacters("\t\t\t\t");
										wr.writeStartElement("densShale");
										if (lithology.getDensShaleUom() != null) {
											wr.writeAttribute("uom", lithology
													.getDensShaleUom());
										}
										wr.writeCharacters(lithology
												.getDensShale());
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}

									// Qualifiers nest inside the current lithology after all its
									// scalar children, so they always appear last in the lithology
									// element. Each gets a qualifier element at depth four, with
									// children at depth five.
									if (lithology.getLithologyQualifierList() != null) {
										qualifierList = lithology
												.getLithologyQualifierList();
										Iterator<Qualifier> itrQual = qualifierList
												.iterator();
										while (itrQual.hasNext()) {
											qualifier = itrQual.next();

											// A qualifier with only a uid still yields an element
											// whose content is only whitespace.
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("qualifier");
											if (qualifier.getUidQualifier() != null) {
												wr.writeAttribute("uid",
														qualifier.getUidQualifier());
											}
											wr.writeCharacters("\n");

											if (qualifier.getType() != null) {
												wr.writeCharacters("\t\t\t\t\t");
												wr.writeStartElement("type");
												wr.writeCharacters(qualifier
														.getType());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}

											// Qualifier depths follow the value, uom, datum rule.
											// abundance below has a uom only, and abundanceCode
											// has none.
											if (qualifier.getMdTop() != null) {
												wr.writeCharacters("\t\t\t\t\t");
												wr.writeStartElement("mdTop");
												if (qualifier.getMdTopUom() != null) {
													wr.writeAttribute(
															"uom",
															qualifier
																	.getMdTopUom());
												}
												if (qualifier.getMdTopDatum() != null) {
													wr.writeAttribute(
															"datum",
															qualifier
																	.getMdTopDatum());
												}
												wr.writeCharacters(qualifier
														.getMdTop());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}

											if (qualifier.getMdBottom() != null) {
												wr.writeCharacters("\t\t\t\t\t");
												wr.writeStartElement("mdBottom");
												if (qualifier.getMdBottomUom() != null) {
													wr.writeAttribute(
															"uom",
															qualifier
																	.getMdBottomUom());
												}
												if (qualifier
														.getMdBottomDatum() != null) {
													wr.writeAttribute(
															"datum",
															qualifier
																	.getMdBottomDatum());
												}
												wr.writeCharacters(qualifier
														.getMdBottom());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}

											// abundance and abundanceCode are separate elements,
											// so both can appear for the same qualifier.
											if (qualifier.getAbundance() != null) {
												wr.writeCharacters("\t\t\t\t\t");
												wr.writeStartElement("abundance");
												if (qualifier
														.getAbundanceUom() != null) {
													wr.writeAttribute(
															"uom",
															qualifier
																	.getAbundanceUom());
												}
												wr.writeCharacters(qualifier
														.getAbundance());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}

											if (qualifier.getAbundanceCode() != null) {
												wr.writeCharacters("\t\t\t\t\t");
												wr.writeStartElement("abundanceCode");
												wr.writeCharacters(qualifier
														.getAbundanceCode());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}

											if (qualifier.getDescription() != null) {
												wr.writeCharacters("\t\t\t\t\t");
												wr.writeStartElement("description");
												wr.writeCharacters(qualifier
														.getDescription());
												wr.writeEndElement();
												wr.writeCharacters("\n");
											}
											// These two lines close the qualifier, and the
											// three-tab lines after the qualifier loop close the
											// lithology, so each end call matches the most recent
											// start still open.
											wr.writeCharacters("\t\t\t\t");
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
									}
									// Closes the lithology element opened at the top of this
									// iteration, after any qualifiers inside it have been closed.
									wr.writeCharacters("\t\t\t");
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
							}

							// A non-null show always yields a show element at depth three, even
							// when every field inside is null, in which case it holds only
							// whitespace. Each field below is a depth-four child written only when
							// set.
							if (geologyInterval.getShow() != null) {
								show = geologyInterval.getShow();
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("show");
								wr.writeCharacters("\n");

								// The show children follow a fixed order, from showRat to odor,
								// regardless of which fields are set.
								if (show.getShowRat() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("showRat");
									wr.writeCharacters(show.getShowRat());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (show.getStainColor() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("stainColor");
									wr.writeCharacters(show.getStainColor());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (show.getStainDistr() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("stainDistr");
									wr.writeCharacters(show.getStainDistr());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								// stainPc and natFlorPc further down are the only show children
								// that may carry a uom attribute; the rest are plain text.
								if (show.getStainPc() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("stainPc");
									if (show.getStainPcUom() != null) {
										wr.writeAttribute("uom",
												show.getStainPcUom());
									}
									wr.writeCharacters(show.getStainPc());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (show.getNatFlorColor() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("natFlorColor");
									wr.writeCharacters(show.getNatFlorColor());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (show.getNatFlorPc() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("natFlorPc");
									if (show.getNatFlorPcUom() != null) {
										wr.writeAttribute("uom",
												show.getNatFlorPcUom());
									}
									wr.writeCharacters(show.getNatFlorPc());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (show.getNatFlorLevel() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("natFlorLevel");
									wr.writeCharacters(show.getNatFlorLevel());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (show.getNatFlorDesc() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("natFlorDesc");
									wr.writeCharacters(show.getNatFlorDesc());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								// The cut readings and the cut fluorescence readings further down
								// are separate element sets. Setting one group does not imply the
								// other.
								if (show.getCutColor() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("cutColor");
									wr.writeCharacters(show.getCutColor());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (show.getCutSpeed() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("cutSpeed");
									wr.writeCharacters(show.getCutSpeed());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (show.getCutStrength() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("cutStrength");
									wr.writeCharacters(show.getCutStrength());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (show.getCutForm() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("cutForm");
									wr.writeCharacters(show.getCutForm());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (show.getCutLevel() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("cutLevel");
									wr.writeCharacters(show.getCutLevel());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (show.getCutFlorColor() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("cutFlorColor");
									wr.writeCharacters(show.getCutFlorColor());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (show.getCutFlorSpeed() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("cutFlorSpeed");
									wr.writeCharacters(show.getCutFlorSpeed());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (show.getCutFlorStrength() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("cutFlorStrength");
									wr.writeCharacters(show
											.getCutFlorStrength());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (show.getCutFlorForm() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("cutFlorForm");
									wr.writeCharacters(show.getCutFlorForm());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (show.getCutFlorLevel() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("cutFlorLevel");
									wr.writeCharacters(show.getCutFlorLevel());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (show.getResidueColor() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("residueColor");
									wr.writeCharacters(show.getResidueColor());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (show.getShowDesc() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("showDesc");
									wr.writeCharacters(show.getShowDesc());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (show.getImpregnatedLitho() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("impregnatedLitho");
									wr.writeCharacters(show
											.getImpregnatedLitho());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (show.getOdor() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("odor");
									wr.writeCharacters(show.getOdor());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								// Closes the show wrapper at the same three-tab indent as its
								// start.
								wr.writeCharacters("\t\t\t");
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// The chromatograph group follows the same wrapper rule as show: it is
							// present whenever the object is non-null, and each reading is an
							// optional depth-four child.
							if (geologyInterval.getChromatograph() != null) {
								chromatograph = geologyInterval
										.getChromatograph();
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("chromatograph");
								wr.writeCharacters("\n");

								if (chromatograph.getDTim() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("dTim");
									wr.writeCharacters(chromatograph.getDTim());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
								// Chromatograph depths follow the value, uom, datum rule used for
								// the other depth elements.
								if (chromatograph.getMdTop() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("mdTop");
									if (chromatograph.getMdTopUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getMdTopUom());
									}
									if (chromatograph.getMdTopDatum() != null) {
										wr.writeAttribute("datum",
												chromatograph.getMdTopDatum());
									}
									wr.writeCharacters(chromatograph.getMdTop());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getMdBottom() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("mdBottom");
									if (chromatograph.getMdBottomUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getMdBottomUom());
									}
									if (chromatograph.getMdBottomDatum() != null) {
										wr.writeAttribute("datum", chromatograph
												.getMdBottomDatum());
									}
									wr.writeCharacters(chromatograph
											.getMdBottom());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								// Mud weights in and out, and the cycle time, carry only an
								// optional uom. chromType and chromIntRpt are plain text.
								if (chromatograph.getWtMudIn() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("wtMudIn");
									if (chromatograph.getWtMudInUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getWtMudInUom());
									}
									wr.writeCharacters(chromatograph
											.getWtMudIn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getWtMudOut() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("wtMudOut");
									if (chromatograph.getWtMudOutUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getWtMudOutUom());
									}
									wr.writeCharacters(chromatograph
											.getWtMudOut());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getChromType() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("chromType");
									wr.writeCharacters(chromatograph
											.getChromType());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getETimChromCycle() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("eTimChromCycle");
									if (chromatograph.getETimChromCycleUom() != null) {
										wr.writeAttribute("uom",
												chromatograph
														.getETimChromCycleUom());
									}
									wr.writeCharacters(chromatograph
											.getETimChromCycle());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getChromIntRpt() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("chromIntRpt");
									wr.writeCharacters(chromatograph
											.getChromIntRpt());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								// From here to h2sMx, each gas reading comes as an Av, Mn and Mx
								// element triple. Each element is written independently with its
								// own optional uom, so any subset of the three may appear.
								if (chromatograph.getMethAv() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("methAv");
									if (chromatograph.getMethAvUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getMethAvUom());
									}
									wr.writeCharacters(chromatograph
											.getMethAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getMethMn() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("methMn");
									if (chromatograph.getMethMnUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getMethMnUom());
									}
									wr.writeCharacters(chromatograph
											.getMethMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getMethMx() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("methMx");
									if (chromatograph.getMethMxUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getMethMxUom());
									}
									wr.writeCharacters(chromatograph
											.getMethMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getEthAv() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("ethAv");
									if (chromatograph.getEthAvUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getEthAvUom());
									}
									wr.writeCharacters(chromatograph
											.getEthAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getEthMn() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("ethMn");
									if (chromatograph.getEthMnUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getEthMnUom());
									}
									wr.writeCharacters(chromatograph
											.getEthMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getEthMx() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("ethMx");
									if (chromatograph.getEthMxUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getEthMxUom());
									}
									wr.writeCharacters(chromatograph
											.getEthMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getPropAv() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("propAv");
									if (chromatograph.getPropAvUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getPropAvUom());
									}
									wr.writeCharacters(chromatograph
											.getPropAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getPropMn() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("propMn");
									if (chromatograph.getPropMnUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getPropMnUom());
									}
									wr.writeCharacters(chromatograph
											.getPropMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getPropMx() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("propMx");
									if (chromatograph.getPropMxUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getPropMxUom());
									}
									wr.writeCharacters(chromatograph
											.getPropMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								// The butane, pentane and hexane triples repeat the same pattern.
								// A new reading added to the chromatograph should copy one whole
								// block, uom guard included.
								if (chromatograph.getIbutAv() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("ibutAv");
									if (chromatograph.getIbutAvUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getIbutAvUom());
									}
									wr.writeCharacters(chromatograph
											.getIbutAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getIbutMn() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("ibutMn");
									if (chromatograph.getIbutMnUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getIbutMnUom());
									}
									wr.writeCharacters(chromatograph
											.getIbutMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getIbutMx() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("ibutMx");
									if (chromatograph.getIbutMxUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getIbutMxUom());
									}
									wr.writeCharacters(chromatograph
											.getIbutMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getNbutAv() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("nbutAv");
									if (chromatograph.getNbutAvUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getNbutAvUom());
									}
									wr.writeCharacters(chromatograph
											.getNbutAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getNbutMn() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("nbutMn");
									if (chromatograph.getNbutMnUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getNbutMnUom());
									}
									wr.writeCharacters(chromatograph
											.getNbutMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getNbutMx() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("nbutMx");
									if (chromatograph.getNbutMxUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getNbutMxUom());
									}
									wr.writeCharacters(chromatograph
											.getNbutMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getIpentAv() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("ipentAv");
									if (chromatograph.getIpentAvUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getIpentAvUom());
									}
									wr.writeCharacters(chromatograph
											.getIpentAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getIpentMn() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("ipentMn");
									if (chromatograph.getIpentMnUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getIpentMnUom());
									}
									wr.writeCharacters(chromatograph
											.getIpentMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getIpentMx() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("ipentMx");
									if (chromatograph.getIpentMxUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getIpentMxUom());
									}
									wr.writeCharacters(chromatograph
											.getIpentMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getNpentAv() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("npentAv");
									if (chromatograph.getNpentAvUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getNpentAvUom());
									}
									wr.writeCharacters(chromatograph
											.getNpentAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getNpentMn() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("npentMn");
									if (chromatograph.getNpentMnUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getNpentMnUom());
									}
									wr.writeCharacters(chromatograph
											.getNpentMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getNpentMx() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("npentMx");
									if (chromatograph.getNpentMxUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getNpentMxUom());
									}
									wr.writeCharacters(chromatograph
											.getNpentMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getEpentAv() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("epentAv");
									if (chromatograph.getEpentAvUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getEpentAvUom());
									}
									wr.writeCharacters(chromatograph
											.getEpentAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getEpentMn() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("epentMn");
									if (chromatograph.getEpentMnUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getEpentMnUom());
									}
									wr.writeCharacters(chromatograph
											.getEpentMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getEpentMx() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("epentMx");
									if (chromatograph.getEpentMxUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getEpentMxUom());
									}
									wr.writeCharacters(chromatograph
											.getEpentMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getIhexAv() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("ihexAv");
									if (chromatograph.getIhexAvUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getIhexAvUom());
									}
									wr.writeCharacters(chromatograph
											.getIhexAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getIhexMn() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("ihexMn");
									if (chromatograph.getIhexMnUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getIhexMnUom());
									}
									wr.writeCharacters(chromatograph
											.getIhexMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getIhexMx() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("ihexMx");
									if (chromatograph.getIhexMxUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getIhexMxUom());
									}
									wr.writeCharacters(chromatograph
											.getIhexMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getNhexAv() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("nhexAv");
									if (chromatograph.getNhexAvUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getNhexAvUom());
									}
									wr.writeCharacters(chromatograph
											.getNhexAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getNhexMn() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("nhexMn");
									if (chromatograph.getNhexMnUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getNhexMnUom());
									}
									wr.writeCharacters(chromatograph
											.getNhexMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getNhexMx() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("nhexMx");
									if (chromatograph.getNhexMxUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getNhexMxUom());
									}
									wr.writeCharacters(chromatograph
											.getNhexMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								// co2 and h2s follow the same triple pattern as the hydrocarbon
								// readings above.
								if (chromatograph.getCo2Av() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("co2Av");
									if (chromatograph.getCo2AvUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getCo2AvUom());
									}
									wr.writeCharacters(chromatograph
											.getCo2Av());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getCo2Mn() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("co2Mn");
									if (chromatograph.getCo2MnUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getCo2MnUom());
									}
									wr.writeCharacters(chromatograph
											.getCo2Mn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getCo2Mx() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("co2Mx");
									if (chromatograph.getCo2MxUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getCo2MxUom());
									}
									wr.writeCharacters(chromatograph
											.getCo2Mx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getH2sAv() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("h2sAv");
									if (chromatograph.getH2sAvUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getH2sAvUom());
									}
									wr.writeCharacters(chromatograph
											.getH2sAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getH2sMn() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("h2sMn");
									if (chromatograph.getH2sMnUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getH2sMnUom());
									}
									wr.writeCharacters(chromatograph
											.getH2sMn());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (chromatograph.getH2sMx() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("h2sMx");
									if (chromatograph.getH2sMxUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getH2sMxUom());
									}
									wr.writeCharacters(chromatograph
											.getH2sMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								// acetylene is a single reading with an optional uom, and it is
								// the last chromatograph child.
								if (chromatograph.getAcetylene() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("acetylene");
									if (chromatograph.getAcetyleneUom() != null) {
										wr.writeAttribute("uom",
												chromatograph.getAcetyleneUom());
									}
									wr.writeCharacters(chromatograph
											.getAcetylene());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								// Closes the chromatograph wrapper, returning to interval depth
								// three for the mudGas group.
								wr.writeCharacters("\t\t\t");
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// mudGas follows the same wrapper rule. Its values carry optional uom
							// attributes, apart from gasPeakType, which is plain text.
							if (geologyInterval.getMudGas() != null) {
								mudGas = geologyInterval.getMudGas();
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("mudGas");
								wr.writeCharacters("\n");

								if (mudGas.getGasAv() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("gasAv");
									if (mudGas.getGasAvUom() != null) {
										wr.writeAttribute("uom",
												mudGas.getGasAvUom());
									}
									wr.writeCharacters(mudGas.getGasAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								// gasPeak and gasPeakType are separate elements, so a peak type
								// can be written without a peak value and the other way round.
								if (mudGas.getGasPeak() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("gasPeak");
									if (mudGas.getGasPeakUom() != null) {
										wr.writeAttribute("uom",
												mudGas.getGasPeakUom());
									}
									wr.writeCharacters(mudGas.getGasPeak());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (mudGas.getGasPeakType() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("gasPeakType");
									wr.writeCharacters(mudGas.getGasPeakType());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (mudGas.getGasBackgnd() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("gasBackgnd");
									if (mudGas.getGasBackgndUom() != null) {
										wr.writeAttribute("uom",
												mudGas.getGasBackgndUom());
									}
									wr.writeCharacters(mudGas.getGasBackgnd());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (mudGas.getGasConAv() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("gasConAv");
									if (mudGas.getGasConAvUom() != null) {
										wr.writeAttribute("uom",
												mudGas.getGasConAvUom());
									}
									wr.writeCharacters(mudGas.getGasConAv());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (mudGas.getGasConMx() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("gasConMx");
									if (mudGas.getGasConMxUom() != null) {
										wr.writeAttribute("uom",
												mudGas.getGasConMxUom());
									}
									wr.writeCharacters(mudGas.getGasConMx());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								if (mudGas.getGasTrip() != null) {
									wr.writeCharacters("\t\t\t\t");
									wr.writeStartElement("gasTrip");
									if (mudGas.getGasTripUom() != null) {
										wr.writeAttribute("uom",
												mudGas.getGasTripUom());
									}
									wr.writeCharacters(mudGas.getGasTrip());
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}

								// Closes mudGas at the same indent as its start.
								wr.writeCharacters("\t\t\t");
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}

							// After the three groups come more interval scalars at depth three.
							// Because output order follows code order, densBulk and those after it
							// always appear after mudGas, however the object was filled.
							if (geologyInterval.getDensBulk() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("densBulk");
								if (geologyInterval.getDensBulkUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getDensBulkUom());
								}
								wr.writeCharacters(geologyInterval
										.getDensBulk());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							// This is the interval-level densShale, distinct from the one written
							// inside each lithology.
							if (geologyInterval.getDensShale() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("densShale");
								if (geologyInterval.getDensShaleUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getDensShaleUom());
								}
								wr.writeCharacters(geologyInterval
										.getDensShale());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							// calcite, dolomite, cec, qft and calcStab each carry only an optional
							// uom.
							if (geologyInterval.getCalcite() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("calcite");
								if (geologyInterval.getCalciteUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getCalciteUom());
								}
								wr.writeCharacters(geologyInterval
										.getCalcite());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (geologyInterval.getDolomite() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("dolomite");
								if (geologyInterval.getDolomiteUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getDolomiteUom());
								}
								wr.writeCharacters(geologyInterval
										.getDolomite());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (geologyInterval.getCec() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("cec");
								if (geologyInterval.getCecUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getCecUom());
								}
								wr.writeCharacters(geologyInterval.getCec());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (geologyInterval.getQft() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("qft");
								if (geologyInterval.getQftUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getQftUom());
								}
								wr.writeCharacters(geologyInterval.getQft());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (geologyInterval.getCalcStab() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("calcStab");
								if (geologyInterval.getCalcStabUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getCalcStabUom());
								}
								wr.writeCharacters(geologyInterval
										.getCalcStab());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							// Each string in the formation name list becomes its own nameFormation
							// element at depth three, in list order. Duplicates are written as
							// many times as they occur.
							if (geologyInterval.getGeologyIntervalNameFormationList() != null) {
								geologyIntervalNameFormationList = geologyInterval
										.getGeologyIntervalNameFormationList();
								Iterator<String> itrnmefrm = geologyIntervalNameFormationList
										.iterator();

								while (itrnmefrm.hasNext()) {
									String nameFormation = itrnmefrm.next();
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("nameFormation");
									// A null entry is written as empty text, so the element still
									// appears but has no content, and the list position is kept in
									// the output.
									wr.writeCharacters(nameFormation == null ? ""
											: nameFormation);
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
							}

							// Lithostratigraphic names follow the same list rules as formation
							// names: one element per entry, with null written as empty text.
							if (geologyInterval
									.getGeologyIntervalLithostratigraphicList() != null) {
								geologyIntervalLithostratigraphicList = geologyInterval
										.getGeologyIntervalLithostratigraphicList();
								Iterator<String> itrLithstr = geologyIntervalLithostratigraphicList
										.iterator();

								while (itrLithstr.hasNext()) {
									String lithostratigraphic = itrLithstr
											.next();
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("lithostratigraphic");
									wr.writeCharacters(lithostratigraphic == null ? ""
											: lithostratigraphic);
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
							}

							// Chronostratigraphic names follow the same list rules and come last
							// of the three name lists.
							if (geologyInterval
									.getGeologyIntervalChronoStratigraphicList() != null) {
								geologyIntervalChronoStratigraphicList = geologyInterval
										.getGeologyIntervalChronoStratigraphicList();
								Iterator<String> itrchrstr = geologyIntervalChronoStratigraphicList
										.iterator();

								while (itrchrstr.hasNext()) {
									String chronostratigraphic = itrchrstr
											.next();
									wr.writeCharacters("\t\t\t");
									wr.writeStartElement("chronostratigraphic");
									wr.writeCharacters(chronostratigraphic == null ? ""
											: chronostratigraphic);
									wr.writeEndElement();
									wr.writeCharacters("\n");
								}
							}
							// sizeMn, sizeMx and lenPlug each carry only an optional uom.
							if (geologyInterval.getSizeMn() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("sizeMn");
								if (geologyInterval.getSizeMnUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getSizeMnUom());
								}
								wr.writeCharacters(geologyInterval.getSizeMn());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (geologyInterval.getSizeMx() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("sizeMx");
								if (geologyInterval.getSizeMxUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getSizeMxUom());
								}
								wr.writeCharacters(geologyInterval.getSizeMx());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (geologyInterval.getLenPlug() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("lenPlug");
								if (geologyInterval.getLenPlugUom() != null) {
									wr.writeAttribute("uom",
											geologyInterval.getLenPlugUom());
								}
								wr.writeCharacters(geologyInterval.getLenPlug());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							// The remaining interval children, from description to comments, are
							// plain text without attributes.
							if (geologyInterval.getDescription() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("description");
								wr.writeCharacters(geologyInterval
										.getDescription());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							// cuttingFluid, cleaningMethod and dryingMethod are independent. Any
							// of them may be missing without affecting the others.
							if (geologyInterval.getCuttingFluid() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("cuttingFluid");
								wr.writeCharacters(geologyInterval
										.getCuttingFluid());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (geologyInterval.getCleaningMethod() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("cleaningMethod");
								wr.writeCharacters(geologyInterval
										.getCleaningMethod());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (geologyInterval.getDryingMethod() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("dryingMethod");
								wr.writeCharacters(geologyInterval
										.getDryingMethod());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							if (geologyInterval.getComments() != null) {
								wr.writeCharacters("\t\t\t");
								wr.writeStartElement("comments");
								wr.writeCharacters(geologyInterval
										.getComments());
								wr.writeEndElement();
								wr.writeCharacters("\n");
							}
							// Closes the geologyInterval opened at the top of this iteration,
							// after all its groups and lists.
							wr.writeCharacters("\t\t");
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
					}

					// commonData is written once per mudLog, after all intervals, as a wrapper at
					// depth two whenever the object is non-null. Its children are plain text at
					// depth three, each optional.
					if (mudLog.getCommonData() != null) {
						CommonData commonData = mudLog.getCommonData();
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

						// These getters use a lower-case d after get, unlike the getDTim getters
						// on the other classes. The element names are dTimCreation and
						// dTimLastChange.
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

						// This comments element belongs to commonData and is distinct from the
						// interval-level comments written above.
						if (commonData.getComments() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("comments");
							wr.writeCharacters(commonData.getComments());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}

						// Closes commonData at the two-tab indent.
						wr.writeCharacters("\t\t");
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					// Closes the mudLog opened at the top of this iteration, so the next entry
					// starts again at depth one.
					wr.writeCharacters("\t");
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
			}

			// Closes the root. Since every inner start has been matched, this end call targets
			// mudLogs.
			wr.writeEndElement();
			wr.writeCharacters("\n");
			// writeEndDocument would close any elements still open, but none remain at this point.
			wr.writeEndDocument();
			// The flush ensures the byte buffer holds the complete document before its bytes are
			// read after the try.
			wr.flush();
			// Under StAX, closing the writer releases the writer itself without closing the
			// underlying stream. The byte buffer is read afterwards.
			wr.close();
		} catch (XMLStreamException xe) {
			// Writer misuse or an unsupported encoding lands here and is rethrown with code -302.
			// The thrown exception is built only from the short code, so callers see the code
			// rather than the StAX message.
			WITSMLExceptions wx = new WITSMLExceptions(
					"XMLStreamException occured");
			throw new WITSMLExceptions((short) -302);
		} catch (IndexOutOfBoundsException e) {
			// An IndexOutOfBoundsException raised anywhere in the traversal, including inside a
			// getter or a list implementation, is reported with code -304.
			WITSMLExceptions wx = new WITSMLExceptions(
					"IndexOutOfBoundsException while processing the xml");
			throw new WITSMLExceptions((short) -304);
		} catch (Exception e) {
			// Every other exception, including the NullPointerException from a null mudLogs
			// argument or a null list entry, is reported with code -203. writeXML declares no
			// throws clause, so WITSMLExceptions must be an unchecked exception type for these
			// throws to compile.
			WITSMLExceptions wx = new WITSMLExceptions(
					"Unable to process the MudLog java to xml");
			throw new WITSMLExceptions((short) -203);
		}
		// the writer encodes as UTF-8, so decode the bytes the same way
		outPutXml = new String(outPut.toByteArray(), StandardCharsets.UTF_8);
		// Reached only when the try block has completed, because every catch throws. A
		// half-written buffer is therefore never returned, and the string holds the full document,
		// including the leading declaration.
		return outPutXml;
	}
}
