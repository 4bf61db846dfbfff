/*
 * Describes one survey station of a trajectory: its identity, target, depths, angles,
 * displacements, rates, uncertainties, reference values and the correction settings applied.
 * Almost every measurement is a string with a sibling unit string, and depths also carry a datum
 * string. mdMax is the one boxed Float, and the extension list is typed as ArrayList. Four helper
 * objects hold raw data, corrections, validation values and covariance, next to a location list
 * and a source-station reference. The three owner uid strings name the station's owners without
 * holding a Trajectory object.
 */
package com.bribevex.core.bo.trajectory;

import com.bribevex.core.bo.common.ExtensionNameValue;
import com.bribevex.core.bo.common.Location;
import com.bribevex.core.bo.common.RefWellBoreTrajectoryStation;

import java.util.ArrayList;
import java.util.List;

/**
 * One station of a trajectory.
 */
public class TrajectoryStation {

	/**
	 * The station's own uid; nothing here checks that it is unique within a trajectory's station
	 * list.
	 */
	private String uidTrajectoryStation;
	/**
	 * target and targetUidRef are separate strings; setting one does not fill in the other.
	 */
	private String target;
	private String targetUidRef;
	/**
	 * The bean property name is DTimStn under the JavaBeans rule for two leading capitals, not
	 * dTimStn.
	 */
	private String dTimStn;
	private String typeTrajStation;
	private String typeSurveyTool;
	/**
	 * md, mdUom and mdDatum travel together: a depth of 1500 cannot be converted or compared
	 * unless the unit and datum beside it are read too.
	 */
	private String md;
	private String mdUom;
	private String mdDatum;
	/**
	 * Vertical depth has its own unit and datum, which need not match those of md.
	 */
	private String tvd;
	private String tvdUom;
	private String tvdDatum;
	/**
	 * Inclination and azimuth are text with their own units, so an azimuth of 90 is read according
	 * to whatever aziUom holds.
	 */
	private String incl;
	private String inclUom;
	private String azi;
	private String aziUom;
	/**
	 * mtf and gtf are kept side by side, each with its own unit; nothing here chooses between them
	 * or checks that both are set.
	 */
	private String mtf;
	private String mtfUom;
	private String gtf;
	private String gtfUom;
	/**
	 * North-south and east-west displacement are stored, not derived; no code here computes them
	 * from incl, azi or md.
	 */
	private String dispNs;
	private String dispNsUom;
	private String dispEw;
	private String dispEwUom;
	/**
	 * Stored text, not recomputed; this class never reads Trajectory's aziVertSect or origin
	 * displacements.
	 */
	private String vertSect;
	private String vertSectUom;
	/**
	 * dls, rateTurn and rateBuild are three independent stored rates; nothing checks that they
	 * agree with the change in incl and azi between stations.
	 */
	private String dls;
	private String dlsUom;
	private String rateTurn;
	private String rateTurnUom;
	private String rateBuild;
	private String rateBuildUom;
	/**
	 * The deltas carry their own unit and datum; their relation to the md and tvd of neighbouring
	 * stations is not computed here.
	 */
	private String mdDelta;
	private String mdDeltaUom;
	private String mdDeltaDatum;
	private String tvdDelta;
	private String tvdDeltaUom;
	private String tvdDeltaDatum;
	/**
	 * A single string, separate from iscwsaToolErrorModel and iscwsaToolUidRef further down; the
	 * three are set independently.
	 */
	private String modelToolError;
	/**
	 * Uncertainty values for gravity, dip angle and magnetic field, each with a unit string.
	 */
	private String gravTotalUncert;
	private String gravTotalUncertUom;
	private String dipAngleUncert;
	private String dipAngleUncertUom;
	private String magTotalUncert;
	private String magTotalUncertUom;
	/**
	 * These four ...Used fields are strings. The StnTrajCorUsed object in corUsed holds separate
	 * values, and nothing keeps the two in step.
	 */
	private String gravAccelCorUsed;
	private String magXAxialCorUsed;
	private String sagCorUsed;
	private String magDrlstrCorUsed;
	/**
	 * Reference values, each with a unit. Their calculated counterparts for magnetic total field,
	 * dip angle and gravity total field sit in the StnTrajValid held by valid.
	 */
	private String gravTotalFieldReference;
	private String gravTotalFieldReferenceUom;
	private String magTotalFieldReference;
	private String magTotalFieldReferenceUom;
	private String magDipAngleReference;
	private String magDipAngleReferenceUom;
	/**
	 * magModelUsed, magModelValid and geoModelUsed are free text; none is checked against the
	 * others.
	 */
	private String magModelUsed;
	private String magModelValid;
	private String geoModelUsed;
	private String statusTrajStation;
	/**
	 * The four helper objects are null until set and are stored by reference, so a caller that
	 * keeps its own reference can change them after setting.
	 */
	private StnTrajRawData rawData;
	private StnTrajCorUsed corUsed;
	private StnTrajValid valid;
	private StnTrajMatrixCov matrixCov;
	/**
	 * The list is stored as given, so edits made through the caller's reference show up here.
	 */
	private List<Location> locationList;
	private RefWellBoreTrajectoryStation sourceStation;
	/**
	 * Owner uids kept as plain strings with the same names as Trajectory's fields; nothing copies
	 * them from a Trajectory or checks that they match one.
	 */
	private String uidWell;
	private String uidWellBore;
	private String uidTrajectory;
	/**
	 * The only boxed numeric field, so it may be null. Unboxing null throws NullPointerException:
	 * float m = station.getMdMax(); fails when the value is unset.
	 */
	private Float mdMax;
	private String calcAlgorithm;
	private String iscwsaToolErrorModel;
	private String iscwsaToolUidRef;
	/**
	 * The six ...CorUsed strings starting here are set independently of the four earlier ones and
	 * of corUsed.
	 */
	private String infieldRefCorUsed;
	private String interpolatedInfieldRefCorUsed;
	private String inHoleRefCorUsed;
	private String axialMagInterferenceCorUsed;
	private String cosagCorUsed;
	/**
	 * The getter for this field is getMSACorUsed, and under the JavaBeans rule the property is
	 * named MSACorUsed. Binding by the name mSACorUsed does not match it.
	 */
	private String mSACorUsed;
	/**
	 * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances; a
	 * list from List.of or Arrays.asList must be copied into an ArrayList first.
	 */
	private ArrayList<ExtensionNameValue> tsExtensionNameValueList;

	/**
	 * Returns the uid as set; null when no setter has run.
	 */
	public String getUidTrajectoryStation() {
		return uidTrajectoryStation;
	}

	public void setUidTrajectoryStation(String uidTrajectoryStation) {
		this.uidTrajectoryStation = uidTrajectoryStation;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getTargetUidRef() {
		return targetUidRef;
	}

	public void setTargetUidRef(String targetUidRef) {
		this.targetUidRef = targetUidRef;
	}

	public String getDTimStn() {
		return dTimStn;
	}

	/**
	 * Takes the time as text; no date parsing or format check happens here.
	 */
	public void setDTimStn(String dTimStn) {
		this.dTimStn = dTimStn;
	}

	public String getTypeTrajStation() {
		return typeTrajStation;
	}

	public void setTypeTrajStation(String typeTrajStation) {
		this.typeTrajStation = typeTrajStation;
	}

	public String getTypeSurveyTool() {
		return typeSurveyTool;
	}

	public void setTypeSurveyTool(String typeSurveyTool) {
		this.typeSurveyTool = typeSurveyTool;
	}

	public String getMd() {
		return md;
	}

	/**
	 * Stores the text as is; a value with a unit suffix, such as "1500 m", is kept whole and mdUom
	 * is not filled from it.
	 */
	public void setMd(String md) {
		this.md = md;
	}

	public String getMdUom() {
		return mdUom;
	}

	public void setMdUom(String mdUom) {
		this.mdUom = mdUom;
	}

	public String getMdDatum() {
		return mdDatum;
	}

	public void setMdDatum(String mdDatum) {
		this.mdDatum = mdDatum;
	}

	public String getTvd() {
		return tvd;
	}

	public void setTvd(String tvd) {
		this.tvd = tvd;
	}

	public String getTvdUom() {
		return tvdUom;
	}

	public void setTvdUom(String tvdUom) {
		this.tvdUom = tvdUom;
	}

	public String getTvdDatum() {
		return tvdDatum;
	}

	public void setTvdDatum(String tvdDatum) {
		this.tvdDatum = tvdDatum;
	}

	public String getIncl() {
		return incl;
	}

	public void setIncl(String incl) {
		this.incl = incl;
	}

	public String getInclUom() {
		return inclUom;
	}

	public void setInclUom(String inclUom) {
		this.inclUom = inclUom;
	}

	public String getAzi() {
		return azi;
	}

	public void setAzi(String azi) {
		this.azi = azi;
	}

	public String getAziUom() {
		return aziUom;
	}

	public void setAziUom(String aziUom) {
		this.aziUom = aziUom;
	}

	public String getMtf() {
		return mtf;
	}

	public void setMtf(String mtf) {
		this.mtf = mtf;
	}

	public String getMtfUom() {
		return mtfUom;
	}

	public void setMtfUom(String mtfUom) {
		this.mtfUom = mtfUom;
	}

	public String getGtf() {
		return gtf;
	}

	public void setGtf(String gtf) {
		this.gtf = gtf;
	}

	public String getGtfUom() {
		return gtfUom;
	}

	public void setGtfUom(String gtfUom) {
		this.gtfUom = gtfUom;
	}

	public String getDispNs() {
		return dispNs;
	}

	public void setDispNs(String dispNs) {
		this.dispNs = dispNs;
	}

	public String getDispNsUom() {
		return dispNsUom;
	}

	public void setDispNsUom(String dispNsUom) {
		this.dispNsUom = dispNsUom;
	}

	public String getDispEw() {
		return dispEw;
	}

	public void setDispEw(String dispEw) {
		this.dispEw = dispEw;
	}

	public String getDispEwUom() {
		return dispEwUom;
	}

	public void setDispEwUom(String dispEwUom) {
		this.dispEwUom = dispEwUom;
	}

	public String getVertSect() {
		return vertSect;
	}

	public void setVertSect(String vertSect) {
		this.vertSect = vertSect;
	}

	public String getVertSectUom() {
		return vertSectUom;
	}

	public void setVertSectUom(String vertSectUom) {
		this.vertSectUom = vertSectUom;
	}

	public String getDls() {
		return dls;
	}

	public void setDls(String dls) {
		this.dls = dls;
	}

	public String getDlsUom() {
		return dlsUom;
	}

	public void setDlsUom(String dlsUom) {
		this.dlsUom = dlsUom;
	}

	public String getRateTurn() {
		return rateTurn;
	}

	public void setRateTurn(String rateTurn) {
		this.rateTurn = rateTurn;
	}

	public String getRateTurnUom() {
		return rateTurnUom;
	}

	public void setRateTurnUom(String rateTurnUom) {
		this.rateTurnUom = rateTurnUom;
	}

	public String getRateBuild() {
		return rateBuild;
	}

	public void setRateBuild(String rateBuild) {
		this.rateBuild = rateBuild;
	}

	public String getRateBuildUom() {
		return rateBuildUom;
	}

	public void setRateBuildUom(String rateBuildUom) {
		this.rateBuildUom = rateBuildUom;
	}

	public String getMdDelta() {
		return mdDelta;
	}

	public void setMdDelta(String mdDelta) {
		this.mdDelta = mdDelta;
	}

	public String getMdDeltaUom() {
		return mdDeltaUom;
	}

	public void setMdDeltaUom(String mdDeltaUom) {
		this.mdDeltaUom = mdDeltaUom;
	}

	public String getMdDeltaDatum() {
		return mdDeltaDatum;
	}

	public void setMdDeltaDatum(String mdDeltaDatum) {
		this.mdDeltaDatum = mdDeltaDatum;
	}

	public String getTvdDelta() {
		return tvdDelta;
	}

	public void setTvdDelta(String tvdDelta) {
		this.tvdDelta = tvdDelta;
	}

	public String getTvdDeltaUom() {
		return tvdDeltaUom;
	}

	public void setTvdDeltaUom(String tvdDeltaUom) {
		this.tvdDeltaUom = tvdDeltaUom;
	}

	public String getTvdDeltaDatum() {
		return tvdDeltaDatum;
	}

	public void setTvdDeltaDatum(String tvdDeltaDatum) {
		this.tvdDeltaDatum = tvdDeltaDatum;
	}

	public String getModelToolError() {
		return modelToolError;
	}

	public void setModelToolError(String modelToolError) {
		this.modelToolError = modelToolError;
	}

	public String getGravTotalUncert() {
		return gravTotalUncert;
	}

	public void setGravTotalUncert(String gravTotalUncert) {
		this.gravTotalUncert = gravTotalUncert;
	}

	public String getGravTotalUncertUom() {
		return gravTotalUncertUom;
	}

	public void setGravTotalUncertUom(String gravTotalUncertUom) {
		this.gravTotalUncertUom = gravTotalUncertUom;
	}

	public String getDipAngleUncert() {
		return dipAngleUncert;
	}

	public void setDipAngleUncert(String dipAngleUncert) {
		this.dipAngleUncert = dipAngleUncert;
	}

	public String getDipAngleUncertUom() {
		return dipAngleUncertUom;
	}

	public void setDipAngleUncertUom(String dipAngleUncertUom) {
		this.dipAngleUncertUom = dipAngleUncertUom;
	}

	public String getMagTotalUncert() {
		return magTotalUncert;
	}

	public void setMagTotalUncert(String magTotalUncert) {
		this.magTotalUncert = magTotalUncert;
	}

	public String getMagTotalUncertUom() {
		return magTotalUncertUom;
	}

	public void setMagTotalUncertUom(String magTotalUncertUom) {
		this.magTotalUncertUom = magTotalUncertUom;
	}

	public String getGravAccelCorUsed() {
		return gravAccelCorUsed;
	}

	public void setGravAccelCorUsed(String gravAccelCorUsed) {
		this.gravAccelCorUsed = gravAccelCorUsed;
	}

	public String getMagXAxialCorUsed() {
		return magXAxialCorUsed;
	}

	public void setMagXAxialCorUsed(String magXAxialCorUsed) {
		this.magXAxialCorUsed = magXAxialCorUsed;
	}

	public String getSagCorUsed() {
		return sagCorUsed;
	}

	public void setSagCorUsed(String sagCorUsed) {
		this.sagCorUsed = sagCorUsed;
	}

	public String getMagDrlstrCorUsed() {
		return magDrlstrCorUsed;
	}

	public void setMagDrlstrCorUsed(String magDrlstrCorUsed) {
		this.magDrlstrCorUsed = magDrlstrCorUsed;
	}

	public String getGravTotalFieldReference() {
		return gravTotalFieldReference;
	}

	public void setGravTotalFieldReference(String gravTotalFieldReference) {
		this.gravTotalFieldReference = gravTotalFieldReference;
	}

	public String getGravTotalFieldReferenceUom() {
		return gravTotalFieldReferenceUom;
	}

	public void setGravTotalFieldReferenceUom(String gravTotalFieldReferenceUom) {
		this.gravTotalFieldReferenceUom = gravTotalFieldReferenceUom;
	}

	public String getMagTotalFieldReference() {
		return magTotalFieldReference;
	}

	public void setMagTotalFieldReference(String magTotalFieldReference) {
		this.magTotalFieldReference = magTotalFieldReference;
	}

	public String getMagTotalFieldReferenceUom() {
		return magTotalFieldReferenceUom;
	}

	public void setMagTotalFieldReferenceUom(String magTotalFieldReferenceUom) {
		this.magTotalFieldReferenceUom = magTotalFieldReferenceUom;
	}

	public String getMagDipAngleReference() {
		return magDipAngleReference;
	}

	public void setMagDipAngleReference(String magDipAngleReference) {
		this.magDipAngleReference = magDipAngleReference;
	}

	public String getMagDipAngleReferenceUom() {
		return magDipAngleReferenceUom;
	}

	public void setMagDipAngleReferenceUom(String magDipAngleReferenceUom) {
		this.magDipAngleReferenceUom = magDipAngleReferenceUom;
	}

	public String getMagModelUsed() {
		return magModelUsed;
	}

	public void setMagModelUsed(String magModelUsed) {
		this.magModelUsed = magModelUsed;
	}

	public String getMagModelValid() {
		return magModelValid;
	}

	public void setMagModelValid(String magModelValid) {
		this.magModelValid = magModelValid;
	}

	public String getGeoModelUsed() {
		return geoModelUsed;
	}

	public void setGeoModelUsed(String geoModelUsed) {
		this.geoModelUsed = geoModelUsed;
	}

	public String getStatusTrajStation() {
		return statusTrajStation;
	}

	public void setStatusTrajStation(String statusTrajStation) {
		this.statusTrajStation = statusTrajStation;
	}

	/**
	 * Returns the same StnTrajRawData object that was set, so changes to it are seen by every
	 * holder of the reference.
	 */
	public StnTrajRawData getRawData() {
		return rawData;
	}

	public void setRawData(StnTrajRawData rawData) {
		this.rawData = rawData;
	}

	public StnTrajCorUsed getCorUsed() {
		return corUsed;
	}

	public void setCorUsed(StnTrajCorUsed corUsed) {
		this.corUsed = corUsed;
	}

	public StnTrajValid getValid() {
		return valid;
	}

	public void setValid(StnTrajValid valid) {
		this.valid = valid;
	}

	public StnTrajMatrixCov getMatrixCov() {
		return matrixCov;
	}

	public void setMatrixCov(StnTrajMatrixCov matrixCov) {
		this.matrixCov = matrixCov;
	}

	/**
	 * Returns the stored list or null; no empty list is created on demand.
	 */
	public List<Location> getLocationList() {
		return locationList;
	}

	public void setLocationList(List<Location> locationList) {
		this.locationList = locationList;
	}

	public RefWellBoreTrajectoryStation getSourceStation() {
		return sourceStation;
	}

	public void setSourceStation(RefWellBoreTrajectoryStation sourceStation) {
		this.sourceStation = sourceStation;
	}

	public String getUidWell() {
		return uidWell;
	}

	public void setUidWell(String uidWell) {
		this.uidWell = uidWell;
	}

	public String getUidWellBore() {
		return uidWellBore;
	}

	public void setUidWellBore(String uidWellBore) {
		this.uidWellBore = uidWellBore;
	}

	public String getUidTrajectory() {
		return uidTrajectory;
	}

	public void setUidTrajectory(String uidTrajectory) {
		this.uidTrajectory = uidTrajectory;
	}

	/**
	 * Returns the boxed Float as stored, null included.
	 */
	public Float getMdMax() {
		return mdMax;
	}

	/**
	 * Accepts null, which clears the value.
	 */
	public void setMdMax(Float mdMax) {
		this.mdMax = mdMax;
	}

	public String getCalcAlgorithm() {
		return calcAlgorithm;
	}

	public void setCalcAlgorithm(String calcAlgorithm) {
		this.calcAlgorithm = calcAlgorithm;
	}

	public String getIscwsaToolErrorModel() {
		return iscwsaToolErrorModel;
	}

	public void setIscwsaToolErrorModel(String iscwsaToolErrorModel) {
		this.iscwsaToolErrorModel = iscwsaToolErrorModel;
	}

	public String getIscwsaToolUidRef() {
		return iscwsaToolUidRef;
	}

	public void setIscwsaToolUidRef(String iscwsaToolUidRef) {
		this.iscwsaToolUidRef = iscwsaToolUidRef;
	}

	public String getInfieldRefCorUsed() {
		return infieldRefCorUsed;
	}

	public void setInfieldRefCorUsed(String infieldRefCorUsed) {
		this.infieldRefCorUsed = infieldRefCorUsed;
	}

	public String getInterpolatedInfieldRefCorUsed() {
		return interpolatedInfieldRefCorUsed;
	}

	public void setInterpolatedInfieldRefCorUsed(String interpolatedInfieldRefCorUsed) {
		this.interpolatedInfieldRefCorUsed = interpolatedInfieldRefCorUsed;
	}

	public String getInHoleRefCorUsed() {
		return inHoleRefCorUsed;
	}

	public void setInHoleRefCorUsed(String inHoleRefCorUsed) {
		this.inHoleRefCorUsed = inHoleRefCorUsed;
	}

	public String getAxialMagInterferenceCorUsed() {
		return axialMagInterferenceCorUsed;
	}

	public void setAxialMagInterferenceCorUsed(String axialMagInterferenceCorUsed) {
		this.axialMagInterferenceCorUsed = axialMagInterferenceCorUsed;
	}

	public String getCosagCorUsed() {
		return cosagCorUsed;
	}

	public void setCosagCorUsed(String cosagCorUsed) {
		this.cosagCorUsed = cosagCorUsed;
	}

	public String getMSACorUsed() {
		return mSACorUsed;
	}

	public void setMSACorUsed(String mSACorUsed) {
		this.mSACorUsed = mSACorUsed;
	}

	/**
	 * Returns the stored ArrayList itself, so callers adding extensions change this station
	 * directly.
	 */
	public ArrayList<ExtensionNameValue> getTsExtensionNameValueList() {
		return tsExtensionNameValueList;
	}

	public void setTsExtensionNameValueList(ArrayList<ExtensionNameValue> tsExtensionNameValueList) {
		this.tsExtensionNameValueList = tsExtensionNameValueList;
	}
}
