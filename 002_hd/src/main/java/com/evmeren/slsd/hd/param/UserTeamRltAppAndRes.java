/*
 * Decides which application types a user's teams may use, and which resource ids under each type.
 * loadFromTeamdef parses each team's views string with convertTeamRltApps and merges entries that
 * share a type into rltApps. The verity methods then check against that list, and treat an
 * unloaded or empty list as allowing everything. convertParamString writes such a list back as an
 * "app" parameter, and getAppRltResIds loads a fresh instance to collect the ids for one type.
 */
package com.evmeren.slsd.hd.param;

import com.evmeren.slsd.hd.rights.PurvTeamdef;
import com.evmeren.slsd.hd.util.CommonTool;
import com.evmeren.slsd.hd.util.ParamString;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户组所关联的应用系统
 */
public class UserTeamRltAppAndRes {
	
	/**
	 * Stays null until loadFromTeamdef runs; null or empty means no app restriction.
	 */
	List<TeamRltApp> rltApps ;
	
	public boolean verityAppType(String appType){
		if(CommonTool.isNullOrEmpty(appType)) return false;
		// With no app list there is no restriction, so any non-empty type passes.
		if(rltApps == null||rltApps.size()==0) return true; 
		for(TeamRltApp curApp : rltApps){
			if(appType.equals(curApp.appType)) return true;
		}
		return false;
	}
	
	public boolean verityAppRltRes(String appType,Long resId){
		if(CommonTool.isNullOrEmpty(appType)||resId==null) return false;
		// Only the first entry with this type is checked; lists built by loadFromTeamdef hold one
		// entry per type.
		if(rltApps == null||rltApps.size()==0) return true; 
		TeamRltApp findTeamRltApp = null;
		for(TeamRltApp curApp : rltApps){
			if(appType.equals(curApp.appType)) {
				findTeamRltApp = curApp;
				break;
			}
		}
		//应用系统未找到
		if(findTeamRltApp==null) return false;
		//未设定资源，意味着不控制资源
		if(findTeamRltApp.appRltRes==null||findTeamRltApp.appRltRes.size()==0) return true;
		for(AppRltRes curRes : findTeamRltApp.appRltRes){
			if(resId.equals(curRes.resId))return true;
		}
		return false;		
	}
	
	public List<TeamRltApp> getTeamRltApps(){
		return rltApps;
	}
	/**
	 * Null teams leaves the current rltApps as they are; otherwise the list is rebuilt from
	 * scratch and replaces any earlier load.
	 */
	public void loadFromTeamdef(List<PurvTeamdef> teams){
		 if(teams==null) return;
		 List<TeamRltApp> rltAppTmps = new ArrayList<TeamRltApp>();
		 for(PurvTeamdef purvTeamdef : teams){
			List<TeamRltApp> curTeamRltApps = convertTeamRltApps(purvTeamdef.getViews());
			if(curTeamRltApps==null) continue;
			for(TeamRltApp curTeamRltApp:curTeamRltApps){
				TeamRltApp findTeamRltApp = null;
				for(TeamRltApp teamRltAppExist:rltAppTmps){
					// A linear search keeps types in first-seen order; e.g. team app values "a,1"
					// and "a,2|b" yield a with ids 1 and 2, then b.
					if(teamRltAppExist.appType.equals(curTeamRltApp.appType)){
						findTeamRltApp = teamRltAppExist;
						break;
					}
				}
				if(findTeamRltApp!=null){//已存在的应用系统，合并其控制的资源
					// merger skips a null list, so an id-less entry merged into one that has ids
					// keeps those ids as a restriction.
					findTeamRltApp.merger(curTeamRltApp.appRltRes);
				}
				else{//新增的应用系统，直接新加
					rltAppTmps.add(curTeamRltApp);
				}
			}
		 }
		 rltApps = rltAppTmps;
	}
	
	/**
	 * 获取授权用户组配置的控制资源ID
	 * @param appType
	 * @param teams
	 * @return
	 */
	public static Long[] getAppRltResIds(String appType,List<PurvTeamdef> teams){
		//控制的安全分区id集合
		List<Long> appRltResIds = new ArrayList<Long>();
		// Works on its own fresh instance, so this static call leaves every other instance's
		// rltApps unchanged.
		UserTeamRltAppAndRes userTeamRltAppAndRes = new UserTeamRltAppAndRes();
		userTeamRltAppAndRes.loadFromTeamdef(teams);
		List<TeamRltApp> rltApps = userTeamRltAppAndRes.getTeamRltApps();
		if(rltApps!=null){
			for(TeamRltApp teamRltApp:rltApps){
				if(!teamRltApp.appType.equals(appType)) continue;
				List<AppRltRes> appRltRes = teamRltApp.appRltRes;
				if(appRltRes!=null&&appRltRes.size()>0){
					for(AppRltRes resItem : appRltRes){
						if(resItem.resId!=null&&!appRltResIds.contains(resItem.resId)) appRltResIds.add(resItem.resId);
					}
				}
			}
		}
		// Ids are collected for the given app type and de-duplicated. Returns null, not an empty array,
		// when none are found.
		if(appRltResIds.size()>0) {
			return appRltResIds.toArray(new Long[0]);
		}
		return null;
	}
	
	/**
	 * 根据配置信息获取应用系统及其控制的安全分区资源
	 * @param param
	 * @return
	 */
	public static List<TeamRltApp> convertTeamRltApps(String param){
		 // Returns an empty list, never null, when there is no app value. Entries are split by
		 // '|', and each is a type followed by comma-separated ids. For "a,1,x,2|b", a gets ids 1
		 // and 2, with x dropped if ConvertToLong yields null, and b gets no list.
		 List<TeamRltApp> items = new ArrayList<TeamRltApp>();
		 String app = ParamString.GetParaValue(param, "app");
		 if(!CommonTool.isNullOrEmpty(app)){
			 String[] appLs = app.split("\\|");
			 if(appLs!=null&&appLs.length>0){
				 for (int i=0;i<appLs.length;i++){
					 String[] appResLs = appLs[i].split(",");
					 if(appResLs!=null&&appResLs.length>0){
						 TeamRltApp item = new TeamRltApp();
						 item.appType=appResLs[0];
						 items.add(item);
						 // A type with no ids keeps a null appRltRes, which means no resource
						 // control; a type whose ids all fail to convert gets an empty list, which
						 // verityAppRltRes treats the same way.
						 if(appResLs.length>1){
							 List<AppRltRes> appRltResLs = new ArrayList<AppRltRes>();
							 for(int j=1;j<appResLs.length;j++){
									Long id = CommonTool.ConvertToLong(appResLs[j],null);
									if(id!=null){
										AppRltRes appRltRes = new AppRltRes();
										appRltRes.resId=id;
										appRltResLs.add(appRltRes);
									}
							 }
							 item.appRltRes=appRltResLs;
						 }
					 }
				 }
			 }
			
		 }
		 return items;
	}
	
	/**
	 * 转换应用系统及其分区资源的配置信息
	 * @param teamRltApps
	 * @param paramString
	 * @return
	 */
	public static String convertParamString(List<TeamRltApp> teamRltApps,String paramString){
		 // Reverse of convertTeamRltApps: a with resources 1 and 2 plus b with none gives
		 // "a,1,2|b", set under key "app".
		 String app="";
		 for (int i=0;i<teamRltApps.size();i++)
		 {	
			 if (i>0) app+="|";
			 TeamRltApp item = teamRltApps.get(i);
			 app+=item.appType;
			 if(item.appRltRes!=null){
				 List<AppRltRes> resObjs = item.appRltRes;
				 for (int j=0;resObjs!=null&&j<resObjs.size();j++)
				 {	
					 app+=",";
					app+= resObjs.get(j).resId;
				 }
			 }
			
		 }
		 if (paramString==null) paramString="";
		 paramString=ParamString.SetParaValue(paramString, "app", app);
		 return paramString;
	}
	
	/**
	 * 用户组可显示的应用系统
	 *
	 */
	public static class TeamRltApp{
		/**
		 * 类型
		 */
		public String appType;
		/**
		 * 该应用系统控制的安全分区集合
		 */
		public List<AppRltRes> appRltRes;
		
		/**
		 * Adds only ids not already present, comparing by AppRltRes.equals on resId, so merging
		 * [1,2] into [1] gives [1,2]. The list is created if this entry had none.
		 */
		public void merger(List<AppRltRes> rltRes){
			if(rltRes==null) return ;
			if(appRltRes==null) appRltRes=new ArrayList<AppRltRes>();
			for(AppRltRes curRltRes : rltRes){
				if(!appRltRes.contains(curRltRes))	 appRltRes.add(curRltRes) ;
			}
		}
		public String toString(){
			return appType;
		}
	}
	
	
	/**
	 * 应用系统所控制的安全分区
	 *
	 */
	public static class AppRltRes{
		public Long resId;
		public String resName;
		public String toString(){
			if(CommonTool.isNullOrEmpty(resName)){
				return resId!=null?resId.toString():"";
			}
			return resName;
		}
		
		public int hashCode(){
			return (int)(resId*32L);
		}
		
		/**
		 * Equality looks only at resId, with two nulls counting as equal; resName is ignored, so
		 * merger treats entries with the same id and different names as duplicates.
		 */
		public boolean equals(Object obj){
			if(obj!=null){
				if(obj instanceof AppRltRes){
					AppRltRes targetObj = (AppRltRes)obj;
					if(this.resId!=null?this.resId.equals(targetObj.resId):targetObj.resId==null){
						return true;
					}
				}
			}
			 return false;
		}
	}
}
