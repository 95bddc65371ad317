/*
 * Keeps a list of remembered logins in a local XML file whose path comes from Configuration.
 * GetLocalCookie reads and unmarshals the file, Base64-decodes each user's us and pw, and sorts
 * the list. SaveLocalCookie Base64-encodes those fields and writes the whole object back.
 * DelCacheUser and addCacheUser each read the file, change the decoded list and save it, so every
 * change rewrites the whole file.
 */
package com.evmeren.slsd.hd.user;

import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.util.XmlTool;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Collections;
import java.util.Date;
import java.util.Vector;

import java.util.Base64;

/**
 * 用户本地缓存工具类
 * @see LocalCookie
 */
@SuppressWarnings("unchecked")
public class LocalCookieTool
{
	/** 取历史缓存用户列表
	 *
	 * @return 用户列表
	 */
	public static Vector<CacheUser> GetLocalCacheUsers()
	{
		LocalCookie lcCookie = GetLocalCookie();
		if (lcCookie.CacheUsers==null)
			lcCookie.CacheUsers = new CacheUsers();
		if (lcCookie.CacheUsers.UserLs==null)
			lcCookie.CacheUsers.UserLs = new Vector<CacheUser>();
		
		// The result is a new Vector holding the same CacheUser objects, so adding entries to it
		// or removing them leaves lcCookie's list unchanged.
		Vector<CacheUser> vcCacheUsers = new Vector<CacheUser>();
		vcCacheUsers.addAll(lcCookie.CacheUsers.UserLs);
		return vcCacheUsers;
	}
	
	/**
	 * 从文件读取本地cookie配置
	 * 
	 * @return LocalCookie 
	 */
	public static LocalCookie GetLocalCookie() 
	{
		LocalCookie lc = new LocalCookie();
		File cookieFile = new File(Configuration
				.getLocalResCookieFile());
		// A missing file, and any read, parse or decode error caught below, gives a fresh
		// LocalCookie, so callers must null-check CacheUsers and UserLs before use.
		if (!cookieFile.exists()) {
			return new LocalCookie();
		}
		String xmlString = "";
		try {
			FileInputStream fis = new FileInputStream(cookieFile);
			BufferedReader in = new BufferedReader(new InputStreamReader(
					fis, "UTF-8"));
			String line;
			while ((line = in.readLine()) != null) {
				xmlString += line + "\n";
			}
			in.close();
			if (xmlString != "") {
				Object obj = XmlTool.unmarshal(xmlString,
						new Class[] { LocalCookie.class });
				if(obj != null){
					lc = (LocalCookie)obj;
					if (lc.CacheUsers!=null && lc.CacheUsers.UserLs!=null && lc.CacheUsers.UserLs.size()>0) {
						for (CacheUser cu:lc.CacheUsers.UserLs) {
							cu.us = SimpDecrypt(cu.us);
							// An empty pw is left as it is, while us is decoded for every entry.
							if (cu.pw!=null && cu.pw.length()>0){
								cu.pw = SimpDecrypt(cu.pw);
							}
						}

						// The list is sorted only when it holds at least one user, and the order
						// comes from ComparatorCacheUser.
						ComparatorCacheUser ccu = new ComparatorCacheUser();
						Collections.sort(lc.CacheUsers.UserLs,ccu);
					}
				}
			}
		} catch (Exception e) {
			return new LocalCookie();
		}
		return lc;
	}

	/**
	 * 写本地cookie至文件
	 * 
	 * @param lc 本地cookie
	 */
	public static void SaveLocalCookie(LocalCookie lc) 
	{
		if (lc == null)
			return ;
		// Encoding is done in place on the caller's CacheUser objects, so lc holds encoded us and
		// pw after this call; the callers here drop lc and later read again through
		// GetLocalCookie.
		if (lc.CacheUsers!=null && lc.CacheUsers.UserLs!=null && lc.CacheUsers.UserLs.size()>0) {
			for (CacheUser cu:lc.CacheUsers.UserLs) {
					cu.us = SimpEncrypt(cu.us);
				if (cu.pw!=null && cu.pw.length()>0){
					cu.pw = SimpEncrypt(cu.pw);
				}
			}
		}
		try {
			String xml = XmlTool.marshal(lc, "UTF-8");
			File cookieFile = new File(Configuration.getLocalResCookieFile());
			if (!cookieFile.exists())
				cookieFile.createNewFile();
			BufferedWriter writer = new BufferedWriter(
					new OutputStreamWriter(new FileOutputStream(cookieFile),
							"UTF-8"));
			writer.write(xml);
			writer.close();
		} catch (Exception e) {
			// Marshal and write errors are swallowed, so the caller gets no sign that the file was
			// not written.
			return;
		}
	}
	
	/**
	 * Produces Base64 of the string's bytes in the platform default charset, and SimpDecrypt
	 * reverses it with the MIME decoder, which also accepts line breaks in the stored text; for
	 * example "ab" becomes "YWI=".
	 */
	public static String SimpEncrypt(String s){
		return Base64.getEncoder().encodeToString(s.getBytes());
	}
	
	public static String SimpDecrypt(String s) throws IOException{
		return new String(Base64.getMimeDecoder().decode(s));
	}

	/** 删除一个缓存用户
	 * 
	 * @param us 用户名
	 */
	public static void DelCacheUser(String us)
	{
		LocalCookie lcCookie = GetLocalCookie();
		if (lcCookie.CacheUsers==null)
			lcCookie.CacheUsers = new CacheUsers();
		if (lcCookie.CacheUsers.UserLs==null)
			lcCookie.CacheUsers.UserLs = new Vector<CacheUser>();
		
		for (CacheUser cus : lcCookie.CacheUsers.UserLs) {
			// Matches against the decoded name, and the break is needed because continuing the
			// for-each after removing from the Vector would throw ConcurrentModificationException.
			if (cus.us.equals(us)) {
				lcCookie.CacheUsers.UserLs.remove(cus);
				break;
			}
		}
		SaveLocalCookie(lcCookie);
	}
	
	/**
	 * 添加用户到缓存
	 * @param us 用户名
	 * @param pw 密码
	 */
	public static void addCacheUser(String us, String pw){
		LocalCookie lcCookie = GetLocalCookie();
		if (lcCookie.CacheUsers==null)
			lcCookie.CacheUsers = new CacheUsers();
		if (lcCookie.CacheUsers.UserLs==null)
			lcCookie.CacheUsers.UserLs = new Vector<CacheUser>();
		
		boolean bFind = false;
		for (CacheUser cus : lcCookie.CacheUsers.UserLs) {
			// An existing user keeps its place and only gets the new password and a fresh dt,
			// while an unknown user is appended; the next read sorts the list again.
			if (cus.us.equals(us)){
				cus.pw = pw;
				cus.dt = new Date();
				bFind = true;
				break;
			}
		}
		if (!bFind) {
			CacheUser cacheUser = new CacheUser();
			cacheUser.us = us;
			cacheUser.pw = pw;
			cacheUser.dt = new Date();
			lcCookie.CacheUsers.UserLs.add(cacheUser);
		}
		SaveLocalCookie(lcCookie);
	}

}
