/*
 * Holds the signed-in user's session state and answers permission checks against it. A login path
 * (loginUser, loginOfflineUser or switchUser) fills the shared fields (user, source, teams, roles,
 * view ids, positions, departments, professionals, current team and per-role action lists) by
 * querying IUserServer and pushing views to IUserClient. verityAuthority then scans those action
 * lists, while getCurTeam, getUserViewIds and getLocalUserAlarmSrcTypes read the cached teams.
 * Both interfaces must be set, by constructor or setters, before any login call, and
 * setSysFunctions should run before the first database login so the bootstrap admin role receives
 * rights.
 */
package com.evmeren.slsd.hd.user;

import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.rights.PurvDeptdef;
import com.evmeren.slsd.hd.rights.PurvPosition;
import com.evmeren.slsd.hd.rights.PurvProfessional;
import com.evmeren.slsd.hd.rights.PurvRoleAction;
import com.evmeren.slsd.hd.rights.PurvRoleActionId;
import com.evmeren.slsd.hd.rights.PurvRoledef;
import com.evmeren.slsd.hd.rights.PurvTeamRole;
import com.evmeren.slsd.hd.rights.PurvTeamRoleId;
import com.evmeren.slsd.hd.rights.PurvTeamdef;
import com.evmeren.slsd.hd.rights.PurvUserRelation;
import com.evmeren.slsd.hd.rights.PurvUserRelationId;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.rights.RightRelation;
import com.evmeren.slsd.hd.rights.Sex;
import com.evmeren.slsd.hd.rights.SysActionItemEnum;
import com.evmeren.slsd.hd.rights.UserCustomConfig;
import com.evmeren.slsd.hd.util.CommonTool;
import com.evmeren.slsd.hd.util.ParamString;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

/**
 * 班组资源管理器，用于实现在线登录、离线登录、权限验证及修改密码等操作功能
 */
public class UserInfoManager {	
	/**
	 * 数据库方式用户
	 */
	public static String UserSource_DB = "DB";
	/**
	 * 本地离线方式用户
	 */
	public static String UserSource_Local = "Local";
	/**
	 * 当前登录用户
	 */	
	private PurvUserdef loginUser;	
	/**
	 * 登录方式
	 */
	private String loginUserSource;	
	/**
	 * 用户权限
	 */
	private Vector<List<PurvRoleAction>> roleActions = new Vector<List<PurvRoleAction>>();	
	/**
	 * 用户管辖班组
	 */
	private List<PurvTeamdef> teams = new Vector<PurvTeamdef>();
	/**
	 * 用户管辖角色
	 */
	private List<PurvRoledef> roles = new Vector<PurvRoledef>();
	/**
	 * 用户管辖视图标识
	 */
	private List<String> viewIds = new Vector<String>();
	/**
	 * PurvPosition
	 */
	private List<PurvPosition> positions = new Vector<PurvPosition>();
	/**
	 * PurvDeptdef
	 */
	private List<PurvDeptdef> depts = new Vector<PurvDeptdef>();
	/**
	 * PurvProfessional
	 */
	private List<PurvProfessional> professionals = new Vector<PurvProfessional>();
	/**
	 * 系统功能对照表
	 */
	private Hashtable<String, String> sysFunctions = new Hashtable<String, String>();
	/**
	 * 当前激活的班组
	 */
	private String curTeamId = null;
	/**
	 * 客户端接口,负责界面与视图操作(由调用程序实现)
	 */
	private IUserClient iUserClient;
	/**
	 * 服务器应用接口,负责数据访问操作(由调用程序实现)
	 */
	private IUserServer iUserServer;
	/**
	 * 离线登录需要去除的某一系统功能
	 */
	private String[] excludeSysFunsByOffline = new String[]{};
	/**
	 * Roles held before the most recent switchUser call; only switchUser writes it through
	 * setLastRoles.
	 */
	private List<PurvRoledef> lastRoles;
	
	/**
	 * 构造管理器 
	 */
	public UserInfoManager(IUserClient iUserClient,IUserServer iUserServer){
		this.iUserClient = iUserClient;
		this.iUserServer = iUserServer;
	}
	
	/**
	 * The client and server must then be supplied through setiUserClient and setiUserServer before
	 * any login or switch call, since those dereference both.
	 */
	public UserInfoManager(){
    }
	
	public void switchUser(PurvUserdef user,String viewId){
		// Saved before roles is reassigned, so callers can still see the previous user's roles.
		setLastRoles(roles);
		this.loginUser = user;
		this.loginUserSource = UserSource_DB;
		this.iUserClient.writelog(Language.getStr("UserManager_userelogin"));		
		// All per-user queries use the new user's id; list fields are replaced by the server's
		// lists, not merged.
		this.roles = this.iUserServer.getRoleByUser(user.getUserid());
		this.teams = this.iUserServer.getTeamByUser(user.getUserid());
		this.viewIds = this.getUserViewIds(teams);
		
		this.positions = this.iUserServer.getPositionByUser(user.getUserid());
		this.depts = this.iUserServer.getDeptByUser(user.getUserid());
		this.professionals = this.iUserServer.getProfessionalByUser(user.getUserid());
		// Clearing first ensures views of the previous user do not stay alongside the new set.
		this.iUserClient.clearUserView();//若为选择默认视图应清理自定义视图
		this.iUserClient.setUserViews(this.viewIds);		
		//默认处理
		if(teams!= null && teams.size() > 0){
			this.curTeamId = teams.get(0).getId();
		}
		//自定义处理
		UserCustomConfig uConfig = this.loginUser.GetCustomConfig();
		// The configured default team wins only when it is one of the user's teams; an unknown id
		// leaves the first team selected.
		if(uConfig!= null && uConfig.DefaultTeamId != null && uConfig.DefaultTeamId.length() > 0){//自定义默认班组处理
			if(teams!= null && teams.size() > 0){			
				for(PurvTeamdef tm:teams){
					if(tm.getId().equals(uConfig.DefaultTeamId)){
						this.curTeamId = uConfig.DefaultTeamId;
						break;
					}
				}
			}			
		}
		// One action list is added per role, in role order, which is the structure verityAuthority
		// scans.
		this.roleActions.clear();
		if(roles!= null){
			for(PurvRoledef pr:roles){
				List<PurvRoleAction> actions = iUserServer.getPurvRoleActionByRole(pr.getRoleid());
				this.roleActions.add( actions);
			}
		}
	}
	
	/**
	 * Returns false and leaves all state untouched when the credentials match no user.
	 */
	public boolean switchUser(String username,String password,String viewId){
		PurvUserdef user = this.iUserServer.getPurvUserdef(username,password);		
		if(user == null){
			return false;
		}else{
			switchUser(user,viewId);
			return true;
		}
	}

	/**
	 * 验证数据库用户名和密码进行登录
	 */
	public PurvUserdef signUser(String username,String password){
		// Only checks credentials; no session field changes.
		PurvUserdef loginUser = iUserServer.getPurvUserdef(username,password);
		return loginUser;
	}
	/**
	 * 验证数据库用户名和密码进行登录
	 */
	@SuppressWarnings("unchecked")
	public boolean loginUser(String username,String password){
		//admin账号初始化
		List<PurvUserdef> listUser = iUserServer.getPurvUserList();
		// First run against an empty user table: creates an admin account, a team, a role linked
		// to that team, and a user-team relation, so the following lookup can succeed.
		if(listUser == null || listUser.size() == 0){
			//账号
			PurvUserdef purvUserdef = new PurvUserdef("admin", "admin", "admin", "admin", Sex.Man, "", "", "");
			iUserServer.save(purvUserdef);
			//班组
			PurvTeamdef teamdef = new PurvTeamdef("teamid", "AdminTeam");
			iUserServer.save(teamdef);
			//角色
			PurvRoledef purvRoledef = new PurvRoledef("roleid", "Admin Role");
			iUserServer.save(purvRoledef);
			//班组角色关系表
			PurvTeamRoleId purvTeamRoleId = new PurvTeamRoleId("roleid", "teamid");
			PurvTeamRole purvTeamRole = new PurvTeamRole(purvTeamRoleId);
			iUserServer.save(purvTeamRole);
			//用户班组关系表
			PurvUserRelationId purvUserRelationId = new PurvUserRelationId("admin", "teamid", RightRelation.TEAM);
			PurvUserRelation purvUserRelation = new PurvUserRelation(purvUserRelationId);
			iUserServer.save(purvUserRelation);
			//角色动作全部权限
			Enumeration<String> keys = sysFunctions.keys();
			for(Enumeration<String> e = keys; e.hasMoreElements();){
				String guid = UUID.randomUUID().toString().replace("-","");
				PurvRoleActionId roleActionId = new PurvRoleActionId("roleid", e.nextElement(), SysActionItemEnum.All);
				PurvRoleAction purvRoleAction = new PurvRoleAction(roleActionId);
				iUserServer.save(purvRoleAction);
			}				
		}
		
		this.loginUser = iUserServer.getPurvUserdef(username,password);
		this.loginUserSource = UserSource_DB;
		// A failed login wipes every cached list and the client's user views, so later permission
		// checks return false.
		if(this.loginUser == null){			
			roleActions.clear();
			this.roles = new Vector<PurvRoledef>();
			teams.clear();
			viewIds.clear();			
			positions.clear();
			professionals.clear();
			depts.clear();			
			this.iUserClient.clearUserView();
			this.loginUserSource = "";
			this.curTeamId = null;
			return false;
		}else{			
			this.iUserClient.writelog(Language.getStr("UserManager_ulogin"));
			// The online view is initialised before user views are applied, a step switchUser
			// skips.
			this.iUserClient.initView();
			this.teams = this.iUserServer.getTeamByUser(this.loginUser.getUserid());
			this.viewIds = this.getUserViewIds(teams);
			
			this.positions = this.iUserServer.getPositionByUser(loginUser.getUserid());
			this.depts = this.iUserServer.getDeptByUser(loginUser.getUserid());
			this.professionals = this.iUserServer.getProfessionalByUser(loginUser.getUserid());
			this.iUserClient.clearUserView();//若为选择默认视图应清理自定义视图
			this.iUserClient.setUserViews(this.viewIds);		
			//默认处理
			if(teams!= null && teams.size() > 0){
				this.curTeamId = teams.get(0).getId();
			}
			//自定义处理
			UserCustomConfig customConfig = this.loginUser.GetCustomConfig();
			// Unlike switchUser, the user's saved default view is also restored here.
			if(customConfig!= null){
				iUserClient.setDefaultView(customConfig.DefaultViewId);
				if(customConfig.DefaultTeamId!= null && customConfig.DefaultTeamId.length() > 0){//自定义默认班组处理
					if(teams!= null && teams.size() > 0){			
						for(PurvTeamdef tm:teams){
							if(tm.getId().equals(customConfig.DefaultTeamId)){
								this.curTeamId = customConfig.DefaultTeamId;
								break;
							}
						}
					}			
				}
			}
			// Roles are loaded last, after teams and views, and each role contributes one action
			// list.
			roles = iUserServer.getRoleByUser(loginUser.getUserid());
			this.roleActions.clear();
			if(roles!= null){
				for(PurvRoledef pr:roles){
					List<PurvRoleAction> actions = iUserServer.getPurvRoleActionByRole(pr.getRoleid());
					if(actions!= null && roleActions== null){
						this.roleActions = new Vector();
					}
					this.roleActions.add( actions);
				}
			}
			return true;
		}
	}
	/**
	 * 根据用户账号登录
	 * @param userid
	 * @return
	 */
	public boolean loginUser(String userid){
		// Re-logs in through the credential path with the stored username and password of the
		// first user whose id matches; an empty user list returns false without the admin
		// bootstrap.
		List<PurvUserdef> listUser = iUserServer.getPurvUserList();
		if(listUser == null || listUser.size() == 0){
			return false;
		}
		for(PurvUserdef us:listUser){
			if(us.getUserid().equals(userid)){
				return loginUser(us.getUsername(), us.getPassword());
			}
		}
		return false;
	}
	/**
	 * 验证本地离线程序用户名和密码进行登录
	 */
	public boolean loginOfflineUser(String username,String password){		
		// Offline sign-in needs no server: any name and password are accepted and the user is
		// marked with the Local source.
		loginUser = new PurvUserdef(username,password);
		loginUser.setRealname(Language.getStr("UserManager_offlineuser"));
		loginUserSource = UserSource_Local;
		this.iUserClient.writelog(Language.getStr("UserManager_offlineuserlogin") );
		
		// On failure the offline user and source are already set but roleActions is left as it
		// was.
		if(this.iUserClient.initOfflineView() == false){			
			return false;
		}
		this.iUserClient.setUserViews(null);		
		List<PurvRoleAction> actions = new Vector<PurvRoleAction>();
		// Uses the function table from UserManager, not this instance's sysFunctions, and grants
		// All on every key not listed in excludeSysFunsByOffline.
		for(Map.Entry<String,String> m:UserManager.getSysFunctions().entrySet()){
			boolean bfind = false;
			for(String excludeFunc:this.excludeSysFunsByOffline){
				if(excludeFunc.equals(m.getKey())){
					bfind = true;
					break;
				}
			}
			if(!bfind){
				PurvRoleAction action = new PurvRoleAction(new PurvRoleActionId(CommonTool.createUUID(), m.getKey(),SysActionItemEnum.All),"");
				actions.add(action);
			}
		}		
		if(roleActions== null){
			this.roleActions = new Vector();
		}
		// The single list replaces all role lists, so offline rights depend only on the function
		// table minus the exclusions.
		this.roleActions.clear();
		this.roleActions.add( actions);
		return true;
	}
	
	/**
	 * Accepts the stored password when it equals the input as given, its MD5 hex digest
	 * (case-insensitive), or its Base64 form; any exception, such as no logged-in user, yields
	 * false.
	 */
	public boolean comparePassword(String password){
		try{
			if(loginUser.getPassword().equals(password)){
				return true;
			}else if(loginUser.getPassword().equalsIgnoreCase(getMD5(password))){
				return true;
			}else if(loginUser.getPassword().equals(encodeBase64(password.getBytes()))){
				return true;
			}
			
			return false;
		}
		catch(Exception e){
			return false;
		}
	}
	
	private static String getMD5(String text) {  
        String md5String = "";  
        try {  
        	MessageDigest md = MessageDigest.getInstance("MD5");  
            md.update(text.getBytes());  
            // Signum 1 keeps the number non-negative, and %032x pads to 32 hex digits so leading
            // zero bytes survive.
            BigInteger hash = new BigInteger(1, md.digest());  
            md5String = String.format("%032x", hash);  
        } catch (NoSuchAlgorithmException e) {
        	e.printStackTrace();
        }  
        return md5String;  
    }
	public static String encodeBase64(byte[] input)
			throws Exception {
		return Base64.getEncoder().encodeToString(input);
		} 

	/**
	 * 判断用户是否具备当前系统功能动作的操作权限
	 * @param sysFunc
	 * @param sysAction
	 * @return 
	 */
	public boolean verityAuthority(String sysFunc,String sysAction,String resId){
		// Grants when a role action for sysFunc has an action name containing All, or matches
		// sysAction and its note's recId restriction admits resId.
		boolean bOK = false;
		if(roleActions== null || roleActions.size() == 0)
			return false;
		for(List<PurvRoleAction> ls:roleActions){	
			if(ls!= null && ls.size() != 0){				
				for (PurvRoleAction purvRoleAction : ls) {
					if(sysFunc.equals(purvRoleAction.getId().getFunc())){
						String action = purvRoleAction.getId().getAction().name();
						
						if("All".equalsIgnoreCase(action) || action.indexOf("All") > -1){
							bOK = true;
							break;
						}
						if(sysAction.equalsIgnoreCase(action)){
							String note = purvRoleAction.getNote();
							String resDB = ParamString.GetParaValue(note, "recId");
							// No recId restriction means the matching action applies to every
							// resource.
							if(resDB == null || resDB.equals("")){
								bOK = true;
								break;
							}else if(resDB != null && !resDB.equals("") && (resId == null || resId.equals(""))){
								continue;
							}else if(resDB == null || resDB.equals("") || resId == null || resId.equals("")){
								continue;
							}else{								
								// Allow list: recId {r1,r2} with resId r2 grants; with resId r3
								// this action grants nothing and the search continues.
								if(resDB.startsWith("{")){//白名单（许可名单）
									String[] ids = resDB.substring(resDB.indexOf("{")+1,resDB.indexOf("}")).split(",");
									if(ids!= null && ids.length > 0){
										for(String id:ids){
											if(id.equals(resId)){
												bOK = true;
												break;
											}
										}
										if(bOK)break;
									}
								}else if(resDB.startsWith("-")){//黑名单（禁止名单）
									String[] ids = resDB.substring(resDB.indexOf("{")+1,resDB.indexOf("}")).split(",");
									boolean bFind = false;
									if(ids!= null && ids.length > 0){
										for(String id:ids){
											if(id.equals(resId)){
												bFind = true;
												break;
											}
										}
										if(bFind == false){
											bOK = true;
											break;
										}
									}
								}
							}
						}
					}
				}
				// Stops scanning further role lists once any of them granted.
				if(bOK)break;
			}
		}
		return bOK;
	}
	
	/**
	 * 判断用户是否具备当前系统功能动作的操作权限
	 * @param sysFunc
	 * @param sysAction
	 * @return 
	 */
	public boolean verityAuthority(String sysFunc,String sysAction){
		// Same function and action matching as the overload above but with no resource check;
		// empty or null arguments deny.
		if(roleActions== null || roleActions.size() == 0 || sysFunc == null || sysFunc.length() == 0 || sysAction == null || sysAction.length() == 0)
			return false;
		for(List<PurvRoleAction> ls:roleActions){	
			if(ls!= null && ls.size() != 0){				
				for (PurvRoleAction purvRoleAction : ls) {
					if(sysFunc.equals(purvRoleAction.getId().getFunc())){
						String action = purvRoleAction.getId().getAction().name();
						if("All".equalsIgnoreCase(action) || action.indexOf("All") > -1 || sysAction.equalsIgnoreCase(action))
							return true;						
					}
				}
			}
		}
		return false;
	}
	/**
	 * 根据用户生成视图列表（去重）
	 * @param user
	 * @return
	 */
	public List<String> getUserViewIds(PurvUserdef user){
		
		// For the logged-in user the cached teams are reused; any other user's teams are fetched
		// from the server. Requires a logged-in user.
		if(user.getUserid().equals(loginUser.getUserid())){//登录用户则使用当前权限
			return getUserViewIds(this.teams);
		}else{
			List<PurvTeamdef> teams1 = this.iUserServer.getTeamByUser(user.getUserid());
			return getUserViewIds(teams1);
		}
	}
	/**
	 * 根据班组列表生成视图列表（去重）
	 * @param teams
	 * @return
	 */
	public List<String> getUserViewIds(List<PurvTeamdef> teams){
		// Collects the views parameter of every team into one comma list, then keeps each id once
		// in first-seen order. Example: teams with v1,v2 and v2,v3 give v1,v2,v2,v3, hence [v1,
		// v2, v3].
		Vector<String> viewIds = new Vector<String>();
		if(teams!= null && teams.size() > 0){	
			String veString="";
			for(PurvTeamdef te:teams){
				String userViewString = te.getViews();
				// A single team with no views setting makes the whole result empty, even if other
				// teams have views.
				if(CommonTool.isNullOrEmpty(userViewString))
					return new Vector<String>();
				if(userViewString.contains("views=") == false)
					return new Vector<String>();
				veString = veString + ParamString.GetParaValue(te.getViews(), "views") + ",";
			}
			String[] vids = veString.split(",");
			if(vids!= null && vids.length > 0){
				for(String vid:vids){
					// Skips blanks left by empty entries such as v1,,v2.
					if(CommonTool.isNullOrEmpty(vid))continue;
					boolean bFind = false;
					for(String id:viewIds){
						if(id.equals(vid)){
							bFind = true;
							break;
						}
					}
					if(bFind == false)
						viewIds.add(vid);
				}
			}
		}
		
		return viewIds;
	}	
	/**
	 * 获取当前用户拥有的告警源类型
	 * @return
	 */
	public int[] getLocalUserAlarmSrcTypes(){
		// Returns null when there are no cached teams or when any team lacks an alarmsrctype
		// setting.
		if(teams == null)return null;
		List<Integer> ls = new ArrayList<Integer>();
		for(PurvTeamdef team:teams){
			String alarmString = ParamString.GetParaValue(team.getViews(), "alarmsrctype");
			if(CommonTool.isNullOrEmpty(alarmString))return null;
			int[] lsTmp = CommonTool.StringToIntArray(alarmString);
			// Merges without duplicates in first-seen order: teams with 1,2 and 2,3 give [1, 2,
			// 3].
			for(int i:lsTmp){
				boolean bFind = false;
				for(Integer integer:ls)
				{
					if(integer.equals( i)      ){
						bFind = true;
						break;
					}
				}
				if(bFind == false)ls.add(Integer.valueOf(i));
			}			
		}
		Integer[] intLs = ls.toArray(new Integer[]{});
		int[] retInts = new int[intLs.length];
		for(int i=0;i<retInts.length;i++){
			retInts[i] = intLs[i];
		}
		return retInts;
		
	}	
	/**
	 * 修改当前登录用户密码
	 */
	public String changePassword(String oldPassword,String newPassword){
		// The old password must equal the stored value exactly; unlike comparePassword, MD5 or
		// Base64 forms are not accepted.
		if(loginUser.getPassword().equals(oldPassword) == false){
			return Language.getStr("UserManager_oldPs");
			
		}else if(newPassword == null){
			return Language.getStr("UserManager_PSEmpty");
					
		}else if(newPassword.length() < 5){
			return Language.getStr("UserManager_PSBit"); 
			
		}else{
			try{
				loginUser.setPassword(newPassword);
				this.iUserServer.update(loginUser);
			}
			catch(Exception e){
				return e.getMessage();
			}
		}	
		// An empty string signals success; every failure returns a localized message or the
		// exception message.
		return "";
	}
		
	public PurvRoledef getCurRole(){
		PurvRoledef curRole = null;
		if(this.roles!= null && this.roles.size() > 0){
			// The first loaded role serves as the current one.
			curRole = this.roles.get(0);
		}
		return curRole;
	}
	public PurvTeamdef getCurTeam(){
		// Offline mode, as the client reports it, never has a current team.
		if(iUserClient.isOnline() == false)
			return null;
		// Returns null when curTeamId matches none of the cached teams.
		for(PurvTeamdef tm:teams){
			if(tm.getId().equals(this.curTeamId)){
				return tm;
			}
		}
		return null;
	}
	
	public void setCurTeamId(String tmId){
		this.curTeamId = tmId;
	}
	public PurvUserdef getLoginUser() {
		return loginUser;
	}
	public void setLoginUser(PurvUserdef loginUser) {
		this.loginUser = loginUser;
	}
	public String getLoginUserSource() {
		return loginUserSource;
	}
	public void setLoginUserSource(String loginUserSource) {
		this.loginUserSource = loginUserSource;
	}
	public Vector<List<PurvRoleAction>> getRoleActions() {
		return roleActions;
	}
	public void setRoleActions(Vector<List<PurvRoleAction>> roleActions) {
		this.roleActions = roleActions;
	}
	public List<PurvTeamdef> getTeams() {
		return teams;
	}
	public void setTeams(List<PurvTeamdef> teams) {
		this.teams = teams;
	}
	public List<PurvRoledef> getRoles() {
		return roles;
	}
	public void setRoles(List<PurvRoledef> roles) {
		this.roles = roles;
	}
	public List<String> getViewIds() {
		return viewIds;
	}
	public void setViewIds(List<String> viewIds) {
		this.viewIds = viewIds;
	}
	public List<PurvPosition> getPositions() {
		return positions;
	}
	public void setPositions(List<PurvPosition> positions) {
		this.positions = positions;
	}
	public List<PurvDeptdef> getDepts() {
		return depts;
	}
	public void setDepts(List<PurvDeptdef> depts) {
		this.depts = depts;
	}
	public List<PurvProfessional> getProfessionals() {
		return professionals;
	}
	public void setProfessionals(List<PurvProfessional> professionals) {
		this.professionals = professionals;
	}
	
	public IUserClient getiUserClient() {
		return iUserClient;
	}
	public void setiUserClient(IUserClient iUserClient) {
		this.iUserClient = iUserClient;
	}
	public IUserServer getiUserServer() {
		return iUserServer;
	}
	public void setiUserServer(IUserServer iUserServer) {
		this.iUserServer = iUserServer;
	}
	public String getCurTeamId() {
		return curTeamId;
	}
	public Hashtable<String, String> getSysFunctions() {
		return sysFunctions;
	}
	public void setSysFunctions(Hashtable<String, String> sysFunctions) {
		// Stores the caller's table itself and adds a None entry to it when missing, so the
		// caller's table changes too.
		this.sysFunctions = sysFunctions;
		
		if(sysFunctions.containsKey("None") == false){
			sysFunctions.put("None", "None");
		}
	}
	
	public void setExcludeSysFunsByOffline(String[] excludeSysFunsByOffline) {
		this.excludeSysFunsByOffline = excludeSysFunsByOffline;
	}
	/**
	 * 比较是否为同一个用户
	 * @param username
	 * @return
	 */
	public boolean compareUsername(String username){
		// Usernames compare case-insensitively; a logged-in user is required.
		if(loginUser.getUsername().toUpperCase().equals(username.toUpperCase())){
			return true;
		}else
			return false;
	}
	public List<PurvRoledef> getLastRoles() {
		return lastRoles;
	}
	public void setLastRoles(List<PurvRoledef> lastRoles) {
		this.lastRoles = lastRoles;
	}
}
