/*
 * Pairs a GoGirlUserInfo with a SkillTextInfoList and encodes both inside one ASN.1 SEQUENCE, user
 * info first. decode reads them back in that order into the instances the no-arg constructor
 * created, and print nests each part two spaces deeper than the enclosing braces.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

//用户信息以及技能文字信息。
public class UserInfoAndSkillInfo {
	public UserInfoAndSkillInfo() {
		userinfo = new GoGirlUserInfo();
		skillTextInfoList = new SkillTextInfoList();
	}

	public GoGirlUserInfo userinfo;
	public SkillTextInfoList skillTextInfoList;

	/**
	 * Builds new nested objects through each part's own copy constructor instead of sharing that's
	 * references.
	 */
	public UserInfoAndSkillInfo(UserInfoAndSkillInfo that) {
		this.userinfo = new GoGirlUserInfo(that.userinfo);
		this.skillTextInfoList = new SkillTextInfoList(that.skillTextInfoList);
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		int len = enc.beginSequence();

		userinfo.encode(enc);
		skillTextInfoList.encode(enc);

		enc.endSequence(len);
	}

	/**
	 * Both nested objects must already exist, since decode fills them in place rather than
	 * creating them. The len from beginSequence is handed back to endSequence.
	 */
	public void decode(AsnDecoder dec) throws AsnCodecException {
		int len = dec.beginSequence();

		userinfo.decode(dec);
		skillTextInfoList.decode(dec);

		dec.endSequence(len);
	}

	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE --");

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("userinfo = ");
		userinfo.print(ps, indent + 2);
		ps.println(',');

		for (int i = 0; i < indent + 2; ++i) {
			ps.print(' ');
		}
		ps.print("skillTextInfoList = ");
		skillTextInfoList.print(ps, indent + 2);
		ps.println();

		for (int i = 0; i < indent; ++i) {
			ps.print(' ');
		}
		ps.print('}');
	}

	public void print(PrintStream ps) {
		print(ps, 0);
	}

	@Override
	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(baos);
		print(ps);
		ps.close();
		return baos.toString();
	}
}
