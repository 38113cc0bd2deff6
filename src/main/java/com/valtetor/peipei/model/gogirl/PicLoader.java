/*
 * Splits an http URL into host and path, sends a request built by http_encode through NetManager
 * on port 80, and writes the body of the raw answer to a file named after the URL's last path
 * segment. The two loadPic forms differ only in the target folder and in the shareTo value echoed
 * back. load sets listener, shareTo and destFile, and onResponse and onError read them, so one
 * instance serves one download at a time. Success and every failure end in onShareResult.
 */
package com.valtetor.peipei.model.gogirl;

import android.content.Context;

import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.net.request.NetRequest;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.AsnProtocolTools;
import com.valtetor.peipei.util.StorageHelper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Downloads a picture over plain HTTP and keeps it under its last path segment: the splash picture
 * ("url,begin,end" from the config) in the picture cache, a picture to share in the image folder.
 */
public class PicLoader extends AsnBase implements ResponseHandler {
	private ShareResultListener listener;
	/**
	 * Echoed back unchanged in every onShareResult; the first loadPic form always uses 0.
	 */
	private int shareTo;
	/**
	 * Target file of the current download, set in load before the request goes out.
	 */
	private File destFile;

	public interface ShareResultListener {
		/** shareResult 0 when the picture is saved at filePath. */
		public void onShareResult(int shareResult, int shareTo, String filePath);
	}

	public void loadPic(Context context, String value, long time, ShareResultListener listener) {
		load(value.split(",")[0], StorageHelper.getInstance().getPicCacheDir(), 0, listener);
	}

	public void loadPic(Context context, String url, int time, int shareTo, ShareResultListener listener) {
		load(url, StorageHelper.getInstance().getImageDir(), shareTo, listener);
	}

	private void load(String url, String dir, int shareTo, ShareResultListener listener) {
		this.listener = listener;
		this.shareTo = shareTo;
		String address = url.startsWith("http://") ? url.substring(7) : url;
		int slash = address.indexOf("/");
		// A slash at index 0 means an empty host, and -1 means there is no path. Both fail at once
		// through onError(-1) on the calling thread, before any request is made.
		if (slash <= 0) {
			onError(-1);
			return;
		}
		String host = address.substring(0, slash);
		String path = address.substring(slash);
		destFile = new File(dir, path.substring(path.lastIndexOf("/")));
		// The split drops any port from the host, and the request always targets port 80.
		NetManager.getInstance().sendRequest(new NetRequest(http_encode(path, host), this, false, host.split(":")[0], 80));
	}

	@Override
	public void onResponse(byte[] data) {
		// A null buffer and a body length of zero or less both end as error -1.
		int bodyLen = data == null ? 0 : AsnProtocolTools.http_net_body_length(data);
		if (bodyLen <= 0) {
			onError(-1);
			return;
		}
		try {
			// The folder is created on demand; an I/O failure or a body length larger than the
			// buffer lands in the catch and reports -1.
			destFile.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(destFile);
			// the HTTP body is the tail of the received buffer
			out.write(data, data.length - bodyLen, bodyLen);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			onError(-1);
			return;
		}
		if (listener != null) {
			// shareResult 0 with the absolute path is the only success signal.
			listener.onShareResult(0, shareTo, destFile.getAbsolutePath());
		}
	}

	@Override
	public void onError(int errCode) {
		if (listener != null) {
			listener.onShareResult(errCode, shareTo, null);
		}
	}
}
