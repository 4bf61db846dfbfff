/*
 * Holds one coordinate reference system of a well as mutable state: an identifier, name and
 * description, optional projection, geodetic model and local system objects, a map-projection name
 * and a geodetic name each paired with a uid reference string, and a list of extension name/value
 * pairs. Nothing here checks that any of these parts are set together, and all of them start null.
 */
package com.bribevex.core.bo.well;

import com.bribevex.core.bo.common.ExtensionNameValue;

import java.util.ArrayList;

/**
 * A coordinate reference system of a well.
 */
public class WellCrs {

	private String wellcrsUid;
	private String wellcrsName;
	private Projection projection;
	private GeoDeticModel geoDeticModel;
	private LocalCrs localCrs;
	private String wellcrsDescription;
	/**
	 * Each name string is paired with a uid reference string. The two are set independently, so
	 * changing one does not update the other.
	 */
	private String mapProjectionCRS;
	private String mpCRSUidRef;
	private String geodeticCRS;
	private String geodeticCRSRefUid;
	private ArrayList<ExtensionNameValue> wcExtensionNameValueList;

	public String getWellcrsUid() {
		return wellcrsUid;
	}

	public void setWellcrsUid(String wellcrsUid) {
		this.wellcrsUid = wellcrsUid;
	}

	public String getWellcrsName() {
		return wellcrsName;
	}

	public void setWellcrsName(String wellcrsName) {
		this.wellcrsName = wellcrsName;
	}

	public Projection getProjection() {
		return projection;
	}

	public void setProjection(Projection projection) {
		this.projection = projection;
	}

	public GeoDeticModel getGeoDeticModel() {
		return geoDeticModel;
	}

	public void setGeoDeticModel(GeoDeticModel geoDeticModel) {
		this.geoDeticModel = geoDeticModel;
	}

	public LocalCrs getLocalCrs() {
		return localCrs;
	}

	public void setLocalCrs(LocalCrs localCrs) {
		this.localCrs = localCrs;
	}

	public String getWellcrsDescription() {
		return wellcrsDescription;
	}

	public void setWellcrsDescription(String wellcrsDescription) {
		this.wellcrsDescription = wellcrsDescription;
	}

	public String getMapProjectionCRS() {
		return mapProjectionCRS;
	}

	public void setMapProjectionCRS(String mapProjectionCRS) {
		this.mapProjectionCRS = mapProjectionCRS;
	}

	public String getMpCRSUidRef() {
		return mpCRSUidRef;
	}

	public void setMpCRSUidRef(String mpCRSUidRef) {
		this.mpCRSUidRef = mpCRSUidRef;
	}

	public String getGeodeticCRS() {
		return geodeticCRS;
	}

	public void setGeodeticCRS(String geodeticCRS) {
		this.geodeticCRS = geodeticCRS;
	}

	public String getGeodeticCRSRefUid() {
		return geodeticCRSRefUid;
	}

	public void setGeodeticCRSRefUid(String geodeticCRSRefUid) {
		this.geodeticCRSRefUid = geodeticCRSRefUid;
	}

	public ArrayList<ExtensionNameValue> getWcExtensionNameValueList() {
		return wcExtensionNameValueList;
	}

	/**
	 * The parameter is ArrayList, not List, so a list from List.of or Arrays.asList must be copied
	 * into an ArrayList before it can be set. The list itself, not a copy, is kept.
	 */
	public void setWcExtensionNameValueList(ArrayList<ExtensionNameValue> wcExtensionNameValueList) {
		this.wcExtensionNameValueList = wcExtensionNameValueList;
	}
}
