/*
 * Holds an exception's class name, message and a list of string elements, which Gson maps under
 * keys that equal the field names. Fields are set through setters, through fluent methods that
 * return this, or through addElementsItem, which creates the list on first use. equals, hashCode
 * and toString all read the same three fields.
 */
package com.garvolia.phoenix.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExceptionInfo implements Serializable {
    public static final long serialVersionUID = 1L;
	@SerializedName("classname")
	public String classname = null;
	@SerializedName("message")
	public String message = null;
	@SerializedName("elements")
	public List<String> elements = null;

	public ExceptionInfo() {
	}

	/**
	 * The list prints through its own toString, for example "[a, b]". A line break inside the
	 * class name, the message or the list text is followed by four spaces of indentation.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		StringBuilder appended = builder.append("class ExceptionInfo {\n    classname: ");
		String part = this.toIndentedString(this.classname);
		appended = appended.append(part).append("\n");
		part = "    message: ";
		appended = appended.append(part).append(this.toIndentedString(this.message));
		appended = builder.append("\n");
		part = "    elements: ";
		appended = appended.append(part).append(this.toIndentedString(this.elements));
		appended = builder.append("\n");
		return appended.append("}").toString();
	}

	private String toIndentedString(Object o) {
		return o == null ? "null" : o.toString().replace("\n", "\n    ");
	}

	/**
	 * Creates an ArrayList only when elements is null, so the first call on a fresh object gives a
	 * one-item list. After elements(list), the call appends to that same caller-supplied list.
	 */
	public ExceptionInfo addElementsItem(String element) {
		if (this.elements == null) {
			this.elements = new ArrayList<>();
		}

		this.elements.add(element);
		return this;
	}

	public ExceptionInfo classname(String classname) {
		this.classname = classname;
		return this;
	}

	public ExceptionInfo elements(List<String> elements) {
		this.elements = elements;
		return this;
	}

	public boolean equals(Object o) {
		if(this == o) {
			return true;
		} else if(o != null && ExceptionInfo.class == o.getClass()) {
			ExceptionInfo info = (ExceptionInfo) o;
			// Checks field by field and stops at the first mismatch. List equality is element-wise
			// and order-sensitive, so [a, b] differs from [b, a].
			return !Objects.equals(this.classname, info.classname) ? false : (!Objects.equals(this.message, info.message) ? false : Objects.equals(this.elements, info.elements));
		} else {
			return false;
		}
	}

	public String getClassname() {
		return this.classname;
	}

	public List<String> getElements() {
		return this.elements;
	}

	public String getMessage() {
		return this.message;
	}

	public int hashCode() {
		return Objects.hash(new Object[] { this.classname, this.message, this.elements });
	}

	public ExceptionInfo message(String message) {
		this.message = message;
		return this;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public void setElements(List<String> elements) {
		this.elements = elements;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
