/*
 * Round-trips an AlarmNotice through XmlTool.marshal and XmlTool.unmarshal. It also checks that
 * unmarshalling a document with a DOCTYPE does not bring a local file's contents into the result.
 */
package com.evmeren.slsd.hd.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.evmeren.slsd.hd.data.pub.AlarmNotice;

/** An AlarmNotice to XML and back, as the alarm listener sends and reads it. */
public class XmlToolTest {

	@Test
	public void alarmNoticeRoundTrips() {
		AlarmNotice n = new AlarmNotice();
		n.alarmId = "A1";
		// Chinese text and the characters <, & and > must survive escaping on the way out and
		// unescaping on the way back.
		n.content = "水位越限 <&>";
		n.date = "2024-03-05 08:00:00";
		n.isConfirm = true;
		n.userIds = new String[] { "u1", "u2" };
		String xml = XmlTool.marshal(n, "UTF-8");
		assertTrue(xml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"), xml);

		AlarmNotice back = (AlarmNotice) XmlTool.unmarshal(xml, new Class[] { AlarmNotice.class });
		assertEquals("A1", back.alarmId);
		assertEquals("水位越限 <&>", back.content);
		assertEquals("2024-03-05 08:00:00", back.date);
		assertTrue(back.isConfirm);
		assertArrayEquals(new String[] { "u1", "u2" }, back.userIds);
	}

	@Test
	public void externalEntitiesAreNotRead(@TempDir Path dir) throws Exception {
		Path secret = Files.writeString(dir.resolve("secret.txt"), "SECRET");
		// The internal subset declares entity x as a SYSTEM reference to the temporary file, and
		// the entity is used as the content of userIds.
		String xml = "<?xml version=\"1.0\"?><!DOCTYPE alarmNotice [<!ENTITY x SYSTEM \"" + secret.toUri() + "\">]>"
				+ "<alarmNotice alarmId=\"A1\"><userIds>&x;</userIds></alarmNotice>";
		AlarmNotice back = (AlarmNotice) XmlTool.unmarshal(xml, new Class[] { AlarmNotice.class });
		// Passes when unmarshal returns null, leaves userIds null, or yields ids that do not
		// contain the file text.
		assertFalse(back != null && back.userIds != null && String.join("", back.userIds).contains("SECRET"));
	}
}
