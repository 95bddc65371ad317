/*
 * Carries one fax through a remote send: recipient, number, payload bytes, a content type code and
 * a FaxState that begins as not sent. Equality and hashing use only the type, the recipient and
 * the number. A copy that comes back with a different state therefore still matches the original
 * in lists or hash sets.
 */
package com.evmeren.slsd.hd.client.print;

import java.io.Serializable;

/**
 * 一份待发送的传真：接收人、传真号码、内容数据、内容类型及发送状态。
 * 接收人、号码和类型相同的两份传真相等，服务器回调传回的副本据此找到原来的行
 */
public class FaxObject implements Serializable {

	private static final long serialVersionUID = 6243570935121687302L;

	private String recipientName;

	private String faxNumber;

	private byte[] data;

	private int type;

	private FaxState state = FaxState.Normal();

	public FaxObject(String recipientName, String faxNumber, byte[] data, int type) {
		this.recipientName = recipientName;
		this.faxNumber = faxNumber;
		this.data = data;
		this.type = type;
	}

	public String getRecipientName() {
		return recipientName;
	}

	public void setRecipientName(String recipientName) {
		this.recipientName = recipientName;
	}

	public String getFaxNumber() {
		return faxNumber;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}

	public byte[] getData() {
		return data;
	}

	public int getType() {
		return type;
	}

	public FaxState getState() {
		return state;
	}

	public void setState(FaxState state) {
		this.state = state;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof FaxObject))
			return false;
		FaxObject other = (FaxObject) obj;
		// Data and state take no part, so a copy that differs only in them is equal; a null name
		// or number equals only another null.
		return type == other.type && equalsStr(recipientName, other.recipientName)
				&& equalsStr(faxNumber, other.faxNumber);
	}

	private static boolean equalsStr(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	@Override
	public int hashCode() {
		// Mixes the same three fields as equals with the usual 31 multiplier, so equal objects
		// hash alike; null strings contribute 0.
		int result = type;
		result = 31 * result + (recipientName == null ? 0 : recipientName.hashCode());
		result = 31 * result + (faxNumber == null ? 0 : faxNumber.hashCode());
		return result;
	}
}
