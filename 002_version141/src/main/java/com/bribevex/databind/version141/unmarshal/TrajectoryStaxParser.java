/*
 * Turns one trajectory XML string into a Trajectorys object in a single forward pass of a StAX
 * pull reader. Each opening element either creates the object for a container (trajectory,
 * trajectoryStation, location, rawData, commonData, documentInfo and others) or copies attributes
 * such as uom, datum, uid and uidRef onto the object currently open. Text is buffered from
 * CHARACTERS events. Each closing element stores that text on the current object or attaches a
 * finished child to its parent. The integer tag, and docScope inside documentInfo, record which
 * container is open, so element names shared by several containers reach the right object. All
 * parse state is local to the one method call.
 */
package com.bribevex.databind.version141.unmarshal;

import com.bribevex.common.exception.ApplicationException;
import com.bribevex.common.log.BaseLogger;
import com.bribevex.core.bo.common.CommonData;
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

import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.XMLEvent;

/**
 * The class keeps no per-parse state. The only field is the logger; every object being built lives
 * in local variables of readTrajectoryXmlData, so each call starts from nothing.
 */
public class TrajectoryStaxParser {

	/**
	 * Used only in the catch block, to write the parse error at debug level before it is rethrown.
	 */
	BaseLogger logger = BaseLogger.getLogger(TrajectoryStaxParser.class);

	/**
	 * Pulls the whole XML string through a StAX reader and builds one Trajectorys from it. The
	 * result is never null. A null or malformed input throws ApplicationException. When option
	 * equals "getFromStore" (case ignored), the local name of every opening element is also
	 * recorded in document order.
	 */
	public Trajectorys readTrajectoryXmlData(String xmlObj, String option) {

		// Created before parsing starts, so a document with no trajectorys root still returns this
		// object, with its doc version and trajectory list never set.
		Trajectorys trajectorys = new Trajectorys();
		// Stays null until a trajectorys element opens. Trajectories are added to it when they
		// close, so a trajectory outside a trajectorys root makes the add fail, and that failure
		// surfaces as ApplicationException.
		List<Trajectory> trajectoryList = null;
		// The trajectory opened most recently. Its fields receive trajectory-level text, and each
		// station copies its uid attributes from it, so a trajectoryStation must sit inside a
		// trajectory.
		Trajectory currentTrajectory = null;
		CommonData commonData = null;
		DocumentInfo docInfo = null;
		DocumentFileCreation docCreation = null;
		DocumentSecurityInfo docSecurityInfo = null;
		DocumentAudit docAudit = null;
		DocumentEvent docEvent = null;
		TrajectoryStation trajectoryStation = null;
		RefWellBoreTrajectory refWellboreTrajectory = null;
		// Trimmed text of the most recent CHARACTERS event, cleared to an empty string when an
		// element opens. Every END_ELEMENT handler reads this as the value of the element being
		// closed, so text must be captured before the matching end tag is handled.
		String tagContent = null;
		// Created when commonData opens. Each closing acquisitionTimeZone appends its text, so
		// repeated elements are kept in document order.
		ArrayList<String> acquisitionTimeZoneList = null;
		// The list that closing extensionNameValue elements append to. It is replaced when
		// commonData or a station opens, and swapped aside while a location is open, so each owner
		// gets its own list.
		ArrayList<ExtensionNameValue> extensionNameValueList = null;
		ExtensionNameValue extensionNameValue = null;
		// A fresh list per trajectory. Each closing trajectoryStation is appended, and the list is
		// attached to the trajectory when it closes.
		List<TrajectoryStation> trajectoryStationList = null;
		RefWellBoreTrajectoryStation refWellboreTrajectoryStation = null;
		StnTrajRawData stnTrajRawData = null;
		StnTrajCorUsed stnTrajCorUsed = null;
		StnTrajValid stnTrajValid = null;
		StnTrajMatrixCov stnTrajMatrixCov = null;
		Location wellLocation = null;
		List<Location> locationList = null;
		// Besides the names recorded under the getFromStore option, a closing wellboreParent
		// always appends a dotted marker, so this list can be non-empty even for other options.
		List<String> tagList = new ArrayList<String>();
		// Which container is open: 1 trajectory, 2 parentTrajectory, 3 trajectoryStation, 4
		// rawData, 5 corUsed, 6 valid, 7 matrixCov, 8 location, 9 sourceStation, 10
		// extensionNameValue. It stays 0 before the first trajectory. Closing a station
		// sub-element sets it back to 3, and closing a station sets it back to 1.
		int tag = 0;
		// Holds a single saved value, not a stack. The extension's close restores tag from it, for
		// example 8 when the extension sat inside a location.
		int extensionParentTag = 0;
		// documentInfo scope: 1 documentInfo, 2 fileCreationInformation, 3 securityInformation,
		// 4 event, 0 outside documentInfo.
		int docScope = 0;
		// Keeps the station's extension list while a location is open, so extensions inside the
		// location collect in their own list; the location's close puts the station list back.
		ArrayList<ExtensionNameValue> stationExtensionNameValueList = null;
		// A new factory per call, configured below before the reader is created.
		XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();

		try {
			// Do not resolve DTDs or external entities
			xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			// Coalescing delivers adjacent text and CDATA pieces as one CHARACTERS event. Without
			// it, each piece would overwrite tagContent and an element would keep only its last
			// fragment.
			xmlInputFactory.setProperty(XMLInputFactory.IS_COALESCING, true);
			// A null xmlObj makes the StringReader constructor throw NullPointerException, which
			// the catch below turns into ApplicationException.
			Reader is = new StringReader(xmlObj);
			// Create XMLStreamReader object
			XMLStreamReader reader = xmlInputFactory
					.createXMLStreamReader(is);

			// Each pass pulls exactly one event. All objects are built from the event sequence, so
			// order matters: attributes arrive on the open, text in between, and attachment on the
			// close.
			while (reader.hasNext()) {
				int event = reader.next();
				// Checked before the switch, so every opening element is recorded, including names
				// the switch ignores. A null option never matches, because the literal's
				// equalsIgnoreCase returns false for null.
				if ("getFromStore"
						.equalsIgnoreCase(option)
						&& event == XMLEvent.START_ELEMENT) {
					// getLocalName drops any namespace prefix, so a prefixed element is recorded
					// under its bare name.
					tagList.add(reader.getLocalName());
				}
				// Only START_ELEMENT, CHARACTERS, END_ELEMENT and END_DOCUMENT are handled.
				// Comments, processing instructions and other event types pass through with no
				// effect.
				switch (event) {
				case XMLEvent.START_ELEMENT: {
					// Resetting here makes an empty element store "". For
					// <name>A</name><comment/>, the comment would otherwise receive "A", left over
					// from the previous element.
					tagContent = "";
					// Opening names are matched ignoring case and tested against every condition
					// in turn, with no else. Closing names in the switch below must match exactly,
					// so an element whose case differs is created here but never filled or
					// attached.
					if ("trajectorys"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryList = new ArrayList<Trajectory>();
						// getAttributeValue with a null namespace looks up the attribute by local
						// name alone and gives null when it is absent, so a root without a version
						// attribute stores null.
						trajectorys.setDocVersion(reader.getAttributeValue(
								null, "version"));
					}
					// Each documentInfo section sets docScope on open. That lets a closing comment
					// element choose between documentInfo, fileCreationInformation,
					// securityInformation and event.
					if ("documentInfo"
							.equalsIgnoreCase(reader.getLocalName())) {
						docInfo = new DocumentInfo();
						docScope = 1;
					}
					if ("fileCreationInformation"
							.equalsIgnoreCase(reader.getLocalName())) {
						docCreation = new DocumentFileCreation();
						docScope = 2;
					}
					if ("securityInformation"
							.equalsIgnoreCase(reader.getLocalName())) {
						docSecurityInfo = new DocumentSecurityInfo();
						docScope = 3;
					}
					// Unlike the other documentInfo sections, auditTrail leaves docScope
					// unchanged, so a comment directly inside it goes to whichever section the
					// scope names.
					if ("auditTrail"
							.equalsIgnoreCase(reader.getLocalName())) {
						docAudit = new DocumentAudit();
					}
					if ("event"
							.equalsIgnoreCase(reader.getLocalName())) {
						docEvent = new DocumentEvent();
						docScope = 4;
					}

					// commonData gets fresh time-zone and extension lists here, so extensions
					// inside commonData are kept apart from any collected earlier.
					if ("commonData"
							.equalsIgnoreCase(reader.getLocalName())) {
						commonData = new CommonData();
						acquisitionTimeZoneList = new ArrayList<String>();
						extensionNameValueList = new ArrayList<ExtensionNameValue>();
					}
					// The uidRef attribute goes onto the commonData created above, so defaultDatum
					// must appear inside commonData; its text is stored separately when it closes.
					if("defaultDatum".equalsIgnoreCase(reader.getLocalName())){
						
						commonData.setDatumUidRef(reader.getAttributeValue(null, "uidRef"));
					}

					// A trajectory starts an empty station list and sets tag to 1, so a closing
					// name element is stored as the trajectory's name until a nested container
					// changes tag.
					if ("trajectory"
							.equalsIgnoreCase(reader.getLocalName())) {
						currentTrajectory = new Trajectory();
						currentTrajectory.setUidWell(reader.getAttributeValue(
								null, "uidWell"));
						currentTrajectory
								.setUidWellBore(reader.getAttributeValue(null,
										"uidWellbore"));
						currentTrajectory.setUidTrajectory(reader
								.getAttributeValue(null,
										"uid"));
						trajectoryStationList = new ArrayList<TrajectoryStation>();
						tag = 1;
					}

					// Only unit and datum attributes are read at the open. The numeric text of
					// mdMn is stored on currentTrajectory when the element closes.
					if ("mdMn"
							.equalsIgnoreCase(reader.getLocalName())) {
						currentTrajectory.setMdMnUom(reader.getAttributeValue(
								null, "uom"));
						currentTrajectory.setMdMnDatum(reader
								.getAttributeValue(null,
										"datum"));
					}

					if ("mdMx"
							.equalsIgnoreCase(reader.getLocalName())) {
						currentTrajectory.setMdMxUom(reader.getAttributeValue(
								null, "uom"));
						currentTrajectory.setMdMxDatum(reader
								.getAttributeValue(null,
										"datum"));
					}
					if ("magDeclUsed"
							.equalsIgnoreCase(reader.getLocalName())) {
						currentTrajectory
								.setMagDeclUsedUom(reader.getAttributeValue(
										null, "uom"));
					}

					if ("gridCorUsed"
							.equalsIgnoreCase(reader.getLocalName())) {
						currentTrajectory
								.setGridCorUsedUom(reader.getAttributeValue(
										null, "uom"));
					}

					if ("gridConUsed"
							.equalsIgnoreCase(reader.getLocalName())) {
						currentTrajectory
								.setGridConUsedUom(reader.getAttributeValue(
										null, "uom"));
					}

					if ("aziVertSect"
							.equalsIgnoreCase(reader.getLocalName())) {
						currentTrajectory
								.setAziVertSectUom(reader.getAttributeValue(
										null, "uom"));
					}

					if ("dispNsVertSectOrig"
							.equalsIgnoreCase(reader.getLocalName())) {
						currentTrajectory
								.setDispNsVertSectOrigUom(reader
										.getAttributeValue(null,
												"uom"));
					}

					if ("dispEwVertSectOrig"
							.equalsIgnoreCase(reader.getLocalName())) {
						currentTrajectory
								.setDispEwVertSectOrigUom(reader
										.getAttributeValue(null,
												"uom"));
					}
					// Stations are matched by name anywhere in the document, but read their uid
					// attributes from currentTrajectory, so they depend on an enclosing
					// trajectory.
					if ("trajectoryStation"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation = new TrajectoryStation();
						// Each station starts an empty location list and extension list. Locations
						// closed inside it are appended there, then attached when the station closes.
						locationList = new ArrayList<Location>();
						extensionNameValueList = new ArrayList<ExtensionNameValue>();
						// Copying the well, wellbore and trajectory uids gives each station its
						// parent keys, so it can be identified without its trajectory.
						trajectoryStation.setUidWell(currentTrajectory
								.getUidWell());
						trajectoryStation.setUidWellBore(currentTrajectory
								.getUidWellBore());
						trajectoryStation.setUidTrajectory(currentTrajectory
								.getUidTrajectory());
						trajectoryStation.setUidTrajectoryStation(reader
								.getAttributeValue(null,
										"uid"));

						tag = 3;
					}

					// Tag 2 routes wellboreParent attributes and text to this reference object
					// rather than to a sourceStation reference.
					if ("parentTrajectory"
							.equalsIgnoreCase(reader.getLocalName())) {
						refWellboreTrajectory = new RefWellBoreTrajectory();
						tag = 2;
					}

					// Each station sub-object is created on open with its own tag value. Its close
					// attaches it to the current station and sets tag back to 3.
					if ("rawData"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajRawData = new StnTrajRawData();
						tag = 4;
					}
					if ("corUsed"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed = new StnTrajCorUsed();
						tag = 5;
					}
					if ("valid"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajValid = new StnTrajValid();
						tag = 6;
					}
					if ("matrixCov"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajMatrixCov = new StnTrajMatrixCov();
						tag = 7;
					}
					// A location records its uid attribute from the open tag. Its text children,
					// such as latitude, are stored on it as they close.
					if ("location"
							.equalsIgnoreCase(reader.getLocalName())) {
						wellLocation = new Location();
						wellLocation.setLocationUid(reader.getAttributeValue(
								null, "uid"));
						tag = 8;
						// Saves the station's extension list and starts a new one, so extensions
						// closed inside this location are not mixed into the station's list.
						stationExtensionNameValueList = extensionNameValueList;
						extensionNameValueList = new ArrayList<ExtensionNameValue>();
					}
					if ("sourceStation"
							.equalsIgnoreCase(reader.getLocalName())) {
						refWellboreTrajectoryStation = new RefWellBoreTrajectoryStation();
						tag = 9;
					}

					// The same element name appears under parentTrajectory and sourceStation; tag
					// picks the owner. With any other tag value, the uidRef attribute is dropped.
					if ("wellboreParent"
							.equalsIgnoreCase(reader.getLocalName())) {
						if (tag == 2) {
							refWellboreTrajectory.setWellBoreParentUidRef(reader
									.getAttributeValue(null,
											"uidRef"));
						} else if (tag == 9) {
							refWellboreTrajectoryStation
									.setWellBoreParentUidRef(reader
											.getAttributeValue(
													null,
													"uidRef"));
						}
					}

					// Written to the parent-trajectory reference with no tag check, so this
					// element assumes a parentTrajectory was opened earlier.
					if ("trajectoryReference"
							.equalsIgnoreCase(reader.getLocalName())) {
						refWellboreTrajectory.setTrajectoryReferenceUidRef(reader
								.getAttributeValue(null,
										"uidRef"));
					}

					// Station-level unit and datum for md. The text is stored when md closes, and
					// only while tag is 3.
					if ("md"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setMdUom(reader.getAttributeValue(
								null, "uom"));
						trajectoryStation.setMdDatum(reader.getAttributeValue(
								null, "datum"));
					}
					if ("tvd"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setTvdUom(reader.getAttributeValue(
								null, "uom"));
						trajectoryStation
								.setTvdDatum(reader.getAttributeValue(null,
										"datum"));
					}
					if ("incl"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setInclUom(reader.getAttributeValue(
								null, "uom"));
					}
					if ("azi"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setAziUom(reader.getAttributeValue(
								null, "uom"));
					}
					if ("mtf"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setMtfUom(reader.getAttributeValue(
								null, "uom"));
					}
					if ("gtf"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setGtfUom(reader.getAttributeValue(
								null, "uom"));
					}
					if ("dispNs"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setDispNsUom(reader
								.getAttributeValue(null,
										"uom"));
					}
					if ("dispEw"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setDispEwUom(reader
								.getAttributeValue(null,
										"uom"));
					}
					if ("vertSect"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setVertSectUom(reader
								.getAttributeValue(null,
										"uom"));
					}
					if ("dls"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setDlsUom(reader.getAttributeValue(
								null, "uom"));
					}
					if ("rateTurn"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setRateTurnUom(reader
								.getAttributeValue(null,
										"uom"));
					}
					if ("rateBuild"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setRateBuildUom(reader
								.getAttributeValue(null,
										"uom"));
					}
					if ("mdDelta"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setMdDeltaUom(reader
								.getAttributeValue(null,
										"uom"));
						trajectoryStation
								.setMdDeltaDatum(reader.getAttributeValue(null,
										"datum"));
					}

					if ("tvdDelta"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setTvdDeltaUom(reader
								.getAttributeValue(null,
										"uom"));
						trajectoryStation.setTvdDeltaDatum(reader
								.getAttributeValue(null,
										"datum"));
					}
					if ("iscwsaToolErrorModel"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setIscwsaToolUidRef(reader
								.getAttributeValue(null,
										"uidRef"));
					}
					if ("gravTotalUncert"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation
								.setGravTotalUncertUom(reader.getAttributeValue(
										null, "uom"));
					}
					if ("dipAngleUncert"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation
								.setDipAngleUncertUom(reader.getAttributeValue(
										null, "uom"));
					}
					if ("magTotalUncert"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation
								.setMagTotalUncertUom(reader.getAttributeValue(
										null, "uom"));
					}

					if ("gravTotalFieldReference"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation
								.setGravTotalFieldReferenceUom(reader
										.getAttributeValue(null,
												"uom"));
					}
					if ("magTotalFieldReference"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation
								.setMagTotalFieldReferenceUom(reader
										.getAttributeValue(null,
												"uom"));
					}

					if ("magDipAngleReference"
							.equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setMagDipAngleReferenceUom(reader
								.getAttributeValue(null,
										"uom"));
					}

					// Raw-data units go to the object created when rawData opened; the matching
					// values are stored from text at each close.
					if ("gravAxialRaw"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajRawData
								.setGravAxialRawUom(reader.getAttributeValue(
										null, "uom"));
					}
					if ("gravTran1Raw"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajRawData
								.setGravTran1RawUom(reader.getAttributeValue(
										null, "uom"));
					}
					if ("gravTran2Raw"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajRawData
								.setGravTran2RawUom(reader.getAttributeValue(
										null, "uom"));
					}
					if ("magAxialRaw"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajRawData
								.setMagAxialRawUom(reader.getAttributeValue(
										null, "uom"));
					}

					if ("magTran1Raw"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajRawData
								.setMagTran1RawUom(reader.getAttributeValue(
										null, "uom"));
					}
					if ("magTran2Raw"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajRawData
								.setMagTran2RawUom(reader.getAttributeValue(
										null, "uom"));
					}
					// Correction-unit attributes go to the corUsed object opened most recently for
					// this station.
					if ("gravAxialAccelCor"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed
								.setGravAxialAccelCorUom(reader
										.getAttributeValue(null,
												"uom"));
					}
					if ("gravTran1AccelCor"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed
								.setGravTran1AccelCorUom(reader
										.getAttributeValue(null,
												"uom"));
					}
					if ("gravTran2AccelCor"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed
								.setGravTran2AccelCorUom(reader
										.getAttributeValue(null,
												"uom"));
					}
					if ("magAxialDrlstrCor"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed
								.setMagAxialDrlstrCorUom(reader
										.getAttributeValue(null,
												"uom"));
					}
					if ("magTran1DrlstrCor"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed
								.setMagTran1DrlstrCorUom(reader
										.getAttributeValue(null,
												"uom"));
					}
					if ("magTran2DrlstrCor"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed
								.setMagTran2DrlstrCorUom(reader
										.getAttributeValue(null,
												"uom"));
					}
					if ("magTran1MSACor"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed
								.setMagTran1MSACorUom(reader.getAttributeValue(
										null, "uom"));
					}
					if ("magTran2MSACor"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed
								.setMagTran2MSACorUom(reader.getAttributeValue(
										null, "uom"));
					}
					if ("magAxialMSACor"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed
								.setMagAxialMSACorUom(reader.getAttributeValue(
										null, "uom"));
					}
					if ("sagIncCor"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed.setSagIncCorUom(reader.getAttributeValue(
								null, "uom"));
					}
					if ("sagAziCor"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed.setSagAziCorUom(reader.getAttributeValue(
								null, "uom"));
					}
					if ("stnMagDeclUsed"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed
								.setStnMagDeclUsedUom(reader
										.getAttributeValue(null,
												"uom"));
					}
					if ("stnGridCorUsed"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed
								.setStnGridCorUsedUom(reader
										.getAttributeValue(null,
												"uom"));
					}
					if ("stnGridConUsed"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed.setStnGridConUsedUom(reader
								.getAttributeValue(null,
										"uom"));
					}
					if ("dirSensorOffset"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed
								.setDirSensorOffsetUom(reader
										.getAttributeValue(null,
												"uom"));
					}
					// Unit attributes of the valid section go to the StnTrajValid created when
					// valid opened.
					if ("magTotalFieldCalc"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajValid
								.setMagTotalFieldCalcUom(reader
										.getAttributeValue(null,
												"uom"));
					}
					if ("magDipAngleCalc"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajValid.setMagDipAngleCalcUom(reader
								.getAttributeValue(null,
										"uom"));
					}
					if ("gravTotalFieldCalc"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajValid.setGravTotalFieldCalcUom(reader
								.getAttributeValue(null,
										"uom"));
					}
					// Covariance and bias units go to the matrixCov object; their values are
					// filled in from text when each element closes.
					if ("varianceNN"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajMatrixCov
								.setVarianceNNUom(reader.getAttributeValue(
										null, "uom"));
					}
					if ("varianceNE"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajMatrixCov
								.setVarianceNEUom(reader.getAttributeValue(
										null, "uom"));
					}
					if ("varianceNVert"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajMatrixCov
								.setVarianceNVertUom(reader.getAttributeValue(
										null, "uom"));
					}
					if ("varianceEE"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajMatrixCov
								.setVarianceEEUom(reader.getAttributeValue(
										null, "uom"));
					}
					if ("varianceEVert"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajMatrixCov
								.setVarianceEVertUom(reader.getAttributeValue(
										null, "uom"));
					}
					if ("varianceVertVert"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajMatrixCov
								.setVarianceVertVertUom(reader
										.getAttributeValue(null,
												"uom"));
					}
					if ("biasN"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajMatrixCov.setBiasNUom(reader.getAttributeValue(
								null, "uom"));
					}
					if ("biasE"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajMatrixCov.setBiasEUom(reader.getAttributeValue(
								null, "uom"));
					}
					if ("biasVert"
							.equalsIgnoreCase(reader.getLocalName())) {
						stnTrajMatrixCov
								.setBiasVertUom(reader.getAttributeValue(null,
										"uom"));
					}
					// Coordinate units go to the location opened most recently. The coordinate
					// values themselves are set from text when each element closes.
					if ("latitude"
							.equalsIgnoreCase(reader.getLocalName())) {
						wellLocation.setLatitudeUom(reader.getAttributeValue(
								null, "uom"));
					}
					if ("longitude"
							.equalsIgnoreCase(reader.getLocalName())) {
						wellLocation.setLongitudeUom(reader.getAttributeValue(
								null, "uom"));
					}
					if ("easting"
							.equalsIgnoreCase(reader.getLocalName())) {
						wellLocation.setEastingUom(reader.getAttributeValue(
								null, "uom"));
					}
					if ("northing"
							.equalsIgnoreCase(reader.getLocalName())) {
						wellLocation.setNorthingUom(reader.getAttributeValue(
								null, "uom"));
					}
					if ("westing"
							.equalsIgnoreCase(reader.getLocalName())) {
						wellLocation.setWestingUom(reader.getAttributeValue(
								null, "uom"));
					}
					if ("southing"
							.equalsIgnoreCase(reader.getLocalName())) {
						wellLocation.setSouthingUom(reader.getAttributeValue(
								null, "uom"));
					}
					if ("projectedX"
							.equalsIgnoreCase(reader.getLocalName())) {
						wellLocation.setProjectedXUom(reader.getAttributeValue(
								null, "uom"));
					}
					if ("projectedY"
							.equalsIgnoreCase(reader.getLocalName())) {
						wellLocation.setProjectedYUom(reader.getAttributeValue(
								null, "uom"));
					}
					if ("localX"
							.equalsIgnoreCase(reader.getLocalName())) {
						wellLocation.setLocalXUom(reader.getAttributeValue(null,
								"uom"));
					}
					if ("localY"
							.equalsIgnoreCase(reader.getLocalName())) {
						wellLocation.setLocalYUom(reader.getAttributeValue(null,
								"uom"));
					}

					// Reference attributes of a source station go to the object created when
					// sourceStation opened.
					if ("stationReference"
							.equalsIgnoreCase(reader.getLocalName())) {
						refWellboreTrajectoryStation
								.setStationReferenceUidRef(reader
										.getAttributeValue(null,
												"uidRef"));
					}
					if ("trajectoryParent"
							.equalsIgnoreCase(reader.getLocalName())) {
						refWellboreTrajectoryStation
								.setTrajectoryParentUidRef(reader
										.getAttributeValue(null,
												"uidRef"));
					}

					if ("extensionNameValue"
							.equalsIgnoreCase(reader.getLocalName())) {
						// Until the extension closes, shared names such as md and description go
						// to this extension entry; its end gives back the tag saved here.
						extensionParentTag = tag;
						tag = 10;
						// The entry is only added to a list when the element closes, so an
						// extension left unclosed is never stored.
						extensionNameValue = new ExtensionNameValue();

						extensionNameValue
								.setUidExtensionNameValue(reader
										.getAttributeValue(
												null,
												"uid"));
					}

					// The tag == 10 guard limits this unit attribute to value elements inside an
					// extension.
					if ("value"
							.equalsIgnoreCase(reader.getLocalName()) && tag == 10) {
						extensionNameValue
								.setValueUom(reader
										.getAttributeValue(
												null,
												"uom"));
					}

					// When tag is 10, an md inside an extension gets its unit and datum on the
					// extension entry.
					if ("md"
							.equalsIgnoreCase(reader.getLocalName()) && tag == 10) {
						extensionNameValue
								.setMdUom(reader.getAttributeValue(
										null, "uom"));
						extensionNameValue
								.setMdDatum(reader.getAttributeValue(
										null, "datum"));
					}

					break;

				}

				case XMLEvent.CHARACTERS: {
					// Trimming drops surrounding whitespace, so "  12.5\n" is stored as "12.5".
					// Each event overwrites the previous one, which means the whitespace between
					// sibling elements also resets this to "".
					tagContent = reader.getText().trim();
					break;
				}

				case XMLEvent.END_ELEMENT: {
					// A String switch compares case-sensitively. Closing names not listed below
					// match no case and are skipped, and their text is discarded when the next
					// element opens.
					switch (reader.getLocalName()) {

					// Back to 0 so that comment elements after documentInfo no longer go to any
					// document section.
					case "documentInfo": {
						docScope = 0;
						break;
					}

					case "documentName": {
						docInfo.setDocumentName(tagContent);
						break;
					}

					case "documentAlias": {
						docInfo.setDocumentAlias(tagContent);
						break;
					}
					case "documentDate": {
						docInfo.setDocumentDate(tagContent);
						break;
					}
					case "documentClass": {
						docInfo.setDocumentClass(tagContent);
						break;
					}

					// Attaches the creation section, if a documentInfo was opened, and returns
					// docScope to 1 so that a later comment goes to documentInfo itself.
					case "fileCreationInformation": {
						if (docInfo != null) {
							docInfo.setFileCreationInformation(docCreation);
						}
						docScope = 1;
						break;
					}

					case "fileCreationDate": {
						docCreation.setFileCreationDate(tagContent);
						break;
					}
					case "softwareName": {
						docCreation.setSoftwareName(tagContent);
						break;
					}
					case "fileCreator": {
						docCreation.setFileCreator(tagContent);
						break;
					}
					// The scope set on open picks the target. For
					// <event><comment>x</comment></event>, docScope is 4, so "x" goes to the
					// event. At scope 0, outside documentInfo, the text is dropped.
					case "comment": {
						if (docScope == 1) {
							docInfo.setComment(tagContent);
						} else if (docScope == 2) {
							docCreation.setComment(tagContent);
						} else if (docScope == 3) {
							docSecurityInfo.setSiComment(tagContent);
						} else if (docScope == 4) {
							docEvent.setComment(tagContent);
						}
						
						break;
					}
					case "securityInformation": {
						if (docInfo != null) {
							docInfo.setSecurityInformation(docSecurityInfo);
						}
						docScope = 1;
						// Alongside restoring the documentInfo scope, this starts an empty
						// extension list, so entries closed before it are not carried into the
						// next owner.
						extensionNameValueList = new ArrayList<ExtensionNameValue>();
						break;
					}

					case "siClass": {
						docSecurityInfo.setSiClass(tagContent);
						break;
					}
					case "siSystem": {
						docSecurityInfo.setSiSystem(tagContent);
						break;
					}
					case "siEndDate": {
						docSecurityInfo.setSiEndDate(tagContent);
						break;
					}

					case "auditTrail": {

						if (docInfo != null) {
							docInfo.setAuditTrail(docAudit);
						}
						break;
					}

					// Attaches the event most recently opened to the audit trail object most
					// recently opened, then returns the scope to documentInfo.
					case "event": {
						if (docAudit != null) {
							docAudit.setEvent(docEvent);
						}
						docScope = 1;
						extensionNameValueList = new ArrayList<ExtensionNameValue>();
						break;
					}

					// Both spellings are listed because this switch compares exactly while the
					// open tag comparison ignores case.
					case "eventdate":
					case "eventDate": {
						docEvent.setEventDate(tagContent);
						break;
					}
					case "eventtype":
					case "eventType": {
						docEvent.setEventType(tagContent);
						break;
					}
					case "responsibleParty": {
						docEvent.setResponsibleParty(tagContent);
						break;
					}

					case "disclaimer": {
						docInfo.setDisclaimer(tagContent);
						break;
					}
					case "owner": {
						docInfo.setOwner(tagContent);
						break;
					}
										
					// Attaches the source-station reference to the current station and restores
					// tag 3, so a following md is stored on the station again.
					case "sourceStation":
					{
						trajectoryStation.setSourceStation(refWellboreTrajectoryStation);
						tag= 3;
						break;
					}
					
					case "rawData":
					{
						trajectoryStation.setRawData(stnTrajRawData);
						tag=3;
						break;				
					}
					case "corUsed":
					{
						trajectoryStation.setCorUsed(stnTrajCorUsed);
						tag=3;
						break;
					}
					case "valid":
					{
						trajectoryStation.setValid(stnTrajValid);
						tag =3;
						break;
					}
					case "matrixCov":
					{
						trajectoryStation.setMatrixCov(stnTrajMatrixCov);
						tag =3;
						break;
					}
					// The station gets the location list built while it was open, is appended to
					// the trajectory's list, and tag returns to 1 for the trajectory-level
					// elements that follow.
					case "trajectoryStation":
					{
						trajectoryStation.setLocationList(locationList);
						tag = 1;
						trajectoryStationList.add(trajectoryStation);
						break;
					}
					// Attaches the parent reference and sets tag back to 1, so a later name
					// element is stored as the trajectory name again.
					case "parentTrajectory":
					{
						currentTrajectory.setParentTrajectory(refWellboreTrajectory);
						tag =1;
						break;
					}
					// Attaches all stations collected since this trajectory opened, then adds it
					// to the root list. tag is left at its current value.
					case "trajectory":
					{
						currentTrajectory.setTrajectoryStationList(trajectoryStationList);
						trajectoryList.add(currentTrajectory);
						break;
					}
					// Adds the finished location to the station's list, restores the station's
					// extension list saved when the location opened, and returns tag to 3.
					case "location":
					{
						locationList.add(wellLocation);
						extensionNameValueList = stationExtensionNameValueList;
						tag =3;
						break;
					}
					// Besides storing the text, this appends a dotted marker naming the parent to
					// tagList, whatever the option was.
					case "wellboreParent":
					{
						if (tag == 2){
							refWellboreTrajectory.setWellBoreParent(tagContent);
							tagList.add("parentTrajectory.wellboreParent");

						}else if (tag == 9){
							refWellboreTrajectoryStation.setWellBoreParent(tagContent);
							tagList.add("sourceStation.wellboreParent");
						}
						break;
					}
					// With tag 1 the text is the trajectory name. With any other tag value it is
					// taken as an extension name, for example inside an extensionNameValue where
					// tag is 10.
					case "name":
					{
						if (tag == 1)
							currentTrajectory.setNameTrajectory(tagContent);
						else
							extensionNameValue.setExtensionName(tagContent);
						break;
					}
					case "nameWell":
					{
						currentTrajectory.setNameWell(tagContent);
						break;
					}
					case "nameWellbore":
					{
						currentTrajectory.setNameWellBore(tagContent);
						break;
					}
					case "objectGrowing":
					{
						currentTrajectory.setObjectGrowing(tagContent);
						break;
					}
					case "dTimTrajStart":
					{
						currentTrajectory.setDTimTrajStart(tagContent);
						break;
					}
					case "dTimTrajEnd":
					{
						currentTrajectory.setDTimTrajEnd(tagContent);
						break;
					}
					case "mdMn":
					{
						currentTrajectory.setMdMn(tagContent);
						break;
					}
					case "mdMx":
					{
						currentTrajectory.setMdMx(tagContent);
						break;
					}
					case "serviceCompany":
					{
						currentTrajectory.setServiceCompany(tagContent);
						break;
					}
					case "magDeclUsed":
					{
						currentTrajectory.setMagDeclUsed(tagContent);
						break;
					}
					case "gridCorUsed":
					{
						currentTrajectory.setGridCorUsed(tagContent);
						break;
					}
					case "gridConUsed":
					{
						currentTrajectory.setGridConUsed(tagContent);
						break;
					}
					case "aziVertSect":
					{
						currentTrajectory.setAziVertSect(tagContent);
						break;
					}
					case "dispNsVertSectOrig":
					{
						currentTrajectory.setDispNsVertSectOrig(tagContent);
						break;
					}
					case "dispEwVertSectOrig":
					{
						currentTrajectory.setDispEwVertSectOrig(tagContent);
						break;
					}
					case "definitive":
					{
						currentTrajectory.setDefinitive(tagContent);
						break;
					}
					case "memory":
					{
						currentTrajectory.setMemory(tagContent);
						break;
					}
					case "finalTraj":
					{
						currentTrajectory.setFinalTraj(tagContent);
						break;
					}
					case "aziRef":
					{
						currentTrajectory.setAziRef(tagContent);
						break;
					}
					
					// Text goes to the parent-trajectory reference; the uidRef attribute was
					// already stored when the element opened.
					case "trajectoryReference":
					{
						refWellboreTrajectory.setTrajectoryReference(tagContent);
						break;
					}
					
					case "stationReference":
					{
						refWellboreTrajectoryStation.setStationReference(tagContent);
						break;
					}
					
					case "trajectoryParent":
					{
						refWellboreTrajectoryStation.setTrajectoryParent(tagContent);
						break;
					}
					// Correction values go to the corUsed object that is current; corUsed's own
					// close then attaches it to the station.
					case "gravAxialAccelCor":
					{
						stnTrajCorUsed.setGravAxialAccelCor(tagContent);
						break;
					}
					case "gravTran1AccelCor":
					{
						stnTrajCorUsed.setGravTran1AccelCor(tagContent);
						break;
					}
					case "gravTran2AccelCor":
					{
						stnTrajCorUsed.setGravTran2AccelCor(tagContent);
						break;
					}
					case "magAxialDrlstrCor":
					{
						stnTrajCorUsed.setMagAxialDrlstrCor(tagContent);
						break;
					}
					case "magTran1DrlstrCor":
					{
						stnTrajCorUsed.setMagTran1DrlstrCor(tagContent);
						break;
					}
					case "magTran2DrlstrCor":
					{
						stnTrajCorUsed.setMagTran2DrlstrCor(tagContent);
						break;
					}
					case "magTran1MSACor":
					{
						stnTrajCorUsed.setMagTran1MSACor(tagContent);
						break;
					}
					case "magTran2MSACor":
					{
						stnTrajCorUsed.setMagTran2MSACor(tagContent);
						break;
					}
					case "magAxialMSACor":
					{
						stnTrajCorUsed.setMagAxialMSACor(tagContent);
						break;
					}
					case "sagIncCor":
					{
						stnTrajCorUsed.setSagIncCor(tagContent);
						break;
					}
					case "sagAziCor":
					{
						stnTrajCorUsed.setSagAziCor(tagContent);
						break;
					}
					case "stnMagDeclUsed":
					{
						stnTrajCorUsed.setStnMagDeclUsed(tagContent);
						break;
					}
					case "stnGridCorUsed":
					{
						stnTrajCorUsed.setStnGridCorUsed(tagContent);
						break;
					}
					case "stnGridConUsed":
					{
						stnTrajCorUsed.setStnGridConUsed(tagContent);
						break;
					}
					case "dirSensorOffset":
					{
						stnTrajCorUsed.setDirSensorOffset(tagContent);
						break;
					}
					// Covariance and bias values go to the matrixCov object opened most recently
					// for this station.
					case "varianceNN":
					{
						stnTrajMatrixCov.setVarianceNN(tagContent);
						break;
					}
					case "varianceNE":
					{
						stnTrajMatrixCov.setVarianceNE(tagContent);
						break;
					}
					case "varianceNVert":
					{
						stnTrajMatrixCov.setVarianceNVert(tagContent);
						break;
					}
					case "varianceEE":
					{
						stnTrajMatrixCov.setVarianceEE(tagContent);
						break;
					}
					case "varianceEVert":
					{
						stnTrajMatrixCov.setVarianceEVert(tagContent);
						break;
					}
					case "varianceVertVert":
					{
						stnTrajMatrixCov.setVarianceVertVert(tagContent);
						break;
					}
					case "biasN":
					{
						stnTrajMatrixCov.setBiasN(tagContent);
						break;
					}
					case "biasE":
					{
						stnTrajMatrixCov.setBiasE(tagContent);
						break;
					}
					case "biasVert":
					{
						stnTrajMatrixCov.setBiasVert(tagContent);
						break;
					}
					// Raw sensor values go to the rawData object, which rawData's close attaches
					// to the station.
					case "gravAxialRaw":
					{
						stnTrajRawData.setGravAxialRaw(tagContent);
						break;
					}
					case "gravTran1Raw":
					{
						stnTrajRawData.setGravTran1Raw(tagContent);
						break;
					}
					case "gravTran2Raw":
					{
						stnTrajRawData.setGravTran2Raw(tagContent);
						break;
					}
					case "magAxialRaw":
					{
						stnTrajRawData.setMagAxialRaw(tagContent);
						break;
					}
					case "magTran1Raw":
					{
						stnTrajRawData.setMagTran1Raw(tagContent);
						break;
					}
					case "magTran2Raw":
					{
						stnTrajRawData.setMagTran2Raw(tagContent);
						break;
					}
					case "magTotalFieldCalc":
					{
						stnTrajValid.setMagTotalFieldCalc(tagContent);
						break;
					}
					case "magDipAngleCalc":
					{
						stnTrajValid.setMagDipAngleCalc(tagContent);
						break;
					}
					case "gravTotalFieldCalc":
					{
						stnTrajValid.setGravTotalFieldCalc(tagContent);
						break;
					}
					// Location text fields go to the location opened most recently; they must
					// close before the location does to end up in the stored object.
					case "wellCRS":
					{
						wellLocation.setWellcrs(tagContent);
						break;
					}
					case "latitude":
					{
						wellLocation.setLatitude(tagContent);
						break;
					}
					case "longitude":
					{
						wellLocation.setLongitude(tagContent);
						break;
					}
					case "easting":
					{
						wellLocation.setEasting(tagContent);
						break;
					}
					case "northing":
					{
						wellLocation.setNorthing(tagContent);
						break;
					}
					case "westing":
					{
						wellLocation.setWesting(tagContent);
						break;
					}
					case "southing":
					{
						wellLocation.setSouthing(tagContent);
						break;
					}
					case "projectedX":
					{
						wellLocation.setProjectedX(tagContent);
						break;
					}
					case "projectedY":
					{
						wellLocation.setProjectedY(tagContent);
						break;
					}
					case "localX":
					{
						wellLocation.setLocalX(tagContent);
						break;
					}
					case "localY":
					{
						wellLocation.setLocalY(tagContent);
						break;
					}
					case "original":
					{
						wellLocation.setOriginal(tagContent);
						break;
					}
					// Only tag 8 (location) and tag 10 (extension) are handled; a description
					// under any other container is dropped.
					case "description":
					{
						if (tag == 8)
							wellLocation.setDescription(tagContent);
						else if (tag ==10)
							extensionNameValue.setDescription(tagContent);
						break;
					}
					// Station text fields go to the station opened most recently. These cases do
					// not check tag, so they also apply inside station sub-elements.
					case "target":
					{
						trajectoryStation.setTarget(tagContent);
						break;
					}
					
					case "dTimStn":
					{
						trajectoryStation.setDTimStn(tagContent);
						break;
					}
					
					case "typeTrajStation":
					{
						trajectoryStation.setTypeTrajStation(tagContent);
						break;
					}
					
					case "typeSurveyTool":
					{
						trajectoryStation.setTypeSurveyTool(tagContent);
						break;
					}
					case "calcAlgorithm":
					{
						trajectoryStation.setCalcAlgorithm(tagContent);
						break;
					}
					// With tag 3 this is the station's md. With tag 10 it belongs to an extension.
					// In a sub-element such as rawData (tag 4) it is dropped.
					case "md":
					{
						if (tag == 3)
							trajectoryStation.setMd(tagContent);
						else if (tag ==10)
							extensionNameValue.setMd(tagContent);
						break;
					}
					case "tvd":
					{
						trajectoryStation.setTvd(tagContent);
						break;
					}
					case "incl":
					{
						trajectoryStation.setIncl(tagContent);
						break;
					}
					case "azi":
					{
						trajectoryStation.setAzi(tagContent);
						break;
					}
					case "mtf":
					{
						trajectoryStation.setMtf(tagContent);
						break;
					}
					case "gtf":
					{
						trajectoryStation.setGtf(tagContent);
						break;
					}
					case "dispNs":
					{
						trajectoryStation.setDispNs(tagContent);
						break;
					}
					case "dispEw":
					{
						trajectoryStation.setDispEw(tagContent);
						break;
					}
					case "vertSect":
					{
						trajectoryStation.setVertSect(tagContent);
						break;
					}
					case "dls":
					{
						trajectoryStation.setDls(tagContent);
						break;
					}
					case "rateTurn":
					{
						trajectoryStation.setRateTurn(tagContent);
						break;
					}
					case "rateBuild":
					{
						trajectoryStation.setRateBuild(tagContent);
						break;
					}
					case "mdDelta":
					{
						trajectoryStation.setMdDelta(tagContent);
						break;
					}
					case "tvdDelta":
					{
						trajectoryStation.setTvdDelta(tagContent);
						break;
					}
					
					// Tool-error and uncertainty values are stored on the current station as plain
					// text, without conversion.
					case "modelToolError":
					{
						trajectoryStation.setModelToolError(tagContent);
						break;
					}
					case "iscwsaToolErrorModel":
					{
						trajectoryStation.setIscwsaToolErrorModel(tagContent);
						break;
					}
					case "gravTotalUncert":
					{
						trajectoryStation.setGravTotalUncert(tagContent);
						break;
					}
					case "dipAngleUncert":
					{
						trajectoryStation.setDipAngleUncert(tagContent);
						break;
					}
					case "magTotalUncert":
					{
						trajectoryStation.setMagTotalUncert(tagContent);
						break;
					}
					// Each correction-used flag is stored on the station as the element's trimmed
					// text.
					case "gravAccelCorUsed":
					{
						trajectoryStation.setGravAccelCorUsed(tagContent);
						break;
					}
					case "magXAxialCorUsed":
					{
						trajectoryStation.setMagXAxialCorUsed(tagContent);
						break;
					}
					case "sagCorUsed":
					{
						trajectoryStation.setSagCorUsed(tagContent);
						break;
					}
					case "magDrlstrCorUsed":
					{
						trajectoryStation.setMagDrlstrCorUsed(tagContent);
						break;
					}
					case "infieldRefCorUsed":
					{
						trajectoryStation.setInfieldRefCorUsed(tagContent);
						break;
					}
					case "interpolatedInfieldRefCorUsed":
					{
						trajectoryStation.setInterpolatedInfieldRefCorUsed(tagContent);
						break;
					}
					case "inHoleRefCorUsed":
					{
						trajectoryStation.setInHoleRefCorUsed(tagContent);
						break;
					}
					case "axialMagInterferenceCorUsed":
					{
						trajectoryStation.setAxialMagInterferenceCorUsed(tagContent);
						break;
					}
					case "cosagCorUsed":
					{
						trajectoryStation.setCosagCorUsed(tagContent);
						break;
					}
					case "MSACorUsed":
					{
						trajectoryStation.setMSACorUsed(tagContent);
						break;
					}
					case "gravTotalFieldReference":
					{
						trajectoryStation.setGravTotalFieldReference(tagContent);
						break;
					}
					case "magTotalFieldReference":
					{
						trajectoryStation.setMagTotalFieldReference(tagContent);
						break;
					}
					case "magDipAngleReference":
					{
						trajectoryStation.setMagDipAngleReference(tagContent);
						break;
					}
					case "magModelUsed":
					{
						trajectoryStation.setMagModelUsed(tagContent);
						break;
					}
					case "magModelValid":
					{
						trajectoryStation.setMagModelValid(tagContent);
						break;
					}
					case "geoModelUsed":
					{
						trajectoryStation.setGeoModelUsed(tagContent);
						break;
					}
					case "statusTrajStation":
					{
						trajectoryStation.setStatusTrajStation(tagContent);
						break;
					}
					
				// commonData is attached only once a trajectory has opened; a commonData that
				// closes before any trajectory is built but never stored. The lists attached are
				// the ones created when commonData opened.
				case "commonData": {
					if (currentTrajectory != null) {
						commonData.setExtensionNameValueList(extensionNameValueList);
						commonData.setAcquisitionTimeZone(acquisitionTimeZoneList);
						currentTrajectory.setCommonData(commonData);
					}
					break;
				}
				case "dTimCreation": {
					commonData.setdTimCreation(tagContent);
					break;
				}
				case "dTimLastChange": {
					commonData.setdTimLastChange(tagContent);
					break;
				}
				case "itemState": {
					commonData.setItemState(tagContent);
					break;
				}
				case "serviceCategory": {
					commonData.setServiceCategory(tagContent);
					break;
				}
				// Appends rather than overwrites, so each acquisitionTimeZone element adds one
				// entry.
				case "acquisitionTimeZone": {
					acquisitionTimeZoneList.add(tagContent);
					break;
				}
				case "defaultDatum": {
					commonData.setDefaultDatum(tagContent);
					break;
				}
				case "privateGroupOnly": {
					commonData.setPrivateGroupOnly(tagContent);
					break;
				}
				case "comments": {
					commonData.setComments(tagContent);
					break;
				}
				case "extensionAny": {
					commonData.setExtensionAny(tagContent);
					break;
				}
				// The entry is appended and tag restored only after a trajectory has opened;
				// otherwise tag stays 10 and neither branch below runs. Each close re-attaches the
				// same list object. For two extensions in one station, the first close sets the
				// list to [e1], and the second appends e2 to that same list, so the station ends
				// with both.
				case "extensionNameValue": {
					if (currentTrajectory != null) {
						extensionNameValueList.add(extensionNameValue);
						tag = extensionParentTag;
					}
					if (tag ==3){
						trajectoryStation.setTsExtensionNameValueList(extensionNameValueList);
					}
					else if (tag ==8){
						wellLocation.setLocExtensionNameValueList(extensionNameValueList);
					}
					break;
				}
				// The extension fields below go to the entry opened most recently and carry no tag
				// check.
				case "dataType": {
					extensionNameValue.setDataType(tagContent);
					break;
				}
				case "value": {
					extensionNameValue.setValue(tagContent);
					break;
				}
				case "dTim": {
					extensionNameValue.setDTim(tagContent);
					break;
				}
				case "index": {
					extensionNameValue.setIndex(tagContent);
					break;
				}
				case "measureClass": {
					extensionNameValue.setMeasureClass(tagContent);
					break;
				}
				// A uid child element replaces the uid attribute value read when the extension
				// opened.
				case "uid": {
					extensionNameValue.setUidExtensionNameValue(tagContent);
					break;
				} 
				
					}
					
					// Ends the END_ELEMENT case, so control does not fall into END_DOCUMENT
					// handling.
					break;
				}
					// The results are published only here. If an exception ends the loop early,
					// the catch below throws and nothing is returned.
					case XMLEvent.END_DOCUMENT: {
						if (trajectorys != null) {
							if (docInfo != null) {
								// documentInfo is attached only when one was opened; otherwise the
								// result has no doc info set.
								trajectorys.setDocInfo(docInfo);
							}
							// The tag list is always set. It is empty unless the option was
							// getFromStore or a wellboreParent closed.
							trajectorys.setTagList(tagList);
							// The trajectory list is set only when a trajectorys root was seen,
							// since that is where the list is created.
							if (trajectoryList != null){
							trajectorys.setTrajectoryList(trajectoryList);
							}
						}
						break;
					}

					}
			}
		} catch (Exception ee) {
			// Any parse or null-object failure is logged at debug level and rethrown, so a failed
			// parse never returns a partly filled object.
			logger.debug(" Parsing error: " + ee.toString());
			// Only the original exception's toString text is carried into the new exception's
			// message; the caller receives ApplicationException for any failure raised inside the
			// try.
			throw new ApplicationException(" Parsing error: " + ee.toString());
		}
		// return the Trajectorys object
		return trajectorys;
		
	}
}
