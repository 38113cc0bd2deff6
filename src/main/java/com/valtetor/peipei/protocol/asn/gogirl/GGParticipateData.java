/*
 * Carries one record of two leading integers, a nested ParticipateInfoList, five more integers and
 * five byte strings, and converts it to and from an ASN.1 SEQUENCE. encode and decode visit the
 * members in one fixed order and pass the list to its own encode and decode in third place, so
 * both methods and the field layout must change together. print writes indented name = value lines
 * and recurses into the list one level deeper; toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GGParticipateData
{
  public BigInteger                place;
  public BigInteger                curid;
  /**
   * Initialised here because decode calls decode on this existing list instead of assigning a new
   * one, so a null value breaks decode as well as encode and print.
   */
  public ParticipateInfoList       participateInfoList = new ParticipateInfoList();
  public BigInteger                revint0;
  public BigInteger                revint1;
  public BigInteger                revint2;
  public BigInteger                revint3;
  public BigInteger                revint4;
  public byte[]                    revstr0;
  public byte[]                    revstr1;
  public byte[]                    revstr2;
  public byte[]                    revstr3;
  public byte[]                    revstr4;

  public GGParticipateData()
  {
  }

  /**
   * BigIntegers are shared since they cannot change, the list is rebuilt through
   * ParticipateInfoList's copy constructor, and every byte array is cloned; a null revstr field in
   * the source throws NullPointerException.
   */
  public GGParticipateData(GGParticipateData source_)
  {
    this.place                       = source_.place;
    this.curid                       = source_.curid;
    this.participateInfoList         = new ParticipateInfoList(source_.participateInfoList);
    this.revint0                     = source_.revint0;
    this.revint1                     = source_.revint1;
    this.revint2                     = source_.revint2;
    this.revint3                     = source_.revint3;
    this.revint4                     = source_.revint4;
    this.revstr0                     = new byte[source_.revstr0.length];
    System.arraycopy(source_.revstr0,0,this.revstr0,0,source_.revstr0.length);
    this.revstr1                     = new byte[source_.revstr1.length];
    System.arraycopy(source_.revstr1,0,this.revstr1,0,source_.revstr1.length);
    this.revstr2                     = new byte[source_.revstr2.length];
    System.arraycopy(source_.revstr2,0,this.revstr2,0,source_.revstr2.length);
    this.revstr3                     = new byte[source_.revstr3.length];
    System.arraycopy(source_.revstr3,0,this.revstr3,0,source_.revstr3.length);
    this.revstr4                     = new byte[source_.revstr4.length];
    System.arraycopy(source_.revstr4,0,this.revstr4,0,source_.revstr4.length);
  }

  public void encode(AsnEncoder encoder) throws AsnCodecException {
      // Everything between beginSequence and endSequence(mark) becomes the SEQUENCE body: two
      // integers, the list's SEQUENCE OF, five integers, then five octet strings.
      int mark = encoder.beginSequence();
          
      encoder.encodeInteger(this.place); 
      encoder.encodeInteger(this.curid); 
      this.participateInfoList.encode(encoder);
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

      encoder.endSequence(mark);
  }

  public void decode(AsnDecoder decoder) throws AsnCodecException {
      // Must read members in the order encode writes them; values go straight into the fields, so
      // a decode that throws midway leaves this object partly overwritten.
      int mark = decoder.beginSequence();
      
      this.place = decoder.decodeInteger();
      this.curid = decoder.decodeInteger();
      // The list is decoded in place between curid and revint0, matching its position in encode.
      this.participateInfoList.decode(decoder);
      this.revint0 = decoder.decodeInteger();
      this.revint1 = decoder.decodeInteger();
      this.revint2 = decoder.decodeInteger();
      this.revint3 = decoder.decodeInteger();
      this.revint4 = decoder.decodeInteger();
      this.revstr0 = decoder.decodeOctetString();
      this.revstr1 = decoder.decodeOctetString();
      this.revstr2 = decoder.decodeOctetString();
      this.revstr3 = decoder.decodeOctetString();
      this.revstr4 = decoder.decodeOctetString();

      decoder.endSequence(mark);
  }

  /**
   * Every member gets a line at indent+2 that ends in a comma, except revstr4, which ends with a
   * bare newline; a null BigInteger throws NullPointerException at toString.
   */
  public void print(PrintStream out, int indent) {
      int i;

      out.println("{ -- SEQUENCE --");
      for (i=0; i<(indent+2); ++i) {
	  out.print(' ');
      }
      out.print("place = ");
      out.print(this.place.toString()); out.println(',');
      for (i=0; i<(indent+2); ++i) {
	  out.print(' ');
      }
      out.print("curid = ");
      out.print(this.curid.toString()); out.println(',');
      for (i=0; i<(indent+2); ++i) {
	  out.print(' ');
      }
      out.print("participateInfoList = ");
      // The list prints with indent+2 so its own members land two spaces deeper; at indent 2 its
      // entries start at six spaces and its closing brace at four, followed by this comma.
      this.participateInfoList.print(out,(indent+2)); out.println(',');
      for (i=0; i<(indent+2); ++i) {
	  out.print(' ');
      }
      out.print("revint0 = ");
      out.print(this.revint0.toString()); out.println(',');
      for (i=0; i<(indent+2); ++i) {
	  out.print(' ');
      }
      out.print("revint1 = ");
      out.print(this.revint1.toString()); out.println(',');
      for (i=0; i<(indent+2); ++i) {
	  out.print(' ');
      }
      out.print("revint2 = ");
      out.print(this.revint2.toString()); out.println(',');
      for (i=0; i<(indent+2); ++i) {
	  out.print(' ');
      }
      out.print("revint3 = ");
      out.print(this.revint3.toString()); out.println(',');
      for (i=0; i<(indent+2); ++i) {
	  out.print(' ');
      }
      out.print("revint4 = ");
      out.print(this.revint4.toString()); out.println(',');
      for (i=0; i<(indent+2); ++i) {
	  out.print(' ');
      }
      out.print("revstr0 = ");
      out.print(ByteArrayFormatter.format(this.revstr0)); out.println(',');
      for (i=0; i<(indent+2); ++i) {
	  out.print(' ');
      }
      out.print("revstr1 = ");
      out.print(ByteArrayFormatter.format(this.revstr1)); out.println(',');
      for (i=0; i<(indent+2); ++i) {
	  out.print(' ');
      }
      out.print("revstr2 = ");
      out.print(ByteArrayFormatter.format(this.revstr2)); out.println(',');
      for (i=0; i<(indent+2); ++i) {
	  out.print(' ');
      }
      out.print("revstr3 = ");
      out.print(ByteArrayFormatter.format(this.revstr3)); out.println(',');
      for (i=0; i<(indent+2); ++i) {
	  out.print(' ');
      }
      out.print("revstr4 = ");
      out.print(ByteArrayFormatter.format(this.revstr4)); out.println();
      // Only indent spaces come before the closing brace and no newline follows it, which lets an
      // enclosing print put a comma directly after.
      for (i=0; i<indent; ++i) {
	  out.print(' ');
      }
      out.print('}');
  }

  /**
   * Prints at indent 0 and is used by toString, which prints into a byte buffer, closes the stream
   * to flush it and converts the bytes with the default charset.
   */
  public void print(PrintStream ps) { print(ps,0); }
  @Override
  public String toString()          { ByteArrayOutputStream os = new ByteArrayOutputStream();
                                      PrintStream ps = new PrintStream(os);
                                      print(ps);
                                      ps.close();
                                      return os.toString(); }

}
