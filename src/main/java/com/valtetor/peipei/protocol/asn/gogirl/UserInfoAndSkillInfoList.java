/*
 * A Vector of UserInfoAndSkillInfo elements, encoded as an ASN.1 SEQUENCE OF with one element
 * after another in list order. decode appends the decoded elements, and print lists them between
 * braces, indented two spaces deeper than the list.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

/** 用户信息以及技能文字信息列表。 */
public class UserInfoAndSkillInfoList extends Vector {
	public UserInfoAndSkillInfoList() {
		super();
	}

	/**
	 * Adds the same element objects that holds, in the same order, so the two lists share their
	 * elements.
	 */
	public UserInfoAndSkillInfoList(UserInfoAndSkillInfoList that) {
		super();
		Enumeration e = that.elements();
		while (e.hasMoreElements()) {
			addElement((UserInfoAndSkillInfo) e.nextElement());
		}
	}

	public void encode(AsnEncoder enc) throws AsnCodecException {
		int len = enc.beginSequenceOf();

		Enumeration e = elements();
		while (e.hasMoreElements()) {
			((UserInfoAndSkillInfo) e.nextElement()).encode(enc);
		}

		enc.endSequence(len);
	}

	public void decode(AsnDecoder dec) throws AsnCodecException {
		// Decoded elements are appended after any the list already holds. If endSequence reports
		// the end on its first check, nothing is added.
		int len = dec.beginSequenceOf();

		// read elements until the end of the SEQUENCE OF is reached
		while (!dec.endSequence(len)) {
			UserInfoAndSkillInfo value0 = new UserInfoAndSkillInfo();
			value0.decode(dec);
			addElement(value0);
		}
	}

	public void print(PrintStream ps, int indent) {
		ps.println("{ -- SEQUENCE OF --");

		boolean first = true;
		Enumeration e = elements();
		while (e.hasMoreElements()) {
			if (!first) {
				ps.println(',');
			}

			for (int i = 0; i < indent + 2; ++i) {
				ps.print(' ');
			}
			((UserInfoAndSkillInfo) e.nextElement()).print(ps, indent + 2);

			// The comma printed at the start of the next pass ends each element's line. After the
			// last element a plain newline ends it, so no trailing comma appears.
			if (!e.hasMoreElements()) {
				ps.println();
			}

			first = false;
		}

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
