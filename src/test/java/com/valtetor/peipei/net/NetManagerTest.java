/*
 * Checks that a UserExistModel request reaches AppServerStandIn and that its callback fires with
 * the reply. It also checks that a refused connection reaches the same callback with
 * NetManager.ERROR_CONNECT. The callbacks arrive on another thread, so each test passes the result
 * through a one-slot blocking queue and waits up to ten seconds for it.
 */
package com.valtetor.peipei.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.valtetor.peipei.model.gogirl.UserExistModel;
import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;
import com.valtetor.peipei.server.AppServerStandIn;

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
		// Capacity one because exactly one callback is expected, and a second add would throw
		// IllegalStateException on the callback's thread.
		final BlockingQueue<Object[]> results = new ArrayBlockingQueue<Object[]>(1);
		new UserExistModel().sendUserExist(new byte[0], 1, 0, "someone", new UserExistModel.UserExistCallback() {
			@Override
			public void onUserExist(int ret, GoGirlUserInfo userInfo) {
				results.add(new Object[] {ret, userInfo});
			}
		});
		// poll returns null on timeout, which assertNotNull turns into a failure rather than a
		// hang.
		Object[] result = results.poll(10, TimeUnit.SECONDS);
		assertNotNull(result);
		assertEquals(0, result[0]);
		assertNotNull(result[1]);
	}

	@Test
	public void refusedConnectionReachesOnError() throws Exception {
		// Binding port 0 and then closing the socket gives a port that was just free and now has
		// no listener, so connecting to it is refused.
		ServerSocket closed = new ServerSocket(0);
		System.setProperty("peipei.server.port", String.valueOf(closed.getLocalPort()));
		System.setProperty("peipei.server.http_port", String.valueOf(closed.getLocalPort()));
		// Closed only after the properties point at it, and before the request is sent.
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
}
