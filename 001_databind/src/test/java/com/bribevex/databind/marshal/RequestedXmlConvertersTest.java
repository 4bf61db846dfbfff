package com.bribevex.databind.marshal;

import static com.bribevex.databind.marshal.XmlAssert.assertAbsent;
import static com.bribevex.databind.marshal.XmlAssert.first;
import static com.bribevex.databind.marshal.XmlAssert.parse;
import static com.bribevex.databind.marshal.XmlAssert.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.w3c.dom.Element;

import com.bribevex.common.exception.WITSMLExceptions;
import com.bribevex.core.bo.log.Data;
import com.bribevex.core.bo.log.GroupLog;
import com.bribevex.core.bo.log.LogCurveInfo;
import com.bribevex.core.bo.log.LogData;
import com.bribevex.core.bo.log.Logs;
import com.bribevex.core.bo.mudlog.MudLog;
import com.bribevex.core.bo.mudlog.MudLogs;
import com.bribevex.core.bo.trajectory.Trajectory;
import com.bribevex.core.bo.trajectory.TrajectoryStation;
import com.bribevex.core.bo.trajectory.Trajectorys;
import com.bribevex.core.bo.well.Well;
import com.bribevex.core.bo.well.Wells;
import com.bribevex.core.bo.wellbore.WellBores;

/** Covers the 1.3.1 Requested converters: only elements named in the tag list are written. */
public class RequestedXmlConvertersTest {

	@Test
	public void wellHoldsOnlyRequestedElements() {
		Wells wells = sampleWells();
		wells.setTagList(Arrays.asList("well", "well.name", "field"));

		Element root = parse(new WellRequestedXmlConverter().writeWellXmlForGet(wells), "wells");

		assertEquals("w-1", first(root, "well").getAttribute("uid"));
		assertEquals("Alpha 1", text(root, "name"));
		assertEquals("North", text(root, "field"));
		assertAbsent(root, "country");
	}

	/** Also the tvdCurrent regression for the Requested converter. */
	@Test
	public void wellboreHoldsOnlyRequestedElementsIncludingTvdCurrent() {
		WellBores wellBores = JavaToXmlConvertersTest.sampleWellBores();
		wellBores.getWellBoreList().get(0).setNumGovt("NG-7");
		wellBores.setTagList(Arrays.asList("name", "tvdCurrent"));

		Element root = parse(new WellBoreRequestedXmlConverter().writeWellBoreXmlForGet(wellBores),
				"wellbores");

		assertEquals("wb-1", first(root, "wellbore").getAttribute("uid"));
		assertEquals("Alpha 1 ST", text(root, "name"));
		Element tvd = first(root, "tvdCurrent");
		assertEquals("1100.5", tvd.getTextContent().trim());
		assertEquals("m", tvd.getAttribute("uom"));
		assertAbsent(root, "numGovt");
		assertAbsent(root, "mdCurrent");
	}

	@Test
	public void logHoldsOnlyRequestedElements() {
		LogCurveInfo curve = new LogCurveInfo();
		curve.setLogcurveinfoUid("c-1");
		curve.setMnemonic("GR");
		curve.setUnit("gAPI");
		Data row = new Data();
		row.setData(new String[] { "1500.0", "23.4" });
		LogData logData = new LogData();
		logData.setDataList(Collections.singletonList(row));
		GroupLog log = new GroupLog();
		log.setUidWell("w-1");
		log.setUidWellBore("wb-1");
		log.setUidLog("l-1");
		log.setNameLog("Gamma run");
		log.setServiceCompany("Acme Logging");
		log.setCurvInfoList(Collections.singletonList(curve));
		log.setLogData(logData);
		Logs logs = new Logs();
		logs.setLogList(Collections.singletonList(log));
		logs.setTagList(Arrays.asList("name", "logCurveInfo", "mnemonic", "logData"));

		Element root = parse(new LogRequestedXmlConverter().writeLogXmlForGet(logs), "logs");

		assertEquals("l-1", first(root, "log").getAttribute("uid"));
		assertEquals("Gamma run", text(root, "name"));
		assertEquals("c-1", first(root, "logCurveInfo").getAttribute("uid"));
		assertEquals("GR", text(root, "mnemonic"));
		assertEquals("1500.0,23.4", text(root, "data"));
		assertAbsent(root, "serviceCompany");
		assertAbsent(root, "unit");
	}

	@Test
	public void mudLogHoldsOnlyRequestedElements() {
		MudLog mudLog = new MudLog();
		mudLog.setUidWell("w-1");
		mudLog.setUidWellBore("wb-1");
		mudLog.setUidMudLog("ml-1");
		mudLog.setName("Mud log 1");
		mudLog.setStartMd("950");
		mudLog.setStartMdUom("m");
		mudLog.setMudLogCompany("Acme Mud");
		MudLogs mudLogs = new MudLogs();
		mudLogs.setMudLogList(Collections.singletonList(mudLog));
		mudLogs.setTagList(Arrays.asList("mudLog", "name", "startMd"));

		Element root = parse(new MudLogRequestedXmlConverter().writeMudLogXmlForGet(mudLogs), "mudLogs");

		Element mudLogEl = first(root, "mudLog");
		assertEquals("ml-1", mudLogEl.getAttribute("uid"));
		assertEquals("wb-1", mudLogEl.getAttribute("uidWellbore"));
		assertEquals("Mud log 1", text(root, "name"));
		assertEquals("950", text(root, "startMd"));
		assertEquals("m", first(root, "startMd").getAttribute("uom"));
		assertAbsent(root, "mudLogCompany");
	}

	@Test
	public void trajectoryHoldsOnlyRequestedElements() throws Exception {
		TrajectoryStation station = new TrajectoryStation();
		station.setUidTrajectoryStation("s-1");
		station.setMd("1000");
		station.setMdUom("m");
		station.setIncl("12.5");
		Trajectory trajectory = new Trajectory();
		trajectory.setUidWell("w-1");
		trajectory.setUidWellBore("wb-1");
		trajectory.setUidTrajectory("t-1");
		trajectory.setNameTrajectory("Survey 1");
		trajectory.setServiceCompany("Acme Survey");
		trajectory.setTrajectoryStationList(Collections.singletonList(station));
		Trajectorys trajectorys = new Trajectorys();
		trajectorys.setTrajectoryList(Collections.singletonList(trajectory));
		trajectorys.setTagList(Arrays.asList("trajectory", "name", "trajectoryStation", "md"));

		Element root = parse(new TrajectoryRequestedXmlConverter().writeTrajectoryXmlForGet(trajectorys),
				"trajectorys");

		assertEquals("t-1", first(root, "trajectory").getAttribute("uid"));
		assertEquals("Survey 1", text(root, "name"));
		Element stationEl = first(root, "trajectoryStation");
		assertEquals("s-1", stationEl.getAttribute("uid"));
		assertEquals("1000", text(stationEl, "md"));
		assertEquals("m", first(stationEl, "md").getAttribute("uom"));
		assertAbsent(root, "serviceCompany");
		assertAbsent(root, "incl");
	}

	@Test
	public void emptyTagListGivesEmptyRoot() {
		Wells wells = sampleWells();
		wells.setTagList(Collections.<String>emptyList());

		Element root = parse(new WellRequestedXmlConverter().writeWellXmlForGet(wells), "wells");

		assertEquals("1.3.1.1", root.getAttribute("version"));
		assertAbsent(root, "well");
	}

	@Test
	public void nullWellsFailWithCode202() {
		try {
			new WellRequestedXmlConverter().writeWellXmlForGet(null);
			fail("expected WITSMLExceptions");
		} catch (WITSMLExceptions e) {
			assertEquals(-202, e.getCode());
		}
	}

	/** One well with uid, name, field and country; no tag list. */
	private static Wells sampleWells() {
		Well well = new Well();
		well.setUidWell("w-1");
		well.setNameWell("Alpha 1");
		well.setField("North");
		well.setCountry("Norway");
		Wells wells = new Wells();
		wells.setWellList(Collections.singletonList(well));
		return wells;
	}
}
