package com.evmeren.slsd.hd.MessageBus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import com.evmeren.slsd.hd.common.IStaticMsgBus;
import com.evmeren.slsd.hd.common.IStaticMsgCard;
import com.evmeren.slsd.hd.common.MessageBody;

/** The process-wide message bus: one card, a class of cards, a usage, all; sync and async. */
public class GlobeMessageBusTest {

	static class Card implements IStaticMsgCard {
		UUID addr;
		final int usage;
		final String reply;
		CountDownLatch got = new CountDownLatch(1);
		Card(int usage, String reply) { this.usage = usage; this.reply = reply; }
		public UUID getAddr() { return addr; }
		public void setAddr(UUID value) { addr = value; }
		public int getGroup() { return 0; }
		public int getUsage() { return usage; }
		public Object receiveMessage(IStaticMsgCard sender, MessageBody msg) {
			got.countDown();
			return reply == null ? null : reply + ":" + msg.data1;
		}
	}

	static class OtherCard extends Card {
		OtherCard(int usage, String reply) { super(usage, reply); }
	}

	@Test
	public void sendsToOneCardAClassAUsageAndAll() throws Exception {
		IStaticMsgBus bus = SingletonMsgBus.getMessageBus();
		Card c1 = new Card(0, "c1");
		Card c2 = new OtherCard(2, null);
		Card c3 = new OtherCard(2, "c3");
		UUID a1 = bus.Register(c1);
		bus.Register(c2);
		bus.Register(c3);
		try {
			assertEquals(a1, bus.Register(c1));
			MessageBody body = new MessageBody(GlobeMsgTypeEnum.ShowTip, "x");
			// to all but the sender, null replies dropped
			assertEquals(Arrays.asList("c3:x"), bus.SendMessage(c1, (UUID[]) null, body, true));
			// to one address, its null reply kept
			assertEquals(Arrays.asList((Object) null), bus.SendMessage(c1, new UUID[] { c2.getAddr() }, body, true));
			// to a class
			assertEquals(Arrays.asList("c1:x"), bus.SendMessage(c3, Card.class, body, true));
			// to a usage
			assertEquals(Arrays.asList(null, "c3:x"), bus.SendMessage(c1, 2, body, true));
			// async: returns at once, the receiver runs later on another thread
			Card c4 = new Card(5, "c4");
			bus.Register(c4);
			List<Object> ret = bus.SendMessage(c1, new UUID[] { c4.getAddr() }, body, false);
			assertTrue(c4.got.await(10, TimeUnit.SECONDS));
			assertEquals(Arrays.asList((Object) null), ret);
			bus.UnRegister(c4);
		} finally {
			bus.UnRegister(c1);
			bus.UnRegister(c2);
			bus.UnRegister(c3);
		}
	}
}
