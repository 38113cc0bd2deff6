/*
 * Holds one interaction record that mixes plain values with two nested records, a SkillTextInfo
 * and a SkillGiftInfo, and converts it to and from an AsnEncoder or AsnDecoder as one sequence.
 * The nested records are encoded and decoded by their own methods through the same coder, between
 * nick and additionalword, inside this sequence. encode and decode walk the eighteen fields in
 * declaration order, and print renders them in that same order. print hands each nested record to
 * its own print with a deeper indent, and toString captures the resulting text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class SkillInteractiveInfo {
	/**
	 * All fields except the two nested records start null. The copy constructor reads every byte
	 * array's length, and print calls toString on every BigInteger, so both throw
	 * NullPointerException while such a field is unset.
	 */
	public BigInteger skilllistid;
	public BigInteger sex;
	public byte[] nick;
	/**
	 * Created eagerly so that decode can call skillTextInfo.decode on an existing object. If
	 * either nested field is set to null, encode, decode and print throw NullPointerException when
	 * they reach it.
	 */
	public SkillTextInfo skillTextInfo = new SkillTextInfo();
	public SkillGiftInfo skillGiftInfo = new SkillGiftInfo();
	public byte[] additionalword;
	public BigInteger createtime;
	public BigInteger lefttime;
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

    public SkillInteractiveInfo() {
    }
    
    /**
     * Byte arrays are copied into new arrays and BigIntegers are shared. The two nested records
     * are replaced by objects built through their own copy constructors, which discards the
     * instances created by the field initializers.
     */
    public SkillInteractiveInfo(SkillInteractiveInfo obj) {
    	this.skilllistid = obj.skilllistid;
    	this.sex = obj.sex;
    	this.nick = new byte[obj.nick.length];
    	System.arraycopy(obj.nick, 0, this.nick, 0, obj.nick.length);
    	this.skillTextInfo = new SkillTextInfo(obj.skillTextInfo);
    	this.skillGiftInfo = new SkillGiftInfo(obj.skillGiftInfo);
    	this.additionalword = new byte[obj.additionalword.length];
    	System.arraycopy(obj.additionalword, 0, this.additionalword, 0, obj.additionalword.length);
    	this.createtime = obj.createtime;
    	this.lefttime = obj.lefttime;
    	this.revint0 = obj.revint0;
    	this.revint1 = obj.revint1;
    	this.revint2 = obj.revint2;
    	this.revint3 = obj.revint3;
    	this.revint4 = obj.revint4;
    	this.revstr0 = new byte[obj.revstr0.length];
    	System.arraycopy(obj.revstr0, 0, this.revstr0, 0, obj.revstr0.length);
    	this.revstr1 = new byte[obj.revstr1.length];
    	System.arraycopy(obj.revstr1, 0, this.revstr1, 0, obj.revstr1.length);
    	this.revstr2 = new byte[obj.revstr2.length];
    	System.arraycopy(obj.revstr2, 0, this.revstr2, 0, obj.revstr2.length);
    	this.revstr3 = new byte[obj.revstr3.length];
    	System.arraycopy(obj.revstr3, 0, this.revstr3, 0, obj.revstr3.length);
    	this.revstr4 = new byte[obj.revstr4.length];
    	System.arraycopy(obj.revstr4, 0, this.revstr4, 0, obj.revstr4.length);
    }

    /**
     * Must match decode exactly: three values, the two nested encodings, then thirteen more. An
     * insertion on one side only shifts every later field.
     */
    public void encode(AsnEncoder coder) throws AsnCodecException {
       final int endpos = coder.beginSequence();

       coder.encodeInteger(skilllistid);
       coder.encodeInteger(sex);
       coder.encodeOctetString(nick);
       // Each nested record writes through the same coder, so its output lands at this point,
       // before endSequence(endpos) closes the enclosing sequence.
       skillTextInfo.encode(coder);
       skillGiftInfo.encode(coder);
       coder.encodeOctetString(additionalword);
       coder.encodeInteger(createtime);
       coder.encodeInteger(lefttime);
       coder.encodeInteger(revint0);
       coder.encodeInteger(revint1);
       coder.encodeInteger(revint2);
       coder.encodeInteger(revint3);
       coder.encodeInteger(revint4);
       coder.encodeOctetString(revstr0);
       coder.encodeOctetString(revstr1);
       coder.encodeOctetString(revstr2);
       coder.encodeOctetString(revstr3);
       coder.encodeOctetString(revstr4);
       coder.endSequence(endpos);
    } // encode()

    /**
     * Reuses the nested objects held in skillTextInfo and skillGiftInfo and lets their own decode
     * read their part of the input. Every other field is replaced by a newly decoded value.
     */
    public void decode(AsnDecoder decoder) throws AsnCodecException {
       int posend = decoder.beginSequence();

       skilllistid = (BigInteger)decoder.decodeInteger();
       sex = (BigInteger)decoder.decodeInteger();
       nick = (byte[])decoder.decodeOctetString();
       skillTextInfo.decode(decoder);
       skillGiftInfo.decode(decoder);
       additionalword = (byte[])decoder.decodeOctetString();
       createtime = (BigInteger)decoder.decodeInteger();
       lefttime = (BigInteger)decoder.decodeInteger();
       revint0 = (BigInteger)decoder.decodeInteger();
       revint1 = (BigInteger)decoder.decodeInteger();
       revint2 = (BigInteger)decoder.decodeInteger();
       revint3 = (BigInteger)decoder.decodeInteger();
       revint4 = (BigInteger)decoder.decodeInteger();
       revstr0 = (byte[])decoder.decodeOctetString();
       revstr1 = (byte[])decoder.decodeOctetString();
       revstr2 = (byte[])decoder.decodeOctetString();
       revstr3 = (byte[])decoder.decodeOctetString();
       revstr4 = (byte[])decoder.decodeOctetString();
       decoder.endSequence(posend);
    } // decode()

    /**
     * Follows the same layout as SkillInfo.print. The nested records print through their own print
     * with indent + 2, starting right after "name = " on the same line, and then get ',' and a
     * newline like the plain fields.
     */
    public void print(PrintStream out, int indent) {
        out.println("{ -- SEQUENCE --");
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("skilllistid = ");
           out.print(skilllistid.toString());
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("sex = ");
           out.print(sex.toString());
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("nick = ");
           out.print(ByteArrayFormatter.format(nick));
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("skillTextInfo = ");
           skillTextInfo.print(out, indent + 2);
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("skillGiftInfo = ");
           skillGiftInfo.print(out, indent + 2);
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("additionalword = ");
           out.print(ByteArrayFormatter.format(additionalword));
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("createtime = ");
           out.print(createtime.toString());
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("lefttime = ");
           out.print(lefttime.toString());
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("revint0 = ");
           out.print(revint0.toString());
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("revint1 = ");
           out.print(revint1.toString());
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("revint2 = ");
           out.print(revint2.toString());
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("revint3 = ");
           out.print(revint3.toString());
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("revint4 = ");
           out.print(revint4.toString());
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("revstr0 = ");
           out.print(ByteArrayFormatter.format(revstr0));
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("revstr1 = ");
           out.print(ByteArrayFormatter.format(revstr1));
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("revstr2 = ");
           out.print(ByteArrayFormatter.format(revstr2));
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("revstr3 = ");
           out.print(ByteArrayFormatter.format(revstr3));
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("revstr4 = ");
           out.print(ByteArrayFormatter.format(revstr4));
           // The final field ends with a plain newline, not ',' so that the closing brace sits on
           // its own line at the caller's indent.
           out.println();
        for (int i = 0; i < indent; i++) { out.print(' '); }
        out.print('}');
    } // Print

    public void print(PrintStream out) {
        print(out, 0);
    } // Print

    @Override
    public String toString() {
        ByteArrayOutputStream  baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        print(ps);
        ps.close();
        return baos.toString();
    }


}
