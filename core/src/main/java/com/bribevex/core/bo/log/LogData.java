/*
 * Holds a log's data rows together with the mnemonic and unit lists that head them. The row list
 * starts as an empty ArrayList, so rows can be added through getDataList without calling the
 * setter. setDataList replaces it with whatever list it is given, null included.
 */
package com.bribevex.core.bo.log;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of a log: its rows, mnemonics and units.
 */
public class LogData {

	private List<Data> dataList = new ArrayList<Data>();
	/**
	 * The mnemonic list and unit list are each a single String; this class does not split either
	 * one.
	 */
	private String mnemonicList;
	private String unitList;

	public List<Data> getDataList() {
		return dataList;
	}

	public void setDataList(List<Data> dataList) {
		this.dataList = dataList;
	}

	public String getMnemonicList() {
		return mnemonicList;
	}

	public void setMnemonicList(String mnemonicList) {
		this.mnemonicList = mnemonicList;
	}

	public String getUnitList() {
		return unitList;
	}

	public void setUnitList(String unitList) {
		this.unitList = unitList;
	}
}
