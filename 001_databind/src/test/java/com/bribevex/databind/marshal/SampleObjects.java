package com.bribevex.databind.marshal;

import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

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
import com.bribevex.core.bo.wellbore.WellBore;
import com.bribevex.core.bo.wellbore.WellBores;

/** Shared business objects for the marshal tests: each test adds only the values it specifically needs. */
final class SampleObjects {

	private SampleObjects() {
	}

	/** Well w-1 named "Alpha 1" in field "North". */
	static Well well() {
		Well well = new Well();
		well.setUidWell("w-1");
		well.setNameWell("Alpha 1");
		well.setField("North");
		return well;
	}

	/** Wells holding just the given well; no tag list. */
	static Wells wells(Well well) {
		return holding(new Wells(), Wells::setWellList, well);
	}

	/** Wellbore wb-1 of w-1 with name, mdCurrent and tvdCurrent (value, uom, datum). */
	static WellBore wellBore() {
		WellBore wellBore = new WellBore();
		wellBore.setUidWellBore("wb-1");
		wellBore.setUidWell("w-1");
		wellBore.setNameWellBore("Alpha 1 ST");
		wellBore.setMdCurrent("1200");
		wellBore.setWellBoreMdcurrentUom("m");
		wellBore.setTvdCurrent("1100.5");
		wellBore.setWellBoreTvdcurrentUom("m");
		wellBore.setWellBoreTvdcurrentDatum("KB");
		return wellBore;
	}

	/** WellBores holding just the given wellbore; no tag list. */
	static WellBores wellBores(WellBore wellBore) {
		return holding(new WellBores(), WellBores::setWellBoreList, wellBore);
	}

	/** Log l-1 "Gamma run" of wb-1 with curve c-1 (GR in gAPI) and one data row "1500.0,23.4". */
	static GroupLog groupLog() {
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
		log.setCurvInfoList(Collections.singletonList(curve));
		log.setLogData(logData);
		return log;
	}

	/** Logs holding just the given log; no tag list. */
	static Logs logs(GroupLog log) {
		return holding(new Logs(), Logs::setLogList, log);
	}

	/** Mud log ml-1 "Mud log 1" of wb-1 starting at 950 m; no geology intervals. */
	static MudLog mudLog() {
		MudLog mudLog = new MudLog();
		mudLog.setUidWell("w-1");
		mudLog.setUidWellBore("wb-1");
		mudLog.setUidMudLog("ml-1");
		mudLog.setName("Mud log 1");
		mudLog.setStartMd("950");
		mudLog.setStartMdUom("m");
		return mudLog;
	}

	/** MudLogs holding just the given mud log; no tag list. */
	static MudLogs mudLogs(MudLog mudLog) {
		return holding(new MudLogs(), MudLogs::setMudLogList, mudLog);
	}

	/** Station s-1 at md 1000 m with incl 12.5 (no incl uom). */
	static TrajectoryStation trajectoryStation() {
		TrajectoryStation station = new TrajectoryStation();
		station.setUidTrajectoryStation("s-1");
		station.setMd("1000");
		station.setMdUom("m");
		station.setIncl("12.5");
		return station;
	}

	/** Trajectory t-1 "Survey 1" of wb-1 holding just the given station. */
	static Trajectory trajectory(TrajectoryStation station) {
		Trajectory trajectory = new Trajectory();
		trajectory.setUidWell("w-1");
		trajectory.setUidWellBore("wb-1");
		trajectory.setUidTrajectory("t-1");
		trajectory.setNameTrajectory("Survey 1");
		trajectory.setTrajectoryStationList(Collections.singletonList(station));
		return trajectory;
	}

	/** Trajectorys holding just the given trajectory; no tag list. */
	static Trajectorys trajectorys(Trajectory trajectory) {
		return holding(new Trajectorys(), Trajectorys::setTrajectoryList, trajectory);
	}

	/** The container with its list set to just the given item. */
	private static <C, I> C holding(C container, BiConsumer<C, List<I>> setList, I item) {
		setList.accept(container, Collections.singletonList(item));
		return container;
	}
}
