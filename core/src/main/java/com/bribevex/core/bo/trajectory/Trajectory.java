/*
 * Represents one trajectory as a header of strings, plus a list of stations, a reference to a
 * parent trajectory and a common-data object. Identity is spread over three uid strings and three
 * name strings for the well, wellbore and trajectory. Nothing here checks that the stations in the
 * list carry the same values in their own uidWell, uidWellBore and uidTrajectory fields.
 * Measured-depth bounds and the declination, grid and vertical-section values are text with
 * separate unit and datum strings, so comparisons and conversions belong to callers.
 */
package com.bribevex.core.bo.trajectory;

import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.common.RefWellBoreTrajectory;

import java.util.List;

/**
 * One trajectory: its header, stations and common data.
 */
public class Trajectory {

	private String uidWell;
	private String uidWellBore;
	private String uidTrajectory;
	private String nameWell;
	private String nameWellBore;
	private String nameTrajectory;
	/**
	 * Held as text rather than Boolean. Boolean.parseBoolean would read "true" as true and
	 * anything else, including "1", as false.
	 */
	private String objectGrowing;
	/**
	 * A reference to another trajectory, held as a RefWellBoreTrajectory object; its contents are
	 * not checked against this trajectory's own uids.
	 */
	private RefWellBoreTrajectory parentTrajectory;
	private String dTimTrajStart;
	private String dTimTrajEnd;
	/**
	 * Minimum and maximum measured depth are separate strings, each with its own unit and datum.
	 * As strings, "1000" sorts before "900", so compare the parsed numbers instead.
	 */
	private String mdMn;
	private String mdMnUom;
	private String mdMnDatum;
	/**
	 * Nothing enforces mdMn ≤ mdMx or a shared unit; a maximum of 3000 in ft and a minimum of 1000
	 * in m can be stored together.
	 */
	private String mdMx;
	private String mdMxUom;
	private String mdMxDatum;
	private String serviceCompany;
	/**
	 * Trajectory-wide declination and grid correction. Each station's StnTrajCorUsed carries its
	 * own stnMagDeclUsed and stnGridCorUsed, and nothing here keeps the two levels in step.
	 */
	private String magDeclUsed;
	private String magDeclUsedUom;
	/**
	 * gridCorUsed and gridConUsed, further down, are distinct fields despite the one-letter
	 * difference.
	 */
	private String gridCorUsed;
	private String gridCorUsedUom;
	private String aziVertSect;
	private String aziVertSectUom;
	private String dispNsVertSectOrig;
	private String dispNsVertSectOrigUom;
	private String dispEwVertSectOrig;
	private String dispEwVertSectOrigUom;
	/**
	 * Like objectGrowing, these three are strings; no parsing happens here.
	 */
	private String definitive;
	private String memory;
	private String finalTraj;
	private String aziRef;
	/**
	 * Holds the caller's list itself; adding a station through the returned list changes this
	 * trajectory directly.
	 */
	private List<TrajectoryStation> trajectoryStationList;
	private CommonData commonData;
	/**
	 * Separate from gridCorUsed above; it is declared after the station list and commonData, which
	 * has no run-time effect.
	 */
	private String gridConUsed;
	private String gridConUsedUom;

	public String getUidWell() {
		return uidWell;
	}

	public void setUidWell(String uidWell) {
		this.uidWell = uidWell;
	}

	public String getUidWellBore() {
		return uidWellBore;
	}

	public void setUidWellBore(String uidWellBore) {
		this.uidWellBore = uidWellBore;
	}

	public String getUidTrajectory() {
		return uidTrajectory;
	}

	public void setUidTrajectory(String uidTrajectory) {
		this.uidTrajectory = uidTrajectory;
	}

	public String getNameWell() {
		return nameWell;
	}

	public void setNameWell(String nameWell) {
		this.nameWell = nameWell;
	}

	public String getNameWellBore() {
		return nameWellBore;
	}

	public void setNameWellBore(String nameWellBore) {
		this.nameWellBore = nameWellBore;
	}

	public String getNameTrajectory() {
		return nameTrajectory;
	}

	public void setNameTrajectory(String nameTrajectory) {
		this.nameTrajectory = nameTrajectory;
	}

	public String getObjectGrowing() {
		return objectGrowing;
	}

	public void setObjectGrowing(String objectGrowing) {
		this.objectGrowing = objectGrowing;
	}

	public RefWellBoreTrajectory getParentTrajectory() {
		return parentTrajectory;
	}

	public void setParentTrajectory(RefWellBoreTrajectory parentTrajectory) {
		this.parentTrajectory = parentTrajectory;
	}

	/**
	 * The bean property name here is DTimTrajStart, since the JavaBeans rule leaves a name alone
	 * when its first two letters are capitals.
	 */
	public String getDTimTrajStart() {
		return dTimTrajStart;
	}

	public void setDTimTrajStart(String dTimTrajStart) {
		this.dTimTrajStart = dTimTrajStart;
	}

	public String getDTimTrajEnd() {
		return dTimTrajEnd;
	}

	public void setDTimTrajEnd(String dTimTrajEnd) {
		this.dTimTrajEnd = dTimTrajEnd;
	}

	public String getMdMn() {
		return mdMn;
	}

	public void setMdMn(String mdMn) {
		this.mdMn = mdMn;
	}

	public String getMdMnUom() {
		return mdMnUom;
	}

	public void setMdMnUom(String mdMnUom) {
		this.mdMnUom = mdMnUom;
	}

	public String getMdMnDatum() {
		return mdMnDatum;
	}

	public void setMdMnDatum(String mdMnDatum) {
		this.mdMnDatum = mdMnDatum;
	}

	public String getMdMx() {
		return mdMx;
	}

	public void setMdMx(String mdMx) {
		this.mdMx = mdMx;
	}

	public String getMdMxUom() {
		return mdMxUom;
	}

	public void setMdMxUom(String mdMxUom) {
		this.mdMxUom = mdMxUom;
	}

	public String getMdMxDatum() {
		return mdMxDatum;
	}

	public void setMdMxDatum(String mdMxDatum) {
		this.mdMxDatum = mdMxDatum;
	}

	public String getServiceCompany() {
		return serviceCompany;
	}

	public void setServiceCompany(String serviceCompany) {
		this.serviceCompany = serviceCompany;
	}

	public String getMagDeclUsed() {
		return magDeclUsed;
	}

	public void setMagDeclUsed(String magDeclUsed) {
		this.magDeclUsed = magDeclUsed;
	}

	public String getMagDeclUsedUom() {
		return magDeclUsedUom;
	}

	public void setMagDeclUsedUom(String magDeclUsedUom) {
		this.magDeclUsedUom = magDeclUsedUom;
	}

	public String getGridCorUsed() {
		return gridCorUsed;
	}

	public void setGridCorUsed(String gridCorUsed) {
		this.gridCorUsed = gridCorUsed;
	}

	public String getGridCorUsedUom() {
		return gridCorUsedUom;
	}

	public void setGridCorUsedUom(String gridCorUsedUom) {
		this.gridCorUsedUom = gridCorUsedUom;
	}

	public String getAziVertSect() {
		return aziVertSect;
	}

	public void setAziVertSect(String aziVertSect) {
		this.aziVertSect = aziVertSect;
	}

	public String getAziVertSectUom() {
		return aziVertSectUom;
	}

	public void setAziVertSectUom(String aziVertSectUom) {
		this.aziVertSectUom = aziVertSectUom;
	}

	public String getDispNsVertSectOrig() {
		return dispNsVertSectOrig;
	}

	public void setDispNsVertSectOrig(String dispNsVertSectOrig) {
		this.dispNsVertSectOrig = dispNsVertSectOrig;
	}

	public String getDispNsVertSectOrigUom() {
		return dispNsVertSectOrigUom;
	}

	public void setDispNsVertSectOrigUom(String dispNsVertSectOrigUom) {
		this.dispNsVertSectOrigUom = dispNsVertSectOrigUom;
	}

	public String getDispEwVertSectOrig() {
		return dispEwVertSectOrig;
	}

	public void setDispEwVertSectOrig(String dispEwVertSectOrig) {
		this.dispEwVertSectOrig = dispEwVertSectOrig;
	}

	public String getDispEwVertSectOrigUom() {
		return dispEwVertSectOrigUom;
	}

	public void setDispEwVertSectOrigUom(String dispEwVertSectOrigUom) {
		this.dispEwVertSectOrigUom = dispEwVertSectOrigUom;
	}

	public String getDefinitive() {
		return definitive;
	}

	public void setDefinitive(String definitive) {
		this.definitive = definitive;
	}

	public String getMemory() {
		return memory;
	}

	public void setMemory(String memory) {
		this.memory = memory;
	}

	public String getFinalTraj() {
		return finalTraj;
	}

	public void setFinalTraj(String finalTraj) {
		this.finalTraj = finalTraj;
	}

	public String getAziRef() {
		return aziRef;
	}

	public void setAziRef(String aziRef) {
		this.aziRef = aziRef;
	}

	/**
	 * Returns null if no list was ever set; there is no empty-list default.
	 */
	public List<TrajectoryStation> getTrajectoryStationList() {
		return trajectoryStationList;
	}

	public void setTrajectoryStationList(List<TrajectoryStation> trajectoryStationList) {
		this.trajectoryStationList = trajectoryStationList;
	}

	public CommonData getCommonData() {
		return commonData;
	}

	public void setCommonData(CommonData commonData) {
		this.commonData = commonData;
	}

	public String getGridConUsed() {
		return gridConUsed;
	}

	public void setGridConUsed(String gridConUsed) {
		this.gridConUsed = gridConUsed;
	}

	public String getGridConUsedUom() {
		return gridConUsedUom;
	}

	public void setGridConUsedUom(String gridConUsedUom) {
		this.gridConUsedUom = gridConUsedUom;
	}
}
