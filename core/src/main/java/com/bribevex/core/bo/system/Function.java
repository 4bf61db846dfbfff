package com.bribevex.core.bo.system;

import java.util.List;

/**
 * A function that a server supports, with its data objects.
 */
public class Function {

	private String name;
	private List<String> dataObject;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<String> getDataObject() {
		return dataObject;
	}

	public void setDataObject(List<String> dataObject) {
		this.dataObject = dataObject;
	}
}
