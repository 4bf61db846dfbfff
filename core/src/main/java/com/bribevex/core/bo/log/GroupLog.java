/*
 * Gathers everything about one log in one object: the uids and names of its well, wellbore and
 * log; header values; the index range and step; parameters; curve descriptions; data rows; and
 * common data. Every header value is a String held as given, so numbers such as dataRowCount,
 * startIndex or stepIncrement are not parsed or checked, and no field is derived from another. The
 * lists and nested objects are held by reference and start null. Nothing here keeps the index
 * range, the curve list and the data rows in agreement.
 */
package com.bribevex.core.bo.log;

import com.bribevex.core.bo.common.CommonData;

import java.util.List;

/**
 * One log: its header, index, parameters, curve infos, data and common data.
 */
public class GroupLog {

	/**
	 * These three uids say where the log sits. Each Data row carries its own uidWell, uidWellBore
	 * and uidLog, and nothing here keeps those equal to these.
	 */
	private String uidWell;
	private String uidWellBore;
	private String uidLog;
	private String nameWell;
	private String nameWellBore;
	private String nameLog;
	/**
	 * Kept as a String rather than a boolean, so callers compare text to tell its state.
	 */
	private String objectGrowing;
	/**
	 * Text, not a count taken from logData; it does not change when rows are added to the data
	 * list.
	 */
	private String dataRowCount;
	private String serviceCompany;
	private String runNumber;
	private String bhaRunNumber;
	private String pass;
	private String creationDate;
	private String description;
	/**
	 * No field here reacts to this value. startIndex/endIndex and
	 * startDateTimeIndex/endDateTimeIndex can all be set whatever it holds.
	 */
	private String indexType;
	/**
	 * The start and end index each have their own unit field. Setting a value leaves its unit
	 * unchanged, so set both to keep them paired.
	 */
	private String startIndex;
	private String startIndexUom;
	private String endIndex;
	private String endIndexUom;
	private String startDateTimeIndex;
	private String endDateTimeIndex;
	/**
	 * The step is stored two ways: as one value with a unit, and as a numerator/denominator pair.
	 * The two forms are independent fields and are not checked against each other.
	 */
	private String stepIncrement;
	private String stepIncrementUom;
	private String stepIncrementNumerator;
	private String stepIncrementDenominator;
	/**
	 * Only stored; nothing in this class orders data rows by it.
	 */
	private String direction;
	/**
	 * Neither indexCurve nor columnindex is looked up in curvInfoList or in the mnemonic list of
	 * logData.
	 */
	private String indexCurve;
	private String columnindex;
	/**
	 * The log-wide null value. Each LogCurveInfo has its own nullValue, and nothing here decides
	 * which one applies.
	 */
	private String nullValue;
	/**
	 * Null until set and stored by reference, so adding to the list returned by getLogParamList
	 * changes this log's parameters.
	 */
	private List<LogParam> logParamList;
	/**
	 * Same reference rule as the parameter list. Its order is not tied to the mnemonic list in
	 * logData or to any curve's columnIndex.
	 */
	private List<LogCurveInfo> curvInfoList;
	/**
	 * Null here until set, unlike the row list inside LogData, which starts empty.
	 */
	private LogData logData;
	/**
	 * Null until set; held by reference.
	 */
	private CommonData commonData;
	/**
	 * This value and the ones after it are plain strings that nothing in this class reads or
	 * checks.
	 */
	private String dataUpateRate;
	private String requestLatestValue;
	private String curveSensorsAligned;
	private String dataGroup;
	/**
	 * Only stored; this class splits no text, and Data already holds each row split into an array.
	 */
	private String dataDelimiter;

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

	public String getNameWell() {
		return nameWell;
	}

	public void setNameWell(String nameWell) {
		this.nameWell = nameWell;
	}

	public String getNameWellBore() {
		return nameWellBore;
	}

	public void setNameWellBore(String nameWellBore) {
		this.nameWellBore = nameWellBore;
	}

	public String getNameLog() {
		return nameLog;
	}

	public void setNameLog(String nameLog) {
		this.nameLog = nameLog;
	}

	public String getObjectGrowing() {
		return objectGrowing;
	}

	public void setObjectGrowing(String objectGrowing) {
		this.objectGrowing = objectGrowing;
	}

	public String getDataRowCount() {
		return dataRowCount;
	}

	public void setDataRowCount(String dataRowCount) {
		this.dataRowCount = dataRowCount;
	}

	public String getServiceCompany() {
		return serviceCompany;
	}

	public void setServiceCompany(String serviceCompany) {
		this.serviceCompany = serviceCompany;
	}

	public String getRunNumber() {
		return runNumber;
	}

	public void setRunNumber(String runNumber) {
		this.runNumber = runNumber;
	}

	public String getBhaRunNumber() {
		return bhaRunNumber;
	}

	public void setBhaRunNumber(String bhaRunNumber) {
		this.bhaRunNumber = bhaRunNumber;
	}

	public String getPass() {
		return pass;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getIndexType() {
		return indexType;
	}

	public void setIndexType(String indexType) {
		this.indexType = indexType;
	}

	public String getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(String startIndex) {
		this.startIndex = startIndex;
	}

	public String getStartIndexUom() {
		return startIndexUom;
	}

	public void setStartIndexUom(String startIndexUom) {
		this.startIndexUom = startIndexUom;
	}

	public String getEndIndex() {
		return endIndex;
	}

	public void setEndIndex(String endIndex) {
		this.endIndex = endIndex;
	}

	public String getEndIndexUom() {
		return endIndexUom;
	}

	public void setEndIndexUom(String endIndexUom) {
		this.endIndexUom = endIndexUom;
	}

	public String getStartDateTimeIndex() {
		return startDateTimeIndex;
	}

	public void setStartDateTimeIndex(String startDateTimeIndex) {
		this.startDateTimeIndex = startDateTimeIndex;
	}

	public String getEndDateTimeIndex() {
		return endDateTimeIndex;
	}

	public void setEndDateTimeIndex(String endDateTimeIndex) {
		this.endDateTimeIndex = endDateTimeIndex;
	}

	public String getStepIncrement() {
		return stepIncrement;
	}

	public void setStepIncrement(String stepIncrement) {
		this.stepIncrement = stepIncrement;
	}

	public String getStepIncrementUom() {
		return stepIncrementUom;
	}

	public void setStepIncrementUom(String stepIncrementUom) {
		this.stepIncrementUom = stepIncrementUom;
	}

	public String getStepIncrementNumerator() {
		return stepIncrementNumerator;
	}

	public void setStepIncrementNumerator(String stepIncrementNumerator) {
		this.stepIncrementNumerator = stepIncrementNumerator;
	}

	public String getStepIncrementDenominator() {
		return stepIncrementDenominator;
	}

	public void setStepIncrementDenominator(String stepIncrementDenominator) {
		this.stepIncrementDenominator = stepIncrementDenominator;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public String getIndexCurve() {
		return indexCurve;
	}

	public void setIndexCurve(String indexCurve) {
		this.indexCurve = indexCurve;
	}

	public String getColumnindex() {
		return columnindex;
	}

	public void setColumnindex(String columnindex) {
		this.columnindex = columnindex;
	}

	public String getNullValue() {
		return nullValue;
	}

	public void setNullValue(String nullValue) {
		this.nullValue = nullValue;
	}

	public List<LogParam> getLogParamList() {
		return logParamList;
	}

	public void setLogParamList(List<LogParam> logParamList) {
		this.logParamList = logParamList;
	}

	public List<LogCurveInfo> getCurvInfoList() {
		return curvInfoList;
	}

	public void setCurvInfoList(List<LogCurveInfo> curvInfoList) {
		this.curvInfoList = curvInfoList;
	}

	public LogData getLogData() {
		return logData;
	}

	public void setLogData(LogData logData) {
		this.logData = logData;
	}

	public CommonData getCommonData() {
		return commonData;
	}

	public void setCommonData(CommonData commonData) {
		this.commonData = commonData;
	}

	public String getDataUpateRate() {
		return dataUpateRate;
	}

	public void setDataUpateRate(String dataUpateRate) {
		this.dataUpateRate = dataUpateRate;
	}

	public String getRequestLatestValue() {
		return requestLatestValue;
	}

	public void setRequestLatestValue(String requestLatestValue) {
		this.requestLatestValue = requestLatestValue;
	}

	public String getCurveSensorsAligned() {
		return curveSensorsAligned;
	}

	public void setCurveSensorsAligned(String curveSensorsAligned) {
		this.curveSensorsAligned = curveSensorsAligned;
	}

	public String getDataGroup() {
		return dataGroup;
	}

	public void setDataGroup(String dataGroup) {
		this.dataGroup = dataGroup;
	}

	public String getDataDelimiter() {
		return dataDelimiter;
	}

	public void setDataDelimiter(String dataDelimiter) {
		this.dataDelimiter = dataDelimiter;
	}
}
