/*
 * Turns a Trajectorys object graph into a WITSML trajectory XML string, using a StAX
 * XMLStreamWriter that writes into an in-memory byte buffer. The single method walks the graph
 * depth first. It writes optional document info, then for each trajectory its header fields, an
 * optional parent reference, each station with its nested containers and locations, and finally
 * its common data. Most elements are written only when their getter returns non-null, and their
 * unit, datum and reference attributes only when those getters do too. Any exception raised while
 * writing is turned into a WITSMLExceptions carrying a negative short code, so a caller never
 * receives partial XML.
 */
package com.bribevex.databind.marshal;

import com.bribevex.common.exception.WITSMLExceptions;
import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.common.DocumentInfo;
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
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Holds no fields: writeXML creates its own factory, buffer and writer on every call, so one
 * instance can serve calls one after another without keeping data between them.
 */
public class TrajectoryJavaToXmlConverter {

	/**
	 * Builds the complete document for the given collection and returns it decoded as UTF-8. The
	 * caller's objects are only read through getters. Every exception inside the try is replaced
	 * by a WITSMLExceptions, and since the method declares no throws clause that type must be
	 * unchecked. A null argument fails at the first getter call inside the try and reaches the
	 * caller as code -203.
	 */
	public String writeXML(Trajectorys trajectorys) {
		// A new factory is created per call; XMLOutputFactory.newInstance selects whichever StAX
		// implementation the runtime provides.
		XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();
		String outPutXml = new String();
		ByteArrayOutputStream outPut = null;
		// These locals are declared once and reassigned inside the loops. Each one is set from its
		// getter right before it is used, so a value from an earlier trajectory, station or
		// location never feeds the output of a later one.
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
		List<Trajectory> trajectoryList = null;
		List<Location> locationList = null;
		List<TrajectoryStation> trajectoryStationList = null;
		try {
			// The writer's only target is this buffer. It is declared outside the try because its
			// bytes are read after the try completes.
			outPut = new ByteArrayOutputStream();
			// The encoding passed here and the one declared in writeStartDocument are both UTF-8,
			// and the final decode at the end of the method also uses UTF-8; all three need to
			// stay in agreement.
			XMLStreamWriter wr = xmlOutputFactory.createXMLStreamWriter(outPut,
					"UTF-8");
			// Writes the XML declaration with version 1.0 and encoding UTF-8 ahead of any element.
			wr.writeStartDocument("UTF-8", "1.0");

			// Newlines and tabs written with writeCharacters become whitespace text in the output
			// and serve only for indentation; changing them alters the layout but not the element
			// structure.
			wr.writeCharacters("\n");

			// Opens the root element. It is closed near the end of the try, after every trajectory
			// has been written.
			wr.writeStartElement("trajectorys");
			wr.writeAttribute("version",
					"1.3.1.1");
			// The namespace declarations are written as ordinary attributes rather than through
			// writeNamespace, so they appear exactly as given. The xsi prefix used by
			// schemaLocation is declared by the attribute just before it.
			wr.writeAttribute("xmlns", "http://www.witsml.org/schemas/131");
			wr.writeAttribute("xmlns:xsi",
					"http://www.w3.org/2001/XMLSchema-instance");
			wr.writeAttribute(
					"xsi:schemaLocation",
					"http://www.witsml.org/schemas/131 ../obj_trajectory.xsd");
			// Records the default namespace in the writer's context after the root tag is already
			// open. Every element below is started by local name only, so element names are
			// written without a prefix.
			wr.setDefaultNamespace("http://www.witsml.org/schemas/131");

			wr.writeCharacters("\n");

			/*********
			 * Document INFO TAG
			 ************/
			if (null != trajectorys.getDocInfo()) {
				// Reached only when document info is present; otherwise the root goes straight to
				// the trajectory elements.
				wr.writeStartElement("documentInfo");
				wr.writeCharacters("\n" + "\t");

				docInfo = trajectorys.getDocInfo();
				// DocumentName is optional; when it is null nothing is written for it, not even
				// its indentation.
				if (docInfo.getDocumentName() != null) {
					wr.writeCharacters("\t\t");
					wr.writeStartElement("DocumentName");
					wr.writeCharacters(docInfo.getDocumentName());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				wr.writeCharacters("\t\t");
				// FileCreationInformation is written whenever documentInfo is, even if all three
				// of its children below are null, which yields an empty wrapper element.
				wr.writeStartElement("FileCreationInformation");
				wr.writeCharacters("\n");

				// The three creation fields follow in a fixed order, each one optional and written
				// as plain text with no attributes.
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

				wr.writeCharacters("\t\t");
				// Closes FileCreationInformation. Each writeEndElement closes the most recently
				// opened element, so this call and the one that closes documentInfo must stay in
				// this order.
				wr.writeEndElement();
				wr.writeCharacters("\n");

				wr.writeCharacters("\t");
				// Closes documentInfo, returning to the root level before the trajectories are
				// written.
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			/*********
			 * TRAJECTORY TAG
			 *****************************/

			if (trajectorys.getTrajectoryList() != null) {
				// A null list and an empty list both produce no trajectory elements. Entries
				// themselves must be non-null: a null entry makes the first getter call throw a
				// NullPointerException, which the generic handler turns into code -203.
				trajectoryList = trajectorys.getTrajectoryList();
				Iterator<Trajectory> itrTraj = trajectoryList.iterator();
				// One pass per trajectory; each pass opens a trajectory element, fills it, and
				// closes it at the end of the loop body.
				while (itrTraj.hasNext()) {
					trajectory = itrTraj.next();
					// The three identifying attributes are written without null checks, unlike the
					// other values in this method, and they are written before any text because
					// attributes must directly follow the start tag.
					wr.writeStartElement("trajectory");
					wr.writeAttribute("uidWell",
							trajectory.getUidWell());
					wr.writeAttribute("uidWellbore",
							trajectory.getUidWellBore());
					wr.writeAttribute("uid",
							trajectory.getUidTrajectory());

					wr.writeCharacters("\n\t");
					// Header fields follow in a fixed order, each written only when its getter is
					// non-null. Reordering these blocks changes the order of elements in the
					// output document.
					if (trajectory.getNameWell() != null) {
						wr.writeStartElement("nameWell");
						wr.writeCharacters(trajectory.getNameWell());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}

					if (trajectory.getNameWellBore() != null) {
						// The element name nameWellbore is spelled with a lower-case b, while the
						// getter uses WellBore; the output uses the spelling given here.
						wr.writeStartElement("nameWellbore");
						wr.writeCharacters(trajectory.getNameWellBore());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}

					if (trajectory.getNameTrajectory() != null) {
						// The trajectory's own name is written under the element name "name", not
						// under a longer name like its siblings.
						wr.writeStartElement("name");
						wr.writeCharacters(trajectory.getNameTrajectory());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}

					// objectGrowing is written as whatever string the getter returns; no boolean
					// conversion or check happens here.
					if (trajectory.getObjectGrowing() != null) {
						wr.writeStartElement("objectGrowing");
						wr.writeCharacters(trajectory.getObjectGrowing());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}
					// The parentTrajectory wrapper is written whenever the reference object
					// exists, even if both of its children are null. Each child is an optional
					// text element with an optional uidRef attribute.
					if (trajectory.getParentTrajectory() != null) {
						parentTrajectory = trajectory.getParentTrajectory();
						wr.writeStartElement("parentTrajectory");
						wr.writeCharacters("\n\t\t");

						if (parentTrajectory.getTrajectoryReference() != null) {
							wr.writeStartElement("trajectoryReference");
							// The uidRef check comes before writeCharacters because attributes can
							// only be added before any content of the element. The same order
							// holds in every block below that adds a uom, datum or uidRef
							// attribute.
							if (parentTrajectory.getTrajectoryReferenceUidRef() != null)
								wr.writeAttribute(
										"uidRef",
										parentTrajectory.getTrajectoryReferenceUidRef());
							wr.writeCharacters(parentTrajectory
									.getTrajectoryReference());
							wr.writeEndElement();
							wr.writeCharacters("\n\t\t");
						}

						if (parentTrajectory.getWellBoreParent() != null) {
							// The element name wellboreParent is spelled with a lower-case b,
							// matching the spelling used again in sourceStation.
							wr.writeStartElement("wellboreParent");
							if (parentTrajectory.getWellBoreParentUidRef() != null)
								wr.writeAttribute(
										"uidRef",
										parentTrajectory
												.getWellBoreParentUidRef());
							wr.writeCharacters(parentTrajectory
									.getWellBoreParent());
							wr.writeEndElement();
							wr.writeCharacters("\n\t");
						}
						// Closes parentTrajectory, returning to the trajectory level for the
						// remaining header fields.
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}

					// The start and end time values are written as text exactly as stored; no date
					// parsing or formatting happens here.
					if (trajectory.getDTimTrajStart() != null) {
						wr.writeStartElement("dTimTrajStart");
						wr.writeCharacters(trajectory.getDTimTrajStart());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}
					if (trajectory.getDTimTrajEnd() != null) {
						wr.writeStartElement("dTimTrajEnd");
						wr.writeCharacters(trajectory.getDTimTrajEnd());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}
					// The uom and datum attributes are independent. For example, mdMn "1200.5"
					// with uom "m" and a null datum yields <mdMn uom="m">1200.5</mdMn>; with both
					// null it yields <mdMn>1200.5</mdMn>; with mdMn null nothing is written, even
					// if uom is set.
					if (trajectory.getMdMn() != null) {
						wr.writeStartElement("mdMn");
						if (trajectory.getMdMnUom() != null)
							wr.writeAttribute("uom",
									trajectory.getMdMnUom());
						if (trajectory.getMdMnDatum() != null)
							wr.writeAttribute("datum",
									trajectory.getMdMnDatum());
						// Values go out unchanged as character data; the writer escapes markup
						// characters such as < and & in text, so no escaping happens in this
						// method.
						wr.writeCharacters(trajectory.getMdMn());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}
					// mdMx follows the same pattern as mdMn, with its own optional uom and datum
					// attributes.
					if (trajectory.getMdMx() != null) {
						wr.writeStartElement("mdMx");
						if (trajectory.getMdMxUom() != null)
							wr.writeAttribute("uom",
									trajectory.getMdMxUom());
						if (trajectory.getMdMxDatum() != null)
							wr.writeAttribute("datum",
									trajectory.getMdMxDatum());
						wr.writeCharacters(trajectory.getMdMx());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}
					if (trajectory.getServiceCompany() != null) {
						wr.writeStartElement("serviceCompany");
						wr.writeCharacters(trajectory.getServiceCompany());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}
					// magDeclUsed, gridCorUsed, aziVertSect and the two vertical-section origin
					// offsets carry only a uom attribute, never a datum.
					if (trajectory.getMagDeclUsed() != null) {
						wr.writeStartElement("magDeclUsed");
						if (trajectory.getMagDeclUsedUom() != null)
							wr.writeAttribute("uom",
									trajectory.getMagDeclUsedUom());
						wr.writeCharacters(trajectory.getMagDeclUsed());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}
					if (trajectory.getGridCorUsed() != null) {
						wr.writeStartElement("gridCorUsed");
						if (trajectory.getGridCorUsedUom() != null)
							wr.writeAttribute("uom",
									trajectory.getGridCorUsedUom());
						wr.writeCharacters(trajectory.getGridCorUsed());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}
					if (trajectory.getAziVertSect() != null) {
						wr.writeStartElement("aziVertSect");
						if (trajectory.getAziVertSectUom() != null)
							wr.writeAttribute("uom",
									trajectory.getAziVertSectUom());
						wr.writeCharacters(trajectory.getAziVertSect());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}
					if (trajectory.getDispNsVertSectOrig() != null) {
						wr.writeStartElement("dispNsVertSectOrig");
						if (trajectory.getDispNsVertSectOrigUom() != null)
							wr.writeAttribute("uom",
									trajectory.getDispNsVertSectOrigUom());
						wr.writeCharacters(trajectory.getDispNsVertSectOrig());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}
					if (trajectory.getDispEwVertSectOrig() != null) {
						wr.writeStartElement("dispEwVertSectOrig");
						if (trajectory.getDispEwVertSectOrigUom() != null)
							wr.writeAttribute("uom",
									trajectory.getDispEwVertSectOrigUom());
						wr.writeCharacters(trajectory.getDispEwVertSectOrig());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}
					// definitive, memory, finalTraj and aziRef are plain text elements with no
					// attributes; their strings are written as returned by the getters.
					if (trajectory.getDefinitive() != null) {
						wr.writeStartElement("definitive");
						wr.writeCharacters(trajectory.getDefinitive());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}
					if (trajectory.getMemory() != null) {
						wr.writeStartElement("memory");
						wr.writeCharacters(trajectory.getMemory());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}
					if (trajectory.getFinalTraj() != null) {
						wr.writeStartElement("finalTraj");
						wr.writeCharacters(trajectory.getFinalTraj());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}
					if (trajectory.getAziRef() != null) {
						wr.writeStartElement("aziRef");
						wr.writeCharacters(trajectory.getAziRef());
						wr.writeEndElement();
						wr.writeCharacters("\n\t");
					}
					// Stations are nested inside the current trajectory element, after every
					// header field and before commonData.
					if (trajectory.getTrajectoryStationList() != null) {
						trajectoryStationList = trajectory
								.getTrajectoryStationList();
						Iterator<TrajectoryStation> itrTrajStn = trajectoryStationList
								.iterator();
						while (itrTrajStn.hasNext()) {
							trajectoryStation = itrTrajStn.next();
							// Null entries in the station list are skipped silently. A null
							// trajectory or a null location entry, by contrast, ends in an
							// exception.
							if (trajectoryStation != null) {
								wr.writeStartElement("trajectoryStation");
								// The station's uid attribute is optional, whereas the
								// trajectory's uid is written without a check.
								if (trajectoryStation.getUidTrajectoryStation() != null)
									wr.writeAttribute(
											"uid",
											trajectoryStation
													.getUidTrajectoryStation());

								// target is the first child of a station and may carry a uidRef
								// attribute pointing at another object.
								if (trajectoryStation.getTarget() != null) {
									wr.writeStartElement("target");
									if (trajectoryStation.getTargetUidRef() != null)
										wr.writeAttribute(
												"uidRef",
												trajectoryStation
														.getTargetUidRef());
									wr.writeCharacters(trajectoryStation
											.getTarget());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								// dTimStn, typeTrajStation and typeSurveyTool are plain text
								// elements with no attributes.
								if (trajectoryStation.getDTimStn() != null) {
									wr.writeStartElement("dTimStn");
									wr.writeCharacters(trajectoryStation
											.getDTimStn());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getTypeTrajStation() != null) {
									wr.writeStartElement("typeTrajStation");
									wr.writeCharacters(trajectoryStation
											.getTypeTrajStation());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getTypeSurveyTool() != null) {
									wr.writeStartElement("typeSurveyTool");
									wr.writeCharacters(trajectoryStation
											.getTypeSurveyTool());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								// md and tvd take both uom and datum. For example, md "2500" with
								// uom "ft" and datum "KB" yields <md uom="ft"
								// datum="KB">2500</md>.
								if (trajectoryStation.getMd() != null) {
									wr.writeStartElement("md");
									if (trajectoryStation.getMdUom() != null)
										wr.writeAttribute(
												"uom",
												trajectoryStation.getMdUom());
									if (trajectoryStation.getMdDatum() != null)
										wr.writeAttribute(
												"datum",
												trajectoryStation.getMdDatum());
									wr.writeCharacters(trajectoryStation
											.getMd());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getTvd() != null) {
									wr.writeStartElement("tvd");
									if (trajectoryStation.getTvdUom() != null)
										wr.writeAttribute(
												"uom",
												trajectoryStation.getTvdUom());
									if (trajectoryStation.getTvdDatum() != null)
										wr.writeAttribute(
												"datum",
												trajectoryStation.getTvdDatum());
									wr.writeCharacters(trajectoryStation
											.getTvd());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								// incl, azi, mtf, gtf, the displacements, vertSect, dls and the
								// turn and build rates each take only a uom attribute.
								if (trajectoryStation.getIncl() != null) {
									wr.writeStartElement("incl");
									if (trajectoryStation.getInclUom() != null)
										wr.writeAttribute(
												"uom",
												trajectoryStation.getInclUom());
									wr.writeCharacters(trajectoryStation
											.getIncl());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getAzi() != null) {
									wr.writeStartElement("azi");
									if (trajectoryStation.getAziUom() != null)
										wr.writeAttribute(
												"uom",
												trajectoryStation.getAziUom());
									wr.writeCharacters(trajectoryStation
											.getAzi());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getMtf() != null) {
									wr.writeStartElement("mtf");
									if (trajectoryStation.getMtfUom() != null)
										wr.writeAttribute(
												"uom",
												trajectoryStation.getMtfUom());
									wr.writeCharacters(trajectoryStation
											.getMtf());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getGtf() != null) {
									wr.writeStartElement("gtf");
									if (trajectoryStation.getGtfUom() != null)
										wr.writeAttribute(
												"uom",
												trajectoryStation.getGtfUom());
									wr.writeCharacters(trajectoryStation
											.getGtf());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getDispNs() != null) {
									wr.writeStartElement("dispNs");
									if (trajectoryStation.getDispNsUom() != null)
										wr.writeAttribute(
												"uom",
												trajectoryStation.getDispNsUom());
									wr.writeCharacters(trajectoryStation
											.getDispNs());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getDispEw() != null) {
									wr.writeStartElement("dispEw");
									if (trajectoryStation.getDispEwUom() != null)
										wr.writeAttribute(
												"uom",
												trajectoryStation.getDispEwUom());
									wr.writeCharacters(trajectoryStation
											.getDispEw());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getVertSect() != null) {
									wr.writeStartElement("vertSect");
									if (trajectoryStation.getVertSectUom() != null)
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getVertSectUom());
									wr.writeCharacters(trajectoryStation
											.getVertSect());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getDls() != null) {
									wr.writeStartElement("dls");
									if (trajectoryStation.getDlsUom() != null)
										wr.writeAttribute(
												"uom",
												trajectoryStation.getDlsUom());
									wr.writeCharacters(trajectoryStation
											.getDls());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getRateTurn() != null) {
									wr.writeStartElement("rateTurn");
									if (trajectoryStation.getRateTurnUom() != null)
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getRateTurnUom());
									wr.writeCharacters(trajectoryStation
											.getRateTurn());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getRateBuild() != null) {
									wr.writeStartElement("rateBuild");
									if (trajectoryStation.getRateBuildUom() != null)
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getRateBuildUom());
									wr.writeCharacters(trajectoryStation
											.getRateBuild());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								// mdDelta and tvdDelta take a datum as well as a uom, like md and
								// tvd above.
								if (trajectoryStation.getMdDelta() != null) {
									wr.writeStartElement("mdDelta");
									if (trajectoryStation.getMdDeltaUom() != null)
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getMdDeltaUom());
									if (trajectoryStation.getMdDeltaDatum() != null)
										wr.writeAttribute(
												"datum",
												trajectoryStation
														.getMdDeltaDatum());
									wr.writeCharacters(trajectoryStation
											.getMdDelta());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getTvdDelta() != null) {
									wr.writeStartElement("tvdDelta");
									if (trajectoryStation.getTvdDeltaUom() != null)
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getTvdDeltaUom());
									if (trajectoryStation.getTvdDeltaDatum() != null)
										wr.writeAttribute(
												"datum",
												trajectoryStation
														.getTvdDeltaDatum());
									wr.writeCharacters(trajectoryStation
											.getTvdDelta());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								// modelToolError has no attributes and is written as plain text.
								if (trajectoryStation.getModelToolError() != null) {
									wr.writeStartElement("modelToolError");
									wr.writeCharacters(trajectoryStation
											.getModelToolError());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								// The three uncertainty values each take an optional uom
								// attribute.
								if (trajectoryStation.getGravTotalUncert() != null) {
									wr.writeStartElement("gravTotalUncert");
									if (trajectoryStation
											.getGravTotalUncertUom() != null)
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getGravTotalUncertUom());
									wr.writeCharacters(trajectoryStation
											.getGravTotalUncert());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getDipAngleUncert() != null) {
									wr.writeStartElement("dipAngleUncert");
									if (trajectoryStation
											.getDipAngleUncertUom() != null)
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getDipAngleUncertUom());
									wr.writeCharacters(trajectoryStation
											.getDipAngleUncert());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getMagTotalUncert() != null) {
									wr.writeStartElement("magTotalUncert");
									if (trajectoryStation
											.getMagTotalUncertUom() != null)
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getMagTotalUncertUom());
									wr.writeCharacters(trajectoryStation
											.getMagTotalUncert());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								// The four correction-used values are plain text elements without
								// attributes.
								if (trajectoryStation.getGravAccelCorUsed() != null) {
									wr.writeStartElement("gravAccelCorUsed");
									wr.writeCharacters(trajectoryStation
											.getGravAccelCorUsed());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getMagXAxialCorUsed() != null) {
									wr.writeStartElement("magXAxialCorUsed");
									wr.writeCharacters(trajectoryStation
											.getMagXAxialCorUsed());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getSagCorUsed() != null) {
									wr.writeStartElement("sagCorUsed");
									wr.writeCharacters(trajectoryStation
											.getSagCorUsed());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getMagDrlstrCorUsed() != null) {
									wr.writeStartElement("magDrlstrCorUsed");
									wr.writeCharacters(trajectoryStation
											.getMagDrlstrCorUsed());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								// The three reference field values each take an optional uom
								// attribute.
								if (trajectoryStation
										.getGravTotalFieldReference() != null) {
									wr.writeStartElement("gravTotalFieldReference");
									if (trajectoryStation
											.getGravTotalFieldReferenceUom() != null)
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getGravTotalFieldReferenceUom());
									wr.writeCharacters(trajectoryStation
											.getGravTotalFieldReference());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation
										.getMagTotalFieldReference() != null) {
									wr.writeStartElement("magTotalFieldReference");
									if (trajectoryStation
											.getMagTotalFieldReferenceUom() != null)
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getMagTotalFieldReferenceUom());
									wr.writeCharacters(trajectoryStation
											.getMagTotalFieldReference());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation
										.getMagDipAngleReference() != null) {
									wr.writeStartElement("magDipAngleReference");
									if (trajectoryStation
											.getMagDipAngleReferenceUom() != null)
										wr.writeAttribute(
												"uom",
												trajectoryStation
														.getMagDipAngleReferenceUom());
									wr.writeCharacters(trajectoryStation
											.getMagDipAngleReference());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								// The model and status values are plain text elements without
								// attributes.
								if (trajectoryStation.getMagModelUsed() != null) {
									wr.writeStartElement("magModelUsed");
									wr.writeCharacters(trajectoryStation
											.getMagModelUsed());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getMagModelValid() != null) {
									wr.writeStartElement("magModelValid");
									wr.writeCharacters(trajectoryStation
											.getMagModelValid());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getGeoModelUsed() != null) {
									wr.writeStartElement("geoModelUsed");
									wr.writeCharacters(trajectoryStation
											.getGeoModelUsed());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getStatusTrajStation() != null) {
									wr.writeStartElement("statusTrajStation");
									wr.writeCharacters(trajectoryStation
											.getStatusTrajStation());
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								// The rawData container is written only when the station has one,
								// but it is always opened in that case, so a rawData object whose
								// six readings are all null becomes an empty rawData element.
								if (trajectoryStation.getRawData() != null) {
									rawData = trajectoryStation.getRawData();
									wr.writeStartElement("rawData");
									wr.writeCharacters("\n\t\t\t");
									// The six raw sensor readings, three gravity then three
									// magnetic, follow in a fixed order; each is optional and may
									// carry a uom attribute.
									if (rawData.getGravAxialRaw() != null) {
										wr.writeStartElement("gravAxialRaw");
										if (rawData.getGravAxialRawUom() != null)
											wr.writeAttribute(
													"uom",
													rawData.getGravAxialRawUom());
										wr.writeCharacters(rawData
												.getGravAxialRaw());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (rawData.getGravTran1Raw() != null) {
										wr.writeStartElement("gravTran1Raw");
										if (rawData.getGravTran1RawUom() != null)
											wr.writeAttribute(
													"uom",
													rawData.getGravTran1RawUom());
										wr.writeCharacters(rawData
												.getGravTran1Raw());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (rawData.getGravTran2Raw() != null) {
										wr.writeStartElement("gravTran2Raw");
										if (rawData.getGravTran2RawUom() != null)
											wr.writeAttribute(
													"uom",
													rawData.getGravTran2RawUom());
										wr.writeCharacters(rawData
												.getGravTran2Raw());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (rawData.getMagAxialRaw() != null) {
										wr.writeStartElement("magAxialRaw");
										if (rawData.getMagAxialRawUom() != null)
											wr.writeAttribute(
													"uom",
													rawData.getMagAxialRawUom());
										wr.writeCharacters(rawData
												.getMagAxialRaw());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (rawData.getMagTran1Raw() != null) {
										wr.writeStartElement("magTran1Raw");
										if (rawData.getMagTran1RawUom() != null)
											wr.writeAttribute(
													"uom",
													rawData.getMagTran1RawUom());
										wr.writeCharacters(rawData
												.getMagTran1Raw());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (rawData.getMagTran2Raw() != null) {
										wr.writeStartElement("magTran2Raw");
										if (rawData.getMagTran2RawUom() != null)
											wr.writeAttribute(
													"uom",
													rawData.getMagTran2RawUom());
										wr.writeCharacters(rawData
												.getMagTran2Raw());
										wr.writeEndElement();
										// The last child writes one tab fewer so that the closing
										// rawData tag starts at a shallower indent; this affects
										// layout only.
										wr.writeCharacters("\n\t\t");
									}
									// Closes rawData, returning to the station level.
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								// The corUsed container follows the same pattern as rawData: it is
								// opened whenever the object exists, and its eleven correction
								// values are each optional with an optional uom attribute.
								if (trajectoryStation.getCorUsed() != null) {
									corUsed = trajectoryStation.getCorUsed();
									wr.writeStartElement("corUsed");
									wr.writeCharacters("\n\t\t\t");
									if (corUsed.getGravAxialAccelCor() != null) {
										wr.writeStartElement("gravAxialAccelCor");
										if (corUsed
												.getGravAxialAccelCorUom() != null)
											wr.writeAttribute(
													"uom",
													corUsed.getGravAxialAccelCorUom());
										wr.writeCharacters(corUsed
												.getGravAxialAccelCor());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (corUsed.getGravTran1AccelCor() != null) {
										wr.writeStartElement("gravTran1AccelCor");
										if (corUsed
												.getGravTran1AccelCorUom() != null)
											wr.writeAttribute(
													"uom",
													corUsed.getGravTran1AccelCorUom());
										wr.writeCharacters(corUsed
												.getGravTran1AccelCor());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (corUsed.getGravTran2AccelCor() != null) {
										wr.writeStartElement("gravTran2AccelCor");
										if (corUsed
												.getGravTran2AccelCorUom() != null)
											wr.writeAttribute(
													"uom",
													corUsed.getGravTran2AccelCorUom());
										wr.writeCharacters(corUsed
												.getGravTran2AccelCor());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (corUsed.getMagAxialDrlstrCor() != null) {
										wr.writeStartElement("magAxialDrlstrCor");
										if (corUsed
												.getMagAxialDrlstrCorUom() != null)
											wr.writeAttribute(
													"uom",
													corUsed.getMagAxialDrlstrCorUom());
										wr.writeCharacters(corUsed
												.getMagAxialDrlstrCor());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (corUsed.getMagTran1DrlstrCor() != null) {
										wr.writeStartElement("magTran1DrlstrCor");
										if (corUsed
												.getMagTran1DrlstrCorUom() != null)
											wr.writeAttribute(
													"uom",
													corUsed.getMagTran1DrlstrCorUom());
										wr.writeCharacters(corUsed
												.getMagTran1DrlstrCor());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (corUsed.getMagTran2DrlstrCor() != null) {
										wr.writeStartElement("magTran2DrlstrCor");
										if (corUsed
												.getMagTran2DrlstrCorUom() != null)
											wr.writeAttribute(
													"uom",
													corUsed.getMagTran2DrlstrCorUom());
										wr.writeCharacters(corUsed
												.getMagTran2DrlstrCor());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (corUsed.getSagIncCor() != null) {
										wr.writeStartElement("sagIncCor");
										if (corUsed.getSagIncCorUom() != null)
											wr.writeAttribute(
													"uom",
													corUsed.getSagIncCorUom());
										wr.writeCharacters(corUsed
												.getSagIncCor());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (corUsed.getSagAziCor() != null) {
										wr.writeStartElement("sagAziCor");
										if (corUsed.getSagAziCorUom() != null)
											wr.writeAttribute(
													"uom",
													corUsed.getSagAziCorUom());
										wr.writeCharacters(corUsed
												.getSagAziCor());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									// stnMagDeclUsed and stnGridCorUsed are station-level values
									// that sit beside the trajectory-level magDeclUsed and
									// gridCorUsed written earlier; both levels are written
									// independently when present.
									if (corUsed.getStnMagDeclUsed() != null) {
										wr.writeStartElement("stnMagDeclUsed");
										if (corUsed.getStnMagDeclUsedUom() != null)
											wr.writeAttribute(
													"uom",
													corUsed.getStnMagDeclUsedUom());
										wr.writeCharacters(corUsed
												.getStnMagDeclUsed());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (corUsed.getStnGridCorUsed() != null) {
										wr.writeStartElement("stnGridCorUsed");
										if (corUsed.getStnGridCorUsedUom() != null)
											wr.writeAttribute(
													"uom",
													corUsed.getStnGridCorUsedUom());
										wr.writeCharacters(corUsed
												.getStnGridCorUsed());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (corUsed.getDirSensorOffset() != null) {
										wr.writeStartElement("dirSensorOffset");
										if (corUsed.getDirSensorOffsetUom() != null)
											wr.writeAttribute(
													"uom",
													corUsed.getDirSensorOffsetUom());
										wr.writeCharacters(corUsed
												.getDirSensorOffset());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t");
									}
									// Closes corUsed, returning to the station level.
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation
										.getValid() != null) {
									// The valid container holds three calculated values, each
									// optional with an optional uom, and it is opened whenever the
									// object exists.
									valid = trajectoryStation
											.getValid();
									wr.writeStartElement("valid");
									wr.writeCharacters("\n\t\t\t");

									if (valid.getMagTotalFieldCalc() != null) {
										wr.writeStartElement("magTotalFieldCalc");
										if (valid
												.getMagTotalFieldCalcUom() != null)
											wr.writeAttribute(
													"uom",
													valid.getMagTotalFieldCalcUom());
										wr.writeCharacters(valid
												.getMagTotalFieldCalc());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}

									if (valid.getMagDipAngleCalc() != null) {
										wr.writeStartElement("magDipAngleCalc");
										if (valid.getMagDipAngleCalcUom() != null)
											wr.writeAttribute(
													"uom",
													valid.getMagDipAngleCalcUom());
										wr.writeCharacters(valid
												.getMagDipAngleCalc());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (valid.getGravTotalFieldCalc() != null) {
										wr.writeStartElement("gravTotalFieldCalc");
										if (valid
												.getGravTotalFieldCalcUom() != null)
											wr.writeAttribute(
													"uom",
													valid.getGravTotalFieldCalcUom());
										wr.writeCharacters(valid
												.getGravTotalFieldCalc());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t");
									}
									// Closes valid, returning to the station level.
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation
										.getMatrixCov() != null) {
									// The matrixCov container holds six variance terms followed by
									// three bias terms, each optional with an optional uom, and it
									// is opened whenever the object exists.
									matrixCov = trajectoryStation
											.getMatrixCov();
									wr.writeStartElement("matrixCov");
									wr.writeCharacters("\n\t\t\t");
									if (matrixCov.getVarianceNN() != null) {
										wr.writeStartElement("varianceNN");
										if (matrixCov.getVarianceNNUom() != null)
											wr.writeAttribute(
													"uom",
													matrixCov.getVarianceNNUom());
										wr.writeCharacters(matrixCov
												.getVarianceNN());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (matrixCov.getVarianceNE() != null) {
										wr.writeStartElement("varianceNE");
										if (matrixCov.getVarianceNEUom() != null)
											wr.writeAttribute(
													"uom",
													matrixCov.getVarianceNEUom());
										wr.writeCharacters(matrixCov
												.getVarianceNE());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (matrixCov.getVarianceNVert() != null) {
										wr.writeStartElement("varianceNVert");
										if (matrixCov.getVarianceNVertUom() != null)
											wr.writeAttribute(
													"uom",
													matrixCov.getVarianceNVertUom());
										wr.writeCharacters(matrixCov
												.getVarianceNVert());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (matrixCov.getVarianceEE() != null) {
										wr.writeStartElement("varianceEE");
										if (matrixCov.getVarianceEEUom() != null)
											wr.writeAttribute(
													"uom",
													matrixCov.getVarianceEEUom());
										wr.writeCharacters(matrixCov
												.getVarianceEE());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (matrixCov.getVarianceEVert() != null) {
										wr.writeStartElement("varianceEVert");
										if (matrixCov.getVarianceEVertUom() != null)
											wr.writeAttribute(
													"uom",
													matrixCov.getVarianceEVertUom());
										wr.writeCharacters(matrixCov
												.getVarianceEVert());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (matrixCov.getVarianceVertVert() != null) {
										wr.writeStartElement("varianceVertVert");
										if (matrixCov.getVarianceVertVertUom() != null)
											wr.writeAttribute(
													"uom",
													matrixCov.getVarianceVertVertUom());
										wr.writeCharacters(matrixCov
												.getVarianceVertVert());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (matrixCov.getBiasN() != null) {
										wr.writeStartElement("biasN");
										if (matrixCov.getBiasNUom() != null)
											wr.writeAttribute(
													"uom",
													matrixCov.getBiasNUom());
										wr.writeCharacters(matrixCov
												.getBiasN());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (matrixCov.getBiasE() != null) {
										wr.writeStartElement("biasE");
										if (matrixCov.getBiasEUom() != null)
											wr.writeAttribute(
													"uom",
													matrixCov.getBiasEUom());
										wr.writeCharacters(matrixCov.getBiasE());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (matrixCov.getBiasVert() != null) {
										wr.writeStartElement("biasVert");
										if (matrixCov.getBiasVertUom() != null)
											wr.writeAttribute(
													"uom",
													matrixCov.getBiasVertUom());
										wr.writeCharacters(matrixCov
												.getBiasVert());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t");
									}
									// Closes matrixCov, returning to the station level.
									wr.writeEndElement();
									wr.writeCharacters("\n\t\t");
								}
								if (trajectoryStation.getLocationList() != null) {
									// A station may have zero or more locations; each list entry
									// becomes its own location element, in list order.
									locationList = trajectoryStation
											.getLocationList();
									Iterator<Location> itrLoc = locationList
											.iterator();
									while (itrLoc.hasNext()) {
										location = itrLoc.next();
										wr.writeStartElement("location");
										// The location uid is written without a null check, and a
										// null entry in the list throws a NullPointerException
										// here, which the generic handler turns into code -203.
										wr.writeAttribute("uid",
												location.getLocationUid());
										wr.writeCharacters("\n\t\t\t");

										// wellCRS names the coordinate reference system and may
										// carry a uidRef attribute.
										if (location.getWellcrs() != null) {
											wr.writeStartElement("wellCRS");
											if (location.getWellcrsUidRef() != null)
												wr.writeAttribute(
														"uidRef",
														location.getWellcrsUidRef());
											wr.writeCharacters(location
													.getWellcrs());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}
										// The coordinate pairs are not exclusive: every non-null
										// one is written, so a location that holds both
										// latitude/longitude and easting/northing produces all
										// four elements.
										if (location.getLatitude() != null) {
											wr.writeStartElement("latitude");
											if (location.getLatitudeUom() != null)
												wr.writeAttribute(
														"uom",
														location.getLatitudeUom());
											wr.writeCharacters(location
													.getLatitude());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}
										if (location.getLongitude() != null) {
											wr.writeStartElement("longitude");
											if (location.getLongitudeUom() != null)
												wr.writeAttribute(
														"uom",
														location.getLongitudeUom());
											wr.writeCharacters(location
													.getLongitude());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}
										if (location.getEasting() != null) {
											wr.writeStartElement("easting");
											if (location.getEastingUom() != null)
												wr.writeAttribute(
														"uom",
														location.getEastingUom());
											wr.writeCharacters(location
													.getEasting());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}

										if (location.getNorthing() != null) {
											wr.writeStartElement("northing");
											if (location.getNorthingUom() != null)
												wr.writeAttribute(
														"uom",
														location.getNorthingUom());
											wr.writeCharacters(location
													.getNorthing());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}
										if (location.getWesting() != null) {
											wr.writeStartElement("westing");
											if (location.getWestingUom() != null)
												wr.writeAttribute(
														"uom",
														location.getWestingUom());
											wr.writeCharacters(location
													.getWesting());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}
										if (location.getSouthing() != null) {
											wr.writeStartElement("southing");
											if (location.getSouthingUom() != null)
												wr.writeAttribute(
														"uom",
														location.getSouthingUom());
											wr.writeCharacters(location
													.getSouthing());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}
										
										// The projected and local coordinates follow the same
										// optional-value and optional-uom pattern.
										if (location.getProjectedX() != null) {
											wr.writeStartElement("projectedX");
											if (location.getProjectedXUom() != null)
												wr.writeAttribute(
														"uom",
														location.getProjectedXUom());
											wr.writeCharacters(location
													.getProjectedX());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}
										if (location.getProjectedY() != null) {
											wr.writeStartElement("projectedY");
											if (location.getProjectedYUom() != null)
												wr.writeAttribute(
														"uom",
														location.getProjectedYUom());
											wr.writeCharacters(location
													.getProjectedY());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}

										if (location.getLocalX() != null) {
											wr.writeStartElement("localX");
											if (location.getLocalXUom() != null)
												wr.writeAttribute(
														"uom",
														location.getLocalXUom());
											wr.writeCharacters(location
													.getLocalX());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}
										if (location.getLocalY() != null) {
											wr.writeStartElement("localY");
											if (location.getLocalYUom() != null)
												wr.writeAttribute(
														"uom",
														location.getLocalYUom());
											wr.writeCharacters(location
													.getLocalY());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}
										// original and description are plain text elements and
										// close out the location's children.
										if (location.getOriginal() != null) {
											wr.writeStartElement("original");
											wr.writeCharacters(location
													.getOriginal());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t\t");
										}
										if (location.getDescription() != null) {
											wr.writeStartElement("description");
											wr.writeCharacters(location
													.getDescription());
											wr.writeEndElement();
											wr.writeCharacters("\n\t\t");
										}
										// Closes the current location element; the loop then
										// writes the next entry as a sibling inside the same
										// station.
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t");
									}
								}

								if (trajectoryStation.getSourceStation() != null) {
									sourceStation = trajectoryStation
											.getSourceStation();
									// The sourceStation container is opened whenever the object
									// exists and holds up to three references, each with an
									// optional uidRef attribute.
									wr.writeStartElement("sourceStation");
									wr.writeCharacters("\n\t\t\t");

									if (sourceStation.getStationReference() != null) {
										wr.writeStartElement("stationReference");
										if (sourceStation.getStationReferenceUidRef() != null)
											wr.writeAttribute(
													"uidRef",
													sourceStation
															.getStationReferenceUidRef());
										wr.writeCharacters(sourceStation
												.getStationReference());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (sourceStation.getTrajectoryParent() != null) {
										wr.writeStartElement("trajectoryParent");
										if (sourceStation.getTrajectoryParentUidRef() != null)
											wr.writeAttribute(
													"uidRef",
													sourceStation
															.getTrajectoryParentUidRef());
										wr.writeCharacters(sourceStation
												.getTrajectoryParent());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t\t");
									}
									if (sourceStation.getWellBoreParent() != null) {
										wr.writeStartElement("wellboreParent");
										if (sourceStation.getWellBoreParentUidRef() != null)
											wr.writeAttribute(
													"uidRef",
													sourceStation.getWellBoreParentUidRef());
										wr.writeCharacters(sourceStation
												.getWellBoreParent());
										wr.writeEndElement();
										wr.writeCharacters("\n\t\t");
									}
									// Closes sourceStation, returning to the station level.
									wr.writeEndElement();
									wr.writeCharacters("\n\t");
								}
								// Closes trajectoryStation, so the next station in the list is
								// written as a sibling inside the same trajectory.
								wr.writeEndElement();
								wr.writeCharacters("\n\t");
							}
						}
					}
					
					/**********
					 * commonData TAG
					 ******************************/
					if (null != trajectory.getCommonData()) {
						// Common data comes after every station, still inside the trajectory
						// element. Its wrapper is written whenever the object exists, and each of
						// its five children is optional.
						CommonData commonData = trajectory.getCommonData();
						wr.writeStartElement("commonData");
						wr.writeCharacters("\n");
						if (commonData.getSourceName() != null) {
							wr.writeCharacters("\t\t\t");
							wr.writeStartElement("sourceName");
							wr.writeCharacters(commonData.getSourceName());
							wr.writeEndElement();
							wr.writeCharacters("\n");
						}
						// The creation and last-change times are written as text exactly as
						// stored, with no date handling here.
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

						// Closes commonData, returning to the trajectory level.
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					
					/**********
					 * End commonData
					 ******************************/
					wr.writeEndElement();
					// The writeEndElement just above closes the trajectory element, so the next
					// loop pass opens a sibling trajectory under the root.
					wr.writeCharacters("\n");
				}
			}
			// Closes the root element. After this no element remains open, provided every start
			// above was matched by an end.
			wr.writeEndElement();
			wr.writeCharacters("\n");

			// writeEndDocument closes any start tags that are still open and ends the document.
			wr.writeEndDocument();
			// The writer may buffer output; flushing pushes everything into the byte buffer before
			// its contents are read after the try.
			wr.flush();
			// By the StAX contract, closing the writer frees its resources but does not close the
			// underlying stream, so the byte buffer can still be read.
			wr.close();
		} catch (XMLStreamException xe) {
			// Failures reported by the writer itself, such as an invalid call sequence or an
			// output error, reach the caller as a WITSMLExceptions with code -302.
			new WITSMLExceptions(
					"XML Schema error: specified XML Schema (XSD) has invalid content");
			throw new WITSMLExceptions((short) -302);
		} catch (IndexOutOfBoundsException e) {
			// An IndexOutOfBoundsException raised anywhere in the try, for instance from a getter
			// or a list, reaches the caller as code -304.
			new WITSMLExceptions("XML Schema error: nesting of data types exceeds maximum - check for circular reference in definitions");
			throw new WITSMLExceptions((short) -304);
		} catch (Exception e) {
			// Any other exception, including a NullPointerException from a null argument or a null
			// trajectory or location entry, reaches the caller as code -203.
			new WITSMLExceptions("Persistent Store error: Could not map XML");
			throw new WITSMLExceptions((short) -203);
		}
		// Reached only after the try completes, because every catch rethrows. Decoding with UTF-8
		// matches the writer's encoding, so non-ASCII text survives; for example, a well name
		// containing é is written as two bytes and decoded back to one character.
		outPutXml = new String(outPut.toByteArray(), StandardCharsets.UTF_8);
		return outPutXml;
	}

}
