/*
 * Lists the kinds of table output for charts, each with a Long code from 1 to 4 and a description.
 * toString returns the description, so printing or concatenating an entry yields that text, not
 * the constant name.
 */
package com.evmeren.slsd.hd.enumerate;

public enum RptForChartTypeEnum {
	DefaultRptForTmLine(1L," 过程线默认输出表格"),   //过程线默认输出表格
	DefaultRptForPALine(2L,"计划分析曲线默认输出表格"),         //计划分析曲线默认输出表格
	DefaultRptForStaticLine(3L,"静态曲线默认输出表格"),       //静态曲线默认输出表格
	DefaultRptForYearBarLine(4L,"年线柱图默认输出表格");    //年线柱图默认输出表格
	private Long value; 
	private String descirbe;//描述信息
		 
		private RptForChartTypeEnum(Long val,String describe) {
			this.value = val; 
			this.descirbe=describe;
		}
		public Long getValue() {
			return value; 
		} 
		public String toString(){
			return descirbe;
		}
}
