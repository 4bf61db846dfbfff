/*
 * Holds the five string attributes of one log parameter in a mutable bean. No field is
 * initialized, so each one reads null until set. Setters store their argument unchanged, so null,
 * empty or duplicate values pass through.
 */
package com.bribevex.core.bo.log;

/**
 * One parameter of a log.
 */
public class LogParam {

	private String paramValue;
	private String uomParam;
	private String descriptionParam;
	private String nameParam;
	/**
	 * Kept as a string like its neighbours, so nothing here parses it or enforces a numeric order
	 * between parameters.
	 */
	private String indexParam;

	public String getParamValue() {
		return paramValue;
	}

	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}

	public String getUomParam() {
		return uomParam;
	}

	public void setUomParam(String uomParam) {
		this.uomParam = uomParam;
	}

	public String getDescriptionParam() {
		return descriptionParam;
	}

	public void setDescriptionParam(String descriptionParam) {
		this.descriptionParam = descriptionParam;
	}

	public String getNameParam() {
		return nameParam;
	}

	public void setNameParam(String nameParam) {
		this.nameParam = nameParam;
	}

	public String getIndexParam() {
		return indexParam;
	}

	public void setIndexParam(String indexParam) {
		this.indexParam = indexParam;
	}
}
