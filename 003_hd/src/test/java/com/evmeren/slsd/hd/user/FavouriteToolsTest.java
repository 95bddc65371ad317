/*
 * Exercises the server-stored favourites of the logged-in admin from start to finish. A favourite
 * is added under a random name, found in the user's list, renamed, opened while a card listens on
 * the message bus, and then deleted. Every check reads the list again through `names` instead of
 * trusting the returned object. The steps share one favourite id and must run in this order,
 * because rename, open and delete each need the entry that add created.
 */
package com.evmeren.slsd.hd.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.evmeren.slsd.hd.ClientKit.Card;
import com.evmeren.slsd.hd.MessageBus.GlobeMsgTypeEnum;
import com.evmeren.slsd.hd.MessageBus.SingletonMsgBus;
import com.evmeren.slsd.hd.TestServer;
import com.evmeren.slsd.hd.common.MessageBody;
import com.evmeren.slsd.hd.common.TemplItem;
import com.evmeren.slsd.hd.enumerate.TemplFileOriginEnum;
import com.evmeren.slsd.hd.util.CommonTool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** Favourites of the logged-in user, stored on the server; opening one switches the graph. */
public class FavouriteToolsTest {

	/**
	 * Returns the filenames of the user's stored favourites. The test compares the display name it
	 * passed to `addFavouriteTemplate` against these, so the name is expected to come back as the
	 * filename.
	 */
	static List<String> names(String userid) {
		List<String> ret = new ArrayList<String>();
		for (FavouriteTemplate fav : FavouriteTools.getUserInfoTemplate(userid))
			ret.add(fav.getFilename());
		return ret;
	}

	@Test
	public void aFavouriteIsListedRenamedOpenedAndDeleted() throws Exception {
		// Login must come first, because `getLoginUser` supplies the user id that owns the
		// favourite.
		TestServer.loginAdmin();
		String userid = UserManager.getLoginUser().getUserid();
		// An eight-character slice of a fresh UUID keeps the name unique between runs. Leftovers
		// from an earlier failed run therefore cannot satisfy the `contains` checks.
		String name = "收藏" + CommonTool.createUUID().substring(0, 8);
		// The template id is random too. The test only needs it to come back unchanged inside the
		// switch-graph message.
		TemplItem item = new TemplItem(CommonTool.createUUID(), "t.xml", TemplFileOriginEnum.DB);
		FavouriteTemplate fav = FavouriteTools.addFavouriteTemplate(userid, item, false, name);
		assertNotNull(fav);
		assertTrue(names(userid).contains(name));
		assertTrue(FavouriteTools.renameAs(fav.getId(), name + "新", null));
		assertTrue(names(userid).contains(name + "新"));

		Card card = new Card();
		// The card is registered before `openItem` so the message posted by opening is not missed.
		// It is unregistered in `finally` so a failed assertion does not leave it on the singleton
		// bus for other tests.
		SingletonMsgBus.getMessageBus().Register(card);
		try {
			assertNotNull(FavouriteTools.openItem(fav.getId()));
			// `poll` returns null after ten seconds without a message, which makes the next
			// assertion fail.
			MessageBody msg = card.got.poll(10, TimeUnit.SECONDS);
			assertEquals(GlobeMsgTypeEnum.SwitchGraph, msg.msgType);
			assertEquals(item.getTemplId(), ((TemplItem) msg.data1).getTemplId());
		} finally {
			SingletonMsgBus.getMessageBus().UnRegister(card);
		}
		// Deletes by id and then looks for the renamed entry, so this checks that deletion by id
		// still finds a favourite whose name has changed.
		assertTrue(FavouriteTools.delFavouriteTemplate(fav.getId()));
		assertTrue(!names(userid).contains(name + "新"));
	}
}
