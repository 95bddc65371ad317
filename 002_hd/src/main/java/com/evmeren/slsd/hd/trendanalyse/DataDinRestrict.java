/*
 * Turns digital-input log records into a time list, using a type, seconds-before and seconds-after
 * settings, and the inherited logic.
 */
package com.evmeren.slsd.hd.trendanalyse;

import java.util.ArrayList;

public class DataDinRestrict extends DataRestrict{
	private int type;
	private int before;
	private int after;
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getBefore() {
		return before;
	}
	public void setBefore(int before) {
		this.before = before;
	}
	public int getAfter() {
		return after;
	}
	public void setAfter(int after) {
		this.after = after;
	}
	
	public ArrayList<Long> calcTimeGroup(Object[] timeRecord,long startTime,long endTime){
		ArrayList<Long> timeArr = new ArrayList<Long>();
		// An empty, non-null array still throws when timeRecord[0] is read.
		if(timeRecord==null)return timeArr;
		
		// status
		if((getType() == DataRestrictDefine.DIN_TYPE_STATUS_ZERO) ||
				(getType() == DataRestrictDefine.DIN_TYPE_STATUS_ONE)){
			// 第一个事件为正在收集数据
			if(((DinLogRecord)timeRecord[0]).getValue() == getType()){
				timeArr.add(startTime);
			}
			// 中间
			for(int i=1;i<timeRecord.length;i++){
				// Middle records are added whatever their value; only the first and last records
				// decide whether start or end is added.
				timeArr.add(((DinLogRecord)timeRecord[i]).getLogTime());
			}
			
			// 最后一个事件为正在收集数据
			if(timeArr != null){
				// endTime is added only when at least one time is already in the list.
				if(timeArr.size()>0){
					if(((DinLogRecord)timeRecord[timeRecord.length-1]).getValue() == getType()){
						timeArr.add(endTime);
					}
				}
			}
		}else if((getType() == DataRestrictDefine.DIN_TYPE_ONE_2ZERO) ||
				(getType() == DataRestrictDefine.DIN_TYPE_ZERO_2ONE)){
			// 第一个事件为需要跳变的状态
			if(((DinLogRecord)timeRecord[0]).getValue() == getType()-2){
				timeArr.add(startTime);
				timeArr.add(startTime+getAfter()*1000);
			}
			// 中间
			for(int i=1;i<timeRecord.length;i++){
				if(((DinLogRecord)timeRecord[i]).getValue() == (getType()-2)){
					// With before 5 and after 10, a record at 100000 gives 95000 and 110000; the
					// products are int, so settings above 2147483 seconds overflow.
					timeArr.add(((DinLogRecord)timeRecord[i]).getLogTime()-(getBefore()*1000));
					timeArr.add(((DinLogRecord)timeRecord[i]).getLogTime()+(getAfter()*1000));
				}
			}
			
		}
		
		//与，或，非
		if(getLogic() == DataRestrictDefine.LOGIC_AND){
			//与
			if(timeArr.size()>0)timeArr.remove(0);
			// For AND, [s, t1, t2, e] becomes [t1, t2]; a list with one entry becomes empty.
			if(timeArr.size()>0)timeArr.remove(timeArr.size()-1);
		}else if(getLogic() == DataRestrictDefine.LOGIC_OR){
			//或
		}else if(getLogic() == DataRestrictDefine.LOGIC_NOT){
			//非
		}
				
		return timeArr;
	}
}
