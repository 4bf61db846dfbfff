/*
 * Holds one row of log data: its values as a String array, plus the uids of the well, wellbore and
 * log the row belongs to. The row's index can be kept three ways: as keyData text, as depthData
 * and as timeData. Each is set on its own, and this class does not choose between them.
 */
package com.bribevex.core.bo.log;

import java.util.Date;

/**
 * One row of log data, split into its values, with the index of the row.
 */
public class Data {

	/**
	 * Stored and returned as the same array, so changing an element through getData changes this
	 * row.
	 */
	private String[] data;
	private String uidWell;
	private String uidWellBore;
	private String uidLog;
	private String keyData;
	private Float depthData;
	private Date timeData;

	public String[] getData() {
		return data;
	}

	public void setData(String[] data) {
		this.data = data;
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

	public String getUidLog() {
		return uidLog;
	}

	public void setUidLog(String uidLog) {
		this.uidLog = uidLog;
	}

	public String getKeyData() {
		return keyData;
	}

	public void setKeyData(String keyData) {
		this.keyData = keyData;
	}

	public Float getDepthData() {
		return depthData;
	}

	public void setDepthData(Float depthData) {
		this.depthData = depthData;
	}

	public Date getTimeData() {
		return timeData;
	}

	public void setTimeData(Date timeData) {
		this.timeData = timeData;
	}
}
