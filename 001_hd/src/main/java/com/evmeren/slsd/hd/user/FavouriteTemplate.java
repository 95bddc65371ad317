/*
 * Holds one favourite copy of a template and converts it to and from a PubDataCollectdb row
 * through load and save. Constructors set defaults: a generated UUID unless an id is given, the
 * current time, the current plant id as resid, shared and ifdefault 0, and an empty note. The
 * TemplItem constructor stores the template through ObjSerialize and names the copy with a
 * timestamp. equals and hashCode use the id alone, and toString builds the HTML tooltip summary.
 */
package com.evmeren.slsd.hd.user;

import com.evmeren.slsd.hd.common.TemplItem;
import com.evmeren.slsd.hd.config.Configuration;
import com.evmeren.slsd.hd.enumerate.TemplFileTypeEnum;
import com.evmeren.slsd.hd.model.PubDataCollectdb;
import com.evmeren.slsd.hd.tools.DaoTools;
import com.evmeren.slsd.hd.util.CommonTool;
import com.evmeren.slsd.hd.util.ObjSerialize;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 保存用户收藏的模板
 */
public class FavouriteTemplate {
	/** 主键 **/
	private String id;
	/** 原始模板文件的UUID **/
	private String srcid;
	/** 收藏后的文件名称 **/
	private String filename;
	/** 收藏的数据 **/
	private byte[] data;
	/** 最近修改时间 **/
	private Calendar modifytime;
	/** 所在系统的编号 **/
	private Long resid;
	/** 所有者 **/
	private String owner;
	/** 共享状态,0表示不共享;1表示用户共享;大于1表示管理员共享 **/
	private Integer shared;
	/** 是否默认,如果不为0时,表示该模板可以作为系统的缺省模板 **/
	private Integer ifdefault;
	/** 注释 **/
	private String note;
	/** 类型 **/
	private TemplFileTypeEnum type;
	/** 用户名称 **/
	private String userName;

	/**
	 * load and clone start here and then overwrite the generated id.
	 */
	public FavouriteTemplate() {
		this(CommonTool.createUUID());
	}

	public FavouriteTemplate(String id) {
		Calendar calendar = Calendar.getInstance();
		this.id = id;
		this.modifytime = calendar;
		// The plant id must be a numeric string, or Long.parseLong throws NumberFormatException.
		this.resid = Long.parseLong(Configuration.getCurrentPlantId());
		this.shared = 0;
		this.ifdefault = 0;
		this.note = "";
	}

	public FavouriteTemplate(String userId, TemplItem templItem, String defaultName) {
		Calendar calendar = Calendar.getInstance();
		this.id = CommonTool.createUUID();
		this.srcid = templItem.getTemplId();
		// Without a given name, the copy is named after the template, then a space, then the
		// creation time in sdf's yyyy-MM-dd HH:mm:ss format. The time comes from the same calendar
		// as modifytime.
		this.filename = (defaultName == null) ? (templItem.getName() + " " + sdf.format(calendar.getTime()))
				: defaultName;
		this.data = ObjSerialize.serializeToBinary(templItem);
		this.modifytime = calendar;
		this.resid = Long.parseLong(Configuration.getCurrentPlantId());
		this.owner = userId;
		this.shared = 0;
		this.ifdefault = 0;
		this.note = "";
		this.type = templItem.getType();
	}

	public static FavouriteTemplate load(PubDataCollectdb pubDataCollectdb) {
		FavouriteTemplate favouriteTemplate = new FavouriteTemplate();
		favouriteTemplate.id = pubDataCollectdb.getId();
		favouriteTemplate.srcid = pubDataCollectdb.getSrcid();
		favouriteTemplate.filename = pubDataCollectdb.getFilename();
		favouriteTemplate.data = pubDataCollectdb.getData();
		// modifytime already exists from the no-arg constructor, so the row's timestamp is written
		// into that calendar instead of replacing it.
		favouriteTemplate.modifytime.setTime(DaoTools.tgTimestampTodate(pubDataCollectdb
				.getModifytime()));

		favouriteTemplate.resid = pubDataCollectdb.getResid();
		favouriteTemplate.owner = pubDataCollectdb.getOwner();
		favouriteTemplate.shared = pubDataCollectdb.getShared();
		favouriteTemplate.ifdefault = pubDataCollectdb.getIfdefault();
		favouriteTemplate.note = pubDataCollectdb.getNote();
		// A row without a type id is read as Report; otherwise the stored number maps back to the
		// enum value that save wrote.
		favouriteTemplate.type = pubDataCollectdb.getTypeid() == null ? TemplFileTypeEnum.Report
				: TemplFileTypeEnum.getTemplFileTypeEnum(pubDataCollectdb.getTypeid().intValue());

		// userName has no column here and stays null until setUserName is called, so toString
		// shows null as the owner until then.
		return favouriteTemplate;
	}

	/**
	 * Builds a new row from the fields, mirroring load. userName is not stored, and type must be
	 * set because its value is read.
	 */
	public PubDataCollectdb save() {
		PubDataCollectdb pubDataCollectdb = new PubDataCollectdb();
		pubDataCollectdb.setId(this.id);
		pubDataCollectdb.setSrcid(this.srcid);
		pubDataCollectdb.setFilename(this.filename);
		pubDataCollectdb.setData(this.data);
		pubDataCollectdb.setResid(this.resid);
		pubDataCollectdb.setModifytime(DaoTools.tgDateToTimestamp(this.modifytime));

		pubDataCollectdb.setOwner(this.owner);
		pubDataCollectdb.setShared(this.shared);
		pubDataCollectdb.setIfdefault(this.ifdefault);
		pubDataCollectdb.setNote(this.note);
		pubDataCollectdb.setTypeid(this.type.getValue());
		return pubDataCollectdb;
	}

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSrcid() {
		return this.srcid;
	}

	public void setSrcid(String srcid) {
		this.srcid = srcid;
	}

	public String getFilename() {
		return this.filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public byte[] getData() {
		return this.data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public Calendar getModifytime() {
		return this.modifytime;
	}

	public void setModifytime(Calendar modifytime) {
		this.modifytime = modifytime;
	}

	public Long getResid() {
		return this.resid;
	}

	public void setResid(Long resid) {
		this.resid = resid;
	}

	public String getOwner() {
		return this.owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public Integer getShared() {
		return this.shared;
	}

	public void setShared(Integer shared) {
		this.shared = shared;
	}

	public Integer getIfdefault() {
		return this.ifdefault;
	}

	public void setIfdefault(Integer ifdefault) {
		this.ifdefault = ifdefault;
	}

	public String getNote() {
		return this.note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public TemplFileTypeEnum getType() {
		return this.type;
	}

	public void setType(TemplFileTypeEnum type) {
		this.type = type;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	public Object clone() {
		FavouriteTemplate favouriteTemplate = new FavouriteTemplate();
		favouriteTemplate.id = this.id;
		favouriteTemplate.srcid = this.srcid;
		favouriteTemplate.filename = this.filename;
		favouriteTemplate.data = this.data;
		favouriteTemplate.modifytime.setTimeInMillis(this.modifytime.getTimeInMillis());
		favouriteTemplate.resid = new Long(this.resid.longValue());
		favouriteTemplate.owner = this.owner;
		favouriteTemplate.shared = new Integer(this.shared.intValue());
		favouriteTemplate.ifdefault = new Integer(this.ifdefault.intValue());
		favouriteTemplate.note = this.note;
		favouriteTemplate.type = this.type;
		return favouriteTemplate;
	}

	/**
	 * This one formatter serves both the default file names and the time line in toString.
	 */
	public final static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof FavouriteTemplate)) {
			return false;
		}
		// Favourites with the same id are equal whatever their other fields, which matches
		// hashCode below; a null id hashes to 0.
		return ((FavouriteTemplate) obj).id.equals(this.id);
	}

	@Override
	public int hashCode() {
		return (this.id == null) ? 0 : this.id.hashCode();
	}

	@Override
	public String toString() {
		// The HTML wrapper makes Swing show each <br> as a separate tooltip line.
		String text = "<html><body>";
		text += "文件名 : " + filename + "<br>";
		text += "文件类型 : " + type + "<br>";
		text += "所有者 : " + userName + "<br>";
		text += "修改时间 : " + sdf.format(this.modifytime.getTime()) + "<br>";
		// Sharing reads 0 as not shared, 1 as user sharing and anything above 1 as administrator
		// sharing; for example, shared 3 prints the administrator label.
		text += "共享状态 : " + ((this.shared.intValue() > 0) ? ((this.shared.intValue() > 1) ? "管理员共享" : "用户共享")
				: "不共享") + "<br>";
		text += "默认值 : " + ((this.ifdefault.intValue() > 0) ? "是" : "否") + "<br>";
		text += "系统号 : " + this.resid + "<br>";
		text += "注释 : " + ((this.note == null) ? "" : this.note) + "</body></html>";
		return text;
	}
}
