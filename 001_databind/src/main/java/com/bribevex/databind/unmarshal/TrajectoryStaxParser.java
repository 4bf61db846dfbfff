/*
 * Turns a trajectory XML document held in a string into a Trajectorys object in one forward pass
 * of a StAX stream reader. Start tags create the current container object (trajectory, station,
 * location, reference or station sub-block) and copy attributes such as uid, uidRef, uom and datum
 * onto it. Text events keep the latest trimmed text, and end tags store that text on whichever
 * object is current and attach finished children to their parent. The containers live in local
 * variables, so a child element only lands on the right object when it sits between its parent's
 * start and end tags. At end of document the collected document info, tag names and trajectory
 * list are set on the result.
 */
package com.bribevex.databind.unmarshal;

import com.bribevex.common.exception.WITSMLExceptions;
import com.bribevex.common.log.BaseLogger;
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

import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Holds no parsing state between calls: every variable the parse uses is local to
 * readTrajectoryXmlData, so each call starts from fresh state, and the only field is the logger.
 */
public class TrajectoryStaxParser {

	/**
	 * Set in the instance initializer below, once per instance, and used only to debug-log a
	 * failure before it is rethrown as a WITSML error code.
	 */
	BaseLogger logger;
	{
		logger = BaseLogger.getLogger(TrajectoryStaxParser.class);
	}

	/**
	 * Returns the parsed Trajectorys; when option equals getFromStore, in any letter case, it also
	 * records every start-tag name in the tag list, and a null option just skips that recording.
	 * Failures leave as WITSMLExceptions: stream errors as -302, and other exceptions as -399,
	 * including null pointers from misnested elements and NumberFormatException from a bad md
	 * value.
	 */
	public Trajectorys readTrajectoryXmlData(String xmlObj, String option) {
		Trajectorys trajectorys = new Trajectorys();
		// Stays null until a trajectorys start tag is seen; a trajectory end tag before that
		// throws, and without that tag the result carries no trajectory list.
		List<Trajectory> trajectoryList = null;
		Trajectory currentTrajectory = null;
		CommonData commonData = null;
		DocumentInfo docInfo = null;

		// From here down, each variable holds the object being filled at one nesting level; it is
		// replaced when its start tag arrives and attached to its parent only at its end tag.
		TrajectoryStation trajectoryStation = null;
		RefWellBoreTrajectory refWellboreTrajectory = null;
		String tagContent = null;
		// Re-created at every trajectory start tag, so each trajectory gets its own station list.
		List<TrajectoryStation> trajectoryStationList = null;
		RefWellBoreTrajectoryStation refWellboreTrajectoryStation = null;
		// StationTrajectoryStation
		StnTrajRawData stnTrajRawData = null;
		StnTrajCorUsed stnTrajCorUsed = null;
		StnTrajValid stnTrajValid = null;
		StnTrajMatrixCov stnTrajMatrixCov = null;

		Location wellLocation = null;
		List<Location> locationList = null;
		// Filled with start-tag names only for getFromStore, except for the two dotted
		// wellboreParent entries added at end tags, which are added whatever the option.
		List<String> tagList = new ArrayList<String>();

		// marks the enclosing element currently being parsed (trajectory, parentTrajectory, station, ...)
		int tag = 0;

		// A fresh factory per call, so the settings below apply to this parse only.
		XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
		// External entities are not resolved, so text from an outside resource never reaches
		// tagContent.
		xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		// Coalescing merges the adjacent text, CDATA and entity pieces of one element into a
		// single CHARACTERS event, which matters because only the last such event is kept; for
		// example a&amp;b arrives as a&b in one piece, not three.
		xmlInputFactory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
		try {

			// A null xmlObj throws here and is reported as -399. The text is read as characters,
			// so no charset conversion takes place.
			Reader is = new StringReader(xmlObj);

			XMLStreamReader reader = xmlInputFactory.createXMLStreamReader(is);

			// Events are handled strictly in document order, and all nesting state depends on that
			// order.
			while (reader.hasNext()) {

				int event = reader.next();

				// For Tag list
				if ("getFromStore".equalsIgnoreCase(option)) {
					// Records local names in document order with duplicates, so two stations give
					// two trajectoryStation entries; this runs before the switch, so the list
					// order matches the start tags.
					if (event == XMLStreamConstants.START_ELEMENT) {
						tagList.add(reader.getLocalName());
					}
				}

				switch (event) {
				case XMLStreamConstants.START_ELEMENT:
					tagContent = "";
					// The root start tag creates the trajectory list and copies its version
					// attribute; a second trajectorys tag would replace the list and drop the
					// trajectories already read.
					if ("trajectorys".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryList = new ArrayList<Trajectory>();
						trajectorys.setDocVersion(reader.getAttributeValue(null, "version"));

					}
					if ("documentInfo".equalsIgnoreCase(reader.getLocalName())) {
						docInfo = new DocumentInfo();
					}
					if ("commonData".equalsIgnoreCase(reader.getLocalName())) {
						commonData = new CommonData();
					}
					// Starting a trajectory replaces currentTrajectory and its station list; the
					// previous trajectory is kept only if its end tag has already added it to
					// trajectoryList.
					if ("trajectory".equalsIgnoreCase(reader.getLocalName())) {
						currentTrajectory = new Trajectory();
						currentTrajectory.setUidWell(reader.getAttributeValue(null, "uidWell"));
						currentTrajectory.setUidWellBore(reader.getAttributeValue(null, "uidWellbore"));
						currentTrajectory.setUidTrajectory(reader.getAttributeValue(null, "uid"));
						trajectoryStationList = new ArrayList<TrajectoryStation>();
						// Marker values used: 1 trajectory, 2 parentTrajectory, 3
						// trajectoryStation, 4 rawData, 5 corUsed, 6 valid, 7 matrixCov, 8
						// location, 9 sourceStation. Only 2 and 9 are ever tested, to route
						// wellboreParent, and sub-block end tags set the marker back to the
						// enclosing level.
						tag = 1;
					}
					// Trajectory-level unit and datum handlers need an open trajectory; before any
					// trajectory start, currentTrajectory is null and the parse fails with -399.
					if ("mdMn".equalsIgnoreCase(reader.getLocalName())) {
						currentTrajectory.setMdMnUom(reader.getAttributeValue(null, "uom"));
						currentTrajectory.setMdMnDatum(reader.getAttributeValue(null, "datum"));
					}
					if ("mdMx".equalsIgnoreCase(reader.getLocalName())) {
						currentTrajectory.setMdMxUom(reader.getAttributeValue(null, "uom"));
						currentTrajectory.setMdMxDatum(reader.getAttributeValue(null, "datum"));
					}
					if ("magDeclUsed".equalsIgnoreCase(reader.getLocalName())) {
						currentTrajectory.setMagDeclUsedUom(reader.getAttributeValue(null, "uom"));
					}
					if ("gridCorUsed".equalsIgnoreCase(reader.getLocalName())) {
						currentTrajectory.setGridCorUsedUom(reader.getAttributeValue(null, "uom"));
					}
					if ("aziVertSect".equalsIgnoreCase(reader.getLocalName())) {
						currentTrajectory.setAziVertSectUom(reader.getAttributeValue(null, "uom"));
					}
					if ("dispNsVertSectOrig".equalsIgnoreCase(reader.getLocalName())) {
						currentTrajectory.setDispNsVertSectOrigUom(reader.getAttributeValue(null, "uom"));
					}
					if ("dispEwVertSectOrig".equalsIgnoreCase(reader.getLocalName())) {
						currentTrajectory.setDispEwVertSectOrigUom(reader.getAttributeValue(null, "uom"));
					}
					// The station copies the well, wellbore and trajectory uids from the enclosing
					// trajectory at this moment, so those attributes must be on the trajectory
					// start tag; it also gets a fresh location list.
					if ("trajectoryStation".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation = new TrajectoryStation();
						locationList = new ArrayList<Location>();
						trajectoryStation.setUidWell(currentTrajectory.getUidWell());
						trajectoryStation.setUidWellBore(currentTrajectory.getUidWellBore());
						trajectoryStation.setUidTrajectory(currentTrajectory.getUidTrajectory());
						trajectoryStation.setUidTrajectoryStation(reader.getAttributeValue(null, "uid"));
						tag = 3;
					}
					// Setting the marker to 2 routes a wellboreParent inside this element to
					// refWellboreTrajectory rather than to the source-station reference.
					if ("parentTrajectory".equalsIgnoreCase(reader.getLocalName())) {
						refWellboreTrajectory = new RefWellBoreTrajectory();
						tag = 2;
					}

					// FOR SATtionLvlTrjectory Tag

					if ("rawData".equalsIgnoreCase(reader.getLocalName())) {
						// Each station sub-block gets a new object here; a station without the
						// block never calls the matching setter, so it does not receive the
						// previous station's block.
						stnTrajRawData = new StnTrajRawData();
						tag = 4;
					}
					if ("corUsed".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed = new StnTrajCorUsed();
						tag = 5;
					}
					if ("valid".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajValid = new StnTrajValid();
						tag = 6;
					}
					if ("matrixCov".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajMatrixCov = new StnTrajMatrixCov();
						tag = 7;
					}

					// Location tag
					if ("location".equalsIgnoreCase(reader.getLocalName())) {
						// A location start sets marker 8, which no handler tests; the latitude,
						// easting and similar handlers fill it until the location end tag adds it
						// to the station's location list.
						wellLocation = new Location();
						wellLocation.setLocationUid(reader.getAttributeValue(null, "uid"));
						tag = 8;
					}
					// wellCRS takes its uidRef here and its text at its end tag, both on the
					// current location, so it must sit inside a location.
					if ("wellCRS".equalsIgnoreCase(reader.getLocalName())) {

						wellLocation.setWellcrsUidRef((reader.getAttributeValue(null, "uidRef")));
					}
					// RefTrajectoryStation Tag
					if ("sourceStation".equalsIgnoreCase(reader.getLocalName())) {
						refWellboreTrajectoryStation = new RefWellBoreTrajectoryStation();
						tag = 9;
					}
					// wellboreParent appears in two contexts and the marker picks the target; with
					// any other marker value, for example directly under a trajectory, the uidRef
					// is dropped.
					if ("wellboreParent".equalsIgnoreCase(reader.getLocalName())) {

						if (tag == 2) {
							refWellboreTrajectory.setWellBoreParentUidRef((reader.getAttributeValue(null, "uidRef")));
						} else if (tag == 9) {
							refWellboreTrajectoryStation
									.setWellBoreParentUidRef((reader.getAttributeValue(null, "uidRef")));

						}
					}
					// Writes to the last parentTrajectory object, so a parentTrajectory start must
					// come first.
					if ("trajectoryReference".equalsIgnoreCase(reader.getLocalName())) {

						refWellboreTrajectory.setTrajectoryReferenceUidRef((reader.getAttributeValue(null, "uidRef")));

					}
					// Station-level unit and datum handlers write to the most recently created
					// station; a datum is read only for md, tvd, mdDelta and tvdDelta.
					if ("md".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setMdUom(reader.getAttributeValue(null, "uom"));
						trajectoryStation.setMdDatum(reader.getAttributeValue(null, "datum"));
					}
					if ("tvd".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setTvdUom(reader.getAttributeValue(null, "uom"));
						trajectoryStation.setTvdDatum(reader.getAttributeValue(null, "datum"));
					}
					if ("incl".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setInclUom(reader.getAttributeValue(null, "uom"));
					}
					if ("azi".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setAziUom(reader.getAttributeValue(null, "uom"));
					}
					if ("mtf".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setMtfUom(reader.getAttributeValue(null, "uom"));
					}
					if ("gtf".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setGtfUom(reader.getAttributeValue(null, "uom"));
					}
					if ("dispNs".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setDispNsUom(reader.getAttributeValue(null, "uom"));
					}
					if ("dispEw".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setDispEwUom(reader.getAttributeValue(null, "uom"));
					}
					if ("vertSect".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setVertSectUom(reader.getAttributeValue(null, "uom"));
					}
					if ("dls".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setDlsUom(reader.getAttributeValue(null, "uom"));
					}
					if ("rateTurn".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setRateTurnUom(reader.getAttributeValue(null, "uom"));
					}
					if ("rateBuild".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setRateBuildUom(reader.getAttributeValue(null, "uom"));
					}
					if ("mdDelta".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setMdDeltaUom(reader.getAttributeValue(null, "uom"));
						trajectoryStation.setMdDeltaDatum(reader.getAttributeValue(null, "datum"));
					}
					if ("tvdDelta".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setTvdDeltaUom(reader.getAttributeValue(null, "uom"));
						trajectoryStation.setTvdDeltaDatum(reader.getAttributeValue(null, "datum"));
					}
					if ("gravTotalUncert".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setGravTotalUncertUom(reader.getAttributeValue(null, "uom"));
					}
					if ("dipAngleUncert".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setDipAngleUncertUom(reader.getAttributeValue(null, "uom"));
					}
					if ("magTotalUncert".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setMagTotalUncertUom(reader.getAttributeValue(null, "uom"));
					}
					if ("gravTotalFieldReference".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setGravTotalFieldReferenceUom(reader.getAttributeValue(null, "uom"));
					}
					if ("magTotalFieldReference".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setMagTotalFieldReferenceUom(reader.getAttributeValue(null, "uom"));
					}
					if ("magDipAngleReference".equalsIgnoreCase(reader.getLocalName())) {
						trajectoryStation.setMagDipAngleReferenceUom(reader.getAttributeValue(null, "uom"));
					}

					// SATtion level Trajectory Tag
					if ("gravAxialRaw".equalsIgnoreCase(reader.getLocalName())) {
						// Raw-data, correction, validity and covariance units go to the object
						// created at the last rawData, corUsed, valid or matrixCov start,
						// whichever block the element actually sits in.
						stnTrajRawData.setGravAxialRawUom(reader.getAttributeValue(null, "uom"));
					}
					if ("gravTran1Raw".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajRawData.setGravTran1RawUom(reader.getAttributeValue(null, "uom"));
					}
					if ("gravTran2Raw".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajRawData.setGravTran2RawUom(reader.getAttributeValue(null, "uom"));
					}
					if ("magAxialRaw".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajRawData.setMagAxialRawUom(reader.getAttributeValue(null, "uom"));
					}
					if ("magTran1Raw".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajRawData.setMagTran1RawUom(reader.getAttributeValue(null, "uom"));
					}
					if ("magTran2Raw".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajRawData.setMagTran2RawUom(reader.getAttributeValue(null, "uom"));
					}

					if ("gravAxialAccelCor".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed.setGravAxialAccelCorUom(reader.getAttributeValue(null, "uom"));
					}
					if ("gravTran1AccelCor".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed.setGravTran1AccelCorUom(reader.getAttributeValue(null, "uom"));
					}
					if ("gravTran2AccelCor".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed.setGravTran2AccelCorUom(reader.getAttributeValue(null, "uom"));
					}
					if ("magAxialDrlstrCor".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed.setMagAxialDrlstrCorUom(reader.getAttributeValue(null, "uom"));
					}
					if ("magTran1DrlstrCor".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed.setMagTran1DrlstrCorUom(reader.getAttributeValue(null, "uom"));
					}
					if ("magTran2DrlstrCor".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed.setMagTran2DrlstrCorUom(reader.getAttributeValue(null, "uom"));
					}
					if ("sagIncCor".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed.setSagIncCorUom(reader.getAttributeValue(null, "uom"));
					}
					if ("sagAziCor".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed.setSagAziCorUom(reader.getAttributeValue(null, "uom"));
					}
					if ("stnMagDeclUsed".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed.setStnMagDeclUsedUom(reader.getAttributeValue(null, "uom"));
					}
					if ("stnGridCorUsed".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed.setStnGridCorUsedUom(reader.getAttributeValue(null, "uom"));
					}
					if ("dirSensorOffset".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajCorUsed.setDirSensorOffsetUom(reader.getAttributeValue(null, "uom"));
					}
					if ("magTotalFieldCalc".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajValid.setMagTotalFieldCalcUom(reader.getAttributeValue(null, "uom"));
					}
					if ("magDipAngleCalc".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajValid.setMagDipAngleCalcUom(reader.getAttributeValue(null, "uom"));
					}
					if ("gravTotalFieldCalc".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajValid.setGravTotalFieldCalcUom(reader.getAttributeValue(null, "uom"));
					}
					if ("varianceNN".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajMatrixCov.setVarianceNNUom(reader.getAttributeValue(null, "uom"));
					}
					if ("varianceNE".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajMatrixCov.setVarianceNEUom(reader.getAttributeValue(null, "uom"));
					}
					if ("varianceNVert".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajMatrixCov.setVarianceNVertUom(reader.getAttributeValue(null, "uom"));
					}
					if ("varianceEE".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajMatrixCov.setVarianceEEUom(reader.getAttributeValue(null, "uom"));
					}
					if ("varianceEVert".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajMatrixCov.setVarianceEVertUom(reader.getAttributeValue(null, "uom"));
					}
					if ("varianceVertVert".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajMatrixCov.setVarianceVertVertUom(reader.getAttributeValue(null, "uom"));
					}
					if ("biasN".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajMatrixCov.setBiasNUom(reader.getAttributeValue(null, "uom"));
					}
					if ("biasE".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajMatrixCov.setBiasEUom(reader.getAttributeValue(null, "uom"));
					}
					if ("biasVert".equalsIgnoreCase(reader.getLocalName())) {
						stnTrajMatrixCov.setBiasVertUom(reader.getAttributeValue(null, "uom"));
					}

					// Location level tag

					if ("latitude".equalsIgnoreCase(reader.getLocalName())) {

						// Location units need an open location; before the first one, wellLocation
						// is null and the parse fails with -399.
						wellLocation.setLatitudeUom(reader.getAttributeValue(null, "uom"));

					}
					if ("longitude".equalsIgnoreCase(reader.getLocalName())) {

						wellLocation.setLongitudeUom(reader.getAttributeValue(null, "uom"));

					}
					if ("easting".equalsIgnoreCase(reader.getLocalName())) {

						wellLocation.setEastingUom(reader.getAttributeValue(null, "uom"));

					}
					if ("northing".equalsIgnoreCase(reader.getLocalName())) {

						wellLocation.setNorthingUom((reader.getAttributeValue(null, "uom")));

					}
					if ("westing".equalsIgnoreCase(reader.getLocalName())) {

						wellLocation.setWestingUom((reader.getAttributeValue(null, "uom")));

					}
					if ("southing".equalsIgnoreCase(reader.getLocalName())) {

						wellLocation.setSouthingUom((reader.getAttributeValue(null, "uom")));

					}
					if ("projectedX".equalsIgnoreCase(reader.getLocalName())) {

						wellLocation.setProjectedXUom((reader.getAttributeValue(null, "uom")));

					}
					if ("projectedY".equalsIgnoreCase(reader.getLocalName())) {

						wellLocation.setProjectedYUom((reader.getAttributeValue(null, "uom")));

					}

					if ("localX".equalsIgnoreCase(reader.getLocalName())) {

						wellLocation.setLocalXUom(reader.getAttributeValue(null, "uom"));

					}
					if ("localY".equalsIgnoreCase(reader.getLocalName())) {

						wellLocation.setLocalYUom(reader.getAttributeValue(null, "uom"));

					}

					// Referance Station Trajecotory related Tgas

					if ("stationReference".equalsIgnoreCase(reader.getLocalName())) {

						// stationReference and trajectoryParent write to the object created at the
						// last sourceStation start.
						refWellboreTrajectoryStation
								.setStationReferenceUidRef((reader.getAttributeValue(null, "uidRef")));

					}
					if ("trajectoryParent".equalsIgnoreCase(reader.getLocalName())) {

						refWellboreTrajectoryStation
								.setTrajectoryParentUidRef((reader.getAttributeValue(null, "uidRef")));

					}

					break;
				case XMLStreamConstants.CHARACTERS:
					// Only the text of the most recent CHARACTERS event is kept, trimmed, and
					// every end-tag handler below reads whatever it holds at that moment.
					// Whitespace between tags trims to "". Each start tag clears it to "", so an
					// element with no text of its own gets "".
					tagContent = reader.getText().trim();

					break;
				// Most end tags copy tagContent, the trimmed text of the last text event, onto the
				// current object; container end tags attach the finished object to its parent
				// instead.
				case XMLStreamConstants.END_ELEMENT:
					// Unlike the start-tag checks, this string switch compares names exactly,
					// letter case included.
					switch (reader.getLocalName()) {
					case "DocumentName":
						// These document-info names are matched with a capital first letter and
						// need a documentInfo start beforehand; each value is also printed to
						// standard output.
						docInfo.setDocumentName(tagContent);
						System.out.println(tagContent);
						break;
					case "FileCreationDate":
						docInfo.setFileCreationDate(tagContent);
						System.out.println(tagContent);
						break;
					case "SoftwareName":
						System.out.println(tagContent);
						docInfo.setSoftwareName(tagContent);
						break;
					case "FileCreator":
						System.out.println(tagContent);
						docInfo.setFileCreator(tagContent);
						break;
					case "sourceStation":
						// Closing a station sub-block attaches it to the current station and puts
						// the marker back to 3, so a later wellboreParent is no longer routed to
						// the source station.
						trajectoryStation.setSourceStation(refWellboreTrajectoryStation);
						tag = 3;
						break;
					case "rawData":
						trajectoryStation.setRawData(stnTrajRawData);
						tag = 3;
						break;
					case "corUsed":
						trajectoryStation.setCorUsed(stnTrajCorUsed);
						tag = 3;
						break;
					case "valid":
						trajectoryStation.setValid(stnTrajValid);
						tag = 3;
						break;
					case "matrixCov":
						trajectoryStation.setMatrixCov(stnTrajMatrixCov);
						tag = 3;
						break;

					case "trajectoryStation":
						// The station receives its location list and is then appended, and the
						// marker returns to 1; stations keep document order, so stations at md 0
						// and 150 appear in that order.
						trajectoryStation.setLocationList(locationList);
						tag = 1;
						trajectoryStationList.add(trajectoryStation);
						break;

					case "parentTrajectory":
						// Attaches the reference object and puts the marker back to trajectory
						// level.
						currentTrajectory.setParentTrajectory(refWellboreTrajectory);
						tag = 1;
						break;
					case "trajectory":
						// The trajectory is appended only here, so a trajectory without an end tag
						// is not in the result; the marker is left unchanged.
						currentTrajectory.setTrajectoryStationList(trajectoryStationList);
						trajectoryList.add(currentTrajectory);
						break;

					case "location":
						// Appends the location to the current station's list and puts the marker
						// back to station level.
						locationList.add(wellLocation);
						tag = 3;
						break;

					case "wellboreParent":
						// Text goes to the parent reference inside parentTrajectory and to the
						// source-station reference inside sourceStation; each case also adds a
						// dotted path entry to tagList, whatever the option.
						if (tag == 2) {
							refWellboreTrajectory.setWellBoreParent((tagContent));
							tagList.add("parentTrajectory.wellboreParent");
						}

						else if (tag == 9) {
							refWellboreTrajectoryStation.setWellBoreParent((tagContent));
							tagList.add("sourceStation.wellboreParent");

						}
						break;
					// Any element named name sets the trajectory name, whatever it is nested in.
					case "name":
						currentTrajectory.setNameTrajectory(tagContent);
						break;
					case "nameWell":
						currentTrajectory.setNameWell(tagContent);
						break;
					case "nameWellbore":
						currentTrajectory.setNameWellBore(tagContent);
						break;
					case "objectGrowing":
						// Trajectory-level values are stored as the raw trimmed strings, with no
						// conversion or check.
						currentTrajectory.setObjectGrowing(tagContent);
						break;
					case "dTimTrajStart":
						currentTrajectory.setDTimTrajStart(tagContent);
						break;
					case "dTimTrajEnd":
						currentTrajectory.setDTimTrajEnd(tagContent);
						break;
					case "mdMn":
						currentTrajectory.setMdMn(tagContent);
						break;
					case "mdMx":
						currentTrajectory.setMdMx(tagContent);
						break;
					case "serviceCompany":
						currentTrajectory.setServiceCompany(tagContent);
						break;
					case "magDeclUsed":
						currentTrajectory.setMagDeclUsed(tagContent);
						break;
					case "gridCorUsed":
						currentTrajectory.setGridCorUsed(tagContent);
						break;
					case "aziVertSect":
						currentTrajectory.setAziVertSect(tagContent);
						break;
					case "dispNsVertSectOrig":
						currentTrajectory.setDispNsVertSectOrig(tagContent);
						break;
					case "dispEwVertSectOrig":
						currentTrajectory.setDispEwVertSectOrig(tagContent);
						break;
					case "definitive":
						currentTrajectory.setDefinitive(tagContent);
						break;
					case "memory":
						currentTrajectory.setMemory(tagContent);
						break;
					case "finalTraj":
						currentTrajectory.setFinalTraj(tagContent);
						break;
					case "aziRef":
						currentTrajectory.setAziRef(tagContent);
						break;

					// parentTrjectoryData

					case "trajectoryReference":
						// The reference text is stored next to the uidRef read at the matching
						// start tag.
						refWellboreTrajectory.setTrajectoryReference((tagContent));
						break;
					case "stationReference":
						refWellboreTrajectoryStation.setStationReference((tagContent));
						break;
					case "trajectoryParent":
						refWellboreTrajectoryStation.setTrajectoryParent((tagContent));
						break;

					// corUsed
					case "gravAxialAccelCor":
						// Correction values go to the object created at the last corUsed start.
						stnTrajCorUsed.setGravAxialAccelCor((tagContent));
						break;
					case "gravTran1AccelCor":
						stnTrajCorUsed.setGravTran1AccelCor((tagContent));
						break;
					case "gravTran2AccelCor":
						stnTrajCorUsed.setGravTran2AccelCor((tagContent));
						break;
					case "magAxialDrlstrCor":
						stnTrajCorUsed.setMagAxialDrlstrCor((tagContent));
						break;
					case "magTran1DrlstrCor":
						stnTrajCorUsed.setMagTran1DrlstrCor((tagContent));
						break;
					case "magTran2DrlstrCor":
						stnTrajCorUsed.setMagTran2DrlstrCor((tagContent));
						break;
					case "sagIncCor":
						stnTrajCorUsed.setSagIncCor((tagContent));
						break;
					case "sagAziCor":
						stnTrajCorUsed.setSagAziCor((tagContent));
						break;
					case "stnMagDeclUsed":
						stnTrajCorUsed.setStnMagDeclUsed((tagContent));
						break;
					case "stnGridCorUsed":
						stnTrajCorUsed.setStnGridCorUsed((tagContent));
						break;
					case "dirSensorOffset":
						stnTrajCorUsed.setDirSensorOffset((tagContent));
						break;

					// MatrixCov
					case "varianceNN":
						// Covariance and bias values go to the object created at the last
						// matrixCov start, kept as strings.
						stnTrajMatrixCov.setVarianceNN((tagContent));
						break;
					case "varianceNE":
						stnTrajMatrixCov.setVarianceNE((tagContent));
						break;
					case "varianceNVert":
						stnTrajMatrixCov.setVarianceNVert((tagContent));
						break;
					case "varianceEE":
						stnTrajMatrixCov.setVarianceEE((tagContent));
						break;
					case "varianceEVert":
						stnTrajMatrixCov.setVarianceEVert((tagContent));
						break;
					case "varianceVertVert":
						stnTrajMatrixCov.setVarianceVertVert((tagContent));
						break;
					case "biasN":
						stnTrajMatrixCov.setBiasN((tagContent));
						break;
					case "biasE":
						stnTrajMatrixCov.setBiasE((tagContent));
						break;
					case "biasVert":
						stnTrajMatrixCov.setBiasVert((tagContent));
						break;

					// rawDataSTn
					case "gravAxialRaw":
						// Raw sensor values go to the object created at the last rawData start.
						stnTrajRawData.setGravAxialRaw((tagContent));
						break;
					case "gravTran1Raw":
						stnTrajRawData.setGravTran1Raw((tagContent));
						break;
					case "gravTran2Raw":
						stnTrajRawData.setGravTran2Raw((tagContent));
						break;
					case "magAxialRaw":
						stnTrajRawData.setMagAxialRaw((tagContent));
						break;
					case "magTran1Raw":
						stnTrajRawData.setMagTran1Raw((tagContent));
						break;
					case "magTran2Raw":
						stnTrajRawData.setMagTran2Raw((tagContent));
						break;
					case "magTotalFieldCalc":
						// The three computed values go to the object created at the last valid
						// start.
						stnTrajValid.setMagTotalFieldCalc((tagContent));
						break;
					case "magDipAngleCalc":
						stnTrajValid.setMagDipAngleCalc((tagContent));
						break;
					case "gravTotalFieldCalc":
						stnTrajValid.setGravTotalFieldCalc((tagContent));
						break;

					// WELL TAG DATA

					case "wellCRS":
						// The coordinate system text is stored next to the uidRef read at its
						// start tag.
						wellLocation.setWellcrs((tagContent));
						break;
					case "latitude":
						wellLocation.setLatitude((tagContent));
						break;
					case "longitude":
						wellLocation.setLongitude((tagContent));
						break;
					case "easting":
						wellLocation.setEasting((tagContent));
						break;
					case "northing":
						wellLocation.setNorthing((tagContent));
						break;
					case "westing":
						wellLocation.setWesting((tagContent));
						break;
					case "southing":
						wellLocation.setSouthing((tagContent));
						break;
					case "projectedX":
						wellLocation.setProjectedX((tagContent));
						break;
					case "projectedY":
						wellLocation.setProjectedY((tagContent));
						break;
					case "localX":
						wellLocation.setLocalX((tagContent));
						break;
					case "localY":
						wellLocation.setLocalY((tagContent));
						break;
					case "original":
						// original and description also land on the current location, so outside a
						// location such an element fails before the first location or overwrites
						// the last one read.
						wellLocation.setOriginal((tagContent));
						break;
					case "description":
						wellLocation.setDescription((tagContent));
						break;

					// TRAJECTORY STattion
					case "target":
						// Station values are stored as trimmed strings; md is the only one also
						// converted to a number.
						trajectoryStation.setTarget((tagContent));
						break;
					case "dTimStn":
						trajectoryStation.setDTimStn((tagContent));
						break;
					case "typeTrajStation":
						trajectoryStation.setTypeTrajStation((tagContent));
						break;
					case "typeSurveyTool":
						trajectoryStation.setTypeSurveyTool((tagContent));
						break;
					case "md":
						trajectoryStation.setMd((tagContent));
						// md is stored twice: as text and as a Float for mdMax; for example,
						// 1523.5 gives 1523.5f, an empty element gives null, and non-numeric text
						// throws NumberFormatException, which ends the parse with -399.
						trajectoryStation.setMdMax((tagContent != null && !"".equals(tagContent))
								? Float.valueOf((tagContent)) : null);
						break;
					case "tvd":
						trajectoryStation.setTvd((tagContent));
						break;
					case "incl":
						trajectoryStation.setIncl((tagContent));
						break;
					case "azi":
						trajectoryStation.setAzi((tagContent));
						break;
					case "mtf":
						trajectoryStation.setMtf((tagContent));
						break;
					case "gtf":
						trajectoryStation.setGtf((tagContent));
						break;
					case "dispNs":
						trajectoryStation.setDispNs((tagContent));
						break;
					case "dispEw":
						trajectoryStation.setDispEw((tagContent));
						break;
					case "vertSect":
						trajectoryStation.setVertSect((tagContent));
						break;
					case "dls":
						trajectoryStation.setDls((tagContent));
						break;
					case "rateTurn":
						trajectoryStation.setRateTurn((tagContent));
						break;
					case "rateBuild":
						trajectoryStation.setRateBuild((tagContent));
						break;
					case "mdDelta":
						trajectoryStation.setMdDelta((tagContent));
						break;
					case "tvdDelta":
						trajectoryStation.setTvdDelta((tagContent));
						break;
					case "modelToolError":
						trajectoryStation.setModelToolError((tagContent));
						break;
					case "gravTotalUncert":
						trajectoryStation.setGravTotalUncert((tagContent));
						break;
					case "dipAngleUncert":
						trajectoryStation.setDipAngleUncert((tagContent));
						break;
					case "magTotalUncert":
						trajectoryStation.setMagTotalUncert((tagContent));
						break;
					case "gravAccelCorUsed":
						trajectoryStation.setGravAccelCorUsed((tagContent));
						break;
					case "magXAxialCorUsed":
						trajectoryStation.setMagXAxialCorUsed((tagContent));
						break;
					case "sagCorUsed":
						trajectoryStation.setSagCorUsed((tagContent));
						break;
					case "magDrlstrCorUsed":
						trajectoryStation.setMagDrlstrCorUsed((tagContent));
						break;
					case "gravTotalFieldReference":
						trajectoryStation.setGravTotalFieldReference((tagContent));
						break;
					case "magTotalFieldReference":
						trajectoryStation.setMagTotalFieldReference((tagContent));
						break;
					case "magDipAngleReference":
						trajectoryStation.setMagDipAngleReference((tagContent));
						break;
					case "magModelUsed":
						trajectoryStation.setMagModelUsed((tagContent));
						break;
					case "magModelValid":
						trajectoryStation.setMagModelValid((tagContent));
						break;
					case "geoModelUsed":
						trajectoryStation.setGeoModelUsed((tagContent));
						break;
					case "statusTrajStation":
						trajectoryStation.setStatusTrajStation((tagContent));
						break;

					case "commonData":
						// Attached at its end tag, so it already holds all its values; it goes to
						// the most recently started trajectory, and before any trajectory start
						// this fails with -399.
						currentTrajectory.setCommonData(commonData);
						break;

					case "dTimCreation":
						// These need a commonData start first and are matched by exact-case names.
						commonData.setdTimCreation((tagContent));
						break;
					case "dTimLastChange":
						commonData.setdTimLastChange((tagContent));
						break;

					case "itemState":
						commonData.setItemState((tagContent));
						break;
					case "comments":
						commonData.setComments((tagContent));

						break;

					default:
						break;

					}

					break;

				case XMLStreamConstants.END_DOCUMENT:

					// Results are attached only here; docInfo and the trajectory list are set only
					// if their start tags appeared, while the tag list is always set, possibly
					// empty.
					if (trajectorys != null) {
						if (docInfo != null) {
							trajectorys.setDocInfo(docInfo);
						}
						trajectorys.setTagList(tagList);
						if (trajectoryList != null) {
							trajectorys.setTrajectoryList(trajectoryList);
						}
					}
					break;
				default:
					break;
				}

			}

		} catch (WITSMLExceptions we) {
			// Caught before the general Exception handler so it is not turned into -399; it is
			// replaced by a new exception built from WITSMLExceptions.CODE, so the inner code is
			// not passed on.
			throw new WITSMLExceptions(WITSMLExceptions.CODE);
		} catch (XMLStreamException ex) {
			// Malformed or truncated XML ends up here and becomes code -302 after a debug log.
			logger.debug(" XML streaming Exception: " + ex.toString());
			throw new WITSMLExceptions((short) -302);
		} catch (Exception ee) {
			// Everything else, such as a null pointer from an element outside its parent, is
			// logged and reported as -399.
			logger.debug(" Default Exception: " + ee.toString());
			throw new WITSMLExceptions((short) -399);
		}
		// Reached only after the reader has no more events, so the result reflects the whole
		// document.
		return trajectorys;

	}

}
