package com.bribevex.core.bo.mudlog;

/**
 * The creation and last change times of a mudLog parameter.
 */
public class CommonTime {

	private String dTimCreation;
	private String dTimLastChange;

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
}
