/*
 * Describes one curve of a log: its uid, mnemonic and alias, unit, null value, index range, column
 * position, sensor offset, data density, trace state and origin, data type, axis definitions and
 * extension values. Each scalar is a String stored as given, so ranges and numbers are not parsed,
 * compared or checked. The axis definition list and the extension list are held by reference and
 * start null. Nothing here ties a curve to its column in LogData or to the log's index curve; any
 * agreement between them rests on the code that fills these objects.
 */
package com.bribevex.core.bo.log;

import com.bribevex.core.bo.common.AxisDefinition;
import com.bribevex.core.bo.common.ExtensionNameValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The description of one curve of a log: mnemonic, unit, range and axis definitions.
 */
public class LogCurveInfo {

	/**
	 * Stored as given; not checked for uniqueness among the curves of a log.
	 */
	private String logcurveinfoUid;
	/**
	 * Names the curve as text; nothing stops two curves in one log from sharing a mnemonic.
	 */
	private String mnemonic;
	private String classWitsml;
	private String unit;
	private String mnemAlias;
	/**
	 * Curve-level null value, separate from the one on GroupLog; callers decide which applies when
	 * reading data.
	 */
	private String nullValue;
	private String alternateIndex;
	private String welldatum;
	private String welldatumUidref;
	/**
	 * The min and max index each carry their own unit. Because all four are text, nothing keeps
	 * minIndex below maxIndex or the two units equal.
	 */
	private String minIndex;
	private String minIndexUom;
	private String maxIndex;
	private String maxIndexUom;
	/**
	 * Date-time bounds, kept apart from the numeric bounds above; either pair may be left null.
	 */
	private String minDateTimeIndex;
	private String maxDateTimeIndex;
	/**
	 * Column position as text. Using it as an offset into a Data row's array means parsing it
	 * first, and nothing here checks it against the array's length.
	 */
	private String columnIndex;
	private String curveDescription;
	/**
	 * Paired with sensorOffsetUom, which is set separately.
	 */
	private String sensorOffset;
	private String sensorOffsetUom;
	private String dataSource;
	/**
	 * Paired with densDataUom, which is set separately.
	 */
	private String densData;
	private String densDataUom;
	private String traceState;
	private String traceOrigin;
	private String typeLogData;
	/**
	 * Null until set; the setter stores the given list and the getter returns that same list.
	 */
	private List<AxisDefinition> axisDefinitionList;
	private String classIndex;
	/**
	 * Declared as ArrayList rather than List, so the setter accepts only an ArrayList. Stored and
	 * returned by reference, and null until set.
	 */
	private ArrayList<ExtensionNameValue> lciExtensionNameValueList;
	/**
	 * Stored beside mnemAlias; setting one leaves the other as it was.
	 */
	private String mnemAliasNamingSystem;

	public String getLogcurveinfoUid() {
		return logcurveinfoUid;
	}

	public void setLogcurveinfoUid(String logcurveinfoUid) {
		this.logcurveinfoUid = logcurveinfoUid;
	}

	public String getMnemonic() {
		return mnemonic;
	}

	public void setMnemonic(String mnemonic) {
		this.mnemonic = mnemonic;
	}

	public String getClassWitsml() {
		return classWitsml;
	}

	public void setClassWitsml(String classWitsml) {
		this.classWitsml = classWitsml;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getMnemAlias() {
		return mnemAlias;
	}

	public void setMnemAlias(String mnemAlias) {
		this.mnemAlias = mnemAlias;
	}

	public String getNullValue() {
		return nullValue;
	}

	public void setNullValue(String nullValue) {
		this.nullValue = nullValue;
	}

	public String getAlternateIndex() {
		return alternateIndex;
	}

	public void setAlternateIndex(String alternateIndex) {
		this.alternateIndex = alternateIndex;
	}

	public String getWelldatum() {
		return welldatum;
	}

	public void setWelldatum(String welldatum) {
		this.welldatum = welldatum;
	}

	public String getWelldatumUidref() {
		return welldatumUidref;
	}

	public void setWelldatumUidref(String welldatumUidref) {
		this.welldatumUidref = welldatumUidref;
	}

	public String getMinIndex() {
		return minIndex;
	}

	public void setMinIndex(String minIndex) {
		this.minIndex = minIndex;
	}

	public String getMinIndexUom() {
		return minIndexUom;
	}

	public void setMinIndexUom(String minIndexUom) {
		this.minIndexUom = minIndexUom;
	}

	public String getMaxIndex() {
		return maxIndex;
	}

	public void setMaxIndex(String maxIndex) {
		this.maxIndex = maxIndex;
	}

	public String getMaxIndexUom() {
		return maxIndexUom;
	}

	public void setMaxIndexUom(String maxIndexUom) {
		this.maxIndexUom = maxIndexUom;
	}

	public String getMinDateTimeIndex() {
		return minDateTimeIndex;
	}

	public void setMinDateTimeIndex(String minDateTimeIndex) {
		this.minDateTimeIndex = minDateTimeIndex;
	}

	public String getMaxDateTimeIndex() {
		return maxDateTimeIndex;
	}

	public void setMaxDateTimeIndex(String maxDateTimeIndex) {
		this.maxDateTimeIndex = maxDateTimeIndex;
	}

	public String getColumnIndex() {
		return columnIndex;
	}

	public void setColumnIndex(String columnIndex) {
		this.columnIndex = columnIndex;
	}

	public String getCurveDescription() {
		return curveDescription;
	}

	public void setCurveDescription(String curveDescription) {
		this.curveDescription = curveDescription;
	}

	public String getSensorOffset() {
		return sensorOffset;
	}

	public void setSensorOffset(String sensorOffset) {
		this.sensorOffset = sensorOffset;
	}

	public String getSensorOffsetUom() {
		return sensorOffsetUom;
	}

	public void setSensorOffsetUom(String sensorOffsetUom) {
		this.sensorOffsetUom = sensorOffsetUom;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public String getDensData() {
		return densData;
	}

	public void setDensData(String densData) {
		this.densData = densData;
	}

	public String getDensDataUom() {
		return densDataUom;
	}

	public void setDensDataUom(String densDataUom) {
		this.densDataUom = densDataUom;
	}

	public String getTraceState() {
		return traceState;
	}

	public void setTraceState(String traceState) {
		this.traceState = traceState;
	}

	public String getTraceOrigin() {
		return traceOrigin;
	}

	public void setTraceOrigin(String traceOrigin) {
		this.traceOrigin = traceOrigin;
	}

	public String getTypeLogData() {
		return typeLogData;
	}

	public void setTypeLogData(String typeLogData) {
		this.typeLogData = typeLogData;
	}

	public List<AxisDefinition> getAxisDefinitionList() {
		return axisDefinitionList;
	}

	public void setAxisDefinitionList(List<AxisDefinition> axisDefinitionList) {
		this.axisDefinitionList = axisDefinitionList;
	}

	public String getClassIndex() {
		return classIndex;
	}

	public void setClassIndex(String classIndex) {
		this.classIndex = classIndex;
	}

	public ArrayList<ExtensionNameValue> getLciExtensionNameValueList() {
		return lciExtensionNameValueList;
	}

	public void setLciExtensionNameValueList(ArrayList<ExtensionNameValue> lciExtensionNameValueList) {
		this.lciExtensionNameValueList = lciExtensionNameValueList;
	}

	public String getMnemAliasNamingSystem() {
		return mnemAliasNamingSystem;
	}

	public void setMnemAliasNamingSystem(String mnemAliasNamingSystem) {
		this.mnemAliasNamingSystem = mnemAliasNamingSystem;
	}
}
