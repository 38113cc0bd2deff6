/*
 * Holds one broadcast record made of 19 fields: integers, octet strings, a nested sender and a
 * nested recipient list. The record is written to an AsnEncoder and read back from an AsnDecoder
 * as a single ASN.1 SEQUENCE. encode and decode walk the fields in one fixed order, and that order
 * is the wire layout; the sender and the recipient list are handed to their own encode and decode
 * methods at their positions inside the enclosing sequence. A copy constructor builds a separate
 * object, and print and toString dump the same fields, in the same order, as indented text. A
 * field added or moved has to change in encode, decode, the copy constructor and print together,
 * or decode stops reading back what encode wrote.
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
 * All fields are public and mutable with no accessors, so callers fill or read them directly.
 */
public class BroadcastInfo
{
    /**
     * BigInteger values are immutable, so the copy constructor can share them by reference; the
     * no-arg constructor leaves every one of them null until assigned or decoded.
     */
    public BigInteger id;
    public BigInteger broadcasttype;
    public BigInteger createtime;
    public GoGirlUserInfo senduser;
    /**
     * Raw octet-string bytes; no character set is applied here, and print shows them only through
     * ByteArrayFormatter.
     */
    public byte[] contenttxt;
    public GoGirlUserInfoList tousers;
    public BigInteger broadcaststatus;
    public BigInteger animationid;
    public BigInteger revint1;
    public BigInteger revint2;
    public BigInteger revint3;
    public byte[] voiceinfo;
    public byte[] pickey;
    public byte[] datalist;
    public byte[] revstr3;
    public byte[] revstr4;
    public byte[] revstr5;
    public byte[] revstr6;
    public byte[] revstr7;
    
    /**
     * The sender and recipient list are created up front because decode fills them in place
     * instead of assigning new objects. Every BigInteger and byte[] field stays null here, so each
     * must be set before this object is passed to the copy constructor or printed.
     */
    public BroadcastInfo(){
    	senduser = new GoGirlUserInfo();
    	tousers = new GoGirlUserInfoList();
    }
    
    /**
     * BigIntegers are shared, the sender and list go through their own copy constructors, and each
     * byte array gets a fresh array of equal length. Later writes into src's arrays therefore do
     * not show up in the copy. Every byte array in src must be non-null, or reading its length
     * throws NullPointerException; an empty array copies to a new empty array.
     */
    public BroadcastInfo(BroadcastInfo src){
    	this.id = src.id;
    	this.broadcasttype = src.broadcasttype;
    	this.createtime = src.createtime;
    	this.senduser = new GoGirlUserInfo(src.senduser);
    	this.contenttxt = new byte[src.contenttxt.length];
        System.arraycopy(src.contenttxt, 0, this.contenttxt, 0, src.contenttxt.length);
    	this.tousers = new GoGirlUserInfoList(src.tousers);
    	this.broadcaststatus = src.broadcaststatus;
    	this.animationid = src.animationid;
    	this.revint1 = src.revint1;
    	this.revint2 = src.revint2;
        this.revint3 = src.revint3;
        
        this.voiceinfo = new byte[src.voiceinfo.length];
        System.arraycopy(src.voiceinfo, 0, this.voiceinfo, 0, src.voiceinfo.length);
        this.pickey = new byte[src.pickey.length];
        System.arraycopy(src.pickey, 0, this.pickey, 0, src.pickey.length);
        this.datalist = new byte[src.datalist.length];
        System.arraycopy(src.datalist, 0, this.datalist, 0, src.datalist.length);
    	this.revstr3 = new byte[src.revstr3.length];
        System.arraycopy(src.revstr3, 0, this.revstr3, 0, src.revstr3.length);
    	this.revstr4 = new byte[src.revstr4.length];
        System.arraycopy(src.revstr4, 0, this.revstr4, 0, src.revstr4.length);
    	this.revstr5 = new byte[src.revstr5.length];
        System.arraycopy(src.revstr5, 0, this.revstr5, 0, src.revstr5.length);
    	this.revstr6 = new byte[src.revstr6.length];
        System.arraycopy(src.revstr6, 0, this.revstr6, 0, src.revstr6.length);
    	this.revstr7 = new byte[src.revstr7.length];
        System.arraycopy(src.revstr7, 0, this.revstr7, 0, src.revstr7.length);
    }

    /**
     * beginSequence returns a mark that must be passed to endSequence after the last field. The
     * nested sender and list encode between those two calls, so they end up inside this sequence
     * rather than after it.
     */
    public void encode(AsnEncoder enc)
        throws AsnCodecException
    {
        int mark;
        mark = enc.beginSequence();
        // This order is the wire order; decode must read the same fields in exactly the same
        // sequence.
        enc.encodeInteger(id);
        enc.encodeInteger(broadcasttype);
        enc.encodeInteger(createtime);
        senduser.encode(enc);
        enc.encodeOctetString(contenttxt);
        tousers.encode(enc);
        enc.encodeInteger(broadcaststatus);
        enc.encodeInteger(animationid);
        enc.encodeInteger(revint1);
        enc.encodeInteger(revint2);
        enc.encodeInteger(revint3);
        enc.encodeOctetString(voiceinfo);
        enc.encodeOctetString(pickey);
        enc.encodeOctetString(datalist);
        enc.encodeOctetString(revstr3);
        enc.encodeOctetString(revstr4);
        enc.encodeOctetString(revstr5);
        enc.encodeOctetString(revstr6);
        enc.encodeOctetString(revstr7);
        enc.endSequence(mark);
    }

    /**
     * Each BigInteger and byte array is replaced by the decoded value. senduser and tousers are
     * decoded into the existing objects, so they must be non-null; the constructors ensure this
     * unless a caller reassigns them.
     */
    public void decode(AsnDecoder dec)
        throws AsnCodecException
    {
        int mark;
        // The mark returned here is handed to endSequence once the last field has been read,
        // pairing the two calls as encode does.
        mark = dec.beginSequence();
        id = dec.decodeInteger();
        broadcasttype = dec.decodeInteger();
        createtime = dec.decodeInteger();
        senduser.decode(dec);
        contenttxt = dec.decodeOctetString();
        tousers.decode(dec);
        broadcaststatus = dec.decodeInteger();
        animationid = dec.decodeInteger();
        revint1 = dec.decodeInteger();
        revint2 = dec.decodeInteger();
        revint3 = dec.decodeInteger();
        
        voiceinfo = dec.decodeOctetString();
        pickey = dec.decodeOctetString();
        datalist = dec.decodeOctetString();
        revstr3 = dec.decodeOctetString();
        revstr4 = dec.decodeOctetString();
        revstr5 = dec.decodeOctetString();
        revstr6 = dec.decodeOctetString();
        revstr7 = dec.decodeOctetString();
        dec.endSequence(mark);
    }

    /**
     * Prints at indent 0. The indented printer already catches its own exceptions, so this wrapper
     * only reports anything that still escapes it.
     */
    public void print(PrintStream os)
    {
        try
        {
            print(os, 0);
        }
        catch (Exception e)
        {
            e.printStackTrace();;
        }
    }

    /**
     * Output starts with the header line. Each field then goes on its own line, indented by indent
     * + 2 spaces, as "name = value", with a comma after every field but the last. The closing
     * brace is indented by indent and has no newline after it. With indent 0, fields start at
     * column 2 and the brace sits at column 0. Any exception, such as a NullPointerException from
     * an unset field, is caught and its stack trace printed, so the output stops partway with no
     * closing brace.
     */
    public void print(PrintStream os, int indent)
    {
        int i;

        try
        {
            // The header is not indented because the caller has already written "name = " on the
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
            os.print("broadcasttype = ");
            os.print(broadcasttype.toString());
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
            os.print("senduser = ");
            // The nested print leaves the cursor right after its closing brace, so the comma lands
            // on the same line; its own fields sit at indent + 4.
            senduser.print(os, indent + 2);
            os.println(',');
            for (i = 0; i < indent + 2; ++i)
            {
                os.print(' ');
            }
            os.print("contenttxt = ");
            os.print(ByteArrayFormatter.format(contenttxt));
            os.println(',');
            for (i = 0; i < indent + 2; ++i)
            {
                os.print(' ');
            }
            os.print("tousers = ");
            tousers.print(os, indent + 2);
            os.println(',');
            for (i = 0; i < indent + 2; ++i)
            {
                os.print(' ');
            }
            os.print("broadcaststatus = ");
            os.print(broadcaststatus.toString());
            os.println(',');
            for (i = 0; i < indent + 2; ++i)
            {
                os.print(' ');
            }
            os.print("animationid = ");
            os.print(animationid.toString());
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
            os.print("voiceinfo = ");
            os.print(ByteArrayFormatter.format(voiceinfo));
            os.println(',');
            for (i = 0; i < indent + 2; ++i)
            {
                os.print(' ');
            }
            os.print("pickey = ");
            os.print(ByteArrayFormatter.format(pickey));
            os.println(',');
            for (i = 0; i < indent + 2; ++i)
            {
                os.print(' ');
            }
            os.print("datalist = ");
            os.print(ByteArrayFormatter.format(datalist));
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
            os.println(',');
            for (i = 0; i < indent + 2; ++i)
            {
                os.print(' ');
            }
            os.print("revstr7 = ");
            os.print(ByteArrayFormatter.format(revstr7));
            // The last field ends with a bare newline instead of a comma, then the brace is
            // indented back to the caller's level.
            os.println();
            for (i = 0; i < indent; ++i)
            {
                os.print(' ');
            }
            os.print('}');
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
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

}
