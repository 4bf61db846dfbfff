/*
 * Defines one channel group of a realtime header: an id, a multiplexed value, a sampling Interval,
 * references to persisted logs, a comment and the channel definitions it contains. Fields are set
 * and read directly. The Interval and the list are held by reference.
 */
package com.bribevex.core.bo.realtime;

import java.util.List;

/**
 * The definition of one channel group of a realtime header.
 */
public class GroupDefinition {

	private String id;
	/**
	 * multiplexed is a String rather than a boolean, so callers must interpret its text. No value
	 * is checked.
	 */
	private String multiplexed;
	private Interval interval;
	/**
	 * Each persisted reference is a uid/value pair. The Log and WellLog pairs are independent, and
	 * either or both may be null.
	 */
	private String persistedAsLogUidRef;
	private String persistedAsLog;
	private String persistedAsWellLogUidRef;
	private String persistedAsWellLog;
	private String comment;
	/**
	 * Null until set. Channel order is whatever order the caller's list holds.
	 */
	private List<ChannelDefinition> channelDefinitionList;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMultiplexed() {
		return multiplexed;
	}

	public void setMultiplexed(String multiplexed) {
		this.multiplexed = multiplexed;
	}

	public Interval getInterval() {
		return interval;
	}

	public void setInterval(Interval interval) {
		this.interval = interval;
	}

	public String getPersistedAsLogUidRef() {
		return persistedAsLogUidRef;
	}

	public void setPersistedAsLogUidRef(String persistedAsLogUidRef) {
		this.persistedAsLogUidRef = persistedAsLogUidRef;
	}

	public String getPersistedAsLog() {
		return persistedAsLog;
	}

	public void setPersistedAsLog(String persistedAsLog) {
		this.persistedAsLog = persistedAsLog;
	}

	public String getPersistedAsWellLogUidRef() {
		return persistedAsWellLogUidRef;
	}

	public void setPersistedAsWellLogUidRef(String persistedAsWellLogUidRef) {
		this.persistedAsWellLogUidRef = persistedAsWellLogUidRef;
	}

	public String getPersistedAsWellLog() {
		return persistedAsWellLog;
	}

	public void setPersistedAsWellLog(String persistedAsWellLog) {
		this.persistedAsWellLog = persistedAsWellLog;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public List<ChannelDefinition> getChannelDefinitionList() {
		return channelDefinitionList;
	}

	public void setChannelDefinitionList(List<ChannelDefinition> channelDefinitionList) {
		this.channelDefinitionList = channelDefinitionList;
	}
}
