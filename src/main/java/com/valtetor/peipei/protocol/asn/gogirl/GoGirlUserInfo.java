/*
 * Holds one full user record and moves it to and from an encoded sequence through the AsnEncoder
 * or AsnDecoder it is handed. encode writes the fields in a fixed order, integers with
 * encodeInteger and byte arrays with encodeOctetString. decode reads them back by position in that
 * same order, so the two methods must stay in step field for field. The copy constructor
 * duplicates every byte array and shares the BigInteger values. print renders the record as
 * indented text, and toString captures that text. All state lives in the public fields, which
 * callers read and write directly.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * A plain mutable holder: nothing here validates or locks the fields, and the arrays are handed
 * out by reference through the public fields.
 */
public class GoGirlUserInfo {
	/**
	 * Leaves every field null, so all fields must be filled before print, toString or the copy
	 * constructor runs, either by hand or by decode. print calls toString on each BigInteger and
	 * the copy constructor reads each array's length, and both throw NullPointerException on a
	 * null.
	 */
	public GoGirlUserInfo () {
	}

	/**
	 * Builds a copy of v that does not share any byte array with it, so later writes into either
	 * object's bytes stay local to that object.
	 */
	public GoGirlUserInfo (final GoGirlUserInfo v) {
		// BigInteger is immutable, so sharing the reference cannot let a change made through v
		// reach this object.
		uid = v.uid;		
		// Each array is allocated at the source length and filled with System.arraycopy. An empty
		// source gives an empty copy, and a null source throws NullPointerException on .length
		// before anything is allocated.
		username = new byte [v.username.length];
		System.arraycopy (v.username, 0, username, 0, v.username.length);		
		createtime = v.createtime;		
		nick = new byte [v.nick.length];
		System.arraycopy (v.nick, 0, nick, 0, v.nick.length);		
		pwd = new byte [v.pwd.length];
		System.arraycopy (v.pwd, 0, pwd, 0, v.pwd.length);		
		email = new byte [v.email.length];
		System.arraycopy (v.email, 0, email, 0, v.email.length);		
		phone = new byte [v.phone.length];
		System.arraycopy (v.phone, 0, phone, 0, v.phone.length);		
		sex = v.sex;		
		imei = new byte [v.imei.length];
		System.arraycopy (v.imei, 0, imei, 0, v.imei.length);		
		osver = new byte [v.osver.length];
		System.arraycopy (v.osver, 0, osver, 0, v.osver.length);		
		phoneos = v.phoneos;		
		phonebrand = new byte [v.phonebrand.length];
		System.arraycopy (v.phonebrand, 0, phonebrand, 0, v.phonebrand.length);		
		appver = v.appver;		
		lognum = v.lognum;		
		lastlogtime = v.lastlogtime;		
		token = new byte [v.token.length];
		System.arraycopy (v.token, 0, token, 0, v.token.length);		
		auth = new byte [v.auth.length];
		System.arraycopy (v.auth, 0, auth, 0, v.auth.length);		
		authexpiretime = v.authexpiretime;		
		type = v.type;		
		birthday = v.birthday;		
		userstatus = v.userstatus;		
		headpickey = new byte [v.headpickey.length];
		System.arraycopy (v.headpickey, 0, headpickey, 0, v.headpickey.length);		
		verifycode = new byte [v.verifycode.length];
		System.arraycopy (v.verifycode, 0, verifycode, 0, v.verifycode.length);		
		nobreaklogs = v.nobreaklogs;		
		mailcode = new byte [v.mailcode.length];
		System.arraycopy (v.mailcode, 0, mailcode, 0, v.mailcode.length);		
		city = new byte [v.city.length];
		System.arraycopy (v.city, 0, city, 0, v.city.length);		
		forbidtime = v.forbidtime;		
		showpickey = new byte [v.showpickey.length];
		System.arraycopy (v.showpickey, 0, showpickey, 0, v.showpickey.length);		
		chatthreshold = v.chatthreshold;		
		ranknum = v.ranknum;		
		islocale = v.islocale;		
		inviteuid = v.inviteuid;		
		revint0 = v.revint0;		
		revint1 = v.revint1;		
		revint2 = v.revint2;		
		revint3 = v.revint3;		
		revint4 = v.revint4;		
		revint5 = v.revint5;		
		channel = new byte [v.channel.length];
		System.arraycopy (v.channel, 0, channel, 0, v.channel.length);		
		gradeinfo = new byte [v.gradeinfo.length];
		System.arraycopy (v.gradeinfo, 0, gradeinfo, 0, v.gradeinfo.length);		
		voicedesckey = new byte [v.voicedesckey.length];
		System.arraycopy (v.voicedesckey, 0, voicedesckey, 0, v.voicedesckey.length);		
		authpickey = new byte [v.authpickey.length];
		System.arraycopy (v.authpickey, 0, authpickey, 0, v.authpickey.length);		
		phonepwd = new byte [v.phonepwd.length];
		System.arraycopy (v.phonepwd, 0, phonepwd, 0, v.phonepwd.length);		
		firstrechargeinfo = new byte [v.firstrechargeinfo.length];
		System.arraycopy (v.firstrechargeinfo, 0, firstrechargeinfo, 0, v.firstrechargeinfo.length);		
		chatthreshholdgift = new byte [v.chatthreshholdgift.length];
		System.arraycopy (v.chatthreshholdgift, 0, chatthreshholdgift, 0, v.chatthreshholdgift.length);		
		revstr8 = new byte [v.revstr8.length];
		System.arraycopy (v.revstr8, 0, revstr8, 0, v.revstr8.length);		
		revstr9 = new byte [v.revstr9.length];
		System.arraycopy (v.revstr9, 0, revstr9, 0, v.revstr9.length);		
		revstr10 = new byte [v.revstr10.length];
		// Last copied field. A field added to the class needs its own line in this constructor as
		// well, or the copy leaves it null.
		System.arraycopy (v.revstr10, 0, revstr10, 0, v.revstr10.length);		
	}

	/**
	 * Writes the whole record as one sequence. beginSequence opens the sequence and returns a
	 * value that endSequence needs to close it, and every field is encoded in between.
	 */
	public void encode (final AsnEncoder enc) throws AsnCodecException {
		final int len = enc.beginSequence ();
		
		// The order of these calls is the wire layout. decode reads the values back by position,
		// so swapping two lines here without swapping them in decode makes each side misread every
		// later field.
		enc.encodeInteger (uid);
		// Byte-array fields go out unchanged as octet strings; this code applies no character
		// encoding to them.
		enc.encodeOctetString (username);
		enc.encodeInteger (createtime);
		enc.encodeOctetString (nick);
		enc.encodeOctetString (pwd);
		enc.encodeOctetString (email);
		enc.encodeOctetString (phone);
		enc.encodeInteger (sex);
		enc.encodeOctetString (imei);
		enc.encodeOctetString (osver);
		enc.encodeInteger (phoneos);
		enc.encodeOctetString (phonebrand);
		enc.encodeInteger (appver);
		enc.encodeInteger (lognum);
		enc.encodeInteger (lastlogtime);
		enc.encodeOctetString (token);
		enc.encodeOctetString (auth);
		enc.encodeInteger (authexpiretime);
		enc.encodeInteger (type);
		enc.encodeInteger (birthday);
		enc.encodeInteger (userstatus);
		enc.encodeOctetString (headpickey);
		enc.encodeOctetString (verifycode);
		enc.encodeInteger (nobreaklogs);
		enc.encodeOctetString (mailcode);
		enc.encodeOctetString (city);
		enc.encodeInteger (forbidtime);
		enc.encodeOctetString (showpickey);
		enc.encodeInteger (chatthreshold);
		enc.encodeInteger (ranknum);
		enc.encodeInteger (islocale);
		enc.encodeInteger (inviteuid);
		enc.encodeInteger (revint0);
		enc.encodeInteger (revint1);
		enc.encodeInteger (revint2);
		enc.encodeInteger (revint3);
		enc.encodeInteger (revint4);
		enc.encodeInteger (revint5);
		enc.encodeOctetString (channel);
		enc.encodeOctetString (gradeinfo);
		enc.encodeOctetString (voicedesckey);
		enc.encodeOctetString (authpickey);
		enc.encodeOctetString (phonepwd);
		enc.encodeOctetString (firstrechargeinfo);
		enc.encodeOctetString (chatthreshholdgift);
		enc.encodeOctetString (revstr8);
		enc.encodeOctetString (revstr9);
		// Last element of the sequence. A new field must be added at the same position in encode,
		// decode, print and the copy constructor.
		enc.encodeOctetString (revstr10);

		enc.endSequence (len);
	}

	/**
	 * Fills this object from the decoder and overwrites each field in the order encode wrote them.
	 * The object is updated in place, not reset. If a read throws partway, the earlier fields
	 * already hold new values and the later ones keep their old ones.
	 */
	public void decode (final AsnDecoder dec) throws AsnCodecException {
		// Paired with the endSequence call after the last field. Both take the same value, so
		// the decoder ends at the close of this sequence.
		final int len = dec.beginSequence ();

		// This must stay the first read because uid is the first value encode writes. Each
		// following line pairs with the encode line at the same position.
		uid = dec.decodeInteger ();
		username = dec.decodeOctetString ();
		createtime = dec.decodeInteger ();
		nick = dec.decodeOctetString ();
		pwd = dec.decodeOctetString ();
		email = dec.decodeOctetString ();
		phone = dec.decodeOctetString ();
		sex = dec.decodeInteger ();
		imei = dec.decodeOctetString ();
		osver = dec.decodeOctetString ();
		phoneos = dec.decodeInteger ();
		phonebrand = dec.decodeOctetString ();
		appver = dec.decodeInteger ();
		lognum = dec.decodeInteger ();
		lastlogtime = dec.decodeInteger ();
		token = dec.decodeOctetString ();
		auth = dec.decodeOctetString ();
		authexpiretime = dec.decodeInteger ();
		type = dec.decodeInteger ();
		birthday = dec.decodeInteger ();
		userstatus = dec.decodeInteger ();
		headpickey = dec.decodeOctetString ();
		verifycode = dec.decodeOctetString ();
		nobreaklogs = dec.decodeInteger ();
		mailcode = dec.decodeOctetString ();
		city = dec.decodeOctetString ();
		forbidtime = dec.decodeInteger ();
		showpickey = dec.decodeOctetString ();
		chatthreshold = dec.decodeInteger ();
		ranknum = dec.decodeInteger ();
		islocale = dec.decodeInteger ();
		inviteuid = dec.decodeInteger ();
		revint0 = dec.decodeInteger ();
		revint1 = dec.decodeInteger ();
		revint2 = dec.decodeInteger ();
		revint3 = dec.decodeInteger ();
		revint4 = dec.decodeInteger ();
		revint5 = dec.decodeInteger ();
		channel = dec.decodeOctetString ();
		gradeinfo = dec.decodeOctetString ();
		voicedesckey = dec.decodeOctetString ();
		authpickey = dec.decodeOctetString ();
		phonepwd = dec.decodeOctetString ();
		firstrechargeinfo = dec.decodeOctetString ();
		chatthreshholdgift = dec.decodeOctetString ();
		revstr8 = dec.decodeOctetString ();
		revstr9 = dec.decodeOctetString ();
		// Last read. This list must match the encode list one for one before the sequence is
		// closed below.
		revstr10 = dec.decodeOctetString ();

		dec.endSequence (len);
	}

	/**
	 * Prints the record as text, one field per line. The header ends its own line, each field line
	 * starts with indent+2 spaces, and the closing brace is indented by indent with no newline
	 * after it. With indent 0 the output is the header, then lines such as two spaces plus "uid =
	 * 42,", and a bare "}" at column 0. The header gets no leading spaces here, so any indentation
	 * before it is up to the caller.
	 */
	public void print (final PrintStream s, final int indent) {
		s.println ("{ -- SEQUENCE --");

		// Two spaces past indent place each field inside the braces. The same loop repeats before
		// every field.
		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("uid = ");
		// BigInteger.toString gives the decimal value; a null field throws NullPointerException
		// here.
		s.print(uid.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("username = ");
		// Byte arrays are rendered through ByteArrayFormatter, so this code never turns them into
		// characters itself.
		s.print (ByteArrayFormatter.format (username));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("createtime = ");
		s.print(createtime.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("nick = ");
		s.print (ByteArrayFormatter.format (nick));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("pwd = ");
		s.print (ByteArrayFormatter.format (pwd));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("email = ");
		s.print (ByteArrayFormatter.format (email));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("phone = ");
		s.print (ByteArrayFormatter.format (phone));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("sex = ");
		s.print(sex.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("imei = ");
		s.print (ByteArrayFormatter.format (imei));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("osver = ");
		s.print (ByteArrayFormatter.format (osver));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("phoneos = ");
		s.print(phoneos.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("phonebrand = ");
		s.print (ByteArrayFormatter.format (phonebrand));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("appver = ");
		s.print(appver.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("lognum = ");
		s.print(lognum.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("lastlogtime = ");
		s.print(lastlogtime.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("token = ");
		s.print (ByteArrayFormatter.format (token));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("auth = ");
		s.print (ByteArrayFormatter.format (auth));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("authexpiretime = ");
		s.print(authexpiretime.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("type = ");
		s.print(type.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("birthday = ");
		s.print(birthday.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("userstatus = ");
		s.print(userstatus.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("headpickey = ");
		s.print (ByteArrayFormatter.format (headpickey));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("verifycode = ");
		s.print (ByteArrayFormatter.format (verifycode));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("nobreaklogs = ");
		s.print(nobreaklogs.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("mailcode = ");
		s.print (ByteArrayFormatter.format (mailcode));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("city = ");
		s.print (ByteArrayFormatter.format (city));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("forbidtime = ");
		s.print(forbidtime.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("showpickey = ");
		s.print (ByteArrayFormatter.format (showpickey));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("chatthreshold = ");
		s.print(chatthreshold.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("ranknum = ");
		s.print(ranknum.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("islocale = ");
		s.print(islocale.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("inviteuid = ");
		s.print(inviteuid.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("revint0 = ");
		s.print(revint0.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("revint1 = ");
		s.print(revint1.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("revint2 = ");
		s.print(revint2.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("revint3 = ");
		s.print(revint3.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("revint4 = ");
		s.print(revint4.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("revint5 = ");
		s.print(revint5.toString());
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("channel = ");
		s.print (ByteArrayFormatter.format (channel));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("gradeinfo = ");
		s.print (ByteArrayFormatter.format (gradeinfo));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("voicedesckey = ");
		s.print (ByteArrayFormatter.format (voicedesckey));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("authpickey = ");
		s.print (ByteArrayFormatter.format (authpickey));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("phonepwd = ");
		s.print (ByteArrayFormatter.format (phonepwd));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("firstrechargeinfo = ");
		s.print (ByteArrayFormatter.format (firstrechargeinfo));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("chatthreshholdgift = ");
		s.print (ByteArrayFormatter.format (chatthreshholdgift));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("revstr8 = ");
		s.print (ByteArrayFormatter.format (revstr8));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("revstr9 = ");
		s.print (ByteArrayFormatter.format (revstr9));
		s.println (',');

		for (int i = 0; i < indent+2; i++) {
			s.print (' ');
		}
		s.print ("revstr10 = ");
		s.print (ByteArrayFormatter.format (revstr10));
		// The last field ends with a plain newline instead of a comma, so no separator trails the
		// final entry.
		s.println ();

		// The closing brace lines up with indent and gets no newline, which leaves the caller free
		// to add a comma or a line end right after it.
		for (int i = 0; i < indent; i++) {
			s.print (' ');
		}
		s.print ('}');
	}

	/**
	 * Top-level form: with indent 0 the fields sit two spaces in and the brace sits at column 0.
	 */
	public void print (final PrintStream s) {
		print (s, 0);
	}

	@Override
	public String toString () {
		// Captures print's output in memory. The returned string therefore ends at the closing
		// brace with no trailing newline.
		final ByteArrayOutputStream out = new ByteArrayOutputStream ();
		final PrintStream print = new PrintStream (out);

		print (print);
		
		// Closing the PrintStream flushes anything it buffered into out before the bytes are read.
		print.close ();

		// ByteArrayOutputStream.toString() decodes the bytes with the platform default charset.
		return out.toString ();
	}

	/**
	 * The order in which fields are declared has no effect on the encoding; only the order of
	 * calls in encode and decode does. BigInteger fields hold integers of any size, and byte
	 * arrays hold raw octet strings.
	 */
	public BigInteger uid;
	public byte[] username;
	public BigInteger createtime;
	public byte[] nick;
	public byte[] pwd;
	public byte[] email;
	public byte[] phone;
	public BigInteger sex;
	public byte[] imei;
	public byte[] osver;
	public BigInteger phoneos;
	public byte[] phonebrand;
	public BigInteger appver;
	public BigInteger lognum;
	public BigInteger lastlogtime;
	public byte[] token;
	public byte[] auth;
	public BigInteger authexpiretime;
	public BigInteger type;
	public BigInteger birthday;
	public BigInteger userstatus;
	public byte[] headpickey;
	public byte[] verifycode;
	public BigInteger nobreaklogs;
	public byte[] mailcode;
	public byte[] city;
	public BigInteger forbidtime;
	public byte[] showpickey;
	public BigInteger chatthreshold;
	public BigInteger ranknum;
	public BigInteger islocale;
	public BigInteger inviteuid;
	public BigInteger revint0;
	public BigInteger revint1;
	public BigInteger revint2;
	public BigInteger revint3;
	public BigInteger revint4;
	public BigInteger revint5;
	public byte[] channel;
	public byte[] gradeinfo;
	public byte[] voicedesckey;
	public byte[] authpickey;
	public byte[] phonepwd;
	public byte[] firstrechargeinfo;
	public byte[] chatthreshholdgift;
	public byte[] revstr8;
	public byte[] revstr9;
	public byte[] revstr10;
}
