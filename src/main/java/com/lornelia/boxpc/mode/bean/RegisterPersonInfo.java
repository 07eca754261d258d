/*
 * Holds one user's account and cloud-host record as a plain mutable bean: every field is private
 * and reached only through a matching getter and setter, with no validation or conversion. Most
 * values, times and ports included, are kept as text, and vipstatus is the only int. Four lists
 * (demoset, subset, vipset, win10set) hold PersonInfoItem entries, an inner class with a similar
 * set of per-item fields. No method depends on another, so calls may come in any order.
 */
package com.lornelia.boxpc.mode.bean;

import java.util.ArrayList;

/***
 * 获取用户信息
 */
public class RegisterPersonInfo {
	
	private String caption;
	private String cid;
	private String config;//配置
	private String deleted;//是否删除
	private String demoname;
	/**
	 * Entries are PersonInfoItem objects; like the other three lists this stays null until its
	 * setter runs, so readers must check for null before iterating.
	 */
	private ArrayList<PersonInfoItem> demoset;
	/**
	 * Stored as unparsed text, so comparing two end times means parsing them first; comparing the
	 * strings directly orders them correctly only if both share one fixed-width format.
	 */
	private String endtime;//结束时间
	private String phone;//手机号码
	private String productcode;
	private String rdpport;//rdp远程桌面
	private String regcloudtime;//注册云主机时间
	private String regtime;//注册时间
	private String role;//角色
	private String serip;
	private String server;
	private String state;
	private String subname;
	private String subnum;
	private ArrayList<PersonInfoItem> subset;
	private String uemail;//用户邮箱
	private String uname;
	private String upasswd;//用户密码
	private String usabletime;//可用时间
	private String vip;
	private String vipname;
	private ArrayList<PersonInfoItem> vipset;
	/**
	 * The one primitive field here: it reads as 0 until set, so a missing value cannot be told
	 * apart from an explicit 0.
	 */
	private int vipstatus;
	private String webport;//web端口
	private ArrayList<PersonInfoItem> win10set;
	
	
	public String getCaption() {
		return caption;
	}
	public String getCid() {
		return cid;
	}
	public String getConfig() {
		return config;
	}
	public String getDeleted() {
		return deleted;
	}
	public String getDemoname() {
		return demoname;
	}
	/**
	 * Returns the stored list itself, so adding or removing items through the result changes this
	 * object; the same holds for the other list getters.
	 */
	public ArrayList<PersonInfoItem> getDemoset() {
		return demoset;
	}
	public String getEndtime() {
		return endtime;
	}
	
	public String getPhone() {
		return phone;
	}
	public String getProductcode() {
		return productcode;
	}
	
	/**
	 * The port comes back as text, so a caller needing a number must parse it and handle null or
	 * non-numeric values.
	 */
	public String getRdpport() {
		return rdpport;
	}
	public String getRegcloudtime() {
		return regcloudtime;
	}
	public String getRegtime() {
		return regtime;
	}
	
	public String getRole() {
		return role;
	}
	public String getSerip() {
		return serip;
	}
	public String getServer() {
		return server;
	}
	
	public String getState() {
		return state;
	}
	public String getSubname() {
		return subname;
	}
	public String getSubnum() {
		return subnum;
	}
	public ArrayList<PersonInfoItem> getSubset() {
		return subset;
	}
	public String getUemail() {
		return uemail;
	}
	public String getUname() {
		return uname;
	}
	public String getUpasswd() {
		return upasswd;
	}
	public String getUsabletime() {
		return usabletime;
	}
	
	public String getVip() {
		return vip;
	}
	
	public String getVipname() {
		return vipname;
	}
	public ArrayList<PersonInfoItem> getVipset() {
		return vipset;
	}
	
	
	public int getVipstatus() {
		return vipstatus;
	}
	public String getWebport() {
		return webport;
	}
	public ArrayList<PersonInfoItem> getWin10set() {
		return win10set;
	}
	/**
	 * Setters overwrite without checks, and passing null clears a field.
	 */
	public void setCaption(String caption) {
		this.caption = caption;
	}
	public void setCid(String cid) {
		this.cid = cid;
	}
	public void setConfig(String config) {
		this.config = config;
	}
	public void setDeleted(String deleted) {
		this.deleted = deleted;
	}
	public void setDemoname(String demoname) {
		this.demoname = demoname;
	}
	/**
	 * Keeps the caller's list reference rather than a copy, so later changes to that list show
	 * through getDemoset.
	 */
	public void setDemoset(ArrayList<PersonInfoItem> demoset) {
		this.demoset = demoset;
	}
	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}
	
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setProductcode(String productcode) {
		this.productcode = productcode;
	}
	
	public void setRdpport(String rdpport) {
		this.rdpport = rdpport;
	}
	public void setRegcloudtime(String regcloudtime) {
		this.regcloudtime = regcloudtime;
	}
	public void setRegtime(String regtime) {
		this.regtime = regtime;
	}
	
	public void setRole(String role) {
		this.role = role;
	}
	public void setSerip(String serip) {
		this.serip = serip;
	}
	public void setServer(String server) {
		this.server = server;
	}
	
	public void setState(String state) {
		this.state = state;
	}
	public void setSubname(String subname) {
		this.subname = subname;
	}
	public void setSubnum(String subnum) {
		this.subnum = subnum;
	}
	public void setSubset(ArrayList<PersonInfoItem> subset) {
		this.subset = subset;
	}
	public void setUemail(String uemail) {
		this.uemail = uemail;
	}
	public void setUname(String uname) {
		this.uname = uname;
	}
	public void setUpasswd(String upasswd) {
		this.upasswd = upasswd;
	}
	public void setUsabletime(String usabletime) {
		this.usabletime = usabletime;
	}
	
	public void setVip(String vip) {
		this.vip = vip;
	}
	
	public void setVipname(String vipname) {
		this.vipname = vipname;
	}
	public void setVipset(ArrayList<PersonInfoItem> vipset) {
		this.vipset = vipset;
	}
	
	/**
	 * Accepts any int; no range is checked.
	 */
	public void setVipstatus(int vipstatus) {
		this.vipstatus = vipstatus;
	}
	public void setWebport(String webport) {
		this.webport = webport;
	}
	public void setWin10set(ArrayList<PersonInfoItem> win10set) {
		this.win10set = win10set;
	}


	/**
	 * Declared as a non-static inner class, so each item is tied to an enclosing
	 * RegisterPersonInfo, and code that creates items must supply an outer instance, as in
	 * info.new PersonInfoItem().
	 */
	public class PersonInfoItem{
		private String caption;//备注
		private String cid;
		private String config;//配置信息
		private String deleted;//删除状态
		private String endtime;//结束时间
		/**
		 * Kept separate from vip below; the two are independent String fields and nothing here
		 * keeps them consistent.
		 */
		private String isVip;
		private String phone;//手机号
		private String productcode;
		private String rdpport;//远程桌面端口号
		private String regcloudtime;//注册云主机时间
		/**
		 * Only the item has isVip, region, serid, usetime and vipVersionName, while only the outer
		 * record has demoname, subname, vipname and vipstatus; the remaining fields share names in
		 * both.
		 */
		private String region;//区域
		private String regtime;//注册时间
		private String role;
		private String serid;//服务器id
		private String serip;
		private String server;
		private String state;
		private String subnum;
		private String uemail;//邮箱
		private String uname;//用户名
		private String upasswd;//密码
		private String usabletime;//可用时间
		private String usetime;
		private String vip;//vip状态
		private String vipVersionName;//vip版本名称
		private String webport;
		/**
		 * These getters, like the setters from setCaption on, return or store the field as is,
		 * giving null for anything never set.
		 */
		public String getCaption() {
			return caption;
		}
		public String getCid() {
			return cid;
		}
		public String getConfig() {
			return config;
		}
		public String getDeleted() {
			return deleted;
		}
		public String getEndtime() {
			return endtime;
		}
		public String getIsVip() {
			return isVip;
		}
		public String getPhone() {
			return phone;
		}
		public String getProductcode() {
			return productcode;
		}
		public String getRdpport() {
			return rdpport;
		}
		public String getRegcloudtime() {
			return regcloudtime;
		}
		public String getRegion() {
			return region;
		}
		public String getRegtime() {
			return regtime;
		}
		public String getRole() {
			return role;
		}
		public String getSerid() {
			return serid;
		}
		public String getSerip() {
			return serip;
		}
		public String getServer() {
			return server;
		}
		public String getState() {
			return state;
		}
		public String getSubnum() {
			return subnum;
		}
		public String getUemail() {
			return uemail;
		}
		public String getUname() {
			return uname;
		}
		public String getUpasswd() {
			return upasswd;
		}
		public String getUsabletime() {
			return usabletime;
		}
		public String getUsetime() {
			return usetime;
		}
		public String getVip() {
			return vip;
		}
		public String getVipVersionName() {
			return vipVersionName;
		}
		public String getWebport() {
			return webport;
		}
		public void setCaption(String caption) {
			this.caption = caption;
		}
		public void setCid(String cid) {
			this.cid = cid;
		}
		public void setConfig(String config) {
			this.config = config;
		}
		public void setDeleted(String deleted) {
			this.deleted = deleted;
		}
		public void setEndtime(String endtime) {
			this.endtime = endtime;
		}
		public void setIsVip(String isVip) {
			this.isVip = isVip;
		}
		public void setPhone(String phone) {
			this.phone = phone;
		}
		public void setProductcode(String productcode) {
			this.productcode = productcode;
		}
		public void setRdpport(String rdpport) {
			this.rdpport = rdpport;
		}
		public void setRegcloudtime(String regcloudtime) {
			this.regcloudtime = regcloudtime;
		}
		public void setRegion(String region) {
			this.region = region;
		}
		public void setRegtime(String regtime) {
			this.regtime = regtime;
		}
		public void setRole(String role) {
			this.role = role;
		}
		public void setSerid(String serid) {
			this.serid = serid;
		}
		public void setSerip(String serip) {
			this.serip = serip;
		}
		public void setServer(String server) {
			this.server = server;
		}
		public void setState(String state) {
			this.state = state;
		}
		public void setSubnum(String subnum) {
			this.subnum = subnum;
		}
		public void setUemail(String uemail) {
			this.uemail = uemail;
		}
		public void setUname(String uname) {
			this.uname = uname;
		}
		public void setUpasswd(String upasswd) {
			this.upasswd = upasswd;
		}
		public void setUsabletime(String usabletime) {
			this.usabletime = usabletime;
		}
		public void setUsetime(String usetime) {
			this.usetime = usetime;
		}
		public void setVip(String vip) {
			this.vip = vip;
		}
		public void setVipVersionName(String vipVersionName) {
			this.vipVersionName = vipVersionName;
		}
		public void setWebport(String webport) {
			this.webport = webport;
		}
		
		
		
	}
	
}
