/*
 * Converts a twenty-nine-field record to and from one ASN sequence. One of its fields, skillinfo,
 * is a nested GGSkillInfo whose own encode, decode, copy constructor and print are called in turn.
 * encode and decode visit the fields in one fixed order and handle skillinfo third by handing it
 * the same encoder or decoder, so its contents sit inside this sequence between createtime and
 * skilluid. print renders the record as indented text and gives the nested value a deeper indent;
 * toString captures that text. The copy constructor duplicates the byte arrays and the nested
 * value while sharing the immutable BigIntegers.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class SkillDealInfo
{
 
   public BigInteger      id;
   public BigInteger      createtime;
   /**
    * Created at declaration so decode can fill it in place and encode and print can call it on a
    * freshly constructed record. Assigning null here would make any of those calls throw
    * NullPointerException.
    */
   public GGSkillInfo skillinfo = new GGSkillInfo();
   public BigInteger      skilluid;
   public byte skillnick[];
   public BigInteger      participateuid;
   public byte participatenick[];
   public BigInteger      isdetain;
   public BigInteger      isdeliver;
   public BigInteger      confirmtime;
   public BigInteger      point;
   public byte comment[];
   public BigInteger      status;
   public BigInteger      step;
   public BigInteger      revint0;
   public BigInteger      revint1;
   public BigInteger      revint2;
   public BigInteger      revint3;
   public BigInteger      revint4;
   public BigInteger      revint5;
   public BigInteger      revint6;
   public BigInteger      revint7;
   public BigInteger      revint8;
   public BigInteger      revint9;
   public byte revstr0[];
   public byte revstr1[];
   public byte revstr2[];
   public byte revstr3[];
   public byte revstr4[];

   /**
    * Only skillinfo is non-null after this. The other twenty-eight fields stay null until decode
    * or the caller assigns them, and print needs every BigInteger set because it calls toString on
    * each.
    */
   public SkillDealInfo()
   {
   }

   /**
    * Copies in encode order. skillnick, participatenick, comment and revstr0 to revstr4 are each
    * duplicated into a new array, and skillinfo goes through the GGSkillInfo copy constructor.
    * BigInteger fields are shared, which is harmless since BigInteger is immutable. Every byte
    * array in the_copy must be non-null because .length is read on each.
    */
   public SkillDealInfo(SkillDealInfo the_copy)
   {
      this.id   = the_copy.id;
      this.createtime = the_copy.createtime;
      // A new GGSkillInfo object rather than the same reference, so the two records hold distinct
      // nested objects. Assigning a field of one record's skillinfo does not change the other's.
      this.skillinfo = new GGSkillInfo(the_copy.skillinfo) ;
      this.skilluid = the_copy.skilluid;
      this.skillnick = new byte[the_copy.skillnick.length];
      System.arraycopy(the_copy.skillnick, 0, this.skillnick, 0, the_copy.skillnick.length);
      this.participateuid = the_copy.participateuid;
      this.participatenick = new byte[the_copy.participatenick.length];
      System.arraycopy(the_copy.participatenick, 0, this.participatenick, 0, the_copy.participatenick.length);
      this.isdetain = the_copy.isdetain;
      this.isdeliver = the_copy.isdeliver;
      this.confirmtime = the_copy.confirmtime;
      this.point = the_copy.point;
      this.comment = new byte[the_copy.comment.length];
      System.arraycopy(the_copy.comment, 0, this.comment, 0, the_copy.comment.length);
      
      this.status = the_copy.status;
      this.step = the_copy.step;
      this.revint0 = the_copy.revint0;
      this.revint1 = the_copy.revint1;
      this.revint2 = the_copy.revint2;
      this.revint3 = the_copy.revint3;
      this.revint4 = the_copy.revint4;
      this.revint5 = the_copy.revint5;
      this.revint6 = the_copy.revint6;
      this.revint7 = the_copy.revint7;
      this.revint8 = the_copy.revint8;
      this.revint9 = the_copy.revint9;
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
    * Fields go out in the order id, createtime, skillinfo, skilluid, skillnick, participateuid,
    * participatenick, isdetain, isdeliver, confirmtime, point, comment, status, step, revint0 to
    * revint9, revstr0 to revstr4. decode reads the same order, so both lists must change together.
    */
   public void encode(AsnEncoder encoder)
      throws AsnCodecException
   {
      int len;
      len = encoder.beginSequence();
      encoder.encodeInteger(this.id);
      encoder.encodeInteger(this.createtime);
      // The nested value is written with the same encoder between beginSequence and endSequence,
      // so its encoding lies inside this record's sequence. This call must stay third to match
      // decode.
      this.skillinfo.encode(encoder);
      encoder.encodeInteger(this.skilluid);
      encoder.encodeOctetString(this.skillnick);
      encoder.encodeInteger(this.participateuid);
      encoder.encodeOctetString(this.participatenick);
      encoder.encodeInteger(this.isdetain);
      encoder.encodeInteger(this.isdeliver);
      encoder.encodeInteger(this.confirmtime);
      encoder.encodeInteger(this.point);
      encoder.encodeOctetString(this.comment);
      encoder.encodeInteger(this.status);
      encoder.encodeInteger(this.step);
      encoder.encodeInteger(this.revint0);
      encoder.encodeInteger(this.revint1);
      encoder.encodeInteger(this.revint2);
      encoder.encodeInteger(this.revint3);
      encoder.encodeInteger(this.revint4);
      encoder.encodeInteger(this.revint5);
      encoder.encodeInteger(this.revint6);
      encoder.encodeInteger(this.revint7);
      encoder.encodeInteger(this.revint8);
      encoder.encodeInteger(this.revint9);
      encoder.encodeOctetString(this.revstr0);
      encoder.encodeOctetString(this.revstr1);
      encoder.encodeOctetString(this.revstr2);
      encoder.encodeOctetString(this.revstr3);
      encoder.encodeOctetString(this.revstr4);
      encoder.endSequence(len);
   }

   /**
    * Overwrites each field with the decoded value in encode's order. len is passed to endSequence
    * only after revstr4, so every field, the nested one included, is read within this record's
    * sequence.
    */
   public void decode(AsnDecoder decoder)
      throws AsnCodecException
   {
      int len;
      len = decoder.beginSequence();
      this.id = decoder.decodeInteger();
      this.createtime = decoder.decodeInteger();
      // Hands the decoder to the object already held in skillinfo rather than assigning a new one,
      // which relies on the field never being null. A record whose skillinfo was set to null
      // throws NullPointerException here.
      this.skillinfo.decode(decoder);
      this.skilluid = decoder.decodeInteger();
      this.skillnick = decoder.decodeOctetString();
      this.participateuid = decoder.decodeInteger();
      this.participatenick = decoder.decodeOctetString();
      this.isdetain= decoder.decodeInteger();
      this.isdeliver= decoder.decodeInteger();
      this.confirmtime= decoder.decodeInteger();
      this.point= decoder.decodeInteger();
      this.comment= decoder.decodeOctetString();
      this.status= decoder.decodeInteger();
      this.step= decoder.decodeInteger();
      this.revint0   = decoder.decodeInteger();
      this.revint1   = decoder.decodeInteger();
      this.revint2   = decoder.decodeInteger();
      this.revint3   = decoder.decodeInteger();
      this.revint4   = decoder.decodeInteger();
      this.revint5   = decoder.decodeInteger();
      this.revint6   = decoder.decodeInteger();
      this.revint7   = decoder.decodeInteger();
      this.revint8   = decoder.decodeInteger();
      this.revint9   = decoder.decodeInteger();
      this.revstr0= decoder.decodeOctetString();
      this.revstr1= decoder.decodeOctetString();
      this.revstr2= decoder.decodeOctetString();
      this.revstr3= decoder.decodeOctetString();
      this.revstr4= decoder.decodeOctetString();
      decoder.endSequence(len);
   }

   /**
    * Writes a header line, then one line per field at indent + 2 spaces with commas after all but
    * revstr4, then a closing brace at indent spaces with no newline. For indent 0 the id line
    * starts after two spaces and the brace sits in column zero.
    */
   public void print(PrintStream ps,
                     int         indent)
   {
      int i;
      ps.println("{ -- SEQUENCE --");

      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("id = ");
      ps.print(this.id.toString());
      ps.println(',');

      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("createtime = ");
      ps.print(this.createtime.toString());
      ps.println(',');

      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("skillinfo = ");
      // The label and the start of the nested output share one line. indent + 2 is passed, the
      // same depth as this record's own field lines, and println(',') follows directly after the
      // nested output.
      this.skillinfo.print(ps, indent + 2);
      ps.println(',');
      
      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("skilluid = ");
      ps.print(this.skilluid.toString());
      ps.println(',');

      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("skillnick = ");
      ps.print(ByteArrayFormatter.format(this.skillnick));
      ps.println(',');

      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("participateuid = ");
      ps.print(this.participateuid.toString());
      ps.println(',');
      
      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("participatenick = ");
      ps.print(ByteArrayFormatter.format(this.participatenick));
      ps.println(',');

      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("isdetain = ");
      ps.print(this.isdetain.toString());
      ps.println(',');
      
      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("isdeliver = ");
      ps.print(this.isdeliver.toString());
      ps.println(',');
      
      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("confirmtime = ");
      ps.print(this.confirmtime.toString());
      ps.println(',');
      
      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("point = ");
      ps.print(this.point.toString());
      ps.println(',');
      
      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("comment = ");
      ps.print(ByteArrayFormatter.format(this.comment));
      ps.println(',');

      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("status = ");
      ps.print(this.status.toString());
      ps.println(',');

      for (i = 0; i < indent + 2; i++)
         ps.print(' ');
      ps.print("step = ");
      ps.print(this.step.toString());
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
          ps.print("revint5 = ");
          ps.print(this.revint5.toString());
          ps.println(',');
          
          for (i = 0; i < indent + 2; i++)
              ps.print(' ');
           ps.print("revint6 = ");
           ps.print(this.revint6.toString());
           ps.println(',');

           for (i = 0; i < indent + 2; i++)
               ps.print(' ');
            ps.print("revint7 = ");
            ps.print(this.revint7.toString());
            ps.println(',');
            
            for (i = 0; i < indent + 2; i++)
                ps.print(' ');
             ps.print("revint8 = ");
             ps.print(this.revint8.toString());
             ps.println(',');

             for (i = 0; i < indent + 2; i++)
                 ps.print(' ');
              ps.print("revint9 = ");
              ps.print(this.revint9.toString());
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
          // No comma after the last field; the line ends so the brace prints on a line of its own.
          ps.println();
          
      for (i = 0; i < indent; i++)
         ps.print(' ');
      ps.print('}');
   }

   /**
    * Prints as a top-level value with indent 0 and no trailing newline, so a caller writing
    * several records adds its own separators.
    */
   public void print(PrintStream ps)
   {
      this.print(ps, 0);
   }

   /**
    * Returns the print output as a String. Both PrintStream and ByteArrayOutputStream.toString()
    * use the platform default charset when none is given.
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
