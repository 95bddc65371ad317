/*
 * Loads, changes and stores each user's UserInfoTemplate as a serialized blob in an APP_MODEL
 * record, found through the current plant's IPubDataService by type UserInfo and owner userid. The
 * template of the most recently requested user is cached in two static fields, so repeated calls
 * for one userid share a single object. Every public method reads through getUserInfoTemplate,
 * edits the template and saves the whole blob with saveUserInfoTemplate while holding the class
 * lock, and addOpenedTemplate does this on a new thread before broadcasting.
 */
package com.evmeren.slsd.hd.user;

import com.evmeren.slsd.hd.MessageBus.GlobeMsgTypeEnum;
import com.evmeren.slsd.hd.MessageBus.SingletonMsgBus;
import com.evmeren.slsd.hd.clientproxy.ClientProxy;
import com.evmeren.slsd.hd.common.IStaticMsgCard;
import com.evmeren.slsd.hd.common.MessageBody;
import com.evmeren.slsd.hd.common.TemplItem;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.model.PubDataFiledb;
import com.evmeren.slsd.hd.param.ExCond;
import com.evmeren.slsd.hd.param.FetchParam;
import com.evmeren.slsd.hd.service.IPubDataService;
import com.evmeren.slsd.hd.util.CommonTool;
import com.evmeren.slsd.hd.util.ObjSerialize;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * @see 用户画面浏览历史类UserInfoTemplate
 */

public final class UserInfoTemplateTools
{
   
    /**
     * These fields are read and written only inside getUserInfoTemplate, which holds the class
     * lock.
     */
    private static UserInfoTemplate tmpUserInfoTpl = null;
    private static String tmpUserid = null;

    /**
     * Returns null when the proxy cannot be obtained, and every caller treats that as failure.
     */
    static private IPubDataService getPubService()
    {
        try
        {
            return ClientProxy.getPubDataServiceProxy(Configuration.getCurrentPlantId());
        }
        catch(Exception ex)
        {
            return null;
        }
    }

    static private PubDataFiledb getUserInfoPubDataFiledb(String userid, boolean inculdeData)
    {
        if(userid == null)
            return null;

        IPubDataService pubSvc = getPubService();
        if(pubSvc == null)
            return null;

        FetchParam fp = new FetchParam("APP_MODEL");
        fp.exconds = new ExCond[] {
                     new ExCond("type", "=",
                                new Long(TemplFileTypeEnum.UserInfo.getValue())),
                     new ExCond("owner", "=", userid)};
        // staticvalue is set to "1" only when the blob is not needed, as when saving, where only
        // the record itself is reused.
        if(!inculdeData)
            fp.staticvalue = "1";
        List<PubDataFiledb> filedbs = pubSvc.getfiledb(fp);
        if(filedbs == null || filedbs.size() < 1)
        {
            return null;
        }
        else
        {
            PubDataFiledb info = (PubDataFiledb) filedbs.get(0);
            
            return info;
        }
    }
    static synchronized private UserInfoTemplate getUserInfoTemplate(String userid, boolean noneCreateNew)
    {
        // The cache is checked before the service, so a cached template is still returned while
        // the service is unreachable.
        if(tmpUserid != null && userid != null && tmpUserid.equals(userid))
        {
            if(tmpUserInfoTpl != null)
                return tmpUserInfoTpl;
        }
        if(getPubService() == null)
            return null;
        tmpUserid = userid;
        // 切换用户时清除上一用户的缓存
        tmpUserInfoTpl = null;
        
        // When no record exists or the blob is not a UserInfoTemplate, noneCreateNew true caches a
        // new empty template that is stored only on a later save, and false leaves the cache empty
        // so the next call loads again.
        PubDataFiledb filedb = getUserInfoPubDataFiledb(userid, true);
        if(filedb != null)
        {
            byte[] modelbytes = filedb.getData();
            Object obj = ObjSerialize.deserializeToObject(modelbytes);
            if(obj != null && obj instanceof UserInfoTemplate)
            {
            	tmpUserInfoTpl = (UserInfoTemplate) obj;
                return tmpUserInfoTpl;
            }
        }
        if(noneCreateNew)
        {
        	tmpUserInfoTpl = new UserInfoTemplate();
            return tmpUserInfoTpl;
        }
        else
            return null;
    }

    static private boolean saveUserInfoTemplate(String userid, UserInfoTemplate userInfo)
    {
        if(userid == null || userInfo == null)
            return false;
        // An existing record keeps its id and other fields and only gets new data, while a new one
        // gets a fresh id, owner, name, type, plant id as resid and modify time.
        PubDataFiledb filedb = getUserInfoPubDataFiledb(userid, false);
        if(filedb == null)
        {
            filedb = new PubDataFiledb();
            filedb.setId(CommonTool.createUUID());
            filedb.setOwner(userid);
            filedb.setFilename(TemplFileTypeEnum.UserInfo.toString() + "[UserId " + userid + "]");
            filedb.setType(new Long(TemplFileTypeEnum.UserInfo.getValue()));
            filedb.setResid(Long.parseLong(Configuration.getCurrentPlantId()));		//设置资源id
            filedb.setModifytime(new Timestamp((new Date()).getTime()));	//设置修改时间
        }
        filedb.setData(ObjSerialize.serializeToBinary(userInfo));

        IPubDataService pubSvc = getPubService();
        if(pubSvc == null)
            return false;

        ArrayList<PubDataFiledb> ls = new ArrayList<PubDataFiledb>();
        ls.add(filedb);
        int v = -1;
        try
        {
            v = pubSvc.insertfiledb(ls);
        }catch(Exception ex)
        {
        	System.out.println(ex.getMessage());
        }
        // A failed insert caught above leaves v at -1, so the method returns false.
        if(v >= 0)
            return true;
        else
            return false;
    }
    
	public static synchronized List<Serializable> getOutFiles(String userid)
	{
		UserInfoTemplate userInfo = getUserInfoTemplate(userid, false);
		if (userInfo != null)
		{
			// Returns the cached template's own list rather than a copy, so changing it alters the
			// cache without saving.
			return userInfo.getOutFiles();
		}
		return null;
	}
	
	public static boolean addOutFile(String userid, Serializable outFile)
	{
		if(outFile == null)
            return false;
		
		return addOutFile(userid,new Serializable[]{outFile});
	}
	
	public static synchronized boolean addOutFile(String userid, Serializable[] outFiles)
	{
		if(outFiles == null)
            return false;
		
		UserInfoTemplate userInfo = getUserInfoTemplate(userid, true);
		if (userInfo == null)
		{
			return false;
		}
		
		boolean b;
		// Stops at the first null or duplicate entry and returns false without saving; entries
		// added before it stay in the cached template and are stored by a later successful save.
		for (Serializable outFile : outFiles)
        {
            b = userInfo.addOutFile(outFile);
            if(!b)
                return false;
        }
		
		b = saveUserInfoTemplate(userid, userInfo);
		return b;
	}
	
	public static synchronized boolean deleteOutFile(String userid, Serializable outFile)
	{
		UserInfoTemplate userInfo = getUserInfoTemplate(userid, true);
        if (userInfo == null)
		{
	        return false;
		}
		
		boolean b = userInfo.deleteOutFile(outFile);
		if(b)
			b = saveUserInfoTemplate(userid, userInfo);
		else
			return false;
		return b;
	}
	
	public static synchronized List<TemplItem> getOpenedTemplates(String userid)
	{
		UserInfoTemplate userInfo = getUserInfoTemplate(userid, false);
		if (userInfo != null)
		{
			return userInfo.getOpenedTemplates();
		}
		return null;
	}
	
	public static void addOpenedTemplate(final String userid, final TemplItem item)
	{
		// Returns at once, and the block below locks the same class monitor as the static
		// synchronized methods, so this update runs in turn with them.
		new Thread(new Runnable(){

            public void run()
            {
            	boolean b;
            	synchronized(UserInfoTemplateTools.class)
            	{
            		UserInfoTemplate userInfo = getUserInfoTemplate(userid, true);
            		if (userInfo == null)
            		{
            			return;
            		}
            		b = userInfo.addOpenedTemplate(item);
            		if(b)
            			b = saveUserInfoTemplate(userid, userInfo);
            	}
            	// The broadcast runs outside the lock and only after a successful save; for a
            	// non-null item the add always succeeds, so b reflects the save.
            	if(b)// 发送广播
            	{
            		MessageBody msgBody = new MessageBody(GlobeMsgTypeEnum.RecordOpenedTemplate, item);
            		SingletonMsgBus.getMessageBus().SendMessage((IStaticMsgCard) null, (UUID[]) null, msgBody, false);
            	}
            }
        }).start();
	}

	public static synchronized boolean deleteOpenedTemplate(String userid, String templId)
	{
		UserInfoTemplate userInfo = getUserInfoTemplate(userid, true);
        if (userInfo == null)
		{
	        return false;
		}
		
        boolean b = userInfo.deleteOpenedTemplate(templId);
		if(b)
			b = saveUserInfoTemplate(userid, userInfo);
		else
			return false;
		return b;
	}
}
