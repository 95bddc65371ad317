package com.evmeren.slsd.hd.common;

import java.awt.Container;

/**
 * @ClassName: IRunEntry
 */
public interface IRunEntry {
    //输入参数，第一个参数为容器，第二个参数为容器按钮对象
    public Object invoke(Container container, FuncActionItem item);

    //模块名称
    public String getTitle();

    //提供静态消息卡片
    public IStaticMsgCard getPanelMessageCard();
}
