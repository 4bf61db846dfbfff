/*
 * Builds bean graphs, mostly from the SampleObjects fixtures, runs each 1.4.1 Java-to-XML
 * converter's writeXML on them and inspects the result through the XmlTestSupport helpers root,
 * child, children, text and uom. Several tests then feed the same string to the matching StAX
 * parser to check a round trip. Most documents hold two objects, so firstOfTwo can confirm the
 * second is a sibling of the first rather than nested in it, as it would be if an element were
 * left open. The private helpers build one-entry extension lists and print extension names for
 * compact comparison.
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
import static org.junit.Assert.assertTrue;

import com.bribevex.core.bo.common.AxisDefinition;
import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.common.DocumentInfo;
import com.bribevex.core.bo.common.ExtensionNameValue;
import com.bribevex.core.bo.common.Location;
import com.bribevex.core.bo.log.Data;
import com.bribevex.core.bo.log.GroupLog;
import com.bribevex.core.bo.log.LogCurveInfo;
import com.bribevex.core.bo.log.LogData;
import com.bribevex.core.bo.log.Logs;
import com.bribevex.core.bo.mudlog.CommonTime;
import com.bribevex.core.bo.mudlog.GeologyInterval;
import com.bribevex.core.bo.mudlog.Lithology;
import com.bribevex.core.bo.mudlog.MudLog;
import com.bribevex.core.bo.mudlog.MudLogParameter;
import com.bribevex.core.bo.mudlog.MudLogs;
import com.bribevex.core.bo.mudlog.Qualifier;
import com.bribevex.core.bo.system.CapServer;
import com.bribevex.core.bo.system.CapServers;
import com.bribevex.core.bo.system.Contact;
import com.bribevex.core.bo.system.Function;
import com.bribevex.core.bo.trajectory.Trajectory;
import com.bribevex.core.bo.trajectory.TrajectoryStation;
import com.bribevex.core.bo.trajectory.Trajectorys;
import com.bribevex.core.bo.well.ReferencePoint;
import com.bribevex.core.bo.well.Well;
import com.bribevex.core.bo.well.WellCrs;
import com.bribevex.core.bo.well.WellDatum;
import com.bribevex.core.bo.well.Wells;
import com.bribevex.core.bo.wellbore.WellBore;
import com.bribevex.core.bo.wellbore.WellBores;
import com.bribevex.databind.version141.unmarshal.LogStaxParser;
import com.bribevex.databind.version141.unmarshal.MudLogStaxParser;
import com.bribevex.databind.version141.unmarshal.TrajectoryStaxParser;
import com.bribevex.databind.version141.unmarshal.WellBoreStaxParser;
import com.bribevex.databind.version141.unmarshal.WellStaxParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.w3c.dom.Element;

/** Covers the plain 1.4.1 Java-to-XML converters (capabilities, well, wellbore, log, mudLog, trajectory) and SubscriptionXmlConverter. */
public class JavaToXmlConvertersTest {

	@Test
	public void capabilitiesToXml() throws Exception {
		// Capabilities are built by hand rather than from a fixture; the function lists two data
		// objects so the test can check that each becomes its own dataObject element, in order.
		Contact contact = new Contact();
		contact.setName("Ops Desk");
		contact.setEmail("ops@example.com");
		Function function = new Function();
		function.setName("WMLS_GetFromStore");
		function.setDataObject(Arrays.asList("well", "wellbore"));
		CapServer server = new CapServer();
		server.setContact(contact);
		server.setName("Store A");
		server.setVendor("Bribevex");
		server.setVersion("2.7.0");
		server.setApiVers("1.4.1");
		server.setSchemaVersion("1.4.1.1");
		server.setFunctionList(Collections.singletonList(function));
		CapServers caps = new CapServers();
		caps.setVersion("1.4.1");
		caps.setCapServer(server);

		// root turns the returned string into its document element, which the checks below walk by
		// element name.
		Element capServers = root(new CapabilitiesJavaToXmlConverter().writeXML(caps));

		assertEquals("capServers", capServers.getNodeName());
		assertEquals("1.4.1", capServers.getAttribute("version"));
		Element capServer = child(capServers, "capServer");
		// apiVers is written as an attribute of capServer, while name, vendor and schemaVersion
		// become child elements.
		assertEquals("1.4.1", capServer.getAttribute("apiVers"));
		assertEquals("Ops Desk", text(child(capServer, "contact"), "name"));
		assertEquals("ops@example.com", text(child(capServer, "contact"), "email"));
		assertEquals("Store A", text(capServer, "name"));
		assertEquals("Bribevex", text(capServer, "vendor"));
		assertEquals("1.4.1.1", text(capServer, "schemaVersion"));
		Element fn = child(capServer, "function");
		// The function name goes into an attribute and each data object into a repeated dataObject
		// child; index 1 checks that the list order is kept.
		assertEquals("WMLS_GetFromStore", fn.getAttribute("name"));
		assertEquals(2, children(fn, "dataObject").size());
		assertEquals("wellbore", children(fn, "dataObject").get(1).getTextContent());
	}

	@Test
	public void wellsToXmlReadsBack() throws Exception {
		// The well() fixture supplies uid w-1, name Well One, field Brent and country Norway,
		// which the assertions below rely on without setting them.
		Well well = well();
		well.setWellheadElevation("30.5");
		well.setWellheadElevationUom("m");
		Location horizontal = new Location();
		horizontal.setLocationUid("loc-1");
		WellDatum datum = new WellDatum();
		datum.setHorizontalLocation(horizontal);
		// A datum extension checks that extensionNameValue is written inside wellDatum rather than
		// at the well level.
		datum.setWdExtensionNameValueList(extensions("datumNote"));
		well.setWellDatumList(Collections.singletonList(datum));
		Well second = well();
		second.setUidWell("w-2");
		second.setNameWell("Well Two");
		Wells wells = wells(well, second);
		// documentInfo belongs to the collection, not to a well, and is checked only after the
		// round trip.
		DocumentInfo docInfo = new DocumentInfo();
		docInfo.setDocumentName("Daily");
		wells.setDocInfo(docInfo);

		String xml = new WellJavaToXmlConverter().writeXML(wells);

		// firstOfTwo checks the second well's uid and name, then returns the first well for the
		// detailed checks.
		Element wellEl = firstOfTwo(root(xml), "well", "w-2", "Well Two");
		assertEquals("w-1", wellEl.getAttribute("uid"));
		assertEquals("Well One", text(wellEl, "name"));
		assertEquals("Brent", text(wellEl, "field"));
		assertEquals("m", uom(wellEl, "wellheadElevation"));
		assertEquals("30.5", text(wellEl, "wellheadElevation"));
		Element datumEl = child(wellEl, "wellDatum");
		// The location uid is written on a wellLocation element inside horizontalLocation, not on
		// horizontalLocation itself.
		assertEquals("loc-1", child(child(datumEl, "horizontalLocation"), "wellLocation").getAttribute("uid"));
		assertEquals("datumNote", text(child(datumEl, "extensionNameValue"), "name"));

		// Reading the written string back with a null mode checks that the output parses and keeps
		// the document name and the fixture's country.
		Wells wellsBack = new WellStaxParser().readWellXmlData(xml, null);
		assertEquals("Daily", wellsBack.getDocInfo().getDocumentName());
		Well back = wellsBack.getWellList().get(0);
		assertEquals("w-1", back.getUidWell());
		assertEquals("Well One", back.getNameWell());
		assertEquals("Norway", back.getCountry());
	}

	/** Job 19, and the regression where md and tvd were not written from getMd/getTvd. */
	@Test
	public void wellboresToXmlWritesMdAndTvdAndReadsBack() throws Exception {
		// wellBoreWithDepths supplies md 1200.5 in m and tvd 1100.25. The tvd uom is set to ft so
		// the two uoms differ and each can be traced to its own element.
		WellBore wellBore = wellBoreWithDepths();
		wellBore.setNameWell("Well One");
		wellBore.setTvdUom("ft");
		CommonData commonData = new CommonData();
		commonData.setDefaultDatum("KB");
		// The datum reference is written as the uidRef attribute of defaultDatum inside
		// commonData.
		commonData.setDatumUidRef("wd-1");
		wellBore.setCommonData(commonData);
		WellBore second = wellBore();
		second.setUidWellBore("wb-2");
		second.setNameWellBore("Sidetrack");
		WellBores wellBores = new WellBores();
		wellBores.setWellBoreList(Arrays.asList(wellBore, second));

		String xml = new WellBoreJavaToXmlConverter().writeXML(wellBores);

		Element bore = firstOfTwo(root(xml), "wellbore", "wb-2", "Sidetrack");
		assertEquals("wd-1", child(child(bore, "commonData"), "defaultDatum").getAttribute("uidRef"));
		assertEquals("wb-1", bore.getAttribute("uid"));
		// uidWell is written from the fixture's parent well uid.
		assertEquals("w-1", bore.getAttribute("uidWell"));
		assertEquals("Main bore", text(bore, "name"));
		assertEquals("1200.5", text(bore, "md"));
		assertEquals("m", uom(bore, "md"));
		assertEquals("1100.25", text(bore, "tvd"));
		assertEquals("ft", uom(bore, "tvd"));

		// The parser must give back the same strings, such as "1200.5", not reformatted numbers.
		WellBore back = new WellBoreStaxParser().readXMLData(xml, null).getWellBoreList().get(0);
		assertEquals("wb-1", back.getUidWellBore());
		assertEquals("1200.5", back.getMd());
		assertEquals("1100.25", back.getTvd());
	}

	@Test
	public void logsToXml() throws Exception {
		// One curve and one two-field data row are enough to check that logCurveInfo keeps its uid
		// attribute and that the row becomes a single data element.
		LogCurveInfo curve = new LogCurveInfo();
		curve.setLogcurveinfoUid("c-1");
		curve.setMnemonic("DEPTH");
		curve.setUnit("m");
		Data row = new Data();
		row.setData(new String[] { "100", "1.5" });
		LogData logData = new LogData();
		logData.setDataList(Collections.singletonList(row));
		// log(...) takes the indexType; with "measured depth" both the startIndex value and its
		// uom must be written.
		GroupLog log = log("measured depth");
		log.setNameLog("Depth log");
		log.setStartIndex("100");
		log.setStartIndexUom("m");
		log.setCurvInfoList(Collections.singletonList(curve));
		log.setLogData(logData);
		GroupLog second = log("measured depth");
		second.setUidLog("l-2");
		second.setNameLog("Second log");

		Element logEl = firstOfTwo(root(new LogJavaToXmlConverter().writeXML(logs(log, second))), "log", "l-2",
				"Second log");

		assertEquals("w-1", logEl.getAttribute("uidWell"));
		assertEquals("wb-1", logEl.getAttribute("uidWellbore"));
		assertEquals("l-1", logEl.getAttribute("uid"));
		assertEquals("Depth log", text(logEl, "name"));
		assertEquals("m", uom(logEl, "startIndex"));
		assertEquals("100", text(logEl, "startIndex"));
		Element curveEl = child(logEl, "logCurveInfo");
		assertEquals("c-1", curveEl.getAttribute("uid"));
		assertEquals("DEPTH", text(curveEl, "mnemonic"));
		// The row's two fields {"100","1.5"} come out as one text joined by a comma.
		assertEquals("100,1.5", text(child(logEl, "logData"), "data"));
	}

	/** The source comments: start/end index elements are written only for indexType "measured depth". */
	@Test
	public void logWithDateTimeIndexWritesOnlyDateTimeBounds() throws Exception {
		// startIndex is set even though the index is date time, so the test shows that it is
		// dropped from the output, not merely left unset.
		GroupLog log = log("date time");
		log.setStartIndex("100");
		log.setStartDateTimeIndex("2024-01-01T00:00:00Z");

		Element logEl = child(root(new LogJavaToXmlConverter().writeXML(logs(log))), "log");

		assertEquals("2024-01-01T00:00:00Z", text(logEl, "startDateTimeIndex"));
		// children gives an empty list when no such child exists, so isEmpty checks absence.
		assertTrue(children(logEl, "startIndex").isEmpty());
	}

	/** Job 21, the regression where the uidWellbore attribute came from getNameWellBore, and each extension kept by its owner. */
	@Test
	public void mudLogsToXmlWritesUidWellboreAndReadsBack() throws Exception {
		// Extensions are spread over a parameter, an interval, three lithologies and a qualifier,
		// each with its own name, so the read-back can show that every extension stays with its
		// owner.
		MudLogParameter parameter = new MudLogParameter();
		parameter.setUidMudLogParameter("p-1");
		parameter.setMlpExtensionNameValueList(extensions("parameterNote"));
		GeologyInterval first = new GeologyInterval();
		first.setUidGeologyInterval("gi-1");
		first.setGiExtensionNameValueList(extensions("intervalNote"));
		GeologyInterval next = new GeologyInterval();
		next.setUidGeologyInterval("gi-2");
		// The parameter's extension also gets an md, which the read-back later expects as "2498".
		parameter.getMlpExtensionNameValueList().get(0).setMd("2498");
		Qualifier qualifier = new Qualifier();
		qualifier.setQualExtensionNameValueList(extensions("qe"));
		Lithology sand = new Lithology();
		sand.setLiExtensionNameValueList(extensions("le"));
		// The qualifier sits inside the first lithology, so its extension is nested two levels
		// below the interval.
		sand.setLithologyQualifierList(Collections.singletonList(qualifier));
		Lithology shale = new Lithology();
		shale.setLiExtensionNameValueList(extensions("le2"));
		first.setLithologyList(Arrays.asList(sand, shale));
		Lithology lime = new Lithology();
		lime.setLiExtensionNameValueList(extensions("le3"));
		next.setLithologyList(Collections.singletonList(lime));
		MudLog mudLog = mudLog();
		mudLog.setMudLogParameterList(Collections.singletonList(parameter));
		mudLog.setGeologyIntervalList(Arrays.asList(first, next));
		MudLog second = mudLog();
		second.setUidMudLog("ml-2");
		second.setName("Mud log B");
		MudLogs mudLogs = mudLogs(mudLog, second);
		mudLogs.setDocVersion("1.4.1.0");

		String xml = new MudLogJavaToXmlConverter().writeXML(mudLogs);

		// The uidWellbore attribute must be wb-1 while the nameWellbore element is Main bore, so
		// the two fixture values cannot be confused.
		Element mudLogEl = firstOfTwo(root(xml), "mudLog", "ml-2", "Mud log B");
		List<Element> intervals = children(mudLogEl, "geologyInterval");
		assertEquals(2, intervals.size());
		assertEquals("wb-1", mudLogEl.getAttribute("uidWellbore"));
		assertEquals("ml-1", mudLogEl.getAttribute("uid"));
		assertEquals("Main bore", text(mudLogEl, "nameWellbore"));
		assertEquals("Mud log A", text(mudLogEl, "name"));
		assertEquals("m", uom(mudLogEl, "startMd"));

		// The first read-back uses a null mode.
		MudLog back = new MudLogStaxParser().readMudLogXmlData(xml, null).getMudLogList().get(0);
		assertEquals("wb-1", back.getUidWellBore());
		assertEquals("Mud log A", back.getName());
		assertEquals("intervalNote", back.getGeologyIntervalList().get(0).getGiExtensionNameValueList().get(0).getExtensionName());

		// commonTime of a parameter and of an interval, each in its commonTime element, read back.
		CommonTime changed = new CommonTime();
		// One CommonTime object is shared by the parameter and the second interval, so both should
		// write the same dTimLastChange.
		changed.setdTimLastChange("2024-02-01T00:00:00Z");
		parameter.setMlpCommonTime(changed);
		next.setCommonTime(changed);
		// The converter runs again over a new collection because the beans changed after the first
		// write.
		xml = new MudLogJavaToXmlConverter().writeXML(mudLogs(mudLog, second));
		mudLogEl = firstOfTwo(root(xml), "mudLog", "ml-2", "Mud log B");
		assertEquals("2024-02-01T00:00:00Z", text(child(children(mudLogEl, "geologyInterval").get(1), "commonTime"), "dTimLastChange"));
		// This read passes "getFromStore" as the mode, and the commonTime, extension name and
		// extension md must all survive.
		back = new MudLogStaxParser().readMudLogXmlData(xml, "getFromStore").getMudLogList().get(0);
		MudLogParameter parameterBack = back.getMudLogParameterList().get(0);
		assertEquals("2024-02-01T00:00:00Z", parameterBack.getMlpCommonTime().getdTimLastChange());
		assertEquals("parameterNote", parameterBack.getMlpExtensionNameValueList().get(0).getExtensionName());
		assertEquals("2498", parameterBack.getMlpExtensionNameValueList().get(0).getMd());
		assertEquals("2024-02-01T00:00:00Z", back.getGeologyIntervalList().get(1).getCommonTime().getdTimLastChange());
		List<GeologyInterval> intervalsBack = back.getGeologyIntervalList();
		Lithology sandBack = intervalsBack.get(0).getLithologyList().get(0);
		// Expected order: first lithology, its qualifier, second lithology, the first interval's
		// own list, the second interval's list printed as [] because it had none, then the third
		// lithology; an extension on the wrong owner would move a name between brackets.
		assertEquals("[le] [qe] [le2] [intervalNote] [] [le3]", names(sandBack.getLiExtensionNameValueList()) + " "
				+ names(sandBack.getLithologyQualifierList().get(0).getQualExtensionNameValueList()) + " "
				+ names(intervalsBack.get(0).getLithologyList().get(1).getLiExtensionNameValueList()) + " "
				+ names(intervalsBack.get(0).getGiExtensionNameValueList()) + " "
				+ names(intervalsBack.get(1).getGiExtensionNameValueList()) + " "
				+ names(intervalsBack.get(1).getLithologyList().get(0).getLiExtensionNameValueList()));
		// Writing the read-back mudLog again must give exactly six extensionNameValue start tags
		// (le, qe, le2, intervalNote, le3, parameterNote); split gives one more piece than there
		// are matches, hence the minus one.
		xml = new MudLogJavaToXmlConverter().writeXML(mudLogs(back, second));
		assertEquals(6, xml.split("<extensionNameValue>").length - 1);
	}

	/** Job 22, and the regression where dispNsVertSectOrig/dispEwVertSectOrig took their uom from the wrong getters. */
	@Test
	public void trajectorysToXmlWritesEachUomAndReadsBack() throws Exception {
		// The station carries a tool error model and an extension, both checked inside the first
		// trajectory's trajectoryStation.
		TrajectoryStation station = new TrajectoryStation();
		station.setUidTrajectoryStation("ts-1");
		station.setIscwsaToolErrorModel("MWD rev4");
		station.setTsExtensionNameValueList(extensions("stationNote"));
		// The trajectory() fixture supplies magDeclUsed in dega, dispNsVertSectOrig 3.4 in m and
		// dispEwVertSectOrig in ft; the different uoms on the two displacements show that each
		// takes its own.
		Trajectory trajectory = trajectory();
		trajectory.setTrajectoryStationList(Collections.singletonList(station));
		Trajectory second = trajectory();
		second.setUidTrajectory("t-2");
		second.setNameTrajectory("Survey 2");
		Trajectorys trajectorys = trajectorys(trajectory, second);
		trajectorys.setDocVersion("1.4.1.0");

		String xml = new TrajectoryJavaToXmlConverter().writeXML(trajectorys);

		Element trajEl = firstOfTwo(root(xml), "trajectory", "t-2", "Survey 2");
		assertEquals("MWD rev4", text(child(trajEl, "trajectoryStation"), "iscwsaToolErrorModel"));
		assertEquals("stationNote", text(child(child(trajEl, "trajectoryStation"), "extensionNameValue"), "name"));
		assertEquals("t-1", trajEl.getAttribute("uid"));
		assertEquals("Survey 1", text(trajEl, "name"));
		assertEquals("dega", uom(trajEl, "magDeclUsed"));
		assertEquals("m", uom(trajEl, "dispNsVertSectOrig"));
		assertEquals("ft", uom(trajEl, "dispEwVertSectOrig"));
		assertEquals("3.4", text(trajEl, "dispNsVertSectOrig"));

		// Reading back with a null mode checks that each uom comes back on its own getter.
		Trajectory back = new TrajectoryStaxParser().readTrajectoryXmlData(xml, null)
				.getTrajectoryList().get(0);
		assertEquals("Survey 1", back.getNameTrajectory());
		assertEquals("m", back.getDispNsVertSectOrigUom());
		assertEquals("ft", back.getDispEwVertSectOrigUom());
	}

	@Test
	public void wellboreSubscriptionToXml() throws Exception {
		// commonData supplies itemState and dTimLastChange, and mdCurrent takes its uom from the
		// setWellBoreMdcurrentUom value.
		CommonData commonData = new CommonData();
		commonData.setItemState("actual");
		commonData.setdTimLastChange("2024-03-01T00:00:00Z");
		WellBore wellBore = wellBore();
		wellBore.setMdCurrent("1500");
		wellBore.setWellBoreMdcurrentUom("m");
		wellBore.setCommonData(commonData);

		// SubscriptionXmlConverter writes the wellbores under a subscriptions root; with a single
		// wellbore, child is enough to reach it.
		Element subscriptions = root(new SubscriptionXmlConverter().writeXML(wellBores(wellBore)));

		assertEquals("subscriptions", subscriptions.getNodeName());
		Element bore = child(subscriptions, "wellbore");
		assertEquals("wb-1", bore.getAttribute("uid"));
		assertEquals("w-1", bore.getAttribute("uidWell"));
		assertEquals("Main bore", text(bore, "name"));
		assertEquals("1500", text(bore, "mdCurrent"));
		assertEquals("m", uom(bore, "mdCurrent"));
		assertEquals("actual", text(child(bore, "commonData"), "itemState"));
		assertEquals("2024-03-01T00:00:00Z", text(child(bore, "commonData"), "dTimLastChange"));
	}

	/** A referencePoint, wellCRS, logCurveInfo, axisDefinition, parameter or geologyInterval without uid keeps its element. */
	@Test
	public void objectsWithoutUidsAreWrittenWellFormed() throws Exception {
		// Each object here gets a name, type or order but no uid; their text can be found below
		// only if the element is still written and closed.
		ReferencePoint point = new ReferencePoint();
		point.setReferencePointName("Rotary table");
		WellCrs crs = new WellCrs();
		crs.setWellcrsName("ED50");
		Well well = well();
		well.setRefPointList(Collections.singletonList(point));
		well.setWellCrsList(Collections.singletonList(crs));
		Well second = well();
		second.setUidWell("w-2");
		second.setNameWell("Well Two");
		Element wellEl = firstOfTwo(root(new WellJavaToXmlConverter().writeXML(wells(well, second))), "well", "w-2",
				"Well Two");
		assertEquals(Arrays.asList("Rotary table", "ED50"),
				Arrays.asList(text(child(wellEl, "referencePoint"), "name"), text(child(wellEl, "wellCRS"), "name")));

		AxisDefinition axis = new AxisDefinition();
		// The axis has only an order, so its axisDefinition element must be written from that
		// field alone.
		axis.setOrder("1");
		LogCurveInfo curve = new LogCurveInfo();
		curve.setMnemonic("GR");
		curve.setLciExtensionNameValueList(extensions("curveNote"));
		curve.setAxisDefinitionList(Collections.singletonList(axis));
		GroupLog log = log("measured depth");
		log.setCurvInfoList(Collections.singletonList(curve));
		GroupLog secondLog = log("measured depth");
		secondLog.setUidLog("l-2");
		secondLog.setNameLog("Second log");
		Element curveEl = child(firstOfTwo(root(new LogJavaToXmlConverter().writeXML(logs(log, secondLog))), "log",
				"l-2", "Second log"), "logCurveInfo");
		assertEquals(Arrays.asList("GR", "curveNote", "1"), Arrays.asList(text(curveEl, "mnemonic"),
				text(child(curveEl, "extensionNameValue"), "name"), text(child(curveEl, "axisDefinition"), "order")));

		MudLogParameter parameter = new MudLogParameter();
		parameter.setType("gas peak");
		GeologyInterval interval = new GeologyInterval();
		interval.setTypeLithology("cuttings");
		MudLog mudLog = mudLog();
		mudLog.setMudLogParameterList(Collections.singletonList(parameter));
		mudLog.setGeologyIntervalList(Collections.singletonList(interval));
		CommonData commonData = new CommonData();
		commonData.setItemState("actual");
		MudLog secondMudLog = mudLog();
		secondMudLog.setUidMudLog("ml-2");
		secondMudLog.setName("Mud log B");
		secondMudLog.setCommonData(commonData);
		// The second mudLog has commonData, so the check on index 1 also shows that the first
		// mudLog's uid-less elements did not swallow the next sibling.
		Element mudLogsEl = root(new MudLogJavaToXmlConverter().writeXML(mudLogs(mudLog, secondMudLog)));
		Element mudLogEl = firstOfTwo(mudLogsEl, "mudLog", "ml-2", "Mud log B");
		Element intervalEl = child(mudLogEl, "geologyInterval");
		// getAttribute returns "" for a missing attribute as well as an empty one, so the middle
		// value is "" either way.
		assertEquals(Arrays.asList("gas peak", "", "cuttings"), Arrays.asList(text(child(mudLogEl, "parameter"), "type"),
				intervalEl.getAttribute("uid"), text(intervalEl, "typeLithology")));
		assertEquals("actual", text(child(children(mudLogsEl, "mudLog").get(1), "commonData"), "itemState"));
	}

	/** A document without its object list still closes its root, and each root declares the WITSML namespace. */
	@Test
	public void documentsWithoutListsAreWellFormedAndDeclareTheNamespace() throws Exception {
		// The mudLogs collection has documentInfo but no mudLog list, and the Logs and Trajectorys
		// are bare new objects, so each converter writes a document with no object list.
		MudLogs mudLogs = new MudLogs();
		DocumentInfo docInfo = new DocumentInfo();
		docInfo.setDocumentName("Daily");
		mudLogs.setDocInfo(docInfo);

		Element logsEl = root(new LogJavaToXmlConverter().writeXML(new Logs()));
		Element mudLogsEl = root(new MudLogJavaToXmlConverter().writeXML(mudLogs));
		Element trajectorysEl = root(new TrajectoryJavaToXmlConverter().writeXML(new Trajectorys()));

		assertEquals(Arrays.asList("logs", "mudLogs", "trajectorys", "Daily"), Arrays.asList(logsEl.getNodeName(),
				mudLogsEl.getNodeName(), trajectorysEl.getNodeName(),
				text(child(mudLogsEl, "documentInfo"), "documentName")));
		String ns = "http://www.witsml.org/schemas/131";
		// Each converter gets a one-object document built from the fixtures, and every root's
		// xmlns attribute must equal the same namespace string.
		assertEquals(Arrays.asList(ns, ns, ns, ns), Arrays.asList(
				root(new WellJavaToXmlConverter().writeXML(wells(well()))).getAttribute("xmlns"),
				root(new LogJavaToXmlConverter().writeXML(logs(log("measured depth")))).getAttribute("xmlns"),
				root(new MudLogJavaToXmlConverter().writeXML(mudLogs(mudLog()))).getAttribute("xmlns"),
				root(new TrajectoryJavaToXmlConverter().writeXML(trajectorys(trajectory()))).getAttribute("xmlns")));
	}

	/** The data rows are joined with the log's dataDelimiter, and the parser splits them on it again. */
	@Test
	public void logDataIsJoinedWithTheLogsDelimiter() throws Exception {
		Data row = new Data();
		row.setData(new String[] { "100", "1.5" });
		LogData logData = new LogData();
		logData.setDataList(Collections.singletonList(row));
		GroupLog log = log("measured depth");
		// The pipe is set on the log, not on the data row.
		log.setDataDelimiter("|");
		log.setLogData(logData);

		String xml = new LogJavaToXmlConverter().writeXML(logs(log));

		assertEquals("100|1.5", text(child(child(root(xml), "log"), "logData"), "data"));
		// The read-back array must hold the two original fields, so the parser must split on the
		// same delimiter.
		assertEquals(Arrays.asList("100", "1.5"), Arrays.asList(new LogStaxParser().readXMLData(xml, null).getLogList()
				.get(0).getLogData().getDataList().get(0).getData()));
	}

	/** Asserts that root holds exactly two direct name children, the second with the given uid and name; returns the first. */
	private static Element firstOfTwo(Element root, String name, String secondUid, String secondName) {
		List<Element> found = children(root, name);
		// Exactly two direct children shows that the second object was written as a sibling, not
		// inside the first.
		assertEquals(2, found.size());
		assertEquals(secondUid, found.get(1).getAttribute("uid"));
		assertEquals(secondName, text(found.get(1), "name"));
		return found.get(0);
	}

	/** The names of an extension list, [] for none. */
	private static String names(List<ExtensionNameValue> extensions) {
		List<String> names = new ArrayList<String>();
		// A null list is handled like an empty one, so an owner with no extensions prints [].
		for (ExtensionNameValue extension : extensions == null ? new ArrayList<ExtensionNameValue>() : extensions)
			names.add(extension.getExtensionName());
		return names.toString();
	}

	/** A one-entry extension list with the given name, the list type the beans' extension setters take. */
	private static ArrayList<ExtensionNameValue> extensions(String name) {
		ExtensionNameValue extension = new ExtensionNameValue();
		extension.setExtensionName(name);
		// Copying into a new ArrayList gives the mutable concrete type that the extension setters
		// take.
		return new ArrayList<ExtensionNameValue>(Arrays.asList(extension));
	}
}
