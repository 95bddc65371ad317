/*
 * Gender enum whose toString returns localized text for its resource key. getsSex maps 0 to Man, 1
 * to Lady, and any other value to null.
 */
package com.evmeren.slsd.hd.rights;

import com.evmeren.slsd.hd.language.Language;

/**
 * @description 性别
 */
public enum Sex {
	
	Man("sex_man")
	,Lady("sex_lady");

	
	private String describe;
	
	Sex(String desc){
		describe = desc;
	}
	
	@Override
	public String toString() {
		return Language.getStr(describe);
	}

	public static Sex getsSex(int flag){
		switch(flag){
		case 0:return Man;
		case 1:return Lady;
		default:return null;
		}
	}
}
