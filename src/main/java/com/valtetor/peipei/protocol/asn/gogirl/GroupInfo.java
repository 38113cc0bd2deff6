/*
 * Holds one group record as an ASN.1 SEQUENCE of 29 components and converts it to and from an
 * encoder or decoder stream, plus a readable dump. encode and decode walk the fields in one fixed
 * order, which is the wire layout, so the two methods must stay in step: a field added, removed or
 * moved in one must change the same way in the other. The nested tojoinuids list encodes and
 * decodes itself inside that sequence. print writes the same fields in the same order with nested
 * indentation, and toString captures print's output as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

public class GroupInfo {
    /**
     * Integer components are BigInteger, so any magnitude the decoder returns fits; a freshly
     * constructed instance leaves them null until they are set or decoded.
     */
    public java.math.BigInteger   groupid;
    public java.math.BigInteger   createtime;
    public java.math.BigInteger   owner;
    /**
     * Octet-string components are raw bytes with no charset applied; print shows them only through
     * ByteArrayFormatter.
     */
    public byte[]                 groupname;
    public byte[]                 groupbadgekey;
    public byte[]                 groupnotice;
    public byte[]                 groupdesc;
    public byte[]                 memo;
    public java.math.BigInteger   maxmembernum;
    public java.math.BigInteger   level;
    public java.math.BigInteger   endtime;
    public byte[]                 secret;
    public java.math.BigInteger   membernum;
    /**
     * The only field initialised at construction, so decode can fill it in place through its own
     * decode instead of assigning a new object.
     */
    public UserSimpleInfoList tojoinuids = new UserSimpleInfoList();
    public java.math.BigInteger   ranknum;
    public java.math.BigInteger   revint1;
    public java.math.BigInteger   revint2;
    public java.math.BigInteger   revint3;
    public java.math.BigInteger   revint4;
    public byte[]                 ownernick;         
    public byte[]                 revstr1;        
    public byte[]                 revstr2;         
    public byte[]                 revstr3;         
    public byte[]                 revstr4;        
    public byte[]                 revstr5;           
    public byte[]                 revstr6;           
    public byte[]                 revstr7;          
    public byte[]                 revstr8;          
    public byte[]                 revstr9;          

    /**
     * Leaves every field except tojoinuids null; set them all, or call decode, before encode,
     * print or toString.
     */
    public GroupInfo() {
    }
    
    /**
     * Copies tmp field by field. BigInteger values are shared, which is harmless because
     * BigInteger is immutable. Each byte array gets a new array of the same length, so later
     * writes to one object's bytes don't show in the other. Every byte-array field of tmp must be
     * non-null, since reading .length of a null array throws NullPointerException.
     */
    public GroupInfo(GroupInfo tmp) {
    	this.groupid = tmp.groupid;
    	this.createtime = tmp.createtime;
    	this.owner = tmp.owner;
    	this.groupname = new byte[tmp.groupname.length];
    	System.arraycopy(tmp.groupname, 0, this.groupname, 0, tmp.groupname.length);
    	this.groupbadgekey = new byte[tmp.groupbadgekey.length];
    	System.arraycopy(tmp.groupbadgekey, 0, this.groupbadgekey, 0, tmp.groupbadgekey.length);
    	this.groupnotice = new byte[tmp.groupnotice.length];
    	System.arraycopy(tmp.groupnotice, 0, this.groupnotice, 0, tmp.groupnotice.length);
    	this.groupdesc = new byte[tmp.groupdesc.length];
    	System.arraycopy(tmp.groupdesc, 0, this.groupdesc, 0, tmp.groupdesc.length);
    	this.memo = new byte[tmp.memo.length];
    	System.arraycopy(tmp.memo, 0, this.memo, 0, tmp.memo.length);
    	this.maxmembernum = tmp.maxmembernum;
    	this.level = tmp.level;
    	this.endtime = tmp.endtime;
    	this.secret = new byte[tmp.secret.length];
    	System.arraycopy(tmp.secret, 0, this.secret, 0, tmp.secret.length);
    	this.membernum = tmp.membernum;
    	// The list is rebuilt through UserSimpleInfoList's own copy constructor instead of sharing
    	// tmp's instance.
    	this.tojoinuids = new UserSimpleInfoList(tmp.tojoinuids);
    	this.ranknum = tmp.ranknum;
    	this.revint1 = tmp.revint1;
    	this.revint2 = tmp.revint2;
    	this.revint3 = tmp.revint3;
    	this.revint4 = tmp.revint4;
    	this.ownernick = new byte[tmp.ownernick.length];
    	System.arraycopy(tmp.ownernick, 0, this.ownernick, 0, tmp.ownernick.length);
    	this.revstr1 = new byte[tmp.revstr1.length];
    	System.arraycopy(tmp.revstr1, 0, this.revstr1, 0, tmp.revstr1.length);
    	this.revstr2 = new byte[tmp.revstr2.length];
    	System.arraycopy(tmp.revstr2, 0, this.revstr2, 0, tmp.revstr2.length);
    	this.revstr3 = new byte[tmp.revstr3.length];
    	System.arraycopy(tmp.revstr3, 0, this.revstr3, 0, tmp.revstr3.length);
    	this.revstr4 = new byte[tmp.revstr4.length];
    	System.arraycopy(tmp.revstr4, 0, this.revstr4, 0, tmp.revstr4.length);
    	this.revstr5 = new byte[tmp.revstr5.length];
    	System.arraycopy(tmp.revstr5, 0, this.revstr5, 0, tmp.revstr5.length);
    	this.revstr6 = new byte[tmp.revstr6.length];
    	System.arraycopy(tmp.revstr6, 0, this.revstr6, 0, tmp.revstr6.length);
    	this.revstr7 = new byte[tmp.revstr7.length];
    	System.arraycopy(tmp.revstr7, 0, this.revstr7, 0, tmp.revstr7.length);
    	this.revstr8 = new byte[tmp.revstr8.length];
    	System.arraycopy(tmp.revstr8, 0, this.revstr8, 0, tmp.revstr8.length);
    	this.revstr9 = new byte[tmp.revstr9.length];
    	System.arraycopy(tmp.revstr9, 0, this.revstr9, 0, tmp.revstr9.length);
    }

    /**
     * The mark returned by beginSequence must be passed to endSequence so that the same
     * sequence is closed.
     */
    public void encode(AsnEncoder encoder) throws AsnCodecException {
        int mark = encoder.beginSequence();
        // Components are written in declaration order, and decode reads them back in exactly this
        // order, so any change here needs the matching change there.
        encoder.encodeInteger(this.groupid);
        encoder.encodeInteger(this.createtime);
        encoder.encodeInteger(this.owner);
        encoder.encodeOctetString(this.groupname);
        encoder.encodeOctetString(this.groupbadgekey);
        encoder.encodeOctetString(this.groupnotice);
        encoder.encodeOctetString(this.groupdesc);
        encoder.encodeOctetString(this.memo);
        encoder.encodeInteger(this.maxmembernum);
        encoder.encodeInteger(this.level);
        encoder.encodeInteger(this.endtime);
        encoder.encodeOctetString(this.secret);
        encoder.encodeInteger(this.membernum);
        // The nested list writes its own SEQUENCE OF inside this sequence, between membernum and
        // ranknum.
        this.tojoinuids.encode(encoder);
        encoder.encodeInteger(this.ranknum);
        encoder.encodeInteger(this.revint1);
        encoder.encodeInteger(this.revint2);
        encoder.encodeInteger(this.revint3);
        encoder.encodeInteger(this.revint4);
        encoder.encodeOctetString(this.ownernick);
        encoder.encodeOctetString(this.revstr1);
        encoder.encodeOctetString(this.revstr2);
        encoder.encodeOctetString(this.revstr3);
        encoder.encodeOctetString(this.revstr4);
        encoder.encodeOctetString(this.revstr5);
        encoder.encodeOctetString(this.revstr6);
        encoder.encodeOctetString(this.revstr7);
        encoder.encodeOctetString(this.revstr8);
        encoder.encodeOctetString(this.revstr9);
        encoder.endSequence(mark);
    }

    public void decode(AsnDecoder decoder) throws AsnCodecException {
        // Reads into this object in place, overwriting each field. The order must mirror encode,
        // or values land in the wrong fields.
        int mark = decoder.beginSequence();
        this.groupid = decoder.decodeInteger();
        this.createtime = decoder.decodeInteger();
        this.owner = decoder.decodeInteger();
        this.groupname = decoder.decodeOctetString();
        this.groupbadgekey = decoder.decodeOctetString();
        this.groupnotice = decoder.decodeOctetString();
        this.groupdesc = decoder.decodeOctetString();
        this.memo = decoder.decodeOctetString();
        this.maxmembernum = decoder.decodeInteger();
        this.level = decoder.decodeInteger();
        this.endtime = decoder.decodeInteger();
        this.secret = decoder.decodeOctetString();
        this.membernum = decoder.decodeInteger();
        // Decodes into the existing list rather than a new one, so decoding twice into the same
        // GroupInfo depends on how UserSimpleInfoList.decode treats entries already present.
        this.tojoinuids.decode(decoder);
        this.ranknum = decoder.decodeInteger();
        this.revint1 = decoder.decodeInteger();
        this.revint2 = decoder.decodeInteger();
        this.revint3 = decoder.decodeInteger();
        this.revint4 = decoder.decodeInteger();
        this.ownernick = decoder.decodeOctetString();    
        this.revstr1 = decoder.decodeOctetString();
        this.revstr2 = decoder.decodeOctetString();
        this.revstr3 = decoder.decodeOctetString();
        this.revstr4 = decoder.decodeOctetString();
        this.revstr5 = decoder.decodeOctetString();
        this.revstr6 = decoder.decodeOctetString();
        this.revstr7 = decoder.decodeOctetString();
        this.revstr8 = decoder.decodeOctetString();
        this.revstr9 = decoder.decodeOctetString();
        decoder.endSequence(mark);
    }

    /**
     * Writes the opening brace with no leading spaces, since the caller has already placed the
     * cursor. Each field then goes on its own line at indent + 2 spaces, and the closing brace
     * goes at indent spaces with no newline after it. For indent 0, fields start in column 2 and
     * '}' sits in column 0. BigInteger fields are printed with toString, so a null one throws
     * NullPointerException.
     */
    public void print(java.io.PrintStream stream, int indent) {
        stream.println("{ -- SEQUENCE --");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("groupid = ");
        stream.print(this.groupid.toString());
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("createtime = ");
        stream.print(this.createtime.toString());
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("owner = ");
        stream.print(this.owner.toString());
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("groupname = ");
        stream.print(ByteArrayFormatter.format(this.groupname));
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("groupbadgekey = ");
        stream.print(ByteArrayFormatter.format(this.groupbadgekey));
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("groupnotice = ");
        stream.print(ByteArrayFormatter.format(this.groupnotice));
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("groupdesc = ");
        stream.print(ByteArrayFormatter.format(this.groupdesc));
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("memo = ");
        stream.print(ByteArrayFormatter.format(this.memo));
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("maxmembernum = ");
        stream.print(this.maxmembernum.toString());
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("level = ");
        stream.print(this.level.toString());
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("endtime = ");
        stream.print(this.endtime.toString());
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("secret = ");
        stream.print(ByteArrayFormatter.format(this.secret));
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("membernum = ");
        stream.print(this.membernum.toString());
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("tojoinuids = ");
        // The nested list gets indent + 2, the same depth as this field name, so its elements sit
        // two spaces deeper and its closing brace lines up under tojoinuids.
        this.tojoinuids.print(stream, indent + 2);
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("ranknum = ");
        stream.print(this.ranknum.toString());
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("revint1 = ");
        stream.print(this.revint1.toString());
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("revint2 = ");
        stream.print(this.revint2.toString());
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("revint3 = ");
        stream.print(this.revint3.toString());
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("revint4 = ");
        stream.print(this.revint4.toString());
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("ownernick = ");
        stream.print(ByteArrayFormatter.format(this.ownernick));
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("revstr1 = ");
        stream.print(ByteArrayFormatter.format(this.revstr1));
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("revstr2 = ");
        stream.print(ByteArrayFormatter.format(this.revstr2));
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("revstr3 = ");
        stream.print(ByteArrayFormatter.format(this.revstr3));
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("revstr4 = ");
        stream.print(ByteArrayFormatter.format(this.revstr4));
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("revstr5 = ");
        stream.print(ByteArrayFormatter.format(this.revstr5));
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("revstr6 = ");
        stream.print(ByteArrayFormatter.format(this.revstr6));
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("revstr7 = ");
        stream.print(ByteArrayFormatter.format(this.revstr7));
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("revstr8 = ");
        stream.print(ByteArrayFormatter.format(this.revstr8));
        stream.println(",");

        for (int idx = 0; idx < indent + 2; ++idx) stream.print(' '); // indent
        stream.print("revstr9 = ");
        stream.print(ByteArrayFormatter.format(this.revstr9));
        // The last field ends its line without a comma; every earlier field is followed by one.
        stream.println();

        // The closing brace is left without a newline so an enclosing printer can add ',' or end
        // the line itself.
        for (int i = 0; i < indent; ++i) stream.print(' ');
        stream.print('}');
    }

    /**
     * Top-level form, starting at indent 0.
     */
    public void print(java.io.PrintStream stream) {
        this.print(stream, 0);
    }

    /**
     * Renders print's output into memory. Closing the PrintStream flushes it before the buffer is
     * read, and ByteArrayOutputStream.toString() decodes the bytes with the platform default
     * charset.
     */
    public String toString() {
        java.io.ByteArrayOutputStream buffer = new java.io.ByteArrayOutputStream();
        java.io.PrintStream printStream = new java.io.PrintStream(buffer);
        this.print(printStream);
        printStream.close();
        return buffer.toString();
    }

} // end class GroupInfo
