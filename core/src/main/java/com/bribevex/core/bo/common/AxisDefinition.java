/*
 * Holds one axis definition of an array curve as plain strings: its uid, order, count, name,
 * property type, unit and values. Nothing is parsed or checked, so order and count keep whatever
 * text they are given. Each field stays null until its setter is called.
 */
package com.bribevex.core.bo.common;

import java.util.ArrayList;

/**
 * The definition of one axis of an array curve: its size, property type, unit and values.
 */
public class AxisDefinition {

	private String uid;
	private String order;
	private String count;
	private String name;
	private String propertyType;
	private String adUom;
	/**
	 * The double values are held as a single string rather than a list of numbers, so splitting
	 * them is up to the code that reads them.
	 */
	private String doubleValues;
	private String stringValues;
	/**
	 * The setter stores the list it is given and the getter returns that same list, so changes a
	 * caller makes to it show up here.
	 */
	private ArrayList<ExtensionNameValue> adExtensionNameValueList;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPropertyType() {
		return propertyType;
	}

	public void setPropertyType(String propertyType) {
		this.propertyType = propertyType;
	}

	public String getAdUom() {
		return adUom;
	}

	public void setAdUom(String adUom) {
		this.adUom = adUom;
	}

	public String getDoubleValues() {
		return doubleValues;
	}

	public void setDoubleValues(String doubleValues) {
		this.doubleValues = doubleValues;
	}

	public String getStringValues() {
		return stringValues;
	}

	public void setStringValues(String stringValues) {
		this.stringValues = stringValues;
	}

	public ArrayList<ExtensionNameValue> getAdExtensionNameValueList() {
		return adExtensionNameValueList;
	}

	public void setAdExtensionNameValueList(ArrayList<ExtensionNameValue> adExtensionNameValueList) {
		this.adExtensionNameValueList = adExtensionNameValueList;
	}
}
