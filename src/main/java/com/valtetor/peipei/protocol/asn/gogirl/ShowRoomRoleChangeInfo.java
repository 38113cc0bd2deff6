/*
 * Holds a ten-field record (seven integers as BigInteger and three byte arrays) and moves it to
 * and from one ASN sequence through AsnEncoder and AsnDecoder. encode and decode walk the fields
 * in one fixed order, and that order is the wire layout, so the two methods must always change
 * together. print renders the same fields as indented text, and toString captures that text in
 * memory. The copy constructor gives the new object its own byte arrays while sharing the
 * immutable BigInteger values.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class ShowRoomRoleChangeInfo
{
   public BigInteger      createtime;
   public BigInteger uid;
   public byte nick[];
   public BigInteger  owneruid;
   public BigInteger  roomid;
   public BigInteger  torole;
   public BigInteger  revint0;
   public BigInteger  revint1;
   public byte revstr0[];
   public byte revstr1[];

   /**
    * Leaves every field null. decode or direct assignment must set them before print, because
    * print calls toString on each BigInteger and throws NullPointerException on a null one.
    */
   public ShowRoomRoleChangeInfo()
   {
   }

   /**
    * Copies field by field. nick, revstr0 and revstr1 are duplicated with System.arraycopy, so
    * writing into one object's bytes leaves the other's untouched. The BigIntegers are shared,
    * which is harmless because BigInteger is immutable. Every byte array in the_copy must be
    * non-null, since .length is read on each.
    */
   public ShowRoomRoleChangeInfo(ShowRoomRoleChangeInfo the_copy)
   {
      this.createtime = the_copy.createtime;
      this.uid = the_copy.uid;
      this.nick = new byte[the_copy.nick.length];
      System.arraycopy(the_copy.nick, 0, this.nick, 0, the_copy.nick.length);
      this.owneruid = the_copy.owneruid;
      this.roomid = the_copy.roomid;
      this.torole = the_copy.torole;
      this.revint0 = the_copy.revint0;
      this.revint1 = the_copy.revint1;
      this.revstr0 = new byte[the_copy.revstr0.length];
      System.arraycopy(the_copy.revstr0, 0, this.revstr0, 0, the_copy.revstr0.length);
      this.revstr1 = new byte[the_copy.revstr1.length];
      System.arraycopy(the_copy.revstr1, 0, this.revstr1, 0, the_copy.revstr1.length);
   }

   /**
    * Writes the fields inside one sequence in the order createtime, uid, nick, owneruid, roomid,
    * torole, revint0, revint1, revstr0, revstr1. decode reads them back in exactly this order, so
    * inserting or moving a field here without the same change there misaligns every later field.
    */
   public void encode(AsnEncoder encoder)
      throws AsnCodecException
   {
      int len;
      len = encoder.beginSequence();
      encoder.encodeInteger(this.createtime);
      encoder.encodeInteger(this.uid);
      encoder.encodeOctetString(this.nick);
      encoder.encodeInteger(this.owneruid);
      encoder.encodeInteger(this.roomid);
      encoder.encodeInteger(this.torole);
      encoder.encodeInteger(this.revint0);
      encoder.encodeInteger(this.revint1);
      encoder.encodeOctetString(this.revstr0);
      encoder.encodeOctetString(this.revstr1);
      encoder.endSequence(len);
   }

   public void decode(AsnDecoder decoder)
      throws AsnCodecException
   {
      int len;
      // Every field is overwritten with what the decoder returns. len goes to endSequence only after all
      // ten fields have been read.
      len = decoder.beginSequence();
      this.createtime = decoder.decodeInteger();
      this.uid = decoder.decodeInteger();
      this.nick= decoder.decodeOctetString();
      this.owneruid = decoder.decodeInteger();
      this.roomid = decoder.decodeInteger();
      this.torole = decoder.decodeInteger();
      this.revint0 = decoder.decodeInteger();
      this.revint1 = decoder.decodeInteger();
      this.revstr0= decoder.decodeOctetString();
      this.revstr1= decoder.decodeOctetString();
      decoder.endSequence(len);
   }

   /**
    * Writes a header line, then one line per field indented by indent + 2 spaces, with a trailing
    * comma on every line except revstr1's. The closing brace goes at indent spaces with no newline
    * after it, so a caller nesting this output adds its own separator. With indent 2, field lines
    * start after four spaces and the brace after two.
    */
   public void print(PrintStream ps,
                     int         indent)
   {
      int i;
      ps.println("{ -- SEQUENCE --");

      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("createtime = ");
      ps.print(this.createtime.toString());
      ps.println(',');

      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("uid = ");
      ps.print(this.uid.toString());
      ps.println(',');

      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("nick = ");
      ps.print(ByteArrayFormatter.format(this.nick));
      ps.println(',');

      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("owneruid = ");
      ps.print(this.owneruid.toString());
      ps.println(',');
      
      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("roomid = ");
      ps.print(this.roomid.toString());
      ps.println(',');

      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("torole = ");
      ps.print(this.torole.toString());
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
      ps.print("revstr0 = ");
      ps.print(ByteArrayFormatter.format(this.revstr0));
      ps.println(',');
  
      for (i = 0; i < indent + 2; i++)
          ps.print(' ');
       ps.print("revstr1 = ");
       ps.print(ByteArrayFormatter.format(this.revstr1));
       ps.println();
       
      for (i = 0; i < indent; i++)
         ps.print(' ');
      ps.print('}');
   }

   public void print(PrintStream ps)
   {
      this.print(ps, 0);
   }

   /**
    * Renders through print at indent 0 into an in-memory buffer. Closing the PrintStream flushes
    * it before the bytes are turned into a String with the platform default charset.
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
