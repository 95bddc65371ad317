/*
 * Sorts CacheUser objects newest date first. Before comparing, a missing date is replaced in place
 * with one fixed fallback date.
 */
package com.evmeren.slsd.hd.user;

import java.util.Comparator;
import java.util.Date;

public class ComparatorCacheUser implements Comparator {
	@Override
	public int compare(Object object1, Object object2)// 实现接口中的方法
	{
		CacheUser u1 = (CacheUser) object1; // 强制转换
		CacheUser u2 = (CacheUser) object2;

		if (u1.dt == null) {
			u1.dt = new Date(2013 - 1900,1,1);
		}
		if (u2.dt == null) {
			u2.dt = new Date(2013 - 1900,1,1);
		}
		
		// 按时间倒序排列
		if (u1.dt.getTime()<u2.dt.getTime()){
			return	1;		
		}else if (u1.dt.getTime()>u2.dt.getTime()){
			return -1;
		}else{
			return 0;
		}
	}
}
