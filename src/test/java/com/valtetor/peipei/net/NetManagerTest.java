package com.valtetor.peipei.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valtetor.peipei.model.ChatMessageListener;
import com.valtetor.peipei.model.entity.ChatMessageReceiptEntity;
import com.valtetor.peipei.model.gogirl.LongConnection;
import com.valtetor.peipei.model.gogirl.SendMessageRequest;
import com.valtetor.peipei.model.gogirl.UserExistModel;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlDataInfo;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.protocol.asn.gogirl.ReqGoGirlTransChatData;
import com.valtetor.peipei.protocol.asn.gogirl.RspGoGirlConnSvrV2;
import com.valtetor.peipei.server.AppServerStandIn;
import com.valtetor.peipei.storage.db.entity.ChatMessage;

import java.net.ServerSocket;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The net layer against the server stand-in, started on a free loopback port that the settings
 * are pointed at.
 */
@RunWith(RobolectricTestRunner.class)
public class NetManagerTest {

	private AppServerStandIn server;

	@Before
	public void startServer() throws Exception {
		server = new AppServerStandIn(0);
		server.start();
		System.setProperty("peipei.server.port", String.valueOf(server.getPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(server.getPort()));
	}

	@After
	public void stopServer() throws Exception {
		server.stop();
		System.clearProperty("peipei.server.port");
		System.clearProperty("peipei.server.http_port");
	}

	@Test
	public void requestGetsItsReply() throws Exception {
		final BlockingQueue<Object[]> results = new ArrayBlockingQueue<Object[]>(1);
		new UserExistModel().sendUserExist(new byte[0], 1, 0, "someone", new UserExistModel.UserExistCallback() {
			@Override
			public void onUserExist(int ret, GoGirlUserInfo userInfo) {
				results.add(new Object[] {ret, userInfo});
			}
		});
		Object[] result = results.poll(10, TimeUnit.SECONDS);
		assertNotNull(result);
		assertEquals(0, result[0]);
		assertNotNull(result[1]);
	}

	@Test
	public void refusedConnectionReachesOnError() throws Exception {
		ServerSocket closed = new ServerSocket(0);
		System.setProperty("peipei.server.port", String.valueOf(closed.getLocalPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(closed.getLocalPort()));
		closed.close();
		final BlockingQueue<Integer> results = new ArrayBlockingQueue<Integer>(1);
		new UserExistModel().sendUserExist(new byte[0], 1, 0, "someone", new UserExistModel.UserExistCallback() {
			@Override
			public void onUserExist(int ret, GoGirlUserInfo userInfo) {
				results.add(ret);
			}
		});
		assertEquals(Integer.valueOf(NetManager.ERROR_CONNECT), results.poll(10, TimeUnit.SECONDS));
	}

	@Test
	public void longConnectionReceivesChatSentToItsUid() throws Exception {
		final BlockingQueue<Object> pushed = new ArrayBlockingQueue<Object>(4);
		LongConnection.getInstance().connect(new byte[0], 1, 1001, new LongConnection.LongConnCallback() {
			@Override
			public void onResult(int retcode, Object rsp, int seq) {
				if (retcode == 0) {
					pushed.add(rsp);
				}
			}
		});
		assertTrue(pushed.poll(10, TimeUnit.SECONDS) instanceof RspGoGirlConnSvrV2);

		final BlockingQueue<Integer> sent = new ArrayBlockingQueue<Integer>(1);
		new SendMessageRequest().send(new byte[0], 1, 1002, "hello".getBytes(), 1, 0, 1001, "", "me", "you", 0, 0,
				1L, null, new ChatMessageListener() {
					@Override
					public void handleSendResult(byte[] reqData, int retCode, ChatMessageReceiptEntity entity,
							ChatMessage message) {
						sent.add(retCode);
					}
				});
		assertEquals(Integer.valueOf(0), sent.poll(10, TimeUnit.SECONDS));
		ReqGoGirlTransChatData chat = (ReqGoGirlTransChatData) pushed.poll(10, TimeUnit.SECONDS);
		assertEquals(1002, chat.fromuid.intValue());
		assertEquals("hello", new String(((GoGirlDataInfo) chat.chatdata.chatdatalist.get(0)).data));
		LongConnection.getInstance().reset();
	}
}
