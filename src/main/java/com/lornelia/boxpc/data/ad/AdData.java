package com.lornelia.boxpc.data.ad;

/**
 * One pushed message or ad, as the push message carries it and the message table stores it:
 * id, title, message, type, incident (the link), status ("new"/"old"), date, pngurl,
 * message_type, user (the account it is for; "" or "user" for everyone) and advertise_num (the
 * slot: 5/6 desktop ads, 7 the message list). The getters under several names are the names the
 * different screens read the same field by.
 */
public class AdData {

	private int id;
	private String title = "";
	private String message = "";
	private String type = "";
	private String incident = "";
	private String status = "";
	private String date = "";
	private String pngurl = "";
	private String messageType = "";
	private String user = "";
	private String advertiseNum = "";

	public AdData() {
	}

	public AdData(int id, String title, String message, String type, String incident, String status,
			String date, String pngurl, String messageType, String user, String advertiseNum) {
		this.id = id;
		this.title = title;
		this.message = message;
		this.type = type;
		this.incident = incident;
		this.status = status;
		this.date = date;
		this.pngurl = pngurl;
		this.messageType = messageType;
		this.user = user;
		this.advertiseNum = advertiseNum;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getMessageId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/** The message text. */
	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getContent() {
		return message;
	}

	public String getDescription() {
		return message;
	}

	public String getSubtitle() {
		return message;
	}

	/** "1" opens the link, "2" the shop, "101"/"102" a data change; "3" is a personal message. */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getActionType() {
		return type;
	}

	/** The link the message opens. */
	public String getIncident() {
		return incident;
	}

	public void setIncident(String incident) {
		this.incident = incident;
	}

	public String getLink() {
		return incident;
	}

	public String getUrl() {
		return incident;
	}

	public String getActionUrl() {
		return incident;
	}

	/** "new" until the message is opened, then "old". */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getState() {
		return status;
	}

	public void setState(String state) {
		this.status = state;
	}

	public String getReadState() {
		return status;
	}

	public void setReadState(String readState) {
		this.status = readState;
	}

	public String getStatusText() {
		return "new".equals(status) ? "未读" : "已读";
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getTime() {
		return date;
	}

	public String getPngurl() {
		return pngurl;
	}

	public void setPngurl(String pngurl) {
		this.pngurl = pngurl;
	}

	public String getIconUrl() {
		return pngurl;
	}

	public String getImageUrl() {
		return pngurl;
	}

	public String getMessageType() {
		return messageType;
	}

	public void setMessageType(String messageType) {
		this.messageType = messageType;
	}

	/** The account the message is for. */
	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getUserName() {
		return user;
	}

	public String getTarget() {
		return user;
	}

	/** The slot: "5"/"6" desktop ads, "7" the message list. */
	public String getAdvertiseNum() {
		return advertiseNum;
	}

	public void setAdvertiseNum(String advertiseNum) {
		this.advertiseNum = advertiseNum;
	}

	public String getPosition() {
		return advertiseNum;
	}

	public String getSlot() {
		return advertiseNum;
	}
}
