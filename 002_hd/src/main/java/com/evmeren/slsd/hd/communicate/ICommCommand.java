/*
 * Serializable contract for commands, each of which reports its kind through getCommandType.
 */
package com.evmeren.slsd.hd.communicate;

import java.io.Serializable;

public interface ICommCommand extends Serializable {

	public CommCommandType getCommandType();
}
