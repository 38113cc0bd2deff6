/*
 * Converts a fourteen-field record (seven BigInteger integers and seven byte arrays) to and from
 * one ASN sequence using AsnEncoder and AsnDecoder. The field order shared by encode and decode is
 * the wire layout: txt, owneruid, ownernick, roomid, then revint0 to revint4, then revstr0 to
 * revstr4. print turns the same fields into indented text, and toString collects that text into a
 * String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ShowShareBroadcastInfo
{
   
   public byte txt[];
   public BigInteger  owneruid;
   public byte ownernick[];
   public BigInteger  roomid;
   public BigInteger  revint0;
   public BigInteger  revint1;
   public BigInteger  revint2;
   public BigInteger  revint3;
   public BigInteger  revint4;
   public byte revstr0[];
   public byte revstr1[];
   public byte revstr2[];
   public byte revstr3[];
   public byte revstr4[];

   /**
    * Leaves all fourteen fields null. Each must be assigned, for instance by decode, before print,
    * which dereferences every BigInteger.
    */
   public ShowShareBroadcastInfo()
   {
   }

   /**
    * Duplicates each of the seven byte arrays into a fresh array of the same length, so the new
    * object's bytes can change without affecting the_copy. The seven BigInteger references are
    * reused, and those values cannot change. A null array in the_copy makes the .length read throw
    * NullPointerException.
    */
   public ShowShareBroadcastInfo(ShowShareBroadcastInfo the_copy)
   {
	   this.txt = new byte[the_copy.txt.length];
	   System.arraycopy(the_copy.txt, 0, this.txt, 0, the_copy.txt.length);
      
      this.owneruid = the_copy.owneruid;
      this.ownernick = new byte[the_copy.ownernick.length];
      System.arraycopy(the_copy.ownernick, 0, this.ownernick, 0, the_copy.ownernick.length);
      this.roomid = the_copy.roomid;
      this.revint0 = the_copy.revint0;
      this.revint1 = the_copy.revint1;
      this.revint2 = the_copy.revint2;
      this.revint3 = the_copy.revint3;
      this.revint4 = the_copy.revint4;
      this.revstr0 = new byte[the_copy.revstr0.length];
      System.arraycopy(the_copy.revstr0, 0, this.revstr0, 0, the_copy.revstr0.length);
      this.revstr1 = new byte[the_copy.revstr1.length];
      System.arraycopy(the_copy.revstr1, 0, this.revstr1, 0, the_copy.revstr1.length);
      this.revstr2 = new byte[the_copy.revstr2.length];
      System.arraycopy(the_copy.revstr2, 0, this.revstr2, 0, the_copy.revstr2.length);
      this.revstr3 = new byte[the_copy.revstr3.length];
      System.arraycopy(the_copy.revstr3, 0, this.revstr3, 0, the_copy.revstr3.length);
      this.revstr4 = new byte[the_copy.revstr4.length];
      System.arraycopy(the_copy.revstr4, 0, this.revstr4, 0, the_copy.revstr4.length);
   }

   /**
    * Writes txt, ownernick and the revstr fields as OCTET STRINGs and the rest as INTEGERs, all
    * inside the one sequence opened by beginSequence.
    */
   public void encode(AsnEncoder encoder)
      throws AsnCodecException
   {
      int len;
      // len from beginSequence must be handed to endSequence only after revstr4 has been written,
      // so that all fourteen fields fall inside the sequence.
      len = encoder.beginSequence();
      encoder.encodeOctetString(this.txt);
      encoder.encodeInteger(this.owneruid);
      encoder.encodeOctetString(this.ownernick);
      encoder.encodeInteger(this.roomid);
      encoder.encodeInteger(this.revint0);
      encoder.encodeInteger(this.revint1);
      encoder.encodeInteger(this.revint2);
      encoder.encodeInteger(this.revint3);
      encoder.encodeInteger(this.revint4);
      encoder.encodeOctetString(this.revstr0);
      encoder.encodeOctetString(this.revstr1);
      encoder.encodeOctetString(this.revstr2);
      encoder.encodeOctetString(this.revstr3);
      encoder.encodeOctetString(this.revstr4);
      encoder.endSequence(len);
   }

   /**
    * Replaces each current field value with the decoded one, so any earlier contents of the object
    * are discarded rather than merged.
    */
   public void decode(AsnDecoder decoder)
      throws AsnCodecException
   {
      int len;
      // The matching len goes to endSequence after revstr4. Reading fewer or more fields than encode
      // wrote puts the two sides out of step.
      len = decoder.beginSequence();
      this.txt = decoder.decodeOctetString();
      this.owneruid = decoder.decodeInteger();
      this.ownernick= decoder.decodeOctetString();
      this.roomid = decoder.decodeInteger();
      this.revint0 = decoder.decodeInteger();
      this.revint1 = decoder.decodeInteger();
      this.revint2 = decoder.decodeInteger();
      this.revint3 = decoder.decodeInteger();
      this.revint4 = decoder.decodeInteger();
      this.revstr0= decoder.decodeOctetString();
      this.revstr1= decoder.decodeOctetString();
      this.revstr2= decoder.decodeOctetString();
      this.revstr3= decoder.decodeOctetString();
      this.revstr4= decoder.decodeOctetString();
      decoder.endSequence(len);
   }

   /**
    * Gives each field its own line, prefixed by indent + 2 spaces and its name. Byte arrays go
    * through ByteArrayFormatter and integers through BigInteger.toString. For indent 0 the output
    * begins with the header, then "  txt = ...,", and ends with "}" in the first column.
    */
   public void print(PrintStream ps,
                     int         indent)
   {
      int i;
      ps.println("{ -- SEQUENCE --");

      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("txt = ");
      ps.print(ByteArrayFormatter.format(this.txt));
      ps.println(',');

      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("owneruid = ");
      ps.print(this.owneruid.toString());
      ps.println(',');

      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("ownernick = ");
      ps.print(ByteArrayFormatter.format(this.ownernick));
      ps.println(',');

      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("roomid = ");
      ps.print(this.roomid.toString());
      ps.println(',');

      
      for (i = 0; i < indent + 2; i++)
          ps.print(' ');
       ps.print("revint0 = ");
       ps.print(this.revint0.toString());
       ps.println(',');

       for (i = 0; i < indent + 2; i++)
           ps.print(' ');
        ps.print("revint1 = ");
        ps.print(this.revint1.toString());
        ps.println(',');
      for (i = 0; i < indent + 2; i++)
          ps.print(' ');
       ps.print("revint2 = ");
       ps.print(this.revint2.toString());
       ps.println(',');

       for (i = 0; i < indent + 2; i++)
           ps.print(' ');
        ps.print("revint3 = ");
        ps.print(this.revint3.toString());
        ps.println(',');
        
        for (i = 0; i < indent + 2; i++)
            ps.print(' ');
         ps.print("revint4 = ");
         ps.print(this.revint4.toString());
         ps.println(',');

      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("revstr0 = ");
      ps.print(ByteArrayFormatter.format(this.revstr0));
      ps.println(',');

      for (i = 0; i < indent + 2; i++)
          ps.print(' ');
       ps.print("revstr1 = ");
       ps.print(ByteArrayFormatter.format(this.revstr1));
       ps.println(',');
       
       for (i = 0; i < indent + 2; i++)
           ps.print(' ');
        ps.print("revstr2 = ");
        ps.print(ByteArrayFormatter.format(this.revstr2));
        ps.println(',');

        for (i = 0; i < indent + 2; i++)
            ps.print(' ');
         ps.print("revstr3 = ");
         ps.print(ByteArrayFormatter.format(this.revstr3));
         ps.println(',');
         
         for (i = 0; i < indent + 2; i++)
             ps.print(' ');
          ps.print("revstr4 = ");
          ps.print(ByteArrayFormatter.format(this.revstr4));
          // println with no argument ends the last field line without a comma, so the closing
          // brace starts on its own line.
          ps.println();

      // The brace is indented by indent alone, two spaces less than the field lines, and nothing
      // follows it.
      for (i = 0; i < indent; i++)
         ps.print(' ');
      ps.print('}');
   }

   /**
    * Prints as a top-level value: indent 0 puts the field lines at two spaces and the brace at
    * column zero.
    */
   public void print(PrintStream ps)
   {
      this.print(ps, 0);
   }

   /**
    * Builds the same text print(ps) would send to a stream and returns it. The stream is closed
    * first so its buffered output reaches baos.
    */
   public String toString()
   {
      ByteArrayOutputStream baos;
      PrintStream           ps;

      baos = new ByteArrayOutputStream();
      ps = new PrintStream(baos);
      this.print(ps);
      ps.close();
      return baos.toString();
   }
}
