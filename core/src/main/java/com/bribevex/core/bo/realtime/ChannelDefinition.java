/*
 * Describes one channel within a realtime group definition. It holds a mnemonic, data type,
 * classWitsml, column position, unit, description, alias, sensor offset, data source, a sampling
 * Interval and axis definitions. It is a mutable bean. The Interval and the AxisDefinition list
 * are held by reference and returned as the same objects that were set.
 */
package com.bribevex.core.bo.realtime;

import com.bribevex.core.bo.common.AxisDefinition;

import java.util.List;

/**
 * The definition of one channel of a realtime group.
 */
public class ChannelDefinition {

	private String mnemonic;
	private String dataType;
	private String classWitsml;
	/**
	 * columnIndex is text, not an int. It must be parsed before use as a position, and no bounds
	 * are checked here.
	 */
	private String columnIndex;
	/**
	 * unit stands alone, while sensorOffset has its own Uom field, and the two are not linked.
	 */
	private String unit;
	private String description;
	private String mnemAlias;
	private String sensorOffsetUom;
	private String sensorOffset;
	private String dataSource;
	/**
	 * An Interval can also be set on the owning GroupDefinition. Nothing here merges the two or
	 * prefers one over the other.
	 */
	private Interval interval;
	/**
	 * Null until set, and returned as the same list instance, so additions through the getter
	 * change this definition.
	 */
	private List<AxisDefinition> axisDefinitionList;

	public String getMnemonic() {
		return mnemonic;
	}

	public void setMnemonic(String mnemonic) {
		this.mnemonic = mnemonic;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getClassWitsml() {
		return classWitsml;
	}

	public void setClassWitsml(String classWitsml) {
		this.classWitsml = classWitsml;
	}

	public String getColumnIndex() {
		return columnIndex;
	}

	public void setColumnIndex(String columnIndex) {
		this.columnIndex = columnIndex;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getMnemAlias() {
		return mnemAlias;
	}

	public void setMnemAlias(String mnemAlias) {
		this.mnemAlias = mnemAlias;
	}

	public String getSensorOffsetUom() {
		return sensorOffsetUom;
	}

	public void setSensorOffsetUom(String sensorOffsetUom) {
		this.sensorOffsetUom = sensorOffsetUom;
	}

	public String getSensorOffset() {
		return sensorOffset;
	}

	public void setSensorOffset(String sensorOffset) {
		this.sensorOffset = sensorOffset;
	}

	public String getDataSource() {
		return dataSource;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public Interval getInterval() {
		return interval;
	}

	public void setInterval(Interval interval) {
		this.interval = interval;
	}

	public List<AxisDefinition> getAxisDefinitionList() {
		return axisDefinitionList;
	}

	public void setAxisDefinitionList(List<AxisDefinition> axisDefinitionList) {
		this.axisDefinitionList = axisDefinitionList;
	}
}
