/*
 * Follows views from save to delete against the test server. `save` wraps a minimal view XML in a
 * stream for `SaveViewToDB`. The test then checks that resaving writes a backup file and that a
 * team setting naming one view limits a member to it. It also checks that an offline login still
 * finds that view locally and that deletion removes it. Assertions read the static lists
 * `ViewManager.Views` and `UserViews`, whose contents follow the current login, so the order of
 * the logins in the test matters.
 */
package com.evmeren.slsd.hd.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmeren.slsd.hd.TestServer;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.rights.PurvTeamdef;
import com.evmeren.slsd.hd.rights.PurvUserRelation;
import com.evmeren.slsd.hd.rights.PurvUserRelationId;
import com.evmeren.slsd.hd.rights.PurvUserdef;
import com.evmeren.slsd.hd.rights.RightRelation;
import com.evmeren.slsd.hd.rights.Sex;
import com.evmeren.slsd.hd.user.UserManager;
import com.evmeren.slsd.hd.util.CommonTool;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The views of a user, stored on the server and kept locally for offline use. */
public class ViewManagerTest {

	/**
	 * The name is pasted into an XML attribute, so callers must pass text without quotes or
	 * markup. Here it is always a letter followed by a UUID.
	 */
	static boolean save(String name) {
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<view name=\"" + name + "\" theme=\"green\" layout=\"border\"><area name=\"left\"/></view>\n";
		return ViewManager.SaveViewToDB(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * Linear search by name that returns null when nothing matches. The final assertion relies on
	 * that null.
	 */
	static ViewEntity find(List<ViewEntity> views, String name) {
		for (ViewEntity v : views)
			if (name.equals(v.Name))
				return v;
		return null;
	}

	static List<String> names(List<ViewEntity> views) {
		List<String> ret = new ArrayList<String>();
		for (ViewEntity v : views)
			ret.add(v.Name);
		return ret;
	}

	@Test
	public void savedViewsAreBackedUpRestrictedByTeamKeptOfflineAndDeleted() throws Exception {
		TestServer.loginAdmin();
		// The A and B prefixes mark the two views; only A is later allowed by the team.
		String a = "A" + CommonTool.createUUID(), b = "B" + CommonTool.createUUID();
		assertTrue(save(a));
		assertTrue(save(b));
		ViewEntity va = find(ViewManager.Views, a);
		assertNotNull(va);
		assertNotNull(find(ViewManager.Views, b));
		// saving a stored view again keeps the old one under ViewBk
		assertTrue(ViewManager.SaveViewToDB(va));
		// Backups are recognised by a file name that starts with the view id and an underscore.
		// Only their presence is checked, not how many there are.
		assertTrue(new File(Configuration.getViewBkDir()).list((d, n) -> n.startsWith(va.Id + "_")).length > 0);

		// a user (without own settings) of a team limited to view A gets only A
		String team = CommonTool.createUUID(), user = CommonTool.createUUID();
		// The team setting lists allowed views as `views=<id>;`. Because only A's id is given, B
		// must not appear for members.
		UserManager.getUserServer().save(new PurvTeamdef(team, "T" + team.substring(0, 8), "views=" + va.Id + ";"));
		UserManager.getUserServer().save(new PurvUserdef(user, "v" + user.substring(0, 8), "pw", "v", Sex.Man, "", "", ""));
		// A TEAM relation links the user to the team. The user has no settings of its own, so the
		// team's limit applies.
		UserManager.getUserServer().save(new PurvUserRelation(new PurvUserRelationId(user, team, RightRelation.TEAM)));
		assertTrue(UserManager.loginUser("v" + user.substring(0, 8), "pw"));
		// Comparing with `List.of(a)` also proves that nothing besides A is visible.
		assertEquals(List.of(a), names(ViewManager.UserViews));

		// with the server down the view comes from localres/views
		Configuration.setOnline(false);
		try {
			// Offline login is expected to succeed with these credentials. The view must then come
			// from the local copy made while online.
			assertTrue(UserManager.loginOfflineUser("x", "y"));
			assertNotNull(find(ViewManager.UserViews, a));
		} finally {
			Configuration.setOnline(true);
		}

		// Logs back in as admin so that `Views` holds the full list again for deletion.
		TestServer.loginAdmin();
		// Both test views are removed so repeated runs do not accumulate them.
		assertTrue(ViewManager.DelView(find(ViewManager.Views, a).Id));
		assertTrue(ViewManager.DelView(find(ViewManager.Views, b).Id));
		assertNull(find(ViewManager.Views, a));
	}
}
