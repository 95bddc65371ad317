/*
 * Writes client log entries to a database log table through the remote data service, and reads
 * them back. writelog builds one log row keyed by timestamp, bound IP, program, user, event type
 * and function, then sends it as an insert. A shared static step counter shifts each timestamp by
 * 0 to 10 seconds, so entries written close together get distinct keys. Nothing is written while
 * the client is offline, and any failure is only printed. getlog passes a query straight to the
 * same service.
 */
package com.evmeren.slsd.hd.logger;

import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.common.SysFuncEnum;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.model.PubDataLogdb;
import com.evmeren.slsd.hd.model.PubDataLogdbId;
import com.evmeren.slsd.hd.param.DeleteParam;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.tools.DaoTools;
import com.evmeren.slsd.hd.user.UserManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 功能描述：保存日志信息
 */

public class LoggerManager {

	/*
	 * 开始时间节点增加变量，用以控制数据库日志插入操作时主键的唯一性，每添加一条日志，
	 * 则秒级变量加1，该变量由0至10循环变化
	 */
	private static int dtstep = 0;

	/*
	 * 生成下一个时间节点	
	 */
	private static int nextStep() {
		// Advances 1, 2, … 10 and then wraps to 0. The first call after class load returns 1; the
		// eleventh returns 0.
		dtstep = (dtstep < 10 ? (dtstep + 1) : 0);
		return dtstep;
	}
	
	/*
	 * 功能描述：将日志信息写入数据库日志表。
	 * 参数说明：
	 *  content:日志内容
	 * eventtype：日志（LoggerEventEnum):
	 * functype: 操作行为（SysFuncEnum)
	 */
   public static void writelog(String content,LoggerEventEnum eventtype,SysFuncEnum functype){
	   // Shorthand that fixes the program to Client.
	   writelog(content, LoggerProgramEnum.Client, eventtype, functype);   
	   }
   
   public static void writelog(String content,LoggerProgramEnum programe,LoggerEventEnum eventtype,SysFuncEnum functype){
		  
	   try{
		   // Offline clients skip logging entirely, and no error is raised.
		   if(   Configuration.isOnline()){
					   IPubDataService pubDataService = ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
					   
				       DeleteParam fparam = new DeleteParam();
					   fparam.optype = "OP_INSERT";
					   
					   List<PubDataLogdb> listlogdb = new ArrayList<PubDataLogdb>();
					   PubDataLogdb pbDataLogdb = new PubDataLogdb();
					   Calendar calendar = Calendar.getInstance();
					   DaoTools.tgDateToTimestamp(calendar);
					   // Offsets the time by the step so entries in the same second don't collide
					   // in the key. For example, two logs at 12:00:05 with steps 3 and 4 are
					   // stored as 12:00:08 and 12:00:09.
					   calendar.add(Calendar.SECOND, nextStep());
					   Timestamp ts = DaoTools.tgDateToTimestamp(calendar);
					   String userid = UserManager.getLoginUser().getUserid();
					   String ip = Configuration.getBindingIP();
					   PubDataLogdbId pubDataLogdbId = new PubDataLogdbId(ts, ip, programe.toString(),userid, eventtype.toString(), functype.toString());
					   // Content longer than 500 characters is cut before storing; null content
					   // passes through unchanged.
					   if(content != null && content.length()>500){
						   content = content.substring(0, 499);
					   }
					   pbDataLogdb.setContent(content);
					   pbDataLogdb.setId(pubDataLogdbId);
					   
					   listlogdb.add(pbDataLogdb);
		               pubDataService.DmlRunLong(fparam, listlogdb);	
				   }
		   }catch(Exception e){
		   // Any exception, whether from the service, the user lookup or the configuration, is
		   // swallowed here, so a failed log write does not reach the caller.
		   System.out.println("数据库日志写失败，请确定日志表可写！"+e.getMessage());	   
	   }
   }  
   
   /*
    * 功能描述:根据日志表查询请求，返回日志信息
    * fparam:具体查询请求的列表
    *  返回：日志表日志列表。
    */
   public static List<PubDataLogdb> getlog(FetchParam fparam) {
	    // Unlike writelog, this has no online check and no catch, so service failures propagate to
	    // the caller.
	    IPubDataService pubDataService = ClientProxy.getPubDataServiceProxy(Configuration.getLocalPlantId());
		List<PubDataLogdb> ls = pubDataService.getRunLong(fparam);
		System.out.println(ls.size());
		return ls;
	}
   }
