/*
 * Records one position of a well against one coordinate reference system, which is named by
 * wellcrs and wellcrsUidRef. Coordinates come as pairs of a value and its unit:
 * latitude/longitude, easting/northing, westing/southing, projected X/Y and local X/Y. Each value
 * and each unit is a separate String, so a value matches its unit only if the caller sets both.
 * Nothing here chooses which pair is in use or converts between pairs; any pair may be filled and
 * the rest left null. Extension values hang off a list that is stored and returned by reference.
 */
package com.bribevex.core.bo.common;

import java.util.ArrayList;

/**
 * A location of a well in one coordinate reference system.
 */
public class Location {

	private String locationUid;
	/**
	 * Name of the reference system; its uid goes in wellcrsUidRef. The two are set independently,
	 * and nothing keeps them in step.
	 */
	private String wellcrs;
	private String wellcrsUidRef;
	/**
	 * Stored as text, with its unit in latitudeUom; no range check applies.
	 */
	private String latitude;
	private String latitudeUom;
	private String longitude;
	private String longitudeUom;
	/**
	 * Easting/northing and westing/southing are separate fields with no sign handling or
	 * conversion between them, so a reader must check which ones were filled.
	 */
	private String easting;
	private String eastingUom;
	private String northing;
	private String northingUom;
	private String westing;
	private String westingUom;
	private String southing;
	private String southingUom;
	/**
	 * Projected and local X/Y pairs follow the same pattern: each value has its own unit field,
	 * and setting one does not touch the other.
	 */
	private String projectedX;
	private String projectedXUom;
	private String projectedY;
	private String projectedYUom;
	private String localX;
	private String localXUom;
	private String localY;
	private String localYUom;
	/**
	 * Kept as a String like the rest; this class never reads it.
	 */
	private String original;
	private String description;
	/**
	 * Null until set. The setter stores the given list itself, so additions made through the
	 * getter change the list that every holder shares. Check for null before iterating.
	 */
	private ArrayList<ExtensionNameValue> locExtensionNameValueList;

	public String getLocationUid() {
		return locationUid;
	}

	public void setLocationUid(String locationUid) {
		this.locationUid = locationUid;
	}

	public String getWellcrs() {
		return wellcrs;
	}

	public void setWellcrs(String wellcrs) {
		this.wellcrs = wellcrs;
	}

	public String getWellcrsUidRef() {
		return wellcrsUidRef;
	}

	public void setWellcrsUidRef(String wellcrsUidRef) {
		this.wellcrsUidRef = wellcrsUidRef;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLatitudeUom() {
		return latitudeUom;
	}

	public void setLatitudeUom(String latitudeUom) {
		this.latitudeUom = latitudeUom;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLongitudeUom() {
		return longitudeUom;
	}

	public void setLongitudeUom(String longitudeUom) {
		this.longitudeUom = longitudeUom;
	}

	public String getEasting() {
		return easting;
	}

	public void setEasting(String easting) {
		this.easting = easting;
	}

	public String getEastingUom() {
		return eastingUom;
	}

	public void setEastingUom(String eastingUom) {
		this.eastingUom = eastingUom;
	}

	public String getNorthing() {
		return northing;
	}

	public void setNorthing(String northing) {
		this.northing = northing;
	}

	public String getNorthingUom() {
		return northingUom;
	}

	public void setNorthingUom(String northingUom) {
		this.northingUom = northingUom;
	}

	public String getWesting() {
		return westing;
	}

	public void setWesting(String westing) {
		this.westing = westing;
	}

	public String getWestingUom() {
		return westingUom;
	}

	public void setWestingUom(String westingUom) {
		this.westingUom = westingUom;
	}

	public String getSouthing() {
		return southing;
	}

	public void setSouthing(String southing) {
		this.southing = southing;
	}

	public String getSouthingUom() {
		return southingUom;
	}

	public void setSouthingUom(String southingUom) {
		this.southingUom = southingUom;
	}

	public String getProjectedX() {
		return projectedX;
	}

	public void setProjectedX(String projectedX) {
		this.projectedX = projectedX;
	}

	public String getProjectedXUom() {
		return projectedXUom;
	}

	public void setProjectedXUom(String projectedXUom) {
		this.projectedXUom = projectedXUom;
	}

	public String getProjectedY() {
		return projectedY;
	}

	public void setProjectedY(String projectedY) {
		this.projectedY = projectedY;
	}

	public String getProjectedYUom() {
		return projectedYUom;
	}

	public void setProjectedYUom(String projectedYUom) {
		this.projectedYUom = projectedYUom;
	}

	public String getLocalX() {
		return localX;
	}

	public void setLocalX(String localX) {
		this.localX = localX;
	}

	public String getLocalXUom() {
		return localXUom;
	}

	public void setLocalXUom(String localXUom) {
		this.localXUom = localXUom;
	}

	public String getLocalY() {
		return localY;
	}

	public void setLocalY(String localY) {
		this.localY = localY;
	}

	public String getLocalYUom() {
		return localYUom;
	}

	public void setLocalYUom(String localYUom) {
		this.localYUom = localYUom;
	}

	public String getOriginal() {
		return original;
	}

	public void setOriginal(String original) {
		this.original = original;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ArrayList<ExtensionNameValue> getLocExtensionNameValueList() {
		return locExtensionNameValueList;
	}

	public void setLocExtensionNameValueList(ArrayList<ExtensionNameValue> locExtensionNameValueList) {
		this.locExtensionNameValueList = locExtensionNameValueList;
	}
}
