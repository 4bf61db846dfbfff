/*
 * Describes a sampling interval by type and method, with a time interval and a distance interval,
 * each stored with its own Uom. All six values are plain strings stored unchanged. Nothing here
 * requires that only one of the time or distance pairs be set.
 */
package com.bribevex.core.bo.realtime;

/**
 * The sampling interval of a realtime group or channel.
 */
public class Interval {

	private String type;
	private String method;
	/**
	 * Both spacing values are text, so a zero or negative spacing is accepted as is.
	 */
	private String timeIntervalUom;
	private String timeInterval;
	private String distanceIntervalUom;
	private String distanceInterval;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getTimeIntervalUom() {
		return timeIntervalUom;
	}

	public void setTimeIntervalUom(String timeIntervalUom) {
		this.timeIntervalUom = timeIntervalUom;
	}

	public String getTimeInterval() {
		return timeInterval;
	}

	public void setTimeInterval(String timeInterval) {
		this.timeInterval = timeInterval;
	}

	public String getDistanceIntervalUom() {
		return distanceIntervalUom;
	}

	public void setDistanceIntervalUom(String distanceIntervalUom) {
		this.distanceIntervalUom = distanceIntervalUom;
	}

	public String getDistanceInterval() {
		return distanceInterval;
	}

	public void setDistanceInterval(String distanceInterval) {
		this.distanceInterval = distanceInterval;
	}
}
