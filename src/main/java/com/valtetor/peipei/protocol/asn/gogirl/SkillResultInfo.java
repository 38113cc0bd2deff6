/*
 * Holds one skill-result record and converts it to and from an ASN.1 SEQUENCE through the
 * AsnEncoder and AsnDecoder codec. encode and decode walk the same seventeen fields in one fixed
 * order. At their place in that order they hand off to the nested SkillTextInfo and SkillGiftInfo
 * records, which write or read their own inner sequences. print renders the record as an indented
 * tree, and toString captures that rendering as a String. The copy constructor builds a new
 * instance from an existing one.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class SkillResultInfo
{
    public BigInteger sex;
    public byte[] nick;
    /**
     * Created eagerly because decode fills this nested record in place instead of assigning a new
     * one, so it must not be null before decoding; skillGiftInfo is prepared the same way for the
     * same reason.
     */
    public SkillTextInfo skillTextInfo = new SkillTextInfo();
    public SkillGiftInfo skillGiftInfo = new SkillGiftInfo();
    public BigInteger invitedstatus;
      public BigInteger skilllistid;
      public BigInteger createtime;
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

    /**
     * Leaves every field except the two nested records null, and all of them must be assigned
     * before print, which calls toString on each BigInteger directly.
     */
    public SkillResultInfo() {
    }


    /**
     * BigInteger values are shared by reference, which is enough because BigInteger is immutable.
     * Every byte array is duplicated into a fresh array of the same length, and the nested records
     * go through their own copy constructors. obj and each of its byte arrays must be non-null
     * because their lengths are read; if obj.revstr3 is null, this throws after the earlier fields
     * are already copied.
     */
    public SkillResultInfo(SkillResultInfo obj) {
        this.sex = obj.sex;
       nick = new byte[obj.nick.length];
       System.arraycopy(obj.nick,0,nick,0,obj.nick.length);
        this.skillTextInfo = new SkillTextInfo(obj.skillTextInfo);
        this.skillGiftInfo = new SkillGiftInfo(obj.skillGiftInfo);
        this.invitedstatus = obj.invitedstatus;
          this.skilllistid = obj.skilllistid;
          this.createtime = obj.createtime;
          this.revint0 = obj.revint0;
          this.revint1 = obj.revint1;
          this.revint2 = obj.revint2;
          this.revint3 = obj.revint3;
          this.revint4 = obj.revint4;
          
          revstr0 = new byte[obj.revstr0.length];
          System.arraycopy(obj.revstr0,0,revstr0,0,obj.revstr0.length);
          
          revstr1 = new byte[obj.revstr1.length];
          System.arraycopy(obj.revstr1,0,revstr1,0,obj.revstr1.length);
          
          revstr2 = new byte[obj.revstr2.length];
          System.arraycopy(obj.revstr2,0,revstr2,0,obj.revstr2.length);
          
          revstr3 = new byte[obj.revstr3.length];
          System.arraycopy(obj.revstr3,0,revstr3,0,obj.revstr3.length);
          
          revstr4 = new byte[obj.revstr4.length];
          System.arraycopy(obj.revstr4,0,revstr4,0,obj.revstr4.length);
          
    }


    public void encode(AsnEncoder asnencoder) throws AsnCodecException
    {
        // The marker returned here goes back to endSequence, which closes this same sequence.
        int i = asnencoder.beginSequence();
       
          // The order of these writes is the wire layout. decode reads the same fields by position
          // in exactly this order, so a field added, removed or moved here must change decode the
          // same way.
          asnencoder.encodeInteger(sex);
          asnencoder.encodeOctetString(nick);
          // The nested record writes its own sequence inside this one, at this position among the
          // fields.
          skillTextInfo.encode(asnencoder);
          skillGiftInfo.encode(asnencoder);
          asnencoder.encodeInteger(invitedstatus);
          asnencoder.encodeInteger(skilllistid);
          asnencoder.encodeInteger(createtime);
          asnencoder.encodeInteger(revint0);
          asnencoder.encodeInteger(revint1);
          asnencoder.encodeInteger(revint2);
          asnencoder.encodeInteger(revint3);
          asnencoder.encodeInteger(revint4);
          asnencoder.encodeOctetString(revstr0);
          asnencoder.encodeOctetString(revstr1);
          asnencoder.encodeOctetString(revstr2);
          asnencoder.encodeOctetString(revstr3);
          asnencoder.encodeOctetString(revstr4);
          
        asnencoder.endSequence(i);
        
    }


    public void decode(AsnDecoder asndecoder) throws AsnCodecException
    {
        // Fields are assigned as soon as each is read. If the decoder throws partway through, the
        // earlier fields already hold new values and the later ones keep their old ones.
        int i = asndecoder.beginSequence();
        
          sex = asndecoder.decodeInteger();
          nick = asndecoder.decodeOctetString();
          // Decodes into the existing nested instance, so any other reference to this
          // skillTextInfo sees the new values.
          skillTextInfo.decode(asndecoder);
          skillGiftInfo.decode(asndecoder);
          invitedstatus = asndecoder.decodeInteger();
          skilllistid = asndecoder.decodeInteger();
          createtime = asndecoder.decodeInteger();
          revint0 = asndecoder.decodeInteger();
          revint1 = asndecoder.decodeInteger();
          revint2 = asndecoder.decodeInteger();
          revint3 = asndecoder.decodeInteger();
          revint4 = asndecoder.decodeInteger();
          revstr0 = asndecoder.decodeOctetString();
          revstr1 = asndecoder.decodeOctetString();
          revstr2 = asndecoder.decodeOctetString();
          revstr3 = asndecoder.decodeOctetString();
          revstr4 = asndecoder.decodeOctetString();
          
        asndecoder.endSequence(i);
           
    }


    /**
     * The opening line gets no indentation of its own, because the caller has already positioned
     * the cursor. Each field line is indented by i + 2 spaces and ends with a comma, except the
     * last. The closing brace is indented by i, with no newline after it. With i = 0, fields
     * appear at two spaces and the brace at column zero.
     */
    public void print(PrintStream printstream, int i)
    {
        printstream.println("{ -- SEQUENCE --");
        for(int j = 0; j < i + 2; j++)
            printstream.print(' ');

          printstream.print("sex = ");
          printstream.print(sex.toString());
        printstream.println(',');
        for(int k = 0; k < i + 2; k++)
            printstream.print(' ');

          printstream.print("nick = ");
          printstream.print(ByteArrayFormatter.format(nick));
        printstream.println(',');
        for(int l = 0; l < i + 2; l++)
            printstream.print(' ');

          printstream.print("skillTextInfo = ");
	      // Passing i + 2 makes the nested record put its fields at i + 4 and its closing brace at
	      // i + 2, level with this field's name; the comma printed next follows that brace.
	      skillTextInfo.print( printstream,i+2);
        printstream.println(',');
        for(int i1 = 0; i1 < i + 2; i1++)
            printstream.print(' ');

          printstream.print("skillGiftInfo = ");
	      skillGiftInfo.print( printstream,i+2);
        printstream.println(',');
        for(int j1 = 0; j1 < i + 2; j1++)
            printstream.print(' ');

          printstream.print("invitedstatus = ");
          printstream.print(invitedstatus.toString());
        printstream.println(',');
        for(int k1 = 0; k1 < i + 2; k1++)
            printstream.print(' ');

          printstream.print("skilllistid = ");
          printstream.print(skilllistid.toString());
        printstream.println(',');
        for(int l1 = 0; l1 < i + 2; l1++)
            printstream.print(' ');

          printstream.print("createtime = ");
          printstream.print(createtime.toString());
        printstream.println(',');
        for(int i2 = 0; i2 < i + 2; i2++)
            printstream.print(' ');

          printstream.print("revint0 = ");
          printstream.print(revint0.toString());
        printstream.println(',');
        for(int j2 = 0; j2 < i + 2; j2++)
            printstream.print(' ');

          printstream.print("revint1 = ");
          printstream.print(revint1.toString());
        printstream.println(',');
        for(int k2 = 0; k2 < i + 2; k2++)
            printstream.print(' ');

          printstream.print("revint2 = ");
          printstream.print(revint2.toString());
        printstream.println(',');
        for(int l2 = 0; l2 < i + 2; l2++)
            printstream.print(' ');

          printstream.print("revint3 = ");
          printstream.print(revint3.toString());
        printstream.println(',');
        for(int i3 = 0; i3 < i + 2; i3++)
            printstream.print(' ');

          printstream.print("revint4 = ");
          printstream.print(revint4.toString());
        printstream.println(',');
        for(int j3 = 0; j3 < i + 2; j3++)
            printstream.print(' ');

          printstream.print("revstr0 = ");
          printstream.print(ByteArrayFormatter.format(revstr0));
        printstream.println(',');
        for(int k3 = 0; k3 < i + 2; k3++)
            printstream.print(' ');

          printstream.print("revstr1 = ");
          printstream.print(ByteArrayFormatter.format(revstr1));
        printstream.println(',');
        for(int l3 = 0; l3 < i + 2; l3++)
            printstream.print(' ');

          printstream.print("revstr2 = ");
          printstream.print(ByteArrayFormatter.format(revstr2));
        printstream.println(',');
        for(int i4 = 0; i4 < i + 2; i4++)
            printstream.print(' ');

          printstream.print("revstr3 = ");
          printstream.print(ByteArrayFormatter.format(revstr3));
        printstream.println(',');
        for(int j4 = 0; j4 < i + 2; j4++)
            printstream.print(' ');

          printstream.print("revstr4 = ");
          printstream.print(ByteArrayFormatter.format(revstr4));
        // The last field ends with a bare newline so no comma precedes the closing brace.
        printstream.println();

        for(int k4 = 0; k4 < i; k4++)
            printstream.print(' ');

        // No newline follows the brace, so an enclosing print can append its own comma or newline.
        printstream.print('}');
    }

    public void print(PrintStream printstream)
    {
        print(printstream, 0);
    }

    /**
     * Closing the PrintStream flushes it into the buffer before the bytes are turned into a String
     * with the platform default charset.
     */
    public String toString()
    {
        String s;
        PrintStream printstream;
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        printstream = new PrintStream(bytearrayoutputstream);
        print(printstream);
        printstream.close();
        s = bytearrayoutputstream.toString();
        return s;
    }

 
}
