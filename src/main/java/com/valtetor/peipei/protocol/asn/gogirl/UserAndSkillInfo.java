/*
 * Combines a GoGirlUserInfo and a RetGGSkillInfoList into one ASN sequence, userinfo first and
 * skilllist second. encode and decode pass the shared encoder or decoder to each part in that
 * order, so both methods must change together. print nests each part's text one level deeper.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class UserAndSkillInfo {
	public GoGirlUserInfo userinfo;
	public RetGGSkillInfoList skilllist;

	/**
	 * Both parts are created here so decode can fill them in place without a null check.
	 */
	public UserAndSkillInfo() {
		userinfo = new GoGirlUserInfo();
		skilllist = new RetGGSkillInfoList();
	}

	/**
	 * Each part is built through its own copy constructor from pVal's part; pVal and both of its
	 * parts must be non-null.
	 */
	public UserAndSkillInfo(final UserAndSkillInfo pVal) {
		userinfo = new GoGirlUserInfo(pVal.userinfo);
		skilllist = new RetGGSkillInfoList(pVal.skilllist);
	}

	public void encode(final AsnEncoder pEnc) throws AsnCodecException {
		final int lPos = pEnc.beginSequence();
		userinfo.encode(pEnc);
		skilllist.encode(pEnc);
		pEnc.endSequence(lPos);
	}

	public void decode(final AsnDecoder pDec) throws AsnCodecException {
		final int lPos = pDec.beginSequence();
		userinfo.decode(pDec);
		skilllist.decode(pDec);
		pDec.endSequence(lPos);
	}

	/**
	 * At level 0 the parts' labels sit two spaces in and each part is printed at level 2; the
	 * closing brace has no newline after it.
	 */
	public void print(final PrintStream pStream, final int pIndentLevel) {
		int i;
		pStream.println("{ -- SEQUENCE --");
				
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("userinfo = ");
		userinfo.print(pStream, pIndentLevel + 2);
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("skilllist = ");
		skilllist.print(pStream, pIndentLevel + 2);
		pStream.println();
		for (i = 0; i < pIndentLevel; i++) {
			pStream.print(' ');
		}
		pStream.print('}');
	}

	public void print(final PrintStream pStream) {
		print(pStream, 0);
	}
	
	public String toString() {
		final ByteArrayOutputStream lOut = new ByteArrayOutputStream();
		final PrintStream lStream = new PrintStream(lOut);
		print(lStream);
		lStream.close();
		return lOut.toString();
	}
}
