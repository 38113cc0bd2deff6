/*
 * Holds one record of 32 fields: 22 integers, 7 octet strings and three nested structures, namely
 * a user, a user list and an integer list. The record is written to an AsnEncoder and read back
 * from an AsnDecoder as a single ASN.1 SEQUENCE. encode and decode visit the fields in one fixed
 * order, and the nested objects code themselves at their positions inside the sequence. The copy
 * constructor duplicates the byte arrays and copies the nested objects through their own copy
 * constructors. print and toString list the same fields in the same order. Unlike print in
 * BroadcastInfo, print here has no exception handling, so an unset field throws out to the caller.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

/**
 * Fields are public and set directly by callers; field order below matches encode, decode and
 * print.
 */
public class BroadcastRedPacketInfo
{
    /**
     * BigInteger values are immutable and are shared by reference in the copy constructor; the
     * no-arg constructor leaves all 22 of them null.
     */
    public BigInteger id;
    public BigInteger type;
    public BigInteger createtime;
    public GoGirlUserInfo userInfo;
    public BigInteger totalgoldcoin;
    public BigInteger totalsilvercoin;
    public BigInteger leftgoldcoin;
    public BigInteger totalportionnum;
    public BigInteger leftportionnum;
    /**
     * Raw bytes with no character set applied here; print shows them only through
     * ByteArrayFormatter.
     */
    public byte[] desc;
    public GoGirlUserInfoList records;
    public BigInteger endtime;
    public BigInteger getgoldcoin;
    public BigInteger maxgoldcoin;
    public BigInteger cointype;
    public BigInteger timeouttime;
    public BigInteger needtime;
    public GoGirlIntList coinlist;
    public BigInteger redpacketstatus;
    public BigInteger revint0;
    public BigInteger revint1;
    public BigInteger revint2;
    public BigInteger revint3;
    public BigInteger revint4;
    public BigInteger revint5;
    public BigInteger revint6;
    public byte[] revstr1;
    public byte[] revstr2;
    public byte[] revstr3;
    public byte[] revstr4;
    public byte[] revstr5;
    public byte[] revstr6;
    
    /**
     * The three nested objects are created because decode fills them in place. Every BigInteger
     * and byte[] field stays null, so each must be assigned or decoded before copying or printing.
     */
    public BroadcastRedPacketInfo(){
    	userInfo = new GoGirlUserInfo();
    	records = new GoGirlUserInfoList();
    	coinlist = new GoGirlIntList();
    }
    
    /**
     * BigIntegers are shared, the user, the records list and the coin list are copied through
     * their own copy constructors, and desc plus revstr1 to revstr6 each get a fresh array of
     * equal length. src's arrays must all be non-null, or reading length throws
     * NullPointerException.
     */
    public BroadcastRedPacketInfo(BroadcastRedPacketInfo src){
    	this.id = src.id;
    	this.type = src.type;
    	this.createtime = src.createtime;
    	this.userInfo = new GoGirlUserInfo(src.userInfo);
    	this.totalgoldcoin = src.totalgoldcoin;
    	this.totalsilvercoin = src.totalsilvercoin;
        this.leftgoldcoin = src.leftgoldcoin;
        this.totalportionnum = src.totalportionnum;
        this.leftportionnum = src.leftportionnum;
        
        // An empty desc of length 0 copies to a new empty array, so the copy never aliases src's
        // bytes.
        this.desc = new byte[src.desc.length];
        System.arraycopy(src.desc, 0, this.desc, 0, src.desc.length);
    	this.records = new GoGirlUserInfoList(src.records);
    	this.endtime = src.endtime;
    	this.getgoldcoin = src.getgoldcoin;
    	this.maxgoldcoin = src.maxgoldcoin;
    	this.cointype = src.cointype;
    	this.timeouttime = src.timeouttime;
    	this.needtime = src.needtime;
    	this.coinlist = new GoGirlIntList(src.coinlist);
    	this.redpacketstatus = src.redpacketstatus;
    	this.revint0 = src.revint0;
    	this.revint1 = src.revint1;
        this.revint2 = src.revint2;
     	this.revint3 = src.revint3;
     	this.revint4 = src.revint4;
     	this.revint5 = src.revint5;
     	this.revint6 = src.revint6;
     	
    	// All six reserved byte arrays are copied the same way, so later writes into src do not
    	// reach this object.
    	this.revstr1 = new byte[src.revstr1.length];
        System.arraycopy(src.revstr1, 0, this.revstr1, 0, src.revstr1.length);
    	this.revstr2 = new byte[src.revstr2.length];
        System.arraycopy(src.revstr2, 0, this.revstr2, 0, src.revstr2.length);
    	this.revstr3 = new byte[src.revstr3.length];
        System.arraycopy(src.revstr3, 0, this.revstr3, 0, src.revstr3.length);
    	this.revstr4 = new byte[src.revstr4.length];
        System.arraycopy(src.revstr4, 0, this.revstr4, 0, src.revstr4.length);
    	this.revstr5 = new byte[src.revstr5.length];
        System.arraycopy(src.revstr5, 0, this.revstr5, 0, src.revstr5.length);
    	this.revstr6 = new byte[src.revstr6.length];
        System.arraycopy(src.revstr6, 0, this.revstr6, 0, src.revstr6.length);
    }

    /**
     * beginSequence returns a mark that endSequence must receive after the last field, so
     * everything written in between forms one SEQUENCE.
     */
    public void encode(AsnEncoder enc)
        throws AsnCodecException
    {
        int mark;
        mark = enc.beginSequence();
        // This order is the wire order and must match decode field for field; a swap silently puts
        // values in the wrong fields on the other side.
        enc.encodeInteger(id);
        enc.encodeInteger(type);
        enc.encodeInteger(createtime);
        // The nested user writes its own structure at this position inside the enclosing sequence,
        // between createtime and totalgoldcoin.
        userInfo.encode(enc);
        enc.encodeInteger(totalgoldcoin);
        enc.encodeInteger(totalsilvercoin);
        enc.encodeInteger(leftgoldcoin);
        enc.encodeInteger(totalportionnum);
        enc.encodeInteger(leftportionnum);
        enc.encodeOctetString(desc);
        records.encode(enc);
        enc.encodeInteger(endtime);
        enc.encodeInteger(getgoldcoin);
        enc.encodeInteger(maxgoldcoin);
        enc.encodeInteger(cointype);
        enc.encodeInteger(timeouttime);
        enc.encodeInteger(needtime);
        // The coin list is written at this exact position between needtime and redpacketstatus,
        // and decode reads it at the same point.
        coinlist.encode(enc);
        enc.encodeInteger(redpacketstatus);
        enc.encodeInteger(revint0);
        enc.encodeInteger(revint1);
        enc.encodeInteger(revint2);
        enc.encodeInteger(revint3);
        enc.encodeInteger(revint4);
        enc.encodeInteger(revint5);
        enc.encodeInteger(revint6);
        enc.encodeOctetString(revstr1);
        enc.encodeOctetString(revstr2);
        enc.encodeOctetString(revstr3);
        enc.encodeOctetString(revstr4);
        enc.encodeOctetString(revstr5);
        enc.encodeOctetString(revstr6);
        enc.endSequence(mark);
    }

    /**
     * Fields are read back in encode's order. Each BigInteger and byte array is replaced by the
     * decoded value.
     */
    public void decode(AsnDecoder dec)
        throws AsnCodecException
    {
        int mark;
        mark = dec.beginSequence();
        id = dec.decodeInteger();
        type = dec.decodeInteger();
        createtime = dec.decodeInteger();
        // userInfo, records and coinlist are decoded into the objects the constructor created, so
        // a caller that sets them to null makes decode throw NullPointerException.
        userInfo.decode(dec);
        totalgoldcoin = dec.decodeInteger();
        totalsilvercoin = dec.decodeInteger();
        leftgoldcoin = dec.decodeInteger();
        totalportionnum = dec.decodeInteger();
        leftportionnum = dec.decodeInteger();
        desc = dec.decodeOctetString();
        records.decode(dec);
        endtime = dec.decodeInteger();
        getgoldcoin = dec.decodeInteger();
        maxgoldcoin = dec.decodeInteger();
        cointype = dec.decodeInteger();
        timeouttime = dec.decodeInteger();
        needtime = dec.decodeInteger();
        coinlist.decode(dec);
        redpacketstatus = dec.decodeInteger();
        revint0 = dec.decodeInteger();
        revint1 = dec.decodeInteger();
        revint2 = dec.decodeInteger();
        revint3 = dec.decodeInteger();
        revint4 = dec.decodeInteger();
        revint5 = dec.decodeInteger();
        revint6 = dec.decodeInteger();
        revstr1 = dec.decodeOctetString();
        revstr2 = dec.decodeOctetString();
        revstr3 = dec.decodeOctetString();
        revstr4 = dec.decodeOctetString();
        revstr5 = dec.decodeOctetString();
        revstr6 = dec.decodeOctetString();
        // The mark from beginSequence is handed back here after the last reserved string, closing
        // the sequence.
        dec.endSequence(mark);
    }

    /**
     * Output starts with the header line. Each field follows on its own line, indented by indent +
     * 2 spaces, as "name = value", with a comma after every field but the last, and the closing
     * brace goes at indent with no newline after it. There is no try/catch here, so a null
     * BigInteger or nested object throws NullPointerException to the caller after part of the text
     * is written; toString and print(os) pass that on too.
     */
    public void print(PrintStream os, int indent)
    {
        int i;

        // The header is not indented because the caller has already printed "name = " on the
        // current line.
        os.println("{ -- SEQUENCE --");
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("id = ");
        os.print(id.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("type = ");
        os.print(type.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("createtime = ");
        os.print(createtime.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("userInfo = ");
        // Nested objects print at indent + 2, putting their fields at indent + 4; the comma
        // follows their closing brace on the same line.
        userInfo.print(os, indent + 2);
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("totalgoldcoin = ");
        os.print(totalgoldcoin.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("totalsilvercoin = ");
        os.print(totalsilvercoin.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("leftgoldcoin = ");
        os.print(leftgoldcoin.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("totalportionnum = ");
        os.print(totalportionnum.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("leftportionnum = ");
        os.print(leftportionnum.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("desc = ");
        os.print(ByteArrayFormatter.format(desc));
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("records = ");
        records.print(os, indent + 2);
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("endtime = ");
        os.print(endtime.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("getgoldcoin = ");
        os.print(getgoldcoin.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("maxgoldcoin = ");
        os.print(maxgoldcoin.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("cointype = ");
        os.print(cointype.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("timeouttime = ");
        os.print(timeouttime.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("needtime = ");
        os.print(needtime.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("coinlist = ");
        coinlist.print(os, indent + 2);
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("redpacketstatus = ");
        os.print(redpacketstatus.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("revint0 = ");
        os.print(revint0.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("revint1 = ");
        os.print(revint1.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("revint2 = ");
        os.print(revint2.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("revint3 = ");
        os.print(revint3.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("revint4 = ");
        os.print(revint4.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("revint5 = ");
        os.print(revint5.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("revint6 = ");
        os.print(revint6.toString());
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("revstr1 = ");
        os.print(ByteArrayFormatter.format(revstr1));
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("revstr2 = ");
        os.print(ByteArrayFormatter.format(revstr2));
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("revstr3 = ");
        os.print(ByteArrayFormatter.format(revstr3));
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("revstr4 = ");
        os.print(ByteArrayFormatter.format(revstr4));
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("revstr5 = ");
        os.print(ByteArrayFormatter.format(revstr5));
        os.println(',');
        for (i = 0; i < indent + 2; ++i)
        {
            os.print(' ');
        }
        os.print("revstr6 = ");
        os.print(ByteArrayFormatter.format(revstr6));
        // The last field ends with a bare newline instead of a comma before the brace is indented
        // back to the caller's level.
        os.println();
        for (i = 0; i < indent; ++i)
        {
            os.print(' ');
        }
        os.print('}');
    }

    @Override
    public String toString()
    {
        // Collects print's text in memory; closing the PrintStream flushes it before the bytes
        // become a String in the platform default charset.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(os);
        print(ps);
        ps.close();
        return os.toString();
    }

    public void print(PrintStream os)
    {
        // Delegates at indent 0 without catching anything, so an exception from an unset field
        // reaches the caller.
        print(os, 0);
    }

}
