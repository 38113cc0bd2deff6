/*
 * Carries one log entry made of integers, a nested GiftDealInfo and byte strings, coded to and
 * from an ASN codec as one SEQUENCE. encode and decode walk the seventeen fields in one fixed
 * order, with giftdeal coded in place as its own nested structure between createtime and act, so
 * both methods and print must change together. print produces an indented brace form with giftdeal
 * given two more spaces, and toString returns it as a string.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class GoGirlDaybookInfo {
	public java.math.BigInteger id;
	public java.math.BigInteger createtime;
	/**
	 * Created up front so decode can fill it in place through giftdeal.decode; setting it to null
	 * makes encode and decode throw NullPointerException.
	 */
	public GiftDealInfo giftdeal = new GiftDealInfo();
	public java.math.BigInteger act;
	public java.math.BigInteger numtype;
	public java.math.BigInteger fromnum;
	public java.math.BigInteger tonum;
	public byte[] log;
	public byte[] resultby;
	public java.math.BigInteger revint0;
	public java.math.BigInteger revint1;
	public java.math.BigInteger revint2;
	public java.math.BigInteger revint3;
	public byte[] revstr0;
	public byte[] revstr1;
	public byte[] revstr2;
	public byte[] revstr3;
	
	public GoGirlDaybookInfo() {
		super();
	}
	
	public GoGirlDaybookInfo(GoGirlDaybookInfo that) {
		super();
		id = that.id;
		createtime = that.createtime;
		// Builds a separate GiftDealInfo through that class's copy constructor instead of sharing
		// that.giftdeal; integers are shared as immutable BigIntegers and each byte array is
		// copied, so all six array fields of that must be non-null.
		giftdeal = new GiftDealInfo(that.giftdeal);
		act = that.act;
		numtype = that.numtype;
		fromnum = that.fromnum;
		tonum = that.tonum;
		log = new byte[that.log.length];
		System.arraycopy(that.log, 0, this.log, 0, that.log.length);
		resultby = new byte[that.resultby.length];
		System.arraycopy(that.resultby, 0, this.resultby, 0, that.resultby.length);
		revint0 = that.revint0;
		revint1 = that.revint1;
		revint2 = that.revint2;
		revint3 = that.revint3;
		revstr0 = new byte[that.revstr0.length];
		System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
		revstr1 = new byte[that.revstr1.length];
		System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
		revstr2 = new byte[that.revstr2.length];
		System.arraycopy(that.revstr2, 0, this.revstr2, 0, that.revstr2.length);
		revstr3 = new byte[that.revstr3.length];
		System.arraycopy(that.revstr3, 0, this.revstr3, 0, that.revstr3.length);
	}
	
	public void encode(AsnEncoder _encoder) throws AsnCodecException {
		int start = _encoder.beginSequence();
		_encoder.encodeInteger(id);
		_encoder.encodeInteger(createtime);
		// giftdeal writes its own complete sequence here, nested inside this one, so decode must
		// read it at this same third position.
		giftdeal.encode(_encoder);
		_encoder.encodeInteger(act);
		_encoder.encodeInteger(numtype);
		_encoder.encodeInteger(fromnum);
		_encoder.encodeInteger(tonum);
		_encoder.encodeOctetString(log);
		_encoder.encodeOctetString(resultby);
		_encoder.encodeInteger(revint0);
		_encoder.encodeInteger(revint1);
		_encoder.encodeInteger(revint2);
		_encoder.encodeInteger(revint3);
		_encoder.encodeOctetString(revstr0);
		_encoder.encodeOctetString(revstr1);
		_encoder.encodeOctetString(revstr2);
		_encoder.encodeOctetString(revstr3);
		_encoder.endSequence(start);
	}
	
	public void decode(AsnDecoder _decoder) throws AsnCodecException {
		// Reads the fields in exactly the order encode writes them, including giftdeal's nested
		// sequence third; the marker returned here is handed back to endSequence after the last
		// field.
		int sok = _decoder.beginSequence();
		id = _decoder.decodeInteger();
		createtime = _decoder.decodeInteger();
		giftdeal.decode(_decoder);
		act = _decoder.decodeInteger();
		numtype = _decoder.decodeInteger();
		fromnum = _decoder.decodeInteger();
		tonum = _decoder.decodeInteger();
		log = _decoder.decodeOctetString();
		resultby = _decoder.decodeOctetString();
		revint0 = _decoder.decodeInteger();
		revint1 = _decoder.decodeInteger();
		revint2 = _decoder.decodeInteger();
		revint3 = _decoder.decodeInteger();
		revstr0 = _decoder.decodeOctetString();
		revstr1 = _decoder.decodeOctetString();
		revstr2 = _decoder.decodeOctetString();
		revstr3 = _decoder.decodeOctetString();
		_decoder.endSequence(sok);
	}
	
	public void print(PrintStream _out, int indent) {
		// Prints "{ -- SEQUENCE --"; each field follows on its own line indented by indent+2
		// spaces, and the closing brace is indented by indent alone.
		_out.println('{'+" -- SEQUENCE --");
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("id = ");
		// Every BigInteger field must be non-null here, since toString is called directly; a fresh
		// instance has them all null until decode or assignment.
		_out.print( id.toString());
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("createtime = ");
		_out.print( createtime.toString());
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("giftdeal = ");
		// The nested print receives indent+2, the column of this object's field names, and the
		// comma printed next lands right after whatever it prints last.
		giftdeal.print(_out, indent+2);
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("act = ");
		_out.print( act.toString());
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("numtype = ");
		_out.print( numtype.toString());
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("fromnum = ");
		_out.print( fromnum.toString());
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("tonum = ");
		_out.print( tonum.toString());
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("log = ");
		_out.print( ByteArrayFormatter.format(log));
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("resultby = ");
		_out.print( ByteArrayFormatter.format(resultby));
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("revint0 = ");
		_out.print( revint0.toString());
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("revint1 = ");
		_out.print( revint1.toString());
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("revint2 = ");
		_out.print( revint2.toString());
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("revint3 = ");
		_out.print( revint3.toString());
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("revstr0 = ");
		_out.print( ByteArrayFormatter.format(revstr0));
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("revstr1 = ");
		_out.print( ByteArrayFormatter.format(revstr1));
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("revstr2 = ");
		_out.print( ByteArrayFormatter.format(revstr2));
		_out.println(',');
		for (int _p=0; _p<indent+2; _p++) {
			_out.print(' ');
		}
		_out.print("revstr3 = ");
		_out.print( ByteArrayFormatter.format(revstr3));
		// revstr3 is last, so it ends with a plain newline and no comma before the closing brace.
		_out.println();
		for (int _p=0; _p<indent; _p++) {
			_out.print(' ');
		}
		_out.print('}');
	}
	
	public void print(PrintStream _out) {
		print(_out, 0);
	}
	
	public String toString() {
		ByteArrayOutputStream _bos = new ByteArrayOutputStream();
		// print writes into an in-memory buffer; closing the stream flushes it before the bytes
		// become a String in the platform default charset.
		PrintStream _ps = new PrintStream(_bos);
		print(_ps);
		_ps.close();
		return _bos.toString();
	}
}
