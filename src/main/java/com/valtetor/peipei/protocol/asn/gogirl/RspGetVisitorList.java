/*
 * Represents a reply holding a result code, a byte message, a total, a nested visitor list and an
 * end flag, and encodes or decodes it as a single ASN SEQUENCE. encode and decode share the order
 * retcode, retmsg, total, list, isend, which fixes how the message is laid out on the wire. print
 * and toString turn the fields into indented, readable text.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.codec.AsnCodecException;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspGetVisitorList
{
  public BigInteger retcode;
  public byte[] retmsg;
  public BigInteger total;
  /**
   * Must be non-null when decode runs because decode fills this list in place; the initialiser
   * ensures that.
   */
  public RetRelevantPeopleInfoList visitorlist = new RetRelevantPeopleInfoList();
  public BigInteger isend;
  
  public RspGetVisitorList() {}
  
  /**
   * Gives the copy its own retmsg bytes; retcode, total and isend are immutable BigInteger values
   * and are shared as is.
   */
  public RspGetVisitorList(RspGetVisitorList that) {
    retcode = that.retcode;
    retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, retmsg, 0, that.retmsg.length);
    total = that.total;
    visitorlist = new RetRelevantPeopleInfoList(that.visitorlist);
    isend = that.isend;
  }
  
  public void encode(AsnEncoder encoder) throws AsnCodecException {
    // The marker from beginSequence must be passed unchanged to endSequence after all five fields.
    int varStart = encoder.beginSequence();
    
    encoder.encodeInteger(retcode);
    encoder.encodeOctetString(retmsg);
    encoder.encodeInteger(total);
    visitorlist.encode(encoder);
    encoder.encodeInteger(isend);
    
    encoder.endSequence(varStart);
  }
  
  public void decode(AsnDecoder decoder) throws AsnCodecException {
    int varEnd = decoder.beginSequence();
    
    // Reads must follow the encode order field by field, or values land in the wrong members.
    retcode = decoder.decodeInteger();
    retmsg = decoder.decodeOctetString();
    total = decoder.decodeInteger();
    visitorlist.decode(decoder);
    isend = decoder.decodeInteger();
    
    decoder.endSequence(varEnd);
  }
  
  public void print(PrintStream _out, int indentLevel) {
    int _i;
    
    _out.println("{ -- SEQUENCE --");
    
    for (_i = 0; _i < indentLevel + 2; _i++) _out.print(' ');
    _out.print("retcode = ");
    _out.print(retcode.toString());
    _out.println(',');
    
    for (_i = 0; _i < indentLevel + 2; _i++) _out.print(' ');
    _out.print("retmsg = ");
    _out.print(ByteArrayFormatter.format(retmsg));
    _out.println(',');
    
    for (_i = 0; _i < indentLevel + 2; _i++) _out.print(' ');
    _out.print("total = ");
    _out.print(total.toString());
    _out.println(',');
    
    for (_i = 0; _i < indentLevel + 2; _i++) _out.print(' ');
    _out.print("visitorlist = ");
    visitorlist.print(_out, indentLevel + 2);
    _out.println(',');
    
    for (_i = 0; _i < indentLevel + 2; _i++) _out.print(' ');
    _out.print("isend = ");
    _out.print(isend.toString());
    _out.println();
    
    for (_i = 0; _i < indentLevel; _i++) _out.print(' ');
    // No trailing newline after the brace, leaving line ending and punctuation to any enclosing
    // printer.
    _out.print('}');
  }
  
  public void print(PrintStream _out) {
    print(_out, 0);
  }
  
  public String toString() {
    ByteArrayOutputStream _b = new ByteArrayOutputStream();
    PrintStream _ps = new PrintStream(_b);
    print(_ps);
    _ps.close();
    
    return _b.toString();
  }
}
