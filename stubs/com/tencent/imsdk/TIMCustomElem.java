// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), not served by the registry in this API version.
// Plain stand-in: no server; conversations, messages and profiles live in memory on this device.
package com.tencent.imsdk;

/** An app-defined part: raw data plus a description. */
public class TIMCustomElem extends TIMElem {
    private byte[] data = new byte[0];
    private String desc = "";

    public TIMCustomElem() {
        type = TIMElemType.Custom;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
