package com.evmeren.slsd.hd.rights;

/**
 * @description 权限的类型,  包括队伍, 根据系统功能的不同, 制定对应的角色,  对应的表名   PUBUSER.PURV_USER_RELATION
 * 
 */
public enum RightRelation {
	/**
	 * The order is persisted as an ordinal, so new constants go only at the end.
	 */
	TEAM//队伍
	,POSITION//岗位
	,PROFESSIONAL//专业
	,DEPT;//部门
	
}
