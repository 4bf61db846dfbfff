/*
 * Carries one parameter of a mudLog: its type and time, top and bottom depths, and several
 * measured quantities each paired with a Uom field. It also holds free text, extension name/value
 * pairs and a CommonTime. Every value is stored unchanged by its setter, so no parsing or range
 * check happens here. The uidWell, uidWellBore and uidMudLog fields repeat identifiers that MudLog
 * also holds, so the parameter carries them with it. Nothing here checks that they match a parent.
 */
package com.bribevex.core.bo.mudlog;

import com.bribevex.core.bo.common.ExtensionNameValue;

import java.util.ArrayList;

/**
 * One parameter of a mudLog.
 */
public class MudLogParameter {

	private String uidMudLogParameter;
	/**
	 * type is free text. Nothing here limits which measured fields are filled for a given type, so
	 * force, concentration, equivalentMudWeight and pressureGradient may all be set at once.
	 */
	private String type;
	private String dTime;
	/**
	 * Top and bottom each have their own Uom and Datum, so a bottom in a different Uom from its
	 * top is accepted. No ordering between the two depths is enforced.
	 */
	private String mdTop;
	private String mdTopUom;
	private String mdTopDatum;
	private String mdBottom;
	private String mdBottomUom;
	private String mdBottomDatum;
	/**
	 * Each measured value and its Uom are separate setters. Setting only one leaves the other
	 * null, and nothing here flags the mismatch.
	 */
	private String force;
	private String forceUom;
	private String concentration;
	private String concentrationUom;
	private String equivalentMudWeight;
	private String equivalentMudWeightUom;
	private String pressureGradient;
	private String pressureGradientUom;
	private String text;
	private String uidWell;
	private String uidWellBore;
	private String uidMudLog;
	/**
	 * Declared as ArrayList rather than List, so the setter accepts only an ArrayList and callers
	 * get that concrete type back. The same list object is stored and returned, and it is null
	 * until set.
	 */
	private ArrayList<ExtensionNameValue> mlpExtensionNameValueList;
	/**
	 * CommonTime is held by reference like the list above and is null until set.
	 */
	private CommonTime mlpCommonTime;

	public String getUidMudLogParameter() {
		return uidMudLogParameter;
	}

	public void setUidMudLogParameter(String uidMudLogParameter) {
		this.uidMudLogParameter = uidMudLogParameter;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDTime() {
		return dTime;
	}

	public void setDTime(String dTime) {
		this.dTime = dTime;
	}

	public String getMdTop() {
		return mdTop;
	}

	public void setMdTop(String mdTop) {
		this.mdTop = mdTop;
	}

	public String getMdTopUom() {
		return mdTopUom;
	}

	public void setMdTopUom(String mdTopUom) {
		this.mdTopUom = mdTopUom;
	}

	public String getMdTopDatum() {
		return mdTopDatum;
	}

	public void setMdTopDatum(String mdTopDatum) {
		this.mdTopDatum = mdTopDatum;
	}

	public String getMdBottom() {
		return mdBottom;
	}

	public void setMdBottom(String mdBottom) {
		this.mdBottom = mdBottom;
	}

	public String getMdBottomUom() {
		return mdBottomUom;
	}

	public void setMdBottomUom(String mdBottomUom) {
		this.mdBottomUom = mdBottomUom;
	}

	public String getMdBottomDatum() {
		return mdBottomDatum;
	}

	public void setMdBottomDatum(String mdBottomDatum) {
		this.mdBottomDatum = mdBottomDatum;
	}

	public String getForce() {
		return force;
	}

	public void setForce(String force) {
		this.force = force;
	}

	public String getForceUom() {
		return forceUom;
	}

	public void setForceUom(String forceUom) {
		this.forceUom = forceUom;
	}

	public String getConcentration() {
		return concentration;
	}

	public void setConcentration(String concentration) {
		this.concentration = concentration;
	}

	public String getConcentrationUom() {
		return concentrationUom;
	}

	public void setConcentrationUom(String concentrationUom) {
		this.concentrationUom = concentrationUom;
	}

	public String getEquivalentMudWeight() {
		return equivalentMudWeight;
	}

	public void setEquivalentMudWeight(String equivalentMudWeight) {
		this.equivalentMudWeight = equivalentMudWeight;
	}

	public String getEquivalentMudWeightUom() {
		return equivalentMudWeightUom;
	}

	public void setEquivalentMudWeightUom(String equivalentMudWeightUom) {
		this.equivalentMudWeightUom = equivalentMudWeightUom;
	}

	public String getPressureGradient() {
		return pressureGradient;
	}

	public void setPressureGradient(String pressureGradient) {
		this.pressureGradient = pressureGradient;
	}

	public String getPressureGradientUom() {
		return pressureGradientUom;
	}

	public void setPressureGradientUom(String pressureGradientUom) {
		this.pressureGradientUom = pressureGradientUom;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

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

	public ArrayList<ExtensionNameValue> getMlpExtensionNameValueList() {
		return mlpExtensionNameValueList;
	}

	public void setMlpExtensionNameValueList(ArrayList<ExtensionNameValue> mlpExtensionNameValueList) {
		this.mlpExtensionNameValueList = mlpExtensionNameValueList;
	}

	public CommonTime getMlpCommonTime() {
		return mlpCommonTime;
	}

	public void setMlpCommonTime(CommonTime mlpCommonTime) {
		this.mlpCommonTime = mlpCommonTime;
	}
}
