/*
 * Holds the descriptive header of a realtime: well and wellbore names, service company, run and
 * pass information, creation date and description, along with its list of GroupDefinition objects.
 * Every field starts null and is replaced by its setter without checks.
 */
package com.bribevex.core.bo.realtime;

import java.util.List;

/**
 * The header of a realtime, with its group definitions.
 */
public class RealTimeHeader {

	private String nameWell;
	private String nameWellbore;
	private String serviceCompany;
	/**
	 * runNumber and bhaRunNumber are text, so leading zeros survive and no numeric check is made.
	 */
	private String runNumber;
	private String bhaRunNumber;
	private String pass;
	/**
	 * creationDate is kept as a String with no format enforced, so comparing dates needs parsing
	 * first.
	 */
	private String creationDate;
	private String description;
	/**
	 * Held by reference and null until set. Each GroupDefinition in it carries its own channel
	 * definitions.
	 */
	private List<GroupDefinition> groupDefinitionList;

	public String getNameWell() {
		return nameWell;
	}

	public void setNameWell(String nameWell) {
		this.nameWell = nameWell;
	}

	public String getNameWellbore() {
		return nameWellbore;
	}

	public void setNameWellbore(String nameWellbore) {
		this.nameWellbore = nameWellbore;
	}

	public String getServiceCompany() {
		return serviceCompany;
	}

	public void setServiceCompany(String serviceCompany) {
		this.serviceCompany = serviceCompany;
	}

	public String getRunNumber() {
		return runNumber;
	}

	public void setRunNumber(String runNumber) {
		this.runNumber = runNumber;
	}

	public String getBhaRunNumber() {
		return bhaRunNumber;
	}

	public void setBhaRunNumber(String bhaRunNumber) {
		this.bhaRunNumber = bhaRunNumber;
	}

	public String getPass() {
		return pass;
	}

	public void setPass(String pass) {
		this.pass = pass;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<GroupDefinition> getGroupDefinitionList() {
		return groupDefinitionList;
	}

	public void setGroupDefinitionList(List<GroupDefinition> groupDefinitionList) {
		this.groupDefinitionList = groupDefinitionList;
	}
}
