/*
 * Describes one map projection as forty-six string fields plus a list of Parameter objects, each
 * with only a getter and setter. Most angle, length and height values come as a value field
 * followed by its Uom field, while codes, names, zone, hemisphere, the scale factor and the method
 * variant stand alone. The class parses, converts and validates nothing, so every field is null
 * until set and keeps the exact text given.
 */
package com.bribevex.core.bo.well;

import java.util.List;

/**
 * The map projection of a well coordinate reference system.
 */
public class Projection {

	/**
	 * The name, naming system and two code fields are independent strings; mprojectionCode and
	 * projectionCode are both kept, and this class never relates one to the other.
	 */
	private String nameCRS;
	private String mprojectionNamingSystem;
	private String mprojectionCode;
	private String projectionCode;
	/**
	 * projectedFrom and wellcrsUidRef are plain strings; no lookup of what they refer to happens
	 * here, so a dangling reference is stored without complaint.
	 */
	private String projectedFrom;
	private String wellcrsUidRef;
	/**
	 * From here on, most values pair with the Uom field that follows them. Each half is set and
	 * read separately, so a value whose unit field is null carries no unit at all.
	 */
	private String stdParallel1;
	private String stdParallel1Uom;
	private String stdParallel2;
	private String stdParallel2Uom;
	private String centralMeridian;
	private String centralMeridianUom;
	private String originLatitude;
	private String originLatitudeUom;
	private String originLongitude;
	private String originLongitudeUom;
	/**
	 * latitude1/longitude1 and latitude2/longitude2 are two separate coordinate pairs, each angle
	 * with its own unit, so the two points may carry different units and a reader must convert
	 * each one alone.
	 */
	private String latitude1;
	private String latitude1Uom;
	private String longitude1;
	private String longitude1Uom;
	private String latitude2;
	private String latitude2Uom;
	private String longitude2;
	private String longitude2Uom;
	/**
	 * The scale latitude, scale longitude and true scale latitude keep the same value-then-unit
	 * pairing, each unit independent of the others.
	 */
	private String latitudeForScale;
	private String latitudeForScaleUom;
	private String longitudeForScale;
	private String longitudeForScaleUom;
	private String trueScaleLatitude;
	private String trueScaleLatitudeUom;
	private String spheroidRadius;
	private String spheroidRadiusUom;
	/**
	 * scaleFactor and methodVariant have no unit field; the stored string is the whole value.
	 */
	private String scaleFactor;
	private String methodVariant;
	private String perspectiveHeight;
	private String perspectiveHeightUom;
	/**
	 * zone, nadType and hemisphere are free text with no allowed set of values enforced, so
	 * whatever spelling the source uses is kept and callers must match it themselves.
	 */
	private String zone;
	private String nadType;
	/**
	 * False easting and false northing each keep their own unit, which may differ from each other
	 * and from the other lengths in this class.
	 */
	private String falseEasting;
	private String falseEastingUom;
	private String falseNorthing;
	private String falseNorthingUom;
	/**
	 * The bearing is an angle with its own unit, independent of the other angle units above.
	 */
	private String bearing;
	private String bearingUom;
	private String hemisphere;
	private String description;
	/**
	 * Null until set, and null and an empty list are distinct states, so a reader must handle
	 * both.
	 */
	private List<Parameter> paramList;

	public String getNameCRS() {
		return nameCRS;
	}

	public void setNameCRS(String nameCRS) {
		this.nameCRS = nameCRS;
	}

	public String getMprojectionNamingSystem() {
		return mprojectionNamingSystem;
	}

	public void setMprojectionNamingSystem(String mprojectionNamingSystem) {
		this.mprojectionNamingSystem = mprojectionNamingSystem;
	}

	public String getMprojectionCode() {
		return mprojectionCode;
	}

	public void setMprojectionCode(String mprojectionCode) {
		this.mprojectionCode = mprojectionCode;
	}

	public String getProjectionCode() {
		return projectionCode;
	}

	public void setProjectionCode(String projectionCode) {
		this.projectionCode = projectionCode;
	}

	public String getProjectedFrom() {
		return projectedFrom;
	}

	public void setProjectedFrom(String projectedFrom) {
		this.projectedFrom = projectedFrom;
	}

	public String getWellcrsUidRef() {
		return wellcrsUidRef;
	}

	public void setWellcrsUidRef(String wellcrsUidRef) {
		this.wellcrsUidRef = wellcrsUidRef;
	}

	public String getStdParallel1() {
		return stdParallel1;
	}

	public void setStdParallel1(String stdParallel1) {
		this.stdParallel1 = stdParallel1;
	}

	public String getStdParallel1Uom() {
		return stdParallel1Uom;
	}

	public void setStdParallel1Uom(String stdParallel1Uom) {
		this.stdParallel1Uom = stdParallel1Uom;
	}

	public String getStdParallel2() {
		return stdParallel2;
	}

	public void setStdParallel2(String stdParallel2) {
		this.stdParallel2 = stdParallel2;
	}

	public String getStdParallel2Uom() {
		return stdParallel2Uom;
	}

	public void setStdParallel2Uom(String stdParallel2Uom) {
		this.stdParallel2Uom = stdParallel2Uom;
	}

	public String getCentralMeridian() {
		return centralMeridian;
	}

	public void setCentralMeridian(String centralMeridian) {
		this.centralMeridian = centralMeridian;
	}

	public String getCentralMeridianUom() {
		return centralMeridianUom;
	}

	public void setCentralMeridianUom(String centralMeridianUom) {
		this.centralMeridianUom = centralMeridianUom;
	}

	public String getOriginLatitude() {
		return originLatitude;
	}

	public void setOriginLatitude(String originLatitude) {
		this.originLatitude = originLatitude;
	}

	public String getOriginLatitudeUom() {
		return originLatitudeUom;
	}

	public void setOriginLatitudeUom(String originLatitudeUom) {
		this.originLatitudeUom = originLatitudeUom;
	}

	public String getOriginLongitude() {
		return originLongitude;
	}

	public void setOriginLongitude(String originLongitude) {
		this.originLongitude = originLongitude;
	}

	public String getOriginLongitudeUom() {
		return originLongitudeUom;
	}

	public void setOriginLongitudeUom(String originLongitudeUom) {
		this.originLongitudeUom = originLongitudeUom;
	}

	public String getLatitude1() {
		return latitude1;
	}

	public void setLatitude1(String latitude1) {
		this.latitude1 = latitude1;
	}

	public String getLatitude1Uom() {
		return latitude1Uom;
	}

	public void setLatitude1Uom(String latitude1Uom) {
		this.latitude1Uom = latitude1Uom;
	}

	public String getLongitude1() {
		return longitude1;
	}

	public void setLongitude1(String longitude1) {
		this.longitude1 = longitude1;
	}

	public String getLongitude1Uom() {
		return longitude1Uom;
	}

	public void setLongitude1Uom(String longitude1Uom) {
		this.longitude1Uom = longitude1Uom;
	}

	public String getLatitude2() {
		return latitude2;
	}

	public void setLatitude2(String latitude2) {
		this.latitude2 = latitude2;
	}

	public String getLatitude2Uom() {
		return latitude2Uom;
	}

	public void setLatitude2Uom(String latitude2Uom) {
		this.latitude2Uom = latitude2Uom;
	}

	public String getLongitude2() {
		return longitude2;
	}

	public void setLongitude2(String longitude2) {
		this.longitude2 = longitude2;
	}

	public String getLongitude2Uom() {
		return longitude2Uom;
	}

	public void setLongitude2Uom(String longitude2Uom) {
		this.longitude2Uom = longitude2Uom;
	}

	public String getLatitudeForScale() {
		return latitudeForScale;
	}

	public void setLatitudeForScale(String latitudeForScale) {
		this.latitudeForScale = latitudeForScale;
	}

	public String getLatitudeForScaleUom() {
		return latitudeForScaleUom;
	}

	public void setLatitudeForScaleUom(String latitudeForScaleUom) {
		this.latitudeForScaleUom = latitudeForScaleUom;
	}

	public String getLongitudeForScale() {
		return longitudeForScale;
	}

	public void setLongitudeForScale(String longitudeForScale) {
		this.longitudeForScale = longitudeForScale;
	}

	public String getLongitudeForScaleUom() {
		return longitudeForScaleUom;
	}

	public void setLongitudeForScaleUom(String longitudeForScaleUom) {
		this.longitudeForScaleUom = longitudeForScaleUom;
	}

	public String getTrueScaleLatitude() {
		return trueScaleLatitude;
	}

	public void setTrueScaleLatitude(String trueScaleLatitude) {
		this.trueScaleLatitude = trueScaleLatitude;
	}

	public String getTrueScaleLatitudeUom() {
		return trueScaleLatitudeUom;
	}

	public void setTrueScaleLatitudeUom(String trueScaleLatitudeUom) {
		this.trueScaleLatitudeUom = trueScaleLatitudeUom;
	}

	public String getSpheroidRadius() {
		return spheroidRadius;
	}

	public void setSpheroidRadius(String spheroidRadius) {
		this.spheroidRadius = spheroidRadius;
	}

	public String getSpheroidRadiusUom() {
		return spheroidRadiusUom;
	}

	public void setSpheroidRadiusUom(String spheroidRadiusUom) {
		this.spheroidRadiusUom = spheroidRadiusUom;
	}

	public String getScaleFactor() {
		return scaleFactor;
	}

	public void setScaleFactor(String scaleFactor) {
		this.scaleFactor = scaleFactor;
	}

	public String getMethodVariant() {
		return methodVariant;
	}

	public void setMethodVariant(String methodVariant) {
		this.methodVariant = methodVariant;
	}

	public String getPerspectiveHeight() {
		return perspectiveHeight;
	}

	public void setPerspectiveHeight(String perspectiveHeight) {
		this.perspectiveHeight = perspectiveHeight;
	}

	public String getPerspectiveHeightUom() {
		return perspectiveHeightUom;
	}

	public void setPerspectiveHeightUom(String perspectiveHeightUom) {
		this.perspectiveHeightUom = perspectiveHeightUom;
	}

	public String getZone() {
		return zone;
	}

	public void setZone(String zone) {
		this.zone = zone;
	}

	public String getNadType() {
		return nadType;
	}

	public void setNadType(String nadType) {
		this.nadType = nadType;
	}

	public String getFalseEasting() {
		return falseEasting;
	}

	public void setFalseEasting(String falseEasting) {
		this.falseEasting = falseEasting;
	}

	public String getFalseEastingUom() {
		return falseEastingUom;
	}

	public void setFalseEastingUom(String falseEastingUom) {
		this.falseEastingUom = falseEastingUom;
	}

	public String getFalseNorthing() {
		return falseNorthing;
	}

	public void setFalseNorthing(String falseNorthing) {
		this.falseNorthing = falseNorthing;
	}

	public String getFalseNorthingUom() {
		return falseNorthingUom;
	}

	public void setFalseNorthingUom(String falseNorthingUom) {
		this.falseNorthingUom = falseNorthingUom;
	}

	public String getBearing() {
		return bearing;
	}

	public void setBearing(String bearing) {
		this.bearing = bearing;
	}

	public String getBearingUom() {
		return bearingUom;
	}

	public void setBearingUom(String bearingUom) {
		this.bearingUom = bearingUom;
	}

	public String getHemisphere() {
		return hemisphere;
	}

	public void setHemisphere(String hemisphere) {
		this.hemisphere = hemisphere;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the stored list itself, so a caller adding to or removing from it changes this
	 * projection's parameters in place.
	 */
	public List<Parameter> getParamList() {
		return paramList;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so edits made later through the
	 * caller's reference also show through getParamList.
	 */
	public void setParamList(List<Parameter> paramList) {
		this.paramList = paramList;
	}
}
