package com.evmeren.slsd.hd.common;

import java.util.ArrayList;

import javax.swing.JFrame;

/**
 * @类名: ISelectIdDialogFactory
 * 用于创建选点窗口实例的工厂接口
 *
 */
public interface ISelectIdDialogFactory {

    //2.自动定制点，在窗口创建之后。具体点表的具体方法需要重载
    public abstract ISelectIdDialog create(int pointType, JFrame f);
    //3.传入点号属性，创建并自动选中对应点号。具体点表的具体方法需要重载
    public abstract ISelectIdDialog create(ArrayList<IPointProperty> points, JFrame f);
    //4.根据点号数组创建并自选中 具体点表的具体方法需要重载
    public abstract ISelectIdDialog create(Long[] ids, JFrame f, boolean bsingle);
    //5.根据点类型和应用类型创建，不用在创建之后再调用函数进行定制
    public abstract ISelectIdDialog create(int pointType, JFrame f, String appType);
    //7.不带参数创建选点窗口
    public abstract ISelectIdDialog create(JFrame f);
    //8.传入点号属性，创建并自动选中对应点号。具体点表的具体方法需要重载
    public abstract ISelectIdDialog create(ArrayList<IPointProperty> points, JFrame f,boolean pointIsSure);
    //9.传入点号属性，创建并自动选中对应点号。具体点表的具体方法需要重载
    public abstract ISelectIdDialog create(ArrayList<IPointProperty> points,int pointType,JFrame f);

}
