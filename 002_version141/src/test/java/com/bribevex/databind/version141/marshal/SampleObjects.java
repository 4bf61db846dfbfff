package com.bribevex.databind.version141.marshal;

import com.bribevex.core.bo.log.GroupLog;
import com.bribevex.core.bo.log.Logs;
import com.bribevex.core.bo.mudlog.MudLog;
import com.bribevex.core.bo.mudlog.MudLogs;
import com.bribevex.core.bo.trajectory.Trajectory;
import com.bribevex.core.bo.trajectory.Trajectorys;
import com.bribevex.core.bo.well.Well;
import com.bribevex.core.bo.well.Wells;
import com.bribevex.core.bo.wellbore.WellBore;
import com.bribevex.core.bo.wellbore.WellBores;

import java.util.Arrays;
import java.util.Collections;

/** Test fixtures: the well, wellbore, log, mudLog and trajectory shared by the 1.4.1 converter tests. */
final class SampleObjects {

	private SampleObjects() {
	}

	/** Well w-1 "Well One" in field Brent, country Norway. */
	static Well well() {
		Well well = new Well();
		well.setUidWell("w-1");
		well.setNameWell("Well One");
		well.setField("Brent");
		well.setCountry("Norway");
		return well;
	}

	/** Wellbore wb-1 "Main bore" of well w-1. */
	static WellBore wellBore() {
		WellBore wellBore = new WellBore();
		wellBore.setUidWellBore("wb-1");
		wellBore.setUidWell("w-1");
		wellBore.setNameWellBore("Main bore");
		return wellBore;
	}

	/** {@link #wellBore()} with md 1200.5 m and tvd 1100.25 (tvd has no uom; a test that needs one sets it). */
	static WellBore wellBoreWithDepths() {
		WellBore wellBore = wellBore();
		wellBore.setMd("1200.5");
		wellBore.setMdUom("m");
		wellBore.setTvd("1100.25");
		return wellBore;
	}

	/** Log l-1 of wellbore wb-1 in well w-1, with the given index type. */
	static GroupLog log(String indexType) {
		GroupLog log = new GroupLog();
		log.setUidWell("w-1");
		log.setUidWellBore("wb-1");
		log.setUidLog("l-1");
		log.setIndexType(indexType);
		return log;
	}

	/**
	 * MudLog ml-1 "Mud log A" of wellbore wb-1 in well w-1, starting at md 10 m. The wellbore name
	 * "Main bore" differs from its uid so that writing one in place of the other shows.
	 */
	static MudLog mudLog() {
		MudLog mudLog = new MudLog();
		mudLog.setUidWell("w-1");
		mudLog.setUidWellBore("wb-1");
		mudLog.setNameWellBore("Main bore");
		mudLog.setUidMudLog("ml-1");
		mudLog.setName("Mud log A");
		mudLog.setStartMd("10");
		mudLog.setStartMdUom("m");
		return mudLog;
	}

	/**
	 * Trajectory t-1 "Survey 1" of wellbore wb-1 in well w-1, with magDeclUsed 1.5 dega,
	 * dispNsVertSectOrig 3.4 m and dispEwVertSectOrig 5.6 ft: three distinct uoms, so a uom taken
	 * from the wrong getter shows.
	 */
	static Trajectory trajectory() {
		Trajectory trajectory = new Trajectory();
		trajectory.setUidWell("w-1");
		trajectory.setUidWellBore("wb-1");
		trajectory.setUidTrajectory("t-1");
		trajectory.setNameTrajectory("Survey 1");
		trajectory.setMagDeclUsed("1.5");
		trajectory.setMagDeclUsedUom("dega");
		trajectory.setDispNsVertSectOrig("3.4");
		trajectory.setDispNsVertSectOrigUom("m");
		trajectory.setDispEwVertSectOrig("5.6");
		trajectory.setDispEwVertSectOrigUom("ft");
		return trajectory;
	}

	/** A wells document holding the given wells. */
	static Wells wells(Well... well) {
		Wells wells = new Wells();
		wells.setWellList(Arrays.asList(well));
		return wells;
	}

	/** A wellbores document holding just the given wellbore. */
	static WellBores wellBores(WellBore wellBore) {
		WellBores wellBores = new WellBores();
		wellBores.setWellBoreList(Collections.singletonList(wellBore));
		return wellBores;
	}

	/** A logs document holding the given logs. */
	static Logs logs(GroupLog... log) {
		Logs logs = new Logs();
		logs.setLogList(Arrays.asList(log));
		return logs;
	}

	/** A mudLogs document holding the given mudLogs. */
	static MudLogs mudLogs(MudLog... mudLog) {
		MudLogs mudLogs = new MudLogs();
		mudLogs.setMudLogList(Arrays.asList(mudLog));
		return mudLogs;
	}

	/** A trajectorys document holding the given trajectorys. */
	static Trajectorys trajectorys(Trajectory... trajectory) {
		Trajectorys trajectorys = new Trajectorys();
		trajectorys.setTrajectoryList(Arrays.asList(trajectory));
		return trajectorys;
	}
}
