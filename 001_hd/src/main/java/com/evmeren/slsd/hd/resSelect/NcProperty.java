package com.evmeren.slsd.hd.resSelect;

/**
 * One NC point field offered in SelectIDPanel's property list. The key is the simple class name
 * plus the field, e.g. "NcHydroAin.<field>"; the name is its language text.
 */
public class NcProperty {

	private String propertyKey;

	private String propertyName;

	public NcProperty(String propertyKey, String propertyName) {
		this.propertyKey = propertyKey;
		this.propertyName = propertyName;
	}

	public String getPropertyKey() {
		return propertyKey;
	}

	public String getPropertyName() {
		return propertyName;
	}

	/**
	 * The property list uses the default renderer, so the shown text is the name.
	 */
	@Override
	public String toString() {
		return propertyName;
	}
}
