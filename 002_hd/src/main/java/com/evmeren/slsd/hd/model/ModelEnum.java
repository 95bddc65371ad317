/*
 * Names five model kinds; NAN is declared first, with ordinal 0.
 */
package com.evmeren.slsd.hd.model;

public enum ModelEnum {
	NAN,
	Model61850,
	ModelCustom,
	ModelGraphReport,
	ModelMedia;
}
