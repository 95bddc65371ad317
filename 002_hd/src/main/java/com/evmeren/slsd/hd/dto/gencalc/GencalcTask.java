/*
 * Describes one generation task: a type code, begin and end Dates, and a map of extra data. clone
 * makes a shallow copy that shares the Date and map objects. deepClone serializes and deserializes
 * the task, so the copy's Dates and map are independent. The Calendar getters wrap the stored
 * Dates in a new Calendar on each call, so changing a returned Calendar leaves the task unchanged.
 */
package com.evmeren.slsd.hd.dto.gencalc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 生成任务实体，主要是定以生成的起起始时间，生成的
 *
 */
public class GencalcTask implements Cloneable,Serializable{
	private int taskType;
	private Date dtBegin;
	private Date dtEnd;
	
	/**
	 * Starts as an empty HashMap, so getMapData returns null only after setMapData(null).
	 */
	private HashMap mapData=new HashMap();
	
	@Override
	public GencalcTask clone() throws CloneNotSupportedException {
		return (GencalcTask) super.clone();
	}
	/**
	 * Works like the serialization copy in the monitor DTOs. Every value put in mapData must be
	 * serializable, or writeObject throws NotSerializableException.
	 */
	public GencalcTask deepClone() throws IOException, ClassNotFoundException{
		  //首先创建二进制输出流
		  ByteArrayOutputStream bos = new ByteArrayOutputStream();
		  //将内存中对象的状态输出到序列化流中
		  ObjectOutputStream oos = new ObjectOutputStream(bos);
		  oos.writeObject(this);
		  //创建二进制输入流
		  ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
		  //创建对象输入流
		  ObjectInputStream ois = new ObjectInputStream(bis);
		  return (GencalcTask) ois.readObject();
	}
	public int getTaskType() {
		return taskType;
	}
	public void setTaskType(int taskType) {
		this.taskType = taskType;
	}
	public Date getDtBegin() {
		return dtBegin;
	}
	/**
	 * 获取本次任务的开始时间(Calendar类型)
	 * @return
	 */
	public Calendar getDtBeginCalendar(){
		// Uses the default time zone and locale. dtBegin must be set first, because setTime(null)
		// throws NullPointerException.
		Calendar cd = Calendar.getInstance();
		cd.setTime(dtBegin);
		return cd;
	}
	public void setDtBegin(Date dtBegin) {
		this.dtBegin = dtBegin;
	}
	public Date getDtEnd() {
		return dtEnd;
	}
	/**
	 * 获取本次任务的结束时间(Calendar类型)
	 * @return
	 */
	public Calendar getDtEndCalendar(){
		// Same conversion for dtEnd, with the same requirement that it be set.
		Calendar cd = Calendar.getInstance();
		cd.setTime(dtEnd);
		return cd;
	}
	public void setDtEnd(Date dtEnd) {
		this.dtEnd = dtEnd;
	}
	public HashMap getMapData() {
		return mapData;
	}
	public void setMapData(HashMap mapData) {
		this.mapData = mapData;
	}
	
	/**
	 * 将Date转换为Calendar
	 * @param dt
	 * @return
	 */
	public Calendar getCalendarDate(Date dt){
		// Works on any given Date and reads no field of the task. A null dt throws
		// NullPointerException.
		Calendar cdt = Calendar.getInstance();
		cdt.setTime(dt);
		return cdt;
	}
	
}
