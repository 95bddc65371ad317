/*
 * Serves the platform's shared data. Most methods pass straight through to the IPubDao DAO for
 * users, roles, directories, models, files, alarms and access statistics, while a few add logic of
 * their own: resource-level permission checks, directory and model changes run inside the
 * TransactionTemplate, device-to-file mappings, and curve interpolation. getDataCurve loads curves
 * into the inherited cacheMap, which holds at most 100, keyed by id string and evicted by oldest
 * visit time. A daily timer task reloads them in place while holding the service's monitor, as
 * getDataCurve does. Lookups go from getDataCurve to Insert2 for two-column curves or Insert3 for
 * three-column grids, built on _arrySearchBound1, _Supplement and _mathInsertPT; setPubDao and
 * setTransaction must run before use.
 */
package com.evmeren.slsd.hd.brl.service;

import com.evmeren.slsd.hd.common.FuncActionItem;
import com.evmeren.slsd.hd.common.SysConfigEnum;
import com.evmeren.slsd.hd.common.SysFuncEnum;
import com.evmeren.slsd.hd.dao.IPubDao;
import com.evmeren.slsd.hd.dto.AlarmMessage;
import com.evmeren.slsd.hd.dto.CZYDataCurve;
import com.evmeren.slsd.hd.dto.CarmerInfo;
import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.DeviceRltModel;
import com.evmeren.slsd.hd.dto.InsertMethod;
import com.evmeren.slsd.hd.dto.InsertType;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.dto.ModelNodeData;
import com.evmeren.slsd.hd.dto.ModelView;
import com.evmeren.slsd.hd.dto.RoleActionRes;
import com.evmeren.slsd.hd.model.BaseModel;
import com.evmeren.slsd.hd.model.DaoPicturePath;
import com.evmeren.slsd.hd.model.DaoSitePath;
import com.evmeren.slsd.hd.model.DaoSitePathElems;
import com.evmeren.slsd.hd.model.DsHydroPoints;
import com.evmeren.slsd.hd.model.NcHydroAin;
import com.evmeren.slsd.hd.model.NcHydroAout;
import com.evmeren.slsd.hd.model.NcHydroCtrl;
import com.evmeren.slsd.hd.model.NcHydroDin;
import com.evmeren.slsd.hd.model.NcHydroDout;
import com.evmeren.slsd.hd.model.NcHydroPid;
import com.evmeren.slsd.hd.model.NcHydroPin;
import com.evmeren.slsd.hd.model.NcHydroSoe;
import com.evmeren.slsd.hd.model.NcHydroTin;
import com.evmeren.slsd.hd.model.NcModelData;
import com.evmeren.slsd.hd.model.PubDataAlarmdb;
import com.evmeren.slsd.hd.model.PubDataCollectdb;
import com.evmeren.slsd.hd.model.PubDataFiledb;
import com.evmeren.slsd.hd.model.PubDataLogdb;
import com.evmeren.slsd.hd.model.PubDataMedia;
import com.evmeren.slsd.hd.model.PubDataPictureAccessCount;
import com.evmeren.slsd.hd.model.PubDataSiteAbsence;
import com.evmeren.slsd.hd.model.PubDataSiteAccessCount;
import com.evmeren.slsd.hd.model.PubDefAlarmTypeProperty;
import com.evmeren.slsd.hd.model.PubDefDevfilemap;
import com.evmeren.slsd.hd.model.PubDefDevfilemapId;
import com.evmeren.slsd.hd.model.PubDefDevtochannel;
import com.evmeren.slsd.hd.model.PubDefDevtochannelId;
import com.evmeren.slsd.hd.model.PubDefDirgroup;
import com.evmeren.slsd.hd.model.PubDefDirgroupId;
import com.evmeren.slsd.hd.model.PubDefDirtosp;
import com.evmeren.slsd.hd.model.PubDefDirtree;
import com.evmeren.slsd.hd.model.PubDefDvrChannel;
import com.evmeren.slsd.hd.model.PubDefElementchara;
import com.evmeren.slsd.hd.model.PubDefExterndev;
import com.evmeren.slsd.hd.model.PubDefGuideline;
import com.evmeren.slsd.hd.model.PubDefInterface;
import com.evmeren.slsd.hd.model.PubDefModel;
import com.evmeren.slsd.hd.model.PubDefSyschara;
import com.evmeren.slsd.hd.model.PubDefTablemsg;
import com.evmeren.slsd.hd.model.PubPointBase;
import com.evmeren.slsd.hd.model.VPubuserAllmodel;
import com.evmeren.slsd.hd.model.WdsHydroBasin;
import com.evmeren.slsd.hd.model.WdsHydroCurve;
import com.evmeren.slsd.hd.model.WdsHydroCurved;
import com.evmeren.slsd.hd.model.WdsHydroElements;
import com.evmeren.slsd.hd.modelDesc.FieldDesc;
import com.evmeren.slsd.hd.modelDesc.FieldExhaustivity;
import com.evmeren.slsd.hd.modelDesc.FieldSrcDesc;
import com.evmeren.slsd.hd.param.DeleteParam;
import com.evmeren.slsd.hd.param.ExCond;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.rights.PurvDeptdef;
import com.evmeren.slsd.hd.rights.PurvPosition;
import com.evmeren.slsd.hd.rights.PurvProfessional;
import com.evmeren.slsd.hd.rights.PurvRoleAction;
import com.evmeren.slsd.hd.rights.PurvRoledef;
import com.evmeren.slsd.hd.rights.PurvTeamRole;
import com.evmeren.slsd.hd.rights.PurvTeamdef;
import com.evmeren.slsd.hd.rights.PurvUserRelation;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.rights.SysActionItemEnum;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.tools.DaoTools;
import com.evmeren.slsd.hd.tools.ModelUtil;
import com.evmeren.slsd.hd.tools.TelnetUtility;
import com.evmeren.slsd.hd.util.ParamString;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;

import org.springframework.transaction.TransactionStatus;
import org.springframework.util.SerializationUtils;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

public class PubDataServiceImp extends Service implements IPubDataService {
	/**
	 * DAO behind almost every method here; it is injected through setPubDao and used without a
	 * null check, so it has to be set before the first call.
	 */
	private IPubDao pubDao;
    
	/**
	 * Template used by insertDir for root directories, deleteDir, deleteModel(ArrayList) and both
	 * synModelCols methods; each callback marks its status rollback-only when a step throws.
	 */
	protected TransactionTemplate transaction;

	public IPubDao getPubDao() {
		return pubDao;
	}
	
	public TransactionTemplate getTransaction() {
		return transaction;
	}

	public void setTransaction(TransactionTemplate transaction) {
		this.transaction = transaction;
	}

	public void setPubDao(IPubDao pubDao) {
		this.pubDao = pubDao;
	}
	
	/**
	 * Schedules the curve-cache refresh on the inherited timer. Only hour and minute are set, so
	 * the first run falls at 15:00 of the day the service is built, with the current seconds and
	 * milliseconds. It then repeats every 24 * 60 * 60 * 1000 = 86,400,000 ms, which is one day.
	 */
	public PubDataServiceImp() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 15);
		calendar.set(Calendar.MINUTE, 0);
		// 计时器的使用来控制刷新cache
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				(new refreshCacheThread()).run();
			}
		}, calendar.getTime(), 24 * 60 * 60 * 1000);
		
		log.info("PubDataServiceImp initialization!");
	}
	
	@Override
	public String getHello() {
		return "PubDataServiceImp is called";
	}


	@Override
	public PurvUserdef getPurvUserdef(String username, String password) {
		return pubDao.getPurvUserdef(username, password);
	}


	@Override
	public List<PurvDeptdef> getDeptByUser(String userId) {
		return pubDao.getDeptByUser(userId);
	}
	
	@Override
	public List<PurvPosition> getPositionByUser(String userId) {
		return pubDao.getPositionByUser(userId);
	}
	
	@Override
	public List<PurvProfessional> getProfessionalByUser(String userId) {
		return pubDao.getProfessionalByUser(userId);
	}

	@Override
	public List<PurvTeamdef> getTeamByUser(String userId) {
		return pubDao.getTeamByUser(userId);
	}
	
	@Override
	public List<PurvRoledef> getRoleByTeam(String teamId) {
		return pubDao.getRoleByTeam(teamId);
	}

	@Override
	public List<PurvRoledef> getRoleByUser(String userId) {
		return pubDao.getRoleByUser(userId);
	}
	
	@Override
	public List<PurvUserdef> getPurvUserList() {
		return pubDao.getPurvUserList();
	}
	
	@Override
	public List<PurvTeamdef> getPurvTeamList() {
		return pubDao.getPurvTeamList();
	}



	@Override
	public List<PurvRoledef> getPurvRoleList() {
		return pubDao.getPurvRoleList();
	}


	@Override
	public int addRoleFuncAction(String roleId, RoleActionRes... resDefine) {
		return pubDao.addRoleFuncAction(roleId, resDefine);
	}
	
	@Override
	public boolean purvValidate(String userId, SysFuncEnum funcEnum) {
		// 用户的角色对该功能有任一动作的权限
		for (SysActionItemEnum action : SysActionItemEnum.values()) {
			if (pubDao.verityAuthority(funcEnum, action, userId))
				return true;
		}
		return false;
	}
	
	@Override
	public boolean purvValidate(String userId, SysFuncEnum funcEnum,
			SysActionItemEnum actionEnum) {
		return pubDao.verityAuthority(funcEnum, actionEnum, userId);
	}
	
	@Override
	public boolean purvValidate(String userId, SysFuncEnum funcEnum,
			SysActionItemEnum actionEnum, int resId) {
		// 动作权限再加资源限定: 动作的NOTE中recId为许可名单"{1,2}"或禁止名单"-{1,2}", 没有则不限
		for (PurvRoledef role : pubDao.getRoleByUser(userId)) {
			for (PurvRoleAction a : pubDao.getPurvRoleActionByRole(role.getRoleid())) {
				// recId is read for every action row of every role, before the function name is
				// compared.
				String res = ParamString.GetParaValue(a.getNote(), "recId");
				if (a.getId().getFunc().equals(funcEnum.name()) && (a.getId().getAction() == SysActionItemEnum.All
						|| a.getId().getAction() == actionEnum && (res.isEmpty() || res.startsWith("-")
								!= Arrays.asList(res.replaceAll("[-{}]", "").split(",")).contains(String.valueOf(resId)))))
					return true;
			}
		}
		return false;
	}
	
	@Override
	public int dmlHydroDataList(Class childClass, HashMap<String, Object> Inmap,
			List data) {
		return pubDao.dmlHydroDataList(childClass, Inmap, data);
	}
	
	@Override
	public List getChildList(Class childClass, Long parentId) {
		return pubDao.getChildList(childClass, parentId);
	}	
    @Override
	public List getChildListFromSpecialClass(Class beginClass,Long beginClassId,Class childClass){
    	return pubDao.getChildListFromSpecialClass(beginClass, beginClassId, childClass);
    }
	@Override
	public Long getIdByEntity(BaseModel endModel) {
		return pubDao.getIdByEntity(endModel);
	}	
	@Override
	public List getHydroDataList(Class childClass, HashMap<String, Object> Inmap) {
		return pubDao.getHydroDataList(childClass, Inmap);
	}
	@Override
	public PubDefModel getBaseClass() {
		return pubDao.getBaseClass();
	}
	@Override
	public List<PubDefModel> getSubClass(String pclassname) {
		return pubDao.getSubClass(pclassname);
	}
	
	@Override
	public List<PubDefDirgroup> getRootDir(String type) {
		// The model type name is turned into its numeric directory type before the DAO lookup; the
		// overload below does the same and also filters by owner.
		Integer typeId = ModelUtil.getValueByType(type);
		List<PubDefDirgroup >  dirList = pubDao.getRootDir(typeId);
		return dirList;
	} 
	@Override
	public List<PubDefDirgroup> getRootDir(String type, String owner) {
		Integer typeId = ModelUtil.getValueByType(type);
		List<PubDefDirgroup >  dirList = pubDao.getRootDir(typeId,owner);
		return dirList;
	} 
	@Override
	public PubDefDirtree getDirtreeNode(String dirId) {
		return pubDao.getDefDirtree(dirId);
	}

	@Override
	public PurvUserdef getPurvUserdef(String userId) {
		return (PurvUserdef) pubDao.getEntity(PurvUserdef.class, userId);
	}
	
	@Override
	public List<PurvUserdef> getAllPurvUserdefs() {
		return (List<PurvUserdef>) pubDao.loadAll(PurvUserdef.class);
	}
	
	@Override
	public List<PubDataFiledb> getfiledb(FetchParam inparam) {
		HashMap<String, Object> inmap=DaoTools.TransFetchParamToHashMap(inparam);
		return pubDao.getfiledb(inmap);
	}
	

	
	private int savefiledb( HashMap<String, Object> inMap, List<PubDataFiledb> filedata){
		return pubDao.savefiledb(inMap, filedata);
	}
	@Override
	public int insertfiledb(List<PubDataFiledb> filedata) {		
		// App_Type and Op_Type tell savefiledb what to do with the rows; updatefiledb and
		// deletefiledb(List) build the same map and differ only in Op_Type.
		HashMap<String, Object> inMap=new HashMap<String, Object>();
		inMap.put("App_Type", "APP_MODEL");
		inMap.put("Op_Type", "OP_INSERTORUPDATE");
		return pubDao.savefiledb(inMap, filedata);
	}
	@Override
	public int insertmediafile( List<PubDataMedia> filedata){
		HashMap<String, Object> inMap=new HashMap<String, Object>();
		inMap.put("App_Type", "APP_MODEL");
		inMap.put("Op_Type", "OP_INSERTORUPDATE");
		return 0;
	}
		@Override
	public int deletefiledb(List<PubDataFiledb> filedata) {
		HashMap<String, Object> inMap=new HashMap<String, Object>();
		inMap.put("App_Type", "APP_MODEL");
		inMap.put("Op_Type", "OP_DELETE");
		return pubDao.savefiledb(inMap, filedata);
	}

	/**
	 * @description 通过设置inmap的条件来删除指定的filedb表，条件设置见DeleteParam类
	 */
	public int deletefiledb(DeleteParam delparam)
	{
		HashMap<String, Object> inMap=new HashMap<String, Object>();
		inMap.put("App_Type", "APP_MODEL");
		inMap.put("Op_Type", "OP_DELETE");
		
		// At least one condition is required; an ex_int of -1 means no type condition, so a
		// parameter with all four unset is refused with an exception instead of building a delete
		// with no terms.
		if(delparam.idarrayStrings==null&&delparam.tb==null&&delparam.te==null&&delparam.ex_int==-1)
		{
			throw new RuntimeException("删除文件数据时没有输入条件，删除被拒绝！");
		}
		// 构造DELETE FROM PUBUSER.PUB_DATA_FILEDB WHERE 
		String str="DELETE FROM PUBUSER.PUB_DATA_FILEDB WHERE ";
		// Each chosen condition appends one fragment ending in AND, and its value goes into inMap
		// under STR_IDARRAY, GT_BTIME or LE_BTIME beside the bracketed placeholder in the text.
		if(delparam.idarrayStrings!=null)
		{
		//	在DELETE FROM PUBUSER.PUB_DATA_FILEDB WHERE 之后拼接 ID IN ([STRIDARRAY])和
			inMap.put("STR_IDARRAY",delparam.idarrayStrings);
			str+=" ID IN ([STRIDARRAY])"+"AND";
		}
		if(delparam.tb!=null)
		{
//			在DELETE FROM PUBUSER.PUB_DATA_FILEDB WHERE 之后拼接 MODIFYTIME>[TB] AND 
			inMap.put("GT_BTIME", delparam.tb);
			str+=" MODIFYTIME>[TB]"+" AND";
		}
		if(delparam.te!=null)
		{
//			在DELETE FROM PUBUSER.PUB_DATA_FILEDB WHERE 之后拼接 MODIFYTIME<=[TE] AND 
			inMap.put("LE_BTIME", delparam.te);
			str+=" MODIFYTIME<=[TE]"+" AND";
		}
		if(delparam.ex_int!=-1)
		{
//			在DELETE FROM PUBUSER.PUB_DATA_FILEDB WHERE 之后拼接  TYPE= 4 AND
			str+=" TYPE="+delparam.ex_int+" AND";
		}
		// Cuts the last three characters, the AND left by the final fragment; with only tb set the
		// text ends "WHERE  MODIFYTIME>[TB] ".
		str=str.substring(0, str.length()-3);
		inMap.put("EX_SQL", str);
		return pubDao.execDmlSql(inMap);
	}
	@Override
	public int updatefiledb(List<PubDataFiledb> filedata) {
		HashMap<String, Object> inMap=new HashMap<String, Object>();
		inMap.put("App_Type", "APP_MODEL");
		inMap.put("Op_Type", "OP_UPDATE");
		return pubDao.savefiledb(inMap, filedata);
	}
	
	@Override
	public ModelView getModelView(Class baseClass, long id) {
		return pubDao.getModelView(baseClass, id);
	}
	
	
	/**
	 * Returns the curve for the first id in LONG_IDARRAY: a copy of the cached one on a hit,
	 * loading and caching it on a miss.
	 * EX_INT must be present, because it is unboxed for the switch. An empty id array leaves the
	 * cache key as "-1". The method is synchronized on this service, so the database loads below
	 * run one at a time.
	 */
	@Override
	public synchronized CZYDataCurve getDataCurve(HashMap<String, Object> params) {
		// 维护一个缓冲区（哈希对象），在获取DataCurve时优先从缓冲区获取，当获取到CZYDataCurve对象不为null时直接使用它，为null则后台数据库装入对象
		CZYDataCurve dataCurve = null;
		// Stays -1 when LONG_IDARRAY is empty, so such requests share the cache key "-1"; only the
		// first id of a longer array is used.
		Long id = -1L;
		Integer exInt = (Integer) params.get("EX_INT");
		Object[] ObjIdarray = (Object[])params.get("LONG_IDARRAY");
		if(ObjIdarray.length>0){
			id = (Long)ObjIdarray[0];
		}

		boolean existed = false;

		Object curveObject = cacheMap.get(id.toString());
		// A hit stamps the cached original with the current time, so getOldestCacheCurveID sees
		// the use, and then works on a deep copy made by Java serialization, which requires
		// CZYDataCurve to be Serializable.
		if (curveObject != null) {
			existed = true;
			((CZYDataCurve) curveObject).setVisitTime(new Date());
			// 缓存的曲线各请求共用: 复制一份, 本次请求的插值类型只写在副本上
			dataCurve = (CZYDataCurve) SerializationUtils.deserialize(SerializationUtils.serialize(curveObject));
		} else {
			// On a miss this new object is the one later put into the cache and returned, so the
			// caller of a miss holds the cached instance itself.
			dataCurve = new CZYDataCurve();
		}

		// The insert type of this request is set on every call, hit (on the copy) or miss. 1 and 2
		// mark a two-column curve, and 11 to 13 a three-column one. Anything else sets D_NULL,
		// which getDSInsertFromCurve answers with null.
		switch (exInt) {
		case 1:
			dataCurve.setM_ItemNum(2);
			dataCurve.setCurrentInsertType(InsertType.D_1_2);
			break;
		case 2:
			dataCurve.setM_ItemNum(2);
			dataCurve.setCurrentInsertType(InsertType.D_2_1);
			break;
		case 11:
			dataCurve.setM_ItemNum(3);
			dataCurve.setCurrentInsertType(InsertType.D_12_3);
			break;
		case 12:
			dataCurve.setM_ItemNum(3);
			dataCurve.setCurrentInsertType(InsertType.D_13_2);
			break;
		case 13:
			dataCurve.setM_ItemNum(3);
			dataCurve.setCurrentInsertType(InsertType.D_23_1);
			break;
		default:
			dataCurve.setCurrentInsertType(InsertType.D_NULL);
			break;
		}

		// A hit ends here with the copy, before any database query.
		if (existed)
			return dataCurve;
		HashMap<String, Object> inmap = new HashMap<String, Object>();
		String sql;
		List resultList;
		Iterator iterator;
		ArrayList<Long> idArrayList = new ArrayList<Long>();
		// The single id goes in as LONG_IDARRAY for the [IDARRAY] placeholder of each query below.
		idArrayList.add(id);
		// A three-column curve becomes a grid: one column supplies the row values, one the column
		// values, and the third the cell values.
		if (dataCurve.getM_ItemNum() == 3) {
			// -99 marks a count not read yet; each count query either sets it or returns early.
			int size0 = -99, size1 = -99, size2 = -99, maxSize = -99, rowCount, colCount;
			inmap.put("LONG_IDARRAY", idArrayList.toArray());
			// Counts the distinct non-negative values of one column; negative entries are ignored
			// throughout the load.
			sql = "select count(distinct(v0)) from pubuser.wds_hydro_curved where curveid in([IDARRAY]) and v0 >= 0";
			inmap.put("EX_SQL", sql);
			resultList = pubDao.execSql(inmap);
			iterator = resultList.iterator();
			if (iterator.hasNext()) {
				size0 = Integer.valueOf(iterator.next().toString());
			} else {
				// An empty count result returns the curve with only its insert type set, and
				// nothing is cached.
				return dataCurve;
			}

			inmap.remove("EX_SQL");
			sql = "select count(distinct(v1)) from pubuser.wds_hydro_curved where curveid in([IDARRAY]) and v1 >= 0";
			inmap.put("EX_SQL", sql);
			resultList = pubDao.execSql(inmap);
			iterator = resultList.iterator();
			if (iterator.hasNext()) {
				size1 = Integer.valueOf(iterator.next().toString());
			} else {
				return dataCurve;
			}

			inmap.remove("EX_SQL");
			sql = "select count(distinct(v2)) from pubuser.wds_hydro_curved where curveid in([IDARRAY]) and v2 >= 0";
			inmap.put("EX_SQL", sql);
			resultList = pubDao.execSql(inmap);
			iterator = resultList.iterator();
			if (iterator.hasNext()) {
				size2 = Integer.valueOf(iterator.next().toString());
			} else {
				return dataCurve;
			}

			// The column with the most distinct values becomes the cell values (m_Col[2]); the
			// other two keep ascending order as row axis m_Col[0] and column axis m_Col[1]. The
			// checks are not exclusive, so a tie goes to the later one: counts 5, 5, 40 give
			// {0,1,2}, while 40, 40, 5 give {0,2,1}.
			maxSize = Math.max(Math.max(size0, size1), size2);

			if (maxSize == size0) {
				dataCurve.getM_Col()[0] = 1;
				dataCurve.getM_Col()[1] = 2;
				dataCurve.getM_Col()[2] = 0;
			}
			if (maxSize == size1) {
				dataCurve.getM_Col()[0] = 0;
				dataCurve.getM_Col()[1] = 2;
				dataCurve.getM_Col()[2] = 1;
			}
			if (maxSize == size2) {
				dataCurve.getM_Col()[0] = 0;
				dataCurve.getM_Col()[1] = 1;
				dataCurve.getM_Col()[2] = 2;
			}

			inmap.remove("EX_SQL");
			// Distinct row-axis values, ascending through group by and order by; each gets a zero
			// entry in m_v0_col, the count of filled cells in that row.
			String sv = "v" + dataCurve.getM_Col()[0];
			sql = "select " + sv + " from pubuser.wds_hydro_curved where curveid in([IDARRAY]) and " + sv + ">= 0 group by (" + sv + ") order by " + sv;
			inmap.put("EX_SQL", sql);
			resultList = pubDao.execSql(inmap);

			if (resultList == null || resultList.size() < 1) {
				return dataCurve;
			}
			iterator = resultList.iterator();
			double d;
			while (iterator.hasNext()) {
				d = Double.valueOf(iterator.next().toString());
				if (d < 0)
					continue;
				dataCurve.getM_v0().add(d);
				dataCurve.getM_v0_col().add(0);
			}

			// The same for the column axis into m_v1, with zero counts in m_v1_row.
			sv = "v" + dataCurve.getM_Col()[1];
			sql = "select " + sv + " from pubuser.wds_hydro_curved where curveid in([IDARRAY]) and " + sv + ">= 0 group by (" + sv + ") order by " + sv;
			inmap.put("EX_SQL", sql);
			resultList = pubDao.execSql(inmap);
			if (resultList == null || resultList.size() < 1) {
				return dataCurve;
			}
			iterator = resultList.iterator();
			while (iterator.hasNext()) {
				d = Double.valueOf(iterator.next().toString());
				if (d < 0)
					continue;
				dataCurve.getM_v1().add(d);
				dataCurve.getM_v1_row().add(0);
			}

			inmap.remove("EX_SQL");
			// Every triple whose three values are non-negative, ordered by row value and then
			// column value.
			sv = "v" + dataCurve.getM_Col()[0] + ",v" + dataCurve.getM_Col()[1] + ",v" + dataCurve.getM_Col()[2];
			sql = "select " + sv + " from pubuser.wds_hydro_curved where curveid in([IDARRAY])" + " and v" + dataCurve.getM_Col()[0] + ">=0" + " and" + " v" + dataCurve.getM_Col()[1] + ">=0" + " and" + " v" + dataCurve.getM_Col()[2] + ">=0" + " order by v" + dataCurve.getM_Col()[0] + ",v" + dataCurve.getM_Col()[1];
			inmap.put("EX_SQL", sql);
			resultList = pubDao.execSql(inmap);

			if (resultList == null || resultList.size() < 1) {
				// Unlike the earlier exits this one returns null, and the curve is not cached.
				return null;
			}

			// Rows follow m_v0 and columns m_v1; each cell starts at -99.0, the marker for a
			// missing point that _SupplementCell fills on demand.
			Double[][] matrix = new Double[dataCurve.getM_v0().size()][dataCurve.getM_v1().size()];
			rowCount = dataCurve.getM_v0().size();
			colCount = dataCurve.getM_v1().size();

			int row, col;
			for (row = 0; row < rowCount; row++)
				for (col = 0; col < colCount; col++) {
					matrix[row][col] = -99.0;
				}

			dataCurve.setMatrix(matrix);
			double d0, d1, d2;
			// Each triple lands at the index of its row value in m_v0 and of its column value in
			// m_v1, and both counters grow by one, so m_v0_col[r] counts the filled cells of row r
			// and m_v1_row[c] those of column c.
			for (int i2 = 0; i2 < resultList.size(); i2++) {
				Object[] array = (Object[]) resultList.get(i2);
				d0 = -1;
				d1 = -1;
				d2 = -1;
				if (array.length == 3) {
					d0 = Double.valueOf(array[0].toString());
					d1 = Double.valueOf(array[1].toString());
					d2 = Double.valueOf(array[2].toString());
				}

				row = dataCurve.getM_v0().indexOf(d0);
				col = dataCurve.getM_v1().indexOf(d1);
				matrix[row][col] = d2;
				dataCurve.getM_v0_col().set(row, dataCurve.getM_v0_col().get(row) + 1);
				dataCurve.getM_v1_row().set(col, dataCurve.getM_v1_row().get(col) + 1);
			}
			// Gaps are later filled along the longer axis: 0 interpolates down a column between
			// rows when rows are at least as many as columns, 1 across a row otherwise; 12 rows
			// and 4 columns give 0.
			dataCurve.setM_SupplementWay(dataCurve.getM_v0().size() >= dataCurve.getM_v1().size() ? 0 : 1);
			dataCurve.setCurrentInsertMethod(InsertMethod.M_3_LINE);
		} else if (dataCurve.getM_ItemNum() == 2) {
			// Two-column curves keep the stored point pairs as the DAO returns them; Insert2 scans
			// every point, so they need no sorting.
			FetchParam aaa = new FetchParam("APP_WDS");
			aaa.idarrayLongs = new Long[] { id };
			HashMap<Long, List<WdsHydroCurved>> aaaHashMap = getCurved(aaa);
			List<WdsHydroCurved> curveds = aaaHashMap.get(id);
			// A curve without stored points keeps empty lists, for which getDSInsertFromCurve
			// returns null.
			if (curveds != null) {
				for (WdsHydroCurved d : curveds) {
					dataCurve.getM_v0().add(d.getId().getV0());
					dataCurve.getM_v1().add(d.getId().getV1());
				}
			}
		}
		
		dataCurve.setM_id(id);
		dataCurve.setM_bHaveInit(true);
		dataCurve.setVisitTime(new Date());
		// 加入缓冲池
		if (cacheMap.keySet().size() >= 100) {
			String cid = getOldestCacheCurveID();
			cacheMap.remove(cid);
		}
		cacheMap.put(id.toString(), dataCurve);
		// 返回
		return dataCurve;
	}
	
	/**
	 * Mutable int box, so _arrySearchBound1 and _arrySearchBound can hand back two indexes through
	 * their parameters.
	 */
	static class IntWrap {public int i;};	
	
	// 获取最后访问时间最久远的曲线id
	private synchronized String getOldestCacheCurveID() {
		// Returns the key with the earliest visit time, comparing first against the current time
		// so any past visit qualifies. Visits at 10:00, 09:00 and 11:00 leave the 09:00 key
		// whatever the iteration order. An entry never visited is returned at once, and an empty
		// cache gives null.
		Set<String> idSet = cacheMap.keySet();
		if (idSet == null || idSet.size() == 0)
			return null;
		String rlt = null;
		Date now = new Date(), time;
		Object curveObject;
		CZYDataCurve dataCurve;
		for (String id : idSet) {
			curveObject = cacheMap.get(id);
			dataCurve = (CZYDataCurve) curveObject;
			time = dataCurve.getVisitTime();
			if (time == null) // 还未被访问
				return id;
			if (time.before(now)) {
				rlt = id;
				now = dataCurve.getVisitTime();
			}
		}
		return rlt;
	}

	@Override
	public List<Chardata> getInsertFromCurve(CZYDataCurve dataCurve, Double v0, Double v1) {
		// A null curve gives null; otherwise the static getDSInsertFromCurve does the work.
		if (dataCurve != null)
			return getDSInsertFromCurve(dataCurve, v0, v1);
		return null;
	}

	@Override
	public List<Double> getInsertsFromOneCurve(HashMap<String, Object> params,
			List<Double> v0List, List<Double> v1List) {
		// v0List holds the first inputs and, for three-column curves, v1List the second input at
		// the same index, so both must be non-empty and equally long. Each input gives one result
		// in the same position, null where no value could be computed.
		if (v0List == null || v0List.size() == 0) return null;
		CZYDataCurve dataCurve = getDataCurve(params);
		if (dataCurve == null) return null;
		if (dataCurve.getM_ItemNum() == 3) {
			if (v1List == null || v1List.size() == 0 || v0List.size() != v1List.size()) return null;
		}
		List<Double> resultList = new ArrayList<Double>();
		for (int i = 0; i < v0List.size(); i++) {
			Double v0 = v0List.get(i);
			Double rt = null;
			if (dataCurve.getM_ItemNum() == 3) {
				Double v1 = v1List.get(i);
				// A null or infinite second input gives null for that position only; negative
				// results are clamped to 0.0, as in getDSInsertFromCurve.
				if (v1 == null || v1.isInfinite()) rt = null;
				else rt = Insert3(dataCurve, v0, v1);
				if(rt != null && rt < 0)
					rt = 0.0;
			}
			else if (dataCurve.getM_ItemNum() == 2) {
				// Two-column curves use only v0List, so v1List may be null or shorter.
				rt = Insert2(v0, dataCurve);
			} 
			resultList.add(rt);
		}
		return resultList;
	}

	@Override
	public HashMap<Long, List<WdsHydroCurved>> getCurved(FetchParam inparam) {
		HashMap<String, Object> inmap=DaoTools.TransFetchParamToHashMap(inparam);
		return pubDao.getCurved(inmap);
	}
	
	/**
	 * Returns a one-element list holding the result tagged with the curve id, an empty list when
	 * Insert2 finds no usable pair, or null when an input is null or infinite, the type is D_NULL,
	 * or the lists the curve's kind needs are missing or empty.
	 */
	public static List<Chardata> getDSInsertFromCurve(CZYDataCurve dataCurve, Double v0, Double v1) {
		if (v0 == null || Double.isInfinite(v0)) return null;
		if ( dataCurve == null) return null;
		if (dataCurve.getCurrentInsertType() == InsertType.D_NULL) return null;

		if (dataCurve.getM_v0() == null || dataCurve.getM_v0().size() == 0)
			return null;

		List<Chardata> resultList = new ArrayList<Chardata>();

		if (dataCurve.getM_ItemNum() == 3) {
			if (v1 == null || Double.isInfinite(v1))
				return null;

			if (dataCurve.getM_v0_col() == null || dataCurve.getM_v0_col().size() == 0)
				return null;

			if (dataCurve.getM_v1() == null || dataCurve.getM_v1().size() == 0
					|| dataCurve.getM_v1_row() == null
					|| dataCurve.getM_v1_row().size() == 0)
				return null;

			Double rt2 = Insert3(dataCurve, v0, v1);
			if (rt2 != null) {
				Chardata chardata = new Chardata(Long.valueOf(dataCurve.getM_id()), null);
				// Three-column results below zero are reported as 0.0.
				if(rt2 < 0)
					rt2 = 0.0;
				chardata.setV(rt2);
				resultList.add(chardata);
			}
		} else if (dataCurve.getM_ItemNum() == 2) {
			Double rt2 = Insert2(v0, dataCurve);
			if (rt2 != null) {
				Chardata chardata = new Chardata(Long.valueOf(dataCurve.getM_id()), null);
				chardata.setV(rt2);
				resultList.add(chardata);
			}
		}

		return resultList;
	}

	/**
	 * Interpolates on the grid built by getDataCurve. cola lists, for the current insert type, the
	 * columns of data1, data2 and the result, so D_12_3 takes v0 and v1 and returns v2. When the
	 * result column is the cell column the lookup is bilinear; when it is an axis, the method
	 * works back from a known cell value. Other insert types return 0.
	 */
	private static double Insert3( CZYDataCurve dataCurve, double data1, double data2)
	{
		double rt = 0;
		int cola[] = new int[3];
		
		switch (dataCurve.getCurrentInsertType()) {
		case D_12_3://12-3  v0=data1,v1=data2
			cola[0]=0;
			cola[1]=1;
			cola[2]=2;
			break;
		case D_13_2:cola[0]=0; cola[1]=2; cola[2]=1; break;//13-2   v0=data1,v2=data2
		case D_23_1:cola[0]=1; cola[1]=2; cola[2]=0; break;//23-1   v1=data1,v2=data2
		default:
			return rt;
		}
		double _data1 = data1, _data2 = data2;
		double y0 = 0, y1 = 0;
		double d0;
		double d1;
		double dd;
		int row, col, rowcount, colcount;

		int[] m_Col = dataCurve.getM_Col();
		Double[][] matrix = dataCurve.getMatrix();
		// The result column is one of the two axes, not the cell values.
		if (cola[2] != m_Col[2]) {
			// The result is the row axis: bracket the column-axis input among the columns, fill
			// those two columns, interpolate each row's cell value at that input, then find where
			// the known cell value falls in that list and read off the row value.
			if (cola[2] == m_Col[0]) { // v2在v0列//非列用0-》1-》2来缩小范围    列用1-》2来缩小范围
				// data1 and data2 arrive in column-number order; they are swapped when the column
				// axis has the higher number, so _data1 is always the column-axis input.
				if (m_Col[1] > m_Col[2]) {
					_data1 = data2;
					_data2 = data1;
				}

				IntWrap col0_W = new IntWrap();
				col0_W.i = 0;
				IntWrap col1_W = new IntWrap();
				col1_W.i = 0;
				_arrySearchBound1(dataCurve.getM_v1(), _data1, col0_W, col1_W);

				_Supplement(col0_W.i, false, dataCurve);
				_Supplement(col1_W.i, false, dataCurve);

				// Only the first rowcount rows are read, rowcount being the smaller filled count
				// of the two bracketing columns.
				rowcount = Math.min(dataCurve.getM_v1_row().get(col0_W.i),
						dataCurve.getM_v1_row().get(col1_W.i));
				List<Double> v2 = new ArrayList<Double>();
				for (row = 0; row < rowcount; row++) {
					d0 = matrix[row][col0_W.i];
					d1 = matrix[row][col1_W.i];
					dd = _mathInsertPT(dataCurve.getM_v1().get(col0_W.i), d0,
									   dataCurve.getM_v1().get(col1_W.i), d1, _data1);
					v2.add(dd);
				}
				// v2 serves as x and the row values m_v0 as y, so the cell value _data2 maps back
				// to a row value.
				rt = _mathInsertLine(v2, dataCurve.getM_v0(), _data2);
				return rt;
			} else { // v2是第3列数据
				// Mirror of the branch above: rows are bracketed by the row-axis input, and the
				// cell value is mapped back through the column values m_v1.
				if (m_Col[0] > m_Col[2]) {
					_data1 = data2;
					_data2 = data1;
				}

				IntWrap row0_W = new IntWrap();
				row0_W.i = 0;
				IntWrap row1_W = new IntWrap();
				row1_W.i = 0;
				_arrySearchBound1(dataCurve.getM_v0(), _data1, row0_W, row1_W);

				_Supplement(row0_W.i, true, dataCurve);
				_Supplement(row1_W.i, true, dataCurve);

				List<Double> v2 = new ArrayList<Double>();
				colcount = Math.min(dataCurve.getM_v0_col().get(row0_W.i),
						dataCurve.getM_v0_col().get(row1_W.i));
				for (col = 0; col < colcount; col++) {
					d0 = matrix[row0_W.i][col];
					d1 = matrix[row1_W.i][col];
					dd = _mathInsertPT(dataCurve.getM_v0().get(row0_W.i), d0,
									   dataCurve.getM_v0().get(row1_W.i), d1, _data1);
					v2.add(dd);
				}
				rt = _mathInsertLine(v2, dataCurve.getM_v1(), _data2);
				return rt;
			}
		} else { // v2在第3项        cola[0]=0  cola[1]=1  cola[2]=2
			if (m_Col[0] > m_Col[1]) {
				_data1 = data2;
				_data2 = data1;
			}

			IntWrap row0_W = new IntWrap();
			row0_W.i = 0;
			IntWrap row1_W = new IntWrap();
			row1_W.i = 0;
			_arrySearchBound1(dataCurve.getM_v0(), _data1, row0_W, row1_W);

			IntWrap col0_W = new IntWrap();
			col0_W.i = 0;
			IntWrap col1_W = new IntWrap();
			col1_W.i = 0;
			_arrySearchBound1(dataCurve.getM_v1(), _data2, col0_W, col1_W);

			_Supplement(row0_W.i, true, dataCurve);
			_Supplement(row1_W.i, true, dataCurve);
			_Supplement(col0_W.i, false, dataCurve);
			_Supplement(col1_W.i, false, dataCurve);

			// Each of these two loops runs exactly once, for col0 and then for col1.
			for (col = col0_W.i; col <= col0_W.i; col++) {
				d0 = dataCurve.getMatrix()[row0_W.i][col];
				d1 = dataCurve.getMatrix()[row1_W.i][col];
				dd = _mathInsertPT(dataCurve.getM_v0().get(row0_W.i), d0,
								   dataCurve.getM_v0().get(row1_W.i), d1, _data1);
				y0 = dd;
			}

			for (col = col1_W.i; col <= col1_W.i; col++) {
				d0 = dataCurve.getMatrix()[row0_W.i][col];
				d1 = dataCurve.getMatrix()[row1_W.i][col];
				dd = _mathInsertPT(dataCurve.getM_v0().get(row0_W.i), d0,
								   dataCurve.getM_v0().get(row1_W.i), d1, _data1);
				y1 = dd;
			}

			// Rows 10 and 20, columns 1 and 2, cells [[100,200],[300,400]], inputs 15 and 1.5: y0
			// = 200, y1 = 300, result 250.
			rt = _mathInsertPT(dataCurve.getM_v1().get(col0_W.i), y0,
							   dataCurve.getM_v1().get(col1_W.i), y1, _data2);
			return rt;
		}
	}

	/**
	 * Interpolates on a two-column curve by scanning all points, so their order does not matter.
	 * D_1_2 reads v1 for a v0 input, D_2_1 the reverse. An exact match returns its paired value
	 * unclamped. Otherwise the nearest point above and below give a straight line, and with points
	 * on one side only, two points on that side extrapolate. Results below zero become 0.0, no
	 * usable pair gives null, and any other type gives 0.0.
	 */
	private static Double Insert2(double val, CZYDataCurve dataCurve) {
		Double retV = -1.0;
		double tempV0_big=Double.MAX_VALUE,tempV0_small=-Double.MAX_VALUE,tempV1_big=Double.MAX_VALUE,tempV1_small=-Double.MAX_VALUE;
		double biggerV0,biggerV1,smallerV0,smallerV1,biggerPrepared=Double.MAX_VALUE,smallerPrepared=-Double.MAX_VALUE;
		double temp;
		// -1 means no such point yet; index_littleBigger and index_littleSmaller keep the index
		// that held the nearest-above or nearest-below slot before it was last replaced.
		int index_bigger=-1,index_littleBigger=-1,index_smaller=-1,index_littleSmaller=-1,index_biggerPrepared=-1,index_smallerPrepared=-1;
		switch (dataCurve.getCurrentInsertType()) {
		case D_1_2:
			for (int i = 0; i < dataCurve.getM_v0().size(); i++) {
				temp = dataCurve.getM_v0().get(i);
				if (temp == val) {
					return dataCurve.getM_v1().get(i);
				} 
				//select the second bigger than the big one
				if(index_bigger!=-1&&temp>tempV0_big&&temp<biggerPrepared){
					biggerPrepared = temp;
					index_biggerPrepared = i;
				}
				//select the second smaller than the small one
				if(index_smaller!=-1&&temp<tempV0_small&&temp>smallerPrepared){
					smallerPrepared = temp;
					index_smallerPrepared = i;
				}
				//select the big and small one
				if (temp > val && temp < tempV0_big)
				{
					index_littleBigger = index_bigger;
					tempV0_big = temp;
					index_bigger=i;
				}
				else if (temp < val && temp > tempV0_small)
				{
					index_littleSmaller = index_smaller;
					tempV0_small = temp;
					index_smaller=i;
				}
			}
			//if there is no bigger than the val,find the last two smaller than it.
			if(index_bigger==-1&&index_smaller!=-1&&index_littleSmaller!=-1){
				biggerV0 = dataCurve.getM_v0().get(index_littleSmaller);
				biggerV1 = dataCurve.getM_v1().get(index_littleSmaller);
				smallerV0 = tempV0_small;
				smallerV1 = dataCurve.getM_v1().get(index_smaller);
				retV = biggerV1 + (val - biggerV0) * (biggerV1 - smallerV1)
						/ (biggerV0 - smallerV0);
				break;
			}
			//if there is no smaller than the val,find the last two bigger than it.
			if(index_smaller==-1&&index_bigger!=-1&&index_littleBigger!=-1){
				biggerV0 = tempV0_big;
				biggerV1 = dataCurve.getM_v1().get(index_bigger);
				smallerV0 = dataCurve.getM_v0().get(index_littleBigger);
				smallerV1 = dataCurve.getM_v1().get(index_littleBigger);
				retV = smallerV1 - (biggerV1 - smallerV1) * (smallerV0 - val)
						/ (biggerV0 - smallerV0);
				break;
			}
			// val is bigger than the big one and smaller than the small one,use line insert.
			if(index_smaller!=-1&&index_bigger!=-1){
				biggerV0 = tempV0_big;
				biggerV1 = dataCurve.getM_v1().get(index_bigger);
				smallerV0 = tempV0_small;
				smallerV1 = dataCurve.getM_v1().get(index_smaller);
				retV = smallerV1 + (biggerV1 - smallerV1) * (val - smallerV0)
						/ (biggerV0 - smallerV0);
				break;
			}
			// val is bigger than all the points currentlly,use the last two points to up bigger
			if(index_bigger!=-1&&index_biggerPrepared!=-1){
				smallerV0 = dataCurve.getM_v0().get(index_bigger);
				smallerV1 = dataCurve.getM_v1().get(index_bigger);
				biggerV0 = dataCurve.getM_v0().get(index_biggerPrepared);
				biggerV1 = dataCurve.getM_v1().get(index_biggerPrepared);
				retV = smallerV1 - (biggerV1 - smallerV1) * (smallerV0 - val)
						/ (biggerV0 - smallerV0);
				break;
			}
			// val is smaller than all the points currentlly,use the last two points extend smaller
			if(index_smaller!=-1&&index_smallerPrepared!=-1){
				smallerV0 = dataCurve.getM_v0().get(index_smallerPrepared);
				smallerV1 = dataCurve.getM_v1().get(index_smallerPrepared);
				biggerV0 = dataCurve.getM_v0().get(index_smaller);
				biggerV1 = dataCurve.getM_v1().get(index_smaller);
				retV = biggerV1 + (val - biggerV0) * (biggerV1 - smallerV1)
						/ (biggerV0 - smallerV0);
				break;
			}
			// No branch applied, for example a single point that does not equal val.
			retV = null;
			break;
		// The same search with the roles swapped: it scans m_v1 and returns values from m_v0.
		case D_2_1:
			for (int i = 0; i < dataCurve.getM_v1().size(); i++) {
				temp = dataCurve.getM_v1().get(i);
				if (temp == val) {
					return dataCurve.getM_v0().get(i);
				}//select the second bigger than the big one
				if(index_bigger!=-1&&temp>tempV1_big&&temp<biggerPrepared){
					biggerPrepared = temp;
					index_biggerPrepared = i;
				}
				//select the second smaller than the small one
				if(index_smaller!=-1&&temp<tempV1_small&&temp>smallerPrepared){
					smallerPrepared = temp;
					index_smallerPrepared = i;
				}
				//select the big and small one
				if (temp > val && temp < tempV1_big)
				{
					index_littleBigger=index_bigger;
					tempV1_big = temp;
					index_bigger=i;
				}
				else if (temp < val && temp > tempV1_small)
				{
					index_littleSmaller=index_smaller;
					tempV1_small = temp;
					index_smaller=i;
				}
			}
			//if there is no bigger than the val,find the last two smaller than it.
			if(index_bigger==-1&&index_smaller!=-1&&index_littleSmaller!=-1){
				biggerV0 = dataCurve.getM_v0().get(index_littleSmaller);
				biggerV1 = dataCurve.getM_v1().get(index_littleSmaller);
				smallerV1 = tempV1_small;
				smallerV0 = dataCurve.getM_v0().get(index_smaller);
				retV = biggerV0 + (val - biggerV1) * (biggerV0 - smallerV0)
						/ (biggerV1 - smallerV1);
				break;
			}
			//if there is no smaller than the val,find the last two bigger than it.
			if(index_smaller==-1&&index_bigger!=-1&&index_littleBigger!=-1){
				biggerV1 = tempV1_big;
				biggerV0 = dataCurve.getM_v0().get(index_bigger);
				smallerV0 = dataCurve.getM_v0().get(index_littleBigger);
				smallerV1 = dataCurve.getM_v1().get(index_littleBigger);
				retV = smallerV0 - (smallerV1 - val) * (biggerV0 - smallerV0)
						/ (biggerV1 - smallerV1);
				break;
			}
			// val is bigger than the big one and smaller than the small one,we use line insert
			if(index_smaller!=-1&&index_bigger!=-1){
				biggerV1 = tempV1_big;
				biggerV0 = dataCurve.getM_v0().get(index_bigger);
				smallerV1 = tempV1_small;
				smallerV0 = dataCurve.getM_v0().get(index_smaller);
				retV = smallerV0 + (val - smallerV1) * (biggerV0 - smallerV0)
						/ (biggerV1 - smallerV1);
				break;
			}
			// val is bigger than all the points currentlly,use the last two points to up bigger
			if(index_bigger!=-1&&index_biggerPrepared!=-1){
				smallerV0 = dataCurve.getM_v0().get(index_bigger);
				smallerV1 = dataCurve.getM_v1().get(index_bigger);
				biggerV0 = dataCurve.getM_v0().get(index_biggerPrepared);
				biggerV1 = dataCurve.getM_v1().get(index_biggerPrepared);
				retV = smallerV0 - (smallerV1 - val) * (biggerV0 - smallerV0)
						/ (biggerV1 - smallerV1);
				break;
			}
			// val is smaller than all the points currentlly,use the last two points extend smaller
			if(index_smaller!=-1&&index_smallerPrepared!=-1){
				smallerV0 = dataCurve.getM_v0().get(index_smallerPrepared);
				smallerV1 = dataCurve.getM_v1().get(index_smallerPrepared);
				biggerV0 = dataCurve.getM_v0().get(index_smaller);
				biggerV1 = dataCurve.getM_v1().get(index_smaller);
				retV = biggerV0 + (val - biggerV1) * (biggerV0 - smallerV0)
						/ (biggerV1 - smallerV1);
				break;
			}
			retV = null;
			break;
		default:
			break;
		}
		if(retV!=null&&retV<0) retV = 0.0;
		return retV;
	}

	/**
	 * Piecewise-linear lookup of y at x: brackets x in xa by bisection and interpolates between
	 * the two points. Lists of unequal size give -1 and an empty xa gives 0; an x past either end
	 * extrapolates from the end pair.
	 */
	private static double _mathInsertLine(List <Double>xa, List<Double> ya, double x) {
		if (xa.size() != ya.size()) return  -1;
		double y = 0;
		IntWrap i0=new IntWrap();
		IntWrap i1=new IntWrap();
		if (!_arrySearchBound1(xa, x, i0, i1)) {
			return y;
		}

		y = _mathInsertPT(xa.get(i0.i), ya.get(i0.i), xa.get(i1.i), ya.get(i1.i), x);
		return y;
	}
	/**
	 * Straight line through (x0, y0) and (x1, y1) evaluated at x, so (0, 10) and (2, 30) at 1 give
	 * 20. Equal x values give the mean of y0 and y1, and x values closer than 0.0001 give y0, so
	 * the division never uses a zero or tiny denominator.
	 */
	private static double _mathInsertPT(double x0, double y0, double x1,
			double y1, double x) {
		double y=0;
		if (x0==x1) {
			y = (y0+y1)/2;
			return y;
		}
		if (Math.abs(x1-x0)<0.0001) {
			y = y0;
		}
		else {
			y = y0 + (x-x0) * (y1-y0) / (x1-x0);
		}
		return y;
	}
	
	/**
	 * Fills each missing cell of row rc (bRow true) or of column rc so the whole line can be read;
	 * a line whose filled count already reaches the size of the other axis is left alone. It
	 * returns false only when _SupplementCell does.
	 */
	private static boolean _Supplement(int rc, boolean bRow, CZYDataCurve dataCurve)
	{
		int col, row, rowcount, colcount;
		if (bRow) {
			colcount = dataCurve.getM_v1().size();
			if(dataCurve.getM_v0_col().get(rc) >= colcount) return true;
			for ( col = 0; col < colcount; col++) {
				if ( !_SupplementCell( rc, col, dataCurve) ) {
					return false;
				}
			}
		} else {
			rowcount = dataCurve.getM_v0().size();
			if(dataCurve.getM_v1_row().get(rc) >= rowcount) return true;
			for ( row = 0; row < rowcount; row++) {
				if ( !_SupplementCell( row, rc, dataCurve) ) {
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Fills one cell by interpolating between the nearest usable neighbours in its column (way 0)
	 * or its row (way 1), then counts it as filled in both counters. Only values above zero count
	 * as present for the cell itself, while neighbours are usable from zero up; the -99.0 marker
	 * is neither.
	 */
	private static boolean _SupplementCell(int row, int col, CZYDataCurve dataCurve)
	{
		int row0,row1,col0,col1;
		Double[][] matrix =  dataCurve.getMatrix();
		double v = matrix[row][col];
		if (v > 0) return true;

		switch (dataCurve.getM_SupplementWay()) {
		case 0:
			// Search upward for a usable row; if there is none, take the first usable row counting
			// from the top.
			row0 = row - 1;
			row1 = row + 1;
			while (row0 >= 0) {
				if (matrix[row0][col] >= 0) break;
				row0--;
			}
			if (row0 < 0) {
				row0 = 0;
				while (row0 < dataCurve.getM_v0().size() - 1) {
					if (matrix[row0][col] >= 0) break;
					row0++;
				}
			}
			// Search downward; if there is none, take the last usable row counting from the
			// bottom.
			while (row1 < dataCurve.getM_v0().size() ) {
				if (matrix[row1][col] >= 0) break;
				row1++;
			}
			if (row1 >= dataCurve.getM_v0().size()) {
				row1 = dataCurve.getM_v0().size() - 1;
				while (row1 > 0) {
					if (matrix[row1][col] >= 0) break;
					row1--;
				}
			}
			
			// When both searches end on the same row, look for a second usable row below it, then
			// above, so the line has two distinct points where the column offers them. With only
			// rows 0 and 1 filled, filling row 3 ends with rows 0 and 1 and extrapolates.
			int tempRow = row1 + 1;
			if (row0 == row1) {				
				while (tempRow < dataCurve.getM_v0().size()
						&& matrix[tempRow][col] < 0) {
					tempRow++;
				}
				if(tempRow < dataCurve.getM_v0().size())
					row1 = tempRow;
			}
			if(row1 == row0) {
				tempRow = row0-1;
				while (tempRow >= 0
						&& matrix[tempRow][col] < 0) {
					tempRow--;
				}
				if(tempRow >= 0)
					row0 = tempRow;
			}

			// The cell takes the line's value at its own row value, so filled cells follow the
			// local slope instead of copying a neighbour.
			matrix[row][col] = _mathInsertPT(dataCurve.getM_v0().get(row0), matrix[row0][col], dataCurve.getM_v0().get(row1), matrix[row1][col], dataCurve.getM_v0().get(row));
			break;
		case 1:
			col0 = col - 1;
			col1 = col + 1;
			while (col0 >= 0) {
				if (matrix[row][col0] >= 0) break;
				col0--;
			}
			if (col0 < 0) {
				col0 = 0;
				while (col0 < dataCurve.getM_v1().size() - 1) {
					if (matrix[row][col0] >= 0) break;
					col0++;
				}
			}
			while (col1 < dataCurve.getM_v1().size()) {
				if (matrix[row][col1] >= 0) break;
				col1++;
			}
			if (col1 >= dataCurve.getM_v1().size()) {
				col1 = dataCurve.getM_v1().size() - 1;
				while (col1 > 0) {
					if (matrix[row][col1] >= 0) break;
					col1--;
				}
			}
			
			// Same two-point rule as in way 0, searching right and then left along the row.
			int tmpCol = col1 + 1;
			if (col1 == col0) {
				while (tmpCol < dataCurve.getM_v1().size()
						&& matrix[row][tmpCol] < 0) {
					tmpCol++;
				}
				if(tmpCol < dataCurve.getM_v1().size())
					col1 = tmpCol;
			}
			if (col1 == col0) {
				tmpCol = col0 - 1;
				while (tmpCol >= 0
						&& matrix[row][tmpCol] < 0) {
					tmpCol--;
				}
				if(tmpCol >= 0)
					col0 = tmpCol;
			}

			matrix[row][col] = _mathInsertPT(dataCurve.getM_v1().get(col0), matrix[row][col0], dataCurve.getM_v1().get(col1), matrix[row][col1], dataCurve.getM_v1().get(col));
			break;

		default:
			break;
		}

		//更新行列数据数量
		dataCurve.getM_v0_col().set(row, dataCurve.getM_v0_col().get(row)+1);
		dataCurve.getM_v1_row().set(col, dataCurve.getM_v1_row().get(col)+1);

		return true;
	}
	
	/* 2分法确定数据放在什么位置 low左（小）high右（大）  */
	private static boolean _arrySearchBound1(List<Double> ar, double data, IntWrap low, IntWrap high)
	{	
		// Sets low and high to adjacent indexes around data. One element gives (0,0), two give
		// (0,1), and an empty list gives -1 for both and returns false.
		if(ar.size() == 0){
			high.i = -1;
			low.i = -1;
			return false;
		}
		else if(ar.size() == 1){
			high.i = 0;
			low.i = 0;
			return true;
		}
		else if (ar.size() == 2) {
			low.i = 0;
			high.i = 1;
			return true;
		}
		
		low.i = 0;
		high.i = ar.size()-1;
		_arrySearchBound(ar, data, low, high);
		return true;
	}
	
	/**
	 * Bisects between low and high until they are adjacent, handling ascending and descending
	 * lists by comparing the end values. [1,2,3,4,5] with 3.5 narrows (0,4) to (2,4), then (2,3);
	 * 7 ends at (3,4) and -1 at (0,1), pairs that callers extrapolate from.
	 */
	private static void _arrySearchBound(List<Double> ar, double data, IntWrap low, IntWrap high)
	{
		if (high.i - low.i <= 1) {
			return ;
		}

		int mid = (low.i + high.i) / 2;
		if ((ar.get(low.i) < ar.get(high.i) && data > ar.get(mid)) || (ar.get(low.i) > ar.get(high.i) && data < ar.get(mid))) {
			low.i = mid;
		} else {
			high.i = mid;
		}

		_arrySearchBound(ar, data, low, high);
	}

	@Override
	public List<PurvDeptdef> getPurvDepList() {
		return (List<PurvDeptdef>) pubDao.loadAll(PurvDeptdef.class);
	}
	@Override
	public List<PurvPosition> getPurvPosList() {
		return (List<PurvPosition>) pubDao.loadAll(PurvPosition.class);
	}
	@Override
	public List<PurvProfessional> getPurvProfList() {
		return (List<PurvProfessional>) pubDao.loadAll(PurvProfessional.class);
	}
	@Override
	public Serializable save(Object entity) {
		return pubDao.save(entity);
	}
	@Override
	public Serializable save(Object []entity) {
		// The entities are batched in array order with OP_INSERTORUPDATE, and the DAO's int result
		// is returned boxed as the Serializable.
		List mo=new ArrayList<Object>();
		String op="OP_INSERTORUPDATE";
		for(int i=0;i<entity.length;i++)
		{
			mo.add(entity[i]);
		}
		return pubDao.batchExcute(mo, op);
	}
	@Override
	public void update(Object entity) {
		pubDao.update(entity);
	}
	@Override
	public void delete(Object entity) {
		// A basin without a parent id gets -9999 before deletion; delete(Object[]), updateModel
		// and SaveModel apply the same rule.
		if(entity instanceof WdsHydroBasin&&((WdsHydroBasin) entity).getpId()==null)
		 {
			((WdsHydroBasin) entity).setpId(-9999l);
		 }
		pubDao.delete(entity);
	}
	@Override
	public void delete(Object []entity) {
		List mo=new ArrayList<Object>();
		String op="OP_DELETE";
		for(int i=0;i<entity.length;i++)
		{
			 if(entity[i] instanceof WdsHydroBasin&&((WdsHydroBasin) entity[i]).getpId()==null)
			 {
				((WdsHydroBasin) entity[i]).setpId(-9999l);
			 }
			mo.add(entity[i]);
		}
		pubDao.batchExcute(mo, op);
	}
	@Override
	public List<PurvUserRelation> getRelationByUser(String userId) {
		return pubDao.getRelationByUser(userId);
	}
	@Override
	public List<PurvUserdef> getUserByRelation(String relatid) {
		return pubDao.getUserByRelation(relatid);
	}
	@Override
	public List<PurvUserRelation> getRelationById(String relatid) {
		return pubDao.getRelationById(relatid);
	}
	@Override
	public List<PurvTeamRole> getRoleRelationByTeam(String teamId) {
		return pubDao.getRoleRelationByTeam(teamId);
	}
	@Override
	public List<PurvRoleAction> getPurvRoleActionByRole(String roleId) {
		return pubDao.getPurvRoleActionByRole(roleId);
	}
	public void insertDir(PubDefDirtree dir) {
		// Inserts without an owner, so a root directory's group row leaves owner unset.
		insertDir(dir,null);
	}
	
	public void insertDir(PubDefDirtree dir, String owner) {
		// 事务管理
		if (dir.getId().getPid().equals("ROOT")) { // 两个动作必须同时要么都成功要么都失败 捕获异常并回滚
			final PubDefDirgroup group = new PubDefDirgroup();
			PubDefDirgroupId id = new PubDefDirgroupId();
			id.setDirid(dir.getId().getCid());
			id.setDirtype(dir.getType());
			if(owner != null)
				group.setOwner(owner);
			group.setId(id);
			// A root directory (parent "ROOT") also needs a directory-group row, and both inserts
			// share this transaction. An exception marks it rollback-only, is printed and is
			// passed on to the caller.
			transaction.execute(new TransactionCallback() {
				public Object doInTransaction(TransactionStatus status) {
					try {
						pubDao.insertDir(dir);
						pubDao.insertDirGroup(group);
					} catch (Exception e) {
						status.setRollbackOnly();
						e.printStackTrace();
						throw new RuntimeException(e);
					}
					return null;
				}
			});
		} else {
			// Directories with another parent get only their tree row, outside the template.
			pubDao.insertDir(dir);
		}
	}

	public void deleteDir(final PubDefDirtree dir) {
		// Deletes a directory and its subtree. The children are read before the template runs;
		// inside it come the group row of a root directory, each child through a recursive call,
		// the directory's model mappings, and last its own row. A failure marks rollback-only and
		// is printed, not thrown, so callers see no exception.
		final List<PubDefDirtree> subDirtrees = getChildDirList(dir.getId()
				.getCid());

		transaction.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus status) {
				try {
					if (dir.getId().getPid().equals("ROOT")) {
						// 根目录节点删除时，在目录组表中删除它
						PubDefDirgroup group = new PubDefDirgroup();
						PubDefDirgroupId id = new PubDefDirgroupId();
						id.setDirid(dir.getId().getCid());
						id.setDirtype(dir.getType());
						group.setId(id);
						pubDao.deleteDirGroup(group);
					}
					// 目录下包含子目录的删除对子目录递归删除
					if (subDirtrees != null && subDirtrees.size() > 0) {
						for (PubDefDirtree subDir : subDirtrees) {
							deleteDir(subDir);
						}
					}
					pubDao.deleteDirSpMapByDir(dir);
					pubDao.deleteDir(dir);
				} catch (Exception e) {
					status.setRollbackOnly();
					e.printStackTrace();
				}
				return null;
			}
		});
				
	}
	
	@Override
	public void clearAllDirToSp() {
		// Removes each directory-to-model mapping whose model name lookup gives null;
		// getModelSpName also gives null for a type it does not list, so mappings of such types
		// are removed too.
		List<PubDefDirtosp> mapList = getAllDirtospMap();
		if(mapList == null || mapList.size() == 0) return;
		for(PubDefDirtosp map :mapList){
			String modelTypeEnum = ModelUtil.getTypeByValue(map.getId().getSptype());
			String name = getModelSpName(modelTypeEnum, map.getId().getSpid());
			if(name == null) {
				delete(map);
			}
		}
	}

	@Override
	public List<PubDefDirtree> getChildDirList(String parentId) {
		List<PubDefDirtree> list = pubDao.getChildDirList(parentId);
		return list;
	}

	@Override
	public List<PubDefDirtosp> getMapInfoByDirId(String dirId) {
		return pubDao.getMapInfoByDirId(dirId);
	}

	@Override
	public String getModelSpName(String modelType, String spId) {
		// Maps a simple class name to its model class; the thirteen names checked here are the
		// only ones recognised, and any other gives null.
		if(modelType.equals("DsHydroPoints")){
			return pubDao.getModelSpName(DsHydroPoints.class, spId);
		}
		if(modelType.equals("NcHydroAout")){
			return pubDao.getModelSpName(NcHydroAout.class, spId);
		}
		if(modelType.equals("NcHydroAin")){
			return pubDao.getModelSpName(NcHydroAin.class, spId);
		}
		if(modelType.equals("NcHydroCtrl")){
			return pubDao.getModelSpName(NcHydroCtrl.class, spId);
		}
		if(modelType.equals("NcHydroDin")){
			return pubDao.getModelSpName(NcHydroDin.class, spId);
		}
		if(modelType.equals("NcHydroDout")){
			return pubDao.getModelSpName(NcHydroDout.class, spId);
		}
		if(modelType.equals("NcHydroPid")){
			return pubDao.getModelSpName(NcHydroPid.class, spId);
		}
		if(modelType.equals("NcHydroPin")){
			return pubDao.getModelSpName(NcHydroPin.class, spId);
		}
		if(modelType.equals("NcHydroSoe")){
			return pubDao.getModelSpName(NcHydroSoe.class, spId);
		}
		if(modelType.equals("NcHydroTin")){
			return pubDao.getModelSpName(NcHydroTin.class, spId);
		}
		if(modelType.equals("WdsHydroElements")){
			return pubDao.getModelSpName(WdsHydroElements.class, spId);
		}
		if(modelType.equals("PubDefExterndev")){
			return pubDao.getModelSpName(PubDefExterndev.class, spId);
		}
		if(modelType.equals("WdsHydroCurve")){
			return pubDao.getModelSpName(WdsHydroCurve.class, spId);
		}
		return null;
	}

	@Override
	public void addDirSpMap(PubDefDirtosp map) {
		pubDao.insertDirSpMap(map);
	}

	@Override
	public void addDirSpMapList(List<PubDefDirtosp> mapList) {
		// Each mapping is inserted by its own DAO call, and a null or empty list does nothing.
		if (mapList != null && mapList.size() > 0) {
			for (PubDefDirtosp map : mapList) {
				pubDao.insertDirSpMap(map);
			}
		}
	}

	@Override
	public List<PubDefDirtree> getAllDirtrees() {
		return pubDao.getAllDirtrees();
	}

	@Override
	public List<PubDefDirtosp> getAllDirtospMap() {
		return pubDao.getAllDirtospMap();
	}

	@Override
	public void deleteDirSpMapByDir(PubDefDirtree dir) {
		pubDao.deleteDirSpMapByDir(dir);
	}

	@Override
	public void deleteDirById(String dirId) {
		// Loads the directory first, so deleteDir gets its parent id and type.
		PubDefDirtree dir = pubDao.getDefDirtree(dirId);
		deleteDir(dir);
	}

	@Override
	public void deleteDirSpMapById(String type, String id) {
		pubDao.deleteDirSpMapById(ModelUtil.getValueByType(type), id);
	}

	/* (non-Javadoc)
	 * @see com.evmeren.slsd.hd.service.IPubDataService#getCurve(com.evmeren.slsd.hd.param.FetchParam)
	 */
	@Override
	public List<WdsHydroCurve> getCurve(FetchParam inparam) {
		HashMap<String, Object> inmap=DaoTools.TransFetchParamToHashMap(inparam);
		return pubDao.getCurve(inmap);
	}

	@Override
	public String[] getNameListById(Long[] idLongs) {
		HashMap<String, Object> inmap=new HashMap<String, Object>();
		inmap.put("App_Type", "APP_MODEL");
		inmap.put("LONG_IDARRAY", idLongs);
		List<VPubuserAllmodel> modelList = pubDao.getVPubModelDataList(inmap);
		// Names come back in the order of idLongs: an id with no row keeps "", and with several
		// matching rows the last one wins.
		String[] nameStrings = new String[idLongs.length];
		for(int i=0;i<idLongs.length;i++)
		{
			nameStrings[i]="";
			for(int j=0;j<modelList.size();j++){
				if (modelList.get(j).getId().getId().equals(idLongs[i])) {
					nameStrings[i] = modelList.get(j).getId().getName();
				}
			}
		}
		return nameStrings;
	}

	
	@Override
	public String[] getPlantNameById(Long[] id) {
		return pubDao.getPlantNameById(id);
	}

	@Override
	public Long getBasinID() {
		return pubDao.getHydroBasionId();
	}

	@Override
	public Long getRiverID() {
		return pubDao.getHydroRiverId();
	}

	@Override
	public Long getReservoirID() {
		return pubDao.getHydroReservoirId();
	}

	@Override
	public Long getElementID(Long measChar, Long RtuNum) {
		return pubDao.getWdsElementId(measChar,RtuNum);
	}

	/**
	 * Deletes each model and its directory mappings in one transaction. It returns false when a
	 * delete fails: the failure marks the transaction rollback-only and is printed.
	 */
	@Override
	public boolean deleteModel(final ArrayList<BaseModel> modelsToDelete) {
		if(modelsToDelete != null && modelsToDelete.size() > 0){
			final ArrayList<BaseModel> modelToDel = modelsToDelete;
	   		// A callback that ends normally returns null, which counts as success; only the FALSE
	   		// from the catch makes the result false.
	   		return !Boolean.FALSE.equals(transaction.execute(new TransactionCallback() {
				public Object doInTransaction(TransactionStatus status) {
					try {
						for (BaseModel modelNode : modelToDel) {
							pubDao.delete(modelNode);
							// Model types unknown to ModelUtil have no directory mappings to
							// remove.
							Integer typeId = ModelUtil.getValueByTypeClass(modelNode
									.getClass());
							if (typeId != null) {
								pubDao.deleteDirSpMapById(typeId,
										modelNode.getId().toString());
							}
						}
					} catch (Exception e) {
						status.setRollbackOnly();
						e.printStackTrace();
						return Boolean.FALSE;
					}
					return null;
				}
			}));
		}
		// A null or empty list deletes nothing and counts as success.
		return true;
	}

	@Override
	public List<ListItemObj<Integer>> getTypeMap(FetchParam inparam)
	{
		HashMap<String, Object> inmap=DaoTools.TransFetchParamToHashMap(inparam);
		return pubDao.getTypeMap(inmap);
	}

	@Override
	public List<PubDefTablemsg> getAllCurveTypeInfo() {
		return pubDao.getAllCurveTypeInfo();
	}

	@Override
	public List<WdsHydroCurve> getAllCurveInfo() {
		return pubDao.getAllCurveInfo();
	}

	@Override
	public String getAppTypeByID(Long id) {
		return pubDao.getAppTypeByID(id);
	}

	@Override
	public BaseModel getModel(Class modelType, Long id) {
		return pubDao.getModel(modelType, id);
	}

	@Override
	public boolean updateModel(BaseModel model) {
		if(model.getpId()==null&&model instanceof WdsHydroBasin)
			 {
					 model.setpId(-9999l);
			 }
			 pubDao.update(model);
			 return true;
	}

	
	public  List execSql(HashMap<String, Object> inmap)
	{
		return pubDao.execSql(inmap);
	}
	@Override
	public List<ListItemObj> getSystemIdType(String apptype) {
		HashMap<String, Object> inmap = new HashMap<String, Object>();
		List list = null;
		inmap.put("App_Type", apptype);
		String ints[] = null;
		List aaa;
		String big;
		// Collects the subtype codes for the app type: for APP_WDS the distinct dchar values of
		// the element table, read as BigDecimal, for APP_NC the fixed codes 71 to 79. APP_PM
		// returns null, and any other type goes on with ints null.
		if (apptype.equals("APP_WDS")) {
			inmap.put("EX_SQL","select distinct dchar from pubuser.wds_hydro_elements order by dchar");
			aaa = pubDao.execSql(inmap);
			ints = new String[aaa.size()];
			for (int i = 0; i < aaa.size(); i++) {
				big = ((BigDecimal) (aaa.get(i))).toString();
				ints[i] = big;
			}
		} else if (apptype.equals("APP_NC")) {
			ints = new String[]{"71", "72", "73",
					"74", "75", "76", "77", "78", "79"};
		} else if (apptype.equals("APP_PM")) {
			return null;
		}
		
		FetchParam fparam=new FetchParam("APP_MODEL");
		// Restricts the type map to those codes; sqlstr carries the entity class name and the
		// property that holds the code, such as WdsHydroElements and dchar.
		ExCond eCond = new ExCond("id.v", "in", ints);
		ExCond[] exConds={eCond};
		fparam.exconds=exConds;
		String nameString="";
		
		if (apptype.equals("APP_WDS")) {
			nameString=WdsHydroElements.class.getName();
			fparam.sqlstr=nameString+",dchar";
		}
		if (apptype.equals("APP_NC")) {
			nameString=VPubuserAllmodel.class.getName();
			fparam.sqlstr=nameString+",id.pointtype";
		}
		inmap=DaoTools.TransFetchParamToHashMap(fparam);
		list= pubDao.getTypeMap(inmap);
		return list;
	}

	@Override
	public String getIdAndValueName(Long id,String valuetype) {
		HashMap<String, Object> inmap = new HashMap<String, Object>();
		inmap.put("App_Type", "APP_MODEL");
		ArrayList<Long> idArrayList=new ArrayList<Long>();
		idArrayList.add(id);
		inmap.put("LONG_IDARRAY", idArrayList.toArray());
		List<VPubuserAllmodel> list =pubDao.getVPubModelDataList(inmap);
		// Only the first row counts: APP_WDS rows give the bare name, others append "." and
		// valuetype when it is given, so "Gate1" and "P" give "Gate1.P". No rows give "".
		for (int i = 0; i < list.size(); i++) {
			VPubuserAllmodel vPubuserAllmodel = list.get(i);
			if(vPubuserAllmodel.getId().getApptype().equals("APP_WDS"))
			{
				return vPubuserAllmodel.getId().getName();
			}
			else {
				if(valuetype!=null)
				{
					return  vPubuserAllmodel.getId().getName()+"."+valuetype;
				}
				else {
					return  vPubuserAllmodel.getId().getName();
				}
			}
		}
		return "";
	}


	@Override
	public List<ListItemObj<String>> getStaticChara(Class cls,int flag) {
		return pubDao.getStaticChara(cls,flag);
	}

	@Override
	public Object getStaticValue(FetchParam inparam) {
		HashMap<String, Object> inmap=DaoTools.TransFetchParamToHashMap(inparam);
		return pubDao.getStaticValue(inmap);
	}
	
	
	@Override
	public HashMap<String, Integer[]> getModelAttrType() {
		return pubDao.getModelAttrType();
	}

	@Override
	public NcModelData getNcModelDataByIecName(String iecName) {
		return pubDao.getNcModelDataByIecName(iecName);
	}

	@Override
	public Long getWdsElementId(Long meadanalogId, Long attrId) {
		return pubDao.getWdsElementId(meadanalogId, attrId);
	}

	@Override
	public Serializable SaveModel(BaseModel model) {		
		if(model.getpId()==null&&model instanceof WdsHydroBasin)
		 {
				 model.setpId(-9999l);
		 }
		// The id comes from the DAO before saving; a failed save is logged and null is returned in
		// place of the id.
		Long id=pubDao.getIdByEntity(model);
		model.setId(id);
		try {
			save(model);
		} catch (Exception e) {
			log.error(e.getMessage());
			id=null;
		}
		return id;
	}
	
	@Override
	public Serializable SaveModel(BaseModel[] model) {
		Long ids[]=new Long[model.length];
		// An empty array returns null before the DAO is asked.
		if(model.length==0) return null;
		 // The DAO is asked once, from model[0] alone, and the rest follow by index: 100 for three
		 // models gives 100, 101, 102.
		 Long id=pubDao.getIdByEntity(model[0]);
		 List mo=new ArrayList<Object>();
		 String op="OP_INSERTORUPDATE";	
		for(int i=0;i<model.length;i++)
		{
			model[i].setId(id+i);
			ids[i]=id+i;
			mo.add(model[i]);
		}
		pubDao.batchExcute(mo, op);
		 return ids;
	}

	@Override
	public List getVPubModelDataList(HashMap<String, Object> inmap) {
		return pubDao.getVPubModelDataList(inmap);
	}

	@Override
	public List<PubDefSyschara> getSysChara(Long [] charid) {
		return pubDao.getSysChara(charid);
	}

	@Override
	public String getSysCharaValue(Long charid,String serial) {
		List<PubDefSyschara> pubList = getSysChara(new Long [] {charid});
		// Only the first row's explain picks the mode; a null list or no rows give "".
		if(pubList == null) return "";
		if(pubList.size() > 0)
		{
			String charidvalue = pubList.get(0).getCharavalue();
			
			String explainString = pubList.get(0).getExplain();
			if(explainString != null && explainString.equals("DAY"))
			{
				Calendar calendar = DaoTools.tgStringToCalender(charidvalue,"-",":");
				Calendar cacur = Calendar.getInstance();
				// Whole days since that date, truncated by integer division: 36 hours gives
				// 129,600,000 / 1000 / 86,400 = 1.
				Long day = (cacur.getTimeInMillis() - calendar.getTimeInMillis()) / 1000 / 86400;
				return day.toString();
			}
			else{
				// Any other explain returns the value of the row whose serial equals serial, and
				// "" when none does.
				for(int i=0;i< pubList.size();i++)
				{
					PubDefSyschara pubDefSyschara = pubList.get(i);
					if(pubDefSyschara.getId().getSerial().equals(serial))
						return pubDefSyschara.getCharavalue();
				}
			}
			
			return "";
		}
		return "";
	}

	@Override
	public PubDefSyschara getSysCharaValueObj(Long charid, String serial) {
		List<PubDefSyschara> pubList = getSysChara(new Long [] {charid});
		if(pubList == null) return null;
		if(pubList.size() > 0)
		{
			pubList.get(0).getCharavalue();
			
			String explainString = pubList.get(0).getExplain();
			// The row is returned only when the first row's explain is present and not "DAY";
			// every other case gives null.
			if(explainString != null && !explainString.equals("DAY"))
			{
				for(int i=0;i< pubList.size();i++)
				{
					PubDefSyschara pubDefSyschara = pubList.get(i);
					if(pubDefSyschara.getId().getSerial().equals(serial))
						return pubDefSyschara;
				}
				return null;
			}
		}
		return null;
		
	}

	@Override
	public HashMap<String, Integer> getIEDDevType() {
		return pubDao.getIEDDevType();
	}

	@Override
	public String getIdChara(Long id, Long type) {
		List<PubDefElementchara> list = pubDao.getIdChara(id, type);
		// Returns the first row's value followed by its unit, so "12.5" and "m" give "12.5m"; no
		// rows give "".
		for (int i = 0; i < list.size(); i++) {
			PubDefElementchara pubElementchara = list.get(0);
			return pubElementchara.getCharavalue()+pubElementchara.getUnit();
		}
		return "";
	}

	@Override
	public List<PubDefInterface> getPubDefInterfaces(String funcname) {
		return pubDao.getPubDefInterfaces(funcname);
	}


	public List<String> getGuildValue(FetchParam inparam) {
		DaoTools.TransFetchParamToHashMap(inparam);
		return null;
	}

	@Override
	public void saveSysChara(PubDefSyschara entity) {
		pubDao.saveSysChara(entity);
	}

	@Override
	public void saveSysEleChara(String opstr, PubDefElementchara entity) {
		pubDao.saveSysEleChara(opstr, entity);
	}
	@Override
	public List<PubDefDirtree> getRootDirByType(String modelType)
	{
		return pubDao.getRootDirByType(ModelUtil.getValueByType(modelType));
	}

	@Override
	public List<PubDefDirtosp> getDirMap(String modelType) {
		return pubDao.getDirMap(ModelUtil.getValueByType(modelType));
	}

	@Override
	public PubDefDirtosp getDirMap(String modelType,String modelId) {
		return pubDao.getDirMap(ModelUtil.getValueByType(modelType),modelId);
	}
	
	/* (non-Javadoc)
	 * @see com.evmeren.slsd.hd.service.IPubDataService#getDirByType(java.lang.String)
	 */
	@Override
	public List<PubDefDirtree> getDirByType(String modelType)
	{
		return pubDao.getDirByType(ModelUtil.getValueByType(modelType));
	}

	@Override
	public int savesyschardata(HashMap<String, Object> inMap,
			List<PubDefSyschara> syscharlist) {
		return pubDao.savesyschardata(inMap, syscharlist);
	}
	
	@Override
	public boolean synModelCols(final BaseModel model,final List<String> colList, final List<Object> idList) {
		// Copies the named fields of the stored model with model's id onto every model whose id is
		// in idList, then updates each. Fields come from getDeclaredField on the runtime class, so
		// one declared in a superclass is not found and ends in the catch. A failure marks
		// rollback-only and is printed; the method returns true either way.
		transaction.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus status) {
				try {
					Long id = (Long) model.getId();
					BaseModel synModel = (BaseModel) getModel(
							model.getClass(), id);
					List<BaseModel> synedModelList = pubDao
							.findByProperty(model.getClass(),
									new String[] { "id" },
									new Object[] { idList.toArray() });
					if (synedModelList != null && synedModelList.size() > 0) {
						for (String colName : colList) {
							Field field = synModel.getClass().getDeclaredField(colName);
							field.setAccessible(true);
							Object fieldValue = field.get(synModel);
							for (BaseModel synedModel : synedModelList) {
								field.set(synedModel, fieldValue);
							}
						}
					}
					for (BaseModel synedBaseModel : synedModelList) {
						pubDao.update(synedBaseModel);	
					}
				} catch (Exception e) {
					status.setRollbackOnly();
					e.printStackTrace();
				}
				return null;
			}
		});

		return true;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public boolean synModelColsSpecial(final BaseModel model,final List<String> colList, final List<Object> idList , final int inReModify , final int step) {
		transaction.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus status) {
				try {
					Long id = (Long) model.getId();
					BaseModel synModel = (BaseModel) getModel(
							model.getClass(), id);
					List<BaseModel> synedModelList = new ArrayList<BaseModel>();
					// Each target is loaded by its id, a Long parsed from the element's text.
					for(Object o:idList){
						BaseModel baseModel = getModel(
								model.getClass(), Long.valueOf(o.toString()));
						synedModelList.add(baseModel);
					}
					if (synedModelList != null && synedModelList.size() > 0) {
						for (String colName : colList) {
							// tmp_i restarts at 1 for each column and grows for every target
							// written. With inReModify 2, a source value of 10 and step 2, three
							// targets get 12, 14 and 16; inReModify 1 gives 8, 6 and 4. Any other
							// inReModify leaves fieldValue1 null, and null is what gets set.
							int tmp_i = 1;
							Field field = synModel.getClass().getDeclaredField(colName);
							field.setAccessible(true);
							Object fieldValue = field.get(synModel);
							for (BaseModel synedModel : synedModelList) {
								if (synedModel.getId() == synModel.getId()) {
									continue;
								}
								Object fieldValue1 = null;
								if(inReModify == 1){
									// BigDecimal values pass through Long.valueOf of their text,
									// so one with a fraction throws NumberFormatException, which
									// ends in the catch and a rollback.
									if(fieldValue instanceof BigDecimal){
										fieldValue1 = BigDecimal.valueOf(Long.valueOf(fieldValue.toString()) - Long.valueOf(step)*tmp_i);
									}else if(fieldValue instanceof Integer){
										fieldValue1 = Integer.valueOf(fieldValue.toString()) - Integer.valueOf(step)*tmp_i;
									}else if(fieldValue instanceof Long){
										fieldValue1 = Long.valueOf(fieldValue.toString()) - Long.valueOf(step)*tmp_i;
									}else{
										fieldValue1 = fieldValue;
									}
								}
								
								if(inReModify == 2){
									if(fieldValue instanceof BigDecimal){
										fieldValue1 = BigDecimal.valueOf(Long.valueOf(fieldValue.toString()) + Long.valueOf(step)*tmp_i);
									}else if(fieldValue instanceof Integer){
										fieldValue1 = Integer.valueOf(fieldValue.toString()) + Integer.valueOf(step)*tmp_i;
									}else if(fieldValue instanceof Long){
										fieldValue1 = Long.valueOf(fieldValue.toString()) + Long.valueOf(step)*tmp_i;
									}else{
										fieldValue1 = fieldValue;
									}
								}
								tmp_i ++;
								field.set(synedModel, fieldValue1);
							}
						}
					}
					for (BaseModel synedBaseModel : synedModelList) {
						pubDao.update(synedBaseModel);	
					}
				} catch (Exception e) {
					status.setRollbackOnly();
					e.printStackTrace();
				}
				return null;
			}
		});
		return true;
	}
	
	@Override
	public boolean copyModel(Long id, Long pid, Class modelType) {
		// Saves a copy of the stored model under parent pid with a new id and the name plus "-cp";
		// it returns false without saving when a model under pid already has that name. The loaded
		// instance itself is changed and saved as the new row.
		BaseModel model=pubDao.getModel(modelType, id);
		model.setpId(pid);
		Long newID=	pubDao.getIdByEntity(model);
		model.setId(newID);
		model.setName(model.getName()+"-cp");
		List<BaseModel> modeDataList = pubDao.getChildList(modelType, pid);
		for(BaseModel modelEnum :modeDataList)
		{
			if(modelEnum.getName().equals(model.getName()))
			{
				return false;
			}
		}
		pubDao.save(model);		
		return true;
	}

	@Override
	public int batchCopyModel(Long id, Class modelType, int nTotalNum) {
		// Saves up to nTotalNum copies named with "-cp" and the loop index, skipping names already
		// used under the source's parent, and returns the number saved. Source "A", nTotalNum 3
		// and an existing "A-cp1" save A-cp0 and A-cp2 and return 2. A new id is fetched even for
		// a skipped name.
		int nSaveCount = 0;
		BaseModel modelCpyFrom = pubDao.getModel(modelType, id);
		String strName = modelCpyFrom.getName();
		
		List<BaseModel> modeDataList = pubDao.getChildList(modelType, modelCpyFrom.getpId());
		HashSet<String> nameSet = new HashSet<String>();
		for(BaseModel modelEnum :modeDataList)
		{
			nameSet.add(modelEnum.getName());
		}
		
		Long newID;
		for (int i = 0; i < nTotalNum; i++) {
			newID = pubDao.getIdByEntity(modelCpyFrom);
			modelCpyFrom.setId(newID);
			modelCpyFrom.setName(strName + "-cp" + i);
			if (nameSet.contains(modelCpyFrom.getName()))
				continue;
			pubDao.save(modelCpyFrom);
			nSaveCount++;
		}

		return nSaveCount;
	}

	@Override
	public int DmlRunLong(DeleteParam inparam,List<PubDataLogdb> listlogdb) {
		
		HashMap<String, Object> inMap=DaoTools.TransDelParamToHashMap(inparam);
		return pubDao.DmlRunLong(inMap, listlogdb);
	}

	@Override
	public List<PubDataLogdb> getRunLong(FetchParam inparam) {
		HashMap<String, Object> inMap=DaoTools.TransFetchParamToHashMap(inparam);
		return pubDao.getRunLong(inMap);
	}

	@Override
	public List<PubPointBase> getAllSites(Class pClass, Long modelID) {
		return pubDao.getAllSites(pClass, modelID);
	}
	
	@Override
	public void saveorupdate(Object entity){
		pubDao.saveorupdate(entity);
	}

	@Override
	public List<PubDefDevfilemap> getDevFilelist(Long devid){
		return pubDao.getDevFilelist(devid);
	}
	
	@Override
	public DeviceRltModel getDeviceRltModel(Long devid){
		// Builds the device view from its file mappings: serial 1 holds the device info file,
		// every other serial an image. A mapped file id without a filedb row is left out or sets
		// the info to null; a null mapping list gives null, and without images the image array
		// stays unset.
		List<PubDefDevfilemap> filenameList = pubDao.getDevFilelist(devid);
		if(filenameList == null)
			return null;
		DeviceRltModel model = new DeviceRltModel();
		model.setDeviceId(devid);
		List<PubDataFiledb> mapfileList = new ArrayList<PubDataFiledb>();
		for(int i=0;i < filenameList.size();i++){
			PubDefDevfilemap map = filenameList.get(i);
			PubDefDevfilemapId mapid = map.getId();
			if(mapid.getSerial().equals(1)){
				FetchParam fParam = new FetchParam("APP_MODEL");
				fParam.idarrayStrings = new String[]{map.getFileid()};
				List<PubDataFiledb> list = getfiledb(fParam);
				if(list != null && list.size() > 0){
					model.setDeviceInfo(list.get(0));
				}else{
					model.setDeviceInfo(null);
				}
			}else{
				FetchParam fParam = new FetchParam("APP_MODEL");
				fParam.idarrayStrings = new String[]{map.getFileid()};
				List<PubDataFiledb> list = getfiledb(fParam);
				if(list != null && list.size() > 0){
					mapfileList.add(list.get(0));
				}
			}
		}
		if(mapfileList == null || mapfileList.size()<=0)
			return model;
		PubDataFiledb[] pubFiledbs = new PubDataFiledb[mapfileList.size()];
		for(int i=0;i< mapfileList.size();i++){
			pubFiledbs[i] = mapfileList.get(i);
		}
		model.setDeviceRltImgs(pubFiledbs);
		return model;
	}
	
	@Override
	public int  setDeviceRltModel(DeviceRltModel device){
		// Stores the info file and images, then replaces all mappings. It returns 0 when done or
		// when there is no info file, -1 when an image name is already used by a file with another
		// id, and -2 when a DAO step throws.
		PubDataFiledb pmodelFiledb = device.getDeviceInfo();
		if(pmodelFiledb == null)
			return 0;
		List<PubDataFiledb> files = new ArrayList<PubDataFiledb>();
		new FetchParam("APP_MODEL");
		PubDataFiledb[] pubfiles = device.getDeviceRltImgs();
		for(int i=0;i<pubfiles.length;i++){
			// 0: a new file, inserted below; 1: the id exists, so the file is only mapped; 2: stop
			// with -1 before anything is written.
			int k=JudgeFileExist(pubfiles[i]);
			if(k==2)
				return -1;
			if(k==0)
				files.add(pubfiles[i]);
		}
		files.add(pmodelFiledb);
		try {
			insertfiledb(files);
		} catch (Exception e) {
			return -2;
		}
		
		// The old mappings go only after the files are stored; a failed delete stops with -2.
		List<PubDefDevfilemap> filenameList = pubDao.getDevFilelist(device.getDeviceId());
		for(int i=0;i< filenameList.size();i++){
			try {
				pubDao.delete(filenameList.get(i));
			} catch (Exception e) {
				return -2;
			}
		}
		// The info file takes serial 1 and the images 2, 3, ... in array order, the split
		// getDeviceRltModel reads back.
		PubDefDevfilemap map = new PubDefDevfilemap(new PubDefDevfilemapId(device.getDeviceId(),1));
		map.setFileid(pmodelFiledb.getId());
		try {
			pubDao.save(map);
		} catch (Exception e) {
			return -2;
		}
		for(int i=0;i< pubfiles.length;i++){
			PubDefDevfilemap map1 = new PubDefDevfilemap(new PubDefDevfilemapId(device.getDeviceId(),i+2));
			map1.setFileid(pubfiles[i].getId()); 
			try {
				pubDao.save(map1);
			} catch (Exception e) {
				return -2;
			}
		}
		return 0;
	}
	
	@Override
	public int delDeviceRltModel(Long devid){
		// Deletes the filedb row of the first serial-1 mapping, ignoring a failure, and then every
		// mapping; image files stay in filedb. Returns 1, or 0 for a null mapping list.
		List<PubDefDevfilemap> filenameList = pubDao.getDevFilelist(devid);
		if(filenameList == null)
			return 0;
		for(int i=0;i < filenameList.size();i++){
			PubDefDevfilemap map = filenameList.get(i);
			PubDefDevfilemapId mapid = map.getId();
			if(mapid.getSerial().equals(1)){
				DeleteParam fParam = new DeleteParam();
				fParam.idarrayStrings = new String[]{map.getFileid()};
				try {
					deletefiledb(fParam);
				} catch (Exception e) {
				}
				break;
			}
		}
		for(int i=0;i<filenameList.size();i++){
			pubDao.delete(filenameList.get(i));
		}
		return 1;
	}

	/**
	 * 0: neither the id nor the file name is in filedb; 1: a row with this id exists; 2: no row
	 * with this id, but one with the same file name.
	 */
	private int JudgeFileExist(PubDataFiledb filedb){
		FetchParam fParam = new FetchParam("APP_MODEL");
		fParam.idarrayStrings = new String[]{filedb.getId()};
		List<PubDataFiledb> list = getfiledb(fParam);
		if(list != null && list.size()>0){
			return 1;
		}
		FetchParam fp = new FetchParam("APP_MODEL");
		ExCond[] exc = {new ExCond("filename", "=", filedb.getFilename())};
		fp.exconds = exc;
		List<PubDataFiledb> aaaDataFiledbs=getfiledb(fp);
		if(aaaDataFiledbs != null && aaaDataFiledbs.size()>0)
			return 2;
		return 0;
	}

	@Override
	public List<VPubuserAllmodel> getDev() {
		return pubDao.getDev();
	}

	@Override
	public List<Integer> getDbkFromSenid(List<Long> senId) {
		return pubDao.getDbkFromSenid(senId);
	}

	@Override
	public List<Long> getSenidFromDbk(List<Integer> dbks) {
		return pubDao.getSenidFromDbk(dbks);
	}

	@Override
	public List<BaseModel> getAllEquipment() {
		return pubDao.getAllEquipment();
	}

	@Override
	public void saveDevToChannel(PubDefDvrChannel onechannel, List<Long> idList) {
		// Replaces the channel's device set with idList: each old link is deleted, then each new
		// one saved or updated. One id and one entity object are refilled for every call. Only
		// ClassCastException is caught and printed.
		if(onechannel == null || idList == null)
			return;
		PubDefDevtochannelId id = new PubDefDevtochannelId();
		PubDefDevtochannel eleSave = new PubDefDevtochannel();
		
		try{
			List<Long> orginalModelList = getDevicesOfDVRChannel(onechannel.getId());
				//去除之前对应存在的关系
				if(orginalModelList != null)
				{
					for(Long orginalModel:orginalModelList)
					{
						id.setDevid(orginalModel);
						id.setChanid(onechannel.getId());
						eleSave.setId(id);
						pubDao.delete(eleSave);
					}
				}
				//增加划入的成员
				for(Long idIn:idList)
				{
					id.setDevid(idIn);
					id.setChanid(onechannel.getId());
					eleSave.setId(id);
					pubDao.saveorupdate(eleSave);
				}
		}catch(ClassCastException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public List<Long> getDevicesOfDVRChannel(Long channID) {
		// Returns the channel's device ids as read back through the model view, in the view's
		// order. Each row's note must name a loadable class; the first that does not stops the
		// loop, is printed and makes the result null. A null channel id, no links or a null view
		// result also give null.
		if(channID == null)
			return null;
		List<PubDefDevtochannel> devToChann = pubDao.getDevicesOfDVRChannel(channID);
		if(devToChann == null || devToChann.isEmpty())
			return null;
		List<Long> modelList =  new ArrayList<Long>();
		Long[] idArray = new Long[devToChann.size()];
		int nCount = 0;
		for(PubDefDevtochannel oneChann:devToChann)
		{
			idArray[nCount] = oneChann.getId().getDevid();
			nCount ++;
		}
		
		
		HashMap<String, Object>inmap=new HashMap<String, Object>();
		inmap.put("App_Type", "APP_MODEL");
		inmap.put("LONG_IDARRAY", idArray);
		List<VPubuserAllmodel> vPubuserAllmodels = getVPubModelDataList(inmap);
		if(vPubuserAllmodels == null)
			return null;
		try {
			for(VPubuserAllmodel model:vPubuserAllmodels)
			{
				Class.forName(model.getId().getNote());
				modelList.add(model.getId().getId());
			}
			return modelList;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	public List<VPubuserAllmodel> getModelByAppType(String AppType) {
		
		return pubDao.getModelByAppType(AppType);
	}

	@Override
	public List<VPubuserAllmodel> getModelByModelType(int pointType) {
		return pubDao.getModelByModelType(pointType);
	}

	@Override
	public void deleteModel(Serializable model) {
		// Deletes a model after its children, depth first: for each child class defined under the
		// model's class, every child row goes through this same method. Errors while walking the
		// children are printed, and the model itself is still deleted.
		if(model == null)
			return;
		if(model instanceof BaseModel)
		{
			BaseModel modelToDel = (BaseModel)model;
			List<PubDefModel> modelDefList = pubDao.getSubClass(modelToDel.getClass().getName());
			if(modelDefList != null){
				try {
					for(PubDefModel modelDef : modelDefList){
						
						List<? extends Serializable> modelDataList = pubDao.getChildList(Class.forName(modelDef.getId().getChildclassname()), modelToDel.getId());
						if(modelDataList == null || modelDataList.isEmpty())
							continue;
						for(Serializable modelData:modelDataList)
						{
							deleteModel(modelData);
						}
					}
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}catch (ClassCastException e1) {
					e1.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		pubDao.delete(model);		
	}

	@Override
	public List<BaseModel> getNcPointFromAllGen(Long id) {
		return pubDao.getNcPointFromAllGen(id);
	}
	@Override
	public List<VPubuserAllmodel> getChildList(Long parentId){
		return pubDao.getChildList(parentId);
	}

	@Override
	public List<CarmerInfo> getDVRInfo(String classname, Long devid) {
		return pubDao.getDVRInfo(classname, devid);
	}

	@Override
	public boolean deleteModel(Class modelType, Long modelId) {
		// Loads the entity by class and id before deleting it, and reports true whenever no
		// exception is thrown.
		pubDao.delete(get(modelType,modelId));
		return true;
	}

	@Override
	public PubDataFiledb tblGetTblById(Long id) {
		return pubDao.tblGetTblById(id);
	}

	@Override
	public List<BaseModel> tblGetPointByFId(String fid) {
		return pubDao.tblGetPointByFId(fid);
	}

	@Override
	public List<PurvUserdef> getUsersByDeptId(String deptId) {
		return pubDao.getUsersByDeptId(deptId);
	}

	@Override
	public String getUserNameByUserId(String userId) {
		return pubDao.getUserNameByUserId(userId);
	}

	@Override
	public String getTeamNameByTeamId(String teamId) {
		return pubDao.getTeamNameByTeamId(teamId);
	}

	@Override
	public String getTeamIdByTeamName(String teamName) {
		return pubDao.getTeamIdByTeamName(teamName);
	}

	@Override
	public String getUserIdByUserName(String userName) {
		return pubDao.getUserIdByUserName(userName);
	}

	@Override
	public List<PubDataPictureAccessCount> getPictureAccessCount(
			HashMap<String, Object> inmap) {
		
		return pubDao.getPictureAccessCount(inmap);
	}

	@Override
	public List<PubDataSiteAccessCount> getSiteAccessCount(
			HashMap<String, Object> inmap) {
		
		return pubDao.getSiteAccessCount(inmap);
	}

	@Override
	public boolean deletePictureAccessCount(Date time) {
		
		return pubDao.deletePictureAccessCount(time);
	}

	@Override
	public boolean insertSiteAccessCount(Long rtuid, Long senid, String user,
			String teamName) {
		
		return pubDao.insertSiteAccessCount( rtuid, senid, user, teamName);
	}

	@Override
	public boolean deleteSiteAccessCount(Date time) {
		
		return pubDao.deleteSiteAccessCount(time);
	}

	@Override
	public boolean updateSitePath(Long cur, Long[] next, Long[] senid) {
		
		return pubDao.updateSitePath(cur, next, senid);
	}

	@Override
	public List<FieldExhaustivity> getExhaustivities(List<FieldDesc> fdList) {
		// One entry per field that has a source description; fields without one are skipped, and a
		// null or empty list gives null.
		if (fdList == null || fdList.size() <= 0)
			return null;
		List<FieldExhaustivity> felist = new ArrayList<FieldExhaustivity>();
		for (FieldDesc fd : fdList) {
			FieldSrcDesc fsd = fd.getSrcDesc();
			if (fsd == null)
				continue;
			FieldExhaustivity fe = pubDao.getFieldExhaustivity(fsd, fd
					.getFieldName());
			felist.add(fe);
		}

		return felist;
	}

	@Override
	public boolean savePubDefGuideline(PubDefGuideline ele) {
		
		return pubDao.savePubDefGuideline(ele);
	}

	@Override
	public List<PubDefGuideline> getPubDefGuideline(
			HashMap<String, Object> inmap) {
		
		return pubDao.getPubDefGuideline(inmap);
	}

	@Override
	public PubDefGuideline getPubDefGuideline(Long id, String file,
			String appType, Integer runType) {
		
		return pubDao.getPubDefGuideline(id, file, appType, runType);
	}
	
	@Override
	public String backupModel(){
		// The setting under serial "1" reads host;backup command;restore command;user;password.
		// Fewer than five fields give null; an unset setting comes back as "", which splits into
		// one field and also gives null. The second field is sent over telnet and its output
		// returned.
		String settingStr = getSysCharaValue(
				SysConfigEnum.ModelPersistSetting.getValue(), "1");
		if (settingStr != null) {
			String[] settings = settingStr.split(";");
			if(settings.length < 5)
				return null;
			String host = settings[0];
			String backupUrl = settings[1];
			String userName = settings[3];
			String password = settings[4];
			TelnetUtility telnet = new TelnetUtility(host, userName, password);
			String result = telnet.sendCommand(backupUrl);
			
			return result;
		}
		
		return null;
	}

	@Override
	public String restoreModel() {
		// Same setting as backupModel; here the third field, the restore command, is sent.
		String settingStr = getSysCharaValue(
				SysConfigEnum.ModelPersistSetting.getValue(), "1");
		if (settingStr != null) {
			String[] settings = settingStr.split(";");
			if(settings.length < 5)
				return null;
			String host = settings[0];
			String resUrl = settings[2];
			String userName = settings[3];
			String password = settings[4];
			TelnetUtility telnet = new TelnetUtility(host, userName, password);
			String result = telnet.sendCommand(resUrl);
			
			return result;
		}
		
		return null;
	}

	@Override
	public HashMap<String, String> getClassRelation(String apptype) {
		return pubDao.getClassRelation(apptype);
	}

	@Override
	public List<String> getChildClassList(String apptype, String pclassname) {
		return pubDao.getChildClassList(apptype,pclassname);
	}

	@Override
	public String getRootClass(String apptype) {
		return pubDao.getRootClass(apptype);
	}
	@Override
	public List<VPubuserAllmodel> getChildList(Long parentId, String apptype, Integer dchar){
		return pubDao.getChildList(parentId,apptype,dchar);
	}

	@Override
	public List<VPubuserAllmodel> getRootList(String apptype) {
		
		// Resolves the app type's root class first, then lists the models of that class.
		return pubDao.getRootList(pubDao.getRootClass(apptype));
	}
	
	@Override
	public Object get(Class entityClass, Serializable id){
		return pubDao.getEntity(entityClass, id);
	}

	@Override
	public List findByLikeProperty(String name, boolean dataFlag) {

		return pubDao.findByLikeProperty(name, dataFlag);
	}

	@Override
	public List<ListItemObj<String>> getTypeMapStr(HashMap<String, Object> inmap) {
		return pubDao.getTypeMapStr(inmap);
	}


	@Override
	public boolean insertPictureAccessCount(FuncActionItem cur,
			FuncActionItem next, String user, String teamName) {
		return pubDao.insertPictureAccessCount( cur,next,user, teamName);
	}

	@Override
	public boolean insertOrUpdatePicturePath(DaoPicturePath[] picturePaths) {
		return pubDao.insertOrUpdatePicturePath(picturePaths);
	}

	@Override
	public boolean insertOrUpdatePicturePathByHot(String[] hotRankName) {
		return pubDao.insertOrUpdatePicturePathByHot(hotRankName);
	}

	@Override
	public DaoPicturePath getPicturePath(String cur,String team,String param) {
		return pubDao.getPicturePath(cur,team,param);
	}

	@Override
	public String[] getPicturePathByHot() {
		return pubDao.getPicturePathByHot();
	}

	@Override
	public DaoSitePath getSitePath(Long cur) {
		return pubDao.getSitePath(cur);
	}

	@Override
	public Long[] getSitePathRTU(Long cur) {
		return pubDao.getSitePathRTU(cur);
	}

	@Override
	public Long[] getSitePathSensor(Long cur) {
		return pubDao.getSitePathSensor(cur);
	}

	@Override
	public boolean updateSitePathByDistance(DaoSitePathElems[] rtuArray) {
		return pubDao.updateSitePathByDistance(rtuArray);
	}

	@Override
	public boolean updateSitePathByFrequency(DaoSitePathElems[] senArray) {
		return pubDao.updateSitePathByFrequency(senArray);
	}

	@Override
	public void exchangeModelOrder(ModelNodeData firstModel,
			ModelNodeData secondModel) {
		Serializable firstId = firstModel.getId();
		Serializable secondId = secondModel.getId();
		String desc = firstModel.getNodeArgObject().toString();
		Object firstModelObject = null;
		Object secondModelObject = null;
		// Swaps the serial field between two directory nodes ("customDir") or two directory
		// mappings ("customMap"), then updates both; firstModel's node argument alone picks which.
		// A failure in the field lookup or swap is printed and leaves both objects un-updated.
		if (desc.equals("customDir")) {
			firstModelObject = getDirtreeNode(firstId.toString());
			secondModelObject = getDirtreeNode(secondId.toString());
		} else if (desc.equals("customMap")) {
			firstModelObject = getDirMap(firstModel.getModelType(), firstId
					.toString());
			secondModelObject = getDirMap(secondModel.getModelType(), secondId
					.toString());
		}

		try {
			Field firstfield = firstModelObject.getClass()
					.getDeclaredField("serial");// 得到指定变量名的属性
			Field secondField = secondModelObject.getClass().getDeclaredField(
					"serial");

			firstfield.setAccessible(true);
			secondField.setAccessible(true);

			Object firstValue = firstfield.get(firstModelObject);
			Object secondValue = secondField.get(secondModelObject);

			firstfield.set(firstModelObject, secondValue);
			secondField.set(secondModelObject, firstValue);

			update(firstModelObject);
			update(secondModelObject);
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	@Override
	public List<PubDefGuideline> getPubDefGuidelineList(Long id, String file,
			String appType, Integer runType) {
		return pubDao.getPubDefGuidelineList(id, file, appType, runType);
	}


	@Override
	public boolean deletePubDefGuideline(PubDefGuideline guideLine) {
		return pubDao.deletePubDefGuideline(guideLine);
	}

	@Override
	public int dmlOneRecord(HashMap<String, Object> inparam, Object entity) {
		return pubDao.dmlOneRecord(inparam, entity);
	}

	@Override
	public Object GetOneRecord(Class entityClass, Serializable id) {
		return pubDao.GetOneRecord(entityClass, id);
	}

	@Override
	public List getAllList(Class childClass) {
		return pubDao.getAllList(childClass);
	}

	@Override
	public boolean deleteSmsDataCurlog(Calendar edate) {
		return pubDao.deleteSmsDataCurlog(edate);
	}

	@Override
	public List<ListItemObj<Integer>> getAppSubType(String apptype) {
		FetchParam enumTypeParam = new FetchParam("APP_MODEL");
		// sqlstr carries the entity class, the code property and a trailing comma; types other
		// than APP_WDS, APP_NC and APP_DSM leave it unset.
		if (apptype.equals("APP_WDS")) {
			enumTypeParam.sqlstr = "com.evmeren.slsd.hd.model.WdsHydroElements,dchar,";
		}
		if (apptype.equals("APP_NC")) {
			enumTypeParam.sqlstr = "com.evmeren.slsd.hd.model.VPubuserAllmodel,id.pointtype,";
		}
		if (apptype.equals("APP_DSM")) {
			enumTypeParam.sqlstr = "com.evmeren.slsd.hd.model.DsHydroPoints,meaid,";
		}
		List<ListItemObj<Integer>> ncEnumList = getTypeMap(enumTypeParam);
		return ncEnumList;
	}

	@Override
	public List<ListItemObj<String>> getAllApptype() {
		return pubDao.getAllApptype();
	}

	@Override
	public int calcTranHourStaRTU(long nIDb, long nIDe) {
		return pubDao.calcTranHourStaRTU(nIDb, nIDe);
	}

	@Override
	public List<PubDataCollectdb> getCollectdb(HashMap<String, Object> inmap) {
		return pubDao.getCollectdb(inmap);
	}

	@Override
	public void updateCollectdbNoBlob(PubDataCollectdb entity) {
		pubDao.updateCollectdbNoBlob(entity);
	}

	@Override
	public HashMap<Integer, HashMap<Integer, String>> getIdTypeChara(
			Integer[] dchars) {
		return pubDao.getIdTypeChara(dchars);
	}

	@Override
	public List getParentById(Long id, Class childClass, Class parClass) {
		return pubDao.getParentById(id, childClass, parClass);
	}

	@Override
	public int batchExcute(List entityList,String opType)
	{
		return pubDao.batchExcute(entityList, opType);
	}

	@Override
	public int batchUpdateByHQL(Class classType,
			final String[] propertyNames, final List<Object[]> list, final String[] conditionPropertyNames,
			final String[] condition, final List<Object[]> conditionValuesList) {
		return pubDao.batchUpdateByHQL(classType, propertyNames, list, conditionPropertyNames, condition, conditionValuesList);
	}

	@Override
	public List find(String hql, String[] paramNames, Object[] values) {
		return pubDao.find(hql, paramNames, values);
	}

	@Override
	public List loadAll(Class entityClass) {
		return pubDao.loadAll(entityClass);
	}

	@Override
	public int dmlPubDataAlarmdb(HashMap<String, Object> inparam,PubDataAlarmdb entity) {
		return pubDao.dmlPubDataAlarmdb(inparam, entity);
	}
	
	@Override
	public List<PubDataSiteAccessCount> getSiteAccessCountByCalcJob(
			HashMap<String, Object> inmap) {
		
		return pubDao.getSiteAccessCountByCalcJob(inmap);
	}

	@Override
	public boolean insertSiteAccessCountByCalcJob(Long rtuid, Long senid,
			String user, String teamName) {
		
		return pubDao.insertSiteAccessCountByCalcJob( rtuid, senid, user, teamName);
	}


	@Override
	public void insertOrUpdateAbsence(long senid, Calendar time, int span) {
		
		pubDao.insertOrUpdateAbsence(senid,time,span);
	}

	@Override
	public boolean deleteAbsence(Calendar time) {
		
		return pubDao.deleteAbsence(time);
	}

	@Override
	public PubDataSiteAbsence getAbsence(long senid, Calendar time) {
		
		return pubDao.getAbsence(senid,time);
	}

	@Override
	public List<PubDefAlarmTypeProperty> getAlarmTypeProperty(int type) {
		
		return pubDao.getAlarmTypeProperty(type);
	}

	@Override
	public boolean updateSitePathByByCalcJob(DaoSitePathElems[] rtuArray) {
		
		return pubDao.updateSitePathByByCalcJob(rtuArray);
	}

	@Override
	public boolean insertSiteAccessCountByCalcJob(Long[] rtuid, Long[] senid,
			String[] user, String[] teamName) {
		
		return pubDao.insertSiteAccessCountByCalcJob( rtuid, senid, user, teamName);
	}

	@Override
	public Long[] getSitePathcalcjob(Long cur) {
		
		return pubDao.getSitePathcalcjob(cur);
	}

	@Override
	public String getObjCustomCodeByCIDAndPid(String cid, String pid) {
		
		return pubDao.getObjCustomCodeByCIDAndPid(cid,pid);
	}

	@Override
	public boolean saveOrUpdateObjCustomCode(String cid, String pid,
			String customcode) {
		
		return pubDao.saveOrUpdateObjCustomCode(cid,pid,customcode);
	}

	@Override
	public List queryCIDFromCustomeCode(String customcode) {
		
		return pubDao.queryCIDFromCustomeCode(customcode);
	}

	@Override
	public int[] getUnconfirmedAlarmCountByUserID(String userid) {
		
		return pubDao.getUnconfirmedAlarmCountByUserID(userid);
	}

	@Override	
	public HashMap<String, List<String>> getSendIDByUserID(List<String> userids)
	{
		return pubDao.getSendIDByUserID(userids);
	}

	@Override
	public List<AlarmMessage> getConfirmedAlarm(String userid,int type,int count) {
		
		return pubDao.getConfirmedAlarm(userid,type,count);
	}

	@Override
	public int confirmAlarm(List<AlarmMessage> alarms) {
		
		return pubDao.confirmAlarm(alarms);
	}

	@Override
	public List<AlarmMessage> getUnconfirmedAlarm(String userid, int type) {
		
		return pubDao.getUnconfirmedAlarm(userid,type);
	}

	@Override
	public int getConfirmedAlarmCountByUserID(String userid,int type) {
		
		return pubDao.getConfirmedAlarmCountByUserID(userid,type);
	}

	@Override
	public List<AlarmMessage> getConfirmedAlarmPage(String userid,int type,int startIndex,int pageCount,int totalCount ,String strOrderColumn,int nOrderFlag) {
		
		return pubDao.getConfirmedAlarmPage(userid,type,startIndex,pageCount,totalCount,strOrderColumn,nOrderFlag);
	}

	@Override
	public ArrayList<ArrayList<String>> getUserDefAlarms(String userid) {
		
		return pubDao.getUserDefAlarms(userid);
	}

	@Override
	public List queryByNativeSql(String sql,Object... parameters) {
		
		return pubDao.queryByNativeSql(sql,parameters);
	}

	@Override
	public int batchExecuteBySQL(String sql, Object[]... parameters) {
		
		return pubDao.batchExecuteBySQL(sql,parameters);
	}

	@Override
	public HashMap<String, Integer> getIdTypeByCharName(String[] dcharnames) {
		
		return pubDao.getIdTypeByCharName(dcharnames);
	}

	@Override
	public List<AlarmMessage> getAlarmdbBySelect(HashMap<String, Object> inMap) {
		
		return pubDao.getAlarmdbBySelect(inMap);
	}

	@Override
	public Long getAlarmdbBySelectCount(HashMap<String, Object> inMap) {
		
		return pubDao.getAlarmdbBySelectCount(inMap);
	}


	@Override
	public boolean verityAuthority(SysFuncEnum sysFunc,SysActionItemEnum actionItem,String userId) {
		
		return pubDao.verityAuthority(sysFunc,actionItem,userId);
	}

	@Override
	public String getUserRealNameByUserId(String userId) {
		
		return pubDao.getUserRealNameByUserId(userId);

	}

	@Override
	public List GetWdsSameTypeIds(Long[] ids, int pos) {
		return pubDao.GetWdsSameTypeIds(ids, pos);
	}

	
	/**
	 * Rebuilds a cached curve in place with the same queries and layout rules as getDataCurve,
	 * clearing each list before refilling it; the insert type and visit time stay as they were.
	 * Hits copy this object, so copies handed out earlier keep their data, and an early exit keeps
	 * whatever was already changed.
	 */
	private void reLoadDataCurved(String idStr) {	
		Long id = Long.parseLong(idStr);
		HashMap<String, Object> inmap = new HashMap<String, Object>();
		String sql;
		List resultList;
		Iterator iterator;
		ArrayList<Long> idArrayList = new ArrayList<Long>();
		idArrayList.add(id);
		// The key must be in the cache; reloadCache passes only keys it holds.
		CZYDataCurve dataCurve = (CZYDataCurve) cacheMap.get(idStr);
		
		if (dataCurve.getM_ItemNum() == 3) {
			int size0 = -99, size1 = -99, size2 = -99, maxSize = -99, rowCount, colCount;
			inmap.put("LONG_IDARRAY", idArrayList.toArray());
			sql = "select count(distinct(v0)) from pubuser.wds_hydro_curved where curveid in([IDARRAY]) and v0 >= 0";
			inmap.put("EX_SQL", sql);
			resultList = pubDao.execSql(inmap);
			iterator = resultList.iterator();
			if (iterator.hasNext()) {
				size0 = Integer.valueOf(iterator.next().toString());
			} else {
				return ;
			}

			inmap.remove("EX_SQL");
			sql = "select count(distinct(v1)) from pubuser.wds_hydro_curved where curveid in([IDARRAY]) and v1 >= 0";
			inmap.put("EX_SQL", sql);
			resultList = pubDao.execSql(inmap);
			iterator = resultList.iterator();
			if (iterator.hasNext()) {
				size1 = Integer.valueOf(iterator.next().toString());
			} else {
				return ;
			}

			inmap.remove("EX_SQL");
			sql = "select count(distinct(v2)) from pubuser.wds_hydro_curved where curveid in([IDARRAY]) and v2 >= 0";
			inmap.put("EX_SQL", sql);
			resultList = pubDao.execSql(inmap);
			iterator = resultList.iterator();
			if (iterator.hasNext()) {
				size2 = Integer.valueOf(iterator.next().toString());
			} else {
				return ;
			}

			maxSize = Math.max(Math.max(size0, size1), size2);

			// The same layout as getDataCurve; ties again go to the later check.
			if (maxSize == size0) {
				dataCurve.getM_Col()[0] = 1;
				dataCurve.getM_Col()[1] = 2;
				dataCurve.getM_Col()[2] = 0;
			}
			if (maxSize == size1) {
				dataCurve.getM_Col()[0] = 0;
				dataCurve.getM_Col()[1] = 2;
				dataCurve.getM_Col()[2] = 1;
			}
			if (maxSize == size2) {
				dataCurve.getM_Col()[0] = 0;
				dataCurve.getM_Col()[1] = 1;
				dataCurve.getM_Col()[2] = 2;
			}

			inmap.remove("EX_SQL");
			String sv = "v" + dataCurve.getM_Col()[0];
			sql = "select " + sv + " from pubuser.wds_hydro_curved where curveid in([IDARRAY]) and " + sv + ">= 0 group by (" + sv + ") order by " + sv;
			inmap.put("EX_SQL", sql);
			resultList = pubDao.execSql(inmap);

			if (resultList == null || resultList.size() < 1) {
				return ;
			}
			iterator = resultList.iterator();
			double d;
			dataCurve.getM_v0().clear();
			dataCurve.getM_v0_col().clear();
			while (iterator.hasNext()) {
				d = Double.valueOf(iterator.next().toString());
				if (d < 0)
					continue;
				dataCurve.getM_v0().add(d);
				dataCurve.getM_v0_col().add(0);
			}

			sv = "v" + dataCurve.getM_Col()[1];
			sql = "select " + sv + " from pubuser.wds_hydro_curved where curveid in([IDARRAY]) and " + sv + ">= 0 group by (" + sv + ") order by " + sv;
			inmap.put("EX_SQL", sql);
			resultList = pubDao.execSql(inmap);
			if (resultList == null || resultList.size() < 1) {
				return ;
			}
			iterator = resultList.iterator();
			dataCurve.getM_v1().clear();
			dataCurve.getM_v1_row().clear();
			while (iterator.hasNext()) {
				d = Double.valueOf(iterator.next().toString());
				if (d < 0)
					continue;
				dataCurve.getM_v1().add(d);
				dataCurve.getM_v1_row().add(0);
			}

			inmap.remove("EX_SQL");
			sv = "v" + dataCurve.getM_Col()[0] + ",v" + dataCurve.getM_Col()[1] + ",v" + dataCurve.getM_Col()[2];
			sql = "select " + sv + " from pubuser.wds_hydro_curved where curveid in([IDARRAY])" + " and v" + dataCurve.getM_Col()[0] + ">=0" + " and" + " v" + dataCurve.getM_Col()[1] + ">=0" + " and" + " v" + dataCurve.getM_Col()[2] + ">=0" + " order by v" + dataCurve.getM_Col()[0] + ",v" + dataCurve.getM_Col()[1];
			inmap.put("EX_SQL", sql);
			resultList = pubDao.execSql(inmap);

			if (resultList == null || resultList.size() < 1) {
				return ;
			}

			Double[][] matrix = new Double[dataCurve.getM_v0().size()][dataCurve.getM_v1().size()];
			rowCount = dataCurve.getM_v0().size();
			colCount = dataCurve.getM_v1().size();

			int row, col;
			for (row = 0; row < rowCount; row++)
				for (col = 0; col < colCount; col++) {
					matrix[row][col] = -99.0;
				}

			dataCurve.setMatrix(matrix);
			double d0, d1, d2;
			for (int i2 = 0; i2 < resultList.size(); i2++) {
				Object[] array = (Object[]) resultList.get(i2);
				d0 = -1;
				d1 = -1;
				d2 = -1;
				if (array.length == 3) {
					d0 = Double.valueOf(array[0].toString());
					d1 = Double.valueOf(array[1].toString());
					d2 = Double.valueOf(array[2].toString());
				}

				row = dataCurve.getM_v0().indexOf(d0);
				col = dataCurve.getM_v1().indexOf(d1);
				matrix[row][col] = d2;
				dataCurve.getM_v0_col().set(row, dataCurve.getM_v0_col().get(row) + 1);
				dataCurve.getM_v1_row().set(col, dataCurve.getM_v1_row().get(col) + 1);
			}
			dataCurve.setM_SupplementWay(dataCurve.getM_v0().size() >= dataCurve.getM_v1().size() ? 0 : 1);
			dataCurve.setCurrentInsertMethod(InsertMethod.M_3_LINE);
		} else if (dataCurve.getM_ItemNum() == 2) {
			FetchParam aaa = new FetchParam("APP_WDS");
			aaa.idarrayLongs = new Long[] { id };
			HashMap<Long, List<WdsHydroCurved>> aaaHashMap = getCurved(aaa);
			List<WdsHydroCurved> curveds = aaaHashMap.get(id);
			dataCurve.getM_v0().clear();
			dataCurve.getM_v1().clear();
			if (curveds != null) {
				for (WdsHydroCurved d : curveds) {
					dataCurve.getM_v0().add(d.getId().getV0());
					dataCurve.getM_v1().add(d.getId().getV1());
				}
			}
		}
		dataCurve.setM_id(id);
		dataCurve.setM_bHaveInit(true);

		// 加入缓冲池
		if (!cacheMap.containsKey(id.toString()) && cacheMap.keySet().size() >= 100) {
			String cid = getOldestCacheCurveID();
			cacheMap.remove(cid);
		}
		cacheMap.put(id.toString(), dataCurve);	
	}

	private void reloadCache(String idStr) {
		// Reloads one curve, and only when its key is cached; a null or unknown key does nothing.
		if (idStr != null && cacheMap.containsKey(idStr)) {
			reLoadDataCurved(idStr);
		}
	}

	private void reloadCache() {
		// Reloads every cached curve; refreshCacheThread runs it while holding the service's
		// monitor.
		Set<String> keySet = cacheMap.keySet();
		if ((keySet == null) || (keySet.size() == 0))
			return;
		for (String idStr : keySet) {
			reLoadDataCurved(idStr);
		}
	}

	/**
	 * 定时刷新曲线缓存的线程
	 */
	private class refreshCacheThread implements Runnable {
		public void run() {
			// getDataCurve is a synchronized method on the same object, so a reload waits for a
			// running lookup and a lookup waits for a running reload.
			synchronized (PubDataServiceImp.this) {
				reloadCache();
			}
		}
	};

}
