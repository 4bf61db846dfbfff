/*
 * Holds the common data of a WITSML object: source, creation and change times, item state,
 * comments, service category, default datum, private flag, time zones and extensions, all as
 * strings or lists. The parsers in the tests fill it from a commonData element, and the converters
 * write it back. Nothing is checked, and each field stays null until set.
 */
package com.bribevex.core.bo.common;

import java.util.List;

/**
 * The common data that every WITSML object may carry: dates, item state, comments and extensions.
 */
public class CommonData {

	private String sourceName;
	/**
	 * The creation and last-change times are kept as text, so no date format is checked or
	 * enforced here.
	 */
	private String dTimCreation;
	private String dTimLastChange;
	private String itemState;
	private String comments;
	private String serviceCategory;
	private String defaultDatum;
	/**
	 * The tests expect the uidRef attribute of defaultDatum to be read into this field, separate
	 * from the element's text.
	 */
	private String datumUidRef;
	private String privateGroupOnly;
	/**
	 * The acquisition time zones are held as a list of strings, one entry for each value.
	 */
	private List<String> acquisitionTimeZone;
	/**
	 * The tests expect a single extension with its name and value to come back as exactly one
	 * entry after being written and read again. The setter stores the list it is given, and the
	 * getter returns that same list.
	 */
	private List<ExtensionNameValue> extensionNameValueList;
	/**
	 * The extension content is held as one string.
	 */
	private String extensionAny;

	public String getSourceName() {
		return sourceName;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public String getdTimCreation() {
		return dTimCreation;
	}

	public void setdTimCreation(String dTimCreation) {
		this.dTimCreation = dTimCreation;
	}

	public String getdTimLastChange() {
		return dTimLastChange;
	}

	public void setdTimLastChange(String dTimLastChange) {
		this.dTimLastChange = dTimLastChange;
	}

	public String getItemState() {
		return itemState;
	}

	public void setItemState(String itemState) {
		this.itemState = itemState;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getServiceCategory() {
		return serviceCategory;
	}

	public void setServiceCategory(String serviceCategory) {
		this.serviceCategory = serviceCategory;
	}

	public String getDefaultDatum() {
		return defaultDatum;
	}

	public void setDefaultDatum(String defaultDatum) {
		this.defaultDatum = defaultDatum;
	}

	public String getDatumUidRef() {
		return datumUidRef;
	}

	public void setDatumUidRef(String datumUidRef) {
		this.datumUidRef = datumUidRef;
	}

	public String getPrivateGroupOnly() {
		return privateGroupOnly;
	}

	public void setPrivateGroupOnly(String privateGroupOnly) {
		this.privateGroupOnly = privateGroupOnly;
	}

	public List<String> getAcquisitionTimeZone() {
		return acquisitionTimeZone;
	}

	public void setAcquisitionTimeZone(List<String> acquisitionTimeZone) {
		this.acquisitionTimeZone = acquisitionTimeZone;
	}

	public List<ExtensionNameValue> getExtensionNameValueList() {
		return extensionNameValueList;
	}

	public void setExtensionNameValueList(List<ExtensionNameValue> extensionNameValueList) {
		this.extensionNameValueList = extensionNameValueList;
	}

	public String getExtensionAny() {
		return extensionAny;
	}

	public void setExtensionAny(String extensionAny) {
		this.extensionAny = extensionAny;
	}
}
