/*
 * Holds one named parameter as five string fields (value, index, name, unit and description), with
 * plain getters and setters and no checks.
 */
package com.bribevex.core.bo.well;

/**
 * One parameter of a projection.
 */
public class Parameter {

	private String paramValue;
	/**
	 * The index is a string, so ordering parameters by string comparison would put 10 before 2;
	 * numeric order needs parsing by the caller.
	 */
	private String index;
	private String name;
	private String uom;
	private String description;

	public String getParamValue() {
		return paramValue;
	}

	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}

	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUom() {
		return uom;
	}

	public void setUom(String uom) {
		this.uom = uom;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
