/*
 * Checks that a comm subject relays an event to each registered listener except the one passed as
 * sender, and that a removed listener gets no more events.
 */
package com.evmeren.slsd.hd.commevent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Comm events as RemoteLinkInfo relays them: every listener but the sender gets the event. */
public class CommSubjectTest {

	static class Listener implements ICommListener {
		List<CommEvent> got = new ArrayList<CommEvent>();
		public void doEvent(Object sender, CommEvent commEvt) {
			got.add(commEvt);
		}
	}

	@Test
	public void notifiesAllButTheSender() {
		CommSubject subject = new CommSubject();
		Listener a = new Listener();
		Listener b = new Listener();
		subject.addCommListener(a);
		subject.addCommListener(b);
		CommEvent evt = new CommEvent(this, "Offline");
		// a is passed as the sender, so only b should receive it, and b gets the same instance,
		// not a copy.
		subject.notifyCommEvent(a, evt);
		assertEquals(0, a.got.size());
		assertSame(evt, b.got.get(0));
		assertEquals("Offline", b.got.get(0).getParam());

		subject.delCommListener(b);
		// b was removed, so its count stays at 1.
		subject.notifyCommEvent(a, evt);
		assertEquals(1, b.got.size());
	}
}
