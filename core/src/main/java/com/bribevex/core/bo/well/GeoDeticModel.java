/*
 * Carries one geodetic model as plain text fields, each with a getter and setter: a name, a naming
 * system, a datum code, three translations and three rotations each with its own unit field, a
 * scale factor, and an ellipsoid code, semi-major axis with unit, and inverse flattening. Nothing
 * is parsed, converted or checked. Every field starts as null and holds exactly the string last
 * set, so numbers keep whatever formatting their source gave them.
 */
package com.bribevex.core.bo.well;

/**
 * The geodetic model of a well coordinate reference system.
 */
public class GeoDeticModel {

	private String geoDeticModelNamecrs;
	private String geoDeticModelNamingSystem;
	private String geoDeticDatumCode;
	/**
	 * Each translation value is paired with the Uom field declared after it. The two are set
	 * independently, so a reader must take both, and either one may be null while the other is
	 * not.
	 */
	private String xTranslation;
	private String xTranslationUom;
	private String yTranslation;
	private String yTranslationUom;
	private String zTranslation;
	private String zTranslationUom;
	/**
	 * Rotations follow the same value-and-unit pairing as the translations above, with no link
	 * enforced between a rotation and its unit.
	 */
	private String xRotation;
	private String xRotationUom;
	private String yRotation;
	private String yRotationUom;
	private String zRotation;
	private String zRotationUom;
	/**
	 * Unlike the translations and rotations, the scale factor and the inverse flattening below
	 * have no unit field, so the stored string is the whole value.
	 */
	private String scaleFactor;
	private String ellipsoidCode;
	private String ellipsoidSemiMajorAxis;
	private String ellipsoidSemiMajorAxisUom;
	private String ellipsoidInverseFlattening;

	public String getGeoDeticModelNamecrs() {
		return geoDeticModelNamecrs;
	}

	public void setGeoDeticModelNamecrs(String geoDeticModelNamecrs) {
		this.geoDeticModelNamecrs = geoDeticModelNamecrs;
	}

	public String getGeoDeticModelNamingSystem() {
		return geoDeticModelNamingSystem;
	}

	public void setGeoDeticModelNamingSystem(String geoDeticModelNamingSystem) {
		this.geoDeticModelNamingSystem = geoDeticModelNamingSystem;
	}

	public String getGeoDeticDatumCode() {
		return geoDeticDatumCode;
	}

	public void setGeoDeticDatumCode(String geoDeticDatumCode) {
		this.geoDeticDatumCode = geoDeticDatumCode;
	}

	/**
	 * Because this getter name starts with two capitals, the JavaBeans naming rules derive a
	 * property named XTranslation rather than the field name xTranslation. The same holds for the
	 * other X, Y and Z accessors here, so tools that bind by property name see those capitalised
	 * names.
	 */
	public String getXTranslation() {
		return xTranslation;
	}

	public void setXTranslation(String xTranslation) {
		this.xTranslation = xTranslation;
	}

	public String getXTranslationUom() {
		return xTranslationUom;
	}

	public void setXTranslationUom(String xTranslationUom) {
		this.xTranslationUom = xTranslationUom;
	}

	public String getYTranslation() {
		return yTranslation;
	}

	public void setYTranslation(String yTranslation) {
		this.yTranslation = yTranslation;
	}

	public String getYTranslationUom() {
		return yTranslationUom;
	}

	public void setYTranslationUom(String yTranslationUom) {
		this.yTranslationUom = yTranslationUom;
	}

	public String getZTranslation() {
		return zTranslation;
	}

	public void setZTranslation(String zTranslation) {
		this.zTranslation = zTranslation;
	}

	public String getZTranslationUom() {
		return zTranslationUom;
	}

	public void setZTranslationUom(String zTranslationUom) {
		this.zTranslationUom = zTranslationUom;
	}

	public String getXRotation() {
		return xRotation;
	}

	public void setXRotation(String xRotation) {
		this.xRotation = xRotation;
	}

	public String getXRotationUom() {
		return xRotationUom;
	}

	public void setXRotationUom(String xRotationUom) {
		this.xRotationUom = xRotationUom;
	}

	public String getYRotation() {
		return yRotation;
	}

	public void setYRotation(String yRotation) {
		this.yRotation = yRotation;
	}

	public String getYRotationUom() {
		return yRotationUom;
	}

	public void setYRotationUom(String yRotationUom) {
		this.yRotationUom = yRotationUom;
	}

	public String getZRotation() {
		return zRotation;
	}

	public void setZRotation(String zRotation) {
		this.zRotation = zRotation;
	}

	public String getZRotationUom() {
		return zRotationUom;
	}

	public void setZRotationUom(String zRotationUom) {
		this.zRotationUom = zRotationUom;
	}

	public String getScaleFactor() {
		return scaleFactor;
	}

	public void setScaleFactor(String scaleFactor) {
		this.scaleFactor = scaleFactor;
	}

	public String getEllipsoidCode() {
		return ellipsoidCode;
	}

	public void setEllipsoidCode(String ellipsoidCode) {
		this.ellipsoidCode = ellipsoidCode;
	}

	public String getEllipsoidSemiMajorAxis() {
		return ellipsoidSemiMajorAxis;
	}

	public void setEllipsoidSemiMajorAxis(String ellipsoidSemiMajorAxis) {
		this.ellipsoidSemiMajorAxis = ellipsoidSemiMajorAxis;
	}

	public String getEllipsoidSemiMajorAxisUom() {
		return ellipsoidSemiMajorAxisUom;
	}

	public void setEllipsoidSemiMajorAxisUom(String ellipsoidSemiMajorAxisUom) {
		this.ellipsoidSemiMajorAxisUom = ellipsoidSemiMajorAxisUom;
	}

	public String getEllipsoidInverseFlattening() {
		return ellipsoidInverseFlattening;
	}

	public void setEllipsoidInverseFlattening(String ellipsoidInverseFlattening) {
		this.ellipsoidInverseFlattening = ellipsoidInverseFlattening;
	}
}
