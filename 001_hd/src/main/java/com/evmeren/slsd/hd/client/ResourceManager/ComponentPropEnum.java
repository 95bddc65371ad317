package com.evmeren.slsd.hd.client.ResourceManager;

/**
 * ApplyResources walks these constants in declaration order, building keys such as name.Text.
 */
public enum ComponentPropEnum {
	Text,      //文本属性
	Location,  //位置属性
	Size,      //大小属性
	Font       //字体属性
}
