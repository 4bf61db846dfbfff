/*
 * Describes one lithology as string attributes plus a list of Qualifier objects and a list of
 * extension name/value pairs, held in a mutable bean without validation. Both lists are stored by
 * reference and start null. lithPc and densShale are the only values here paired with a Uom field.
 */
package com.bribevex.core.bo.mudlog;

import com.bribevex.core.bo.common.ExtensionNameValue;

import java.util.ArrayList;
import java.util.List;

/**
 * One lithology of a geology interval.
 */
public class Lithology {

	/**
	 * A plain string with no uniqueness check, so two lithologies in one interval may carry the
	 * same value.
	 */
	private String uidLithology;
	private String type;
	private String codeLith;
	/**
	 * Kept as text with no range check, and nothing sums it across lithologies. Two entries each
	 * set to "70" are both stored unchanged.
	 */
	private String lithPc;
	private String lithPcUom;
	/**
	 * Free text. Any length and any content, including empty or null, is accepted.
	 */
	private String description;
	private String lithClass;
	private String grainType;
	private String dunhamClass;
	private String color;
	private String texture;
	private String hardness;
	private String sizeGrain;
	private String roundness;
	private String sorting;
	private String matrixCement;
	private String porosityVisible;
	private String permeability;
	private String densShale;
	private String densShaleUom;
	/**
	 * Declared as List, while the extension list below must be an ArrayList, so the two setters
	 * accept different argument types.
	 */
	private List<Qualifier> lithologyQualifierList;
	private String compaction;
	private String sphericity;
	private String porosityFabric;
	/**
	 * Requires an ArrayList. Passing a different List type does not compile, so copy it into an
	 * ArrayList first.
	 */
	private ArrayList<ExtensionNameValue> liExtensionNameValueList;

	public String getUidLithology() {
		return uidLithology;
	}

	public void setUidLithology(String uidLithology) {
		this.uidLithology = uidLithology;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCodeLith() {
		return codeLith;
	}

	public void setCodeLith(String codeLith) {
		this.codeLith = codeLith;
	}

	public String getLithPc() {
		return lithPc;
	}

	public void setLithPc(String lithPc) {
		this.lithPc = lithPc;
	}

	public String getLithPcUom() {
		return lithPcUom;
	}

	public void setLithPcUom(String lithPcUom) {
		this.lithPcUom = lithPcUom;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLithClass() {
		return lithClass;
	}

	public void setLithClass(String lithClass) {
		this.lithClass = lithClass;
	}

	public String getGrainType() {
		return grainType;
	}

	public void setGrainType(String grainType) {
		this.grainType = grainType;
	}

	public String getDunhamClass() {
		return dunhamClass;
	}

	public void setDunhamClass(String dunhamClass) {
		this.dunhamClass = dunhamClass;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getTexture() {
		return texture;
	}

	public void setTexture(String texture) {
		this.texture = texture;
	}

	public String getHardness() {
		return hardness;
	}

	public void setHardness(String hardness) {
		this.hardness = hardness;
	}

	public String getSizeGrain() {
		return sizeGrain;
	}

	public void setSizeGrain(String sizeGrain) {
		this.sizeGrain = sizeGrain;
	}

	public String getRoundness() {
		return roundness;
	}

	public void setRoundness(String roundness) {
		this.roundness = roundness;
	}

	public String getSorting() {
		return sorting;
	}

	public void setSorting(String sorting) {
		this.sorting = sorting;
	}

	public String getMatrixCement() {
		return matrixCement;
	}

	public void setMatrixCement(String matrixCement) {
		this.matrixCement = matrixCement;
	}

	public String getPorosityVisible() {
		return porosityVisible;
	}

	public void setPorosityVisible(String porosityVisible) {
		this.porosityVisible = porosityVisible;
	}

	public String getPermeability() {
		return permeability;
	}

	public void setPermeability(String permeability) {
		this.permeability = permeability;
	}

	public String getDensShale() {
		return densShale;
	}

	public void setDensShale(String densShale) {
		this.densShale = densShale;
	}

	public String getDensShaleUom() {
		return densShaleUom;
	}

	public void setDensShaleUom(String densShaleUom) {
		this.densShaleUom = densShaleUom;
	}

	public List<Qualifier> getLithologyQualifierList() {
		return lithologyQualifierList;
	}

	/**
	 * Keeps the caller's list, not a copy, so qualifiers added to that list later also appear
	 * here.
	 */
	public void setLithologyQualifierList(List<Qualifier> lithologyQualifierList) {
		this.lithologyQualifierList = lithologyQualifierList;
	}

	public String getCompaction() {
		return compaction;
	}

	public void setCompaction(String compaction) {
		this.compaction = compaction;
	}

	public String getSphericity() {
		return sphericity;
	}

	public void setSphericity(String sphericity) {
		this.sphericity = sphericity;
	}

	public String getPorosityFabric() {
		return porosityFabric;
	}

	public void setPorosityFabric(String porosityFabric) {
		this.porosityFabric = porosityFabric;
	}

	public ArrayList<ExtensionNameValue> getLiExtensionNameValueList() {
		return liExtensionNameValueList;
	}

	/**
	 * Stores the given ArrayList by reference. Null clears the extensions, and the getter then
	 * returns null.
	 */
	public void setLiExtensionNameValueList(ArrayList<ExtensionNameValue> liExtensionNameValueList) {
		this.liExtensionNameValueList = liExtensionNameValueList;
	}
}
