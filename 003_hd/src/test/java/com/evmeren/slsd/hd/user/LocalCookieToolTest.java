/*
 * Checks the remembered logins kept in the local cookie file whose path `Configuration` gives.
 * Entries are listed newest first with their passwords and can be deleted by user name. An entry
 * stored without a login time sorts after a fresh login. Every test starts with no file, because
 * `noCookie` deletes it before each one.
 */
package com.evmeren.slsd.hd.user;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evmeren.slsd.hd.config.Configuration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Remembered users in localres/cookie.db, as the login dialog keeps them. */
public class LocalCookieToolTest {

	/**
	 * Flattens the cached users into "user/password" strings so that order and empty passwords can
	 * be compared in a single assertion.
	 */
	static List<String> users() {
		List<String> ret = new ArrayList<String>();
		for (CacheUser cu : LocalCookieTool.GetLocalCacheUsers())
			ret.add(cu.us + "/" + cu.pw);
		return ret;
	}

	@BeforeEach
	public void noCookie() {
		// The boolean from `delete` is ignored. Whether or not a file existed, the test starts
		// with nothing stored.
		new File(Configuration.getLocalResCookieFile()).delete();
	}

	@Test
	public void usersAreListedNewestFirstDecodedAndDeleted() throws Exception {
		LocalCookieTool.addCacheUser("admin", "pw");
		// The pause keeps the two logins from sharing a timestamp, so the expected newest-first
		// order is well defined.
		Thread.sleep(20);
		LocalCookieTool.addCacheUser("张三", "");
		assertEquals(List.of("张三/", "admin/pw"), users());
		LocalCookieTool.DelCacheUser("张三");
		assertEquals(List.of("admin/pw"), users());
	}

	@Test
	public void anUndatedUserIsOlderThanAnyRecentLogin() throws Exception {
		// Builds a cookie by hand with one user whose login time is never set, and saves it
		// directly.
		LocalCookie lc = new LocalCookie();
		lc.CacheUsers = new CacheUsers();
		lc.CacheUsers.UserLs = new Vector<CacheUser>();
		CacheUser old = new CacheUser();
		old.us = "old";
		old.pw = "";
		lc.CacheUsers.UserLs.add(old);
		LocalCookieTool.SaveLocalCookie(lc);
		LocalCookieTool.addCacheUser("admin", "");
		// The fresh login comes first and the undated user last.
		assertEquals(List.of("admin/", "old/"), users());
	}
}
