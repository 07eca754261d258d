package com.lornelia.boxpc.utils;

/**
 * Plain holder for one entry: alias, name, value, an int type and a flag. The launcher keeps its
 * download tasks in it (name = apk file, alias/description = package, value = app id, type =
 * download id, flag = state).
 */
public class ValueHolder {
	private String alias;
	private String name;
	private String value;
	private int type;
	
	/**
	 * Boxed Byte, so the flag can be null when never set.
	 */
	private Byte flag;

	public String getValue() {
		return value;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setFlag(Byte flag) {
		this.flag = flag;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public int getType() {
		return type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Byte getFlag() {
		return flag;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getName() {
		return name;
	}

	public String getAlias() {
		return alias;
	}

	public void setDescription(String description) {
		this.alias = description;
	}

	public String getDescription() {
		return alias;
	}
}
