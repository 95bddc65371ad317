/*
 * Builds one Spring application context on first use, sets an Oracle JDBC system property before
 * building it, and hands out its beans by name.
 */
package com.evmeren.slsd.hd.brl.service;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ServiceContext {

	private static ApplicationContext ctx;
	/**
	 * Synchronized so concurrent first calls build only one context. When both configurations
	 * fail, ctx stays null and an IllegalStateException is thrown, so the next call tries again.
	 */
	private static synchronized ApplicationContext getContext() {
		if (ctx == null) {
			System.setProperty("oracle.jdbc.V8Compatible", "true");
			
			// fall back to the RMI configuration if the local one fails to load
			try {
				ctx = new ClassPathXmlApplicationContext(
						new String[]{"BrlConfig.xml"});
			} catch (Exception e) {
				try {
					ctx = new ClassPathXmlApplicationContext(
							new String[]{"RMIConfig.xml"});
				}catch (Exception e1) {
					System.out.println(e1.getMessage());
					throw new IllegalStateException(e1.getMessage(), e1);
				}
			}
		}
		return ctx;
	}

	public static Object getService(String bean) {
		return ServiceContext.getContext().getBean(bean);
	}
}
