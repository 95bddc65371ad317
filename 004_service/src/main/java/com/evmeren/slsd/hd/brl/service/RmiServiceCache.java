/*
 * Holds only a default capacity of 2048; its constructor and test method are empty.
 */
package com.evmeren.slsd.hd.brl.service;

public class RmiServiceCache{
	private Integer defaultCapibility=1024*2;
	
	public RmiServiceCache(){
	}
	
	public void test(){
	}
	
}
