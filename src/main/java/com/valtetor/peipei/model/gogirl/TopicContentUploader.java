package com.valtetor.peipei.model.gogirl;

import com.valtetor.peipei.util.config.AppConfig.ContentType;
import com.valtetor.peipei.model.handler.ResponseHandler;
import com.valtetor.peipei.net.request.Request;
import com.valtetor.peipei.net.request.RequestDispatcher;
import com.valtetor.peipei.protocol.asn.AsnBase;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfoList;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlPkt;
import com.valtetor.peipei.protocol.asn.gogirl.ReqUploadTopicContent;
import com.valtetor.peipei.protocol.asn.gogirl.RspUploadTopicContent;
import com.valtetor.peipei.protocol.asn.ydmxall.PKTS;
import com.valtetor.peipei.protocol.asn.ydmxall.YdmxMsg;

import java.math.BigInteger;

public class TopicContentUploader extends AsnBase implements ResponseHandler {

	/**
	 * 上传话题内容，类型标记为图片
	 */
	public void uploadTopicContent(byte[] auth, int ver, int uid, int topicId, byte[] imageOrAudio,
			GoGirlDataInfo gogirlDataInfo, UploadTopicCallback callback) {
		YdmxMsg reqYdmxMsg = createYdmx(auth, ver);
		ReqUploadTopicContent req_upload_topic_content = new ReqUploadTopicContent();
		req_upload_topic_content.topicid = BigInteger.valueOf(topicId);
		req_upload_topic_content.uid = BigInteger.valueOf(uid);
		req_upload_topic_content.metadata = gogirlDataInfo;
		// The bytes go in unchanged whether they hold an image or audio.
		req_upload_topic_content.data = imageOrAudio;
		// datainfo is set from ContentType.IMAGE on every call, so this flag does not vary with
		// what imageOrAudio holds.
		req_upload_topic_content.datainfo = BigInteger.valueOf(ContentType.IMAGE.getValue());

		GoGirlPkt req_upload_topic_pkt = new GoGirlPkt();
		req_upload_topic_pkt.choiceId = GoGirlPkt.REQUPLOADTOPICCONTENT_CID;
		req_upload_topic_pkt.requploadtopiccontent = req_upload_topic_content;

		PKTS req_upload_topic = new PKTS();
		req_upload_topic.choiceId = PKTS.GOGIRLPKT_CID;
		req_upload_topic.gogirlpkt = req_upload_topic_pkt;
		reqYdmxMsg.body = req_upload_topic;
		byte[] result = encode(reqYdmxMsg);
		Request mReq = new Request(result, this, false);

		// 监听
		this.callback = callback;
		// 发送请求
		RequestDispatcher.getInstance().dispatch(mReq);
	}

	UploadTopicCallback callback;

	@Override
	public void onResponse(byte[] data) {
		YdmxMsg rspYdmxMsg = (YdmxMsg) decode(data);
		GoGirlPkt rspHoon = rspYdmxMsg.body.gogirlpkt;
		// There is no checkRetCode filter here, so every reply code reaches the callback, which
		// must check retCode itself.
		if (callback != null) {
			RspUploadTopicContent rspUploadTopicContent = rspHoon.rspuploadtopiccontent;
			int retCode = rspUploadTopicContent.retcode.intValue();
			GoGirlDataInfoList todoContentList = rspUploadTopicContent.todocontentlist;
			callback.onTopicContentUploaded(retCode, todoContentList);
		}
	}

	@Override
	public void onError(int errorCode) {
		if (callback != null) {
			// The list is null on the transport-error path, so receivers must handle null.
			callback.onTopicContentUploaded(errorCode, null);
		}
	}

	public interface UploadTopicCallback {
		void onTopicContentUploaded(int retCode, GoGirlDataInfoList todoContentList);
	}
}
