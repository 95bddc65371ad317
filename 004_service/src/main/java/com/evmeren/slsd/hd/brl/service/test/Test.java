/*
 * Standalone console harness for the data services. main calls a single routine (currently
 * test19). Each testN looks up a service from ServiceContext by bean name, builds its input as
 * FetchParam objects or a HashMap of keyed options, makes one or a few service calls and prints
 * the results to standard output. The routines share no state, so they can run in any order. The
 * one shared piece is outputChardata, which test2 uses to print Chardata lists.
 */
package com.evmeren.slsd.hd.brl.service.test;

import com.evmeren.slsd.hd.brl.service.ServiceContext;
import com.evmeren.slsd.hd.dto.CarmerInfo;
import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.model.PubDefExterndev;
import com.evmeren.slsd.hd.model.SmsDataCurlog;
import com.evmeren.slsd.hd.model.SmsDataCurlogId;
import com.evmeren.slsd.hd.model.VPubuserAllmodel;
import com.evmeren.slsd.hd.model.WdsHydroMeasanalog;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.param.TimeCond;
import com.evmeren.slsd.hd.service.IGenHisDataService;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.service.IWdsHisDataService;
import com.evmeren.slsd.hd.tools.DaoTools;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class Test {
	
	private static final Logger log = Logger.getLogger(Test.class);

	/**
	 * Only test19 runs. Any other routine runs only if it is called from here.
	 */
	public static void main(String[] args) {
		test19();
		
	}
	
	
	
	
	
	
	/**
	 * Asks pubDataService for camera info, passing a fully qualified model class name and a
	 * numeric id, and prints only how many entries come back.
	 */
	private static void test1(){
		IPubDataService pubDataService = (IPubDataService) ServiceContext
				.getService("pubDataService");
		List<CarmerInfo> lists = pubDataService.getDVRInfo("com.evmeren.slsd.hd.model.PubDefDvr", 1173984403L);
		System.out.println(lists.size());
		return;
	}
	
	/**
	 * Requests series data for three ids in a single APP_NC FetchParam. The result is cast to an
	 * array of maps from id to a list of Chardata, and each id's list is printed through
	 * outputChardata.
	 */
	private static void test2(){
		IGenHisDataService genHisDataService = (IGenHisDataService) ServiceContext
				.getService("genHisDataService");
		Long xs1 = 711081402013574L;
		Long xs2 = 711081202003871L;
		Long sl1 = 301081461008203L;
		List<FetchParam> lstFetchParam = new ArrayList<FetchParam>();
		FetchParam fp = new FetchParam("APP_NC");
		fp.idarrayLongs =new Long[]{xs1,xs2,sl1};
		fp.rundatatype="RUN_SERAIL";
		Calendar begin = Calendar.getInstance();
		// Calendar months start at zero, so 7 is August. MILLISECOND is never set, so it keeps the
		// value it had when getInstance was called.
		begin.set((Calendar.YEAR),2006);
		begin.set((Calendar.MONTH),7);
		begin.set((Calendar.DAY_OF_MONTH),15);
		begin.set((Calendar.HOUR_OF_DAY),0);
		begin.set((Calendar.MINUTE),0);
		begin.set((Calendar.SECOND),0);
		Calendar end = Calendar.getInstance();
		end.set((Calendar.YEAR),2011);
		end.set((Calendar.MONTH),7);
		end.set((Calendar.DAY_OF_MONTH),16);
		end.set((Calendar.HOUR_OF_DAY),0);
		end.set((Calendar.MINUTE),0);
		end.set((Calendar.SECOND),0);
		// Lower bound ">=" and upper bound "<" make the range include begin and exclude end.
		fp.timeCond = new TimeCond(">=", begin, "<", end);
		lstFetchParam.add(fp);
		// Passing a zero-length array lets toArray allocate an array of the list's size with the
		// right element type.
		FetchParam[] arrFetchParams = lstFetchParam.toArray(new FetchParam[0]);
				HashMap<Long, List<Chardata>>[] aa = (HashMap<Long, List<Chardata>>[]) genHisDataService.getSpecialDataset(arrFetchParams);
		// Guards against a null or empty result before aa[0] is indexed below.
		if(aa==null||aa.length==0){
			System.out.println("无数据");
			return;
		}
		
		// Only one FetchParam was submitted, so only the map at index 0 is read.
		HashMap<Long, List<Chardata>> hMap = aa[0];
		
		if(hMap==null){
			System.out.println("无数据！");
			return;
		}
		
		// Boxed Long keys are matched by equals, so each id can be looked up with the same value
		// it was requested with. An id with no entry yields null and its print block is skipped.
		List<Chardata> lstXs1 = hMap.get(xs1);
		if(lstXs1!=null){
			String msg = new StringBuilder("数据量：").append(lstXs1.size())
					.toString();
			System.out.println(msg);
			outputChardata(lstXs1);
		}
		
		List<Chardata> lstXs2 = hMap.get(xs2);
		if(lstXs2!=null){
			String msg = new StringBuilder("数据量：").append(lstXs2.size())
					.toString();
			System.out.println(msg);
			outputChardata(lstXs2);
		}
		
		List<Chardata> lstSl1 = hMap.get(sl1);
		if(lstSl1!=null){
			String msg = new StringBuilder("数据量：").append(lstSl1.size())
					.toString();
			System.out.println(msg);
			outputChardata(lstSl1);
		}
		
	}
	
	/**
	 * Does nothing for a null or empty list and skips null elements. Each remaining record prints
	 * as one line: sensor id, timestamp, value.
	 */
	private static void outputChardata(List<Chardata> lstChardatas){
		if(lstChardatas==null||lstChardatas.size()<1) return;
		for(int i=0;i<lstChardatas.size();i++){
			Chardata data = lstChardatas.get(i);
			if(data!=null){
				String s = String.format("%1$d", data.getSenid());
				// The %t conversions need getTime to return a date-like value, %d needs an
				// integral senid and %f needs a floating-point value. Otherwise String.format
				// throws. For example, senid 5 and v 1.5 print as "5, <yyyy-mm-dd hh:mm:ss>,
				// 1.500000", since %f defaults to six decimals.
				String s1 = String.format("%1$d, %2$tY-%2$tm-%2$td %2$tH:%2$tM:%2$tS, %3$f", data.getSenid(), data.getTime(), data.getV());
				System.out.println(s1);
			}
		}
	}
	/**
	 * Builds an APP_MODEL request whose sqlstr is "<model class name>,typeId", i.e.
	 * "com.evmeren.slsd.hd.model.WdsHydroMeasanalog,typeId". It then prints each returned type
	 * item as index, id and text.
	 */
	private static void test3(){
		IPubDataService pubDataService = (IPubDataService) ServiceContext
				.getService("pubDataService");
		FetchParam fParam = new FetchParam("APP_MODEL");
		String nameString = WdsHydroMeasanalog.class.getName();
		fParam.sqlstr = new StringBuilder(nameString).append(",typeId").toString();
		List<ListItemObj<Integer>> lst = pubDataService.getTypeMap(fParam);
		String s = String.format("数据量：%d", lst.size());
		System.out.println(s);
		for (int i = 0; i < lst.size(); i++) {
			ListItemObj<Integer> item = lst.get(i);
			s = String.format("%d: %d, %s", i, item.getoId(), item.getText());
			System.out.println(s);
		}
	}
	

	
	/**
	 * Looks up names for a single id and prints how many strings come back.
	 */
	private static void test4(){
		IPubDataService pubDataService = (IPubDataService) ServiceContext
				.getService("pubDataService");
		String[] strs = pubDataService.getNameListById(new Long[]{301081241000183L});
		System.out.println(strs.length);
	}
	
	/**
	 * Sends three APP_PM real-time value requests in one call. The first and third request the
	 * same id. Only the map at index 2 of the result is printed.
	 */
	private static void test5(){
		IGenHisDataService genHisDataService = (IGenHisDataService) ServiceContext
				.getService("genHisDataService");
		FetchParam[] aaaaa =new FetchParam[3];
		
		

		FetchParam  aaa=new FetchParam("APP_PM");
		aaa.rundatatype="RUN_RTREAL";
		aaa.valtype="V";
		aaa.idarrayLongs=new Long[]{4010812103801101L};

		Calendar tt = Calendar.getInstance();
		tt.set((Calendar.YEAR),2010);
		tt.set((Calendar.MONTH),0);
		tt.set((Calendar.DAY_OF_MONTH),30);
		tt.set((Calendar.HOUR_OF_DAY),0);
		tt.set((Calendar.MINUTE),0);
		tt.set((Calendar.SECOND),0);
		
		Calendar tt1 = Calendar.getInstance();
		tt1.set((Calendar.YEAR),2011);
		tt1.set((Calendar.MONTH),0);
		tt1.set((Calendar.DAY_OF_MONTH),31);
		tt1.set((Calendar.HOUR_OF_DAY),8);
		tt1.set((Calendar.MINUTE),40);
		tt1.set((Calendar.SECOND),0);
		
		// Uses ">=" and "<=", so both ends of the range are included. This single TimeCond object
		// is shared by all three FetchParams, so changing it afterwards changes every request.
		TimeCond timeCond = new TimeCond(">=", tt, "<=", tt1);
		aaa.timeCond=timeCond;
		aaaaa[0]=aaa;

		FetchParam  bbb=new FetchParam("APP_PM");
		bbb.rundatatype="RUN_RTREAL";
		bbb.valtype="V";
		bbb.idarrayLongs=new Long[]{301081263008020L};
		bbb.timeCond=timeCond;
		aaaaa[1]=bbb;

		FetchParam  ccc=new FetchParam("APP_PM");
		ccc.rundatatype="RUN_RTREAL";
		ccc.valtype="V";
		ccc.idarrayLongs=new Long[]{4010812103801101L};
		ccc.timeCond=timeCond;
		aaaaa[2]=ccc;

		HashMap<Long, Chardata>[] bbbbb=(HashMap<Long, Chardata>[]) genHisDataService.getSpecialData(aaaaa);
			// Raw Set and Iterator are used here, so each entry needs the explicit cast inside the
			// loop.
			Set seta=bbbbb[2].entrySet();
			for(Iterator it=seta.iterator();it.hasNext();){
				Map.Entry<Long,Chardata> entry=(Map.Entry<Long,Chardata>)it.next();
				Chardata list=entry.getValue();
				// Prints each record's sensor id, value and quality field getS.
				System.out.println("yn+++++++++++++++++++++++++++"+list.getSenid()+"   "+list.getV()+"数据质量"+list.getS());
			}
			
		
	}
	
	/**
	 * Fetches hourly APP_WDS values for two ids over the hour ending now.
	 */
	private static void test6(){
		IGenHisDataService genHisDataService = (IGenHisDataService) ServiceContext
				.getService("genHisDataService");
		FetchParam fp=new FetchParam("APP_WDS");
		fp.valtype="V";
		fp.rundatatype="RUN_HOUR";

		Calendar ys=Calendar.getInstance();	
		Calendar yx=Calendar.getInstance();
		Date dt = new Date();
		ys.setTime(dt);
		// Moves the start back one hour from the same Date as the end. For example, a run at 10:15
		// queries 09:15 through 10:15 inclusive.
		ys.add(Calendar.HOUR,-1);
		yx.setTime(dt);
		
		fp.timeCond=new TimeCond(">=",ys,"<=",yx);
		fp.idarrayLongs=new Long[]{301081261008101L,301081261008201L};
		HashMap<Long, Chardata>[] aa=(HashMap<Long, Chardata>[]) genHisDataService.getSpecialData(new FetchParam[]{fp});
		System.out.println("ynnnnnnnnnnnnnnnnnnnnnnnnnnnnnn"+aa.length);
		HashMap<Long,Chardata> aaele=aa[0];
		Set seta=aaele.entrySet();
		for(Iterator it=seta.iterator();it.hasNext();){
			Map.Entry<Long,Chardata> entry=(Map.Entry<Long,Chardata>)it.next();
			Chardata list=entry.getValue();
			System.out.println("yn+++++++++++++++++++++++++++"+list.getV());
		}

	}
	
	/**
	 * Despite its variable name, this holds pubDataService. The child list is a raw List whose
	 * elements are cast to VPubuserAllmodel, so any other element type throws ClassCastException.
	 */
	private static void test7(){
		IPubDataService genHisDataService = (IPubDataService) ServiceContext
				.getService("pubDataService");
		List aaaList =genHisDataService.getChildList(3010811410001L);
		for(int i=0;i<aaaList.size();i++){
			VPubuserAllmodel ain=(VPubuserAllmodel)aaaList.get(i);
			// Name and short name come from the composite id object, not from the row itself.
			System.out.println(""+ain.getId().getName()+" "+ain.getId().getSname());
		}
		System.out.println(aaaList.size());
	}

	/**
	 * Requests APP_NC series data for one id over a one-day range that includes the start and
	 * excludes the end. It prints every sample of every returned id.
	 */
	private static void test8(){
		IGenHisDataService genHisDataService = (IGenHisDataService) ServiceContext
				.getService("genHisDataService");
		FetchParam[] aaaaa =new FetchParam[1];
		
		

		FetchParam  aaa=new FetchParam("APP_NC");
		aaa.rundatatype="RUN_SERAIL";
		aaa.idarrayLongs=new Long[]{711080101028274L};

		Calendar tt = Calendar.getInstance();
		tt.set((Calendar.YEAR),2012);
		tt.set((Calendar.MONTH),3);
		tt.set((Calendar.DAY_OF_MONTH),27);
		tt.set((Calendar.HOUR_OF_DAY),0);
		tt.set((Calendar.MINUTE),0);
		tt.set((Calendar.SECOND),0);
		
		Calendar tt1 = Calendar.getInstance();
		tt1.set((Calendar.YEAR),2012);
		tt1.set((Calendar.MONTH),3);
		tt1.set((Calendar.DAY_OF_MONTH),28);
		tt1.set((Calendar.HOUR_OF_DAY),0);
		tt1.set((Calendar.MINUTE),0);
		tt1.set((Calendar.SECOND),0);
		
		TimeCond timeCond = new TimeCond(">=", tt, "<", tt1);
		aaa.timeCond=timeCond;
		aaaaa[0]=aaa;

		HashMap<Long, List<Chardata>>[] bbbbb=(HashMap<Long, List<Chardata>>[]) genHisDataService.getSpecialDataset(aaaaa);
		System.out.println("ynnnnnnnnnnnnnnnnnnnnnnnnnnnnnn"+bbbbb.length);
		HashMap<Long,List<Chardata>> aaele=bbbbb[0];
		Set seta=aaele.entrySet();
		for(Iterator it=seta.iterator();it.hasNext();){
			Map.Entry<Long,List<Chardata>> entry=(Map.Entry<Long,List<Chardata>>)it.next();
				List<Chardata> list=entry.getValue();
				for(int i=0;i<list.size();i++){
					Chardata tmp=list.get(i);
					// getTime returns a Calendar (see getTimeInMillis in test9), so
					// getTime().getTime() is a Date and prints through Date.toString.
					System.out.println("++++++++++++++++++"+tmp.getTime().getTime()+" v:"+tmp.getV());
				}
		}
	}
	
	
	/**
	 * Runs three dependent steps against genHisDataService. First it lists the available files,
	 * then it lists the points in one named file, then it reads one curve from that file. Each
	 * step re-fetches the service by name and wraps a single FetchParam in an array.
	 */
	private static void test9(){
		IGenHisDataService genHisDataService = (IGenHisDataService) ServiceContext
				.getService("genHisDataService");
		
		FetchParam[] aaaaa =new FetchParam[1];
		
		FetchParam  aaa=new FetchParam("APP_NC");
		// The file-list request sets neither ids nor a time range. Only the data type is given.
		aaa.rundatatype="RUN_COMTRADE_FILE";
		
		aaaaa[0]=aaa;

		HashMap<Long, List<Chardata>>[] bbbbb=(HashMap<Long, List<Chardata>>[]) genHisDataService.getSpecialDataset(aaaaa);
		
		HashMap<Long,List<Chardata>> aaele=bbbbb[0];
		Set seta=aaele.entrySet();
		System.out.println("显示当前查询到的列表：");
		for(Iterator it=seta.iterator();it.hasNext();){
			Map.Entry<Long,List<Chardata>> entry=(Map.Entry<Long,List<Chardata>>)it.next();
				List<Chardata> list=entry.getValue();
				for(int i=0;i<list.size();i++){
					Chardata tmp=list.get(i);
					System.out.println("[brl test] get file list:" + tmp.getRecordDesc());
				}
		}
		System.out.println("=====================");
		IGenHisDataService genHisDataService1 = (IGenHisDataService) ServiceContext
				.getService("genHisDataService");
		
		FetchParam[] aaaaa1 =new FetchParam[1];
		
		FetchParam  aaa1=new FetchParam("APP_NC");
		// The point-list request identifies its source through FileNameStrings rather than ids.
		aaa1.rundatatype="RUN_COMTRADE_POINT";
		List<String> f = new ArrayList<String>();
		f.add("车道站_2009年04月10日14时20分19秒541毫秒_comtrade_.12345678");
		
		aaa1.FileNameStrings = (String[])f.toArray(new String[0]);
		
		aaaaa1[0]=aaa1;

		HashMap<Long, List<Chardata>>[] bbbbb1=(HashMap<Long, List<Chardata>>[]) genHisDataService1.getSpecialDataset(aaaaa1);
		
		HashMap<Long,List<Chardata>> aaele1=bbbbb1[0];
		Set seta1=aaele1.entrySet();
		System.out.println("显示当前测点列表：");
		for(Iterator it=seta1.iterator();it.hasNext();){
			Map.Entry<Long,List<Chardata>> entry=(Map.Entry<Long,List<Chardata>>)it.next();
				List<Chardata> list=entry.getValue();
				for(int i=0;i<list.size();i++){
					Chardata tmp=list.get(i);
					// Point ids above 100 are printed with the DIN label and no unit, all others
					// with the AIN label and their unit. For example, senid 101 goes to the first
					// branch and senid 100 to the second.
					if (tmp.getSenid()>100) {
						System.out.println("[brl test] get DIN point list:"+"描述："+tmp.getRecordDesc()+" ID:"+tmp.getSenid());
					}else {
						System.out.println("[brl test] get AIN point list:"+"描述："+tmp.getRecordDesc()+" ID:"+tmp.getSenid()+" 单位："+tmp.getUnit());
					}
				}
		}
		System.out.println("=====================");
		IGenHisDataService genHisDataService2 = (IGenHisDataService) ServiceContext
				.getService("genHisDataService");
		
		FetchParam[] aaaaa2 =new FetchParam[1];
		
		FetchParam  aaa2=new FetchParam("APP_NC");
		// The curve request combines the same file name with point id 1 in idarrayLongs.
		aaa2.rundatatype="RUN_COMTRADE_CURVE";
		
		
		List<String> fn = new ArrayList<String>();
		fn.add("车道站_2009年04月10日14时20分19秒541毫秒_comtrade_.12345678");
		
		aaa2.FileNameStrings = (String[])fn.toArray(new String[0]);
		
		List<Long> idlist=new ArrayList<Long>();
		idlist.add((long)1);
		aaa2.idarrayLongs = (Long[])idlist.toArray(new Long[0]);
		
		aaaaa2[0]=aaa2;

		HashMap<Long, List<Chardata>>[] bbbbb2=(HashMap<Long, List<Chardata>>[]) genHisDataService2.getSpecialDataset(aaaaa2);
		
		HashMap<Long,List<Chardata>> aaele2=bbbbb2[0];
		Set seta2=aaele2.entrySet();
		for(Iterator it=seta2.iterator();it.hasNext();){
			Map.Entry<String,List<Chardata>> entry=(Map.Entry<String,List<Chardata>>)it.next();
				List<Chardata> list=entry.getValue();
				System.out.println("读取曲线点号："+entry.toString());
				for(int i=0;i<list.size();i++){
					Chardata tmp=list.get(i);
					// Prints only the first and last sample of each curve. A one-element list
					// prints once because i==0 is also the last index.
					if (i==0||i==(list.size()-1)) {
						System.out.println("[brl test] get 曲线："+"时间："+tmp.getTime().getTime()+" "+tmp.getTime().getTimeInMillis()+"毫秒："+tmp.getUtime()+" 测值："+tmp.getV()+" 测点号:"+tmp.getSenid());
					}
					
				}
		}
		System.out.println("=====================");
		
		
	}
	/**
	 * Fills a PubDefExterndev with app type 1, parent id 31 and a matching IEC name and name, then
	 * hands it to SaveModel.
	 */
	private static void test10(){
		IPubDataService pubDataService = (IPubDataService) ServiceContext
				.getService("pubDataService");
		PubDefExterndev dev=new PubDefExterndev();
		dev.setapptype(1);
		dev.setIecName("yntest2");
		dev.setpId(31L);
		dev.setName("yntest2");
		pubDataService.SaveModel(dev);
		
	}
	
	/**
	 * Sends raw SQL to wdsDataService. The input map carries the id array under LONG_IDARRAY and
	 * the statement under EX_SQL, and the statement contains an [IDARRAY] token in its IN clause.
	 */
	private static void test11(){
		IWdsHisDataService Service = (IWdsHisDataService) ServiceContext.getService("wdsDataService");
		FetchParam fp=new FetchParam("APP_WDS");
		fp.idarrayLongs= new Long[]{301083161008170L,301083161008270L,301083161008370L,301083161008470L,301083161008570L,
				301083161008670L,301083161008770L,301083361008170L,301083361008270L,301083361008370L,301083361008470L
		};
		HashMap<String,Object> inmapLocal = new HashMap<String,Object>();
		inmapLocal.put("LONG_IDARRAY", fp.idarrayLongs);
		String sqlmsg="SELECT SUM(V) from WDS.HOURDB where SENID in ([IDARRAY])";
		inmapLocal.put("EX_SQL", sqlmsg);
		// execSql returns a raw List, and the loop below treats each row as an Object[].
		List list=Service.execSql(inmapLocal);
		for(Iterator it=list.iterator();it.hasNext();){
			Object[] os=(Object[])it.next();
		}
		
	}
	/**
	 * Calls execPubDefGuideline with a numeric id, a string key, app type APP_WDS, 0 and an option
	 * map. The map holds two ids plus begin and end times under EQ_BTIME and EQ_ETIME.
	 */
	private static void test12(){
		IGenHisDataService genHisDataService=(IGenHisDataService) ServiceContext.getService("genHisDataService");
		HashMap<String,Object> na=new HashMap<String,Object>();
		Long[] ids2=new Long[2];
		// 时间
		Calendar cb = Calendar.getInstance();
		cb.set((Calendar.YEAR), 1990);
		cb.set((Calendar.MONTH), 0);
		cb.set((Calendar.DAY_OF_MONTH), 1);
		cb.set((Calendar.HOUR_OF_DAY), 8);
		cb.set((Calendar.MINUTE), 0);
		cb.set((Calendar.SECOND), 0);
		Calendar ce = Calendar.getInstance();
		// MONTH 0 for the begin time and 1 for the end time make the range run from one month
		// start to the next.
		ce.set((Calendar.YEAR), 1990);
		ce.set((Calendar.MONTH), 1);
		ce.set((Calendar.DAY_OF_MONTH), 1);
		ce.set((Calendar.HOUR_OF_DAY), 8);
		ce.set((Calendar.MINUTE), 0);
		ce.set((Calendar.SECOND), 0);
		
		ids2[0]=111L;
		ids2[1]=121L;
		na.put("LONG_IDARRAY", ids2);
		na.put("EQ_BTIME", cb);
		na.put("EQ_ETIME", ce);

		genHisDataService.execPubDefGuideline(10001410001L, "4f0c25abffb84bfeaea64ab8a4943d89", "APP_WDS", 0, na);
	}
	
	/**
	 * Real-time APP_WDS request for one id with valtype CALC_COMPARE and an extra integer in
	 * ex_int. The untyped HashMap[] result is cast to Long-to-Chardata before its values are
	 * printed.
	 */
	private static void test13(){
		IGenHisDataService genHisDataService=(IGenHisDataService) ServiceContext.getService("genHisDataService");
		FetchParam fp=new FetchParam("APP_WDS");
		fp.idarrayLongs=new Long[]{6980109L};
		fp.rundatatype="RUN_RT";
		fp.valtype="CALC_COMPARE";
		fp.ex_int=172000;
		HashMap[] Data =genHisDataService.getSpecialData(new FetchParam[]{fp});
		HashMap<Long, Chardata> aaele=(HashMap<Long, Chardata>) Data[0];
		Set seta=aaele.entrySet();
		for(Iterator it=seta.iterator();it.hasNext();){
			Map.Entry<Long,Chardata> entry=(Map.Entry<Long,Chardata>)it.next();
			Chardata list=entry.getValue();
			System.out.println((list).getV());
		}
		System.out.println("=====================");
		
		
		
	}
	
	/**
	 * The result of getAllApptype is discarded. Only the size of the APP_WDS subtype list is
	 * printed.
	 */
	private static void test14(){
		IPubDataService pubDataService = (IPubDataService) ServiceContext
				.getService("pubDataService");
		pubDataService.getAllApptype();
		List<ListItemObj<Integer>> aaaItemObjs=pubDataService.getAppSubType("APP_WDS");
		System.out.println(aaaItemObjs.size());
	}
	
	/**
	 * Calls getfiledb for ids 1 and 2 with staticvalue "1", then saves an SMS log record through
	 * saveorupdate.
	 */
	private static void test15(){
		IPubDataService pubDataService = (IPubDataService) ServiceContext
				.getService("pubDataService");
		FetchParam fParam = new FetchParam("APP_MODEL");
		fParam.staticvalue = "1";
		Long[] idArrayList = new Long[2];
		idArrayList[0]=1L;
		idArrayList[1]=2L;
		fParam.idarrayLongs = idArrayList;
		pubDataService.getfiledb(fParam);
		
		HashMap<String, Object> inmap = new HashMap<String, Object>();
		inmap.put("App_Type", "APP_MODEL");
		SmsDataCurlog smslog=new SmsDataCurlog();
		Calendar t=Calendar.getInstance();
		// The composite key is a fixed code, the current time converted by
		// DaoTools.tgDateToTimestamp and the number 1.
		smslog.setId(new SmsDataCurlogId("BSSW",DaoTools.tgDateToTimestamp(t),1));
		String aaa="test";
		try {
			// Content is stored as UTF-8 bytes. If the encoding is rejected, the method returns
			// before saving anything.
			smslog.setContent(aaa.getBytes("utf-8"));
		} catch (UnsupportedEncodingException e) {
			return;
		}
		pubDataService.saveorupdate(smslog);
		return;
	}
	
	/**
	 * Computes a single gate quantity. The map holds four named doubles, calctype 1, three ids and
	 * a time range, and the double returned by getSingleGateQ is printed.
	 */
	public static void test16(){
		IWdsHisDataService Service=(IWdsHisDataService)ServiceContext.getService("wdsDataService");
		HashMap<String,Object> na=new HashMap<String,Object>();

		na.put("bssw", 3.0);
		na.put("bxsw", 4.0);
		na.put("ydgcwlw", 2000.0);
		na.put("fbz", 2.0);
		na.put("calctype", 1);
		
		Long[] ids2=new Long[3];
		ids2[0]=6980109L;
		ids2[1]=3434L;
		ids2[2]=343444L;
		na.put("LONG_IDARRAY", ids2);
		Calendar ys=Calendar.getInstance();
		ys.set((Calendar.YEAR),2012);
		ys.set((Calendar.MONTH),6);
		ys.set((Calendar.DAY_OF_MONTH),13);
		ys.set((Calendar.HOUR_OF_DAY),15);
		ys.set((Calendar.MINUTE),20);
		ys.set((Calendar.SECOND),0);
		
		Calendar yx=Calendar.getInstance();
		yx.set((Calendar.YEAR),2012);
		yx.set((Calendar.MONTH),6);
		yx.set((Calendar.DAY_OF_MONTH),14);
		yx.set((Calendar.HOUR_OF_DAY),15);
		yx.set((Calendar.MINUTE),30);
		yx.set((Calendar.SECOND),0);
		// These time keys use GT_ and LE_ prefixes where test12 uses EQ_, so the key names the
		// service reads differ between calls.
		na.put("GT_BTIME", ys);
		na.put("LE_ETIME", yx);
		
		
		
		double ff= Service.getSingleGateQ(na);
		System.out.println(ff);
	}
	
	/**
	 * Times one getfiledb call for a single string id by printing the wall-clock time before and
	 * after it.
	 */
	public static void test17(){
		FetchParam fp = new FetchParam("APP_MODEL");
		IPubDataService pubDataService = (IPubDataService) ServiceContext
				.getService("pubDataService");
		fp.idarrayStrings=new String[]{"1622d4b073304929b43856b1d561f378"};
		
		// The pattern has no milliseconds, so a call that finishes within the same second prints
		// two equal stamps.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
		
		String ccc=df.format(Calendar.getInstance().getTime());
		System.out.println("yn0+++++++"+ccc);
		pubDataService.getfiledb(fp);
		ccc=df.format(Calendar.getInstance().getTime());
		System.out.println("yn1+++++++"+ccc);
	}
	
	/**
	 * The FetchParam is created for APP_MODEL but its apptype is then overwritten with APP_WDS.
	 * The time condition has only an upper bound, with null operator and value for the lower side.
	 */
	public static void test18(){
		FetchParam fp = new FetchParam("APP_MODEL");
		IGenHisDataService wdsDataService = (IGenHisDataService) ServiceContext.getService("genHisDataService");
		Calendar yx = Calendar.getInstance();
		yx.set((Calendar.YEAR), 2013);
		yx.set((Calendar.MONTH), 11);
		yx.set((Calendar.DAY_OF_MONTH), 15);
		yx.set((Calendar.HOUR_OF_DAY), 0);
		yx.set((Calendar.MINUTE), 0);
		yx.set((Calendar.SECOND), 0);
		fp.timeCond=new TimeCond(null, null, "<=", yx);
		fp.idarrayLongs=new Long[]{502000032L};
		fp.apptype="APP_WDS";
		// sqlstr carries semicolon-terminated key=value pairs, here only IMCFUNC.
		fp.sqlstr="IMCFUNC=getGateStateWithForbit;";
		HashMap[] aaaaHashMap = wdsDataService.getSpecialData(new FetchParam[]{fp});
		// Printing the array shows its type and identity hash, not the maps it contains.
		System.out.println(aaaaHashMap);
	}
	/**
	 * Identical to test18 except for the sqlstr options. This is the routine main runs.
	 */
	public static void test19(){
		FetchParam fp = new FetchParam("APP_MODEL");
		IGenHisDataService wdsDataService = (IGenHisDataService) ServiceContext.getService("genHisDataService");
		Calendar yx = Calendar.getInstance();
		yx.set((Calendar.YEAR), 2013);
		yx.set((Calendar.MONTH), 11);
		yx.set((Calendar.DAY_OF_MONTH), 15);
		yx.set((Calendar.HOUR_OF_DAY), 0);
		yx.set((Calendar.MINUTE), 0);
		yx.set((Calendar.SECOND), 0);
		fp.timeCond=new TimeCond(null, null, "<=", yx);
		fp.idarrayLongs=new Long[]{502000032L};
		fp.apptype="APP_WDS";
		// The same key=value; format as in test18, with Param1 and Param2 added after IMCFUNC.
		fp.sqlstr="IMCFUNC=GetGateOnOffSort;Param1=RODSS_xjb.ini;Param2=1;";
		HashMap[] aaaaHashMap = wdsDataService.getSpecialData(new FetchParam[]{fp});
		System.out.println(aaaaHashMap);
	}
	
	
}
