/*
 * Serializes a Trajectorys container into one XML document string, writing through a StAX stream
 * writer into an in-memory byte buffer. The root element gets a version attribute and namespace
 * declarations. Optional document info follows from a base-class helper, then one trajectory
 * element per list entry. Each trajectory carries its header values, an optional parent reference,
 * its stations and finally common data from a second base-class helper. Each station nests its
 * scalar values, extension entries, raw data, corrections, validation values, covariance terms,
 * locations and source station. Most values produce elements only when non-null, with units and
 * datums as attributes, and stream errors are rethrown as an ApplicationException.
 */
package com.bribevex.databind.version141.marshal;

import com.bribevex.common.exception.ApplicationException;
import com.bribevex.core.bo.common.DocumentAudit;
import com.bribevex.core.bo.common.DocumentEvent;
import com.bribevex.core.bo.common.DocumentFileCreation;
import com.bribevex.core.bo.common.DocumentInfo;
import com.bribevex.core.bo.common.DocumentSecurityInfo;
import com.bribevex.core.bo.common.ExtensionNameValue;
import com.bribevex.core.bo.common.Location;
import com.bribevex.core.bo.common.RefWellBoreTrajectory;
import com.bribevex.core.bo.common.RefWellBoreTrajectoryStation;
import com.bribevex.core.bo.trajectory.StnTrajCorUsed;
import com.bribevex.core.bo.trajectory.StnTrajMatrixCov;
import com.bribevex.core.bo.trajectory.StnTrajRawData;
import com.bribevex.core.bo.trajectory.StnTrajValid;
import com.bribevex.core.bo.trajectory.Trajectory;
import com.bribevex.core.bo.trajectory.TrajectoryStation;
import com.bribevex.core.bo.trajectory.Trajectorys;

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
 * Defines no fields of its own, so every writeXML call builds its own factory, buffer and writer,
 * and nothing from one call's output reaches another through this class. writeDocumentInfo and
 * writeCommonDataXMl write the document header and each trajectory's trailer. Both are inherited
 * from BaseJavaToXmlConverter, and both take the writer and return one.
 */
public class TrajectoryJavaToXmlConverter extends BaseJavaToXmlConverter {

	/**
	 * Builds the complete document and returns it as a string. The argument must be non-null
	 * because its version is read before any check. Its trajectory list may be null or empty,
	 * which yields a root element holding at most the document info. The annotation affects only
	 * compiler warnings, never the output.
	 */
	@SuppressWarnings("unused")
	public String writeXML(Trajectorys trajectorys) throws FileNotFoundException {
		// Holds the active writer. After each base-class helper call it is replaced by the writer
		// the helper returns, so every later write goes to that returned writer.
		XMLStreamWriter wr;
		// A fresh factory is requested on every call; newInstance selects whichever StAX
		// implementation the runtime provides.
		XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();
		// Replaced by the decoded buffer contents before the return. The initial empty string
		// never reaches the caller, because the catch block throws instead of falling through.
		String outPutXml = new String();
		// This stays null until the try block starts. It is assigned there first, so the read
		// after the try always finds a buffer.
		ByteArrayOutputStream outPut = null;
		// Cursors for the nested loops and sub-objects. Each is reassigned from the current item
		// before it is read, in the same branch that reads it. A value left over from the previous
		// trajectory or station is therefore never written into the next one.
		Trajectory trajectory = null;
		TrajectoryStation trajectoryStation = null;
		RefWellBoreTrajectory parentTrajectory = null;
		RefWellBoreTrajectoryStation sourceStation = null;
		StnTrajCorUsed corUsed = null;
		StnTrajMatrixCov matrixCov = null;
		StnTrajRawData rawData = null;
		StnTrajValid valid = null;
		Location location = null;

		DocumentInfo docInfo = null;
		DocumentFileCreation docFileCreation = null;
		DocumentSecurityInfo docSecurityInfo = null;
		DocumentAudit docAudit = null;
		DocumentEvent docEvent = null;

		// These take the caller's own lists straight from the getters and walk them with plain
		// iterators, never removing anything. The method only reads them, and the output order is
		// exactly the list order.
		List<Trajectory> trajectoryList = null;
		List<Location> locationList = null;
		List<TrajectoryStation> trajectoryStationList = null;
		// Declared as ArrayList rather than List, so the assignment from
		// getTsExtensionNameValueList compiles only if that getter's declared type is ArrayList or
		// a subtype of it.
		ArrayList<ExtensionNameValue> extensionNameValueList = null;
		ArrayList<String> acquisitionTimeZone = null;

		try {
			// This is assigned before anything that can throw XMLStreamException, so the buffer
			// always exists when the read at the end is reached.
			outPut = new ByteArrayOutputStream();
			// The writer encodes the text it receives as UTF-8 bytes into the buffer, and the
			// final String is decoded with the same charset, so non-ASCII characters survive the
			// round trip. For example, a degree sign in a value becomes two bytes in the buffer
			// and one character again in the returned string.
			wr = xmlOutputFactory.createXMLStreamWriter(outPut, "UTF-8");

			// Writes the declaration with version 1.0 and the same encoding name the writer was
			// created with, so the declared and the actual encoding agree. The newline after it is
			// whitespace before the root and only puts the root tag on its own line.
			wr.writeStartDocument("UTF-8", "1.0");
			wr.writeCharacters("\n");
			// Opens the root. Attributes and namespace declarations can be added only while this
			// start tag is still open, so all of them come before the first writeCharacters call
			// after it. Moving any of them below that text would take it out of the root's start
			// tag.
			wr.writeStartElement("trajectorys");

			// The version becomes text through string concatenation, so a value such as 1.4 is
			// written as "1.4". If the getter returns a null reference, the attribute is still
			// written, with the text null as its value.
			wr.writeAttribute("version", trajectorys.getDocVersion() + "");
			// The xsi prefix is declared as an ordinary attribute named xmlns:xsi. The
			// schemaLocation attribute written next uses that prefix to pair the namespace URI
			// with a relative schema file path.
			wr.writeAttribute("xmlns:xsi",
					"http://www.w3.org/2001/XMLSchema-instance");
			wr.writeAttribute("xsi:schemaLocation",
					"http://www.witsml.org/schemas/131 ../obj_wellbore.xsd");
			// Binds the same URI as the default namespace in the writer's context. Every element
			// in this method is started with a local name only, so all of them, down to the
			// deepest station child, fall under the default declared on the root.
			wr.setDefaultNamespace("http://www.witsml.org/schemas/131");
			// writeDefaultNamespace puts the matching xmlns attribute on the root start tag.
			wr.writeDefaultNamespace("http://www.witsml.org/schemas/131");
			// This newline is the first text after the root start tag, so it finishes that tag.
			// The document info and the first trajectory then start on a fresh line.
			wr.writeCharacters("\n");

			// Document info is optional. When present, the base-class helper writes it as the
			// first child of the root, ahead of every trajectory, and returns the writer to
			// continue with.
			if (null != trajectorys.getDocInfo()) {
				wr = writeDocumentInfo(trajectorys.getDocInfo(), wr);
			}

			/* Trajectorys-->Taryectory Start */

			if (trajectorys.getTrajectoryList() != null) {
				// When the list is null, no trajectory is written, but the closing steps after
				// this branch still run. An empty list writes no trajectory but still ends,
				// flushes and closes the document.
				trajectoryList = trajectorys.getTrajectoryList();
				// Trajectories are written in iteration order, one complete trajectory element
				// each. All of a trajectory's stations and its common data are nested inside it
				// before the next one starts.
				Iterator<Trajectory> itrTraj = trajectoryList.iterator();
				while (itrTraj.hasNext()) {
					trajectory = itrTraj.next();

					// The three identifying attributes are written for every trajectory, whether
					// or not any other field is set. They must stay directly after the start tag,
					// because attributes can only be added while that tag is open. The newline and
					// tab after them indent the first child.
					wr.writeStartElement("trajectory");
					wr.writeAttribute("uidWell", trajectory.getUidWell());
					wr.writeAttribute("uidWellbore",
							trajectory.getUidWellBore());
					wr.writeAttribute("uid", trajectory.getUidTrajectory());
					wr.writeCharacters("\n\t");

					// Most values from here on follow one shape. If the getter returns null, the
					// element and its trailing whitespace are left out entirely; otherwise the
					// element is written, even for an empty string. For a well name of A-1 the
					// output is <nameWell>A-1</nameWell> followed by a newline and one tab.
					// writeCharacters escapes markup characters, so a value containing & is stored
					// as &amp;.
					if (trajectory.getNameWell() != null) {
						wr.writeStartElement("nameWell");
						wr.writeCharacters(trajectory.getNameWell() == null ? ""
								: trajectory.getNameWell());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}

					// The element is named nameWellbore with a lower-case b, while the getter is
					// getNameWellBore. XML names are case sensitive, so the literal here, not the
					// getter, decides what a reader of the document sees.
					if (trajectory.getNameWellBore() != null) {
						wr.writeStartElement("nameWellbore");
						wr.writeCharacters(trajectory.getNameWellBore() == null ? ""
								: trajectory.getNameWellBore());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}

					// The trajectory's own name goes under the plain element name, not under a
					// name derived from the getter.
					if (trajectory.getNameTrajectory() != null) {
						wr.writeStartElement("name");
						wr.writeCharacters(trajectory.getNameTrajectory() == null ? ""
								: trajectory.getNameTrajectory());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}
					// objectGrowing is written as whatever string the getter holds. No conversion
					// to a boolean form happens here, so text such as true or false reaches the
					// XML exactly as stored.
					if (trajectory.getObjectGrowing() != null) {
						wr.writeStartElement("objectGrowing");
						wr.writeCharacters(trajectory.getObjectGrowing() == null ? ""
								: trajectory.getObjectGrowing());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}

					/* Trajectory-->ParentTrajectory Start */
					if (trajectory.getParentTrajectory() != null) {
						// The parentTrajectory wrapper is written whenever the parent object
						// exists, even if both of its references are null. In that case it
						// contains only the newline and indentation text.
						parentTrajectory = trajectory.getParentTrajectory();
						wr.writeStartElement("parentTrajectory");
						wr.writeCharacters("\n\t\t");
						// The reference element is written only when its value is non-null, and
						// its uidRef attribute only when that uid is non-null too. A reference
						// without a uid therefore comes out as a bare element with text only. The
						// attribute is written before the text for the same open-start-tag reason
						// as on the root.
						if (parentTrajectory.getTrajectoryReference() != null) {
							wr.writeStartElement("trajectoryReference");
							if (parentTrajectory.getTrajectoryReferenceUidRef() != null) {
								wr.writeAttribute(
										"uidRef",
										parentTrajectory
												.getTrajectoryReferenceUidRef() == null ? ""
												: parentTrajectory
														.getTrajectoryReferenceUidRef());
							}
							wr.writeCharacters(parentTrajectory
									.getTrajectoryReference() == null ? ""
									: parentTrajectory.getTrajectoryReference());
							wr.writeEndElement();
							wr.writeCharacters("\n\t\t");

						}

						// Same shape as the trajectory reference, but the element is written as
						// wellboreParent with a lower-case b.
						if (parentTrajectory.getWellBoreParent() != null) {
							wr.writeStartElement("wellboreParent");

							if (parentTrajectory.getWellBoreParentUidRef() != null) {
								wr.writeAttribute(
										"uidRef",
										parentTrajectory
												.getWellBoreParentUidRef() == null ? ""
												: parentTrajectory
														.getWellBoreParentUidRef());
							}
							wr.writeCharacters(parentTrajectory
									.getWellBoreParent() == null ? ""
									: parentTrajectory.getWellBoreParent());
							wr.writeEndElement();
							// As the last child, it is followed by one tab instead of two, so the
							// parentTrajectory closing tag lines up with its own start tag one
							// level out.
							wr.writeCharacters("\n\t");

						}

						// Closes parentTrajectory; the trailing newline and tab set the
						// indentation for the next trajectory child.
						wr.writeEndElement();
						wr.writeCharacters("\n\t");

					}
					/* Trajectory-->ParentTrajectory End */

					if (trajectory.getDTimTrajStart() != null) {
						// dTimTrajStart and dTimTrajEnd are copied as the getters' strings. No
						// parsing or formatting happens in this method, so the caller controls
						// their exact text.
						wr.writeStartElement("dTimTrajStart");
						wr.writeCharacters(trajectory.getDTimTrajStart() == null ? ""
								: trajectory.getDTimTrajStart());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}
					if (trajectory.getDTimTrajEnd() != null) {
						wr.writeStartElement("dTimTrajEnd");
						wr.writeCharacters(trajectory.getDTimTrajEnd() == null ? ""
								: trajectory.getDTimTrajEnd());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}

					// mdMn can carry two attributes, uom then datum, each only when non-null and
					// both before the text. With value 1200, uom m and no datum, the output is
					// <mdMn uom="m">1200</mdMn>; with a datum of d1 it becomes <mdMn uom="m"
					// datum="d1">1200</mdMn>. A uom or datum without a value is never written,
					// because the whole block depends on getMdMn.
					if (trajectory.getMdMn() != null) {
						wr.writeStartElement("mdMn");
						if (trajectory.getMdMnUom() != null) {
							wr.writeAttribute("uom",
									trajectory.getMdMnUom() == null ? ""
											: trajectory.getMdMnUom());
						}
						if (trajectory.getMdMnDatum() != null) {
							wr.writeAttribute("datum",
									trajectory.getMdMnDatum() == null ? ""
											: trajectory.getMdMnDatum());
						}
						wr.writeCharacters(trajectory.getMdMn() == null ? ""
								: trajectory.getMdMn());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}
					// Same layout as mdMn; the attribute writes must stay ahead of writeCharacters
					// for the element to keep them.
					if (trajectory.getMdMx() != null) {
						wr.writeStartElement("mdMx");
						if (trajectory.getMdMxUom() != null) {
							wr.writeAttribute("uom",
									trajectory.getMdMxUom() == null ? ""
											: trajectory.getMdMxUom());
						}
						if (trajectory.getMdMxDatum() != null) {
							wr.writeAttribute("datum",
									trajectory.getMdMxDatum() == null ? ""
											: trajectory.getMdMxDatum());
						}
						wr.writeCharacters(trajectory.getMdMx() == null ? ""
								: trajectory.getMdMx());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}

					if (trajectory.getServiceCompany() != null) {
						wr.writeStartElement("serviceCompany");
						wr.writeCharacters(trajectory.getServiceCompany() == null ? ""
								: trajectory.getServiceCompany());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}

					// From magDeclUsed through dispEwVertSectOrig, each value takes at most a uom
					// attribute and never a datum. The unit is written only when present, so a
					// value without a unit appears as a bare element such as
					// <magDeclUsed>2.5</magDeclUsed>.
					if (trajectory.getMagDeclUsed() != null) {
						wr.writeStartElement("magDeclUsed");
						if (trajectory.getMagDeclUsedUom() != null) {
							wr.writeAttribute("uom",
									trajectory.getMagDeclUsedUom() == null ? ""
											: trajectory.getMagDeclUsedUom());
						}
						wr.writeCharacters(trajectory.getMagDeclUsed() == null ? ""
								: trajectory.getMagDeclUsed());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}

					if (trajectory.getGridCorUsed() != null) {
						wr.writeStartElement("gridCorUsed");
						if (trajectory.getGridCorUsedUom() != null) {
							wr.writeAttribute("uom",
									trajectory.getGridCorUsedUom() == null ? ""
											: trajectory.getGridCorUsedUom());
						}
						wr.writeCharacters(trajectory.getGridCorUsed() == null ? ""
								: trajectory.getGridCorUsed());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}

					if (trajectory.getGridConUsed() != null) {
						wr.writeStartElement("gridConUsed");
						if (trajectory.getGridConUsedUom() != null) {
							wr.writeAttribute("uom",
									trajectory.getGridConUsedUom() == null ? ""
											: trajectory.getGridConUsedUom());
						}
						wr.writeCharacters(trajectory.getGridConUsed() == null ? ""
								: trajectory.getGridConUsed());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}
					if (trajectory.getAziVertSect() != null) {
						wr.writeStartElement("aziVertSect");
						if (trajectory.getAziVertSectUom() != null) {
							wr.writeAttribute(
									"uom",
									trajectory.getAziVertSectUom() == null ? ""
											: trajectory.getAziVertSectUom());
						}
						wr.writeCharacters(trajectory.getAziVertSect() == null ? ""
								: trajectory.getAziVertSect());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}

					// dispNsVertSectOrig and dispEwVertSectOrig follow the same value plus
					// optional uom shape as aziVertSect.
					if (trajectory.getDispNsVertSectOrig() != null) {
						wr.writeStartElement("dispNsVertSectOrig");
						if (trajectory.getDispNsVertSectOrigUom() != null) {
							wr.writeAttribute(
									"uom",
									trajectory.getDispNsVertSectOrigUom() == null ? ""
											: trajectory
													.getDispNsVertSectOrigUom());
						}
						wr.writeCharacters(trajectory.getDispNsVertSectOrig() == null ? ""
								: trajectory.getDispNsVertSectOrig());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}

					if (trajectory.getDispEwVertSectOrig() != null) {
						wr.writeStartElement("dispEwVertSectOrig");
						if (trajectory.getDispEwVertSectOrigUom() != null) {
							wr.writeAttribute("uom",
									trajectory.getDispEwVertSectOrigUom() == null ? ""
											: trajectory.getDispEwVertSectOrigUom());
						}
						wr.writeCharacters(trajectory.getDispEwVertSectOrig() == null ? ""
								: trajectory.getDispEwVertSectOrig());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}

					// definitive, memory and finalTraj, like aziRef after them, are written as
					// plain text from their getters, with no attributes and no conversion of the
					// stored string.
					if (trajectory.getDefinitive() != null) {
						wr.writeStartElement("definitive");
						wr.writeCharacters(trajectory.getDefinitive() == null ? ""
								: trajectory.getDefinitive());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}

					if (trajectory.getMemory() != null) {
						wr.writeStartElement("memory");
						wr.writeCharacters(trajectory.getMemory() == null ? ""
								: trajectory.getMemory());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}

					if (trajectory.getFinalTraj() != null) {
						wr.writeStartElement("finalTraj");
						wr.writeCharacters(trajectory.getFinalTraj() == null ? ""
								: trajectory.getFinalTraj());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}
					if (trajectory.getAziRef() != null) {
						wr.writeStartElement("aziRef");
						wr.writeCharacters(trajectory.getAziRef() == null ? ""
								: trajectory.getAziRef());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}

					/*
					 * Trajectory-->TrajectoryStation-->StnTrajectory Start
					 */

					if (trajectory.getTrajectoryStationList() != null) {

						// Stations are written only when the list object exists. A null or empty
						// list produces no trajectoryStation elements, and the trajectory goes
						// straight on to its common data.
						trajectoryStationList = trajectory
								.getTrajectoryStationList();
						// Station output order equals the list's iteration order; nothing here
						// sorts stations by md or by any other value.
						Iterator<TrajectoryStation> itrTrajStn = trajectoryStationList
								.iterator();
						while (itrTrajStn.hasNext()) {
							trajectoryStation = itrTrajStn.next();

							// A null entry in the list is skipped silently: no element and no
							// whitespace are written for it, and the remaining stations keep their
							// relative order.
							if (trajectoryStation != null) {
								// The station's uid attribute is optional here, unlike the
								// trajectory's uid, and it must be written before target or any
								// other child.
								wr.writeStartElement("trajectoryStation");
								if (trajectoryStation
										.getUidTrajectoryStation() != null) {
									wr.writeAttribute(
											"uid",
											trajectoryStation
													.getUidTrajectoryStation() == null ? ""
													: trajectoryStation
															.getUidTrajectoryStation());
								}

								// target carries an optional uidRef attribute written before its
								// text, following the same pattern as the parent references.
								if (trajectoryStation.getTarget() != null) {
									wr.writeStartElement("target");
									if (trajectoryStation.getTargetUidRef() != null) {
										wr.writeAttribute(
												"uidRef",
												trajectoryStation
														.getTargetUidRef() == null ? ""
														: trajectoryStation
																.getTargetUidRef());
									}
									wr.writeCharacters(trajectoryStation
											.getTarget() == null ? ""
											: trajectoryStation.getTarget());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								// dTimStn, typeTrajStation, typeSurveyTool and calcAlgorithm are
								// plain text values, each omitted when null and each followed by a
								// newline and two tabs.
								if (trajectoryStation.getDTimStn() != null) {
									wr.writeStartElement("dTimStn");
									wr.writeCharacters(trajectoryStation
											.getDTimStn() == null ? ""
											: trajectoryStation.getDTimStn());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getTypeTrajStation() != null) {
									wr.writeStartElement("typeTrajStation");
									wr.writeCharacters(trajectoryStation
											.getTypeTrajStation() == null ? ""
											: trajectoryStation
													.getTypeTrajStation());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getTypeSurveyTool() != null) {
									wr.writeStartElement("typeSurveyTool");
									wr.writeCharacters(trajectoryStation
											.getTypeSurveyTool() == null ? ""
											: trajectoryStation
													.getTypeSurveyTool());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getCalcAlgorithm() != null) {
									wr.writeStartElement("calcAlgorithm");
									wr.writeCharacters(trajectoryStation
											.getCalcAlgorithm() == null ? ""
											: trajectoryStation
													.getCalcAlgorithm());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								// md and tvd each accept uom and datum, in that order, both
								// optional. With md 1500 in uom m, and tvd 1450 in uom m with
								// datum d1, the output is <md uom="m">1500</md> and then <tvd
								// uom="m" datum="d1">1450</tvd>, each followed by a newline and
								// two tabs.
								if (trajectoryStation.getMd() != null) {
									wr.writeStartElement("md");
									if (trajectoryStation.getMdUom() != null) {
										wr.writeAttribute(
												"uom",
												trajectoryStation.getMdUom() == null ? ""
														: trajectoryStation
																.getMdUom());
									}
									if (trajectoryStation.getMdDatum() != null) {
										wr.writeAttribute(
												"datum",
												trajectoryStation.getMdDatum() == null ? ""
														: trajectoryStation
																.getMdDatum());
									}
									wr.writeCharacters(trajectoryStation
											.getMd() == null ? ""
											: trajectoryStation.getMd());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getTvd() != null) {
									wr.writeStartElement("tvd");
									if (trajectoryStation.getTvdUom() != null) {
										wr.writeAttribute(
												"uom",
												trajectoryStation.getTvdUom() == null ? ""
														: trajectoryStation
																.getTvdUom());
									}
									if (trajectoryStation.getTvdDatum() != null) {
										wr.writeAttribute(
												"datum",
												trajectoryStation.getTvdDatum() == null ? ""
														: trajectoryStation
																.getTvdDatum());
									}
									wr.writeCharacters(trajectoryStation
											.getTvd() == null ? ""
											: trajectoryStation.getTvd());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								// From incl to rateBuild, each value takes at most a uom
								// attribute. Station children sit at a depth of two tabs, so every
								// child here ends with a newline and two tabs to indent the next
								// sibling.
								if (trajectoryStation.getIncl() != null) {
									wr.writeStartElement("incl");
									if (trajectoryStation.getInclUom() != null) {
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getInclUom() == null ? ""
														: trajectoryStation
																.getInclUom());
									}
									wr.writeCharacters(trajectoryStation
											.getIncl() == null ? ""
											: trajectoryStation.getIncl());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getAzi() != null) {
									wr.writeStartElement("azi");
									if (trajectoryStation.getAziUom() != null) {
										wr.writeAttribute(
												"uom",
												trajectoryStation.getAziUom() == null ? ""
														: trajectoryStation
																.getAziUom());
									}
									wr.writeCharacters(trajectoryStation
											.getAzi() == null ? ""
											: trajectoryStation.getAzi());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getMtf() != null) {
									wr.writeStartElement("mtf");
									if (trajectoryStation.getMtfUom() != null) {
										wr.writeAttribute(
												"uom",
												trajectoryStation.getMtfUom() == null ? ""
														: trajectoryStation
																.getMtfUom());
									}
									wr.writeCharacters(trajectoryStation
											.getMtf() == null ? ""
											: trajectoryStation.getMtf());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getGtf() != null) {
									wr.writeStartElement("gtf");
									if (trajectoryStation.getGtfUom() != null) {
										wr.writeAttribute(
												"uom",
												trajectoryStation.getGtfUom() == null ? ""
														: trajectoryStation
																.getGtfUom());
									}
									wr.writeCharacters(trajectoryStation
											.getGtf() == null ? ""
											: trajectoryStation.getGtf());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getDispNs() != null) {
									wr.writeStartElement("dispNs");
									if (trajectoryStation.getDispNsUom() != null) {
										wr.writeAttribute(
												"uom",
												trajectoryStation.getDispNsUom() == null ? ""
														: trajectoryStation
																.getDispNsUom());
									}
									wr.writeCharacters(trajectoryStation
											.getDispNs() == null ? ""
											: trajectoryStation.getDispNs());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getDispEw() != null) {
									wr.writeStartElement("dispEw");
									if (trajectoryStation.getDispEwUom() != null) {
										wr.writeAttribute(
												"uom",
												trajectoryStation.getDispEwUom() == null ? ""
														: trajectoryStation
																.getDispEwUom());
									}
									wr.writeCharacters(trajectoryStation
											.getDispEw() == null ? ""
											: trajectoryStation.getDispEw());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getVertSect() != null) {
									wr.writeStartElement("vertSect");
									if (trajectoryStation.getVertSectUom() != null) {
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getVertSectUom() == null ? ""
														: trajectoryStation
																.getVertSectUom());
									}
									wr.writeCharacters(trajectoryStation
											.getVertSect() == null ? ""
											: trajectoryStation.getVertSect());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getDls() != null) {
									wr.writeStartElement("dls");
									if (trajectoryStation.getDlsUom() != null) {
										wr.writeAttribute(
												"uom",
												trajectoryStation.getDlsUom() == null ? ""
														: trajectoryStation
																.getDlsUom());
									}
									wr.writeCharacters(trajectoryStation
											.getDls() == null ? ""
											: trajectoryStation.getDls());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getRateTurn() != null) {
									wr.writeStartElement("rateTurn");
									if (trajectoryStation.getRateTurnUom() != null) {
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getRateTurnUom() == null ? ""
														: trajectoryStation
																.getRateTurnUom());
									}
									wr.writeCharacters(trajectoryStation
											.getRateTurn() == null ? ""
											: trajectoryStation.getRateTurn());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getRateBuild() != null) {
									wr.writeStartElement("rateBuild");
									if (trajectoryStation.getRateBuildUom() != null) {
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getRateBuildUom() == null ? ""
														: trajectoryStation
																.getRateBuildUom());
									}
									wr.writeCharacters(trajectoryStation
											.getRateBuild() == null ? ""
											: trajectoryStation.getRateBuild());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								// mdDelta and tvdDelta repeat the md and tvd pattern, with both a
								// uom and a datum attribute.
								if (trajectoryStation.getMdDelta() != null) {
									wr.writeStartElement("mdDelta");
									if (trajectoryStation.getMdDeltaUom() != null) {
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getMdDeltaUom() == null ? ""
														: trajectoryStation
																.getMdDeltaUom());
									}
									if (trajectoryStation.getMdDeltaDatum() != null) {
										wr.writeAttribute(
												"datum",
												trajectoryStation
														.getMdDeltaDatum() == null ? ""
														: trajectoryStation
																.getMdDeltaDatum());
									}
									wr.writeCharacters(trajectoryStation
											.getMdDelta() == null ? ""
											: trajectoryStation.getMdDelta());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getTvdDelta() != null) {
									wr.writeStartElement("tvdDelta");
									if (trajectoryStation.getTvdDeltaUom() != null) {
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getTvdDeltaUom() == null ? ""
														: trajectoryStation
																.getTvdDeltaUom());
									}
									if (trajectoryStation.getTvdDeltaDatum() != null) {
										wr.writeAttribute(
												"datum",
												trajectoryStation
														.getTvdDeltaDatum() == null ? ""
														: trajectoryStation
																.getTvdDeltaDatum());
									}
									wr.writeCharacters(trajectoryStation
											.getTvdDelta() == null ? ""
											: trajectoryStation.getTvdDelta());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								// modelToolError is plain text; iscwsaToolErrorModel carries an
								// optional uidRef attribute, again written before the text.
								if (trajectoryStation.getModelToolError() != null) {
									wr.writeStartElement("modelToolError");
									wr.writeCharacters(trajectoryStation
											.getModelToolError() == null ? ""
											: trajectoryStation
													.getModelToolError());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation
										.getIscwsaToolErrorModel() != null) {
									wr.writeStartElement("iscwsaToolErrorModel");

									if (trajectoryStation.getIscwsaToolUidRef() != null) {
										wr.writeAttribute(
												"uidRef",
												trajectoryStation
														.getIscwsaToolUidRef() == null ? ""
														: trajectoryStation
																.getIscwsaToolUidRef());
									}

									wr.writeCharacters(trajectoryStation
											.getIscwsaToolErrorModel() == null ? ""
											: trajectoryStation
													.getIscwsaToolErrorModel());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								// gravTotalUncert, dipAngleUncert and magTotalUncert each take an
								// optional uom, written before the value text.
								if (trajectoryStation.getGravTotalUncert() != null) {
									wr.writeStartElement("gravTotalUncert");
									if (trajectoryStation
											.getGravTotalUncertUom() != null) {
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getGravTotalUncertUom() == null ? ""
														: trajectoryStation
																.getGravTotalUncertUom());
									}
									wr.writeCharacters(trajectoryStation
											.getGravTotalUncert() == null ? ""
											: trajectoryStation
													.getGravTotalUncert());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getDipAngleUncert() != null) {
									wr.writeStartElement("dipAngleUncert");
									if (trajectoryStation
											.getDipAngleUncertUom() != null) {
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getDipAngleUncertUom() == null ? ""
														: trajectoryStation
																.getDipAngleUncertUom());
									}
									wr.writeCharacters(trajectoryStation
											.getDipAngleUncert() == null ? ""
											: trajectoryStation
													.getDipAngleUncert());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getMagTotalUncert() != null) {
									wr.writeStartElement("magTotalUncert");
									if (trajectoryStation
											.getMagTotalUncertUom() != null) {
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getMagTotalUncertUom() == null ? ""
														: trajectoryStation
																.getMagTotalUncertUom());
									}
									wr.writeCharacters(trajectoryStation
											.getMagTotalUncert() == null ? ""
											: trajectoryStation
													.getMagTotalUncert());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								// The values from gravAccelCorUsed to MSACorUsed are plain text
								// with no attributes. MSACorUsed begins with upper-case letters,
								// matching the getter, and is written exactly as spelled, because
								// element names are case sensitive.
								if (trajectoryStation.getGravAccelCorUsed() != null) {
									wr.writeStartElement("gravAccelCorUsed");
									wr.writeCharacters(trajectoryStation
											.getGravAccelCorUsed() == null ? ""
											: trajectoryStation
													.getGravAccelCorUsed());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getMagXAxialCorUsed() != null) {
									wr.writeStartElement("magXAxialCorUsed");
									wr.writeCharacters(trajectoryStation
											.getMagXAxialCorUsed() == null ? ""
											: trajectoryStation
													.getMagXAxialCorUsed());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getSagCorUsed() != null) {
									wr.writeStartElement("sagCorUsed");
									wr.writeCharacters(trajectoryStation
											.getSagCorUsed() == null ? ""
											: trajectoryStation.getSagCorUsed());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getMagDrlstrCorUsed() != null) {
									wr.writeStartElement("magDrlstrCorUsed");
									wr.writeCharacters(trajectoryStation
											.getMagDrlstrCorUsed() == null ? ""
											: trajectoryStation
													.getMagDrlstrCorUsed());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getInfieldRefCorUsed() != null) {
									wr.writeStartElement("infieldRefCorUsed");
									wr.writeCharacters(trajectoryStation
											.getInfieldRefCorUsed() == null ? ""
											: trajectoryStation
													.getInfieldRefCorUsed());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation
										.getInterpolatedInfieldRefCorUsed() != null) {
									wr.writeStartElement("interpolatedInfieldRefCorUsed");
									wr.writeCharacters(trajectoryStation
											.getInterpolatedInfieldRefCorUsed() == null ? ""
											: trajectoryStation
													.getInterpolatedInfieldRefCorUsed());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getInHoleRefCorUsed() != null) {
									wr.writeStartElement("inHoleRefCorUsed");
									wr.writeCharacters(trajectoryStation
											.getInHoleRefCorUsed() == null ? ""
											: trajectoryStation
													.getInHoleRefCorUsed());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getAxialMagInterferenceCorUsed() != null) {
									wr.writeStartElement("axialMagInterferenceCorUsed");
									wr.writeCharacters(trajectoryStation
											.getAxialMagInterferenceCorUsed() == null ? ""
											: trajectoryStation
													.getAxialMagInterferenceCorUsed());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getCosagCorUsed() != null) {
									wr.writeStartElement("cosagCorUsed");
									wr.writeCharacters(trajectoryStation
											.getCosagCorUsed() == null ? ""
											: trajectoryStation
													.getCosagCorUsed());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getMSACorUsed() != null) {
									wr.writeStartElement("MSACorUsed");
									wr.writeCharacters(trajectoryStation
											.getMSACorUsed() == null ? ""
											: trajectoryStation.getMSACorUsed());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								// gravTotalFieldReference, magTotalFieldReference and
								// magDipAngleReference each carry an optional uom.
								if (trajectoryStation
										.getGravTotalFieldReference() != null) {
									wr.writeStartElement("gravTotalFieldReference");
									if (trajectoryStation
											.getGravTotalFieldReferenceUom() != null) {
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getGravTotalFieldReferenceUom() == null ? ""
														: trajectoryStation
																.getGravTotalFieldReferenceUom());
									}
									wr.writeCharacters(trajectoryStation
											.getGravTotalFieldReference() == null ? ""
											: trajectoryStation
													.getGravTotalFieldReference());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getMagTotalFieldReference() != null) {
									wr.writeStartElement("magTotalFieldReference");
									if (trajectoryStation
											.getMagTotalFieldReferenceUom() != null) {
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getMagTotalFieldReferenceUom() == null ? ""
														: trajectoryStation
																.getMagTotalFieldReferenceUom());
									}
									wr.writeCharacters(trajectoryStation
											.getMagTotalFieldReference() == null ? ""
											: trajectoryStation
													.getMagTotalFieldReference());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getMagDipAngleReference() != null) {
									wr.writeStartElement("magDipAngleReference");
									if (trajectoryStation
											.getMagDipAngleReferenceUom() != null) {
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getMagDipAngleReferenceUom() == null ? ""
														: trajectoryStation
																.getMagDipAngleReferenceUom());
									}
									wr.writeCharacters(trajectoryStation
											.getMagDipAngleReference() == null ? ""
											: trajectoryStation
													.getMagDipAngleReference());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								// magModelUsed, magModelValid, geoModelUsed and statusTrajStation
								// are plain text and end the run of scalar station values before
								// the extension entries.
								if (trajectoryStation.getMagModelUsed() != null) {
									wr.writeStartElement("magModelUsed");
									wr.writeCharacters(trajectoryStation
											.getMagModelUsed() == null ? ""
											: trajectoryStation
													.getMagModelUsed());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getMagModelValid() != null) {
									wr.writeStartElement("magModelValid");
									wr.writeCharacters(trajectoryStation
											.getMagModelValid() == null ? ""
											: trajectoryStation
													.getMagModelValid());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getGeoModelUsed() != null) {
									wr.writeStartElement("geoModelUsed");
									wr.writeCharacters(trajectoryStation
											.getGeoModelUsed() == null ? ""
											: trajectoryStation
													.getGeoModelUsed());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								if (trajectoryStation.getStatusTrajStation() != null) {
									wr.writeStartElement("statusTrajStation");
									wr.writeCharacters(trajectoryStation
											.getStatusTrajStation() == null ? ""
											: trajectoryStation
													.getStatusTrajStation());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}

								// Extension entries come after statusTrajStation and before
								// rawData in the output, because this block sits between them. A
								// null or empty list writes nothing; otherwise each entry produces
								// one extensionNameValue element whose children are all optional.
								if (trajectoryStation.getTsExtensionNameValueList() != null) {
									ExtensionNameValue extensionNameValue = null;
									extensionNameValueList = trajectoryStation
											.getTsExtensionNameValueList();
									Iterator<ExtensionNameValue> itrtsExtNameValue = extensionNameValueList
											.iterator();
									while (itrtsExtNameValue.hasNext()) {

										extensionNameValue = itrtsExtNameValue
												.next();

										// Each entry writes its own whitespace. Two tabs go before
										// the start tag and a newline after it, then four tabs
										// before and a newline after each present child, and
										// finally two tabs before the end tag and a newline. An
										// entry whose fields are all null therefore still produces
										// an extensionNameValue wrapper holding only whitespace.
										wr.writeCharacters("\t\t");
										wr.writeStartElement("extensionNameValue");

										wr.writeCharacters("\n");

										if (extensionNameValue
												.getExtensionName() != null) {
											wr.writeCharacters("\t\t\t\t");
											// The extension's name goes into an element called
											// name, the same local name the trajectory uses for
											// its own name; the two are told apart only by their
											// parent element.
											wr.writeStartElement("name");
											wr.writeCharacters(extensionNameValue
													.getExtensionName() == null ? ""
													: extensionNameValue
															.getExtensionName());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}

										// dataType is written as given. Nothing here checks the
										// value against it, so a dataType of double next to a
										// non-numeric value passes through unchanged.
										if (extensionNameValue.getDataType() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("dataType");
											wr.writeCharacters(extensionNameValue
													.getDataType() == null ? ""
													: extensionNameValue
															.getDataType());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}

										// value takes an optional uom attribute; with value 3.5
										// and uom m it prints <value uom="m">3.5</value> after
										// four tabs.
										if (extensionNameValue.getValue() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("value");
											if (extensionNameValue.getValueUom() != null) {
												wr.writeAttribute(
														"uom",
														extensionNameValue
																.getValueUom() == null ? ""
																: extensionNameValue
																		.getValueUom());
											}
											wr.writeCharacters(extensionNameValue
													.getValue() == null ? ""
													: extensionNameValue
															.getValue());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}

										if (extensionNameValue.getDTim() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("dTim");
											wr.writeCharacters(extensionNameValue
													.getDTim() == null ? ""
													: extensionNameValue
															.getDTim());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}

										// md inside an extension entry uses the same
										// uom-then-datum attribute order as the station's md.
										if (extensionNameValue.getMd() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("md");
											if (extensionNameValue.getMdUom() != null) {
												wr.writeAttribute(
														"uom",
														extensionNameValue
																.getMdUom() == null ? ""
																: extensionNameValue
																		.getMdUom());
											}
											if (extensionNameValue.getMdDatum() != null) {
												wr.writeAttribute(
														"datum",
														extensionNameValue
																.getMdDatum() == null ? ""
																: extensionNameValue
																		.getMdDatum());
											}
											wr.writeCharacters(extensionNameValue
													.getMd() == null ? ""
													: extensionNameValue
															.getMd());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}

										// index, measureClass and description are plain text
										// children, each omitted when null and each indented with
										// four tabs.
										if (extensionNameValue.getIndex() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("index");
											wr.writeCharacters(extensionNameValue
													.getIndex() == null ? ""
													: extensionNameValue
															.getIndex());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}

										if (extensionNameValue.getMeasureClass() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("measureClass");
											wr.writeCharacters(extensionNameValue
													.getMeasureClass() == null ? ""
													: extensionNameValue
															.getMeasureClass());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}

										if (extensionNameValue.getDescription() != null) {
											wr.writeCharacters("\t\t\t\t");
										    wr.writeStartElement("description");
											wr.writeCharacters(extensionNameValue
													.getDescription() == null ? ""
													: extensionNameValue
															.getDescription());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										// The entry's uid is written as a separate child element
										// that holds a uid attribute and no text, not as an
										// attribute on extensionNameValue itself. It comes after
										// all other children of the entry.
										if (extensionNameValue
												.getUidExtensionNameValue() != null) {
											wr.writeCharacters("\t\t\t\t");
											wr.writeStartElement("uidExtensionNameValue");
											wr.writeAttribute(
													"uid",
													extensionNameValue
															.getUidExtensionNameValue() == null ? ""
															: extensionNameValue
																	.getUidExtensionNameValue());
											wr.writeEndElement();
											wr.writeCharacters("\n");
										}
										wr.writeCharacters("\t\t");
										wr.writeEndElement();
										wr.writeCharacters("\n");
									}
								}

								/*
								 * StnTrajectory-->StnTrajRawData Start
								 */
								if (trajectoryStation.getRawData() != null) {
									// The rawData wrapper is written whenever the station holds a
									// raw-data object, even if all six of gravAxialRaw,
									// gravTran1Raw, gravTran2Raw, magAxialRaw, magTran1Raw and
									// magTran2Raw are null; it then holds only whitespace. The
									// children appear in that fixed order, each with an optional
									// uom and each followed by a newline and three tabs.
									rawData = trajectoryStation.getRawData();
									wr.writeStartElement("rawData");
									wr.writeCharacters("\n\t\t\t");

									// A value of 0.98 with uom g prints <gravAxialRaw
									// uom="g">0.98</gravAxialRaw>. The text is written as stored,
									// so its digits and decimal point come from the getter, not
									// from any formatting here.
									if (rawData.getGravAxialRaw() != null) {
										wr.writeStartElement("gravAxialRaw");
										if (rawData.getGravAxialRawUom() != null) {
											wr.writeAttribute(
													"uom",
													rawData.getGravAxialRawUom() == null ? ""
															: rawData
																	.getGravAxialRawUom());
										}
										wr.writeCharacters(rawData
												.getGravAxialRaw() == null ? ""
												: rawData.getGravAxialRaw());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (rawData.getGravTran1Raw() != null) {
										wr.writeStartElement("gravTran1Raw");
										if (rawData.getGravTran1RawUom() != null) {
											wr.writeAttribute(
													"uom",
													rawData.getGravTran1RawUom() == null ? ""
															: rawData
																	.getGravTran1RawUom());
										}
										wr.writeCharacters(rawData
												.getGravTran1Raw() == null ? ""
												: rawData.getGravTran1Raw());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (rawData.getGravTran2Raw() != null) {
										wr.writeStartElement("gravTran2Raw");
										if (rawData.getGravTran2RawUom() != null) {
											wr.writeAttribute(
													"uom",
													rawData.getGravTran2RawUom() == null ? ""
															: rawData
																	.getGravTran2RawUom());
										}
										wr.writeCharacters(rawData
												.getGravTran2Raw() == null ? ""
												: rawData.getGravTran2Raw());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (rawData.getMagAxialRaw() != null) {
										wr.writeStartElement("magAxialRaw");
										if (rawData.getMagAxialRawUom() != null) {
											wr.writeAttribute(
													"uom",
													rawData.getMagAxialRawUom() == null ? ""
															: rawData
																	.getMagAxialRawUom());
										}
										wr.writeCharacters(rawData
												.getMagAxialRaw() == null ? ""
												: rawData.getMagAxialRaw());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (rawData.getMagTran1Raw() != null) {
										wr.writeStartElement("magTran1Raw");
										if (rawData.getMagTran1RawUom() != null) {
											wr.writeAttribute(
													"uom",
													rawData.getMagTran1RawUom() == null ? ""
															: rawData
																	.getMagTran1RawUom());
										}
										wr.writeCharacters(rawData
												.getMagTran1Raw() == null ? ""
												: rawData.getMagTran1Raw());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (rawData.getMagTran2Raw() != null) {
										wr.writeStartElement("magTran2Raw");
										if (rawData.getMagTran2RawUom() != null) {
											wr.writeAttribute(
													"uom",
													rawData.getMagTran2RawUom() == null ? ""
															: rawData
																	.getMagTran2RawUom());
										}
										wr.writeCharacters(rawData
												.getMagTran2Raw() == null ? ""
												: rawData.getMagTran2Raw());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									// Closes rawData; the newline and two tabs bring the
									// indentation back to station-child depth for corUsed or
									// whatever comes next.
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								/*
								 * StnTrajectory-->StnTrajRawData End
								 */

								/*
								 * StnTrajectory-->StnTrajCorUsed Start
								 */
								if (trajectoryStation.getCorUsed() != null) {
									// corUsed follows the same wrapper rule as rawData: the
									// wrapper appears whenever the object exists. Its eleven
									// children, from gravAxialAccelCor to dirSensorOffset, each
									// take an optional uom and appear in the fixed order of the
									// blocks below.
									corUsed = trajectoryStation.getCorUsed();
									wr.writeStartElement("corUsed");
									wr.writeCharacters("\n\t\t\t");

									// With value 0.01 and no uom this prints
									// <gravAxialAccelCor>0.01</gravAxialAccelCor>, followed by a
									// newline and three tabs that indent the next corUsed child.
									if (corUsed.getGravAxialAccelCor() != null) {
										wr.writeStartElement("gravAxialAccelCor");
										if (corUsed.getGravAxialAccelCorUom() != null) {
											wr.writeAttribute(
													"uom",
													corUsed.getGravAxialAccelCorUom() == null ? ""
															: corUsed
																	.getGravAxialAccelCorUom());
										}
										wr.writeCharacters(corUsed
												.getGravAxialAccelCor() == null ? ""
												: corUsed.getGravAxialAccelCor());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (corUsed.getGravTran1AccelCor() != null) {
										wr.writeStartElement("gravTran1AccelCor");
										if (corUsed.getGravTran1AccelCorUom() != null) {
											wr.writeAttribute(
													"uom",
													corUsed.getGravTran1AccelCorUom() == null ? ""
															: corUsed
																	.getGravTran1AccelCorUom());
										}
										wr.writeCharacters(corUsed
												.getGravTran1AccelCor() == null ? ""
												: corUsed.getGravTran1AccelCor());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (corUsed.getGravTran2AccelCor() != null) {
										wr.writeStartElement("gravTran2AccelCor");
										if (corUsed.getGravTran2AccelCorUom() != null) {
											wr.writeAttribute(
													"uom",
													corUsed.getGravTran2AccelCorUom() == null ? ""
															: corUsed
																	.getGravTran2AccelCorUom());
										}
										wr.writeCharacters(corUsed
												.getGravTran2AccelCor() == null ? ""
												: corUsed.getGravTran2AccelCor());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (corUsed.getMagAxialDrlstrCor() != null) {
										wr.writeStartElement("magAxialDrlstrCor");
										if (corUsed.getMagAxialDrlstrCorUom() != null) {
											wr.writeAttribute(
													"uom",
													corUsed.getMagAxialDrlstrCorUom() == null ? ""
															: corUsed
																	.getMagAxialDrlstrCorUom());
										}
										wr.writeCharacters(corUsed
												.getMagAxialDrlstrCor() == null ? ""
												: corUsed.getMagAxialDrlstrCor());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (corUsed.getMagTran1DrlstrCor() != null) {
										wr.writeStartElement("magTran1DrlstrCor");
										if (corUsed.getMagTran1DrlstrCorUom() != null) {
											wr.writeAttribute(
													"uom",
													corUsed.getMagTran1DrlstrCorUom() == null ? ""
															: corUsed
																	.getMagTran1DrlstrCorUom());
										}
										wr.writeCharacters(corUsed
												.getMagTran1DrlstrCor() == null ? ""
												: corUsed.getMagTran1DrlstrCor());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (corUsed.getMagTran2DrlstrCor() != null) {
										wr.writeStartElement("magTran2DrlstrCor");
										if (corUsed.getMagTran2DrlstrCorUom() != null) {
											wr.writeAttribute(
													"uom",
													corUsed.getMagTran2DrlstrCorUom() == null ? ""
															: corUsed
																	.getMagTran2DrlstrCorUom());
										}
										wr.writeCharacters(corUsed
												.getMagTran2DrlstrCor() == null ? ""
												: corUsed.getMagTran2DrlstrCor());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (corUsed.getSagIncCor() != null) {
										wr.writeStartElement("sagIncCor");
										if (corUsed.getSagIncCorUom() != null) {
											wr.writeAttribute(
													"uom",
													corUsed.getSagIncCorUom() == null ? ""
															: corUsed
																	.getSagIncCorUom());
										}
										wr.writeCharacters(corUsed
												.getSagIncCor() == null ? ""
												: corUsed.getSagIncCor());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (corUsed.getSagAziCor() != null) {
										wr.writeStartElement("sagAziCor");
										if (corUsed.getSagAziCorUom() != null) {
											wr.writeAttribute(
													"uom",
													corUsed.getSagAziCorUom() == null ? ""
															: corUsed
																	.getSagAziCorUom());
										}
										wr.writeCharacters(corUsed
												.getSagAziCor() == null ? ""
												: corUsed.getSagAziCor());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (corUsed.getStnMagDeclUsed() != null) {
										wr.writeStartElement("stnMagDeclUsed");
										if (corUsed.getStnMagDeclUsedUom() != null) {
											wr.writeAttribute(
													"uom",
													corUsed.getStnMagDeclUsedUom() == null ? ""
															: corUsed
																	.getStnMagDeclUsedUom());
										}
										wr.writeCharacters(corUsed
												.getStnMagDeclUsed() == null ? ""
												: corUsed.getStnMagDeclUsed());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (corUsed.getStnGridCorUsed() != null) {
										wr.writeStartElement("stnGridCorUsed");
										if (corUsed.getStnGridCorUsedUom() != null) {
											wr.writeAttribute(
													"uom",
													corUsed.getStnGridCorUsedUom() == null ? ""
															: corUsed
																	.getStnGridCorUsedUom());
										}
										wr.writeCharacters(corUsed
												.getStnGridCorUsed() == null ? ""
												: corUsed.getStnGridCorUsed());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									// dirSensorOffset, the last child, is followed by two tabs
									// instead of three, so the corUsed closing tag sits at
									// station-child depth.
									if (corUsed.getDirSensorOffset() != null) {
										wr.writeStartElement("dirSensorOffset");
										if (corUsed.getDirSensorOffsetUom() != null) {
											wr.writeAttribute(
													"uom",
													corUsed.getDirSensorOffsetUom() == null ? ""
															: corUsed
																	.getDirSensorOffsetUom());
										}
										wr.writeCharacters(corUsed
												.getDirSensorOffset() == null ? ""
												: corUsed.getDirSensorOffset());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t");
									}

									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");

								}
								/*
								 * StnTrajectory-->StnTrajCorUsed End
								 */

								/*
								 * StnTrajectory-->StnTrajValid Start
								 */
								if (trajectoryStation.getValid() != null) {
									// valid holds magTotalFieldCalc, magDipAngleCalc and
									// gravTotalFieldCalc in that order, each with an optional uom.
									// As with the other wrappers, the element appears whenever the
									// object exists, and the last child ends with two tabs rather
									// than three.
									valid = trajectoryStation.getValid();
									wr.writeStartElement("valid");
									wr.writeCharacters("\n\t\t\t");

									if (valid.getMagTotalFieldCalc() != null) {
										wr.writeStartElement("magTotalFieldCalc");
										if (valid.getMagTotalFieldCalcUom() != null) {
											wr.writeAttribute(
													"uom",
													valid.getMagTotalFieldCalcUom() == null ? ""
															: valid.getMagTotalFieldCalcUom());
										}
										wr.writeCharacters(valid
												.getMagTotalFieldCalc() == null ? ""
												: valid.getMagTotalFieldCalc());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (valid.getMagDipAngleCalc() != null) {
										wr.writeStartElement("magDipAngleCalc");
										if (valid.getMagDipAngleCalcUom() != null) {
											wr.writeAttribute(
													"uom",
													valid.getMagDipAngleCalcUom() == null ? ""
															: valid.getMagDipAngleCalcUom());
										}
										wr.writeCharacters(valid
												.getMagDipAngleCalc() == null ? ""
												: valid.getMagDipAngleCalc());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (valid.getGravTotalFieldCalc() != null) {
										wr.writeStartElement("gravTotalFieldCalc");
										if (valid.getGravTotalFieldCalcUom() != null) {
											wr.writeAttribute(
													"uom",
													valid.getGravTotalFieldCalcUom() == null ? ""
															: valid.getGravTotalFieldCalcUom());
										}
										wr.writeCharacters(valid
												.getGravTotalFieldCalc() == null ? ""
												: valid.getGravTotalFieldCalc());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t");
									}
									// Closes valid and returns the indentation to station-child
									// depth for matrixCov, locations or sourceStation.
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								/*
								 * StnTrajectory-->StnTrajValid End
								 */

								/*
								 * StnTrajectory-->StnTrajMatrixCov Start
								 */
								if (trajectoryStation.getMatrixCov() != null) {
									// matrixCov writes up to nine children in a fixed order: the
									// six variance elements from varianceNN to varianceVertVert,
									// then biasN, biasE and biasVert. Each has an optional uom and
									// is omitted when null.
									matrixCov = trajectoryStation
											.getMatrixCov();
									wr.writeStartElement("matrixCov");
									wr.writeCharacters("\n\t\t\t");

									// Each child checks only its own value. A uom without a value
									// is never written, because the uom test sits inside the value
									// test.
									if (matrixCov.getVarianceNN() != null) {
										wr.writeStartElement("varianceNN");
										if (matrixCov.getVarianceNNUom() != null) {
											wr.writeAttribute(
													"uom",
													matrixCov.getVarianceNNUom() == null ? ""
															: matrixCov
																	.getVarianceNNUom());
										}
										wr.writeCharacters(matrixCov
												.getVarianceNN() == null ? ""
												: matrixCov.getVarianceNN());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (matrixCov.getVarianceNE() != null) {
										wr.writeStartElement("varianceNE");
										if (matrixCov.getVarianceNEUom() != null) {
											wr.writeAttribute(
													"uom",
													matrixCov.getVarianceNEUom() == null ? ""
															: matrixCov
																	.getVarianceNEUom());
										}
										wr.writeCharacters(matrixCov
												.getVarianceNE() == null ? ""
												: matrixCov.getVarianceNE());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (matrixCov.getVarianceNVert() != null) {
										wr.writeStartElement("varianceNVert");
										if (matrixCov.getVarianceNVertUom() != null) {
											wr.writeAttribute(
													"uom",
													matrixCov
															.getVarianceNVertUom() == null ? ""
															: matrixCov
																	.getVarianceNVertUom());
										}
										wr.writeCharacters(matrixCov
												.getVarianceNVert() == null ? ""
												: matrixCov.getVarianceNVert());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (matrixCov.getVarianceEE() != null) {
										wr.writeStartElement("varianceEE");
										if (matrixCov.getVarianceEEUom() != null) {
											wr.writeAttribute(
													"uom",
													matrixCov.getVarianceEEUom() == null ? ""
															: matrixCov
																	.getVarianceEEUom());
										}
										wr.writeCharacters(matrixCov
												.getVarianceEE() == null ? ""
												: matrixCov.getVarianceEE());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (matrixCov.getVarianceEVert() != null) {
										wr.writeStartElement("varianceEVert");
										if (matrixCov.getVarianceEVertUom() != null) {
											wr.writeAttribute(
													"uom",
													matrixCov
															.getVarianceEVertUom() == null ? ""
															: matrixCov
																	.getVarianceEVertUom());
										}
										wr.writeCharacters(matrixCov
												.getVarianceEVert() == null ? ""
												: matrixCov.getVarianceEVert());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (matrixCov.getVarianceVertVert() != null) {
										wr.writeStartElement("varianceVertVert");
										if (matrixCov
												.getVarianceVertVertUom() != null) {
											wr.writeAttribute(
													"uom",
													matrixCov
															.getVarianceVertVertUom() == null ? ""
															: matrixCov
																	.getVarianceVertVertUom());
										}
										wr.writeCharacters(matrixCov
												.getVarianceVertVert() == null ? ""
												: matrixCov
														.getVarianceVertVert());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									// The three bias values follow the six variances. biasVert,
									// the last, ends with two tabs so the matrixCov closing tag
									// sits one level out.
									if (matrixCov.getBiasN() != null) {
										wr.writeStartElement("biasN");
										if (matrixCov.getBiasNUom() != null) {
											wr.writeAttribute(
													"uom",
													matrixCov.getBiasNUom() == null ? ""
															: matrixCov
																	.getBiasNUom());
										}
										wr.writeCharacters(matrixCov.getBiasN() == null ? ""
												: matrixCov.getBiasN());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (matrixCov.getBiasE() != null) {
										wr.writeStartElement("biasE");
										if (matrixCov.getBiasEUom() != null) {
											wr.writeAttribute(
													"uom",
													matrixCov.getBiasEUom() == null ? ""
															: matrixCov
																	.getBiasEUom());
										}
										wr.writeCharacters(matrixCov.getBiasE() == null ? ""
												: matrixCov.getBiasE());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (matrixCov.getBiasVert() != null) {
										wr.writeStartElement("biasVert");
										if (matrixCov.getBiasVertUom() != null) {
											wr.writeAttribute(
													"uom",
													matrixCov.getBiasVertUom() == null ? ""
															: matrixCov
																	.getBiasVertUom());
										}
										wr.writeCharacters(matrixCov
												.getBiasVert() == null ? ""
												: matrixCov.getBiasVert());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t");
									}
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								/*
								 * StnTrajectory-->StnTrajMatrixCov End
								 */

								/*
								 * StnTrajectory-->Location Start
								 */
								if (trajectoryStation.getLocationList() != null) {
									// A station may have any number of locations, each written as
									// its own location element in list order; a null list writes
									// none.
									locationList = trajectoryStation
											.getLocationList();
									Iterator<Location> itrLoc = locationList
											.iterator();
									while (itrLoc.hasNext()) {
										location = itrLoc.next();
										// Unlike the optional uid attributes elsewhere, the
										// location uid is always written, with an empty string as
										// fallback: a location without a uid comes out as
										// <location uid="">.
										wr.writeStartElement("location");
										wr.writeAttribute("uid",
												location.getLocationUid() == null ? ""
														: location
																.getLocationUid());
										wr.writeCharacters("\n\t\t\t");

										// wellCRS likewise always gets a uidRef attribute once the
										// element is written, empty when the reference uid is
										// null. The element name uses an upper-case CRS, while the
										// getter is getWellcrs.
										if (location.getWellcrs() != null) {
											wr.writeStartElement("wellCRS");
											wr.writeAttribute(
													"uidRef",
													location.getWellcrsUidRef() == null ? ""
															: location
																	.getWellcrsUidRef());
											wr.writeCharacters(location
													.getWellcrs() == null ? ""
													: location.getWellcrs());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}

										// Coordinate values from latitude through localY each take
										// an optional uom and are written independently of one
										// another, so any combination of them may appear, always
										// in this fixed order.
										if (location.getLatitude() != null) {
											wr.writeStartElement("latitude");
											if (location.getLatitudeUom() != null) {
												wr.writeAttribute(
														"uom",
														location.getLatitudeUom() == null ? ""
																: location
																		.getLatitudeUom());
											}
											wr.writeCharacters(location
													.getLatitude() == null ? ""
													: location.getLatitude());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}

										if (location.getLongitude() != null) {
											wr.writeStartElement("longitude");
											if (location.getLongitudeUom() != null) {
												wr.writeAttribute(
														"uom",
														location.getLongitudeUom() == null ? ""
																: location
																		.getLongitudeUom());
											}
											wr.writeCharacters(location
													.getLongitude() == null ? ""
													: location.getLongitude());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}

										if (location.getEasting() != null) {
											wr.writeStartElement("easting");
											if (location.getEastingUom() != null) {
												wr.writeAttribute(
														"uom",
														location.getEastingUom() == null ? ""
																: location
																		.getEastingUom());
											}
											wr.writeCharacters(location
													.getEasting() == null ? ""
													: location.getEasting());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}

										if (location.getNorthing() != null) {
											wr.writeStartElement("northing");
											if (location.getNorthingUom() != null) {
												wr.writeAttribute(
														"uom",
														location.getNorthingUom() == null ? ""
																: location
																		.getNorthingUom());
											}
											wr.writeCharacters(location
													.getNorthing() == null ? ""
													: location.getNorthing());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}

										if (location.getWesting() != null) {
											wr.writeStartElement("westing");
											if (location.getWestingUom() != null) {
												wr.writeAttribute(
														"uom",
														location.getWestingUom() == null ? ""
																: location
																		.getWestingUom());
											}
											wr.writeCharacters(location
													.getWesting() == null ? ""
													: location.getWesting());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}

										if (location.getSouthing() != null) {
											wr.writeStartElement("southing");
											if (location.getSouthingUom() != null) {
												wr.writeAttribute(
														"uom",
														location.getSouthingUom() == null ? ""
																: location
																		.getSouthingUom());
											}
											wr.writeCharacters(location
													.getSouthing() == null ? ""
													: location.getSouthing());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}

										if (location.getProjectedX() != null) {
											wr.writeStartElement("projectedX");
											if (location.getProjectedXUom() != null) {
												wr.writeAttribute(
														"uom",
														location.getProjectedXUom() == null ? ""
																: location
																		.getProjectedXUom());
											}
											wr.writeCharacters(location
													.getProjectedX() == null ? ""
													: location.getProjectedX());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}

										if (location.getProjectedY() != null) {
											wr.writeStartElement("projectedY");
											if (location.getProjectedYUom() != null) {
												wr.writeAttribute(
														"uom",
														location.getProjectedYUom() == null ? ""
																: location
																		.getProjectedYUom());
											}
											wr.writeCharacters(location
													.getProjectedY() == null ? ""
													: location.getProjectedY());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}

										if (location.getLocalX() != null) {
											wr.writeStartElement("localX");
											if (location.getLocalXUom() != null) {
												wr.writeAttribute(
														"uom",
														location.getLocalXUom() == null ? ""
																: location
																		.getLocalXUom());
											}
											wr.writeCharacters(location
													.getLocalX() == null ? ""
													: location.getLocalX());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}

										if (location.getLocalY() != null) {
											wr.writeStartElement("localY");
											if (location.getLocalYUom() != null) {
												wr.writeAttribute(
														"uom",
														location.getLocalYUom() == null ? ""
																: location
																		.getLocalYUom());
											}
											wr.writeCharacters(location
													.getLocalY() == null ? ""
													: location.getLocalY());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}

										// original and description are plain text. description, as
										// the last child, ends with two tabs so the location
										// closing tag sits one level out.
										if (location.getOriginal() != null) {
											wr.writeStartElement("original");
											wr.writeCharacters(location
													.getOriginal() == null ? ""
													: location.getOriginal());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}

										if (location.getDescription() != null) {
											wr.writeStartElement("description");
											wr.writeCharacters(location
													.getDescription() == null ? ""
													: location.getDescription());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t");
										}

										// Closes the location and indents for the next location or
										// for sourceStation.
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t");
									}
								}
								/* StnTrajectory-->Location End */

								if (trajectoryStation.getSourceStation() != null) {
									// sourceStation is written whenever the object exists. Its
									// three children, stationReference, trajectoryParent and
									// wellboreParent, always carry a uidRef attribute when
									// written, empty if the uid is null. With reference S1 and no
									// uid the first one prints <stationReference
									// uidRef="">S1</stationReference>.
									sourceStation = trajectoryStation
											.getSourceStation();
									wr.writeStartElement("sourceStation");
									wr.writeCharacters("\n\t\t\t");

									if (sourceStation.getStationReference() != null) {
										wr.writeStartElement("stationReference");
										wr.writeAttribute(
												"uidRef",
												sourceStation
														.getStationReferenceUidRef() == null ? ""
														: sourceStation
																.getStationReferenceUidRef());
										wr.writeCharacters(sourceStation
												.getStationReference() == null ? ""
												: sourceStation
														.getStationReference());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (sourceStation.getTrajectoryParent() != null) {
										wr.writeStartElement("trajectoryParent");
										wr.writeAttribute(
												"uidRef",
												sourceStation
														.getTrajectoryParentUidRef() == null ? ""
														: sourceStation
																.getTrajectoryParentUidRef());
										wr.writeCharacters(sourceStation
												.getTrajectoryParent() == null ? ""
												: sourceStation
														.getTrajectoryParent());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									// The last child ends with two tabs so the sourceStation
									// closing tag lines up one level out.
									if (sourceStation.getWellBoreParent() != null) {
										wr.writeStartElement("wellboreParent");
										wr.writeAttribute(
												"uidRef",
												sourceStation
														.getWellBoreParentUidRef() == null ? ""
														: sourceStation
																.getWellBoreParentUidRef());
										wr.writeCharacters(sourceStation
												.getWellBoreParent() == null ? ""
												: sourceStation
														.getWellBoreParent());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t");
									}

									// Closes sourceStation; the newline and single tab put the
									// station's own closing tag at trajectory-child depth.
									wr.writeEndElement();
									wr.writeCharacters("\n\t");
								}

								// Closes trajectoryStation. Every station child has to be written
								// before this point, so a new per-station element belongs above
								// it, and its place among the blocks fixes its order in the
								// output.
								wr.writeEndElement();
								wr.writeCharacters("\n\t");
							}

						}
					}
					/*
					 * Trajectory-->TrajectoryStation-->StnTrajectory End
					 */

					if (null != trajectory.getCommonData()) {
						// Common data is the last child of each trajectory, written after all
						// stations by the base-class helper. The writer it returns is used for the
						// closing tag and everything after it.
						wr = writeCommonDataXMl(trajectory.getCommonData(), wr);
					}
					// Closes the trajectory; the newline keeps the next trajectory, or the root's
					// closing tag, on its own line.
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
			}

			// Closes the root. writeEndDocument then ends the document, and since the root is
			// already closed, no element is still open for it to close.
			wr.writeEndElement();
			wr.writeCharacters("\n");
			wr.writeEndDocument();
			// flush pushes anything the writer still buffers into the byte buffer. The buffer is
			// read only after this, so without it the end of the document could be missing from
			// the returned string.
			wr.flush();
			// close frees the writer's resources. Under the StAX contract it does not close the
			// underlying stream, and the byte buffer stays readable in any case.
			wr.close();
		}

		catch (XMLStreamException | IndexOutOfBoundsException e) {
			// Only stream errors and index errors are caught. The trace is printed and the error
			// is thrown, so a partial document is never returned.
			e.printStackTrace();
			// The message of the new exception is the fixed prefix followed by the caught
			// exception's toString, which gives its class name and message.
			throw new ApplicationException(" XML streaming Exception: " + e.toString());
		}
		// This is read after the try block, which only a finished document reaches.
		outPutXml = new String(outPut.toByteArray(), StandardCharsets.UTF_8);
		// Every successful call prints the entire document to standard output behind a fixed
		// label, so the printed amount grows with the number of trajectories and stations.
		System.out.println(" OutPutXMl --> " + outPutXml);

		// The returned text is the full document, starting with the XML declaration and ending
		// after the root's closing tag and a final newline.
		return outPutXml;
	}

}
