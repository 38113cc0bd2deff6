/*
 * Carries one record of 19 fields: byte arrays, BigIntegers, and a nested TruthAnswerList. It
 * writes them as a single ASN sequence and reads them back in one fixed order. encode and decode
 * both list the fields in declaration order, and any change to that order, or an added field, must
 * be made in both methods and in print at the same time or stored data will no longer read back.
 * The nested answerlist is encoded as its own SEQUENCE OF inside this sequence, between
 * strquestion and createtime. print and toString render every field as indented text for logs and
 * debugging.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class TruthInfo {
	public byte[] truthid;
	public BigInteger fromuid;
	public BigInteger touid;
	public BigInteger questionid;
	public byte[] strquestion;
	/**
	 * Created by the constructor and filled in place by decode rather than replaced.
	 */
	public TruthAnswerList answerlist;
	public BigInteger createtime;
	public BigInteger fromanswer;
	public BigInteger toanswer;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public BigInteger revint4;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;
	public byte[] revstr4;

	public TruthInfo() {
		answerlist = new TruthAnswerList();
	}

	/**
	 * truthid, strquestion and all five revstr arrays must be non-null in pVal, since each length
	 * is read. Each array is copied into a new one, and BigInteger fields are shared because they
	 * are immutable.
	 */
	public TruthInfo(final TruthInfo pVal) {
		truthid = new byte[pVal.truthid.length];
		System.arraycopy(pVal.truthid, 0, truthid, 0, pVal.truthid.length);
		fromuid = pVal.fromuid;
		touid = pVal.touid;
		questionid = pVal.questionid;
		strquestion = new byte[pVal.strquestion.length];
		System.arraycopy(pVal.strquestion, 0, strquestion, 0, pVal.strquestion.length);
		// The new TruthAnswerList holds the same TruthAnswer objects as pVal's list, so an answer
		// edited through one record changes in the other.
		answerlist = new TruthAnswerList(pVal.answerlist);
		createtime = pVal.createtime;
		fromanswer = pVal.fromanswer;
		toanswer = pVal.toanswer;
		revint0 = pVal.revint0;
		revint1 = pVal.revint1;
		revint2 = pVal.revint2;
		revint3 = pVal.revint3;
		revint4 = pVal.revint4;
		revstr0 = new byte[pVal.revstr0.length];
		System.arraycopy(pVal.revstr0, 0, revstr0, 0, pVal.revstr0.length);
		revstr1 = new byte[pVal.revstr1.length];
		System.arraycopy(pVal.revstr1, 0, revstr1, 0, pVal.revstr1.length);
		revstr2 = new byte[pVal.revstr2.length];
		System.arraycopy(pVal.revstr2, 0, revstr2, 0, pVal.revstr2.length);
		revstr3 = new byte[pVal.revstr3.length];
		System.arraycopy(pVal.revstr3, 0, revstr3, 0, pVal.revstr3.length);
		revstr4 = new byte[pVal.revstr4.length];
		System.arraycopy(pVal.revstr4, 0, revstr4, 0, pVal.revstr4.length);
	}

	/**
	 * The sequence opened here is closed only after the last field, so every field, including the
	 * nested answer list, is written inside it.
	 */
	public void encode(final AsnEncoder pEnc) throws AsnCodecException {
		final int lPos = pEnc.beginSequence();
		pEnc.encodeOctetString(truthid);
		pEnc.encodeInteger(fromuid);
		pEnc.encodeInteger(touid);
		pEnc.encodeInteger(questionid);
		pEnc.encodeOctetString(strquestion);
		// Writes the answer list as a nested SEQUENCE OF; moving this line would shift every later
		// field on the wire.
		answerlist.encode(pEnc);
		pEnc.encodeInteger(createtime);
		pEnc.encodeInteger(fromanswer);
		pEnc.encodeInteger(toanswer);
		pEnc.encodeInteger(revint0);
		pEnc.encodeInteger(revint1);
		pEnc.encodeInteger(revint2);
		pEnc.encodeInteger(revint3);
		pEnc.encodeInteger(revint4);
		pEnc.encodeOctetString(revstr0);
		pEnc.encodeOctetString(revstr1);
		pEnc.encodeOctetString(revstr2);
		pEnc.encodeOctetString(revstr3);
		pEnc.encodeOctetString(revstr4);
		pEnc.endSequence(lPos);
	}

	/**
	 * Reads fields in exactly the order encode writes them; a field read out of order would pick
	 * up the next element on the wire.
	 */
	public void decode(final AsnDecoder pDec) throws AsnCodecException {
		final int lPos = pDec.beginSequence();
		truthid = pDec.decodeOctetString();
		fromuid = pDec.decodeInteger();
		touid = pDec.decodeInteger();
		questionid = pDec.decodeInteger();
		strquestion = pDec.decodeOctetString();
		// Adds decoded answers to those already in answerlist, so decoding twice into one
		// TruthInfo leaves both sets of answers in the list.
		answerlist.decode(pDec);
		createtime = pDec.decodeInteger();
		fromanswer = pDec.decodeInteger();
		toanswer = pDec.decodeInteger();
		revint0 = pDec.decodeInteger();
		revint1 = pDec.decodeInteger();
		revint2 = pDec.decodeInteger();
		revint3 = pDec.decodeInteger();
		revint4 = pDec.decodeInteger();
		revstr0 = pDec.decodeOctetString();
		revstr1 = pDec.decodeOctetString();
		revstr2 = pDec.decodeOctetString();
		revstr3 = pDec.decodeOctetString();
		revstr4 = pDec.decodeOctetString();
		pDec.endSequence(lPos);
	}

	/**
	 * Every field must be non-null, because toString() and ByteArrayFormatter are called on each
	 * one. Each field line ends with a comma except the last, revstr4.
	 */
	public void print(final PrintStream pStream, final int pIndentLevel) {
		int i;
		pStream.println("{ -- SEQUENCE --");
				
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("truthid = ");
		pStream.print(ByteArrayFormatter.format(truthid));
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("fromuid = ");
		pStream.print(fromuid.toString());
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("touid = ");
		pStream.print(touid.toString());
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("questionid = ");
		pStream.print(questionid.toString());
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("strquestion = ");
		pStream.print(ByteArrayFormatter.format(strquestion));
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("answerlist = ");
		// The list is printed one level deeper: at level 0 its answers start at column 4, their
		// fields at column 6, and the list's closing brace at column 2, followed by the comma on
		// the next line.
		answerlist.print(pStream, pIndentLevel + 2);
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("createtime = ");
		pStream.print(createtime.toString());
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("fromanswer = ");
		pStream.print(fromanswer.toString());
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("toanswer = ");
		pStream.print(toanswer.toString());
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("revint0 = ");
		pStream.print(revint0.toString());
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("revint1 = ");
		pStream.print(revint1.toString());
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("revint2 = ");
		pStream.print(revint2.toString());
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("revint3 = ");
		pStream.print(revint3.toString());
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("revint4 = ");
		pStream.print(revint4.toString());
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("revstr0 = ");
		pStream.print(ByteArrayFormatter.format(revstr0));
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("revstr1 = ");
		pStream.print(ByteArrayFormatter.format(revstr1));
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("revstr2 = ");
		pStream.print(ByteArrayFormatter.format(revstr2));
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("revstr3 = ");
		pStream.print(ByteArrayFormatter.format(revstr3));
		pStream.println(',');
		
		for (i = 0; i < pIndentLevel + 2; i++) {
			pStream.print(' ');
		}
		pStream.print("revstr4 = ");
		pStream.print(ByteArrayFormatter.format(revstr4));
		pStream.println();
		for (i = 0; i < pIndentLevel; i++) {
			pStream.print(' ');
		}
		pStream.print('}');
	}

	public void print(final PrintStream pStream) {
		print(pStream, 0);
	}

	/**
	 * Builds the same text as print(System.out) would, but into memory, closing the stream first
	 * so nothing stays in its buffer.
	 */
	public String toString() {
		final ByteArrayOutputStream lOut = new ByteArrayOutputStream();
		final PrintStream lStream = new PrintStream(lOut);
		print(lStream);
		lStream.close();
		return lOut.toString();
	}
}
