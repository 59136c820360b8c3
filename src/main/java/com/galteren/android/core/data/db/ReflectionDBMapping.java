/*
 * Collects the column names of a mapped class, split into integer and text columns, with an
 * optional child class, and renders them as SQL column definitions.
 */
package com.galteren.android.core.data.db;

import java.util.LinkedList;
import java.util.List;

public class ReflectionDBMapping {
	private List<String> strings = new LinkedList<String>();
	private List<String> ints = new LinkedList<String>();
	private Class<?> theClass;
	private Class<?> childClass = null;

	ReflectionDBMapping(Class<?> cls) {
		theClass = cls;
	}

	void setChild(Class<?> cls) {
		childClass = cls;
	}

	Class<?> getChildClass() {
		return childClass;
	}

	void addString(String s) {
		strings.add(s);
	}

	List<String> getStrings() {
		return strings;
	}

	List<String> getInts() {
		return ints;
	}

	void addInt(String i) {
		ints.add(i);
	}

	/**
	 * Lists the int columns first and then the string columns, separated by commas. For example,
	 * ints [id] and strings [name] give "id INT, name TEXT", and empty lists give an empty buffer.
	 */
	StringBuffer getBaseSQLTypes() {
		// add int's and strings
		StringBuffer b = new StringBuffer();
		boolean first = true;
		for (String s : ints) {
			if (!first) {
				b.append(", ");
			} else {
				first = false;
			}
			b.append(s).append(" INT");
		}
		for (String s : strings) {
			if (!first) {
				b.append(", ");
			} else {
				first = false;
			}
			b.append(s).append(" TEXT");
		}
		return b;
	}

	/**
	 * Joins the class name, the child class name if there is one, and the column definitions with
	 * no separator between them.
	 */
	@Override
	public String toString() {
		return new StringBuffer().append(theClass.getSimpleName())
				.append(childClass == null ? "" : childClass.getSimpleName())
				.append(getBaseSQLTypes()).toString();
	}

}
