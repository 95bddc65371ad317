/*
 * Forwards every IPubDataServiceProxy call unchanged to a remote IPubDataService object and
 * returns its result as received. The calls cover rights, directory trees, file and media records,
 * curves, models, site paths, alarms and raw query helpers. setRemoteLinkInfo must run first: it
 * hands the link info to the inherited setProxyInfo and stores the object from getResult in the
 * single field that all the other methods read. Until then that field is null, and every
 * forwarding method throws NullPointerException. No method adds caching, argument checks or
 * retries, so any exception raised by the remote object reaches the caller directly.
 */
package com.evmeren.slsd.hd.clientproxy;

import com.evmeren.slsd.hd.common.FuncActionItem;
import com.evmeren.slsd.hd.common.SysFuncEnum;
import com.evmeren.slsd.hd.dto.AlarmMessage;
import com.evmeren.slsd.hd.dto.CZYDataCurve;
import com.evmeren.slsd.hd.dto.CarmerInfo;
import com.evmeren.slsd.hd.dto.Chardata;
import com.evmeren.slsd.hd.dto.DeviceRltModel;
import com.evmeren.slsd.hd.dto.ListItemObj;
import com.evmeren.slsd.hd.dto.ModelNodeData;
import com.evmeren.slsd.hd.dto.ModelView;
import com.evmeren.slsd.hd.dto.RoleActionRes;
import com.evmeren.slsd.hd.model.BaseModel;
import com.evmeren.slsd.hd.model.DaoPicturePath;
import com.evmeren.slsd.hd.model.DaoSitePath;
import com.evmeren.slsd.hd.model.DaoSitePathElems;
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
import com.evmeren.slsd.hd.model.PubDefDirgroup;
import com.evmeren.slsd.hd.model.PubDefDirtosp;
import com.evmeren.slsd.hd.model.PubDefDirtree;
import com.evmeren.slsd.hd.model.PubDefDvrChannel;
import com.evmeren.slsd.hd.model.PubDefElementchara;
import com.evmeren.slsd.hd.model.PubDefGuideline;
import com.evmeren.slsd.hd.model.PubDefInterface;
import com.evmeren.slsd.hd.model.PubDefModel;
import com.evmeren.slsd.hd.model.PubDefSyschara;
import com.evmeren.slsd.hd.model.PubDefTablemsg;
import com.evmeren.slsd.hd.model.PubPointBase;
import com.evmeren.slsd.hd.model.VPubuserAllmodel;
import com.evmeren.slsd.hd.model.WdsHydroCurve;
import com.evmeren.slsd.hd.model.WdsHydroCurved;
import com.evmeren.slsd.hd.modelDesc.FieldDesc;
import com.evmeren.slsd.hd.modelDesc.FieldExhaustivity;
import com.evmeren.slsd.hd.param.DeleteParam;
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
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import com.evmeren.slsd.hd.service.IPubDataService;

/**
 * 客户端代理: 通过RMI把 IPubDataService 的每个调用转给远程服务 (同 NcHisDataServiceProxyImp)
 */
public class PubDataServiceProxyImp extends RMIClientProxy implements IPubDataServiceProxy {
	/**
	 * Remote service object, assigned only in setRemoteLinkInfo. Each forwarding method reads it
	 * once per call, so a later setRemoteLinkInfo switches the calls that follow to the new link,
	 * while a call already running keeps the object it read.
	 */
	private IPubDataService pubDataService;
	/**
	 * Steps run in a fixed order: setProxyInfo receives the link info first, and only then is
	 * getResult read and cast. If the result does not implement IPubDataService, the cast throws
	 * ClassCastException before the assignment, so the field keeps its previous value.
	 */
	@Override
	public void setRemoteLinkInfo(RemoteLinkInfo linkInfo) {
		setProxyInfo(linkInfo);
		this.pubDataService = (IPubDataService)getResult();
	}
	/**
	 * Takes no arguments, so it is the simplest round trip for confirming that the object
	 * installed by setRemoteLinkInfo answers.
	 */
	@Override
	public String getHello() {
		return pubDataService.getHello();
	}
	@Override
	public List<PurvUserdef> getUsersByDeptId(String deptId) {
		return pubDataService.getUsersByDeptId(deptId);
	}
	@Override
	public List<PurvUserdef> getAllPurvUserdefs() {
		return pubDataService.getAllPurvUserdefs();
	}
	/**
	 * Looks up a user by id. The two-argument overload below looks up by user name and password
	 * instead; the compiler picks between them by argument count.
	 */
	@Override
	public PurvUserdef getPurvUserdef(String id) {
		return pubDataService.getPurvUserdef(id);
	}
	@Override
	public PurvUserdef getPurvUserdef(String userName, String password) {
		return pubDataService.getPurvUserdef(userName, password);
	}
	@Override
	public List<PurvDeptdef> getDeptByUser(String userId) {
		return pubDataService.getDeptByUser(userId);
	}
	@Override
	public List<PurvPosition> getPositionByUser(String userId) {
		return pubDataService.getPositionByUser(userId);
	}
	@Override
	public List<PurvProfessional> getProfessionalByUser(String userId) {
		return pubDataService.getProfessionalByUser(userId);
	}
	@Override
	public List<PurvTeamdef> getTeamByUser(String userId) {
		return pubDataService.getTeamByUser(userId);
	}
	@Override
	public List<PurvRoledef> getRoleByTeam(String teamId) {
		return pubDataService.getRoleByTeam(teamId);
	}
	@Override
	public List<PurvRoledef> getRoleByUser(String userId) {
		return pubDataService.getRoleByUser(userId);
	}
	@Override
	public List<PurvUserdef> getPurvUserList() {
		return pubDataService.getPurvUserList();
	}
	@Override
	public List<PurvRoledef> getPurvRoleList() {
		return pubDataService.getPurvRoleList();
	}
	@Override
	public List<PurvTeamdef> getPurvTeamList() {
		return pubDataService.getPurvTeamList();
	}
	@Override
	public List<PurvDeptdef> getPurvDepList() {
		return pubDataService.getPurvDepList();
	}
	@Override
	public List<PurvPosition> getPurvPosList() {
		return pubDataService.getPurvPosList();
	}
	@Override
	public List<PurvProfessional> getPurvProfList() {
		return pubDataService.getPurvProfList();
	}
	/**
	 * The varargs items arrive as one array and are passed on as that array. A call with no items
	 * sends an empty array, while an explicit null array is passed through as null.
	 */
	@Override
	public int addRoleFuncAction(String roleId, RoleActionRes... items) {
		return pubDataService.addRoleFuncAction(roleId, items);
	}
	/**
	 * Three purvValidate overloads each add one more qualifier: the function alone, then an
	 * action, then an int state. Each forwards to the remote overload with the same parameter
	 * list, so the caller chooses which check runs.
	 */
	@Override
	public boolean purvValidate(String userId, SysFuncEnum funcId) {
		return pubDataService.purvValidate(userId, funcId);
	}
	@Override
	public boolean purvValidate(String userId, SysFuncEnum funcId, SysActionItemEnum actionId) {
		return pubDataService.purvValidate(userId, funcId, actionId);
	}
	@Override
	public boolean purvValidate(String userId, SysFuncEnum funcId, SysActionItemEnum actionId, int state) {
		return pubDataService.purvValidate(userId, funcId, actionId, state);
	}
	/**
	 * Raw Class and List types give no compile-time check that modelDataList holds instances of
	 * modelClass; the list and the params map are passed on untouched.
	 */
	@Override
	public int dmlHydroDataList(Class modelClass, HashMap<String, Object> params, List modelDataList) {
		return pubDataService.dmlHydroDataList(modelClass, params, modelDataList);
	}
	/**
	 * getChildList has three forms: this one takes a model class and a parent id, a one-argument
	 * form takes a device id, and a three-argument form adds a table name and a model type id.
	 */
	@Override
	public List getChildList(Class modelClass, Long parentId) {
		return pubDataService.getChildList(modelClass, parentId);
	}
	@Override
	public List getChildListFromSpecialClass(Class modelClass, Long parentId, Class queryModelClass) {
		return pubDataService.getChildListFromSpecialClass(modelClass, parentId, queryModelClass);
	}
	@Override
	public List getHydroDataList(Class modelClass, HashMap<String, Object> condition) {
		return pubDataService.getHydroDataList(modelClass, condition);
	}
	@Override
	public PubDefModel getBaseClass() {
		return pubDataService.getBaseClass();
	}
	@Override
	public List<PubDefModel> getSubClass(String className) {
		return pubDataService.getSubClass(className);
	}
	/**
	 * Single-argument form that takes a parent id. The two-string overload further down takes a
	 * page and a param instead.
	 */
	@Override
	public List<PubDefDirgroup> getRootDir(String parentId) {
		return pubDataService.getRootDir(parentId);
	}
	@Override
	public List<PubDefDirtree> getDirByType(String dirType) {
		return pubDataService.getDirByType(dirType);
	}
	/**
	 * Returns every mapping of one directory. The two-argument overload returns a single mapping
	 * and takes spId before dirId, which is the reverse of the order used by deleteDirSpMapById.
	 */
	@Override
	public List<PubDefDirtosp> getDirMap(String dirId) {
		return pubDataService.getDirMap(dirId);
	}
	@Override
	public PubDefDirtosp getDirMap(String spId, String dirId) {
		return pubDataService.getDirMap(spId, dirId);
	}
	@Override
	public List<PubDefDirtree> getRootDirByType(String dirType) {
		return pubDataService.getRootDirByType(dirType);
	}
	@Override
	public List<PubDefDirtree> getAllDirtrees() {
		return pubDataService.getAllDirtrees();
	}
	@Override
	public List<PubDefDirtosp> getAllDirtospMap() {
		return pubDataService.getAllDirtospMap();
	}
	/**
	 * Returns nothing, so this call cannot tell the caller how many mappings were removed.
	 */
	@Override
	public void clearAllDirToSp() {
		pubDataService.clearAllDirToSp();
	}
	@Override
	public List<PubDefDirtree> getChildDirList(String dirId) {
		return pubDataService.getChildDirList(dirId);
	}
	@Override
	public List<PubDefDirtosp> getMapInfoByDirId(String dirId) {
		return pubDataService.getMapInfoByDirId(dirId);
	}
	@Override
	public String getModelSpName(String modelName, String spType) {
		return pubDataService.getModelSpName(modelName, spType);
	}
	@Override
	public void deleteDir(PubDefDirtree dir) {
		pubDataService.deleteDir(dir);
	}
	@Override
	public void deleteDirById(String dirId) {
		pubDataService.deleteDirById(dirId);
	}
	@Override
	public void insertDir(PubDefDirtree dir) {
		pubDataService.insertDir(dir);
	}
	/**
	 * Same as the one-argument insertDir plus an explicit parent id. Both forms forward to the
	 * remote overload of matching arity.
	 */
	@Override
	public void insertDir(PubDefDirtree dir, String parentId) {
		pubDataService.insertDir(dir, parentId);
	}
	@Override
	public void addDirSpMap(PubDefDirtosp map) {
		pubDataService.addDirSpMap(map);
	}
	@Override
	public void addDirSpMapList(List<PubDefDirtosp> dirToSpList) {
		pubDataService.addDirSpMapList(dirToSpList);
	}
	@Override
	public void deleteDirSpMapByDir(PubDefDirtree dir) {
		pubDataService.deleteDirSpMapByDir(dir);
	}
	/**
	 * Arguments are in dirId, spId order, unlike getDirMap(spId, dirId); swapping them still
	 * compiles, because both parameters are Strings.
	 */
	@Override
	public void deleteDirSpMapById(String dirId, String spId) {
		pubDataService.deleteDirSpMapById(dirId, spId);
	}
	@Override
	public PubDefDirtree getDirtreeNode(String id) {
		return pubDataService.getDirtreeNode(id);
	}
	@Override
	public List<PubDataFiledb> getfiledb(FetchParam param) {
		return pubDataService.getfiledb(param);
	}
	@Override
	public int insertfiledb(List<PubDataFiledb> fileDbList) {
		return pubDataService.insertfiledb(fileDbList);
	}
	/**
	 * This List overload and the DeleteParam overload below are unrelated types. A bare null
	 * argument is therefore ambiguous and does not compile, so a null must be cast to one of the
	 * two types.
	 */
	@Override
	public int deletefiledb(List<PubDataFiledb> fileDbList) {
		return pubDataService.deletefiledb(fileDbList);
	}
	@Override
	public int deletefiledb(DeleteParam param) {
		return pubDataService.deletefiledb(param);
	}
	@Override
	public int updatefiledb(List<PubDataFiledb> dataLst) {
		return pubDataService.updatefiledb(dataLst);
	}
	/**
	 * Id is a primitive long, so passing a null Long throws NullPointerException while unboxing at
	 * the call site, before anything is forwarded.
	 */
	@Override
	public ModelView getModelView(Class modelClass, long Id) {
		return pubDataService.getModelView(modelClass, Id);
	}
	@Override
	public HashMap<Long, List<WdsHydroCurved>> getCurved(FetchParam fetchPara) {
		return pubDataService.getCurved(fetchPara);
	}
	@Override
	public CZYDataCurve getDataCurve(HashMap<String, Object> condition) {
		return pubDataService.getDataCurve(condition);
	}
	@Override
	public List<Chardata> getInsertFromCurve(CZYDataCurve curve, Double firstY, Double firstX) {
		return pubDataService.getInsertFromCurve(curve, firstY, firstX);
	}
	@Override
	public List<Double> getInsertsFromOneCurve(HashMap<String, Object> map, List<Double> curveX, List<Double> curveY) {
		return pubDataService.getInsertsFromOneCurve(map, curveX, curveY);
	}
	/**
	 * An array argument selects save(Object[]) below, because that overload is more specific than
	 * save(Object). To send an array as one object, cast it to Object.
	 */
	@Override
	public Serializable save(Object obj) {
		return pubDataService.save(obj);
	}
	@Override
	public Serializable save(Object[] objs) {
		return pubDataService.save(objs);
	}
	@Override
	public void update(Object model) {
		pubDataService.update(model);
	}
	@Override
	public void delete(Object model) {
		pubDataService.delete(model);
	}
	/**
	 * Chosen over delete(Object) whenever the static type of the argument is an array; the
	 * single-object form takes everything else.
	 */
	@Override
	public void delete(Object[] models) {
		pubDataService.delete(models);
	}
	@Override
	public List<PurvUserRelation> getRelationByUser(String userId) {
		return pubDataService.getRelationByUser(userId);
	}
	@Override
	public List<PurvUserdef> getUserByRelation(String relationId) {
		return pubDataService.getUserByRelation(relationId);
	}
	@Override
	public List<PurvUserRelation> getRelationById(String id) {
		return pubDataService.getRelationById(id);
	}
	@Override
	public List<PurvTeamRole> getRoleRelationByTeam(String teamId) {
		return pubDataService.getRoleRelationByTeam(teamId);
	}
	@Override
	public List<PurvRoleAction> getPurvRoleActionByRole(String roleId) {
		return pubDataService.getPurvRoleActionByRole(roleId);
	}
	@Override
	public List<WdsHydroCurve> getCurve(FetchParam param) {
		return pubDataService.getCurve(param);
	}
	@Override
	public List<PubDefTablemsg> getAllCurveTypeInfo() {
		return pubDataService.getAllCurveTypeInfo();
	}
	@Override
	public List<WdsHydroCurve> getAllCurveInfo() {
		return pubDataService.getAllCurveInfo();
	}
	@Override
	public String[] getNameListById(Long[] elementIds) {
		return pubDataService.getNameListById(elementIds);
	}
	@Override
	public String[] getPlantNameById(Long[] vars) {
		return pubDataService.getPlantNameById(vars);
	}
	@Override
	public Long getBasinID() {
		return pubDataService.getBasinID();
	}
	@Override
	public Long getRiverID() {
		return pubDataService.getRiverID();
	}
	@Override
	public Long getReservoirID() {
		return pubDataService.getReservoirID();
	}
	@Override
	public Long getElementID(Long equipmentTypeId, Long elementTypeId) {
		return pubDataService.getElementID(equipmentTypeId, elementTypeId);
	}
	/**
	 * An ArrayList argument fits both this overload and deleteModel(Serializable), since ArrayList
	 * is Serializable. Java picks this more specific one, which returns a boolean; the void
	 * Serializable form is reached only through a cast.
	 */
	@Override
	public boolean deleteModel(ArrayList<BaseModel> modelList) {
		return pubDataService.deleteModel(modelList);
	}
	@Override
	public List<ListItemObj<Integer>> getTypeMap(FetchParam fetchParam) {
		return pubDataService.getTypeMap(fetchParam);
	}
	@Override
	public String getAppTypeByID(Long modelID) {
		return pubDataService.getAppTypeByID(modelID);
	}
	@Override
	public boolean synModelCols(BaseModel bModel, List<String> colName, List<Object> colValue) {
		return pubDataService.synModelCols(bModel, colName, colValue);
	}
	/**
	 * index and length are forwarded unchanged; nothing here compares them with the sizes of
	 * colName or colValue.
	 */
	@Override
	public boolean synModelColsSpecial(BaseModel bModel, List<String> colName, List<Object> colValue, int index, int length) {
		return pubDataService.synModelColsSpecial(bModel, colName, colValue, index, length);
	}
	@Override
	public BaseModel getModel(Class modelClass, Long modelID) {
		return pubDataService.getModel(modelClass, modelID);
	}
	@Override
	public boolean updateModel(BaseModel model) {
		return pubDataService.updateModel(model);
	}
	/**
	 * The condition map is sent as is; the result is a raw List whose element type depends only on
	 * the remote side.
	 */
	@Override
	public List execSql(HashMap<String, Object> condition) {
		return pubDataService.execSql(condition);
	}
	@Override
	public List<ListItemObj> getSystemIdType(String systemId) {
		return pubDataService.getSystemIdType(systemId);
	}
	@Override
	public String getIdAndValueName(Long id, String type) {
		return pubDataService.getIdAndValueName(id, type);
	}
	@Override
	public List<ListItemObj<String>> getStaticChara(Class modelClass, int data) {
		return pubDataService.getStaticChara(modelClass, data);
	}
	@Override
	public Object getStaticValue(FetchParam param) {
		return pubDataService.getStaticValue(param);
	}
	@Override
	public HashMap<String, Integer[]> getModelAttrType() {
		return pubDataService.getModelAttrType();
	}
	@Override
	public NcModelData getNcModelDataByIecName(String ncName) {
		return pubDataService.getNcModelDataByIecName(ncName);
	}
	@Override
	public Long getWdsElementId(Long id, Long type) {
		return pubDataService.getWdsElementId(id, type);
	}
	@Override
	public Serializable SaveModel(BaseModel model) {
		return pubDataService.SaveModel(model);
	}
	/**
	 * Array form of SaveModel. As with save, an array argument selects this overload over the
	 * single-model one.
	 */
	@Override
	public Serializable SaveModel(BaseModel[] models) {
		return pubDataService.SaveModel(models);
	}
	@Override
	public List getVPubModelDataList(HashMap<String, Object> modelDataMap) {
		return pubDataService.getVPubModelDataList(modelDataMap);
	}
	@Override
	public List<PubDefSyschara> getSysChara(Long[] sysIds) {
		return pubDataService.getSysChara(sysIds);
	}
	@Override
	public String getSysCharaValue(Long id, String code) {
		return pubDataService.getSysCharaValue(id, code);
	}
	@Override
	public HashMap<String, Integer> getIEDDevType() {
		return pubDataService.getIEDDevType();
	}
	@Override
	public String getIdChara(Long infoId, Long charIndex) {
		return pubDataService.getIdChara(infoId, charIndex);
	}
	@Override
	public List<PubDefInterface> getPubDefInterfaces(String type) {
		return pubDataService.getPubDefInterfaces(type);
	}
	@Override
	public void saveSysChara(PubDefSyschara sysChara) {
		pubDataService.saveSysChara(sysChara);
	}
	@Override
	public void saveSysEleChara(String sysCharaCode, PubDefElementchara eleChar) {
		pubDataService.saveSysEleChara(sysCharaCode, eleChar);
	}
	/**
	 * The condition map and charaList travel together in one call; the int result is returned
	 * without interpretation.
	 */
	@Override
	public int savesyschardata(HashMap<String, Object> condition, List<PubDefSyschara> charaList) {
		return pubDataService.savesyschardata(condition, charaList);
	}
	@Override
	public Long getIdByEntity(BaseModel model) {
		return pubDataService.getIdByEntity(model);
	}
	@Override
	public boolean copyModel(Long start, Long end, Class modelClass) {
		return pubDataService.copyModel(start, end, modelClass);
	}
	/**
	 * oldSiteId and num are forwarded as given; no range check on num happens here.
	 */
	@Override
	public int batchCopyModel(Long oldSiteId, Class modelClass, int num) {
		return pubDataService.batchCopyModel(oldSiteId, modelClass, num);
	}
	@Override
	public List<PubDataLogdb> getRunLong(FetchParam param) {
		return pubDataService.getRunLong(param);
	}
	/**
	 * The DeleteParam and the log list are both forwarded in one call, which yields one int result
	 * for the two of them.
	 */
	@Override
	public int DmlRunLong(DeleteParam param, List<PubDataLogdb> list) {
		return pubDataService.DmlRunLong(param, list);
	}
	@Override
	public List<PubPointBase> getAllSites(Class modelClass, Long startId) {
		return pubDataService.getAllSites(modelClass, startId);
	}
	/**
	 * id must be Serializable; a long literal autoboxes to Long, which qualifies.
	 */
	@Override
	public Object get(Class clazz, Serializable id) {
		return pubDataService.get(clazz, id);
	}
	/**
	 * Boolean-returning delete by class and id. A null Id is passed through rather than unboxed,
	 * because the parameter is a boxed Long.
	 */
	@Override
	public boolean deleteModel(Class modelClass, Long Id) {
		return pubDataService.deleteModel(modelClass, Id);
	}
	@Override
	public void saveorupdate(Object model) {
		pubDataService.saveorupdate(model);
	}
	@Override
	public int insertmediafile(List<PubDataMedia> list) {
		return pubDataService.insertmediafile(list);
	}
	@Override
	public List<PubDefDevfilemap> getDevFilelist(Long param) {
		return pubDataService.getDevFilelist(param);
	}
	@Override
	public DeviceRltModel getDeviceRltModel(Long devID) {
		return pubDataService.getDeviceRltModel(devID);
	}
	@Override
	public int setDeviceRltModel(DeviceRltModel model) {
		return pubDataService.setDeviceRltModel(model);
	}
	@Override
	public int delDeviceRltModel(Long devID) {
		return pubDataService.delDeviceRltModel(devID);
	}
	@Override
	public List<Integer> getDbkFromSenid(List<Long> senList) {
		return pubDataService.getDbkFromSenid(senList);
	}
	@Override
	public List<Long> getSenidFromDbk(List<Integer> senList) {
		return pubDataService.getSenidFromDbk(senList);
	}
	@Override
	public List<BaseModel> getAllEquipment() {
		return pubDataService.getAllEquipment();
	}
	@Override
	public void saveDevToChannel(PubDefDvrChannel channel, List<Long> roleList) {
		pubDataService.saveDevToChannel(channel, roleList);
	}
	@Override
	public List<VPubuserAllmodel> getDev() {
		return pubDataService.getDev();
	}
	@Override
	public List<Long> getDevicesOfDVRChannel(Long channelID) {
		return pubDataService.getDevicesOfDVRChannel(channelID);
	}
	@Override
	public List<VPubuserAllmodel> getModelByAppType(String apptype) {
		return pubDataService.getModelByAppType(apptype);
	}
	@Override
	public List<VPubuserAllmodel> getModelByModelType(int model) {
		return pubDataService.getModelByModelType(model);
	}
	/**
	 * Void form. It is reached for an ArrayList only through a cast to Serializable, since the
	 * ArrayList overload is more specific.
	 */
	@Override
	public void deleteModel(Serializable model) {
		pubDataService.deleteModel(model);
	}
	@Override
	public List<BaseModel> getNcPointFromAllGen(Long siteid) {
		return pubDataService.getNcPointFromAllGen(siteid);
	}
	@Override
	public List<VPubuserAllmodel> getChildList(Long deviceID) {
		return pubDataService.getChildList(deviceID);
	}
	@Override
	public List<CarmerInfo> getDVRInfo(String userid, Long siteid) {
		return pubDataService.getDVRInfo(userid, siteid);
	}
	@Override
	public PubDataFiledb tblGetTblById(Long fileId) {
		return pubDataService.tblGetTblById(fileId);
	}
	@Override
	public List<BaseModel> tblGetPointByFId(String fileId) {
		return pubDataService.tblGetPointByFId(fileId);
	}
	@Override
	public String getUserNameByUserId(String userId) {
		return pubDataService.getUserNameByUserId(userId);
	}
	@Override
	public String getTeamNameByTeamId(String teamId) {
		return pubDataService.getTeamNameByTeamId(teamId);
	}
	@Override
	public String getTeamIdByTeamName(String teamName) {
		return pubDataService.getTeamIdByTeamName(teamName);
	}
	@Override
	public String getUserIdByUserName(String userName) {
		return pubDataService.getUserIdByUserName(userName);
	}
	@Override
	public List<PubDataPictureAccessCount> getPictureAccessCount(HashMap<String, Object> condition) {
		return pubDataService.getPictureAccessCount(condition);
	}
	@Override
	public DaoPicturePath getPicturePath(String fromPictureCode, String pictureType, String toPictureCode) {
		return pubDataService.getPicturePath(fromPictureCode, pictureType, toPictureCode);
	}
	@Override
	public String[] getPicturePathByHot() {
		return pubDataService.getPicturePathByHot();
	}
	@Override
	public List<PubDataSiteAccessCount> getSiteAccessCount(HashMap<String, Object> condition) {
		return pubDataService.getSiteAccessCount(condition);
	}
	@Override
	public List<PubDataSiteAccessCount> getSiteAccessCountByCalcJob(HashMap<String, Object> condition) {
		return pubDataService.getSiteAccessCountByCalcJob(condition);
	}
	@Override
	public DaoSitePath getSitePath(Long startId) {
		return pubDataService.getSitePath(startId);
	}
	@Override
	public boolean insertPictureAccessCount(FuncActionItem fromItem, FuncActionItem toItem, String userId, String timeStr) {
		return pubDataService.insertPictureAccessCount(fromItem, toItem, userId, timeStr);
	}
	@Override
	public boolean deletePictureAccessCount(Date timePoint) {
		return pubDataService.deletePictureAccessCount(timePoint);
	}
	@Override
	public boolean insertOrUpdatePicturePath(DaoPicturePath[] elems) {
		return pubDataService.insertOrUpdatePicturePath(elems);
	}
	@Override
	public boolean insertOrUpdatePicturePathByHot(String[] fromPictures) {
		return pubDataService.insertOrUpdatePicturePathByHot(fromPictures);
	}
	@Override
	public boolean insertSiteAccessCount(Long fromId, Long toId, String tabName, String timeStr) {
		return pubDataService.insertSiteAccessCount(fromId, toId, tabName, timeStr);
	}
	/**
	 * Scalar form that records one access. The array overload below sends four arrays in one call,
	 * and their lengths are not compared here.
	 */
	@Override
	public boolean insertSiteAccessCountByCalcJob(Long fromId, Long toId, String tabName, String timeStr) {
		return pubDataService.insertSiteAccessCountByCalcJob(fromId, toId, tabName, timeStr);
	}
	@Override
	public boolean insertSiteAccessCountByCalcJob(Long[] fromId, Long[] toId, String[] tabName, String[] timeStr) {
		return pubDataService.insertSiteAccessCountByCalcJob(fromId, toId, tabName, timeStr);
	}
	@Override
	public boolean deleteSiteAccessCount(Date timePoint) {
		return pubDataService.deleteSiteAccessCount(timePoint);
	}
	@Override
	public boolean updateSitePath(Long fromId, Long[] toIds, Long[] ids) {
		return pubDataService.updateSitePath(fromId, toIds, ids);
	}
	@Override
	public boolean updateSitePathByDistance(DaoSitePathElems[] elems) {
		return pubDataService.updateSitePathByDistance(elems);
	}
	@Override
	public boolean updateSitePathByFrequency(DaoSitePathElems[] elems) {
		return pubDataService.updateSitePathByFrequency(elems);
	}
	@Override
	public boolean updateSitePathByByCalcJob(DaoSitePathElems[] elems) {
		return pubDataService.updateSitePathByByCalcJob(elems);
	}
	/**
	 * siteId is a primitive long, so a null Long fails while unboxing at the caller. startTime is
	 * passed as the same Calendar reference given by the caller.
	 */
	@Override
	public void insertOrUpdateAbsence(long siteId, Calendar startTime, int type) {
		pubDataService.insertOrUpdateAbsence(siteId, startTime, type);
	}
	@Override
	public boolean deleteAbsence(Calendar startTime) {
		return pubDataService.deleteAbsence(startTime);
	}
	/**
	 * Shares the primitive siteId rule of insertOrUpdateAbsence, so the same key types are used to
	 * write and to read an absence.
	 */
	@Override
	public PubDataSiteAbsence getAbsence(long siteId, Calendar startTime) {
		return pubDataService.getAbsence(siteId, startTime);
	}
	@Override
	public List<PubDefAlarmTypeProperty> getAlarmTypeProperty(int type) {
		return pubDataService.getAlarmTypeProperty(type);
	}
	@Override
	public List<FieldExhaustivity> getExhaustivities(List<FieldDesc> fields) {
		return pubDataService.getExhaustivities(fields);
	}
	@Override
	public boolean deletePubDefGuideline(PubDefGuideline entity) {
		return pubDataService.deletePubDefGuideline(entity);
	}
	@Override
	public boolean savePubDefGuideline(PubDefGuideline entity) {
		return pubDataService.savePubDefGuideline(entity);
	}
	/**
	 * Map-based query returning a list. The two overloads that follow take element id, element
	 * type, site code and sensor id; one returns a single guideline and the other a list.
	 */
	@Override
	public List<PubDefGuideline> getPubDefGuideline(HashMap<String, Object> params) {
		return pubDataService.getPubDefGuideline(params);
	}
	@Override
	public PubDefGuideline getPubDefGuideline(Long elementID, String eleType, String sSiteCode, Integer sensorId) {
		return pubDataService.getPubDefGuideline(elementID, eleType, sSiteCode, sensorId);
	}
	@Override
	public List<PubDefGuideline> getPubDefGuidelineList(Long elementID, String eleType, String sSiteCode, Integer sensorId) {
		return pubDataService.getPubDefGuidelineList(elementID, eleType, sSiteCode, sensorId);
	}
	@Override
	public String backupModel() {
		return pubDataService.backupModel();
	}
	@Override
	public String restoreModel() {
		return pubDataService.restoreModel();
	}
	@Override
	public HashMap<String, String> getClassRelation(String tabName) {
		return pubDataService.getClassRelation(tabName);
	}
	@Override
	public List<String> getChildClassList(String tabName, String type) {
		return pubDataService.getChildClassList(tabName, type);
	}
	@Override
	public String getRootClass(String tabName) {
		return pubDataService.getRootClass(tabName);
	}
	/**
	 * Three-argument getChildList. Its table name and model type id narrow what the remote side
	 * returns, compared with the one-argument form.
	 */
	@Override
	public List<VPubuserAllmodel> getChildList(Long d, String tabName, Integer modelTypeId) {
		return pubDataService.getChildList(d, tabName, modelTypeId);
	}
	@Override
	public List<VPubuserAllmodel> getRootList(String tabName) {
		return pubDataService.getRootList(tabName);
	}
	@Override
	public List findByLikeProperty(String name, boolean b) {
		return pubDataService.findByLikeProperty(name, b);
	}
	@Override
	public List<ListItemObj<String>> getTypeMapStr(HashMap<String, Object> param) {
		return pubDataService.getTypeMapStr(param);
	}
	@Override
	public Long[] getSitePathRTU(Long startId) {
		return pubDataService.getSitePathRTU(startId);
	}
	@Override
	public Long[] getSitePathSensor(Long startId) {
		return pubDataService.getSitePathSensor(startId);
	}
	@Override
	public Long[] getSitePathcalcjob(Long startId) {
		return pubDataService.getSitePathcalcjob(startId);
	}
	@Override
	public void exchangeModelOrder(ModelNodeData lfNode, ModelNodeData rtNode) {
		pubDataService.exchangeModelOrder(lfNode, rtNode);
	}
	@Override
	public int dmlOneRecord(HashMap<String, Object> params, Object dataCol) {
		return pubDataService.dmlOneRecord(params, dataCol);
	}
	@Override
	public Object GetOneRecord(Class modelClass, Serializable elementId) {
		return pubDataService.GetOneRecord(modelClass, elementId);
	}
	@Override
	public List getAllList(Class modelClass) {
		return pubDataService.getAllList(modelClass);
	}
	@Override
	public boolean deleteSmsDataCurlog(Calendar dt) {
		return pubDataService.deleteSmsDataCurlog(dt);
	}
	@Override
	public List<ListItemObj<Integer>> getAppSubType(String str) {
		return pubDataService.getAppSubType(str);
	}
	@Override
	public List<ListItemObj<String>> getAllApptype() {
		return pubDataService.getAllApptype();
	}
	@Override
	public PubDefSyschara getSysCharaValueObj(Long id, String char_data) {
		return pubDataService.getSysCharaValueObj(id, char_data);
	}
	/**
	 * Both parameters are primitive longs, so null boxed values fail while unboxing before the
	 * call is forwarded.
	 */
	@Override
	public int calcTranHourStaRTU(long siteId, long threadName) {
		return pubDataService.calcTranHourStaRTU(siteId, threadName);
	}
	@Override
	public List<PubDataCollectdb> getCollectdb(HashMap<String, Object> param) {
		return pubDataService.getCollectdb(param);
	}
	@Override
	public List<PubDefDirgroup> getRootDir(String page, String param) {
		return pubDataService.getRootDir(page, param);
	}
	@Override
	public void updateCollectdbNoBlob(PubDataCollectdb model) {
		pubDataService.updateCollectdbNoBlob(model);
	}
	@Override
	public HashMap<Integer, HashMap<Integer, String>> getIdTypeChara(Integer[] param) {
		return pubDataService.getIdTypeChara(param);
	}
	@Override
	public List getParentById(Long param, Class modelClass, Class viewClassName) {
		return pubDataService.getParentById(param, modelClass, viewClassName);
	}
	/**
	 * The item list and the HQL text are passed as given; the int result comes straight from the
	 * remote call.
	 */
	@Override
	public int batchExcute(List items, String hql) {
		return pubDataService.batchExcute(items, hql);
	}
	/**
	 * The six arguments keep their order. Nothing here checks that setFields matches the length of
	 * each Object[] in setFieldValues, or that conditionFields, conditionOps and the condition
	 * value rows line up.
	 */
	@Override
	public int batchUpdateByHQL(Class class1, String[] setFields, List<Object[]> setFieldValues, String[] conditionFields, String[] conditionOps, List<Object[]> conditionFieldValues) {
		return pubDataService.batchUpdateByHQL(class1, setFields, setFieldValues, conditionFields, conditionOps, conditionFieldValues);
	}
	/**
	 * conditionFields and conditionValues are forwarded as separate arrays; their lengths are not
	 * compared here.
	 */
	@Override
	public List find(String hql, String[] conditionFields, Object[] conditionValues) {
		return pubDataService.find(hql, conditionFields, conditionValues);
	}
	@Override
	public List loadAll(Class class1) {
		return pubDataService.loadAll(class1);
	}
	@Override
	public int dmlPubDataAlarmdb(HashMap<String, Object> params, PubDataAlarmdb alarmdb) {
		return pubDataService.dmlPubDataAlarmdb(params, alarmdb);
	}
	@Override
	public String getObjCustomCodeByCIDAndPid(String userId, String objectId) {
		return pubDataService.getObjCustomCodeByCIDAndPid(userId, objectId);
	}
	@Override
	public boolean saveOrUpdateObjCustomCode(String iecPType, String ciUnderId, String customCode) {
		return pubDataService.saveOrUpdateObjCustomCode(iecPType, ciUnderId, customCode);
	}
	@Override
	public List queryCIDFromCustomeCode(String iecPType) {
		return pubDataService.queryCIDFromCustomeCode(iecPType);
	}
	@Override
	public HashMap<String, List<String>> getSendIDByUserID(List<String> userIds) {
		return pubDataService.getSendIDByUserID(userIds);
	}
	/**
	 * The int[] is returned exactly as received; its length and the meaning of each slot are set
	 * on the remote side.
	 */
	@Override
	public int[] getUnconfirmedAlarmCountByUserID(String sendid) {
		return pubDataService.getUnconfirmedAlarmCountByUserID(sendid);
	}
	@Override
	public List<AlarmMessage> getConfirmedAlarm(String sendid, int days, int limit) {
		return pubDataService.getConfirmedAlarm(sendid, days, limit);
	}
	@Override
	public int confirmAlarm(List<AlarmMessage> alarmMsgs) {
		return pubDataService.confirmAlarm(alarmMsgs);
	}
	@Override
	public List<AlarmMessage> getUnconfirmedAlarm(String sendid, int limit) {
		return pubDataService.getUnconfirmedAlarm(sendid, limit);
	}
	@Override
	public int getConfirmedAlarmCountByUserID(String sendid, int days) {
		return pubDataService.getConfirmedAlarmCountByUserID(sendid, days);
	}
	/**
	 * All paging and filter values, including currentPageNo, pageSize, days and limit, go through
	 * unchanged. Zero or negative values are not rejected here.
	 */
	@Override
	public List<AlarmMessage> getConfirmedAlarmPage(String sendid, int currentPageNo, int pageSize, int days, int limit, String exp_obj, int isAuxiliary) {
		return pubDataService.getConfirmedAlarmPage(sendid, currentPageNo, pageSize, days, limit, exp_obj, isAuxiliary);
	}
	@Override
	public ArrayList<ArrayList<String>> getUserDefAlarms(String sendID) {
		return pubDataService.getUserDefAlarms(sendID);
	}
	/**
	 * Varargs: a call with no parameters sends an empty Object[], while the SQL text is sent
	 * separately.
	 */
	@Override
	public List queryByNativeSql(String sql, Object... objs) {
		return pubDataService.queryByNativeSql(sql, objs);
	}
	/**
	 * Each varargs element is one Object[]. A single Object[] argument is wrapped as one element,
	 * whereas an Object[][] argument is passed as the whole array.
	 */
	@Override
	public int batchExecuteBySQL(String sql, Object[]... objs) {
		return pubDataService.batchExecuteBySQL(sql, objs);
	}
	@Override
	public HashMap<String, Integer> getIdTypeByCharName(String[] charNames) {
		return pubDataService.getIdTypeByCharName(charNames);
	}
	@Override
	public List<AlarmMessage> getAlarmdbBySelect(HashMap<String, Object> params) {
		return pubDataService.getAlarmdbBySelect(params);
	}
	@Override
	public Long getAlarmdbBySelectCount(HashMap<String, Object> params) {
		return pubDataService.getAlarmdbBySelectCount(params);
	}
	/**
	 * Argument order differs from purvValidate: the function and action enums come first and the
	 * user account comes last.
	 */
	@Override
	public boolean verityAuthority(SysFuncEnum sysfuncenum, SysActionItemEnum sysactionitemenum, String useraccount) {
		return pubDataService.verityAuthority(sysfuncenum, sysactionitemenum, useraccount);
	}
	@Override
	public String getUserRealNameByUserId(String useraccount) {
		return pubDataService.getUserRealNameByUserId(useraccount);
	}
	/**
	 * Raw List result. The sysIds array and the int type are forwarded unchanged.
	 */
	@Override
	public List GetWdsSameTypeIds(Long[] sysIds, int type) {
		return pubDataService.GetWdsSameTypeIds(sysIds, type);
	}
}
