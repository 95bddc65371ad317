/*
 * Base for the services: gives each instance a logger named for its concrete class, a cache map, a
 * five-thread pool and a daemon timer.
 */
package com.evmeren.slsd.hd.brl.service;

import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.log4j.Logger;

public abstract class Service
{
  protected Logger log = Logger.getLogger(getClass());
  protected HashMap<String, Object> cacheMap=new HashMap<String, Object>();
  protected ExecutorService threadExecutor =Executors.newFixedThreadPool(5);
  protected Timer timer=new Timer(true);
}
