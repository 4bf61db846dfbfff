/*
 * Holds one well as mutable state: identifying, licensing, regional and operator text, status
 * fields, several quantities each stored as value, Uom and Datum strings, lists of datums,
 * locations, reference points and coordinate systems, common data and a survey-system location.
 * The lists hold WellDatum, ReferencePoint and WellCrs objects from this package, so a whole well
 * is a tree of beans: a reader fills it through setters and a writer walks it through getters. No
 * field is checked or derived from another, and every field starts null.
 */
package com.bribevex.core.bo.well;

import com.bribevex.core.bo.common.CommonData;
import com.bribevex.core.bo.common.Location;

import java.util.List;

/**
 * One well: its header, datums, locations, reference points, coordinate systems and common data.
 */
public class Well {

	/**
	 * Every scalar field, including dates, percentages and depths, is a String kept exactly as
	 * set. No value is parsed, range-checked or normalised here, and an empty string and null stay
	 * distinct.
	 */
	private String uidWell;
	private String nameWell;
	private String nameLegal;
	private String numLicense;
	private String numGovt;
	private String dTimLicense;
	private String field;
	private String country;
	private String state;
	private String county;
	private String region;
	private String district;
	private String block;
	private String timeZone;
	private String operator;
	private String operatorDiv;
	/**
	 * pcInterest carries its unit in pcInterestUom, which is declared far below with the later
	 * fields; a writer of the percentage needs both.
	 */
	private String pcInterest;
	private String numApi;
	private String statusWell;
	private String purposeWell;
	private String fluidWell;
	private String directionWell;
	private String dTimSpud;
	private String dTimPa;
	/**
	 * wellheadElevation, groundElevation and waterDepth each come as three fields: the text value,
	 * its Uom and its Datum. Nothing keeps them consistent, so setting a value without its Uom
	 * leaves the Uom null, or still holding the text from an earlier set.
	 */
	private String wellheadElevation;
	private String wellheadElevationUom;
	private String wellheadElevationDatum;
	/**
	 * Each list field starts null rather than empty, so code that iterates a freshly built Well
	 * must check for null or set the list first.
	 */
	private List<WellDatum> wellDatumList;
	private String groundElevation;
	private String groundElevationUom;
	private String groundElevationDatum;
	private String waterDepth;
	private String waterDepthUom;
	private String waterDepthDatum;
	private List<Location> wellLocationList;
	private List<ReferencePoint> refPointList;
	private List<WellCrs> wellCrsList;
	private CommonData commonData;
	private String pcInterestUom;
	/**
	 * wellPLSLocation is a single object kept apart from wellLocationList; either, both or neither
	 * may be set.
	 */
	private PublicLandSurveySystem wellPLSLocation;

	public String getUidWell() {
		return uidWell;
	}

	public void setUidWell(String uidWell) {
		this.uidWell = uidWell;
	}

	public String getNameWell() {
		return nameWell;
	}

	public void setNameWell(String nameWell) {
		this.nameWell = nameWell;
	}

	public String getNameLegal() {
		return nameLegal;
	}

	public void setNameLegal(String nameLegal) {
		this.nameLegal = nameLegal;
	}

	public String getNumLicense() {
		return numLicense;
	}

	public void setNumLicense(String numLicense) {
		this.numLicense = numLicense;
	}

	public String getNumGovt() {
		return numGovt;
	}

	public void setNumGovt(String numGovt) {
		this.numGovt = numGovt;
	}

	/**
	 * The accessors for dTimLicense capitalise the D, while those for dTimSpud and dTimPa do not;
	 * callers and any name-based mapping must use each name exactly as written.
	 */
	public String getDTimLicense() {
		return dTimLicense;
	}

	public void setDTimLicense(String dTimLicense) {
		this.dTimLicense = dTimLicense;
	}

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getBlock() {
		return block;
	}

	public void setBlock(String block) {
		this.block = block;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getOperatorDiv() {
		return operatorDiv;
	}

	public void setOperatorDiv(String operatorDiv) {
		this.operatorDiv = operatorDiv;
	}

	public String getPcInterest() {
		return pcInterest;
	}

	public void setPcInterest(String pcInterest) {
		this.pcInterest = pcInterest;
	}

	public String getNumApi() {
		return numApi;
	}

	public void setNumApi(String numApi) {
		this.numApi = numApi;
	}

	public String getStatusWell() {
		return statusWell;
	}

	public void setStatusWell(String statusWell) {
		this.statusWell = statusWell;
	}

	public String getPurposeWell() {
		return purposeWell;
	}

	public void setPurposeWell(String purposeWell) {
		this.purposeWell = purposeWell;
	}

	public String getFluidWell() {
		return fluidWell;
	}

	public void setFluidWell(String fluidWell) {
		this.fluidWell = fluidWell;
	}

	public String getDirectionWell() {
		return directionWell;
	}

	public void setDirectionWell(String directionWell) {
		this.directionWell = directionWell;
	}

	/**
	 * Returns the stored text unchanged. No date parsing or time-zone handling happens here, even
	 * though a timeZone field sits alongside.
	 */
	public String getdTimSpud() {
		return dTimSpud;
	}

	public void setdTimSpud(String dTimSpud) {
		this.dTimSpud = dTimSpud;
	}

	public String getdTimPa() {
		return dTimPa;
	}

	public void setdTimPa(String dTimPa) {
		this.dTimPa = dTimPa;
	}

	public String getWellheadElevation() {
		return wellheadElevation;
	}

	public void setWellheadElevation(String wellheadElevation) {
		this.wellheadElevation = wellheadElevation;
	}

	public String getWellheadElevationUom() {
		return wellheadElevationUom;
	}

	public void setWellheadElevationUom(String wellheadElevationUom) {
		this.wellheadElevationUom = wellheadElevationUom;
	}

	public String getWellheadElevationDatum() {
		return wellheadElevationDatum;
	}

	public void setWellheadElevationDatum(String wellheadElevationDatum) {
		this.wellheadElevationDatum = wellheadElevationDatum;
	}

	public List<WellDatum> getWellDatumList() {
		return wellDatumList;
	}

	/**
	 * Keeps the caller's list, not a copy, so later changes to that list change this well's
	 * datums; passing null clears them.
	 */
	public void setWellDatumList(List<WellDatum> wellDatumList) {
		this.wellDatumList = wellDatumList;
	}

	public String getGroundElevation() {
		return groundElevation;
	}

	public void setGroundElevation(String groundElevation) {
		this.groundElevation = groundElevation;
	}

	public String getGroundElevationUom() {
		return groundElevationUom;
	}

	public void setGroundElevationUom(String groundElevationUom) {
		this.groundElevationUom = groundElevationUom;
	}

	public String getGroundElevationDatum() {
		return groundElevationDatum;
	}

	public void setGroundElevationDatum(String groundElevationDatum) {
		this.groundElevationDatum = groundElevationDatum;
	}

	public String getWaterDepth() {
		return waterDepth;
	}

	public void setWaterDepth(String waterDepth) {
		this.waterDepth = waterDepth;
	}

	public String getWaterDepthUom() {
		return waterDepthUom;
	}

	public void setWaterDepthUom(String waterDepthUom) {
		this.waterDepthUom = waterDepthUom;
	}

	public String getWaterDepthDatum() {
		return waterDepthDatum;
	}

	public void setWaterDepthDatum(String waterDepthDatum) {
		this.waterDepthDatum = waterDepthDatum;
	}

	public List<Location> getWellLocationList() {
		return wellLocationList;
	}

	public void setWellLocationList(List<Location> wellLocationList) {
		this.wellLocationList = wellLocationList;
	}

	public List<ReferencePoint> getRefPointList() {
		return refPointList;
	}

	/**
	 * As with the other list setters, the ReferencePoint objects are the caller's own, so editing
	 * one through another reference also edits it here.
	 */
	public void setRefPointList(List<ReferencePoint> refPointList) {
		this.refPointList = refPointList;
	}

	public List<WellCrs> getWellCrsList() {
		return wellCrsList;
	}

	public void setWellCrsList(List<WellCrs> wellCrsList) {
		this.wellCrsList = wellCrsList;
	}

	public CommonData getCommonData() {
		return commonData;
	}

	/**
	 * CommonData is held by reference with no copy taken, so one CommonData set on two wells is
	 * shared by both.
	 */
	public void setCommonData(CommonData commonData) {
		this.commonData = commonData;
	}

	public String getPcInterestUom() {
		return pcInterestUom;
	}

	public void setPcInterestUom(String pcInterestUom) {
		this.pcInterestUom = pcInterestUom;
	}

	public PublicLandSurveySystem getWellPLSLocation() {
		return wellPLSLocation;
	}

	public void setWellPLSLocation(PublicLandSurveySystem wellPLSLocation) {
		this.wellPLSLocation = wellPLSLocation;
	}
}
