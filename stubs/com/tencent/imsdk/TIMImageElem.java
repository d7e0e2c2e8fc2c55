// Stand-in for the Tencent IM SDK 3.x (com.tencent.imsdk), not served by the registry in this API version.
// Plain stand-in: no server; conversations, messages and profiles live in memory on this device.
package com.tencent.imsdk;

/** An image part; it holds the local path of the image file. */
public class TIMImageElem extends TIMElem {
    private String path = "";

    public TIMImageElem() {
        type = TIMElemType.Image;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
