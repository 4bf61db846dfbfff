/*
 * Holds one wellbore as mutable state: identifiers and names for itself, its well and its parent
 * wellbore, status and type text, a kickoff time, and many depths each kept as a value string with
 * Uom and Datum strings, plus a day target with a Uom, an active marker and common data. Every
 * field, numeric or not, is a String stored exactly as set, and every field starts null. Nothing
 * parses, checks or relates one depth to another: readers fill the object through setters and
 * writers read it back through getters.
 */
package com.bribevex.core.bo.wellbore;

import com.bribevex.core.bo.common.CommonData;

/**
 * One wellbore: its header, depths, references and common data.
 */
public class WellBore {

	private String uidWellBore;
	/**
	 * The owning well is referred to only by the uidWell and nameWell strings, not by a Well
	 * object, so nothing here checks that they match an existing well or each other.
	 */
	private String uidWell;
	private String nameWell;
	private String nameWellBore;
	/**
	 * The parent wellbore is likewise two independent strings, a name and a uid reference; setting
	 * one does not change the other.
	 */
	private String parentWellBore;
	private String parentWellBoreUidref;
	private String numberWellBore;
	private String suffixApi;
	private String numGovt;
	private String statusWellBore;
	private String purposeWellBore;
	private String typeWellBore;
	private String shape;
	private String dTimKickoff;
	private String achievedTD;
	/**
	 * The next two fields belong to mdCurrent. The two after them belong to tvdCurrent, whose
	 * value field is declared much further down, so code that handles the current depths must
	 * gather all six by name rather than by position.
	 */
	private String mdCurrent;
	private String wellBoreMdcurrentUom;
	private String wellBoreMdcurrentDatum;
	private String wellBoreTvdcurrentUom;
	private String wellBoreTvdcurrentDatum;
	/**
	 * The kickoff, planned and sub-sea planned depths follow one pattern: a value string followed
	 * by its Uom and Datum strings, with names such as wellBoreMdkickOffUom. Casing differs
	 * between the value and unit names, for example mdKickoff against wellBoreMdkickOffUom, so
	 * accessors must be called as spelled.
	 */
	private String mdKickoff;
	private String wellBoreMdkickOffUom;
	private String wellBoreMdkickOffDatum;
	private String tvdKickoff;
	private String wellBoreTvdkickOffUom;
	private String wellBoreTvdkickOffDatum;
	private String mdPlanned;
	private String wellBoreMdplannedUom;
	private String wellBoreMdplannedDatum;
	private String tvdPlanned;
	private String wellBoreTvdplannedUom;
	private String wellBoreTvdplannedDatum;
	private String mdSubSeaPlanned;
	private String wellBoreMdsubseaplannedUom;
	private String wellBoreMdsubseaplannedDatum;
	private String tvdSubSeaPlanned;
	private String wellBoreTvdsubseaplannedUom;
	private String wellBoreTvdsubseaplannedDatum;
	/**
	 * dayTarget has a Uom field but no Datum field, unlike the depth groups.
	 */
	private String dayTarget;
	private String dayTargetUom;
	private CommonData commonData;
	/**
	 * Value for the wellBoreTvdcurrentUom and wellBoreTvdcurrentDatum pair declared above.
	 */
	private String tvdCurrent;
	/**
	 * isActive is a String, not a boolean, so any text is kept. A reader must decide which strings
	 * mean active and how to treat null, and a writer sends whatever was set.
	 */
	private String isActive;
	/**
	 * md, tvd, mdBit and tvdBit each have plain Uom and Datum fields named after them, such as
	 * mdUom and mdDatum. This differs from the wellBore-prefixed names used for the current,
	 * kickoff and planned groups.
	 */
	private String md;
	private String mdUom;
	private String mdDatum;
	private String tvd;
	private String tvdUom;
	private String tvdDatum;
	private String mdBit;
	private String mdBitUom;
	private String mdBitDatum;
	private String tvdBit;
	private String tvdBitUom;
	private String tvdBitDatum;

	public String getUidWellBore() {
		return uidWellBore;
	}

	public void setUidWellBore(String uidWellBore) {
		this.uidWellBore = uidWellBore;
	}

	public String getUidWell() {
		return uidWell;
	}

	public void setUidWell(String uidWell) {
		this.uidWell = uidWell;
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

	public String getParentWellBore() {
		return parentWellBore;
	}

	public void setParentWellBore(String parentWellBore) {
		this.parentWellBore = parentWellBore;
	}

	public String getParentWellBoreUidref() {
		return parentWellBoreUidref;
	}

	public void setParentWellBoreUidref(String parentWellBoreUidref) {
		this.parentWellBoreUidref = parentWellBoreUidref;
	}

	public String getNumberWellBore() {
		return numberWellBore;
	}

	public void setNumberWellBore(String numberWellBore) {
		this.numberWellBore = numberWellBore;
	}

	public String getSuffixApi() {
		return suffixApi;
	}

	public void setSuffixApi(String suffixApi) {
		this.suffixApi = suffixApi;
	}

	public String getNumGovt() {
		return numGovt;
	}

	public void setNumGovt(String numGovt) {
		this.numGovt = numGovt;
	}

	public String getStatusWellBore() {
		return statusWellBore;
	}

	public void setStatusWellBore(String statusWellBore) {
		this.statusWellBore = statusWellBore;
	}

	public String getPurposeWellBore() {
		return purposeWellBore;
	}

	public void setPurposeWellBore(String purposeWellBore) {
		this.purposeWellBore = purposeWellBore;
	}

	public String getTypeWellBore() {
		return typeWellBore;
	}

	public void setTypeWellBore(String typeWellBore) {
		this.typeWellBore = typeWellBore;
	}

	public String getShape() {
		return shape;
	}

	public void setShape(String shape) {
		this.shape = shape;
	}

	/**
	 * getdTimKickoff keeps a lowercase d after get, unlike Well.getDTimLicense; call it as
	 * spelled.
	 */
	public String getdTimKickoff() {
		return dTimKickoff;
	}

	public void setdTimKickoff(String dTimKickoff) {
		this.dTimKickoff = dTimKickoff;
	}

	/**
	 * achievedTD is returned as set; it is text, so callers compare it as a string rather than as
	 * a boolean.
	 */
	public String getAchievedTD() {
		return achievedTD;
	}

	public void setAchievedTD(String achievedTD) {
		this.achievedTD = achievedTD;
	}

	public String getMdCurrent() {
		return mdCurrent;
	}

	/**
	 * Setting mdCurrent does not touch its Uom or Datum. When a new value uses a different unit,
	 * wellBoreMdcurrentUom must be set as well, or it keeps the old text.
	 */
	public void setMdCurrent(String mdCurrent) {
		this.mdCurrent = mdCurrent;
	}

	public String getWellBoreMdcurrentUom() {
		return wellBoreMdcurrentUom;
	}

	public void setWellBoreMdcurrentUom(String wellBoreMdcurrentUom) {
		this.wellBoreMdcurrentUom = wellBoreMdcurrentUom;
	}

	public String getWellBoreMdcurrentDatum() {
		return wellBoreMdcurrentDatum;
	}

	public void setWellBoreMdcurrentDatum(String wellBoreMdcurrentDatum) {
		this.wellBoreMdcurrentDatum = wellBoreMdcurrentDatum;
	}

	public String getWellBoreTvdcurrentUom() {
		return wellBoreTvdcurrentUom;
	}

	public void setWellBoreTvdcurrentUom(String wellBoreTvdcurrentUom) {
		this.wellBoreTvdcurrentUom = wellBoreTvdcurrentUom;
	}

	public String getWellBoreTvdcurrentDatum() {
		return wellBoreTvdcurrentDatum;
	}

	public void setWellBoreTvdcurrentDatum(String wellBoreTvdcurrentDatum) {
		this.wellBoreTvdcurrentDatum = wellBoreTvdcurrentDatum;
	}

	public String getMdKickoff() {
		return mdKickoff;
	}

	public void setMdKickoff(String mdKickoff) {
		this.mdKickoff = mdKickoff;
	}

	public String getWellBoreMdkickOffUom() {
		return wellBoreMdkickOffUom;
	}

	public void setWellBoreMdkickOffUom(String wellBoreMdkickOffUom) {
		this.wellBoreMdkickOffUom = wellBoreMdkickOffUom;
	}

	public String getWellBoreMdkickOffDatum() {
		return wellBoreMdkickOffDatum;
	}

	public void setWellBoreMdkickOffDatum(String wellBoreMdkickOffDatum) {
		this.wellBoreMdkickOffDatum = wellBoreMdkickOffDatum;
	}

	public String getTvdKickoff() {
		return tvdKickoff;
	}

	public void setTvdKickoff(String tvdKickoff) {
		this.tvdKickoff = tvdKickoff;
	}

	public String getWellBoreTvdkickOffUom() {
		return wellBoreTvdkickOffUom;
	}

	public void setWellBoreTvdkickOffUom(String wellBoreTvdkickOffUom) {
		this.wellBoreTvdkickOffUom = wellBoreTvdkickOffUom;
	}

	public String getWellBoreTvdkickOffDatum() {
		return wellBoreTvdkickOffDatum;
	}

	public void setWellBoreTvdkickOffDatum(String wellBoreTvdkickOffDatum) {
		this.wellBoreTvdkickOffDatum = wellBoreTvdkickOffDatum;
	}

	public String getMdPlanned() {
		return mdPlanned;
	}

	public void setMdPlanned(String mdPlanned) {
		this.mdPlanned = mdPlanned;
	}

	public String getWellBoreMdplannedUom() {
		return wellBoreMdplannedUom;
	}

	public void setWellBoreMdplannedUom(String wellBoreMdplannedUom) {
		this.wellBoreMdplannedUom = wellBoreMdplannedUom;
	}

	public String getWellBoreMdplannedDatum() {
		return wellBoreMdplannedDatum;
	}

	public void setWellBoreMdplannedDatum(String wellBoreMdplannedDatum) {
		this.wellBoreMdplannedDatum = wellBoreMdplannedDatum;
	}

	public String getTvdPlanned() {
		return tvdPlanned;
	}

	/**
	 * Like every setter here, this stores the text without checking it against mdPlanned or any
	 * other depth, so a planned vertical depth larger than the planned measured depth is kept as
	 * given.
	 */
	public void setTvdPlanned(String tvdPlanned) {
		this.tvdPlanned = tvdPlanned;
	}

	public String getWellBoreTvdplannedUom() {
		return wellBoreTvdplannedUom;
	}

	public void setWellBoreTvdplannedUom(String wellBoreTvdplannedUom) {
		this.wellBoreTvdplannedUom = wellBoreTvdplannedUom;
	}

	public String getWellBoreTvdplannedDatum() {
		return wellBoreTvdplannedDatum;
	}

	public void setWellBoreTvdplannedDatum(String wellBoreTvdplannedDatum) {
		this.wellBoreTvdplannedDatum = wellBoreTvdplannedDatum;
	}

	public String getMdSubSeaPlanned() {
		return mdSubSeaPlanned;
	}

	public void setMdSubSeaPlanned(String mdSubSeaPlanned) {
		this.mdSubSeaPlanned = mdSubSeaPlanned;
	}

	public String getWellBoreMdsubseaplannedUom() {
		return wellBoreMdsubseaplannedUom;
	}

	public void setWellBoreMdsubseaplannedUom(String wellBoreMdsubseaplannedUom) {
		this.wellBoreMdsubseaplannedUom = wellBoreMdsubseaplannedUom;
	}

	public String getWellBoreMdsubseaplannedDatum() {
		return wellBoreMdsubseaplannedDatum;
	}

	public void setWellBoreMdsubseaplannedDatum(String wellBoreMdsubseaplannedDatum) {
		this.wellBoreMdsubseaplannedDatum = wellBoreMdsubseaplannedDatum;
	}

	public String getTvdSubSeaPlanned() {
		return tvdSubSeaPlanned;
	}

	public void setTvdSubSeaPlanned(String tvdSubSeaPlanned) {
		this.tvdSubSeaPlanned = tvdSubSeaPlanned;
	}

	public String getWellBoreTvdsubseaplannedUom() {
		return wellBoreTvdsubseaplannedUom;
	}

	public void setWellBoreTvdsubseaplannedUom(String wellBoreTvdsubseaplannedUom) {
		this.wellBoreTvdsubseaplannedUom = wellBoreTvdsubseaplannedUom;
	}

	public String getWellBoreTvdsubseaplannedDatum() {
		return wellBoreTvdsubseaplannedDatum;
	}

	public void setWellBoreTvdsubseaplannedDatum(String wellBoreTvdsubseaplannedDatum) {
		this.wellBoreTvdsubseaplannedDatum = wellBoreTvdsubseaplannedDatum;
	}

	public String getDayTarget() {
		return dayTarget;
	}

	public void setDayTarget(String dayTarget) {
		this.dayTarget = dayTarget;
	}

	public String getDayTargetUom() {
		return dayTargetUom;
	}

	public void setDayTargetUom(String dayTargetUom) {
		this.dayTargetUom = dayTargetUom;
	}

	public CommonData getCommonData() {
		return commonData;
	}

	/**
	 * Stores the CommonData reference, not a copy, so one CommonData given to two wellbores is
	 * shared by both, and an edit through either is seen by the other.
	 */
	public void setCommonData(CommonData commonData) {
		this.commonData = commonData;
	}

	public String getTvdCurrent() {
		return tvdCurrent;
	}

	public void setTvdCurrent(String tvdCurrent) {
		this.tvdCurrent = tvdCurrent;
	}

	public String getIsActive() {
		return isActive;
	}

	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}

	public String getMd() {
		return md;
	}

	public void setMd(String md) {
		this.md = md;
	}

	public String getMdUom() {
		return mdUom;
	}

	public void setMdUom(String mdUom) {
		this.mdUom = mdUom;
	}

	public String getMdDatum() {
		return mdDatum;
	}

	public void setMdDatum(String mdDatum) {
		this.mdDatum = mdDatum;
	}

	public String getTvd() {
		return tvd;
	}

	public void setTvd(String tvd) {
		this.tvd = tvd;
	}

	public String getTvdUom() {
		return tvdUom;
	}

	public void setTvdUom(String tvdUom) {
		this.tvdUom = tvdUom;
	}

	public String getTvdDatum() {
		return tvdDatum;
	}

	public void setTvdDatum(String tvdDatum) {
		this.tvdDatum = tvdDatum;
	}

	public String getMdBit() {
		return mdBit;
	}

	/**
	 * mdBit has its own Uom and Datum, so it can be in a different unit from md; converting
	 * between them is left to the caller.
	 */
	public void setMdBit(String mdBit) {
		this.mdBit = mdBit;
	}

	public String getMdBitUom() {
		return mdBitUom;
	}

	public void setMdBitUom(String mdBitUom) {
		this.mdBitUom = mdBitUom;
	}

	public String getMdBitDatum() {
		return mdBitDatum;
	}

	public void setMdBitDatum(String mdBitDatum) {
		this.mdBitDatum = mdBitDatum;
	}

	public String getTvdBit() {
		return tvdBit;
	}

	public void setTvdBit(String tvdBit) {
		this.tvdBit = tvdBit;
	}

	public String getTvdBitUom() {
		return tvdBitUom;
	}

	public void setTvdBitUom(String tvdBitUom) {
		this.tvdBitUom = tvdBitUom;
	}

	public String getTvdBitDatum() {
		return tvdBitDatum;
	}

	public void setTvdBitDatum(String tvdBitDatum) {
		this.tvdBitDatum = tvdBitDatum;
	}
}
