/*
 * Checks the 1.4.1 requested-XML converters, which write an object collection for a query. Each
 * test puts a tag list on the collection, either by hand or by parsing a query template in
 * "getFromStore" mode. It then asserts that requested elements appear with their values, uoms and
 * uid attributes, and that unrequested ones are missing. Documents usually hold two fixture
 * objects, so the second object's presence shows that the first was closed. Other cases cover an
 * empty tag list, requested values that are null, and a log whose data list is null.
 */
package com.bribevex.databind.version141.marshal;

import static com.bribevex.databind.version141.marshal.SampleObjects.log;
import static com.bribevex.databind.version141.marshal.SampleObjects.logs;
import static com.bribevex.databind.version141.marshal.SampleObjects.mudLog;
import static com.bribevex.databind.version141.marshal.SampleObjects.mudLogs;
import static com.bribevex.databind.version141.marshal.SampleObjects.trajectory;
import static com.bribevex.databind.version141.marshal.SampleObjects.trajectorys;
import static com.bribevex.databind.version141.marshal.SampleObjects.well;
import static com.bribevex.databind.version141.marshal.SampleObjects.wellBore;
import static com.bribevex.databind.version141.marshal.SampleObjects.wellBoreWithDepths;
import static com.bribevex.databind.version141.marshal.SampleObjects.wellBores;
import static com.bribevex.databind.version141.marshal.SampleObjects.wells;
import static com.bribevex.databind.version141.marshal.XmlTestSupport.child;
import static com.bribevex.databind.version141.marshal.XmlTestSupport.children;
import static com.bribevex.databind.version141.marshal.XmlTestSupport.root;
import static com.bribevex.databind.version141.marshal.XmlTestSupport.text;
import static com.bribevex.databind.version141.marshal.XmlTestSupport.uom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.bribevex.common.exception.ApplicationException;
import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.common.DocumentInfo;
import com.bribevex.core.bo.common.Location;
import com.bribevex.core.bo.log.GroupLog;
import com.bribevex.core.bo.log.LogCurveInfo;
import com.bribevex.core.bo.log.LogData;
import com.bribevex.core.bo.log.Logs;
import com.bribevex.core.bo.mudlog.GeologyInterval;
import com.bribevex.core.bo.mudlog.MudLog;
import com.bribevex.core.bo.mudlog.MudLogs;
import com.bribevex.core.bo.trajectory.Trajectory;
import com.bribevex.core.bo.trajectory.TrajectoryStation;
import com.bribevex.core.bo.trajectory.Trajectorys;
import com.bribevex.core.bo.well.LocalCrs;
import com.bribevex.core.bo.well.PublicLandSurveySystem;
import com.bribevex.core.bo.well.Well;
import com.bribevex.core.bo.well.WellCrs;
import com.bribevex.core.bo.well.WellDatum;
import com.bribevex.core.bo.well.Wells;
import com.bribevex.core.bo.wellbore.WellBore;
import com.bribevex.core.bo.wellbore.WellBores;
import com.bribevex.databind.version141.unmarshal.MudLogStaxParser;
import com.bribevex.databind.version141.unmarshal.WellStaxParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.w3c.dom.Element;

/** Covers the 1.4.1 *RequestedXmlConverter classes: only the elements named in the tag list are written. */
public class RequestedXmlConvertersTest {

	/** Two wells, the second without a land survey location; the tag list comes from a query read by the parser. */
	@Test
	public void wellsRequestedElementsOnly() throws Exception {
		// The datum has two kinds, so the writer must repeat the kind element; horizontalLocation
		// carries a uid that comes out through wellLocation.
		Location horizontal = new Location();
		horizontal.setLocationUid("hl-1");
		WellDatum datum = new WellDatum();
		datum.setWelldatumUid("KB");
		datum.setKindList(Arrays.asList("derrick floor", "rotary table"));
		datum.setHorizontalLocation(horizontal);
		LocalCrs localCrs = new LocalCrs();
		localCrs.setOrigin("well head");
		localCrs.setOriginUidRef("wp-1");
		// Both CRS entries share one LocalCrs; the first is checked for the origin's uidRef and
		// the second for the origin's text.
		WellCrs firstCrs = new WellCrs();
		firstCrs.setLocalCrs(localCrs);
		WellCrs secondCrs = new WellCrs();
		secondCrs.setLocalCrs(localCrs);
		PublicLandSurveySystem pls = new PublicLandSurveySystem();
		pls.setRange("12W");
		CommonData commonData = new CommonData();
		commonData.setdTimLastChange("2024-05-01T10:00:00Z");
		commonData.setDefaultDatum("Kelly bushing");
		commonData.setDatumUidRef("KB");
		Well well = well();
		well.setWellDatumList(Collections.singletonList(datum));
		well.setWellCrsList(Arrays.asList(firstCrs, secondCrs));
		well.setWellPLSLocation(pls);
		well.setCommonData(commonData);
		Well second = well();
		second.setUidWell("w-2");
		// The fixture's country (Norway) is set but not requested, so it must be left out.
		Wells wells = wells(well, second);
		DocumentInfo docInfo = new DocumentInfo();
		docInfo.setDocumentName("Daily");
		wells.setDocInfo(docInfo);
		// The query template is parsed rather than listed by hand, so the tag list has the form
		// the parser records for such a request; the attribute values in it are empty.
		wells.setTagList(new WellStaxParser().readWellXmlData("<wells><documentInfo><documentName/></documentInfo>"
				+ "<well uid=\"\"><name/><field/>"
				+ "<wellDatum uid=\"\"><kind/><horizontalLocation/></wellDatum><wellLocation uid=\"\"/>"
				+ "<wellCRS uid=\"\"><localCRS><origin uidRef=\"\"/></localCRS></wellCRS>"
				+ "<commonData><dTimLastChange/><defaultDatum uidRef=\"\"/></commonData>"
				+ "<wellPublicLandSurveySystemLocation><range/></wellPublicLandSurveySystemLocation>"
				+ "</well></wells>", "getFromStore").getTagList());

		Element wellsEl = root(new WellRequestedXmlConverter().writeWellXmlForGet(wells));
		Element wellEl = children(wellsEl, "well").get(0);

		assertEquals("Daily", text(child(wellsEl, "documentInfo"), "documentName"));
		assertEquals("w-1", wellEl.getAttribute("uid"));
		assertEquals("Well One", text(wellEl, "name"));
		assertEquals("Brent", text(wellEl, "field"));
		assertTrue(children(wellEl, "country").isEmpty());
		List<Element> kinds = children(child(wellEl, "wellDatum"), "kind");
		assertEquals(2, kinds.size());
		assertEquals("rotary table", kinds.get(1).getTextContent());
		// horizontalLocation and its wellLocation are closed, so the second well is not nested in the first.
		assertEquals(2, children(wellsEl, "well").size());
		List<Element> crsEls = children(wellEl, "wellCRS");
		assertEquals("wp-1", child(child(crsEls.get(0), "localCRS"), "origin").getAttribute("uidRef"));
		assertEquals("well head", text(child(crsEls.get(1), "localCRS"), "origin"));
		assertEquals("2024-05-01T10:00:00Z", text(child(wellEl, "commonData"), "dTimLastChange"));
		assertEquals("KB", child(child(wellEl, "commonData"), "defaultDatum").getAttribute("uidRef"));
		assertEquals("12W", text(child(wellEl, "wellPublicLandSurveySystemLocation"), "range"));
		// The second well has no land survey location, so no wrapper is written for it even though
		// range is requested.
		assertTrue(children(children(wellsEl, "well").get(1), "wellPublicLandSurveySystemLocation").isEmpty());
	}

	/** Job 25, the md/tvd regression, and the rule that a requested tag with a null value is left out. */
	@Test
	public void wellboresRequestedElementsOnly() throws Exception {
		// number is given a value but will not be requested, while shape will be requested
		// although the fixture gives it no value.
		WellBore wellBore = wellBoreWithDepths();
		wellBore.setNumberWellBore("7");
		WellBores wellBores = wellBores(wellBore);
		wellBores.setTagList(Arrays.asList("name", "md", "tvd", "shape"));

		Element bore = child(root(new WellBoreRequestedXmlConverter().writeWellBoreXmlForGet(wellBores)),
				"wellbore");

		assertEquals("wb-1", bore.getAttribute("uid"));
		assertEquals("Main bore", text(bore, "name"));
		assertEquals("1200.5", text(bore, "md"));
		assertEquals("m", uom(bore, "md"));
		assertEquals("1100.25", text(bore, "tvd"));
		// number has a value but is not in the tag list.
		assertTrue(children(bore, "number").isEmpty());
		// shape is in the tag list, but with no value nothing is written for it.
		assertTrue(children(bore, "shape").isEmpty());
	}

	/** The source comments: with an empty tag list only the bare root is written. */
	@Test
	public void emptyTagListGivesBareRoot() throws Exception {
		WellBores wellBores = wellBores(wellBore());
		// The tag list is set to an empty list, not null.
		wellBores.setTagList(new ArrayList<String>());

		Element wellboresEl = root(new WellBoreRequestedXmlConverter().writeWellBoreXmlForGet(wellBores));

		assertEquals("wellbores", wellboresEl.getNodeName());
		assertTrue(children(wellboresEl, "wellbore").isEmpty());
	}

	/** A depth log and a time log; each curve child follows its own tag, classWitsml is not requested. */
	@Test
	public void logsRequestedElementsOnly() throws Exception {
		// The depth curve sets classWitsml, which is not requested, next to three requested
		// fields.
		LogCurveInfo depthCurve = new LogCurveInfo();
		depthCurve.setClassWitsml("gamma ray");
		depthCurve.setUnit("gAPI");
		depthCurve.setMinIndex("100");
		depthCurve.setCurveDescription("Gamma");
		GroupLog log = log("measured depth");
		log.setNameLog("Depth log");
		log.setServiceCompany("Acme Logging");
		log.setStartIndex("100");
		log.setStartIndexUom("m");
		log.setEndIndex("200");
		log.setEndIndexUom("m");
		log.setCurvInfoList(Collections.singletonList(depthCurve));
		LogCurveInfo timeCurve = new LogCurveInfo();
		timeCurve.setColumnIndex("2");
		timeCurve.setMinDateTimeIndex("2024-05-01T10:00:00Z");
		timeCurve.setMaxDateTimeIndex("2024-05-01T11:00:00Z");
		// The second log uses a date time index, and its curve sets columnIndex, which is not
		// requested, plus the two date-time bounds, which are.
		GroupLog timeLog = log("date time");
		timeLog.setUidLog("l-2");
		timeLog.setCurvInfoList(Collections.singletonList(timeCurve));
		Logs logs = logs(log, timeLog);
		// Log-level and curve-level names share one flat list; curve children such as unit are
		// looked for inside logCurveInfo.
		logs.setTagList(Arrays.asList("log", "name", "indexType", "startIndex", "endIndex", "logCurveInfo", "unit",
				"minIndex", "curveDescription", "minDateTimeIndex", "maxDateTimeIndex"));

		List<Element> logEls = children(root(new LogRequestedXmlConverter().writeLogXmlForGet(logs)), "log");
		Element logEl = logEls.get(0);

		assertEquals("wb-1", logEl.getAttribute("uidWellbore"));
		assertEquals("l-1", logEl.getAttribute("uid"));
		assertEquals("Depth log", text(logEl, "name"));
		assertEquals("measured depth", text(logEl, "indexType"));
		assertEquals("200", text(logEl, "endIndex"));
		assertEquals("m", uom(logEl, "endIndex"));
		// serviceCompany has a value but is not requested.
		assertTrue(children(logEl, "serviceCompany").isEmpty());
		assertEquals("m", uom(logEl, "startIndex"));
		Element depthCurveEl = child(logEl, "logCurveInfo");
		assertEquals("gAPI", text(depthCurveEl, "unit"));
		assertEquals("100", text(depthCurveEl, "minIndex"));
		assertEquals("Gamma", text(depthCurveEl, "curveDescription"));
		assertTrue(children(depthCurveEl, "classWitsml").isEmpty());
		Element timeCurveEl = child(logEls.get(1), "logCurveInfo");
		assertEquals("2024-05-01T10:00:00Z", text(timeCurveEl, "minDateTimeIndex"));
		assertEquals("2024-05-01T11:00:00Z", text(timeCurveEl, "maxDateTimeIndex"));

		// A LogData whose data list is null, under a requested logData tag, must make the writer
		// throw ApplicationException.
		LogData noDataList = new LogData();
		noDataList.setDataList(null);
		timeLog.setLogData(noDataList);
		// The tag list is replaced on the same collection, so both logs are written again with
		// only log and logData requested.
		logs.setTagList(Arrays.asList("log", "logData"));
		assertThrows(ApplicationException.class, () -> new LogRequestedXmlConverter().writeLogXmlForGet(logs));
	}

	/** Two mudLogs; the tag list comes from a query read by the parser, which records a mudLog's dTim as "mudLog.dTim". */
	@Test
	public void mudLogsRequestedElementsOnly() throws Exception {
		// mudLogCompany is set but is not in the query template, while dTim is both set and
		// requested.
		MudLog mudLog = mudLog();
		mudLog.setMudLogCompany("Acme Mud");
		mudLog.setDTim("2024-05-01T10:00:00Z");
		MudLog second = mudLog();
		second.setUidMudLog("ml-2");
		MudLogs mudLogs = mudLogs(mudLog, second);
		mudLogs.setTagList(new MudLogStaxParser().readMudLogXmlData("<mudLogs><mudLog uidWell=\"\" uidWellbore=\"\" uid=\"\">"
				+ "<name/><startMd uom=\"\"/><dTim/></mudLog></mudLogs>", "getFromStore").getTagList());

		Element mudLogEl = children(
				root(new MudLogRequestedXmlConverter().writeMudLogXmlForGet(mudLogs)), "mudLog").get(0);

		assertEquals("wb-1", mudLogEl.getAttribute("uidWellbore"));
		assertEquals("ml-1", mudLogEl.getAttribute("uid"));
		assertEquals("Mud log A", text(mudLogEl, "name"));
		// startMd 10 and its uom m come from the mudLog() fixture.
		assertEquals("10", text(mudLogEl, "startMd"));
		assertEquals("m", uom(mudLogEl, "startMd"));
		assertTrue(children(mudLogEl, "mudLogCompany").isEmpty());
		assertEquals("2024-05-01T10:00:00Z", text(mudLogEl, "dTim"));
	}

	/**
	 * Job 28, the dispNsVertSectOrig uom regression, and the rule that a requested null value is written empty.
	 * Two trajectories; the first has a station with a location and one without.
	 */
	@Test
	public void trajectorysRequestedElementsOnly() throws Exception {
		// Only the first station has a location list and MSACorUsed; the second is bare, so
		// location must be missing from it.
		Location location = new Location();
		location.setLocationUid("loc-1");
		TrajectoryStation located = new TrajectoryStation();
		located.setLocationList(Collections.singletonList(location));
		located.setMSACorUsed("true");
		Trajectory trajectory = trajectory();
		trajectory.setServiceCompany("Acme Survey");
		trajectory.setTrajectoryStationList(Arrays.asList(located, new TrajectoryStation()));
		Trajectory second = trajectory();
		second.setUidTrajectory("t-2");
		Trajectorys trajectorys = trajectorys(trajectory, second);
		// nameWell is requested, and below it comes out as an empty element.
		trajectorys.setTagList(Arrays.asList("trajectory", "name", "nameWell", "magDeclUsed",
				"dispNsVertSectOrig", "dispEwVertSectOrig", "trajectoryStation", "location", "MSACorUsed"));

		Element trajEl = children(
				root(new TrajectoryRequestedXmlConverter().writeTrajectoryXmlForGet(trajectorys)), "trajectory")
				.get(0);

		assertEquals("t-1", trajEl.getAttribute("uid"));
		assertEquals("Survey 1", text(trajEl, "name"));
		assertEquals("dega", uom(trajEl, "magDeclUsed"));
		assertEquals("m", uom(trajEl, "dispNsVertSectOrig"));
		assertEquals("ft", uom(trajEl, "dispEwVertSectOrig"));
		// dispEwVertSectOrig 5.6 and its uom ft come from the trajectory() fixture.
		assertEquals("5.6", text(trajEl, "dispEwVertSectOrig"));
		assertEquals("", text(trajEl, "nameWell"));
		assertTrue(children(trajEl, "serviceCompany").isEmpty());
		List<Element> stations = children(trajEl, "trajectoryStation");
		assertEquals("loc-1", child(stations.get(0), "location").getAttribute("uid"));
		assertTrue(children(stations.get(1), "location").isEmpty());
		assertEquals("true", text(stations.get(0), "MSACorUsed"));
	}

	/** geodeticCRS keeps its uidRef, a sensorOffset has no uom of its own, a geologyInterval without uid gets uid="", roots declare xmlns. */
	@Test
	public void requestedWritersKeepUidRefsAndMissingUids() throws Exception {
		// The tag list names both "wellCRS" and the qualified "wellCrs.geodeticCRS"; the
		// geodeticCRS element then carries its reference uid as uidRef.
		WellCrs crs = new WellCrs();
		crs.setGeodeticCRS("ED50");
		crs.setGeodeticCRSRefUid("gcrs-1");
		Well well = well();
		well.setWellCrsList(Collections.singletonList(crs));
		Wells wells = wells(well);
		wells.setTagList(Arrays.asList("well", "wellCRS", "wellCrs.geodeticCRS"));
		Element wellsEl = root(new WellRequestedXmlConverter().writeWellXmlForGet(wells));
		assertEquals("gcrs-1", child(child(child(wellsEl, "well"), "wellCRS"), "geodeticCRS").getAttribute("uidRef"));

		LogCurveInfo curve = new LogCurveInfo();
		// sensorOffset is written as text with no uom attribute; maxIndex has no uom set, and the
		// contains check matches its exact serialized form.
		curve.setSensorOffset("0.5");
		curve.setMaxIndex("200");
		GroupLog log = log("measured depth");
		log.setCurvInfoList(Collections.singletonList(curve));
		Logs logs = logs(log);
		logs.setTagList(Arrays.asList("log", "logCurveInfo", "sensorOffset", "maxIndex"));
		String xml = new LogRequestedXmlConverter().writeLogXmlForGet(logs);
		Element curveEl = child(child(root(xml), "log"), "logCurveInfo");
		assertEquals(Arrays.asList("0.5", false, true), Arrays.asList(text(curveEl, "sensorOffset"),
				child(curveEl, "sensorOffset").hasAttribute("uom"), xml.contains("<maxIndex>200</maxIndex>")));

		MudLog mudLog = mudLog();
		mudLog.setGeologyIntervalList(Collections.singletonList(new GeologyInterval()));
		MudLogs mudLogs = mudLogs(mudLog);
		mudLogs.setTagList(Arrays.asList("mudLog", "geologyInterval"));
		Element mudLogsEl = root(new MudLogRequestedXmlConverter().writeMudLogXmlForGet(mudLogs));
		assertEquals("", child(child(mudLogsEl, "mudLog"), "geologyInterval").getAttribute("uid"));
		// The roots from the well writer and the mudLog writer must carry the same namespace
		// string.
		String ns = "http://www.witsml.org/schemas/131";
		assertEquals(Arrays.asList(ns, ns), Arrays.asList(wellsEl.getAttribute("xmlns"), mudLogsEl.getAttribute("xmlns")));
	}
}
