/*
 * Runs login, rights checks and password comparison against the test server. `newUser` stores a
 * bare user under a random name, so each test logs in as someone never seen before. The tests
 * check that admin holds the UserManager open right and loses it after a failed login. They check
 * that a user without roles inherits nothing from the previous session. They check that stored
 * passwords in MD5 hex, Base64 or plain text are each matched by `comparePassword`.
 */
package com.evmeren.slsd.hd.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmeren.slsd.hd.TestServer;
import com.evmeren.slsd.hd.common.FuncActionItem;
import com.evmeren.slsd.hd.common.SysFuncEnum;
import com.evmeren.slsd.hd.language.Language;
import com.evmeren.slsd.hd.right.ValidateFuncItemManager;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.rights.Sex;
import com.evmeren.slsd.hd.rights.SysActionItemEnum;
import com.evmeren.slsd.hd.util.CommonTool;

import org.junit.jupiter.api.Test;

/** Login and session against the server, as the client's login joins them. */
public class UserManagerTest {

	/** A new user with this password and no team or role. */
	static String newUser(String password) {
		// The random suffix keeps user names unique across runs.
		String name = "u" + CommonTool.createUUID().substring(0, 8);
		// The record id is a second random UUID, independent of the user name.
		UserManager.getUserServer().save(new PurvUserdef(CommonTool.createUUID(), name, password, name, Sex.Man, "", "", ""));
		return name;
	}

	@Test
	public void adminLogsInWithAllRightsAndAWrongPasswordFails() throws Exception {
		TestServer.loginAdmin();
		assertEquals("admin", UserManager.getLoginUser().getUsername());
		assertEquals("DB", UserManager.getLoginUserSource());
		assertTrue(UserManager.verityAuthority(SysFuncEnum.UserManager, SysActionItemEnum.Open));
		assertTrue(ValidateFuncItemManager.ValidateUserFunc(new FuncActionItem(SysFuncEnum.UserManager.toString(), "", "ActionType=Open;")));
		// `changePassword` answers with a message text. The expected texts are fetched from
		// `Language` by key, so the checks hold whatever language is loaded.
		assertEquals(Language.getStr("UserManager_PSBit"), UserManager.changePassword("admin", "1234"));
		assertEquals(Language.getStr("UserManager_oldPs"), UserManager.changePassword("x", "12345"));

		// A failed login must also drop the rights held before it; otherwise the right check on
		// the next line would still pass.
		assertFalse(UserManager.loginUser("admin", "wrong"));
		assertFalse(UserManager.verityAuthority(SysFuncEnum.UserManager, SysActionItemEnum.Open));
	}

	@Test
	public void aUserWithoutRolesKeepsNoRightsOfTheUserBefore() throws Exception {
		TestServer.loginAdmin();
		String name = newUser("pw1");
		// Logs in as the new user straight after the admin session. The checks below fail if the
		// admin's rights survive the switch.
		assertTrue(UserManager.loginUser(name, "pw1"));
		assertFalse(UserManager.verityAuthority(SysFuncEnum.UserManager, SysActionItemEnum.Open));
		assertFalse(ValidateFuncItemManager.ValidateUserFunc(new FuncActionItem(SysFuncEnum.UserManager.toString(), "", "ActionType=Open;")));
	}

	@Test
	public void passwordsStoredAsMd5OrBase64AreRecognised() throws Exception {
		// Only the server is started here. Each `loginUser` below replaces the session that
		// `comparePassword` then checks.
		TestServer.start();
		// md5("a") starts with a zero
		String md5 = "0cc175b9c0f1b6a831c399e269772661";
		// The stored value and the login string are the same hex text, yet `comparePassword`
		// accepts the plain password. This shows the stored form is recognised as MD5.
		assertTrue(UserManager.loginUser(newUser(md5), md5));
		assertTrue(UserManager.comparePassword("a"));
		assertFalse(UserManager.comparePassword("b"));
		// The same pattern with a stored Base64 value: `comparePassword` is given plain text, not
		// the Base64 form.
		assertTrue(UserManager.loginUser(newUser("cHc="), "cHc="));
		assertTrue(UserManager.comparePassword("pw"));
		// 明文密码区分大小写
		assertTrue(UserManager.loginUser(newUser("Pw1"), "Pw1"));
		// Differs from the stored plain password only in case, and must be refused.
		assertFalse(UserManager.comparePassword("PW1"));
	}
}
