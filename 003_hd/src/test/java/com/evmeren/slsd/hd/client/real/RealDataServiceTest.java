/*
 * Tests RealDataService through the singleton message bus. A Card registered on the bus sends
 * RegToNCRealDB with ids 1 and 2 to RealMsgCenter, and the service stores those ids under the
 * card's address. Uploading values for ids 2 and 7 must then deliver a RealDataUpdate that carries
 * only id 2. Unregistering removes the card's entry, and the finally block takes the card off the
 * bus even when an assertion fails.
 */
package com.evmeren.slsd.hd.client.real;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.evmeren.slsd.hd.ClientKit.Card;
import com.evmeren.slsd.hd.MessageBus.GlobeMsgTypeEnum;
import com.evmeren.slsd.hd.MessageBus.SingletonMsgBus;
import com.evmeren.slsd.hd.client.common.RealDBRegInfo;
import com.evmeren.slsd.hd.common.MessageBody;
import com.evmeren.slsd.hd.dto.Chardata;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** A card subscribes ids through the real-time data center on the bus and gets their values. */
public class RealDataServiceTest {

	@Test
	public void registeredIdsReachTheirCardAndUnregisteringRemovesThem() throws Exception {
		List<String> events = new ArrayList<String>();
		// The listener records every action command the service raises, which shows that
		// registering fired exactly one RegToNCRealDB event.
		RealDataService service = new RealDataService(e -> {
			events.add(e.getActionCommand());
			return null;
		});
		Card card = new Card();
		SingletonMsgBus.getMessageBus().Register(card);
		try {
			RealDBRegInfo reg = new RealDBRegInfo();
			reg.ids = new Long[] { 1L, 2L };
			// The refresh span travels with the registration, and getFreshTSpan reports it back as
			// 5.
			reg.updateTSpan = 5;
			// The assertions right after this send expect the registration to be handled by the
			// time SendMessage returns.
			SingletonMsgBus.getMessageBus().SendMessage(card, (Class) RealMsgCenter.class, new MessageBody(GlobeMsgTypeEnum.RegToNCRealDB, reg), true);
			assertEquals(List.of(1L, 2L), service.getRealIdMap().get(card.getAddr()));
			assertEquals(5, service.getFreshTSpan());
			assertEquals(List.of(GlobeMsgTypeEnum.RegToNCRealDB.toString()), events);

			List<Chardata> data = new ArrayList<Chardata>();
			data.add(new Chardata(2L, Calendar.getInstance()));
			data.add(new Chardata(7L, Calendar.getInstance()));
			service.uploadRealData(data);
			// Waits up to 10 s on the card's queue. A null result here means nothing was
			// delivered, and the next line then fails.
			MessageBody msg = card.got.poll(10, TimeUnit.SECONDS);
			assertEquals(GlobeMsgTypeEnum.RealDataUpdate, msg.msgType);
			// Id 7 was never registered, so the update holds one element, which is id 2.
			assertArrayEquals(new Long[] { 2L }, new Long[] { ((Chardata[]) msg.data1)[0].getSenid() });
			assertEquals(1, ((Chardata[]) msg.data1).length);

			SingletonMsgBus.getMessageBus().SendMessage(card, (Class) RealMsgCenter.class, new MessageBody(GlobeMsgTypeEnum.UnRegFromNCRealDB, reg), true);
			assertFalse(service.getRealIdMap().containsKey(card.getAddr()));
		} finally {
			SingletonMsgBus.getMessageBus().UnRegister(card);
		}
	}
}
