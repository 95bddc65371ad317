/*
 * A callback whose non-null return value the notifier collects.
 */
package com.evmeren.slsd.hd.client.real;

public interface RealActionListener{
	Object actionPerformed(RealActionEvent e);
}
