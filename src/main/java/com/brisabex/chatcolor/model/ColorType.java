/*
 * Copies the given strings into a list and, as its string form, joins them in order with no
 * separator.
 */
package com.brisabex.chatcolor.model;

import com.google.common.collect.Lists;

import java.util.List;

public class ColorType {

	List<String> colorsAddons = Lists.newArrayList();

	public ColorType(List<String> types) {
		colorsAddons.addAll(types);
	}

	/**
	 * Returns the internal list itself, so changes made by callers also change what toString
	 * produces.
	 */
	public List<String> getColorsTypes() {
		return colorsAddons;
	}

	@Override
	public String toString() {
		String joined = "";
		for (String type : colorsAddons) {
			joined += type;
		}
		return joined;
	}
}
