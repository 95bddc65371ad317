/*
 * Adds lower and upper float bounds to the base restriction, and turns time records into a list
 * framed by the start and end times.
 */
package com.evmeren.slsd.hd.trendanalyse;

import java.util.ArrayList;

public class DataAinRestrict extends DataRestrict{
	private float low;
	private float up;
	public float getLow() {
		return low;
	}
	public void setLow(float low) {
		this.low = low;
	}
	public float getUp() {
		return up;
	}
	public void setUp(float up) {
		this.up = up;
	}
	
	public ArrayList<Long> calcTimeGroup(Object[] timeRecord,long startTime,long endTime){
		ArrayList<Long> timeArr = new ArrayList<Long>();
		
		// 开始
		timeArr.add(startTime);
		// time
		for(Object aTimeRecord:timeRecord){
			// Each record's text must parse as a long, or a NumberFormatException is thrown.
			timeArr.add(Long.valueOf(aTimeRecord.toString()));
		}
		
		// 结束
		timeArr.add(endTime);
		
		//与，或，非
		if(getLogic() == DataRestrictDefine.LOGIC_AND){
			//与
		}else if(getLogic() == DataRestrictDefine.LOGIC_OR){
			//或
		}else if(getLogic() == DataRestrictDefine.LOGIC_NOT){
			//非
			timeArr.remove(0);
			// For NOT, [s, t1, t2, e] becomes [t1, t2]; AND and OR keep both ends.
			timeArr.remove(timeArr.size()-1);
		}
		
		return timeArr;
	}
	
}
