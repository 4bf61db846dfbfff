/*
 * Serializes a Trajectorys object graph into an indented XML string under a trajectorys root.
 * Elements are written only when their name appears in the object's flat tag list and their value
 * is non-null. writeTrajectoryXmlForGet creates one StAX writer over an in-memory byte buffer and
 * calls writeHeader, then writeDocumentInfo and writeTrajectoryXml. writeTrajectoryXml calls the
 * parentTrajectory, station and commonData writers, and the station writer calls the rawData,
 * corUsed, valid, matrixCov, location and sourceStation writers. The writer and the tag list are
 * the only shared state, and every helper appends to that writer in call order and returns it.
 * Indentation comes from explicit tab and newline characters, and each helper wraps its writer
 * calls in a try that rethrows failures as WITSMLExceptions with a numeric code.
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
import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Has no fields, so all output state lives in the writer and buffer that each call of
 * writeTrajectoryXmlForGet creates for itself.
 */
public class TrajectoryRequestedXmlConverter {

	/**
	 * @param trajectorys
	 * @return the trajectorys XML
	 */
	public String writeTrajectoryXmlForGet(Trajectorys trajectorys) throws FileNotFoundException {

		// A new factory is obtained on every call through the standard StAX lookup, so the writer
		// implementation is whichever one the runtime provides.
		XMLOutputFactory xmlOutputFactory = XMLOutputFactory.newInstance();

		XMLStreamWriter wr;
		ByteArrayOutputStream outPut = null;
		String outPutXml = new String();
		try {
			outPut = new ByteArrayOutputStream();
			// The encoding given here must match the one declared in writeHeader and the one used
			// to decode the buffer below. All three are UTF-8, so non-ASCII text in element values
			// comes back intact in the returned String.
			wr = xmlOutputFactory.createXMLStreamWriter(outPut, "UTF-8");
			// The header opens the trajectorys root element and leaves it open for everything that
			// follows. It is written even when no tags were requested, so a successful call never
			// returns an empty string.
			wr = writeHeader(wr);
			// With a null or empty tag list nothing but the header is written, and the result is
			// the XML declaration plus an empty trajectorys element carrying its version and
			// namespace attributes. writeTrajectoryXml reads the list without a null check, so
			// this guard is what keeps it from failing on a null list.
			List<String> requestedTags = trajectorys.getTagList();
			if (requestedTags != null && requestedTags.size() > 0) {
				// Document info is written before the trajectory elements because helpers append
				// to the stream in call order. Swapping these two calls swaps the two sections in
				// the output.
				wr = writeDocumentInfo(trajectorys, wr);
				wr = writeTrajectoryXml(trajectorys, wr);
			}
			// writeEndDocument closes every element still open. That is how the trajectorys root
			// opened in writeHeader gets its end tag, since no helper closes it.
			wr.writeEndDocument();
			// flush pushes any content the writer still buffers into the byte stream before the
			// bytes are read. Without it the string could lack the tail of the document.
			wr.flush();
			wr.close();
			// Decodes the buffer with the charset the writer encoded with. Example: a nameWell
			// value containing 'é' is written as two UTF-8 bytes and decoded back to one character
			// here.
			outPutXml = outPut.toString("UTF-8");
		} catch (WITSMLExceptions we) {
			// Helpers already convert their failures into WITSMLExceptions, and this clause
			// rethrows any of them as a new one built with WITSMLExceptions.CODE. The caller
			// therefore sees CODE rather than the -301 or -202 a helper chose. Only the XML writer
			// errors raised directly in this method reach the caller as -301 or -202: creating the
			// writer, writeEndDocument, flush and close. Java takes the first matching clause, so
			// this one handles WITSMLExceptions before the general Exception clause is tried.
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		} catch (XMLStreamException e) {
			// XML writer errors are printed to standard error and reported as code -301.
			e.printStackTrace();
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			// Any other exception is printed and reported as code -202. For example, a null
			// trajectorys throws NullPointerException at getTagList above and ends up here.
			e.printStackTrace();
			throw new WITSMLExceptions((short) -202);
		}
		// This is reached only on success. On any failure the method throws and the partly filled
		// buffer is dropped with it.
		return outPutXml;

	}

	/**
	 * @param wr
	 * @return wr
	 */
	private XMLStreamWriter writeHeader(XMLStreamWriter wr) {

		// Writes the XML declaration and the opening trajectorys tag with its version and schema
		// attributes, and leaves that tag open for the document info and trajectory elements that
		// follow.
		try {
			// The encoding named in the declaration is only text and does not change how bytes are
			// produced. It agrees with the UTF-8 writer created by the caller.
			wr.writeStartDocument("UTF-8", "1.0");
			wr.writeCharacters("\n");
			wr.writeStartElement("trajectorys");
			wr.writeAttribute("version", "1.3.1.1");
			// The namespace declarations are written as ordinary attributes, and this is what puts
			// xmlns and xmlns:xsi into the output. Later elements are written by local name only,
			// so in the document they fall under the default namespace declared by this attribute.
			wr.writeAttribute("xmlns", "http://www.witsml.org/schemas/131");
			wr.writeAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			wr.writeAttribute("xsi:schemaLocation", "http://www.witsml.org/schemas/131  ../obj_trajectory.xsd");
			// setDefaultNamespace only records the binding in the writer's namespace context and
			// writes nothing itself. The xmlns attribute above is what appears in the document.
			wr.setDefaultNamespace("http://www.witsml.org/schemas/131");
			// Newline and one tab, so the next child starts on its own line one level in.
			wr.writeCharacters("\n\t");
		} catch (WITSMLExceptions we) {
			// This uses the same mapping as every other helper: WITSMLExceptions becomes CODE, XML
			// writer errors become -301 and anything else becomes -202. This helper prints no
			// stack trace.
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		} catch (XMLStreamException e) {
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}
		return wr;
	}

	/**
	 * @param trajectorys
	 * @param wr
	 * @return wr
	 */
	private XMLStreamWriter writeDocumentInfo(Trajectorys trajectorys, XMLStreamWriter wr) {

		// The documentInfo block is written only when the object carries document info, a tag list
		// exists and that list names documentInfo. In every other case the writer is returned
		// untouched.
		if (null != trajectorys.getDocInfo() && trajectorys.getTagList() != null) {
			List<String> tags = trajectorys.getTagList();
			// documentInfo is an entry in the same flat tag list as the trajectory fields, so one
			// list decides both sections.
			if (tags.size() > 0 && tags.contains("documentInfo")) {
				DocumentInfo docInfo = new DocumentInfo();
				docInfo = trajectorys.getDocInfo();
				try {
					// documentInfo starts right after the tab the header left, and each of its
					// children then gets its own line.
					wr.writeStartElement("documentInfo");
					wr.writeCharacters("\n");
					// Each child needs both its own tag in the list and a non-null value. Example:
					// tags [documentInfo, DocumentName] with name 'Trajectory Report' yield a
					// documentInfo element holding DocumentName with that text. A null name
					// instead leaves an empty documentInfo element.
					if (tags.contains("DocumentName") && docInfo.getDocumentName() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("DocumentName");
						wr.writeCharacters(docInfo.getDocumentName());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// FileCreationInformation is opened whenever its tag is requested. If none of
					// its three children qualify, the output is an empty wrapper.
					if (tags.contains("FileCreationInformation")) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("FileCreationInformation");
						wr.writeCharacters("\n");
						// Children of the wrapper sit three tabs deep, one more than the wrapper
						// itself.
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
						// Closes FileCreationInformation. writeEndElement closes the most recently
						// opened element, so start and end calls must nest exactly or the wrong
						// element is closed.
						wr.writeCharacters("\t\t");
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// Closes documentInfo at one tab, the level of the root's direct children.
					wr.writeCharacters("\t");
					wr.writeEndElement();
					wr.writeCharacters("\n");
				} catch (WITSMLExceptions we) {
					// Errors map to the same codes as in writeHeader, and writeTrajectoryXmlForGet
					// then rethrows any of them with CODE.
					throw new WITSMLExceptions(WITSMLExceptions.CODE);
				} catch (XMLStreamException e) {
					throw new WITSMLExceptions((short) -301);
				} catch (Exception e) {
					throw new WITSMLExceptions((short) -202);
				}
			}
		}
		// Returns the same writer it received, as every helper here does. writeTrajectoryXml
		// ignores the return values of its helpers, and this works because the writer object never
		// changes.
		return wr;
	}

	/**
	 * @param trajectorys
	 * @param wr
	 * @return wr
	 */
	private XMLStreamWriter writeTrajectoryXml(Trajectorys trajectorys, XMLStreamWriter wr) {
		// The tag list is read without a null check. writeTrajectoryXmlForGet calls this method
		// only after confirming the list is non-null and non-empty, and any new caller must do the
		// same.
		List<String> tags = trajectorys.getTagList();
		// Trajectories are written only when the list exists and 'trajectory' is requested;
		// otherwise the root holds no trajectory elements. An empty list just skips the loop.
		if (trajectorys.getTrajectoryList() != null && tags.contains("trajectory")) {
			Trajectory trajectory = null;
			List<Trajectory> trajList = trajectorys.getTrajectoryList();
			Iterator<Trajectory> itrTraj = trajList.iterator();
			// Each trajectory becomes one element, in list order. A failure on any of them throws
			// out of the loop, so later trajectories are not written and the top-level method
			// discards the buffer.
			while (itrTraj.hasNext()) {
				trajectory = itrTraj.next();
				try {
					wr.writeCharacters("\t");
					wr.writeStartElement("trajectory");
					// The three identifying attributes are written with no null or tag check. StAX
					// accepts attributes only directly after writeStartElement and before any
					// characters, so they must stay ahead of the newline below.
					wr.writeAttribute("uidWell", trajectory.getUidWell());
					wr.writeAttribute("uidWellbore", trajectory.getUidWellBore());
					wr.writeAttribute("uid", trajectory.getUidTrajectory());
					wr.writeCharacters("\n");
					// From here on, children appear in the order fixed by these blocks, not in
					// tag-list order. Example: tags [trajectory, mdMx, mdMn] still produce mdMn
					// before mdMx.
					if (tags.contains("nameWell") && trajectory.getNameWell() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("nameWell");
						wr.writeCharacters(trajectory.getNameWell());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("nameWellbore") && trajectory.getNameWellBore() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("nameWellbore");
						wr.writeCharacters(trajectory.getNameWellBore());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// The element is named name but takes its text from getNameTrajectory. The
					// request tag is also the plain 'name'.
					if (tags.contains("name") && trajectory.getNameTrajectory() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("name");
						wr.writeCharacters(trajectory.getNameTrajectory());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					if (tags.contains("objectGrowing") && trajectory.getObjectGrowing() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("objectGrowing");
						wr.writeCharacters(trajectory.getObjectGrowing());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}

					// The parentTrajectory block needs both the object and its tag. The helper
					// checks for null again and filters its two children by their own tags.
					if (trajectory.getParentTrajectory() != null && tags.contains("parentTrajectory")) {
						writeParentTrajectoryXMl(trajectory, wr, tags);
					}
					if (tags.contains("dTimTrajStart") && trajectory.getDTimTrajStart() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("dTimTrajStart");
						wr.writeCharacters(trajectory.getDTimTrajStart());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("dTimTrajEnd") && trajectory.getDTimTrajEnd() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("dTimTrajEnd");
						wr.writeCharacters(trajectory.getDTimTrajEnd());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// Measured-depth values take optional uom and datum attributes, each added
					// only when set. Example: mdMn '100' with uom 'm' and no datum writes an mdMn
					// element with uom="m" and text 100, and no datum attribute.
					if (tags.contains("mdMn") && trajectory.getMdMn() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("mdMn");
						if (trajectory.getMdMnUom() != null) {
							wr.writeAttribute("uom", trajectory.getMdMnUom());
						}
						if (trajectory.getMdMnDatum() != null) {
							wr.writeAttribute("datum", trajectory.getMdMnDatum());
						}
						wr.writeCharacters(trajectory.getMdMn());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("mdMx") && trajectory.getMdMx() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("mdMx");
						if (trajectory.getMdMxUom() != null) {
							wr.writeAttribute("uom", trajectory.getMdMxUom());
						}
						if (trajectory.getMdMxDatum() != null) {
							wr.writeAttribute("datum", trajectory.getMdMxDatum());
						}
						wr.writeCharacters(trajectory.getMdMx());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("serviceCompany") && trajectory.getServiceCompany() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("serviceCompany");
						wr.writeCharacters(trajectory.getServiceCompany());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("magDeclUsed") && trajectory.getMagDeclUsed() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("magDeclUsed");
						if (tags.contains("magDeclUsed") && trajectory.getMagDeclUsedUom() != null) {
							wr.writeAttribute("uom", trajectory.getMagDeclUsedUom());
						}
						wr.writeCharacters(trajectory.getMagDeclUsed());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("gridCorUsed") && trajectory.getGridCorUsed() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("gridCorUsed");
						if (trajectory.getGridCorUsedUom() != null) {
							wr.writeAttribute("uom", trajectory.getGridCorUsedUom());
						}
						wr.writeCharacters(trajectory.getGridCorUsed());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("aziVertSect") && trajectory.getAziVertSect() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("aziVertSect");
						if (trajectory.getAziVertSectUom() != null) {
							wr.writeAttribute("uom", trajectory.getAziVertSectUom());
						}
						wr.writeCharacters(trajectory.getAziVertSect());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// The vertical-section origin displacements take uom only, no datum.
					if (tags.contains("dispNsVertSectOrig")
							&& trajectory.getDispNsVertSectOrig() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("dispNsVertSectOrig");
						if (trajectory.getDispNsVertSectOrigUom() != null) {
							wr.writeAttribute("uom", trajectory.getDispNsVertSectOrigUom());
						}
						wr.writeCharacters(trajectory.getDispNsVertSectOrig());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("dispEwVertSectOrig")
							&& trajectory.getDispEwVertSectOrig() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("dispEwVertSectOrig");
						if (trajectory.getDispEwVertSectOrigUom() != null) {
							wr.writeAttribute("uom", trajectory.getDispEwVertSectOrigUom());
						}
						wr.writeCharacters(trajectory.getDispEwVertSectOrig());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// definitive, memory, finalTraj and aziRef are written as plain text elements
					// with no attributes.
					if (tags.contains("definitive") && trajectory.getDefinitive() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("definitive");
						wr.writeCharacters(trajectory.getDefinitive());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("memory") && trajectory.getMemory() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("memory");
						wr.writeCharacters(trajectory.getMemory());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("finalTraj") && trajectory.getFinalTraj() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("finalTraj");
						wr.writeCharacters(trajectory.getFinalTraj());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					if (tags.contains("aziRef") && trajectory.getAziRef() != null) {
						wr.writeCharacters("\t\t");
						wr.writeStartElement("aziRef");
						wr.writeCharacters(trajectory.getAziRef());
						wr.writeEndElement();
						wr.writeCharacters("\n");
					}
					// Stations are written only when the list is non-null, non-empty and
					// 'trajectoryStation' is requested. Each station's own fields then also need
					// their own tags.
					if ((trajectory.getTrajectoryStationList() != null)
							&& tags.contains("trajectoryStation")
							&& (trajectory.getTrajectoryStationList().size() > 0)) {
						writeTrajectoryStationXMl(trajectory, wr, tags);
					}
					// commonData is written whenever the trajectory has it, with no commonData tag
					// check. Its two timestamps are also emitted regardless of tags.
					if (trajectory.getCommonData() != null) {
						writeCommonDataXML(trajectory, wr, tags);
					}
					// Closes this trajectory element at one tab before the next list item.
					wr.writeCharacters("\t");
					wr.writeEndElement();
					wr.writeCharacters("\n");
				} catch (WITSMLExceptions we) {
					// Errors from nested helpers, such as the station writer, arrive here as
					// WITSMLExceptions and are rethrown with CODE. The -301 and -202 below apply
					// only to this method's own writes, and the top-level method re-wraps those
					// with CODE as well.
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
	 * @param trajectory
	 * @param wr
	 * @return wr
	 */
	private XMLStreamWriter writeParentTrajectoryXMl(Trajectory trajectory, XMLStreamWriter wr, List<String> tags) {
		RefWellBoreTrajectory parentTrajectory = new RefWellBoreTrajectory();
		parentTrajectory = trajectory.getParentTrajectory();
		try {
			// This repeats the caller's null check, so a missing reference never produces an empty
			// parentTrajectory even if the helper is called from elsewhere.
			if (parentTrajectory != null) {
				wr.writeCharacters("\t\t");
				wr.writeStartElement("parentTrajectory");
				wr.writeCharacters("\n");
				// Each reference child takes its text from the reference value, plus a uidRef
				// attribute only when one is set.
				if (tags.contains("trajectoryReference")
						&& parentTrajectory.getTrajectoryReference() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("trajectoryReference");
					if (parentTrajectory.getTrajectoryReferenceUidRef() != null) {
						wr.writeAttribute("uidRef", parentTrajectory.getTrajectoryReferenceUidRef());
					}
					wr.writeCharacters(parentTrajectory.getTrajectoryReference());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// The plain wellboreParent tag is read only here. The sourceStation writer looks
				// for the qualified form instead, so the two can be requested separately.
				if (tags.contains("wellboreParent") && parentTrajectory.getWellBoreParent() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("wellboreParent");
					if (parentTrajectory.getWellBoreParentUidRef() != null) {
						wr.writeAttribute("uidRef", parentTrajectory.getWellBoreParentUidRef());
					}
					wr.writeCharacters(parentTrajectory.getWellBoreParent());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				wr.writeCharacters("\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
		} catch (WITSMLExceptions we) {
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		} catch (XMLStreamException e) {
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}
		return wr;
	}

	/**
	 * @param trajectory
	 * @param wr
	 * @return wr
	 */
	private XMLStreamWriter writeTrajectoryStationXMl(Trajectory trajectory, XMLStreamWriter wr, List<String> tags) {
		TrajectoryStation trajectoryStation = new TrajectoryStation();
		// A null station list is not handled here. The caller invokes this method only after
		// checking that the list is non-null and non-empty.
		List<TrajectoryStation> trajStnList = trajectory.getTrajectoryStationList();
		Iterator<TrajectoryStation> itrTrjStn = trajStnList.iterator();
		// Stations are written in list order, each as one element. The first failure throws out of
		// the loop, and the caller then rethrows it with CODE.
		while (itrTrjStn.hasNext()) {
			trajectoryStation = itrTrjStn.next();
			try {
				wr.writeCharacters("\t\t");
				wr.writeStartElement("trajectoryStation");
				// A station's uid is optional, unlike the trajectory's three attributes, which are
				// always written.
				if (trajectoryStation.getUidTrajectoryStation() != null)
					wr.writeAttribute("uid", trajectoryStation.getUidTrajectoryStation());
				wr.writeCharacters("\n");
				// Each scalar child is written at three tabs only when its name is in the tag list
				// and its value is non-null, in the order these blocks appear. Every contains call
				// scans the list, so the work grows with the number of tags times fields times
				// stations.
				if (tags.contains("target") && trajectoryStation.getTarget() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("target");
					if (trajectoryStation.getTargetUidRef() != null) {
						wr.writeAttribute("uidRef", trajectoryStation.getTargetUidRef());
					}
					wr.writeCharacters(trajectoryStation.getTarget());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("dTimStn") && trajectoryStation.getDTimStn() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("dTimStn");
					wr.writeCharacters(trajectoryStation.getDTimStn());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// typeTrajStation and typeSurveyTool are plain text elements with no attributes.
				if (tags.contains("typeTrajStation") && trajectoryStation.getTypeTrajStation() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("typeTrajStation");
					wr.writeCharacters(trajectoryStation.getTypeTrajStation());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("typeSurveyTool") && trajectoryStation.getTypeSurveyTool() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("typeSurveyTool");
					wr.writeCharacters(trajectoryStation.getTypeSurveyTool());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// md and tvd take both uom and datum, like mdMn and mdMx. The angle, displacement
				// and rate fields that follow take uom only.
				if (tags.contains("md") && trajectoryStation.getMd() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("md");
					if (trajectoryStation.getMdUom() != null) {
						wr.writeAttribute("uom", trajectoryStation.getMdUom());
					}
					if (trajectoryStation.getMdDatum() != null) {
						wr.writeAttribute("datum", trajectoryStation.getMdDatum());
					}
					wr.writeCharacters(trajectoryStation.getMd());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("tvd") && trajectoryStation.getTvd() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("tvd");
					if (trajectoryStation.getTvdUom() != null) {
						wr.writeAttribute("uom", trajectoryStation.getTvdUom());
					}
					if (trajectoryStation.getTvdDatum() != null) {
						wr.writeAttribute("datum", trajectoryStation.getTvdDatum());
					}
					wr.writeCharacters(trajectoryStation.getTvd());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("incl") && trajectoryStation.getIncl() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("incl");
					if (trajectoryStation.getInclUom() != null) {
						wr.writeAttribute("uom", trajectoryStation.getInclUom());
					}
					wr.writeCharacters(trajectoryStation.getIncl());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("azi") && trajectoryStation.getAzi() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("azi");
					if (trajectoryStation.getAziUom() != null) {
						wr.writeAttribute("uom", trajectoryStation.getAziUom());
					}
					wr.writeCharacters(trajectoryStation.getAzi());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("mtf") && trajectoryStation.getMtf() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("mtf");
					if (trajectoryStation.getMtfUom() != null) {
						wr.writeAttribute("uom", trajectoryStation.getMtfUom());
					}
					wr.writeCharacters(trajectoryStation.getMtf());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("gtf") && trajectoryStation.getGtf() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("gtf");
					if (trajectoryStation.getGtfUom() != null) {
						wr.writeAttribute("uom", trajectoryStation.getGtfUom());
					}
					wr.writeCharacters(trajectoryStation.getGtf());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("dispNs") && trajectoryStation.getDispNs() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("dispNs");
					if (trajectoryStation.getDispNsUom() != null) {
						wr.writeAttribute("uom", trajectoryStation.getDispNsUom());
					}
					wr.writeCharacters(trajectoryStation.getDispNs());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("dispEw") && trajectoryStation.getDispEw() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("dispEw");
					if (trajectoryStation.getDispEwUom() != null) {
						wr.writeAttribute("uom", trajectoryStation.getDispEwUom());
					}
					wr.writeCharacters(trajectoryStation.getDispEw());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("vertSect") && trajectoryStation.getVertSect() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("vertSect");
					if (trajectoryStation.getVertSectUom() != null) {
						wr.writeAttribute("uom", trajectoryStation.getVertSectUom());
					}
					wr.writeCharacters(trajectoryStation.getVertSect());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("dls") && trajectoryStation.getDls() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("dls");
					if (trajectoryStation.getDlsUom() != null) {
						wr.writeAttribute("uom", trajectoryStation.getDlsUom());
					}
					wr.writeCharacters(trajectoryStation.getDls());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("rateTurn") && trajectoryStation.getRateTurn() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("rateTurn");
					if (trajectoryStation.getRateTurnUom() != null) {
						wr.writeAttribute("uom", trajectoryStation.getRateTurnUom());
					}
					wr.writeCharacters(trajectoryStation.getRateTurn());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("rateBuild") && trajectoryStation.getRateBuild() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("rateBuild");
					if (trajectoryStation.getRateBuildUom() != null) {
						wr.writeAttribute("uom", trajectoryStation.getRateBuildUom());
					}
					wr.writeCharacters(trajectoryStation.getRateBuild());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// mdDelta and tvdDelta again take both uom and datum, matching md and tvd.
				if (tags.contains("mdDelta") && trajectoryStation.getMdDelta() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("mdDelta");
					if (trajectoryStation.getMdDeltaUom() != null) {
						wr.writeAttribute("uom", trajectoryStation.getMdDeltaUom());
					}
					if (trajectoryStation.getMdDeltaDatum() != null) {
						wr.writeAttribute("datum", trajectoryStation.getMdDeltaDatum());
					}
					wr.writeCharacters(trajectoryStation.getMdDelta());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("tvdDelta") && trajectoryStation.getTvdDelta() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("tvdDelta");
					if (trajectoryStation.getTvdDeltaUom() != null) {
						wr.writeAttribute("uom", trajectoryStation.getTvdDeltaUom());
					}
					if (trajectoryStation.getTvdDeltaDatum() != null) {
						wr.writeAttribute("datum", trajectoryStation.getTvdDeltaDatum());
					}
					wr.writeCharacters(trajectoryStation.getTvdDelta());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// modelToolError, the four CorUsed flags and the model and status fields below are
				// written as plain text with no attributes.
				if (tags.contains("modelToolError") && trajectoryStation.getModelToolError() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("modelToolError");
					wr.writeCharacters(trajectoryStation.getModelToolError());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// gravTotalUncert, dipAngleUncert and magTotalUncert take an optional uom, as do
				// the three field-reference values further down.
				if (tags.contains("gravTotalUncert") && trajectoryStation.getGravTotalUncert() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("gravTotalUncert");
					if (trajectoryStation.getGravTotalUncertUom() != null) {
						wr.writeAttribute("uom", trajectoryStation.getGravTotalUncertUom());
					}
					wr.writeCharacters(trajectoryStation.getGravTotalUncert());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("dipAngleUncert") && trajectoryStation.getDipAngleUncert() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("dipAngleUncert");
					if (trajectoryStation.getDipAngleUncertUom() != null) {
						wr.writeAttribute("uom", trajectoryStation.getDipAngleUncertUom());
					}
					wr.writeCharacters(trajectoryStation.getDipAngleUncert());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("magTotalUncert") && trajectoryStation.getMagTotalUncert() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("magTotalUncert");
					if (trajectoryStation.getMagTotalUncertUom() != null) {
						wr.writeAttribute("uom", trajectoryStation.getMagTotalUncertUom());
					}
					wr.writeCharacters(trajectoryStation.getMagTotalUncert());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("gravAccelCorUsed") && trajectoryStation.getGravAccelCorUsed() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("gravAccelCorUsed");
					wr.writeCharacters(trajectoryStation.getGravAccelCorUsed());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("magXAxialCorUsed") && trajectoryStation.getMagXAxialCorUsed() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("magXAxialCorUsed");
					wr.writeCharacters(trajectoryStation.getMagXAxialCorUsed());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("sagCorUsed") && trajectoryStation.getSagCorUsed() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("sagCorUsed");
					wr.writeCharacters(trajectoryStation.getSagCorUsed());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("magDrlstrCorUsed") && trajectoryStation.getMagDrlstrCorUsed() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("magDrlstrCorUsed");
					wr.writeCharacters(trajectoryStation.getMagDrlstrCorUsed());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// The three reference values written here use their own tag names, separate from
				// the magTotalFieldCalc-style names in the valid block.
				if (tags.contains("gravTotalFieldReference")
						&& trajectoryStation.getGravTotalFieldReference() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("gravTotalFieldReference");
					if (trajectoryStation.getGravTotalFieldReferenceUom() != null) {
						wr.writeAttribute("uom", trajectoryStation.getGravTotalFieldReferenceUom());
					}
					wr.writeCharacters(trajectoryStation.getGravTotalFieldReference());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("magTotalFieldReference")
						&& trajectoryStation.getMagTotalFieldReference() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("magTotalFieldReference");
					if (trajectoryStation.getMagTotalFieldReferenceUom() != null) {
						wr.writeAttribute("uom", trajectoryStation.getMagTotalFieldReferenceUom());
					}
					wr.writeCharacters(trajectoryStation.getMagTotalFieldReference());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("magDipAngleReference")
						&& trajectoryStation.getMagDipAngleReference() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("magDipAngleReference");
					if (trajectoryStation.getMagDipAngleReferenceUom() != null) {
						wr.writeAttribute("uom", trajectoryStation.getMagDipAngleReferenceUom());
					}
					wr.writeCharacters(trajectoryStation.getMagDipAngleReference());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("magModelUsed") && trajectoryStation.getMagModelUsed() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("magModelUsed");
					wr.writeCharacters(trajectoryStation.getMagModelUsed());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("magModelValid") && trajectoryStation.getMagModelValid() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("magModelValid");
					wr.writeCharacters(trajectoryStation.getMagModelValid());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("geoModelUsed") && trajectoryStation.getGeoModelUsed() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("geoModelUsed");
					wr.writeCharacters(trajectoryStation.getGeoModelUsed());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("statusTrajStation") && trajectoryStation.getStatusTrajStation() != null) {
					wr.writeCharacters("\t\t\t");
					wr.writeStartElement("statusTrajStation");
					wr.writeCharacters(trajectoryStation.getStatusTrajStation());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				// Each sub-block helper is called on the presence of its block tag alone, then
				// checks its own object for null and filters its children by their own tags.
				// Example: tags [trajectory, trajectoryStation, rawData, gravAxialRaw] and a
				// station whose rawData holds gravAxialRaw '0.98' with uom 'g' produce a rawData
				// element containing one gravAxialRaw element with uom="g" and text 0.98.
				if (tags.contains("rawData")) {
					writeRawDataXML(trajectoryStation, wr, tags);
				}
				if (tags.contains("corUsed")) {
					writeCorUsedXML(trajectoryStation, wr, tags);
				}
				if (tags.contains("valid")) {
					writeValidXML(trajectoryStation, wr, tags);
				}
				if (tags.contains("matrixCov")) {
					writeMatrixCovXML(trajectoryStation, wr, tags);
				}
				// writeLocationXML expects a non-null location list when 'location' is requested.
				// A null list throws NullPointerException there, and the catch below reports it as
				// -202.
				if (tags.contains("location")) {
					writeLocationXML(trajectoryStation, wr, tags);
				}
				if (tags.contains("sourceStation")) {
					writeSourceStationXMl(trajectoryStation, wr, tags);
				}

				// Closes the station at two tabs, the level of the trajectory's children.
				wr.writeCharacters("\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			} catch (WITSMLExceptions we) {
				// A WITSMLExceptions from any sub-block helper is rethrown with CODE. XML writer
				// errors in this method become -301 and anything else -202.
				throw new WITSMLExceptions(WITSMLExceptions.CODE);
			} catch (XMLStreamException e) {
				throw new WITSMLExceptions((short) -301);
			} catch (Exception e) {
				throw new WITSMLExceptions((short) -202);
			}
		}
		return wr;
	}

	/**
	 * @param trajectoryStation
	 * @param wr
	 * @param tags
	 * @return wr
	 */
	private XMLStreamWriter writeRawDataXML(TrajectoryStation trajectoryStation, XMLStreamWriter wr,
			List<String> tags) {

		StnTrajRawData rawData = new StnTrajRawData();
		rawData = trajectoryStation.getRawData();
		try {
			// A missing rawData object writes nothing. A present one always gets its wrapper even
			// when no child tag matches, which yields an empty rawData element.
			if (rawData != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("rawData");
				wr.writeCharacters("\n");
				// Raw readings are written at four tabs, each with an optional uom, in the fixed
				// order gravAxialRaw, gravTran1Raw, gravTran2Raw, magAxialRaw, magTran1Raw,
				// magTran2Raw.
				if (tags.contains("gravAxialRaw") && rawData.getGravAxialRaw() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("gravAxialRaw");
					if (rawData.getGravAxialRawUom() != null) {
						wr.writeAttribute("uom", rawData.getGravAxialRawUom());
					}
					wr.writeCharacters(rawData.getGravAxialRaw());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("gravTran1Raw") && rawData.getGravTran1Raw() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("gravTran1Raw");
					if (rawData.getGravTran1RawUom() != null) {
						wr.writeAttribute("uom", rawData.getGravTran1RawUom());
					}
					wr.writeCharacters(rawData.getGravTran1Raw());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("gravTran2Raw") && rawData.getGravTran2Raw() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("gravTran2Raw");
					if (rawData.getGravTran2RawUom() != null) {
						wr.writeAttribute("uom", rawData.getGravTran2RawUom());
					}
					wr.writeCharacters(rawData.getGravTran2Raw());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("magAxialRaw") && rawData.getMagAxialRaw() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("magAxialRaw");
					if (rawData.getMagAxialRawUom() != null) {
						wr.writeAttribute("uom", rawData.getMagAxialRawUom());
					}
					wr.writeCharacters(rawData.getMagAxialRaw());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("magTran1Raw") && rawData.getMagTran1Raw() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("magTran1Raw");
					if (rawData.getMagTran1RawUom() != null) {
						wr.writeAttribute("uom", rawData.getMagTran1RawUom());
					}
					wr.writeCharacters(rawData.getMagTran1Raw());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("magTran2Raw") && rawData.getMagTran2Raw() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("magTran2Raw");
					if (rawData.getMagTran2RawUom() != null) {
						wr.writeAttribute("uom", rawData.getMagTran2RawUom());
					}
					wr.writeCharacters(rawData.getMagTran2Raw());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				// Closes rawData at three tabs, the level of the station's children.
				wr.writeCharacters("\t\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
		} catch (WITSMLExceptions we) {
			// These codes reach the station writer, which rethrows them with CODE.
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		} catch (XMLStreamException e) {
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}

		return wr;
	}

	/**
	 * @param trajectoryStation
	 * @param wr
	 * @param tags
	 * @return wr
	 */
	private XMLStreamWriter writeCorUsedXML(TrajectoryStation trajectoryStation, XMLStreamWriter wr,
			List<String> tags) {
		StnTrajCorUsed corUsed = new StnTrajCorUsed();
		corUsed = trajectoryStation.getCorUsed();
		try {
			// Has the same shape as rawData: the wrapper is written whenever the object exists,
			// then up to eleven children, each gated by its tag and a non-null value and each with
			// an optional uom.
			if (corUsed != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("corUsed");
				wr.writeCharacters("\n");
				if (tags.contains("gravAxialAccelCor") && corUsed.getGravAxialAccelCor() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("gravAxialAccelCor");
					if (corUsed.getGravAxialAccelCorUom() != null) {
						wr.writeAttribute("uom", corUsed.getGravAxialAccelCorUom());
					}
					wr.writeCharacters(corUsed.getGravAxialAccelCor());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("gravTran1AccelCor") && corUsed.getGravTran1AccelCor() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("gravTran1AccelCor");
					if (corUsed.getGravTran1AccelCorUom() != null) {
						wr.writeAttribute("uom", corUsed.getGravTran1AccelCorUom());
					}
					wr.writeCharacters(corUsed.getGravTran1AccelCor());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("gravTran2AccelCor") && corUsed.getGravTran2AccelCor() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("gravTran2AccelCor");
					if (corUsed.getGravTran2AccelCorUom() != null) {
						wr.writeAttribute("uom", corUsed.getGravTran2AccelCorUom());
					}
					wr.writeCharacters(corUsed.getGravTran2AccelCor());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("magAxialDrlstrCor") && corUsed.getMagAxialDrlstrCor() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("magAxialDrlstrCor");
					if (corUsed.getMagAxialDrlstrCorUom() != null) {
						wr.writeAttribute("uom", corUsed.getMagAxialDrlstrCorUom());
					}
					wr.writeCharacters(corUsed.getMagAxialDrlstrCor());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("magTran1DrlstrCor") && corUsed.getMagTran1DrlstrCor() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("magTran1DrlstrCor");
					if (corUsed.getMagTran1DrlstrCorUom() != null) {
						wr.writeAttribute("uom", corUsed.getMagTran1DrlstrCorUom());
					}
					wr.writeCharacters(corUsed.getMagTran1DrlstrCor());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("magTran2DrlstrCor") && corUsed.getMagTran2DrlstrCor() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("magTran2DrlstrCor");
					if (corUsed.getMagTran2DrlstrCorUom() != null) {
						wr.writeAttribute("uom", corUsed.getMagTran2DrlstrCorUom());
					}
					wr.writeCharacters(corUsed.getMagTran2DrlstrCor());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("sagIncCor") && corUsed.getSagIncCor() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("sagIncCor");
					if (corUsed.getSagIncCorUom() != null) {
						wr.writeAttribute("uom", corUsed.getSagIncCorUom());
					}
					wr.writeCharacters(corUsed.getSagIncCor());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("sagAziCor") && corUsed.getSagAziCor() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("sagAziCor");
					if (corUsed.getSagAziCorUom() != null) {
						wr.writeAttribute("uom", corUsed.getSagAziCorUom());
					}
					wr.writeCharacters(corUsed.getSagAziCor());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// stnMagDeclUsed and stnGridCorUsed use tag names distinct from the
				// trajectory-level magDeclUsed and gridCorUsed, so requesting one level does not
				// pull in the other.
				if (tags.contains("stnMagDeclUsed") && corUsed.getStnMagDeclUsed() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("stnMagDeclUsed");
					if (corUsed.getStnMagDeclUsedUom() != null) {
						wr.writeAttribute("uom", corUsed.getStnMagDeclUsedUom());
					}
					wr.writeCharacters(corUsed.getStnMagDeclUsed());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("stnGridCorUsed") && corUsed.getStnGridCorUsed() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("stnGridCorUsed");
					if (corUsed.getStnGridCorUsedUom() != null) {
						wr.writeAttribute("uom", corUsed.getStnGridCorUsedUom());
					}
					wr.writeCharacters(corUsed.getStnGridCorUsed());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("dirSensorOffset") && corUsed.getDirSensorOffset() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("dirSensorOffset");
					if (corUsed.getDirSensorOffsetUom() != null) {
						wr.writeAttribute("uom", corUsed.getDirSensorOffsetUom());
					}
					wr.writeCharacters(corUsed.getDirSensorOffset());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// Closes corUsed at three tabs.
				wr.writeCharacters("\t\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
		} catch (WITSMLExceptions we) {
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		} catch (XMLStreamException e) {
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}

		return wr;
	}

	/**
	 * @param trajectoryStation
	 * @param wr
	 * @param tags
	 * @return wr
	 */
	private XMLStreamWriter writeValidXML(TrajectoryStation trajectoryStation, XMLStreamWriter wr, List<String> tags) {
		StnTrajValid valid = new StnTrajValid();
		valid = trajectoryStation.getValid();
		try {
			// The wrapper is written whenever the station has a valid object. Inside go up to
			// three children, magTotalFieldCalc, magDipAngleCalc and gravTotalFieldCalc, each with
			// an optional uom.
			if (valid != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("valid");
				wr.writeCharacters("\n");
				if (tags.contains("magTotalFieldCalc") && valid.getMagTotalFieldCalc() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("magTotalFieldCalc");
					if (valid.getMagTotalFieldCalcUom() != null) {
						wr.writeAttribute("uom", valid.getMagTotalFieldCalcUom());
					}
					wr.writeCharacters(valid.getMagTotalFieldCalc());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("magDipAngleCalc") && valid.getMagDipAngleCalc() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("magDipAngleCalc");
					if (valid.getMagDipAngleCalcUom() != null) {
						wr.writeAttribute("uom", valid.getMagDipAngleCalcUom());
					}
					wr.writeCharacters(valid.getMagDipAngleCalc());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("gravTotalFieldCalc") && valid.getGravTotalFieldCalc() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("gravTotalFieldCalc");
					if (valid.getGravTotalFieldCalcUom() != null) {
						wr.writeAttribute("uom", valid.getGravTotalFieldCalcUom());
					}
					wr.writeCharacters(valid.getGravTotalFieldCalc());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				wr.writeCharacters("\t\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
		} catch (WITSMLExceptions we) {
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		} catch (XMLStreamException e) {
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}

		return wr;
	}

	/**
	 * @param trajectoryStation
	 * @param wr
	 * @param tags
	 * @return wr
	 */
	private XMLStreamWriter writeMatrixCovXML(TrajectoryStation trajectoryStation, XMLStreamWriter wr,
			List<String> tags) {
		StnTrajMatrixCov matrixCov = new StnTrajMatrixCov();
		matrixCov = trajectoryStation.getMatrixCov();
		try {
			// The wrapper is written whenever the station has a matrixCov object. Up to nine
			// children follow: six variance values and three bias values, each gated by its tag
			// and a non-null value.
			if (matrixCov != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("matrixCov");
				wr.writeCharacters("\n");
				if (tags.contains("varianceNN") && matrixCov.getVarianceNN() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("varianceNN");
					if (matrixCov.getVarianceNNUom() != null) {
						wr.writeAttribute("uom", matrixCov.getVarianceNNUom());
					}
					wr.writeCharacters(matrixCov.getVarianceNN());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("varianceNE") && matrixCov.getVarianceNE() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("varianceNE");
					if (matrixCov.getVarianceNEUom() != null) {
						wr.writeAttribute("uom", matrixCov.getVarianceNEUom());
					}
					wr.writeCharacters(matrixCov.getVarianceNE());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("varianceNVert") && matrixCov.getVarianceNVert() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("varianceNVert");
					if (matrixCov.getVarianceNVertUom() != null) {
						wr.writeAttribute("uom", matrixCov.getVarianceNVertUom());
					}
					wr.writeCharacters(matrixCov.getVarianceNVert());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("varianceEE") && matrixCov.getVarianceEE() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("varianceEE");
					if (matrixCov.getVarianceEEUom() != null) {
						wr.writeAttribute("uom", matrixCov.getVarianceEEUom());
					}
					wr.writeCharacters(matrixCov.getVarianceEE());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("varianceEVert") && matrixCov.getVarianceEVert() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("varianceEVert");
					if (matrixCov.getVarianceEVertUom() != null) {
						wr.writeAttribute("uom", matrixCov.getVarianceEVertUom());
					}
					wr.writeCharacters(matrixCov.getVarianceEVert());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("varianceVertVert") && matrixCov.getVarianceVertVert() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("varianceVertVert");
					if (matrixCov.getVarianceVertVertUom() != null) {
						wr.writeAttribute("uom", matrixCov.getVarianceVertVertUom());
					}
					wr.writeCharacters(matrixCov.getVarianceVertVert());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// The bias values follow all six variances because the blocks run in this order.
				// The uom is again optional.
				if (tags.contains("biasN") && matrixCov.getBiasN() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("biasN");
					if (matrixCov.getBiasNUom() != null) {
						wr.writeAttribute("uom", matrixCov.getBiasNUom());
					}
					wr.writeCharacters(matrixCov.getBiasN());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("biasE") && matrixCov.getBiasE() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("biasE");
					if (matrixCov.getBiasEUom() != null) {
						wr.writeAttribute("uom", matrixCov.getBiasEUom());
					}
					wr.writeCharacters(matrixCov.getBiasE());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("biasVert") && matrixCov.getBiasVert() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("biasVert");
					if (matrixCov.getBiasVertUom() != null) {
						wr.writeAttribute("uom", matrixCov.getBiasVertUom());
					}
					wr.writeCharacters(matrixCov.getBiasVert());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				wr.writeCharacters("\t\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
		} catch (WITSMLExceptions we) {
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		} catch (XMLStreamException e) {
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			throw new WITSMLExceptions((short) -202);
		}
		return wr;
	}

	/**
	 * @param trajectoryStation
	 * @param wr
	 * @param tags
	 * @return wr
	 */
	private XMLStreamWriter writeLocationXML(TrajectoryStation trajectoryStation, XMLStreamWriter wr,
			List<String> tags) {
		Location location = new Location();
		List<Location> LocationList = trajectoryStation.getLocationList();
		Iterator<Location> itrLoc = LocationList.iterator();
		// Unlike the other station sub-blocks, location comes from a list, and each entry becomes
		// its own location element with an optional uid. Two entries therefore produce two sibling
		// location elements, and a failure on one stops the rest.
		while (itrLoc.hasNext()) {
			location = itrLoc.next();
			try {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("location");
				if (location.getLocationUid() != null) {
					wr.writeAttribute("uid", location.getLocationUid());
				}
				wr.writeCharacters("\n");
				// wellCRS carries a uidRef attribute when one is set. The coordinate children
				// below carry uom instead.
				if (tags.contains("wellCRS") && location.getWellcrs() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("wellCRS");
					if (location.getWellcrsUidRef() != null) {
						wr.writeAttribute("uidRef", location.getWellcrsUidRef());
					}
					wr.writeCharacters(location.getWellcrs());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("latitude") && location.getLatitude() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("latitude");
					if (location.getLatitudeUom() != null) {
						wr.writeAttribute("uom", location.getLatitudeUom());
					}
					wr.writeCharacters(location.getLatitude());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("longitude") && location.getLongitude() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("longitude");
					if (location.getLongitudeUom() != null) {
						wr.writeAttribute("uom", location.getLongitudeUom());
					}
					wr.writeCharacters(location.getLongitude());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("easting") && location.getEasting() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("easting");
					if (location.getEastingUom() != null) {
						wr.writeAttribute("uom", location.getEastingUom());
					}
					wr.writeCharacters(location.getEasting());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("northing") && location.getNorthing() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("northing");
					if (location.getNorthingUom() != null) {
						wr.writeAttribute("uom", location.getNorthingUom());
					}
					wr.writeCharacters(location.getNorthing());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("westing") && location.getWesting() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("westing");
					if (location.getWestingUom() != null) {
						wr.writeAttribute("uom", location.getWestingUom());
					}
					wr.writeCharacters(location.getWesting());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("southing") && location.getSouthing() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("southing");
					if (location.getSouthingUom() != null) {
						wr.writeAttribute("uom", location.getSouthingUom());
					}
					wr.writeCharacters(location.getSouthing());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("projectedX") && location.getProjectedX() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("projectedX");
					if (location.getProjectedXUom() != null) {
						wr.writeAttribute("uom", location.getProjectedXUom());
					}
					wr.writeCharacters(location.getProjectedX());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("projectedY") && location.getProjectedY() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("projectedY");
					if (location.getProjectedYUom() != null) {
						wr.writeAttribute("uom", location.getProjectedYUom());
					}
					wr.writeCharacters(location.getProjectedY());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("localX") && location.getLocalX() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("localX");
					if (location.getLocalXUom() != null) {
						wr.writeAttribute("uom", location.getLocalXUom());
					}
					wr.writeCharacters(location.getLocalX());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("localY") && location.getLocalY() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("localY");
					if (location.getLocalYUom() != null) {
						wr.writeAttribute("uom", location.getLocalYUom());
					}
					wr.writeCharacters(location.getLocalY());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// original and description are plain text elements with no attributes.
				if (tags.contains("original") && location.getOriginal() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("original");
					wr.writeCharacters(location.getOriginal());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("description") && location.getDescription() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("description");
					wr.writeCharacters(location.getDescription());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				wr.writeCharacters("\t\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			} catch (WITSMLExceptions we) {
				// The station writer receives this as a WITSMLExceptions and rethrows it with
				// CODE.
				throw new WITSMLExceptions(WITSMLExceptions.CODE);
			} catch (XMLStreamException e) {
				throw new WITSMLExceptions((short) -301);
			} catch (Exception e) {
				throw new WITSMLExceptions((short) -202);
			}
		}
		return wr;
	}

	/**
	 * @param trajectoryStation
	 * @param wr
	 * @param tags
	 * @return wr
	 */
	private XMLStreamWriter writeSourceStationXMl(TrajectoryStation trajectoryStation, XMLStreamWriter wr,
			List<String> tags) {
		RefWellBoreTrajectoryStation sourceStation = new RefWellBoreTrajectoryStation();
		sourceStation = trajectoryStation.getSourceStation();
		try {
			// Written when the station has a source-station reference. Its children are
			// stationReference, trajectoryParent and wellboreParent, each with an optional uidRef.
			if (sourceStation != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("sourceStation");
				wr.writeCharacters("\n");
				if (tags.contains("stationReference") && sourceStation.getStationReference() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("stationReference");
					if (sourceStation.getStationReferenceUidRef() != null) {
						wr.writeAttribute("uidRef", sourceStation.getStationReferenceUidRef());
					}
					wr.writeCharacters(sourceStation.getStationReference());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				if (tags.contains("trajectoryParent") && sourceStation.getTrajectoryParent() != null) {
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("trajectoryParent");
					if (sourceStation.getTrajectoryParentUidRef() != null) {
						wr.writeAttribute("uidRef", sourceStation.getTrajectoryParentUidRef());
					}
					wr.writeCharacters(sourceStation.getTrajectoryParent());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}
				// qualified tag keeps this apart from parentTrajectory's wellboreParent
				if (tags.contains("sourceStation.wellboreParent")
						&& sourceStation.getWellBoreParent() != null) {
					// Example: tags naming only wellboreParent fill that child under
					// parentTrajectory but leave it out here. This child needs
					// 'sourceStation.wellboreParent', though the element itself is still written
					// as plain wellboreParent.
					wr.writeCharacters("\t\t\t\t");
					wr.writeStartElement("wellboreParent");
					if (sourceStation.getWellBoreParentUidRef() != null) {
						wr.writeAttribute("uidRef", sourceStation.getWellBoreParentUidRef());
					}
					wr.writeCharacters(sourceStation.getWellBoreParent());
					wr.writeEndElement();
					wr.writeCharacters("\n");
				}

				wr.writeCharacters("\t\t\t");
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
		} catch (WITSMLExceptions we) {
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		} catch (XMLStreamException e) {
			// This helper and writeCommonDataXML also print the stack trace before reporting -301
			// or -202.
			e.printStackTrace();
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			e.printStackTrace();
			throw new WITSMLExceptions((short) -202);
		}
		return wr;
	}

	/**
	 * @param trajectory
	 * @param wr
	 * @param tags
	 * @return wr
	 */
	private XMLStreamWriter writeCommonDataXML(Trajectory trajectory, XMLStreamWriter wr, List<String> tags) {
		// Assumes a non-null commonData, which writeTrajectoryXml checks before calling. A null
		// would throw NullPointerException inside the try and be reported as -202.
		CommonData commonData = trajectory.getCommonData();
		try {
			wr.writeCharacters("\t\t");
			// The wrapper has no tag check, so once 'trajectory' is requested, commonData appears
			// in every trajectory that has it.
			wr.writeStartElement("commonData");
			wr.writeCharacters("\n");

			if (tags.contains("sourceName") && commonData.getSourceName() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("sourceName");
				wr.writeCharacters(commonData.getSourceName());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// dTimCreation and dTimLastChange are written whenever they are set, with no tag
			// check, unlike sourceName, itemState and comments.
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
			if (tags.contains("itemState") && commonData.getItemState() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("itemState");
				wr.writeCharacters(commonData.getItemState());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}
			if (tags.contains("comments") && commonData.getComments() != null) {
				wr.writeCharacters("\t\t\t");
				wr.writeStartElement("comments");
				wr.writeCharacters(commonData.getComments());
				wr.writeEndElement();
				wr.writeCharacters("\n");
			}

			// Closes commonData at two tabs, the last child before the trajectory's own end tag.
			wr.writeCharacters("\t\t");
			wr.writeEndElement();
			wr.writeCharacters("\n");
		} catch (WITSMLExceptions we) {
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		} catch (XMLStreamException e) {
			e.printStackTrace();
			throw new WITSMLExceptions((short) -301);
		} catch (Exception e) {
			e.printStackTrace();
			throw new WITSMLExceptions((short) -202);
		}

		return wr;
	}

}
