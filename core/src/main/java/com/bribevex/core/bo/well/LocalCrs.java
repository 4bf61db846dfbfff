/*
 * Holds a local coordinate reference system as fourteen string fields, each with a getter and
 * setter. They cover an origin group of four fields, the y-axis azimuth with its unit, north
 * direction and description, the xrotationCounterClockwise value, an id, and magnetic declination
 * and grid convergence, each with a unit. No value is parsed or checked, and every field is null
 * until set.
 */
package com.bribevex.core.bo.well;

/**
 * The local coordinate reference system of a well.
 */
public class LocalCrs {

	/**
	 * Kept as text rather than boolean, so this class fixes no true or false spelling, and callers
	 * compare the stored string themselves.
	 */
	private String usesWellAsOrigin;
	private String origin;
	/**
	 * Only an identifier string is held here; nothing in this class resolves it to an object or
	 * checks it against origin.
	 */
	private String originUidRef;
	private String originDescription;
	/**
	 * The azimuth number and its unit have separate setters, so one can change without the other,
	 * and a reader must take both.
	 */
	private String yAxisAzimuth;
	private String yAxisAzimuthUom;
	private String yAxisAzimuthNorthDirection;
	private String yAxisDescription;
	private String xrotationCounterClockwise;
	private String localcrsId;
	private String magneticDeclination;
	private String magneticDeclinationUom;
	private String gridConvergence;
	private String gridConvergenceUom;

	public String getUsesWellAsOrigin() {
		return usesWellAsOrigin;
	}

	public void setUsesWellAsOrigin(String usesWellAsOrigin) {
		this.usesWellAsOrigin = usesWellAsOrigin;
	}

	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public String getOriginUidRef() {
		return originUidRef;
	}

	public void setOriginUidRef(String originUidRef) {
		this.originUidRef = originUidRef;
	}

	public String getOriginDescription() {
		return originDescription;
	}

	public void setOriginDescription(String originDescription) {
		this.originDescription = originDescription;
	}

	/**
	 * By the JavaBeans naming rules, this getter exposes a property named YAxisAzimuth, and
	 * getXrotationCounterClockwise exposes one named XrotationCounterClockwise, because their
	 * first two letters are capitals.
	 */
	public String getYAxisAzimuth() {
		return yAxisAzimuth;
	}

	public void setYAxisAzimuth(String yAxisAzimuth) {
		this.yAxisAzimuth = yAxisAzimuth;
	}

	public String getYAxisAzimuthUom() {
		return yAxisAzimuthUom;
	}

	public void setYAxisAzimuthUom(String yAxisAzimuthUom) {
		this.yAxisAzimuthUom = yAxisAzimuthUom;
	}

	public String getYAxisAzimuthNorthDirection() {
		return yAxisAzimuthNorthDirection;
	}

	public void setYAxisAzimuthNorthDirection(String yAxisAzimuthNorthDirection) {
		this.yAxisAzimuthNorthDirection = yAxisAzimuthNorthDirection;
	}

	public String getYAxisDescription() {
		return yAxisDescription;
	}

	public void setYAxisDescription(String yAxisDescription) {
		this.yAxisDescription = yAxisDescription;
	}

	public String getXrotationCounterClockwise() {
		return xrotationCounterClockwise;
	}

	public void setXrotationCounterClockwise(String xrotationCounterClockwise) {
		this.xrotationCounterClockwise = xrotationCounterClockwise;
	}

	public String getLocalcrsId() {
		return localcrsId;
	}

	public void setLocalcrsId(String localcrsId) {
		this.localcrsId = localcrsId;
	}

	public String getMagneticDeclination() {
		return magneticDeclination;
	}

	public void setMagneticDeclination(String magneticDeclination) {
		this.magneticDeclination = magneticDeclination;
	}

	public String getMagneticDeclinationUom() {
		return magneticDeclinationUom;
	}

	public void setMagneticDeclinationUom(String magneticDeclinationUom) {
		this.magneticDeclinationUom = magneticDeclinationUom;
	}

	public String getGridConvergence() {
		return gridConvergence;
	}

	public void setGridConvergence(String gridConvergence) {
		this.gridConvergence = gridConvergence;
	}

	public String getGridConvergenceUom() {
		return gridConvergenceUom;
	}

	public void setGridConvergenceUom(String gridConvergenceUom) {
		this.gridConvergenceUom = gridConvergenceUom;
	}
}
