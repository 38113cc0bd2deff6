// Stand-in for the Tencent TIM (IM) SDK: a custom message element.
package com.tencent;

public class TIMCustomElem extends TIMElem {

	private String desc;
	private byte[] ext;
	private byte[] data;

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public byte[] getExt() {
		return ext;
	}

	public void setExt(byte[] ext) {
		this.ext = ext;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}
}
