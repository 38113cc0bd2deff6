/*
 * Carries a flat record of ten integers and five byte strings and converts it to and from an ASN.1
 * SEQUENCE with no nested structures. encode and decode handle the fields in one fixed order,
 * createtime through revstr4, and must stay in step with each other. print writes the record as
 * indented name = value lines, and toString returns that text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GGLbsInfo
{
  /**
   * The five named integers and the five revint fields are all BigInteger, so they hold values of
   * any size and are written as ASN.1 INTEGERs; none has a default, so each stays null until it is
   * set or decoded.
   */
  public BigInteger                createtime;
  public BigInteger                uid;
  public BigInteger                sex;
  public BigInteger                lo;
  public BigInteger                la;
  public BigInteger                revint0;
  public BigInteger                revint1;
  public BigInteger                revint2;
  public BigInteger                revint3;
  public BigInteger                revint4;
  /**
   * Raw bytes written as OCTET STRINGs; they also start null, and the copy constructor needs them
   * to be non-null.
   */
  public byte[]                    revstr0;
  public byte[]                    revstr1;
  public byte[]                    revstr2;
  public byte[]                    revstr3;
  public byte[]                    revstr4;

  public GGLbsInfo()
  {
  }

  /**
   * Shares the BigInteger values, which are immutable, and allocates a fresh array for each byte
   * field so the two records can be edited independently.
   */
  public GGLbsInfo(GGLbsInfo source_)
  {
    this.createtime                  = source_.createtime;
    this.uid                         = source_.uid;
    this.sex                         = source_.sex;
    this.lo                          = source_.lo;
    this.la                          = source_.la;
    this.revint0                     = source_.revint0;
    this.revint1                     = source_.revint1;
    this.revint2                     = source_.revint2;
    this.revint3                     = source_.revint3;
    this.revint4                     = source_.revint4;
    // A null revstr field in the source throws NullPointerException when its length is read; a
    // zero-length array copies as a new empty array.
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
      // The mark returned by beginSequence must reach endSequence unchanged so the codec closes
      // this SEQUENCE after all fifteen fields.
      int mark = encoder.beginSequence();
          
      encoder.encodeInteger(this.createtime); 
      encoder.encodeInteger(this.uid); 
      encoder.encodeInteger(this.sex); 
      encoder.encodeInteger(this.lo); 
      encoder.encodeInteger(this.la); 
      encoder.encodeInteger(this.revint0); 
      encoder.encodeInteger(this.revint1); 
      encoder.encodeInteger(this.revint2); 
      encoder.encodeInteger(this.revint3); 
      encoder.encodeInteger(this.revint4); 
      // The byte strings follow all ten integers; moving one earlier here without the same move in
      // decode would shift every later field.
      encoder.encodeOctetString(this.revstr0); 
      encoder.encodeOctetString(this.revstr1); 
      encoder.encodeOctetString(this.revstr2); 
      encoder.encodeOctetString(this.revstr3); 
      encoder.encodeOctetString(this.revstr4); 

      encoder.endSequence(mark);
  }

  public void decode(AsnDecoder decoder) throws AsnCodecException {
      // Reads the fields back in the order encode wrote them, replacing whatever values this
      // object held, then closes the sequence with the mark.
      int mark = decoder.beginSequence();
      
      this.createtime = decoder.decodeInteger();
      this.uid = decoder.decodeInteger();
      this.sex = decoder.decodeInteger();
      this.lo = decoder.decodeInteger();
      this.la = decoder.decodeInteger();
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
   * Each of the fifteen fields is printed on its own line at indent+2 spaces, with a trailing
   * comma on all but revstr4; a null BigInteger throws NullPointerException from toString.
   */
  public void print(PrintStream out, int indent) {
      int i;

      out.println("{ -- SEQUENCE --");
      for (i=0; i<(indent+2); ++i) {
	  out.print(' ');
      }
      // At indent 4, for example, this line starts with six spaces, then "createtime = " and the
      // value; the header line itself gets no leading spaces, so any spaces needed before it must
      // come from the caller.
      out.print("createtime = ");
      out.print(this.createtime.toString()); out.println(',');
      for (i=0; i<(indent+2); ++i) {
	  out.print(' ');
      }
      out.print("uid = ");
      out.print(this.uid.toString()); out.println(',');
      for (i=0; i<(indent+2); ++i) {
	  out.print(' ');
      }
      out.print("sex = ");
      out.print(this.sex.toString()); out.println(',');
      for (i=0; i<(indent+2); ++i) {
	  out.print(' ');
      }
      out.print("lo = ");
      out.print(this.lo.toString()); out.println(',');
      for (i=0; i<(indent+2); ++i) {
	  out.print(' ');
      }
      out.print("la = ");
      out.print(this.la.toString()); out.println(',');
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
      // The closing brace is indented by indent alone and has no newline after it, so an enclosing
      // print can add its own comma.
      for (i=0; i<indent; ++i) {
	  out.print(' ');
      }
      out.print('}');
  }

  /**
   * toString calls this at indent 0 on an in-memory stream, closes the stream to flush it, and
   * decodes the bytes with the platform default charset.
   */
  public void print(PrintStream ps) { print(ps,0); }
  @Override
  public String toString()          { ByteArrayOutputStream os = new ByteArrayOutputStream();
                                      PrintStream ps = new PrintStream(os);
                                      print(ps);
                                      ps.close();
                                      return os.toString(); }

}
