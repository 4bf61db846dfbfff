/*
 * Turns one well XML document, given as a string, into a Wells object holding a document header
 * and a list of Well objects with their datums, locations, reference points and coordinate
 * systems. readWellXmlData sets up a StAX reader and hands it to processWellXML, which walks the
 * events in one loop. A start tag creates the object for that element and copies attributes such
 * as uid, uidRef, uom and datum. Text is buffered, and an end tag stores it in whichever object is
 * open, or attaches a finished child to its parent. The int tag tracks which container is open so
 * that shared element names such as name or description reach the right object.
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
import com.bribevex.core.bo.common.RefWellBoreRig;
import com.bribevex.core.bo.common.RefWellWellbore;
import com.bribevex.core.bo.well.GeoDeticModel;
import com.bribevex.core.bo.well.LocalCrs;
import com.bribevex.core.bo.well.Parameter;
import com.bribevex.core.bo.well.Projection;
import com.bribevex.core.bo.well.PublicLandSurveySystem;
import com.bribevex.core.bo.well.ReferencePoint;
import com.bribevex.core.bo.well.Well;
import com.bribevex.core.bo.well.WellCrs;
import com.bribevex.core.bo.well.WellDatum;
import com.bribevex.core.bo.well.Wells;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.XMLEvent;

/**
 * Holds no state apart from the logger. Each call builds its own factory, reader and local
 * variables, so nothing carries over from one parse to the next.
 */
public class WellStaxParser {

	/**
	 * Used only for debug messages, written just before a failure is rethrown as
	 * ApplicationException.
	 */
	BaseLogger logger = BaseLogger.getLogger(WellStaxParser.class);

	/**
	 * <h><b> readWellXmlData - Responsible for decoding Well </b></h>
	 * 
	 *          1. Creates the XML stream reader for the given XML
	 * 
	 *          2. passes it to processWellXML
	 * 
	 *          3. the wells which are returned are passed to the caller
	 * 
	 */
	public Wells readWellXmlData(String xmlObj, String option) throws ApplicationException {
		// Starts empty and is filled in place by processWellXML, which returns this same instance.
		Wells wells = new Wells();

		// A fresh factory is made on every call, so these property settings apply only to this
		// parse.
		XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
		// With DTD processing and external entity support both off, the reader does not fetch or
		// expand entity definitions declared in the input.
		xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		// Coalescing makes adjacent text, CDATA and resolved entity references arrive as one
		// CHARACTERS event. This matters because processWellXML keeps only the latest CHARACTERS
		// text. Without it, "A &amp; B" could arrive in pieces and only the last piece would be
		// stored.
		xmlInputFactory.setProperty(XMLInputFactory.IS_COALESCING, true);
		try {
			// getBytes() encodes as UTF-8; the reader then decodes these bytes itself.
			InputStream is = new ByteArrayInputStream(xmlObj.getBytes(StandardCharsets.UTF_8));
			// createXMLStreamReader is the only call here that can raise XMLStreamException
			// directly. processWellXML turns its own stream errors into ApplicationException
			// before they get back here.
			XMLStreamReader reader = xmlInputFactory.createXMLStreamReader(is);
			// Returns the same Wells it was given, now filled in.
			wells = processWellXML(reader, wells, option);
		} catch (XMLStreamException ex) {
			logger.debug(" XML streaming Exception: " + ex.toString());
			throw new ApplicationException(" XML streaming Exception: " + ex.toString());
		} catch (Exception ee) {
			logger.debug(" Default Exception: " + ee.toString());
			throw new ApplicationException(" Generic Application Exception: " + ee.toString());
		}
		// Only reached when no exception was raised, so callers never get a half-built result from
		// a failed parse.
		return wells;
	}

	/**
	 * <p>
	 * <h><b>processWellXML</b></h>
	 * <p>
	 * Processes the XML document by iterating through the elements <p>
	 * Sets relevant values based on the element content
	 **/

	public Wells processWellXML(XMLStreamReader reader, Wells wells, String option) {

		// Each variable holds the object of its kind that is being built now. The next start tag
		// of that kind replaces it. Earlier instances survive only through the list or parent they
		// were attached to when their end tag closed.
		Well well = null;
		CommonData commonData = null;
		DocumentInfo documentInfo = null;
		DocumentFileCreation fileCreationInfo = null;
		DocumentSecurityInfo securityInfo = null;
		DocumentAudit auditTrail = null;
		DocumentEvent docEvent = null;
		PublicLandSurveySystem pls = null;
		Location location = null;
		Location wellLocation = null;
		Location horizontalLocation = null;
		ReferencePoint referencepoint = null;
		WellCrs wellcrs = null;
		GeoDeticModel geoDeticModel = null;
		Projection projection = null;
		LocalCrs localCrs = null;
		WellDatum welldatum = null;
		RefWellWellbore refWellWellbore = null;
		RefWellBoreRig refWellBoreRig = null;
		Parameter parameter = null;

		// Holds the trimmed text of the most recent CHARACTERS event and is cleared at every
		// START_ELEMENT, so an element with no text of its own gets an empty string. A
		// container's end usually sees "" rather than its children's text.
		String tagContent = null;
		// element context: 1 well, 2 wellDatum, 3 wellLocation, 4 referencePoint, 5 wellCRS,
		// 6 geographic, 7 mapProjection, 8 wellbore, 9 rig, 10 location, 11 extensionNameValue,
		// 12 commonData, 13 documentInfo, 14 documentFileCreation, 15 documentSecurityInfo
		int tag = 0;
		// Saves the tag value that was current when an extensionNameValue opened, so its end tag
		// can restore the parent context. It is one slot, not a stack.
		int extensionParentTag = 0;
		// Set only when the wells root closes. The loop then stops right after that event, so
		// END_DOCUMENT is handled only when the root element has some other name.
		Boolean endOfObject = false;
		// Created when a commonData opens. Each acquisitionTimeZone end tag appends its text here.
		ArrayList<String> acquisitionTimeZone_list = null;

		// The list that extension end tags append to and hand to their owner. It is swapped for a
		// new list when most containers open.
		ArrayList<ExtensionNameValue> extensionNameValue_list = null;
		// Holds the enclosing reference point's extension list while a location is open, so the
		// closing location can put it back.
		ArrayList<ExtensionNameValue> rpExtensionNameValue_list = null;
		ExtensionNameValue extensionNameValue = null;

		// The only list created once per parse. Each closed well is appended, and the list is
		// placed on wells at the end.
		List<Well> well_list = new ArrayList<Well>();
		// Per-well lists start as null and are created when each well opens, so two wells never
		// share a list.
		List<Location> wellLocation_list = null;
		List<Location> location_list = null;
		List<ReferencePoint> refPoint_list = null;

		List<WellCrs> wellcrs_list = null;
		List<WellDatum> welldatum_list = null;
		List<Parameter> param_list = null;
		List<String> kind_list = null;

		// Collects element names, and also dotted labels such as "well.name" added by some end-tag
		// cases. Those labels are added whatever the option is.
		List<String> tagList = new ArrayList<>();
		try {
			// One event is handled per pass. Each event type does its own work, and then the loop
			// checks whether the root has closed.
			while (reader.hasNext()) {
				int event = reader.next();
				// Raw start-element names are recorded only for these two options, compared
				// ignoring case. For any other option, including null, only the dotted labels
				// reach tagList.
				if (("getFromStore".equalsIgnoreCase(option) || "subscription".equalsIgnoreCase(option))
						&& (event == XMLEvent.START_ELEMENT)) {
					tagList.add(reader.getLocalName());
				}
				switch (event) {

				case XMLEvent.START_ELEMENT:
					tagContent = "";

					// getAttributeValue with a null namespace matches the attribute by local name
					// only.
					if ("wells".equalsIgnoreCase(reader.getLocalName())) {
						wells.setDocVersion(reader.getAttributeValue(null, "version"));
					}

					// Setting tag to 13 sends a later comment element to documentInfo, until a
					// nested section changes the context.
					if ("documentInfo".equalsIgnoreCase(reader.getLocalName())) {
						documentInfo = new DocumentInfo();
						tag = 13;
					}
					// documentName, documentAlias and documentClass expect a documentInfo already
					// opened. Before one exists, the setter call fails and the whole parse ends in
					// ApplicationException.
					if ("documentName".equalsIgnoreCase(reader.getLocalName().trim())) {
						documentInfo.setDocumentNamingSystem(reader.getAttributeValue(null, "namingSystem"));
					}
					if ("documentAlias".equalsIgnoreCase(reader.getLocalName().trim())) {

						documentInfo.setDocAliasSystem(reader.getAttributeValue(null, "namingSystem"));
					}
					if ("documentClass".equalsIgnoreCase(reader.getLocalName().trim())) {

						documentInfo.setDocumentClassSystem(reader.getAttributeValue(null, "namingSystem"));
					}
					// tag 15 routes comment and uid end tags to the security object until
					// securityInformation closes and sets tag back to 13.
					if ("securityInformation".equalsIgnoreCase(reader.getLocalName())) {
						securityInfo = new DocumentSecurityInfo();
						tag = 15;
					}

					// tag 14 sends comment to the file-creation object until its end tag restores
					// 13.
					if ("fileCreationInformation".equalsIgnoreCase(reader.getLocalName())) {
						fileCreationInfo = new DocumentFileCreation();
						tag = 14;
					}

					// tag 0 matches none of the comment branches, so comments inside audit events
					// fall through to the else branch and reach the current docEvent.
					if ("auditTrail".equalsIgnoreCase(reader.getLocalName())) {
						auditTrail = new DocumentAudit();
						tag = 0;
					}
					// Each event element gets a new DocumentEvent. The matching end tag hands it
					// to the audit trail.
					if ("event".equalsIgnoreCase(reader.getLocalName())) {

						docEvent = new DocumentEvent();
					}

					// Fresh per-well lists are created before the Well itself. tag 1 marks
					// well-level context for name, wellCRS and the other shared element names.
					if ("well".equalsIgnoreCase(reader.getLocalName())) {

						wellLocation_list = new ArrayList<Location>();
						refPoint_list = new ArrayList<ReferencePoint>();
						welldatum_list = new ArrayList<WellDatum>();
						wellcrs_list = new ArrayList<WellCrs>();
						tag = 1;
						well = new Well();
						well.setUidWell(reader.getAttributeValue(null, "uid"));
					}
					// The unit and datum attributes of well-level measures are stored at the start
					// tag. Their values come later from the matching end tag. A well must already
					// be open.
					if ("pcInterest".equalsIgnoreCase(reader.getLocalName())) {

						well.setPcInterestUom(reader.getAttributeValue(null, "uom"));

					}
					if ("wellheadElevation".equalsIgnoreCase(reader.getLocalName())) {

						well.setWellheadElevationUom(reader.getAttributeValue(null, "uom"));
						well.setWellheadElevationDatum(reader.getAttributeValue(null, "datum"));
					}

					if ("groundElevation".equalsIgnoreCase(reader.getLocalName())) {

						well.setGroundElevationUom(reader.getAttributeValue(null, "uom"));
						well.setGroundElevationDatum(reader.getAttributeValue(null, "datum"));
					}
					if ("waterDepth".equalsIgnoreCase(reader.getLocalName())) {

						well.setWaterDepthUom(reader.getAttributeValue(null, "uom"));
						well.setWaterDepthDatum(reader.getAttributeValue(null, "datum"));
					}

					// tag 2 marks datum context. The kind list and extension list are renewed so
					// that each datum collects only its own entries.
					if ("wellDatum".equalsIgnoreCase(reader.getLocalName())) {

						tag = 2;
						welldatum = new WellDatum();
						refWellWellbore = null;
						refWellBoreRig = null;
						kind_list = new ArrayList<String>();
						// An attribute uid is stored first. A welldatumUid child element read
						// later replaces it.
						welldatum.setWelldatumUid(reader.getAttributeValue(null, "uid"));
						extensionNameValue_list = new ArrayList<ExtensionNameValue>();
						location = new Location();
					}

					// tag 3 sends coordinate, description and wellCRS elements to this well
					// location until it closes and restores tag 1.
					if ("wellLocation".equalsIgnoreCase(reader.getLocalName())) {

						tag = 3;
						wellLocation = new Location();
						wellLocation.setLocationUid(reader.getAttributeValue(null, "uid"));
						extensionNameValue_list = new ArrayList<ExtensionNameValue>();

					}

					if ("location".equalsIgnoreCase(reader.getLocalName())) {

						tag = 10;
						location = new Location();
						location.setLocationUid(reader.getAttributeValue(null, "uid"));
						// A location starts its own extension list, so extensions inside it do not
						// share entries with the enclosing reference point.
						rpExtensionNameValue_list = extensionNameValue_list;
						extensionNameValue_list = new ArrayList<ExtensionNameValue>();

					}

					// tag 4 marks reference-point context. A fresh location list is started, and
					// setLocationList attaches it when the reference point closes.
					if ("referencePoint".equalsIgnoreCase(reader.getLocalName())) {
						tag = 4;
						referencepoint = new ReferencePoint();
						location_list = new ArrayList<Location>();
						extensionNameValue_list = new ArrayList<ExtensionNameValue>();
						referencepoint.setReferencePointUid(reader.getAttributeValue(null, "uid"));
					}
					// wellbore (tag 8) and rig (tag 9) are nested in a datum. Each sets tag back
					// to 2 when it closes.
					if ("wellbore".equalsIgnoreCase(reader.getLocalName())) {
						tag = 8;
						refWellWellbore = new RefWellWellbore();
					}

					if ("rig".equalsIgnoreCase(reader.getLocalName())) {
						tag = 9;
						refWellBoreRig = new RefWellBoreRig();
					}

					// tag 6 sends nameCRS and scaleFactor to the geodetic model. Closing
					// geographic returns tag to 5.
					if ("geographic".equalsIgnoreCase(reader.getLocalName())) {

						tag = 6;
						geoDeticModel = new GeoDeticModel();
					}

					// localCRS does not change tag, so shared names inside it are still routed as
					// wellCRS content (tag 5).
					if ("localCRS".equalsIgnoreCase(reader.getLocalName())) {

						localCrs = new LocalCrs();
					}

					// tag 7 marks projection context. The parameter list starts here and is
					// attached to the projection when mapProjection closes.
					if ("mapProjection".equalsIgnoreCase(reader.getLocalName())) {

						tag = 7;
						projection = new Projection();
						param_list = new ArrayList<Parameter>();

					}
					if ("horizontalLocation".equalsIgnoreCase(reader.getLocalName())) {

						horizontalLocation = new Location();

					}

					// tag 12 lets an extension inside commonData hand its list to commonData when
					// it closes.
					if ("commonData".equalsIgnoreCase(reader.getLocalName())) {
						commonData = new CommonData();
						tag = 12;
						acquisitionTimeZone_list = new ArrayList<String>();
						extensionNameValue_list = new ArrayList<ExtensionNameValue>();
					}
					// defaultDatum needs an open commonData. Its uidRef attribute is stored here,
					// and its text is stored at the end tag.
					if ("defaultDatum".equalsIgnoreCase(reader.getLocalName())) {
						commonData.setDatumUidRef(reader.getAttributeValue(null, "uidRef"));
					}
					// The same element name plays two roles. Directly in a well (tag 1) it opens a
					// CRS definition and moves to tag 5. Inside a wellLocation (3) or location
					// (10) it is only a uidRef reference. For example, <well><wellCRS uid="c1">
					// moves tag from 1 to 5. A new extension list is started in every case.
					if ("wellCRS".equalsIgnoreCase(reader.getLocalName())) {
						extensionNameValue_list = new ArrayList<ExtensionNameValue>();
						if (tag == 1) {
							tag = 5;
							wellcrs = new WellCrs();
							wellcrs.setWellcrsUid(reader.getAttributeValue(null, "uid"));

						} else if (tag == 3) {
							wellLocation.setWellcrsUidRef(reader.getAttributeValue(null, "uidRef"));
						} else if (tag == 10) {
							location.setWellcrsUidRef(reader.getAttributeValue(null, "uidRef"));
						}
					}

					// elevation and measuredDepth attributes go to the datum in context 2 or the
					// reference point in context 4. In any other context they are ignored.
					if ("elevation".equalsIgnoreCase(reader.getLocalName())) {
						if (tag == 2) {
							welldatum.setElevationUom(reader.getAttributeValue(null, "uom"));
							welldatum.setElevationDatum(reader.getAttributeValue(null, "datum"));

						} else if (tag == 4) {
							referencepoint.setElevationUom(reader.getAttributeValue(null, "uom"));
							referencepoint.setElevationDatum(reader.getAttributeValue(null, "datum"));
						}

					}
					if ("measuredDepth".equalsIgnoreCase(reader.getLocalName())) {
						if (tag == 2) {
							welldatum.setMeasuredDepthUom(reader.getAttributeValue(null, "uom"));
							welldatum.setMeasuredDepthDatum(reader.getAttributeValue(null, "datum"));
						} else if (tag == 4) {
							referencepoint.setMeasuredDepthUom(reader.getAttributeValue(null, "uom"));
							referencepoint.setMeasuredDepthDatum(reader.getAttributeValue(null, "datum"));
						}

					}
					// wellParent supplies the parent well reference for a wellbore (tag 8) or a
					// rig (tag 9).
					if ("wellParent".equalsIgnoreCase(reader.getLocalName())) {
						if (tag == 8) {
							refWellWellbore.setRefWellWellboreWellParentUidref(reader.getAttributeValue(null, "uidRef"));
						} else if (tag == 9) {
							refWellBoreRig.setRefRigWellUidref(reader.getAttributeValue(null, "uidRef"));
						}

					}

					// getElementText reads up to the closing tag and leaves the reader on that
					// END_ELEMENT. The remaining name checks in this branch therefore see
					// "welldatumUid" and match nothing, and the loop never reports that end tag
					// separately.
					if ("welldatumUid".equalsIgnoreCase(reader.getLocalName())) {
						if (tag == 2) {
							welldatum.setWelldatumUid(reader.getElementText().trim());
						}
					}
					// Assumes an open datum; the reference is taken from the uidRef attribute
					// only.
					if ("datumCRSUidRef".equalsIgnoreCase(reader.getLocalName())) {

						welldatum.setDatumCRSUidRef(reader.getAttributeValue(null, "uidRef"));
					}
					// Coordinate elements keep their unit here and their value at the end tag.
					// They go to the well location in context 3 or to a reference point's location
					// in context 10. Elsewhere they are ignored.
					if ("latitude".equalsIgnoreCase(reader.getLocalName())) {
						if (tag == 3) {
							wellLocation.setLatitudeUom(reader.getAttributeValue(null, "uom"));
						} else if (tag == 10) {
							location.setLatitudeUom(reader.getAttributeValue(null, "uom"));
						}

					}
					if ("longitude".equalsIgnoreCase(reader.getLocalName())) {
						if (tag == 3) {
							wellLocation.setLongitudeUom(reader.getAttributeValue(null, "uom"));
						} else if (tag == 10) {
							location.setLongitudeUom(reader.getAttributeValue(null, "uom"));
						}

					}
					if ("easting".equalsIgnoreCase(reader.getLocalName())) {

						if (tag == 3) {
							wellLocation.setEastingUom(reader.getAttributeValue(null, "uom"));
						} else if (tag == 10) {
							location.setEastingUom(reader.getAttributeValue(null, "uom"));
						}
					}
					if ("northing".equalsIgnoreCase(reader.getLocalName())) {
						if (tag == 3) {
							wellLocation.setNorthingUom(reader.getAttributeValue(null, "uom"));
						} else if (tag == 10) {
							location.setNorthingUom(reader.getAttributeValue(null, "uom"));
						}

					}
					if ("westing".equalsIgnoreCase(reader.getLocalName())) {

						if (tag == 3) {
							wellLocation.setWestingUom(reader.getAttributeValue(null, "uom"));
						} else if (tag == 10) {
							location.setWestingUom(reader.getAttributeValue(null, "uom"));
						}
					}
					if ("southing".equalsIgnoreCase(reader.getLocalName())) {
						if (tag == 3) {
							wellLocation.setSouthingUom(reader.getAttributeValue(null, "uom"));
						} else if (tag == 10) {
							location.setSouthingUom(reader.getAttributeValue(null, "uom"));
						}
					}
					if ("projectedX".equalsIgnoreCase(reader.getLocalName())) {
						if (tag == 3) {
							wellLocation.setProjectedXUom(reader.getAttributeValue(null, "uom"));
						} else if (tag == 10) {
							location.setProjectedXUom(reader.getAttributeValue(null, "uom"));
						}
					}
					if ("projectedY".equalsIgnoreCase(reader.getLocalName())) {
						if (tag == 3) {
							wellLocation.setProjectedYUom(reader.getAttributeValue(null, "uom"));
						} else if (tag == 10) {
							location.setProjectedYUom(reader.getAttributeValue(null, "uom"));
						}
					}
					if ("localX".equalsIgnoreCase(reader.getLocalName())) {
						if (tag == 3) {
							wellLocation.setLocalXUom(reader.getAttributeValue(null, "uom"));
						} else if (tag == 10) {
							location.setLocalXUom(reader.getAttributeValue(null, "uom"));
						}
					}

					if ("localY".equalsIgnoreCase(reader.getLocalName())) {
						if (tag == 3) {
							wellLocation.setLocalYUom(reader.getAttributeValue(null, "uom"));
						} else if (tag == 10) {
							location.setLocalYUom(reader.getAttributeValue(null, "uom"));
						}
					}

					// These CRS references go to the current wellCRS definition, so they assume
					// one is already open.
					if ("mapProjectionCRS".equalsIgnoreCase(reader.getLocalName())) {
						wellcrs.setMpCRSUidRef(reader.getAttributeValue(null, "uidRef"));
					}

					if ("geodeticCRS".equalsIgnoreCase(reader.getLocalName())) {
						wellcrs.setGeodeticCRSRefUid(reader.getAttributeValue(null, "uidRef"));
					}

					// Wellbore and rig references assume the matching wellbore or rig element is
					// open.
					if ("wellboreReference".equalsIgnoreCase(reader.getLocalName())) {
						refWellWellbore.setWellboreReferenceUidref(reader.getAttributeValue(null, "uidRef"));
					}
					if ("rigReference".equalsIgnoreCase(reader.getLocalName())) {
						refWellBoreRig.setRefRigRigUidRef(reader.getAttributeValue(null, "uidRef"));
					}
					if ("wellboreParent".equalsIgnoreCase(reader.getLocalName())) {
						refWellBoreRig.setRefRigWellboreUidRef(reader.getAttributeValue(null, "uidRef"));
					}
					// Projection attributes need an open mapProjection. The numeric values are
					// filled in later by the end-tag cases.
					if ("projectedFrom".equalsIgnoreCase(reader.getLocalName())) {
						projection.setWellcrsUidRef(reader.getAttributeValue(null, "uidRef"));
					}

					if ("stdParallel1".equalsIgnoreCase(reader.getLocalName())) {
						projection.setStdParallel1Uom(reader.getAttributeValue(null, "uom"));
					}

					if ("stdParallel2".equalsIgnoreCase(reader.getLocalName())) {
						projection.setStdParallel2Uom(reader.getAttributeValue(null, "uom"));
					}

					if ("centralMeridian".equalsIgnoreCase(reader.getLocalName())) {
						projection.setCentralMeridianUom(reader.getAttributeValue(null, "uom"));
					}

					if ("originLatitude".equalsIgnoreCase(reader.getLocalName())) {
						projection.setOriginLatitudeUom(reader.getAttributeValue(null, "uom"));
					}
					if ("originLongitude".equalsIgnoreCase(reader.getLocalName())) {
						projection.setOriginLongitudeUom(reader.getAttributeValue(null, "uom"));
					}
					if ("latitude1".equalsIgnoreCase(reader.getLocalName())) {
						projection.setLatitude1Uom(reader.getAttributeValue(null, "uom"));
					}

					if ("longitude1".equalsIgnoreCase(reader.getLocalName())) {
						projection.setLongitude1Uom(reader.getAttributeValue(null, "uom"));
					}
					if ("latitude2".equalsIgnoreCase(reader.getLocalName())) {
						projection.setLatitude2Uom(reader.getAttributeValue(null, "uom"));
					}

					if ("longitude2".equalsIgnoreCase(reader.getLocalName())) {
						projection.setLongitude2Uom(reader.getAttributeValue(null, "uom"));
					}

					if ("latitudeForScale".equalsIgnoreCase(reader.getLocalName())) {
						projection.setLatitudeForScaleUom(reader.getAttributeValue(null, "uom"));
					}

					if ("longitudeForScale".equalsIgnoreCase(reader.getLocalName())) {
						projection.setLongitudeForScaleUom(reader.getAttributeValue(null, "uom"));
					}

					if ("trueScaleLatitude".equalsIgnoreCase(reader.getLocalName())) {
						projection.setTrueScaleLatitudeUom(reader.getAttributeValue(null, "uom"));
					}

					if ("spheroidRadius".equalsIgnoreCase(reader.getLocalName())) {
						projection.setSpheroidRadiusUom(reader.getAttributeValue(null, "uom"));
					}

					if ("perspectiveHeight".equalsIgnoreCase(reader.getLocalName())) {
						projection.setPerspectiveHeightUom(reader.getAttributeValue(null, "uom"));
					}
					if ("falseEasting".equalsIgnoreCase(reader.getLocalName())) {
						projection.setFalseEastingUom(reader.getAttributeValue(null, "uom"));
					}

					if ("falseNorthing".equalsIgnoreCase(reader.getLocalName())) {
						projection.setFalseNorthingUom(reader.getAttributeValue(null, "uom"));
					}
					if ("bearing".equalsIgnoreCase(reader.getLocalName())) {
						projection.setBearingUom(reader.getAttributeValue(null, "uom"));
					}

					// Name, unit and description come from attributes. The end tag adds the text
					// as the value and appends the parameter to the current projection's list.
					if ("parameter".equalsIgnoreCase(reader.getLocalName())) {
						parameter = new Parameter();
						parameter.setName(reader.getAttributeValue(null, "name"));
						parameter.setUom(reader.getAttributeValue(null, "uom"));
						parameter.setDescription(reader.getAttributeValue(null, "description"));

					}
					// Geodetic unit attributes assume an open geographic element.
					if ("xTranslation".equalsIgnoreCase(reader.getLocalName())) {
						geoDeticModel.setXTranslationUom(reader.getAttributeValue(null, "uom"));
					}
					if ("yTranslation".equalsIgnoreCase(reader.getLocalName())) {
						geoDeticModel.setYTranslationUom(reader.getAttributeValue(null, "uom"));
					}
					if ("zTranslation".equalsIgnoreCase(reader.getLocalName())) {
						geoDeticModel.setZTranslationUom(reader.getAttributeValue(null, "uom"));
					}
					if ("xRotation".equalsIgnoreCase(reader.getLocalName())) {
						geoDeticModel.setXRotationUom(reader.getAttributeValue(null, "uom"));
					}
					if ("yRotation".equalsIgnoreCase(reader.getLocalName())) {
						geoDeticModel.setYRotationUom(reader.getAttributeValue(null, "uom"));
					}
					if ("zRotation".equalsIgnoreCase(reader.getLocalName())) {
						geoDeticModel.setZRotationUom(reader.getAttributeValue(null, "uom"));
					}
					if ("ellipsoidSemiMajorAxis".equalsIgnoreCase(reader.getLocalName())) {
						geoDeticModel.setEllipsoidSemiMajorAxisUom(reader.getAttributeValue(null, "uom"));
					}
					// localCRS attributes are written to the current LocalCrs, which the localCRS
					// end tag then attaches to the wellCRS.
					if ("origin".equalsIgnoreCase(reader.getLocalName())) {
						localCrs.setOriginUidRef(reader.getAttributeValue(null, "uidRef"));
					}

					if ("yAxisAzimuth".equalsIgnoreCase(reader.getLocalName())) {

						localCrs.setYAxisAzimuthUom(reader.getAttributeValue(null, "uom"));
						localCrs.setYAxisAzimuthNorthDirection(reader.getAttributeValue(null, "northDirection"));
					}
					if ("magneticDeclination".equalsIgnoreCase(reader.getLocalName())) {
						localCrs.setMagneticDeclinationUom(reader.getAttributeValue(null, "uom"));
					}
					if ("gridConvergence".equalsIgnoreCase(reader.getLocalName())) {
						localCrs.setGridConvergenceUom(reader.getAttributeValue(null, "uom"));
					}
					// wellPublicLandSurveySystemLocation

					if ("wellPublicLandSurveySystemLocation".equalsIgnoreCase(reader.getLocalName())) {
						pls = new PublicLandSurveySystem();
					}
					if ("footageNS".equalsIgnoreCase(reader.getLocalName())) {
						pls.setFootageNSUom(reader.getAttributeValue(null, "uom"));
						pls.setFootageNSRef(reader.getAttributeValue(null, "ref"));
					}
					if ("footageEW".equalsIgnoreCase(reader.getLocalName())) {
						pls.setFootageEWUom(reader.getAttributeValue(null, "uom"));
						pls.setFootageEWRef(reader.getAttributeValue(null, "ref"));
					}
					// For example, inside a referencePoint tag is 4. The extension saves 4,
					// switches to 11 so its name and description end tags reach the extension, and
					// restores 4 when it closes.
					if ("extensionNameValue".equalsIgnoreCase(reader.getLocalName())) {
						extensionParentTag = tag;
						tag = 11;
						extensionNameValue = new ExtensionNameValue();
						extensionNameValue.setUidExtensionNameValue(reader.getAttributeValue(null, "uid"));
					}
					// value and md are checked against tag 11 so that these common names are read
					// as extension attributes only inside an extension.
					if ("value".equalsIgnoreCase(reader.getLocalName()) && tag == 11) {
						extensionNameValue.setValueUom(reader.getAttributeValue(null, "uom"));
					}
					if ("md".equalsIgnoreCase(reader.getLocalName()) && tag == 11) {
						extensionNameValue.setMdUom(reader.getAttributeValue(null, "uom"));
						extensionNameValue.setMdDatum(reader.getAttributeValue(null, "datum"));
					}

					break;

				case XMLEvent.CHARACTERS:

					// Each CHARACTERS event replaces the buffer rather than adding to it. For
					// example, "<name> Alpha 1 </name>" gives "Alpha 1", and whitespace between
					// tags gives "".
					tagContent = reader.getText().trim();
					break;

				case XMLEvent.END_ELEMENT:

					// Names are matched exactly here, while the start branch compares them
					// ignoring case. A start tag written with different case can therefore create
					// an object that is never stored.
					switch (reader.getLocalName()) {

					case "documentName":
						documentInfo.setDocumentName(tagContent);
						break;

					case "documentAlias":
						documentInfo.setDocumentAlias(tagContent);
						break;
					case "documentDate":
						documentInfo.setDocumentDate(tagContent);
						break;
					case "documentClass":
						documentInfo.setDocumentClass(tagContent);
						break;
					// Attaches the file-creation block to the document header, if one exists, and
					// puts the context back to documentInfo.
					case "fileCreationInformation":
						if (documentInfo != null)
							documentInfo.setFileCreationInformation(fileCreationInfo);
						tag = 13;
						break;
					case "fileCreationDate":
						fileCreationInfo.setFileCreationDate(tagContent);
						break;

					case "softwareName":
						fileCreationInfo.setSoftwareName(tagContent);
						break;

					case "fileCreator":
						fileCreationInfo.setFileCreator(tagContent);
						break;

					// The comment goes to the object that owns the current context. Context 0, set
					// by auditTrail, falls through to the current audit event.
					case "comment":
						if (tag == 13) {
							documentInfo.setComment(tagContent);
						} else if (tag == 14) {
							fileCreationInfo.setComment(tagContent);
						} else if (tag == 15) {
							securityInfo.setSiComment(tagContent);

						} else if (tag == 2) {
							welldatum.setComment(tagContent);
						} else {
							docEvent.setComment(tagContent);
						}
						break;

					// Returns to documentInfo context and starts a new extension list, so later
					// extensions do not append to an earlier owner's list.
					case "securityInformation":
						if (documentInfo != null)
							documentInfo.setSecurityInformation(securityInfo);
						tag = 13;
						extensionNameValue_list = new ArrayList<ExtensionNameValue>();
						break;

					case "siClass":
						securityInfo.setSiClass(tagContent);
						break;
					case "siSystem":
						securityInfo.setSiSystem(tagContent);
						break;
					case "siEndDate":
						securityInfo.setSiEndDate(tagContent);
						break;
					// uid as a child element is stored only inside securityInformation. In any
					// other context it is ignored.
					case "uid":
						if (tag == 15) {
							securityInfo.setSecurityinfoUid(tagContent);
						}
						break;
					case "auditTrail":
						if (documentInfo != null)
							documentInfo.setAuditTrail(auditTrail);
						tag = 13;
						break;

					// Hands the finished event to the audit trail, if one exists, and renews the
					// extension list.
					case "event":
						if (auditTrail != null)
							auditTrail.setEvent(docEvent);
						extensionNameValue_list = new ArrayList<ExtensionNameValue>();
						break;

					// Both spellings are accepted for the event date and type elements.
					case "eventdate":
					case "eventDate":
						docEvent.setEventDate(tagContent);
						break;
					case "eventtype":
					case "eventType":
						docEvent.setEventType(tagContent);
						break;
					case "responsibleParty":
						docEvent.setResponsibleParty(tagContent);
						break;

					case "disclaimer":
						documentInfo.setDisclaimer(tagContent);
						break;
					case "owner":
						documentInfo.setOwner(tagContent);
						break;
					// The per-well lists are attached as they stand and recreated when the next
					// well opens. tag is left as it is, since the next well start resets it.
					case "well":
						well.setWellDatumList(welldatum_list);
						well.setRefPointList(refPoint_list);
						well.setWellCrsList(wellcrs_list);
						well.setWellLocationList(wellLocation_list);
						well_list.add(well);

						break;

					// Stores the finished well location and returns to well context.
					case "wellLocation":
						wellLocation_list.add(wellLocation);
						tag = 1;
						break;

					// Puts back the reference point's extension list saved when this location
					// opened. Extensions that follow the location inside the same referencePoint
					// then rejoin that list.
					case "location":
						location_list.add(location);
						extensionNameValue_list = rpExtensionNameValue_list;
						tag = 4;
						break;

					// Attaches the collected locations and stores the reference point in the
					// well's list.
					case "referencePoint":
						referencepoint.setLocationList(location_list);
						refPoint_list.add(referencepoint);
						tag = 1;
						break;

					// refWellBoreRig and refWellWellbore are cleared when a wellDatum starts, so a
					// datum without its own wellbore or rig keeps them null.
					case "wellDatum":
						welldatum.setRefWellBoreRig(refWellBoreRig);
						welldatum.setRefWellWellbore(refWellWellbore);
						welldatum.setKindList(kind_list);
						welldatum_list.add(welldatum);
						tag = 1;
						break;

					// Closing a wellbore or rig attaches it to the datum at once and returns to
					// datum context (tag 2).
					case "wellbore":
						welldatum.setRefWellWellbore(refWellWellbore);
						tag = 2;
						break;

					case "rig":
						welldatum.setRefWellBoreRig(refWellBoreRig);
						tag = 2;
						break;

					// Closing a projection or geodetic model attaches it to the wellCRS and
					// returns to CRS context (tag 5).
					case "mapProjection":
						projection.setParamList(param_list);
						wellcrs.setProjection(projection);
						tag = 5;
						break;

					case "geographic":
						wellcrs.setGeoDeticModel(geoDeticModel);
						tag = 5;
						break;

					case "localCRS":

						wellcrs.setLocalCrs(localCrs);
						tag = 5;
						break;

					// The shared name element is routed by tag, and a dotted label is recorded.
					// For example, <well><name>A</name> sets the well name and adds "well.name".
					case "name":

						if (tag == 1) {
							well.setNameWell(tagContent);
							tagList.add("well.name");
						} else if (tag == 2) {
							welldatum.setWelldatumName(tagContent);
							tagList.add("wellDatum.name");
						} else if (tag == 4) {
							referencepoint.setReferencePointName(tagContent);
							tagList.add("referencePoint.name");
						} else if (tag == 5) {
							wellcrs.setWellcrsName(tagContent);
							tagList.add("wellCrs.name");
						} else if (tag == 11) {
							extensionNameValue.setExtensionName(tagContent);
							tagList.add("extensionNameList.name");
						}

						break;

					// A CRS definition (tag 5) is stored and the context returns to the well. A
					// reference inside a location takes the element's own text, which is "" when
					// the element holds no text.
					case "wellCRS":
						if (tag == 5) {
							wellcrs_list.add(wellcrs);
							tagList.add("wellCrs.wellCRS");
							tag = 1;
						} else if (tag == 3) {
							wellLocation.setWellcrs(tagContent);
							tagList.add("wellLocation.wellCRS");
						} else if (tag == 10) {
							location.setWellcrs(tagContent);
							tagList.add("location.wellCRS");
						}
						break;

					// In context 2 or 4 the text becomes the datum's or the reference point's
					// value. A dotted label marks which one received it.
					case "elevation":
						if (tag == 2) {
							welldatum.setElevation(tagContent);
							tagList.add("wellDatum.elevation");

						} else if (tag == 4) {
							referencepoint.setElevation(tagContent);
							tagList.add("referencePoint.elevation");
						}
						break;

					case "measuredDepth":
						if (tag == 2) {
							welldatum.setMeasuredDepth(tagContent);
							tagList.add("wellDatum.measuredDepth");
						} else if (tag == 4) {
							referencepoint.setMeasuredDepth(tagContent);
							tagList.add("referencePoint.measuredDepth");
						}
						break;

					// description reaches six different owners, chosen by the current tag. In any
					// other context it is dropped.
					case "description":
						if (tag == 3) {
							wellLocation.setDescription(tagContent);
							tagList.add("wellLocation.description");
						} else if (tag == 4) {
							referencepoint.setReferencepointDescription(tagContent);
							tagList.add("referencePoint.description");
						} else if (tag == 5) {
							wellcrs.setWellcrsDescription(tagContent);
							tagList.add("wellCrs.description");
						} else if (tag == 7) {
							projection.setDescription(tagContent);
							tagList.add("projection.description");
						} else if (tag == 10) {
							location.setDescription(tagContent);
							tagList.add("location.description");
						} else if (tag == 11) {
							extensionNameValue.setDescription(tagContent);
							tagList.add("extensionNameList.description");
						}
						break;

					case "wellParent":
						if (tag == 8) {
							refWellWellbore.setRefWellWellboreWellParent(tagContent);
							tagList.add("refWellWellbore.wellParent");
						} else if (tag == 9) {
							refWellBoreRig.setRefRigWellName(tagContent);
							tagList.add("refWellBoreRig.wellParent");
						}
						break;

					// nameCRS and scaleFactor belong to the geodetic model (6) or the projection
					// (7).
					case "nameCRS":
						if (tag == 6) {
							geoDeticModel.setGeoDeticModelNamecrs(tagContent);
							tagList.add("geoDeticModel.nameCRS");
						} else if (tag == 7) {
							projection.setNameCRS(tagContent);
							tagList.add("projection.nameCRS");
						}
						break;

					case "scaleFactor":
						if (tag == 6) {
							geoDeticModel.setScaleFactor(tagContent);
							tagList.add("geoDeticModel.scaleFactor");
						} else if (tag == 7) {
							projection.setScaleFactor(tagContent);
							tagList.add("projection.scaleFactor");
						}
						break;

					// Well attributes are stored as raw trimmed strings, with no conversion. They
					// need an open well, or the parse fails.
					case "nameLegal":
						well.setNameLegal(tagContent);
						break;
					case "numLicense":
						well.setNumLicense(tagContent);
						break;
					case "numGovt":
						well.setNumGovt(tagContent);
						break;

					case "dTimLicense":
						well.setDTimLicense(tagContent);
						break;
					case "field":
						well.setField(tagContent);
						break;
					case "country":
						well.setCountry(tagContent);
						break;
					case "state":
						well.setState(tagContent);
						break;
					case "county":
						well.setCounty(tagContent);
						break;
					case "region":
						well.setRegion(tagContent);
						break;

					case "district":
						well.setDistrict(tagContent);
						break;

					case "block":
						well.setBlock(tagContent);
						break;
					case "timeZone":
						well.setTimeZone(tagContent);
						break;
					case "operator":
						well.setOperator(tagContent);
						break;
					case "operatorDiv":
						well.setOperatorDiv(tagContent);
						break;
					case "pcInterest":
						well.setPcInterest(tagContent);
						break;
					case "numAPI":
						well.setNumApi(tagContent);
						break;
					case "statusWell":
						well.setStatusWell(tagContent);
						break;

					case "purposeWell":
						well.setPurposeWell(tagContent);
						break;

					case "fluidWell":
						well.setFluidWell(tagContent);
						break;

					case "directionWell":
						well.setDirectionWell(tagContent);
						break;

					case "dTimSpud":
						well.setdTimSpud(tagContent);
						break;

					case "dTimPa":
						well.setdTimPa(tagContent);
						break;
					case "wellheadElevation":
						well.setWellheadElevation(tagContent);
						break;

					case "groundElevation":
						well.setGroundElevation(tagContent);
						break;

					case "waterDepth":
						well.setWaterDepth(tagContent);
						break;

					// Datum fields assume a wellDatum is open. Each kind element adds one more
					// entry to that datum's kind list.
					case "code":
						welldatum.setWelldatumCode(tagContent);
						break;

					case "datumName":
						welldatum.setDatumName(tagContent);
						break;

					case "kind":
						kind_list.add(tagContent);
						break;

					case "datumCrs":
						welldatum.setDatumCRS(tagContent);
						break;
					// Attaches the horizontal location object created at its start tag to the
					// current datum.
					case "horizontalLocation":
						welldatum.setHorizontalLocation(horizontalLocation);
						break;
					// The end-tag half of the coordinate handling: the value goes to the same
					// object that received its unit at the start tag.
					case "latitude":
						if (tag == 3) {
							wellLocation.setLatitude(tagContent);
						} else if (tag == 10) {
							location.setLatitude(tagContent);
						}
						break;

					case "longitude":
						if (tag == 3) {
							wellLocation.setLongitude(tagContent);
						} else if (tag == 10) {
							location.setLongitude(tagContent);
						}
						break;

					case "easting":
						if (tag == 3) {
							wellLocation.setEasting(tagContent);
						} else if (tag == 10) {
							location.setEasting(tagContent);
						}

						break;

					case "northing":
						if (tag == 3) {
							wellLocation.setNorthing(tagContent);

						} else if (tag == 10) {
							location.setNorthing(tagContent);
						}
						break;

					case "westing":
						if (tag == 3) {
							wellLocation.setWesting(tagContent);
						} else if (tag == 10) {
							location.setWesting(tagContent);
						}
						break;

					case "southing":
						if (tag == 3) {
							wellLocation.setSouthing(tagContent);
						} else if (tag == 10) {
							location.setSouthing(tagContent);
						}
						break;

					case "projectedX":
						if (tag == 3) {
							wellLocation.setProjectedX(tagContent);
						} else if (tag == 10) {
							location.setProjectedX(tagContent);
						}
						break;

					case "projectedY":
						if (tag == 3) {
							wellLocation.setProjectedY(tagContent);
						} else if (tag == 10) {
							location.setProjectedY(tagContent);
						}
						break;

					case "localX":
						if (tag == 3) {
							wellLocation.setLocalX(tagContent);
						} else if (tag == 10) {
							location.setLocalX(tagContent);
						}
						break;

					case "localY":
						if (tag == 3) {
							wellLocation.setLocalY(tagContent);
						} else if (tag == 10) {
							location.setLocalY(tagContent);
						}
						break;

					case "original":
						if (tag == 3) {
							wellLocation.setOriginal(tagContent);
						} else if (tag == 10) {
							location.setOriginal(tagContent);
						}
						break;

					// type is taken as the reference point's type whatever the current context is.
					case "type":
						referencepoint.setReferencePointType(tagContent);
						break;

					// The text of these reference elements is stored next to the uidRef captured
					// at the start tag.
					case "mapProjectionCRS":
						wellcrs.setMapProjectionCRS(tagContent);
						break;
					case "geodeticCRS":
						wellcrs.setGeodeticCRS(tagContent);
						break;
					case "wellboreReference":
						refWellWellbore.setWellboreReference(tagContent);
						break;
					case "rigReference":
						refWellBoreRig.setRefRigRigName(tagContent);
						break;
					case "wellboreParent":
						refWellBoreRig.setRefRigWellboreName(tagContent);
						break;
					// Projection values need an open mapProjection. They are stored as strings
					// exactly as trimmed.
					case "projectionCode":
						projection.setProjectionCode(tagContent);
						break;
					case "projectedFrom":
						projection.setProjectedFrom(tagContent);
						break;
					case "stdParallel1":
						projection.setStdParallel1(tagContent);
						break;

					case "stdParallel2":
						projection.setStdParallel2(tagContent);
						break;
					case "centralMeridian":
						projection.setCentralMeridian(tagContent);
						break;
					case "originLatitude":
						projection.setOriginLatitude(tagContent);
						break;
					case "originLongitude":
						projection.setOriginLongitude(tagContent);
						break;
					case "latitude1":
						projection.setLatitude1(tagContent);
						break;
					case "longitude1":
						projection.setLongitude1(tagContent);
						break;

					case "latitude2":
						projection.setLatitude2(tagContent);
						break;

					case "longitude2":
						projection.setLongitude2(tagContent);
						break;

					case "latitudeForScale":
						projection.setLatitudeForScale(tagContent);
						break;
					case "longitudeForScale":
						projection.setLongitudeForScale(tagContent);
						break;
					case "trueScaleLatitude":
						projection.setTrueScaleLatitude(tagContent);
						break;
					case "spheroidRadius":
						projection.setSpheroidRadius(tagContent);
						break;
					case "methodVariant":
						projection.setMethodVariant(tagContent);
						break;

					case "perspectiveHeight":
						projection.setPerspectiveHeight(tagContent);
						break;
					case "zone":
						projection.setZone(tagContent);
						break;
					case "NADType":
						projection.setNadType(tagContent);
						break;

					case "falseEasting":
						projection.setFalseEasting(tagContent);
						break;

					case "falseNorthing":
						projection.setFalseNorthing(tagContent);
						break;

					case "bearing":
						projection.setBearing(tagContent);
						break;

					case "hemisphere":
						projection.setHemisphere(tagContent);
						break;

					// The parameter is added only when it closes, after its text value is set.
					case "parameter":
						parameter.setParamValue(tagContent);
						param_list.add(parameter);
						break;

					// Geodetic values need an open geographic element.
					case "geodeticDatumCode":
						geoDeticModel.setGeoDeticDatumCode(tagContent);
						break;

					case "xTranslation":
						geoDeticModel.setXTranslation(tagContent);
						break;
					case "yTranslation":
						geoDeticModel.setYTranslation(tagContent);
						break;
					case "zTranslation":
						geoDeticModel.setZTranslation(tagContent);
						break;

					case "xRotation":
						geoDeticModel.setXRotation(tagContent);
						break;
					case "yRotation":
						geoDeticModel.setYRotation(tagContent);
						break;
					case "zRotation":
						geoDeticModel.setZRotation(tagContent);
						break;

					case "ellipsoidCode":
						geoDeticModel.setEllipsoidCode(tagContent);
						break;
					case "ellipsoidSemiMajorAxis":
						geoDeticModel.setEllipsoidSemiMajorAxis(tagContent);
						break;
					case "ellipsoidInverseFlattening":
						geoDeticModel.setEllipsoidInverseFlattening(tagContent);
						break;
					// Local CRS values do not depend on tag. They always go to the most recently
					// opened localCRS.
					case "usesWellAsOrigin":
						localCrs.setUsesWellAsOrigin(tagContent);

						break;
					case "origin":
						localCrs.setOrigin(tagContent);
						break;
					case "originDescription":
						localCrs.setOriginDescription(tagContent);
						break;
					case "yAxisAzimuth":
						localCrs.setYAxisAzimuth(tagContent);
						break;
					case "yAxisDescription":
						localCrs.setYAxisDescription(tagContent);
						break;
					case "xRotationCounterClockwise":
						localCrs.setXrotationCounterClockwise(tagContent);
						break;
					case "magneticDeclination":
						localCrs.setMagneticDeclination(tagContent);
						break;
					case "gridConvergence":
						localCrs.setGridConvergence(tagContent);
						break;

					// Start of commonData
					case "commonData":
						if (well != null) {
							commonData.setExtensionNameValueList(extensionNameValue_list);
							commonData.setAcquisitionTimeZone(acquisitionTimeZone_list);
							well.setCommonData(commonData);
						}
						break;
					case "dTimCreation":
						commonData.setdTimCreation(tagContent);
						break;
					case "dTimLastChange":
						commonData.setdTimLastChange(tagContent);
						break;
					case "itemState":
						commonData.setItemState(tagContent);
						break;
					case "serviceCategory":
						commonData.setServiceCategory(tagContent);
						break;
					// Each acquisitionTimeZone adds one entry, so repeated elements are all kept
					// in order.
					case "acquisitionTimeZone":
						acquisitionTimeZone_list.add(tagContent);
						break;
					case "defaultDatum":
						commonData.setDefaultDatum(tagContent);
						break;
					case "privateGroupOnly":
						commonData.setPrivateGroupOnly(tagContent);
						break;
					case "comments":
						commonData.setComments(tagContent);
						break;
					case "extensionAny":
						commonData.setExtensionAny(tagContent);
						break;

					case "extensionNameValue":
						// The entry is added before the owner is chosen. If the saved context is
						// not one of the listed owners, for example 1 or 13, it is collected but
						// assigned to nobody.
						extensionNameValue_list.add(extensionNameValue);
						tag = extensionParentTag;
						// Which owner receives the list depends on the tag that was current when the
						// extension opened. Each owner holds the list object itself, not a copy.
						if (tag == 2) {
							welldatum.setWdExtensionNameValueList(extensionNameValue_list);
						} else if (tag == 3) {
							wellLocation.setLocExtensionNameValueList(extensionNameValue_list);
						} else if (tag == 4) {
							referencepoint.setRpExtensionNameValueList(extensionNameValue_list);
						} else if (tag == 5) {
							wellcrs.setWcExtensionNameValueList(extensionNameValue_list);
						} else if (tag == 10) {
							location.setLocExtensionNameValueList(extensionNameValue_list);
						} else if (tag == 12) {
							commonData.setExtensionNameValueList(extensionNameValue_list);
						}

						break;
					// These extension fields are written whatever the current tag is. Only md is
					// limited to extension context, because md can also occur elsewhere.
					case "dataType":
						extensionNameValue.setDataType(tagContent);
						break;
					case "value":
						extensionNameValue.setValue(tagContent);
						break;
					case "md":
						if (tag == 11)
							extensionNameValue.setMd(tagContent);
						break;
					case "dTim":
						extensionNameValue.setDTim(tagContent);
						break;
					case "index":
						extensionNameValue.setIndex(tagContent);
						break;
					case "measureClass":
						extensionNameValue.setMeasureClass(tagContent);
						break;

					// Attaches the survey-system location only when a well exists.
					case "wellPublicLandSurveySystemLocation":
						if (well != null) {
							well.setWellPLSLocation(pls);
						}
						break;

					// Survey-system fields assume an open wellPublicLandSurveySystemLocation.
					case "principalMeridian":
						pls.setPrincipalMeridian(tagContent);
						break;

					case "range":
						pls.setRange(tagContent);
						break;

					case "rangeDir":
						pls.setRangeDir(tagContent);
						break;

					case "township":
						pls.setTownship(tagContent);
						break;

					case "townshipDir":
						pls.setTownshipDir(tagContent);
						break;

					case "section":
						pls.setSection(tagContent);
						break;

					case "quarterSection":
						pls.setQuarterSection(tagContent);
						break;

					case "quarterTownship":
						pls.setQuarterTownship(tagContent);
						break;

					case "footageNS":
						pls.setFootageNS(tagContent);
						break;

					case "footageEW":
						pls.setFootageEW(tagContent);
						break;

					// Closing the root puts the header, tag list and wells into the result and
					// raises the stop flag.
					case "wells":

						if (documentInfo != null)
							wells.setDocInfo(documentInfo);

						wells.setTagList(tagList);
						if (well_list != null)
							wells.setWellList(well_list);

						endOfObject = true;
						break;

					}
					break;

				// Only reached when the root element is not wells. It does the same final
				// assignments so the result is still filled.
				case XMLEvent.END_DOCUMENT:
					if (wells != null) {
						if (documentInfo != null)
							wells.setDocInfo(documentInfo);

						wells.setTagList(tagList);
						if (well_list != null)
							wells.setWellList(well_list);
					}
					break;
				}

				// A break inside the switch only leaves the switch. This one is outside it and
				// ends the while loop.
				if (endOfObject) {
					break;
				}
			}
		} catch (XMLStreamException ex) {
			logger.debug(" XML streaming Exception: " + ex.toString());
			throw new ApplicationException(" XML streaming Exception: " + ex.toString());
		} catch (Exception ee) {
			logger.debug(" Default Exception: " + ee.toString());
			throw new ApplicationException(" Generic Application Exception: " + ee.toString());
		}
		// Returns the caller's Wells instance, so its identity is kept.
		return wells;

	}
}
