/*
 * Gathers one mudLog's identifiers, names, depth range and child collections into a mutable bean
 * with no behaviour beyond getters and setters. The three uid fields also appear on
 * MudLogParameter, and nothing here keeps those copies in step with this object. The related logs,
 * parameters, geology intervals and CommonData are held by reference. A getter hands back the same
 * object that was set, so changes made through it show up in this MudLog.
 */
package com.bribevex.core.bo.mudlog;

import com.bribevex.core.bo.common.CommonData;

import java.util.List;

/**
 * One mudLog: its header, parameters, geology intervals and common data.
 */
public class MudLog {

	/**
	 * Together the three uid values identify the mudLog. They are plain strings with no format or
	 * emptiness check, and they start null.
	 */
	private String uidWell;
	private String uidWellBore;
	private String uidMudLog;
	private String nameWell;
	private String nameWellBore;
	private String name;
	private String objectGrowing;
	private String dTim;
	/**
	 * mudLogCompany and mudLogEngineers are single strings. Several names, if present, stay in one
	 * piece of text and are not split here.
	 */
	private String mudLogCompany;
	private String mudLogEngineers;
	/**
	 * Start and end depths are kept as text, each with its own Uom and Datum. No check keeps
	 * startMd at or below endMd, and the two ends may carry different Uoms.
	 */
	private String startMd;
	private String startMdUom;
	private String startMdDatum;
	private String endMd;
	private String endMdUom;
	private String endMdDatum;
	/**
	 * The lists start null rather than empty, so a caller must test for null before iterating a
	 * MudLog that was never given one.
	 */
	private List<RelatedLog> relatedLogList;
	private List<MudLogParameter> mudLogParameterList;
	private List<GeologyInterval> geologyIntervalList;
	private CommonData commonData;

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

	public String getUidMudLog() {
		return uidMudLog;
	}

	public void setUidMudLog(String uidMudLog) {
		this.uidMudLog = uidMudLog;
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getObjectGrowing() {
		return objectGrowing;
	}

	public void setObjectGrowing(String objectGrowing) {
		this.objectGrowing = objectGrowing;
	}

	public String getDTim() {
		return dTim;
	}

	public void setDTim(String dTim) {
		this.dTim = dTim;
	}

	public String getMudLogCompany() {
		return mudLogCompany;
	}

	public void setMudLogCompany(String mudLogCompany) {
		this.mudLogCompany = mudLogCompany;
	}

	public String getMudLogEngineers() {
		return mudLogEngineers;
	}

	public void setMudLogEngineers(String mudLogEngineers) {
		this.mudLogEngineers = mudLogEngineers;
	}

	public String getStartMd() {
		return startMd;
	}

	public void setStartMd(String startMd) {
		this.startMd = startMd;
	}

	public String getStartMdUom() {
		return startMdUom;
	}

	public void setStartMdUom(String startMdUom) {
		this.startMdUom = startMdUom;
	}

	public String getStartMdDatum() {
		return startMdDatum;
	}

	public void setStartMdDatum(String startMdDatum) {
		this.startMdDatum = startMdDatum;
	}

	public String getEndMd() {
		return endMd;
	}

	public void setEndMd(String endMd) {
		this.endMd = endMd;
	}

	public String getEndMdUom() {
		return endMdUom;
	}

	public void setEndMdUom(String endMdUom) {
		this.endMdUom = endMdUom;
	}

	public String getEndMdDatum() {
		return endMdDatum;
	}

	public void setEndMdDatum(String endMdDatum) {
		this.endMdDatum = endMdDatum;
	}

	public List<RelatedLog> getRelatedLogList() {
		return relatedLogList;
	}

	public void setRelatedLogList(List<RelatedLog> relatedLogList) {
		this.relatedLogList = relatedLogList;
	}

	public List<MudLogParameter> getMudLogParameterList() {
		return mudLogParameterList;
	}

	public void setMudLogParameterList(List<MudLogParameter> mudLogParameterList) {
		this.mudLogParameterList = mudLogParameterList;
	}

	public List<GeologyInterval> getGeologyIntervalList() {
		return geologyIntervalList;
	}

	public void setGeologyIntervalList(List<GeologyInterval> geologyIntervalList) {
		this.geologyIntervalList = geologyIntervalList;
	}

	public CommonData getCommonData() {
		return commonData;
	}

	public void setCommonData(CommonData commonData) {
		this.commonData = commonData;
	}
}
