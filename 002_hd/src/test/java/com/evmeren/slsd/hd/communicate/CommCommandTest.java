package com.evmeren.slsd.hd.communicate;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The confirm text of a digital output command, and the kind a receiver switches on. */
public class CommCommandTest {

	@Test
	public void doutConfirmMessage() {
		SetDoutCommCommand cmd = new SetDoutCommCommand();
		cmd.setCmdType((byte) 1);
		assertEquals("P1:置1", cmd.getConfirmMessage("P1"));
		cmd.setCmdType((byte) 3);
		cmd.setSetV(2.5);
		assertEquals("设值为2.5", cmd.getConfirmMessage(""));
		cmd.setDescr("合闸");
		assertEquals("合闸", cmd.getConfirmMessage("P1"));

		assertEquals(CommCommandType.SetDout, cmd.getCommandType());
		assertEquals(CommCommandType.SetAout, new SetAoutCommCommand().getCommandType());
	}
}
