/*
 * Groups the settings of one subscription with the object collections it covers. Every setting is
 * held as a string, including port, retry count, update interval and the encryption setting, so
 * any numeric or boolean meaning has to be parsed by the caller. The class checks nothing and
 * fills in no defaults. The five collection fields are independent references that stay null until
 * set.
 */
package com.bribevex.core.bo.subscribe;

import com.bribevex.core.bo.log.Logs;
import com.bribevex.core.bo.mudlog.MudLogs;
import com.bribevex.core.bo.trajectory.Trajectorys;
import com.bribevex.core.bo.well.Wells;
import com.bribevex.core.bo.wellbore.WellBores;

/**
 * One subscription: its host, its settings and the objects it subscribes to.
 */
public class SubscriptionData {

	private String action;
	private String hostName;
	/**
	 * A string, not an int: a value such as "8080" must go through Integer.parseInt before use,
	 * and that call throws NumberFormatException on text like "80a".
	 */
	private String hostPort;
	private String hostProcess;
	/**
	 * Held as text; nothing here maps it to a boolean, so each reader decides which spellings
	 * count as true.
	 */
	private String encryptRequired;
	private String idPub;
	private String retryCount;
	private String updateInterval;
	private Wells wells;
	private WellBores wellBores;
	private Logs logs;
	private MudLogs mudLogs;
	private Trajectorys trajectorys;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getHostPort() {
		return hostPort;
	}

	public void setHostPort(String hostPort) {
		this.hostPort = hostPort;
	}

	public String getHostProcess() {
		return hostProcess;
	}

	public void setHostProcess(String hostProcess) {
		this.hostProcess = hostProcess;
	}

	public String getEncryptRequired() {
		return encryptRequired;
	}

	public void setEncryptRequired(String encryptRequired) {
		this.encryptRequired = encryptRequired;
	}

	public String getIdPub() {
		return idPub;
	}

	public void setIdPub(String idPub) {
		this.idPub = idPub;
	}

	public String getRetryCount() {
		return retryCount;
	}

	public void setRetryCount(String retryCount) {
		this.retryCount = retryCount;
	}

	public String getUpdateInterval() {
		return updateInterval;
	}

	public void setUpdateInterval(String updateInterval) {
		this.updateInterval = updateInterval;
	}

	public Wells getWells() {
		return wells;
	}

	public void setWells(Wells wells) {
		this.wells = wells;
	}

	public WellBores getWellBores() {
		return wellBores;
	}

	public void setWellBores(WellBores wellBores) {
		this.wellBores = wellBores;
	}

	public Logs getLogs() {
		return logs;
	}

	public void setLogs(Logs logs) {
		this.logs = logs;
	}

	public MudLogs getMudLogs() {
		return mudLogs;
	}

	public void setMudLogs(MudLogs mudLogs) {
		this.mudLogs = mudLogs;
	}

	public Trajectorys getTrajectorys() {
		return trajectorys;
	}

	public void setTrajectorys(Trajectorys trajectorys) {
		this.trajectorys = trajectorys;
	}
}
