/*
 * Contract for a point-picking dialog. Callers set the initial app and data type, single-selection
 * mode and an id filter, make it visible, and once isOK reports confirmation read the chosen
 * points, either as an IPointProperty array or as a raw list. cleanSelectedPointArray drops the
 * previous choice.
 */
package com.evmeren.slsd.hd.common;

import java.util.ArrayList;

/**
 *  @ClassName ISelectIdDialog
 *  提供选取点号的窗口接口。
 */
public interface ISelectIdDialog {
    //是否选点窗口已加载完毕
    public boolean isLoadStarted();

    //设置选点窗口已加载完毕
    public void setLoadStarted(boolean loadStarted);

    //是否选点窗口点击了“确定”按钮
    public boolean isOK();

    //返回选定的数组
    public IPointProperty[] getSelectedPoints();

    //设置选点窗口是否可见
    public void setShow(Boolean bshow);

    //设置选择点界面的初始应用及变量
    public void setInitialAppTypeAndDataType(String appType,int dataType);

    //设置是否单选
    public void setSingleSelectModel(Boolean bsingle);
    //点号过滤数组
    public  void setIDFilterArray(ArrayList<Long> filteridlist);
    //choosejdialog要setvisible才能选点，
    public void setVisible(boolean bvisi);
    //清楚上一次选择的点
    public void cleanSelectedPointArray();
    //获取所选点数组
    public ArrayList getSelectedPointArray();
    //设置“已选点”的窗口中的属性信息
    public void setSelectedPropertyArray(ArrayList propertyArray);

    public void removeAllRightItem();
}
