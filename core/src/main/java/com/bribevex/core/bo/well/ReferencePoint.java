/*
 * Holds one reference point as mutable state: an identifier, name and type, an elevation and a
 * measured depth each kept as value, Uom and Datum strings, its locations, a description and a
 * list of extension name/value pairs. There is no constructor, validation or conversion. Every
 * field starts null and changes only through its setter, and each getter returns exactly what was
 * last set.
 */
package com.bribevex.core.bo.well;

import com.bribevex.core.bo.common.ExtensionNameValue;
import com.bribevex.core.bo.common.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * A reference point of a well, with its locations.
 */
public class ReferencePoint {

	private String referencePointUid;
	private String referencePointName;
	private String referencePointType;
	/**
	 * Elevation and measuredDepth are stored as text with no parsing, so "12.5", "" or any other
	 * string is kept as given. A numeric reader must parse the value and decide how to treat null
	 * or malformed text, and must read the matching Uom and Datum fields to know what the number
	 * means.
	 */
	private String elevation;
	private String elevationUom;
	private String elevationDatum;
	private String measuredDepth;
	private String measuredDepthUom;
	private String measuredDepthDatum;
	private List<Location> locationList;
	private String referencepointDescription;
	private ArrayList<ExtensionNameValue> rpExtensionNameValueList;

	public String getReferencePointUid() {
		return referencePointUid;
	}

	public void setReferencePointUid(String referencePointUid) {
		this.referencePointUid = referencePointUid;
	}

	public String getReferencePointName() {
		return referencePointName;
	}

	public void setReferencePointName(String referencePointName) {
		this.referencePointName = referencePointName;
	}

	public String getReferencePointType() {
		return referencePointType;
	}

	public void setReferencePointType(String referencePointType) {
		this.referencePointType = referencePointType;
	}

	public String getElevation() {
		return elevation;
	}

	public void setElevation(String elevation) {
		this.elevation = elevation;
	}

	public String getElevationUom() {
		return elevationUom;
	}

	public void setElevationUom(String elevationUom) {
		this.elevationUom = elevationUom;
	}

	public String getElevationDatum() {
		return elevationDatum;
	}

	public void setElevationDatum(String elevationDatum) {
		this.elevationDatum = elevationDatum;
	}

	public String getMeasuredDepth() {
		return measuredDepth;
	}

	public void setMeasuredDepth(String measuredDepth) {
		this.measuredDepth = measuredDepth;
	}

	public String getMeasuredDepthUom() {
		return measuredDepthUom;
	}

	public void setMeasuredDepthUom(String measuredDepthUom) {
		this.measuredDepthUom = measuredDepthUom;
	}

	public String getMeasuredDepthDatum() {
		return measuredDepthDatum;
	}

	public void setMeasuredDepthDatum(String measuredDepthDatum) {
		this.measuredDepthDatum = measuredDepthDatum;
	}

	public List<Location> getLocationList() {
		return locationList;
	}

	/**
	 * Stores the caller's list itself rather than a copy, so later adds or removes on that list
	 * show through getLocationList; null is accepted.
	 */
	public void setLocationList(List<Location> locationList) {
		this.locationList = locationList;
	}

	public String getReferencepointDescription() {
		return referencepointDescription;
	}

	public void setReferencepointDescription(String referencepointDescription) {
		this.referencepointDescription = referencepointDescription;
	}

	public ArrayList<ExtensionNameValue> getRpExtensionNameValueList() {
		return rpExtensionNameValueList;
	}

	public void setRpExtensionNameValueList(ArrayList<ExtensionNameValue> rpExtensionNameValueList) {
		this.rpExtensionNameValueList = rpExtensionNameValueList;
	}
}
