package com.valtetor.peipei.net;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valtetor.peipei.net.request.NetManager;
import com.valtetor.peipei.protocol.asn.AsnBase;

import org.junit.Test;

public class AsnBaseTest {

	@Test
	public void checkRetCodePassesServerCodesAndDropsTransportErrors() {
		assertTrue(AsnBase.checkRetCode(0));
		// the server's own codes, which callers tell apart (-28021: not enough money)
		assertTrue(AsnBase.checkRetCode(-28021));
		assertFalse(AsnBase.checkRetCode(NetManager.ERROR_LOST));
	}
}
