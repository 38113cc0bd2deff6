/*
 * Carries a reply made of a result code, message bytes and a group id, and moves it to and from an
 * ASN.1 SEQUENCE. encode and decode handle retcode, retmsg and groupid in the same order, so
 * adding or moving a field means changing both. print writes one indented line per field and
 * toString returns that text as a String.
 */
package com.valtetor.peipei.protocol.asn.gogirl;

import com.asn.codec.AsnCodecException;
import com.asn.codec.AsnDecoder;
import com.asn.codec.AsnEncoder;
import com.asn.util.ByteArrayFormatter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;

public class RspUpdateGroupInfo {
  
  public BigInteger retcode;
  
  public byte[] retmsg;
  
  public BigInteger groupid;
  
  public RspUpdateGroupInfo() {
  }
  
  public RspUpdateGroupInfo(RspUpdateGroupInfo that) {
    this.retcode = that.retcode;
    // The copy gets a fresh array of the same length, so edits to one object's message bytes do
    // not show in the other; a null retmsg in that throws NullPointerException.
    this.retmsg = new byte[that.retmsg.length];
    System.arraycopy(that.retmsg, 0, this.retmsg, 0, that.retmsg.length);
    this.groupid = that.groupid;
  }
  
  public void encode(AsnEncoder enc) throws AsnCodecException {
    int pos = enc.beginSequence();
    
    enc.encodeInteger(this.retcode);
    enc.encodeOctetString(this.retmsg);
    enc.encodeInteger(this.groupid);
    
    enc.endSequence(pos);
  }
  
  public void decode(AsnDecoder dec) throws AsnCodecException {
    int pos = dec.beginSequence();
    
    this.retcode = dec.decodeInteger();
    this.retmsg = dec.decodeOctetString();
    this.groupid = dec.decodeInteger();
    
    dec.endSequence(pos);
  }
  
  public void print(PrintStream os, int level) {
    int i;
    os.println("{ -- SEQUENCE --");
    for (i = 0; i < level + 2; ++i) {
      os.print(' ');
    }
    os.print("retcode = ");
    os.print(this.retcode.toString());
    os.println(',');
    for (i = 0; i < level + 2; ++i) {
      os.print(' ');
    }
    os.print("retmsg = ");
    os.print(ByteArrayFormatter.format(this.retmsg));
    os.println(',');
    for (i = 0; i < level + 2; ++i) {
      os.print(' ');
    }
    os.print("groupid = ");
    os.print(this.groupid.toString());
    // Only the last field ends with a bare newline instead of a comma, so no comma comes before
    // the closing brace.
    os.println();
    // The closing brace is indented by level alone and has no newline after it; at level 0 the
    // fields sit two spaces in and the brace sits at the margin.
    for (i = 0; i < level; ++i) {
      os.print(' ');
    }
    os.print('}');
  }
  
  public void print(PrintStream os) {
    this.print(os, 0);
  }
  
  public String toString() {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    PrintStream ps = new PrintStream(baos);
    this.print(ps);
    ps.close();
    return baos.toString();
  }
}
