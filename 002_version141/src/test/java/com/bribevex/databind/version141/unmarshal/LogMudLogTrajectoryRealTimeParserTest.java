package com.bribevex.databind.version141.unmarshal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.bribevex.common.exception.ApplicationException;
import com.bribevex.core.bo.common.Location;
import com.bribevex.core.bo.common.RefWellBoreTrajectory;
import com.bribevex.core.bo.log.GroupLog;
import com.bribevex.core.bo.log.LogData;
import com.bribevex.core.bo.log.Logs;
import com.bribevex.core.bo.mudlog.MudLog;
import com.bribevex.core.bo.mudlog.MudLogs;
import com.bribevex.core.bo.mudlog.Show;
import com.bribevex.core.bo.realtime.Channel;
import com.bribevex.core.bo.realtime.RealTime;
import com.bribevex.core.bo.realtime.RealTimes;
import com.bribevex.core.bo.realtime.Record;
import com.bribevex.core.bo.trajectory.Trajectory;
import com.bribevex.core.bo.trajectory.TrajectoryStation;
import com.bribevex.core.bo.trajectory.Trajectorys;

import java.util.Arrays;

import org.junit.Test;

/** Reading 1.4.1 log, mudLog, trajectory and realtime XML into business objects. */
public class LogMudLogTrajectoryRealTimeParserTest {

	@Test
	public void logXmlIsReadWithCurvesAndDataRows() {
		String input = "<logs version=\"1.4.1.1\"><log uidWell=\"W1\" uidWellbore=\"B1\" uid=\"L1\">"
				+ "<nameWell>Well A</nameWell><nameWellbore>Bore 1</nameWellbore><name>Gamma log</name>"
				+ "<indexType>measured depth</indexType><startIndex uom=\"m\">100</startIndex>"
				+ "<indexCurve>DEPTH</indexCurve>"
				+ "<logCurveInfo uid=\"GR\"><mnemonic>GR</mnemonic><unit>gAPI</unit></logCurveInfo>"
				+ "<logData><mnemonicList>DEPTH,GR</mnemonicList><unitList>m,gAPI</unitList>"
				+ "<data>100,55.2</data><data>110,61.0</data></logData></log></logs>";

		Logs logs = new LogStaxParser().readXMLData(input, "getFromStore");

		assertEquals("1.4.1.1", logs.getDocumentVerion());
		assertTrue(logs.getTagList().containsAll(Arrays.asList("logs", "log", "logCurveInfo", "data")));
		GroupLog log = logs.getLogList().get(0);
		assertEquals("L1", log.getUidLog());
		assertEquals("B1", log.getUidWellBore());
		assertEquals("Gamma log", log.getNameLog());
		assertEquals("Bore 1", log.getNameWellBore());
		assertEquals("100", log.getStartIndex());
		assertEquals("m", log.getStartIndexUom());
		assertEquals("GR", log.getCurvInfoList().get(0).getMnemonic());
		assertEquals("gAPI", log.getCurvInfoList().get(0).getUnit());
		LogData data = log.getLogData();
		assertEquals("DEPTH,GR", data.getMnemonicList());
		assertEquals(2, data.getDataList().size());
		assertArrayEquals(new String[] { "110", "61.0" }, data.getDataList().get(1).getData());
		assertEquals("L1", data.getDataList().get(1).getUidLog());
	}

	@Test
	public void mudLogXmlIsReadWithOwnNameAndShowUoms() {
		String input = "<mudLogs version=\"1.4.1.1\"><mudLog uidWell=\"W1\" uidWellbore=\"B1\" uid=\"M1\">"
				+ "<nameWell>Well A</nameWell><nameWellbore>Bore 1</nameWellbore><name>Mud log 1</name>"
				+ "<startMd uom=\"m\" datum=\"KB\">100</startMd>"
				+ "<geologyInterval uid=\"G1\"><typeLithology>cuttings</typeLithology>"
				+ "<show><stainPc uom=\"%\">40</stainPc><natFlorPc uom=\"%\">15</natFlorPc></show>"
				+ "</geologyInterval></mudLog></mudLogs>";

		MudLogs mudLogs = new MudLogStaxParser().readMudLogXmlData(input, "getFromStore");

		assertEquals("1.4.1.1", mudLogs.getDocVersion());
		assertTrue(mudLogs.getTagList().containsAll(Arrays.asList("mudLog", "geologyInterval", "show")));
		MudLog mudLog = mudLogs.getMudLogList().get(0);
		assertEquals("M1", mudLog.getUidMudLog());
		assertEquals("B1", mudLog.getUidWellBore());
		assertEquals("Well A", mudLog.getNameWell());
		assertEquals("Bore 1", mudLog.getNameWellBore());
		assertEquals("Mud log 1", mudLog.getName());
		assertEquals("100", mudLog.getStartMd());
		assertEquals("m", mudLog.getStartMdUom());
		assertEquals("G1", mudLog.getGeologyIntervalList().get(0).getUidGeologyInterval());
		assertEquals("cuttings", mudLog.getGeologyIntervalList().get(0).getTypeLithology());
		Show show = mudLog.getGeologyIntervalList().get(0).getShow();
		assertEquals("40", show.getStainPc());
		assertEquals("%", show.getStainPcUom());
		assertEquals("15", show.getNatFlorPc());
		assertEquals("%", show.getNatFlorPcUom());
	}

	@Test
	public void trajectoryXmlIsReadWithParentReferenceAndStationLocation() {
		String input = "<trajectorys version=\"1.4.1.1\"><trajectory uidWell=\"W1\" uidWellbore=\"B1\" uid=\"T1\">"
				+ "<nameWell>Well A</nameWell><name>Survey 1</name>"
				+ "<parentTrajectory><trajectoryReference uidRef=\"T0\">Plan 0</trajectoryReference>"
				+ "<wellboreParent uidRef=\"B0\">Bore 0</wellboreParent></parentTrajectory>"
				+ "<trajectoryStation uid=\"S1\"><md uom=\"m\" datum=\"KB\">500</md>"
				+ "<location uid=\"LOC1\"><projectedX uom=\"m\">456000.5</projectedX>"
				+ "<projectedY uom=\"ft\">6780000.25</projectedY></location>"
				+ "</trajectoryStation></trajectory></trajectorys>";

		Trajectorys trajectorys = new TrajectoryStaxParser().readTrajectoryXmlData(input, "getFromStore");

		assertEquals("1.4.1.1", trajectorys.getDocVersion());
		assertTrue(trajectorys.getTagList().containsAll(Arrays.asList("trajectory", "trajectoryStation", "location")));
		Trajectory trajectory = trajectorys.getTrajectoryList().get(0);
		assertEquals("T1", trajectory.getUidTrajectory());
		assertEquals("Survey 1", trajectory.getNameTrajectory());
		RefWellBoreTrajectory parent = trajectory.getParentTrajectory();
		assertEquals("T0", parent.getTrajectoryReferenceUidRef());
		assertEquals("Plan 0", parent.getTrajectoryReference());
		assertEquals("Bore 0", parent.getWellBoreParent());
		TrajectoryStation station = trajectory.getTrajectoryStationList().get(0);
		assertEquals("S1", station.getUidTrajectoryStation());
		assertEquals("T1", station.getUidTrajectory());
		assertEquals("500", station.getMd());
		assertEquals("m", station.getMdUom());
		Location location = station.getLocationList().get(0);
		assertEquals("LOC1", location.getLocationUid());
		assertEquals("456000.5", location.getProjectedX());
		assertEquals("6780000.25", location.getProjectedY());
		assertEquals("ft", location.getProjectedYUom());
	}

	@Test
	public void realTimeXmlIsReadWithChannelAndRecord() {
		String input = "<realtimes version=\"1.4.1.1\"><realTime uidWell=\"W1\" uidWellbore=\"B1\" idSub=\"S1\">"
				+ "<dTim>2024-05-01T10:00:00Z</dTim><md uom=\"m\" datum=\"KB\">1500</md><sequence>7</sequence>"
				+ "<channel><id>C1</id><mnemonic>ROP</mnemonic><md uom=\"m\">1500.5</md>"
				+ "<value uom=\"m/h\">22.4</value></channel>"
				+ "<record><id>R1</id><seq>1</seq><value uom=\"m/h\">22.4</value></record>"
				+ "</realTime></realtimes>";

		RealTimes realTimes = new RealTimeStaxParser().readRealTimeXmlData(input, "getFromStore");

		assertTrue(realTimes.getTags().containsAll(Arrays.asList("realTime", "channel", "record")));
		RealTime realTime = realTimes.getRealTimeList().get(0);
		assertEquals("W1", realTime.getUidWell());
		assertEquals("S1", realTime.getIdSub());
		assertEquals("2024-05-01T10:00:00Z", realTime.getDTim());
		assertEquals("1500", realTime.getMd());
		assertEquals("m", realTime.getMdUom());
		assertEquals("7", realTime.getSequence());
		Channel channel = realTime.getChannelList().get(0);
		assertEquals("C1", channel.getId());
		assertEquals("ROP", channel.getMnemonic());
		assertEquals("1500.5", channel.getMd());
		assertEquals("22.4", channel.getValue());
		assertEquals("m/h", channel.getValueUom());
		Record record = realTime.getRecordList().get(0);
		assertEquals("R1", record.getId());
		assertEquals("1", record.getSeq());
		assertEquals("m/h", record.getValueUom());
	}

	@Test
	public void malformedLogXmlGivesApplicationException() {
		ApplicationException ex = assertThrows(ApplicationException.class,
				() -> new LogStaxParser().readXMLData("<logs><log uid=\"L1\"><name>A</log></logs>", null));
		assertTrue(ex.getMessage(), ex.getMessage().contains("XML streaming Exception"));
	}
}
