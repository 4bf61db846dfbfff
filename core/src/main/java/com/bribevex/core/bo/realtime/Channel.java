/*
 * Holds one channel reading of a realtime as text. It has an id and mnemonic, a time, a depth with
 * its Uom and Datum, and the value with its Uom, plus densData, qualData and fet fields. Each
 * setter stores its argument unchanged and each getter returns it, so an unset field reads as
 * null.
 */
package com.bribevex.core.bo.realtime;

/**
 * One channel value of a realtime.
 */
public class Channel {

	private String id;
	private String mnemonic;
	private String dTim;
	private String mdUom;
	private String mdDatum;
	/**
	 * md, mdUom and mdDatum are set independently, and none is filled in from another.
	 */
	private String md;
	private String valueUom;
	/**
	 * value and valueUom are separate strings. No parsing happens, so a non-numeric value is
	 * stored as is.
	 */
	private String value;
	private String densDataUom;
	private String densData;
	/**
	 * qualData has no Uom companion, unlike densData and fet next to it.
	 */
	private String qualData;
	private String fetUom;
	private String fet;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMnemonic() {
		return mnemonic;
	}

	public void setMnemonic(String mnemonic) {
		this.mnemonic = mnemonic;
	}

	public String getDTim() {
		return dTim;
	}

	public void setDTim(String dTim) {
		this.dTim = dTim;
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

	public String getMd() {
		return md;
	}

	public void setMd(String md) {
		this.md = md;
	}

	public String getValueUom() {
		return valueUom;
	}

	public void setValueUom(String valueUom) {
		this.valueUom = valueUom;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDensDataUom() {
		return densDataUom;
	}

	public void setDensDataUom(String densDataUom) {
		this.densDataUom = densDataUom;
	}

	public String getDensData() {
		return densData;
	}

	public void setDensData(String densData) {
		this.densData = densData;
	}

	public String getQualData() {
		return qualData;
	}

	public void setQualData(String qualData) {
		this.qualData = qualData;
	}

	public String getFetUom() {
		return fetUom;
	}

	public void setFetUom(String fetUom) {
		this.fetUom = fetUom;
	}

	public String getFet() {
		return fet;
	}

	public void setFet(String fet) {
		this.fet = fet;
	}
}
