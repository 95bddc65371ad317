package com.evmeren.slsd.hd.client.chart.common;

/**
 * 图形消息总线（标识接口）
 */
public interface IChartMessageBus {

}
