/*
 * Stores favourited graph templates (TemplItem objects) as serialized blobs in collect-db records,
 * and reads them back, through the public data service proxy for the current plant. Saving wraps
 * the item in a FavouriteTemplate and passes its save() result to the service. Reading fetches the
 * record's bytes, deserializes them and writes the record id into the item's userParam under
 * "favtemplid", so isFavItem, updateTemplItem and getLastedTemplItem can find the record later
 * without a query. Queries pass an "App_Type" and "ExCondition_key" map of ExCond filters, and
 * each match gets the owner's display name from a table loaded once at class initialization.
 */
package com.evmeren.slsd.hd.user;

import com.evmeren.slsd.hd.MessageBus.GlobeMsgTypeEnum;
import com.evmeren.slsd.hd.MessageBus.SingletonMsgBus;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.common.IStaticMsgCard;
import com.evmeren.slsd.hd.common.MessageBody;
import com.evmeren.slsd.hd.common.TemplItem;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.logger.HDLogger;
import com.evmeren.slsd.hd.model.PubDataCollectdb;
import com.evmeren.slsd.hd.param.ExCond;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.tools.DaoTools;
import com.evmeren.slsd.hd.util.ObjSerialize;
import com.evmeren.slsd.hd.util.ParamString;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.UUID;

public class FavouriteTools {

	/**
	 * User id to user name, filled once by the static block below and read by every query method
	 * to set a template's display user name.
	 */
	private static Hashtable<String, String> names = new Hashtable<String, String>();

	/**
	 * A new proxy is requested on each call, and any exception becomes null, which callers treat
	 * as "service unavailable".
	 */
	private static IPubDataService getPubService() {
		try {
			return ClientProxy.getPubDataServiceProxy(Configuration.getCurrentPlantId());
		} catch (Exception e) {
			return null;
		}
	}

	/** 收藏模板ID的参数名 */
	public static final String FavTemplId = "favtemplid";

	/** 获取所有的用户信息且保存在hashtable中 */
	static {
		// Runs once when the class is initialized; if the service is unavailable then, the table
		// stays empty and templates are returned without user names.
		IPubDataService pubSvc = getPubService();
		if (pubSvc != null) {
			List<PurvUserdef> purvUserdefs = pubSvc.getAllPurvUserdefs();
			for (PurvUserdef def : purvUserdefs) {
				names.put(def.getUserid(), def.getUsername());
			}
		}
	}


	
	/**
	 * 读取收藏的模板项，并打开
	 * @param favId
	 * @return
	 */
	public static TemplItem openItem(String favId) {
		// Returns null when the record is missing or its blob is not a TemplItem; otherwise the
		// item is also broadcast for opening.
		TemplItem item = FavouriteTools.readTemplItem(favId);
		if(openItem(favId, item))
			return item;
		return null;
	}
	/**
	 * 打开收藏的模板
	 * @param favId
	 * @param item
	 * @return
	 */
	public static boolean openItem(String favId, TemplItem item) {
		if(item == null) return false;
		// The favId written into userParam is what later makes isFavItem true and gives
		// getLastedTemplItem its fast path for this item.
		item.setOpenedTemplate(true);

		String userParam = item.getUserParam();
		userParam = ParamString.SetParaValue(userParam,
                FavouriteTools.FavTemplId, favId);
		item.setUserParam(userParam);
		MessageBody msgBody = new MessageBody(GlobeMsgTypeEnum.SwitchGraph,item);
		// Broadcasts a SwitchGraph message carrying the item, with no sender card and no target
		// ids.
		SingletonMsgBus.getMessageBus().SendMessage((IStaticMsgCard) null, (UUID[]) null, msgBody, false);
		return true;
	}

	/**
	 * Not a default, and no name filter.
	 */
	public static FavouriteTemplate addFavouriteTemplate(String userid, TemplItem item) {
		return addFavouriteTemplate(userid, item, false, null);
	}
	
	public static FavouriteTemplate addFavouriteTemplate(String userid, TemplItem item, boolean setDefault) {
		return addFavouriteTemplate(userid, item, setDefault, null);
	}
	
	/**
	 * Reuses an existing record of this user for the same template (and, when defaultName is
	 * non-empty, with filename equal to defaultName); for example, two calls for template T with
	 * no name update one record instead of adding a second.
	 */
	public static FavouriteTemplate addFavouriteTemplate(String userid, TemplItem item,
			boolean setDefault, String defaultName) {
		FavouriteTemplate favouriteTemplate = null;
		// 查询该用户是否已收藏当前模板
		ArrayList<FavouriteTemplate> tmp = getUserInfoTemplate(
				userid,
				item.getTemplId(), true, defaultName);

		// tmp is null when userid is null or the service is unavailable; a new template is built,
		// but the null-service branch below still returns null without saving.
		if (tmp == null || tmp.isEmpty()) {
			favouriteTemplate = new FavouriteTemplate(userid, item, defaultName);
		} else {
			// Only the first match is updated; any further matches are left as they are.
			favouriteTemplate = tmp.get(0);
			// 已有收藏，替换数据
			favouriteTemplate.setData(ObjSerialize.serializeToBinary(item));
			favouriteTemplate.setModifytime(Calendar.getInstance());
		}

		// Applied to new and existing records alike, so calling with setDefault false clears a
		// default flag set earlier.
		favouriteTemplate.setIfdefault(setDefault ? 1 : 0);
		IPubDataService pubSvc = getPubService();
		
		if (pubSvc == null) {
			HDLogger.getLogger().debug("收藏:" +"addFavouriteTemplate done");
			return null;
		} else
			try {
				// saveorupdate lets the same call insert a new template or update the reused one.
				pubSvc.saveorupdate(favouriteTemplate.save());
			} catch (Exception e) {
				HDLogger.getLogger().error("保存失败",e);
				return null;
			}
		return favouriteTemplate;

	}
	/* 管理员收藏，名称后追加当前时间 */
	public static FavouriteTemplate addAdminFavourite(String userid,
			 TemplItem item,  String defaultName) {
		
		// Appending the formatted time gives repeated admin entries for the same template distinct
		// names, and a new template is built on every call instead of looking one up.
		String time = FavouriteTemplate.sdf.format(Calendar
				.getInstance().getTime());
		defaultName = defaultName + " " + time;

		FavouriteTemplate favouriteTemplate = new FavouriteTemplate(userid, item,
				defaultName);
		
		favouriteTemplate.setIfdefault(0);
		// Shared value 2 marks admin entries: the per-user template query excludes them (shared <>
		// 2) and getAdminInfoTemplate selects only them.
		favouriteTemplate.setShared(2);
		
		IPubDataService pubSvc = getPubService();
		if (pubSvc == null) {
			HDLogger.getLogger().debug("收藏:" +"addFavouriteTemplate done");
			return null;
		} else
			try {
				pubSvc.save(favouriteTemplate.save());
			} catch (Exception e) {
				HDLogger.getLogger().error("管理员收藏失败", e);
				return null;
			}
		return favouriteTemplate;

	}

	/**
	 * 获取最新的模板，若未找到，则返回空
	 * 
	 * @param item
	 * @return
	 */
	public static String getLastedTemplItem(TemplItem item) {
		// Auto mode comes from Configuration.isAutoSelectFav().
		return FavouriteTools.getLastedTemplItem(item, Configuration.isAutoSelectFav());
	}
	/**
	 * @param item
	 * @param isAuto 是否自动搜索
	 * @return
	 */
	public static String getLastedTemplItem(TemplItem item, boolean isAuto) {
	    return getLastedTemplItem(item, isAuto,null);
	}
	/**
	 * 获取最新的模板，若未找到，则返回空
	 * @param item 图形item，用于获取ownerId，图形id，userParam(含文件id)
	 * @param isAuto 是否自动搜索
	 * @param favName 指定获取最新的模板为指定了名字的图形（可空，不指定名字）
	 * @return
	 */
	public static String getLastedTemplItem(TemplItem item, boolean isAuto, String favName) {
		// Returns a record id, not an item, and returns null when the item has no template id or
		// favourite-list search is turned off in Configuration.
		if(item == null || item.getTemplId() == null)
			return null;
		if (!Configuration.isSearchFavList()) {
			return null;
		}

		// 1 optimization way
		String userParam = item.getUserParam();
		// Fast path: an item opened from a favourite already carries its record id, so no query is
		// needed.
		String favId = ParamString.GetParaValue(userParam, FavouriteTools.FavTemplId);
		if(favId != null && !favId.trim().equals(""))
			return favId;

		// 2 search way
		String userId = null;
		// Any exception while reading the login user ends the search with null.
		try {
			userId = UserManager.getLoginUser().getUserid();
		} catch (Exception e1) {
			return null;
		}
		if (userId == null)
			return null;

		// Only the login user's own records for this template, excluding admin entries, and
		// filtered by favName when it is non-empty.
		ArrayList<FavouriteTemplate> tmp = getUserInfoTemplate(userId, item.getTemplId(), true, favName);
		if (tmp == null) {
			return null;
		}
		FavouriteTemplate[] templates = (FavouriteTemplate[]) tmp
				.toArray(new FavouriteTemplate[tmp.size()]);

		if (templates.length == 0)
			return null;
		
		if(!isAuto)
		{
			// Manual mode shows every match in FavItemDialog and returns the chosen id only when
			// the user opened one there.
			FavItemDialog dialog = new  FavItemDialog(templates);
			dialog.setVisible(true);
			if(dialog.isOpenFav())
				return dialog.getSelectFavId();
			return null;
		}
			
		
		// With a single match it is returned directly, whether or not it is marked default.
		// Example with three matches: A (default, time 100), B (time 300) and C (time 200) sort to
		// B, C, A, so A is returned; with no default among them, B is returned.
		if(templates.length > 1)
		{
			// 排序
			Arrays.sort(templates, new Comparator<FavouriteTemplate>() {
				@Override
				public int compare(FavouriteTemplate o1, FavouriteTemplate o2) {
					long t1 = o1.getModifytime().getTimeInMillis();
					long t2 = o2.getModifytime().getTimeInMillis();
					// Arguments are reversed, so the sort puts the newest modify time first.
					return Long.compare(t2, t1);
				}
			});
			
			// 优先选择，默认图形 && 时间最近
			for (FavouriteTemplate t : templates) {
				if(t.getIfdefault() > 0)
					return t.getId();
			}
		}

		// 其次选择，最近修改过的图形
		return templates[0].getId();
	}

	/**
	 * 判断当前图形是否属于收藏图形
	 * 
	 * @param templItem
	 * @return
	 */
	public static boolean isFavItem(TemplItem templItem) {
		// Purely a userParam check with no database lookup, so an item whose record was deleted
		// still counts as a favourite.
		if(templItem == null) 
			return false;
		
		String favId = ParamString.GetParaValue(templItem.getUserParam(),
				FavouriteTools.FavTemplId);
		if(favId == null || favId.trim().equals(""))
			return false;
		
		return true;
	}

	/**
	 * Rewrites the blob of the record named by the item's favtemplid with the item's current state
	 * and a fresh modify time. It returns false when the item is untagged, the service or record
	 * is missing, or the update throws; in that last case the error is logged without the
	 * exception.
	 */
	public static boolean updateTemplItem(TemplItem item) {
		if (item == null)
			return false;
		
		String favId = ParamString.GetParaValue(item.getUserParam(),
				FavouriteTools.FavTemplId);
		if (favId != null && !favId.equals("")) {

			IPubDataService pubSvc = getPubService();
			if (pubSvc == null)
				return false;
			try {
				PubDataCollectdb pubDataCollectdb = (PubDataCollectdb) pubSvc.get(
						PubDataCollectdb.class, favId);
				if(pubDataCollectdb == null) return false;
				
				pubDataCollectdb.setData(ObjSerialize.serializeToBinary(item));
				pubDataCollectdb.setModifytime(DaoTools.tgDateToTimestamp(new Date()));
				pubSvc.update(pubDataCollectdb);
				return true;
			} catch (Exception e) {
				HDLogger.getLogger().error("更新TemplItem失败");
			}
		}
		return false;
	}

	/**
	 * 删除收藏模板
	 * 
	 * @param id
	 * @return
	 */
	public static boolean delFavouriteTemplate(String id) {
		// The record is not loaded first: a PubDataCollectdb carrying only this id is handed to
		// delete, and true means delete did not throw, not that a row existed.
		IPubDataService pubSvc = getPubService();
		if (pubSvc == null) {
			return false;
		}
		try {
			PubDataCollectdb pubDataCollectdb = new PubDataCollectdb("", "", 0L);
			pubDataCollectdb.setId(id);
			pubSvc.delete(pubDataCollectdb);
		} catch (Exception e) {
			HDLogger.getLogger().error("删除失败", e);
			return false;
		}
		return true;
	}

	/**
	 * A null newName or null notes leaves that field unchanged; for example, renameAs(id, null,
	 * "n") changes only the note. The call returns false without touching the service when both
	 * are null.
	 */
	public static boolean renameAs(String id, String newName, String notes) {
		if(newName == null && notes == null)
			return false;
		
		IPubDataService pubSvc = getPubService();
		if (pubSvc == null) {
			return false;
		}
		try {
			HashMap<String, Object> Inmap = new HashMap<String, Object>();
			 Inmap.put("App_Type", "APP_MODEL");
            ExCond[] exConds = new ExCond[1];
            exConds[0] =new ExCond("id", "=", id);
            Inmap.put("ExCondition_key", exConds);
            // The lookup is by record id, and the first match is taken.
            List<PubDataCollectdb> pubAllmodelList = pubSvc.getCollectdb(Inmap);
            PubDataCollectdb pubDataCollectdb = null;
            if(pubAllmodelList.size()>0){
            	pubDataCollectdb = (PubDataCollectdb) pubAllmodelList.get(0);  
            }            
			if(pubDataCollectdb == null)
				return false;
			if (newName != null)
				pubDataCollectdb.setFilename(newName);
			
			if(notes != null)
				pubDataCollectdb.setNote(notes);
			// The NoBlob update writes the name and note changes without rewriting the serialized
			// item.
			pubSvc.updateCollectdbNoBlob(pubDataCollectdb);
		} catch (Exception e) {
			HDLogger.getLogger().error("重命名失败", e);
			return false;
		}
		return true;
	}

	/**
	 * Looks up by resid and returns the first match; exceptions from the service are not caught
	 * here and reach the caller.
	 */
	public static FavouriteTemplate getInfoTemplate(String resId) {
		if(resId == null)
			return null;

		IPubDataService pubSvc = getPubService();

		if (pubSvc == null) {
			return null;
		}

		HashMap<String, Object> Inmap = new HashMap<String, Object>();
		Inmap.put("App_Type", "APP_MODEL");
		ExCond[] exConds = new ExCond[1];
		exConds[0] = new ExCond("resid", "=", resId);

		Inmap.put("ExCondition_key", exConds);
		List<PubDataCollectdb> pubAllmodelList = pubSvc.getCollectdb(Inmap);

		if (pubAllmodelList.size() > 0) {
			PubDataCollectdb vAllmodel = (PubDataCollectdb) pubAllmodelList
					.get(0);
			FavouriteTemplate template = FavouriteTemplate.load(vAllmodel);

			if (names != null && names.containsKey(template.getOwner()))
				template.setUserName(names.get(template.getOwner()));
			return template;
		}

		return null;
	}
	
	/**
	 * Returns every APP_MODEL record owned by the user, admin entries (shared 2) included, since
	 * no shared filter is applied; an empty list means no records.
	 */
	public static ArrayList<FavouriteTemplate> getUserInfoTemplate(String userid) {
		if(userid == null)
			return null;

		IPubDataService pubSvc = getPubService();

		if (pubSvc == null) {
			return null;
		}

		HashMap<String, Object> Inmap = new HashMap<String, Object>();
		Inmap.put("App_Type", "APP_MODEL");
		ExCond[] exConds = new ExCond[1];
		exConds[0] = new ExCond("owner", "=", userid);

		Inmap.put("ExCondition_key", exConds);
		List<PubDataCollectdb> pubAllmodelList = pubSvc.getCollectdb(Inmap);

		ArrayList<FavouriteTemplate> favouriteTemplates = new ArrayList<FavouriteTemplate>();
		for (int i = 0; i < pubAllmodelList.size(); i++) {
			PubDataCollectdb vAllmodel = (PubDataCollectdb) pubAllmodelList
					.get(i);
			FavouriteTemplate template = FavouriteTemplate.load(vAllmodel);

			favouriteTemplates.add(template);
			if (names != null && names.containsKey(template.getOwner()))
				template.setUserName(names.get(template.getOwner()));
		}
		return favouriteTemplates;
	}

	/**
	 * Used both for the favourite lookup in addFavouriteTemplate and getLastedTemplItem and by
	 * callers that want a user's records for one template.
	 */
	public static ArrayList<FavouriteTemplate> getUserInfoTemplate(String userid, String templId, boolean mine, String favFileName) {
		if(userid == null)
			return null;

		IPubDataService pubSvc = getPubService();

		if (pubSvc == null) {
			return null;
		}

		HashMap<String, Object> Inmap = new HashMap<String, Object>();
		Inmap.put("App_Type", "APP_MODEL");	
		ExCond[] exConds = null;
		// The array is sized to exactly the conditions used, so the optional filename condition
		// never leaves an unfilled slot.
		if(favFileName != null &&  !favFileName.equals("")){
			exConds = new ExCond[4];
		}else{
			exConds = new ExCond[3];
		}
		exConds[0] = new ExCond("owner", "=", userid);
		exConds[1] = new ExCond("srcid", "=", templId);
		// Admin entries (shared 2) are left out of user results.
		exConds[2] = new ExCond("shared", "<>", 2);
		if(favFileName != null &&  !favFileName.equals("")){
			exConds[3] = new ExCond("filename", "=", favFileName);
		}
		Inmap.put("ExCondition_key", exConds);
		List<PubDataCollectdb> pubAllmodelList = pubSvc.getCollectdb(Inmap);

		ArrayList<FavouriteTemplate> favouriteTemplates = new ArrayList<FavouriteTemplate>();
		
		if(pubAllmodelList != null)
		for (int i = 0; i < pubAllmodelList.size(); i++) {
			PubDataCollectdb vAllmodel = (PubDataCollectdb) pubAllmodelList
					.get(i);
			// 指定owner，非owner的筛除掉
			if(mine && !vAllmodel.getOwner().equals(userid))
				continue;
			
			FavouriteTemplate template = FavouriteTemplate.load(vAllmodel);

			favouriteTemplates.add(template);
			if (names != null && names.containsKey(template.getOwner()))
				template.setUserName(names.get(template.getOwner()));
		}
		return favouriteTemplates;
	}
	/*管理员端录入 查询已录入图*/
	public static ArrayList<FavouriteTemplate> getAdminInfoTemplate( String templId) {
		// Returns the admin entries of every owner for this template; there is no owner condition.
		IPubDataService pubSvc = getPubService();

		if (pubSvc == null) {
			return null;
		}

		HashMap<String, Object> Inmap = new HashMap<String, Object>();
		Inmap.put("App_Type", "APP_MODEL");	
		ExCond[] exConds = new ExCond[2];
		exConds[0] = new ExCond("srcid", "=", templId);
		exConds[1] = new ExCond("shared", "=", 2);
		Inmap.put("ExCondition_key", exConds);
		List<PubDataCollectdb> pubAllmodelList = pubSvc.getCollectdb(Inmap);

		ArrayList<FavouriteTemplate> favouriteTemplates = new ArrayList<FavouriteTemplate>();
		
		
		for (int i = 0; i < pubAllmodelList.size(); i++) {
			PubDataCollectdb vAllmodel = (PubDataCollectdb) pubAllmodelList
					.get(i);
			FavouriteTemplate template = FavouriteTemplate.load(vAllmodel);

			favouriteTemplates.add(template);
			if (names != null && names.containsKey(template.getOwner()))
				template.setUserName(names.get(template.getOwner()));
		}
		return favouriteTemplates;
	}
	/**
	 * Uses the blob already held by the template and reads from the database only when it is
	 * absent. Unlike the String overload, it does not write favtemplid into the item's userParam.
	 */
	public static TemplItem readTemplItem(FavouriteTemplate favouriteTemplate) {
		byte[] dataByte = null;
		if((dataByte = favouriteTemplate.getData()) == null)
			dataByte = readDataFromDB(favouriteTemplate.getId());
		if (dataByte == null)
			return null;

		Object obj = ObjSerialize.deserializeToObject(dataByte);
		if (obj instanceof TemplItem)
			return (TemplItem) obj;
		return null;
	}

	/**
	 * 读取收藏项
	 * 
	 * @param favId
	 * @return
	 */
	public static TemplItem readTemplItem(String favId) {
		// Tags the returned item with favId, so opening or updating it later targets this record.
		byte[] dataByte = readDataFromDB(favId);
		if (dataByte == null)
			return null;

		Object obj = ObjSerialize.deserializeToObject(dataByte);
		if (obj instanceof TemplItem) {
			TemplItem item = (TemplItem) obj;

			String userParam = item.getUserParam();
			userParam = ParamString.SetParaValue(userParam,FavouriteTools.FavTemplId,favId);
			item.setUserParam(userParam);

			return item;
		}

		return null;
	}

	/**
	 * Returns the raw blob, or null when the service or the record is missing; exceptions from get
	 * are not caught here.
	 */
	private static byte[] readDataFromDB(String favId) {
		IPubDataService pubSvc = getPubService();
		if (pubSvc == null) {
			return null;
		}

		PubDataCollectdb pubDataCollectdb = (PubDataCollectdb) pubSvc.get(
				PubDataCollectdb.class, favId);
		if (pubDataCollectdb == null)
			return null;
		return pubDataCollectdb.getData();
	}

	/**
	 * Setting one template as default does not clear the flag on others; getLastedTemplItem then
	 * picks the most recently modified default.
	 */
	public static boolean setItemDefault(FavouriteTemplate template,
			boolean isDefault) {

		IPubDataService pubSvc = getPubService();
		if (pubSvc == null)
			return false;

		// The blob is filled in when the template was loaded without it, so the object built by
		// save() for update carries the serialized item.
		if (template.getData() == null)
			template.setData(readDataFromDB(template.getId()));

		template.setIfdefault(isDefault ? 1 : 0);
		try {
			pubSvc.update(template.save());
		} catch (Exception e) {
			HDLogger.getLogger().error("设置默认值失败", e);
			return false;
		}
		return true;
	}

	/**
	 * 设置共享
	 * 
	 * @param template
	 * @param shared
	 * @return
	 */
	public static boolean setItemShared(FavouriteTemplate template,
			boolean shared) {
		IPubDataService pubSvc = getPubService();
		if (pubSvc == null)
			return false;

		if (template.getData() == null)
			template.setData(readDataFromDB(template.getId()));

		// Writes 1 or 0, which replaces an admin entry's value 2; such an entry then shows up in
		// per-user queries and drops out of getAdminInfoTemplate.
		template.setShared(shared ? 1 : 0);
		try {
			pubSvc.update(template.save());
		} catch (Exception e) {
			HDLogger.getLogger().error("设置共享失败", e);
			return false;
		}
		return true;
	}

}
