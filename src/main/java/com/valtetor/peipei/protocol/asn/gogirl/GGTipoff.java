/*
 * Holds one record made of a current id, a nested TipoffInfoList and ten spare fields (six
 * integers and four byte strings), and maps it to and from a single ASN SEQUENCE in which the list
 * is encoded as a nested element right after curid. encode, decode and print all visit the fields
 * in the same order, so adding or moving a field means changing all three together. toString
 * returns the print output as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class GGTipoff {


	public BigInteger curid;
  /**
   * Unlike the other fields, tipofflist is created at construction, so decode and print can call
   * into it on a fresh object without a null check.
   */
  public TipoffInfoList tipofflist = new TipoffInfoList();
  public BigInteger revint0;
  public BigInteger revint1;
  public BigInteger revint2;
  public BigInteger revint3;
  public BigInteger revint4;
  public BigInteger revint5;
  public byte[] revstr0;
  public byte[] revstr1;
  public byte[] revstr2;
  public byte[] revstr3;

	public GGTipoff() {}

  public GGTipoff(GGTipoff that) {
		this.curid = that.curid;
    // The list is rebuilt through TipoffInfoList's copy constructor, so the two records do not
    // share one list object. The integers are shared because BigInteger is immutable, and each
    // byte array is cloned, which throws NullPointerException if that array is null.
    this.tipofflist = new TipoffInfoList(that.tipofflist);
    this.revint0 = that.revint0;
    this.revint1 = that.revint1;
    this.revint2 = that.revint2;
    this.revint3 = that.revint3;
    this.revint4 = that.revint4;
    this.revint5 = that.revint5;
		this.revstr0 = new byte[that.revstr0.length];
		System.arraycopy(that.revstr0, 0, this.revstr0, 0, that.revstr0.length);
    this.revstr1 = new byte[that.revstr1.length];
    System.arraycopy(that.revstr1, 0, this.revstr1, 0, that.revstr1.length);
    this.revstr2 = new byte[that.revstr2.length];
    System.arraycopy(that.revstr2, 0, this.revstr2, 0, that.revstr2.length);
    this.revstr3 = new byte[that.revstr3.length];
    System.arraycopy(that.revstr3, 0, this.revstr3, 0, that.revstr3.length);
	}

  public void encode(AsnEncoder encoder)
      throws AsnCodecException {
      int h = encoder.beginSequence();
      encoder.encodeInteger(curid);
      // The list writes itself here, inside this sequence, so its SEQUENCE OF becomes the second
      // element of the record.
      tipofflist.encode(encoder);
      encoder.encodeInteger(revint0);
      encoder.encodeInteger(revint1);
      encoder.encodeInteger(revint2);
      encoder.encodeInteger(revint3);
      encoder.encodeInteger(revint4);
      encoder.encodeInteger(revint5);
      encoder.encodeOctetString(revstr0);
      encoder.encodeOctetString(revstr1);
      encoder.encodeOctetString(revstr2);
      encoder.encodeOctetString(revstr3);
      encoder.endSequence(h);
  }

  public void decode(AsnDecoder decoder)
      throws AsnCodecException {
      int h = decoder.beginSequence();
      curid = decoder.decodeInteger();
      // decode reuses the list object this record already holds instead of creating a new one, and
      // reads it at the same position where encode wrote it.
      tipofflist.decode(decoder);
      revint0 = decoder.decodeInteger();
      revint1 = decoder.decodeInteger();
      revint2 = decoder.decodeInteger();
      revint3 = decoder.decodeInteger();
      revint4 = decoder.decodeInteger();
      revint5 = decoder.decodeInteger();
      revstr0 = decoder.decodeOctetString();
      revstr1 = decoder.decodeOctetString();
      revstr2 = decoder.decodeOctetString();
      revstr3 = decoder.decodeOctetString();
      decoder.endSequence(h);
  }

  public void print(PrintStream out) {
      print(out, 0);
  }

  /**
   * Uses the same layout as the other record printers: one field per line at indent + 2 spaces, a
   * comma after every field except revstr3, and the closing brace at indent with no newline after
   * it.
   */
  public void print(PrintStream out, int indent) {
      out.println("{ -- SEQUENCE --");
      for (int i = 0; i < indent + 2; ++i) {
          out.print(' ');
      }
      out.print("curid = ");
      out.print(curid.toString());
      out.println(',');
      for (int i = 0; i < indent + 2; ++i) {
          out.print(' ');
      }
      out.print("tipofflist = ");
      // The nested list is printed at indent + 2, so its closing brace lines up with the field
      // names and the comma after it lands right behind that brace.
      tipofflist.print(out, indent + 2);
      out.println(',');
      for (int i = 0; i < indent + 2; ++i) {
          out.print(' ');
      }
      out.print("revint0 = ");
      out.print(revint0.toString());
      out.println(',');
      for (int i = 0; i < indent + 2; ++i) {
          out.print(' ');
      }
      out.print("revint1 = ");
      out.print(revint1.toString());
      out.println(',');
      for (int i = 0; i < indent + 2; ++i) {
          out.print(' ');
      }
      out.print("revint2 = ");
      out.print(revint2.toString());
      out.println(',');
      for (int i = 0; i < indent + 2; ++i) {
          out.print(' ');
      }
      out.print("revint3 = ");
      out.print(revint3.toString());
      out.println(',');
      for (int i = 0; i < indent + 2; ++i) {
          out.print(' ');
      }
      out.print("revint4 = ");
      out.print(revint4.toString());
      out.println(',');
      for (int i = 0; i < indent + 2; ++i) {
          out.print(' ');
      }
      out.print("revint5 = ");
      out.print(revint5.toString());
      out.println(',');
      for (int i = 0; i < indent + 2; ++i) {
          out.print(' ');
      }
      out.print("revstr0 = ");
      out.print(ByteArrayFormatter.format(revstr0));
      out.println(',');
      for (int i = 0; i < indent + 2; ++i) {
          out.print(' ');
      }
      out.print("revstr1 = ");
      out.print(ByteArrayFormatter.format(revstr1));
      out.println(',');
      for (int i = 0; i < indent + 2; ++i) {
          out.print(' ');
      }
      out.print("revstr2 = ");
      out.print(ByteArrayFormatter.format(revstr2));
      out.println(',');
      for (int i = 0; i < indent + 2; ++i) {
          out.print(' ');
      }
      out.print("revstr3 = ");
      out.print(ByteArrayFormatter.format(revstr3));
      out.println();
      for (int i = 0; i < indent; ++i) {
          out.print(' ');
      }
      out.print('}');
  }

  /**
   * Closing the PrintStream flushes it into os before the text is read back.
   */
  public String toString() {
      ByteArrayOutputStream os = new ByteArrayOutputStream();
      PrintStream out = new PrintStream(os);
      print(out);
      out.close();
      return os.toString();
  }
}
