/*
 * Carries one name/value pair together with the context that describes it: a data type, a unit for
 * the value, a time, md values, an index and a measure class. All fields are Strings held exactly
 * as set, so value stays text whatever dataType says, and any conversion is left to the code that
 * reads it. No field is tied to another: setting value does not change valueUom or dataType, and
 * any field may stay null.
 */
package com.bribevex.core.bo.common;

/**
 * A named extension value, with its type, unit, time and index.
 */
public class ExtensionNameValue {

	private String extensionName;
	private String dataType;
	/**
	 * Always text, even when dataType names a number or a date; reading it as a number means
	 * parsing it in line with dataType.
	 */
	private String value;
	private String valueUom;
	/**
	 * Its accessors are getDTim and setDTim, so JavaBeans introspection names the property DTim,
	 * not dTim.
	 */
	private String dTim;
	private String md;
	/**
	 * The unit paired with md, set separately; changing md leaves this value as it was.
	 */
	private String mdUom;
	private String mdDatum;
	private String index;
	private String measureClass;
	private String description;
	private String uidExtensionNameValue;

	public String getExtensionName() {
		return extensionName;
	}

	public void setExtensionName(String extensionName) {
		this.extensionName = extensionName;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getValueUom() {
		return valueUom;
	}

	public void setValueUom(String valueUom) {
		this.valueUom = valueUom;
	}

	public String getDTim() {
		return dTim;
	}

	public void setDTim(String dTim) {
		this.dTim = dTim;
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

	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public String getMeasureClass() {
		return measureClass;
	}

	public void setMeasureClass(String measureClass) {
		this.measureClass = measureClass;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getUidExtensionNameValue() {
		return uidExtensionNameValue;
	}

	public void setUidExtensionNameValue(String uidExtensionNameValue) {
		this.uidExtensionNameValue = uidExtensionNameValue;
	}
}
