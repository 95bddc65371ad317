/*
 * Publishes three RPC-style SOAP operations that read rows from WDS_ST_RSVR_R, WDS_ST_RSAV_R and
 * WDS_ST_RIVER_R for a list of station codes and an optional time. Each operation checks the
 * caller with validUser, parses the time with the shared format, builds an IN-list SQL text,
 * passes it to the injected IWdsHisDataService.execSql inside a map, and turns the returned
 * Object[] rows into result beans. Missing input, a failed check or an unparseable time give an
 * empty array, not null. The data service, and the user lookup when checking is on, must be
 * injected through the excluded setters before calls arrive.
 */
package com.evmeren.slsd.hd.common;

import com.evmeren.slsd.hd.data.wds.RSAV;
import com.evmeren.slsd.hd.data.wds.RSVR;
import com.evmeren.slsd.hd.data.wds.STRIVERR;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.service.IWdsHisDataService;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * @info BaoXun WebService for WdsHisData. Some method in this class will be published
 */
@WebService(serviceName = "BaoXunWebService")
@SOAPBinding(style = SOAPBinding.Style.RPC)
public class BaoXunWebService {


	/**
	 * Must be set before any call; while it is null every operation returns an empty array.
	 */
	private IWdsHisDataService wdsService;
	/**
	 * Defaults to false, and then validUser accepts any user and password, nulls included.
	 */
	private boolean needValid = false;
	private IPubDataService pubService;

	/**
	 * One instance is shared by all requests, and SimpleDateFormat is not thread-safe, so every
	 * parse and format below locks on it.
	 */
	private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	@WebMethod(exclude = true)
	private boolean validUser(String user,String pswd){
		return needValid?(pubService!=null&&pubService.getPurvUserdef(user, pswd)!=null):true;
	}
	
	@WebMethod
	public RSVR[] getRSVR(String[] ids,String time,String user,String pswd){
		if(wdsService==null||ids==null||ids.length<1||!validUser(user,pswd))
		{
			return new RSVR[0];
		}
		//确定需要获取的表
		Calendar t = null;
		// A null or blank time leaves t null, so the query gets no time condition.
		if(time!=null&&time.trim().length()>0)
		{
			try
			{
				t = Calendar.getInstance();
				synchronized(format){ t.setTime(format.parse(time.trim())); }
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
				return new RSVR[0];
			}
		}
		//拼SQL
		StringBuilder sb = new StringBuilder("select STCDT,ZI,QI,V,ZICHAR,ZITEND,QMES,OTQ,YMDHM from wds.WDS_ST_RSVR_R where STCDT in (");
		for(String id:ids)
		{
			// Each id is quoted and embedded single quotes are doubled, so O'K becomes 'O''K'; a
			// null element becomes the text 'null'.
			sb.append("'"+String.valueOf(id).replace("'", "''")+"'");
			sb.append(',');
		}
		// Drops the trailing comma; ids has at least one element here, so ids {A,B} gives in
		// ('A','B').
		sb.setLength(sb.length()-1);
		// The [TB] marker stays literal in the SQL text; the parsed time goes beside it under
		// EQ_BTIME, and both are added only when a time was given.
		sb.append(t==null?")":") and YMDHM=[TB]");
		//调用util
		HashMap<String, Object> inmap = new HashMap<String, Object>();
		inmap.put("EX_SQL", sb.toString());
		if(t!=null)
			inmap.put("EQ_BTIME", t);
		List res = this.wdsService.execSql(inmap);
		if(res!=null)
		{
			ArrayList<RSVR> rs = new ArrayList<RSVR>();
			// Walks the rows from last to first, so the returned array is in the reverse of
			// execSql's order.
			for(int i = res.size()-1;i>=0;i--)
			{
				Object[] temp = (Object[])res.get(i);
				RSVR r = new RSVR();
				// Rows without a station code are dropped.
				if(temp[0]!=null)
				{
					r.stcdt = temp[0].toString();
					
					// Numeric columns are cast to BigDecimal; a null column leaves the bean field
					// at its default value.
					if(temp[1]!=null)
						r.zi = ((BigDecimal)temp[1]).doubleValue();
					if(temp[2]!=null)
						r.qi = ((BigDecimal)temp[2]).doubleValue();
					if(temp[3]!=null)
						r.v = ((BigDecimal)temp[3]).doubleValue();
					r.zichar = temp[4]==null?"":temp[4].toString();
					r.zitend = temp[5]==null?"":temp[5].toString();
					r.qmes = temp[6]==null?"":temp[6].toString();
					if(temp[7]!=null)
						r.otq = ((BigDecimal)temp[7]).doubleValue();
					// The row's own timestamp is preferred; otherwise ymdhm echoes the caller's
					// time string, which is null when none was given.
					if(temp[8]!=null&&temp[8] instanceof Timestamp)
						synchronized(format){ r.ymdhm = format.format(new Date(((Timestamp)temp[8]).getTime())); }
					else
						r.ymdhm = time;
					rs.add(r);
				}
			}
			if(rs.size()>0)
				return rs.toArray(new RSVR[0]);
		}
		return new RSVR[0];
	}
	
	@WebMethod
	public RSAV[] getRSAV(String[] ids,String time,String user,String pswd){
		// Same flow over WDS_ST_RSAV_R; columns 1 to 5 map to days, za, qia, qoa and va, and
		// column 6 is the timestamp.
		if(wdsService==null||ids==null||ids.length<=0||!validUser(user,pswd))
		{
			return new RSAV[0];
		}
		//确定需要获取的表
		Calendar t = null;
		if(time!=null&&time.trim().length()>0)
		{
			try
			{
				t = Calendar.getInstance();
				synchronized(format){ t.setTime(format.parse(time.trim())); }
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
				return new RSAV[0];
			}
		}
		//拼SQL
		StringBuilder sb = new StringBuilder("select STCDT,DAYS,ZA,QIA,QOA,VA,YMDHM from wds.WDS_ST_RSAV_R where STCDT in (");
		for(String id:ids)
		{
			sb.append("'"+String.valueOf(id).replace("'", "''")+"'");
			sb.append(',');
		}
		sb.setLength(sb.length()-1);
		sb.append(t==null?")":") and YMDHM=[TB]");
		//调用util
		HashMap<String, Object> inmap = new HashMap<String, Object>();
		inmap.put("EX_SQL", sb.toString());
		if(t!=null)
			inmap.put("EQ_BTIME", t);
		List res = this.wdsService.execSql(inmap);
		if(res!=null)
		{
			ArrayList<RSAV> rs = new ArrayList<RSAV>();
			for(int i = res.size()-1;i>=0;i--)
			{
				Object[] temp = (Object[])res.get(i);
				RSAV r = new RSAV();
				if(temp[0]!=null)
				{
					r.stcdt = temp[0].toString();
					
					if(temp[1]!=null)
						r.days = ((BigDecimal)temp[1]).doubleValue();
					if(temp[2]!=null)
						r.za = ((BigDecimal)temp[2]).doubleValue();
					if(temp[3]!=null)
						r.qia = ((BigDecimal)temp[3]).doubleValue();
					if(temp[4]!=null)
						r.qoa = ((BigDecimal)temp[4]).doubleValue();
					if(temp[5]!=null)
						r.va = ((BigDecimal)temp[5]).doubleValue();
					if(temp[6]!=null&&temp[6] instanceof Timestamp)
						synchronized(format){ r.ymdhm = format.format(new Date(((Timestamp)temp[6]).getTime())); }
					else
						r.ymdhm = time;
					rs.add(r);
				}
			}
			if(rs.size()>0)
				return rs.toArray(new RSAV[0]);
		}
		return new RSAV[0];
	}
	
	@WebMethod
	public STRIVERR[] getSTRIVERR(String[] ids,String time,String user,String pswd){
		if(wdsService==null||ids==null||ids.length<=0||!validUser(user,pswd))
		{
			return new STRIVERR[0];
		}
		//确定需要获取的表
		Calendar t = null;
		if(time!=null&&time.trim().length()>0)
		{
			try
			{
				t = Calendar.getInstance();
				synchronized(format){ t.setTime(format.parse(time.trim())); }
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
				return new STRIVERR[0];
			}
		}
		//拼SQL
		StringBuilder sb = new StringBuilder("select STCDT,ZR,Q,XSA,ZRCHAR,ZRTEND,QMES,XMES,YMDHM from wds.WDS_ST_RIVER_R where STCDT in (");
		for(String id:ids)
		{
			sb.append("'"+String.valueOf(id).replace("'", "''")+"'");
			sb.append(',');
		}
		sb.setLength(sb.length()-1);
		sb.append(t==null?")":") and YMDHM=[TB]");
		//调用util
		HashMap<String, Object> inmap = new HashMap<String, Object>();
		inmap.put("EX_SQL", sb.toString());
		if(t!=null)
			inmap.put("EQ_BTIME", t);
		List res = this.wdsService.execSql(inmap);
		if(res!=null)
		{
			ArrayList<STRIVERR> rs = new ArrayList<STRIVERR>();
			for(int i = res.size()-1;i>=0;i--)
			{
				Object[] temp = (Object[])res.get(i);
				STRIVERR r = new STRIVERR();
				if(temp[0]!=null)
				{
					r.stcdt = temp[0].toString();
					// Provisional value; both branches of the timestamp check below replace it.
					r.ymdhm = time;
					if(temp[1]!=null)
						r.zr = ((BigDecimal)temp[1]).doubleValue();
					if(temp[2]!=null)
						r.q = ((BigDecimal)temp[2]).doubleValue();
					if(temp[3]!=null)
						r.xsa = ((BigDecimal)temp[3]).doubleValue();
					r.zrchar = temp[4]!=null?temp[4].toString():"";
					r.zrtend = temp[5]==null?"":temp[5].toString();
					r.qmes = temp[6]==null?"":temp[6].toString();
					r.xmes = temp[7]==null?"":temp[7].toString();
					if(temp[8]!=null&&temp[8] instanceof Timestamp)
						synchronized(format){ r.ymdhm = format.format(new Date(((Timestamp)temp[8]).getTime())); }
					else
						r.ymdhm = time;
					rs.add(r);
				}
			}
			if(rs.size()>0)
				return rs.toArray(new STRIVERR[0]);
		}
		return new STRIVERR[0];
	}

	/**
	 * The setters and getters are excluded from the SOAP interface and serve only to wire in the
	 * collaborators.
	 */
	@WebMethod(exclude = true)
	public void setWdsService(IWdsHisDataService wdsService) {
		this.wdsService = wdsService;
	}
	@WebMethod(exclude = true)
	public IWdsHisDataService getWdsService() {
		return wdsService;
	}
	@WebMethod(exclude = true)
	public void setNeedValid(boolean needValid) {
		this.needValid = needValid;
	}
	@WebMethod(exclude = true)
	public boolean isNeedValid() {
		return needValid;
	}
	@WebMethod(exclude = true)
	public void setPubService(IPubDataService pubService) {
		this.pubService = pubService;
	}
	@WebMethod(exclude = true)
	public IPubDataService getPubService() {
		return pubService;
	}
	
}
