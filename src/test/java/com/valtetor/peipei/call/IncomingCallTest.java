package com.valtetor.peipei.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.tencent.TIMCustomElem;
import com.tencent.TIMMessage;
import com.valtetor.peipei.activity.BAApplication;
import com.valtetor.peipei.model.call.CallEvent;
import com.valtetor.peipei.model.call.CallManager;
import com.valtetor.peipei.model.call.CallSession;
import com.valtetor.peipei.model.call.CallState;
import com.valtetor.peipei.model.live.ImMessageListeners;
import com.valtetor.peipei.protocol.asn.gogirl.GoGirlUserInfo;

import de.greenrobot.event.EventBus;

import java.math.BigInteger;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A call invitation that arrives over IM makes the phone ring: the call manager takes the session
 * the caller sent and a NewIncomingCall event goes out, which opens the incoming-call screen.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {

	private CallEvent received;

	@Before
	public void setUp() {
		GoGirlUserInfo self = new GoGirlUserInfo();
		self.uid = BigInteger.valueOf(200);
		self.sex = BigInteger.ONE;
		self.nick = "me".getBytes();
		self.auth = new byte[0];
		BAApplication.userInfo = self;
		EventBus.getDefault().register(CallManager.getInstance());
		EventBus.getDefault().register(this);
	}

	@After
	public void tearDown() {
		EventBus.getDefault().unregister(this);
		EventBus.getDefault().unregister(CallManager.getInstance());
	}

	public void onEvent(CallEvent event) {
		received = event;
	}

	@Test
	public void invitationRings() {
		TIMCustomElem elem = new TIMCustomElem();
		elem.setDesc("Ann, Lee");
		elem.setExt("2".getBytes());
		elem.setData("Ann, Lee,0,pic1,42,100,2".getBytes());
		TIMMessage message = new TIMMessage();
		message.addElement(elem);

		ImMessageListeners.getInstance().onNewMessages(Collections.singletonList(message));

		assertEquals(CallState.CALL_INCOMMING, CallManager.getInstance().getCallState());
		CallSession session = CallManager.getInstance().getCurrentSession();
		assertEquals(42, session.getSessionId());
		assertEquals(100, session.getCaller().getUid());
		assertEquals("Ann, Lee", session.getCaller().getNick());
		assertEquals(200, session.getCallee().getUid());
		assertEquals(CallSession.CompanyType.Company, session.getCompanyType());
		assertNotNull(received);
		assertEquals(CallEvent.EventType.NewIncomingCall, received.getType());
	}
}
