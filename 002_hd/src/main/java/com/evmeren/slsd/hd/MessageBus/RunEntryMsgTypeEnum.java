/*
 * Declares an empty public class with no members.
 */
package com.evmeren.slsd.hd.MessageBus;

public class RunEntryMsgTypeEnum
{

}
