/*
 * Startup service entry: invoked with its StartupServiceItem, identified by a key, and exposing a
 * message card.
 */
package com.evmeren.slsd.hd.common;

/**
 * @ClassName: IServiceEntry
 */
public interface IServiceEntry {
    //输入参数为启动服务项
    public Object invoke(StartupServiceItem ssi);

    //提供静态消息卡片
    public IStaticMsgCard getPanelMessageCard();
    public String getServiceKey();
}
