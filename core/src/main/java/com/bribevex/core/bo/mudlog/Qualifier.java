/*
 * Describes one qualifier of a lithology: its type, depth span, abundance and description, plus
 * extension name/value pairs. All values are text that the setters store unchanged, and every
 * field starts null. The one collection is an ArrayList held by reference, so changes made through
 * getQualExtensionNameValueList alter this Qualifier.
 */
package com.bribevex.core.bo.mudlog;

import com.bribevex.core.bo.common.ExtensionNameValue;

import java.util.ArrayList;

/**
 * A qualifier of a lithology.
 */
public class Qualifier {

	private String uidQualifier;
	private String type;
	/**
	 * The span's top and bottom each carry their own Uom and Datum. No check keeps the top above
	 * the bottom or the two in the same Uom.
	 */
	private String mdTop;
	private String mdTopUom;
	private String mdTopDatum;
	private String mdBottom;
	private String mdBottomUom;
	private String mdBottomDatum;
	/**
	 * abundance with its Uom and abundanceCode are separate fields. Nothing here derives one from
	 * the other or requires either to be set.
	 */
	private String abundance;
	private String abundanceUom;
	private String abundanceCode;
	private String description;
	/**
	 * Typed as ArrayList, so only that class, not any List, can be passed to the setter. The field
	 * is null until set.
	 */
	private ArrayList<ExtensionNameValue> qualExtensionNameValueList;

	public String getUidQualifier() {
		return uidQualifier;
	}

	public void setUidQualifier(String uidQualifier) {
		this.uidQualifier = uidQualifier;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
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

	public String getAbundance() {
		return abundance;
	}

	public void setAbundance(String abundance) {
		this.abundance = abundance;
	}

	public String getAbundanceUom() {
		return abundanceUom;
	}

	public void setAbundanceUom(String abundanceUom) {
		this.abundanceUom = abundanceUom;
	}

	public String getAbundanceCode() {
		return abundanceCode;
	}

	public void setAbundanceCode(String abundanceCode) {
		this.abundanceCode = abundanceCode;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ArrayList<ExtensionNameValue> getQualExtensionNameValueList() {
		return qualExtensionNameValueList;
	}

	public void setQualExtensionNameValueList(ArrayList<ExtensionNameValue> qualExtensionNameValueList) {
		this.qualExtensionNameValueList = qualExtensionNameValueList;
	}
}
