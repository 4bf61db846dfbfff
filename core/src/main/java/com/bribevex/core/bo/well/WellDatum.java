/*
 * Holds one datum of a well as mutable state: identifying code and names, a naming system, a list
 * of kind strings, a reference to a well and wellbore and one to a rig, an elevation and a
 * measured depth each with Uom and Datum strings, a comment, a datum CRS name with its uid
 * reference, one horizontal location and extension name/value pairs. Three default* strings sit
 * beside these. Every field starts null and changes only through its setter, and nothing is
 * validated or derived.
 */
package com.bribevex.core.bo.well;

import com.bribevex.core.bo.common.ExtensionNameValue;
import com.bribevex.core.bo.common.Location;
import com.bribevex.core.bo.common.RefWellBoreRig;
import com.bribevex.core.bo.common.RefWellWellbore;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical datum of a well.
 */
public class WellDatum {

	private String welldatumUid;
	/**
	 * defaultMeasuredDepth, defaultVerticalDepth and defaultElevation are Strings, not booleans,
	 * so any text can be stored. Code reading them must decide which strings count as set and how
	 * to treat null.
	 */
	private String defaultMeasuredDepth;
	private String defaultVerticalDepth;
	private String defaultElevation;
	private String welldatumName;
	private String welldatumCode;
	private String datumName;
	private String datumNamNamingSystem;
	private String datumNameCode;
	/**
	 * kindList holds plain strings with no check for duplicates or allowed values, and it starts
	 * null, not empty.
	 */
	private List<String> kindList;
	/**
	 * The two reference objects are held by reference and are independent of each other; either,
	 * both or neither may be set.
	 */
	private RefWellWellbore refWellWellbore;
	private RefWellBoreRig refWellBoreRig;
	/**
	 * elevation and measuredDepth each form a group with their Uom and Datum strings. A writer
	 * needs all three to say what the number means, and nothing here keeps them in step.
	 */
	private String elevation;
	private String elevationUom;
	private String elevationDatum;
	private String measuredDepth;
	private String measuredDepthUom;
	private String measuredDepthDatum;
	private String comment;
	/**
	 * datumCRS and datumCRSUidRef are separate strings, so setting one leaves the other unchanged.
	 */
	private String datumCRS;
	private String datumCRSUidRef;
	/**
	 * A single Location, unlike the location lists of Well and ReferencePoint; it starts null.
	 */
	private Location horizontalLocation;
	private ArrayList<ExtensionNameValue> wdExtensionNameValueList;

	public String getWelldatumUid() {
		return welldatumUid;
	}

	public void setWelldatumUid(String welldatumUid) {
		this.welldatumUid = welldatumUid;
	}

	public String getDefaultMeasuredDepth() {
		return defaultMeasuredDepth;
	}

	public void setDefaultMeasuredDepth(String defaultMeasuredDepth) {
		this.defaultMeasuredDepth = defaultMeasuredDepth;
	}

	public String getDefaultVerticalDepth() {
		return defaultVerticalDepth;
	}

	public void setDefaultVerticalDepth(String defaultVerticalDepth) {
		this.defaultVerticalDepth = defaultVerticalDepth;
	}

	public String getDefaultElevation() {
		return defaultElevation;
	}

	public void setDefaultElevation(String defaultElevation) {
		this.defaultElevation = defaultElevation;
	}

	public String getWelldatumName() {
		return welldatumName;
	}

	public void setWelldatumName(String welldatumName) {
		this.welldatumName = welldatumName;
	}

	public String getWelldatumCode() {
		return welldatumCode;
	}

	public void setWelldatumCode(String welldatumCode) {
		this.welldatumCode = welldatumCode;
	}

	public String getDatumName() {
		return datumName;
	}

	public void setDatumName(String datumName) {
		this.datumName = datumName;
	}

	public String getDatumNamNamingSystem() {
		return datumNamNamingSystem;
	}

	public void setDatumNamNamingSystem(String datumNamNamingSystem) {
		this.datumNamNamingSystem = datumNamNamingSystem;
	}

	public String getDatumNameCode() {
		return datumNameCode;
	}

	public void setDatumNameCode(String datumNameCode) {
		this.datumNameCode = datumNameCode;
	}

	public List<String> getKindList() {
		return kindList;
	}

	public void setKindList(List<String> kindList) {
		this.kindList = kindList;
	}

	public RefWellWellbore getRefWellWellbore() {
		return refWellWellbore;
	}

	public void setRefWellWellbore(RefWellWellbore refWellWellbore) {
		this.refWellWellbore = refWellWellbore;
	}

	public RefWellBoreRig getRefWellBoreRig() {
		return refWellBoreRig;
	}

	public void setRefWellBoreRig(RefWellBoreRig refWellBoreRig) {
		this.refWellBoreRig = refWellBoreRig;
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

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getDatumCRS() {
		return datumCRS;
	}

	public void setDatumCRS(String datumCRS) {
		this.datumCRS = datumCRS;
	}

	public String getDatumCRSUidRef() {
		return datumCRSUidRef;
	}

	public void setDatumCRSUidRef(String datumCRSUidRef) {
		this.datumCRSUidRef = datumCRSUidRef;
	}

	public Location getHorizontalLocation() {
		return horizontalLocation;
	}

	public void setHorizontalLocation(Location horizontalLocation) {
		this.horizontalLocation = horizontalLocation;
	}

	public ArrayList<ExtensionNameValue> getWdExtensionNameValueList() {
		return wdExtensionNameValueList;
	}

	/**
	 * Requires an ArrayList, so other List kinds must be copied first. The list passed is kept as
	 * is, so later changes to it show here.
	 */
	public void setWdExtensionNameValueList(ArrayList<ExtensionNameValue> wdExtensionNameValueList) {
		this.wdExtensionNameValueList = wdExtensionNameValueList;
	}
}
