/*
 * Holds one skill record of fifteen values, with integers as BigInteger and text or opaque data as
 * byte arrays, and converts it to and from an AsnEncoder or AsnDecoder as a single sequence.
 * encode writes the fields in declaration order and decode reads them back in that same order, so
 * the two methods must change together whenever a field is added, removed or moved. print renders
 * each field on its own indented line, and toString captures that output as a String.
 * SkillInfoList calls encode, decode and print on each of its elements.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class SkillInfo {
	/**
	 * Every field starts null until decode or a caller sets it. The copy constructor reads the
	 * length of every byte array, and print calls toString on every BigInteger, so both throw
	 * NullPointerException while such a field is still null.
	 */
	public BigInteger type;
	public BigInteger skillkind;
	public BigInteger skillid;
	public byte[] skillname;
	public byte[] skilldesc;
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

    public SkillInfo() {
    }
    
    /**
     * BigInteger values are shared, which is enough because BigInteger is immutable. Each byte
     * array is copied into a new array of the same length, so later writes into obj's arrays do
     * not show up in this copy.
     */
    public SkillInfo(SkillInfo obj) {
		this.type = obj.type;
		this.skillkind = obj.skillkind;
		this.skillid = obj.skillid;
		this.skillname = new byte[obj.skillname.length];
		System.arraycopy(obj.skillname, 0, this.skillname, 0, obj.skillname.length);
		this.skilldesc = new byte[obj.skilldesc.length];
		System.arraycopy(obj.skilldesc, 0, this.skilldesc, 0, obj.skilldesc.length);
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

    public void encode(AsnEncoder coder) throws AsnCodecException {
       // endSequence(endpos) must follow the last field so the sequence closes over all fifteen
       // values.
       final int endpos = coder.beginSequence();

       // These calls set the order decode reads back: three integers, two octet strings, five
       // integers, then five octet strings. Reordering only one side misaligns every later field
       // on a round trip.
       coder.encodeInteger(type);
       coder.encodeInteger(skillkind);
       coder.encodeInteger(skillid);
       coder.encodeOctetString(skillname);
       coder.encodeOctetString(skilldesc);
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
     * Overwrites every field with the next decoded value, casting each result from the decoder to
     * BigInteger or byte[]. Unlike the list decoders, which loop on the result of endSequence,
     * this call only closes the sequence opened by beginSequence.
     */
    public void decode(AsnDecoder decoder) throws AsnCodecException {
       int posend = decoder.beginSequence();

       type = (BigInteger)decoder.decodeInteger();
       skillkind = (BigInteger)decoder.decodeInteger();
       skillid = (BigInteger)decoder.decodeInteger();
       skillname = (byte[])decoder.decodeOctetString();
       skilldesc = (byte[])decoder.decodeOctetString();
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
     * Prints the header, then one line per field at indent + 2 spaces in encode order, each ending
     * with ',' except the last. It finishes with '}' at the caller's indent and no trailing
     * newline. For indent 2, each field line starts with four spaces and the closing brace with
     * two. The header gets no leading spaces, because the caller positions it, as
     * SkillInfoList.print does.
     */
    public void print(PrintStream out, int indent) {
        out.println("{ -- SEQUENCE --");
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("type = ");
           out.print(type.toString());
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("skillkind = ");
           out.print(skillkind.toString());
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("skillid = ");
           out.print(skillid.toString());
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("skillname = ");
           out.print(ByteArrayFormatter.format(skillname));
           out.println(',');
           for (int i = 0; i < indent + 2; i++) { out.print(' '); }
           out.print("skilldesc = ");
           out.print(ByteArrayFormatter.format(skilldesc));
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
           // The last field ends with a bare newline instead of ',' so that the closing brace
           // starts its own line.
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
